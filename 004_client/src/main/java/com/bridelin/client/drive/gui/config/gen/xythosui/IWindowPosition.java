/*
 * Declares the typed, remotable handle for one window position entry: an untyped node inside
 * IWindowPositionList with five named children for height, visibility, width, left and top. Each
 * child has its own typed getter, and each ID constant spells the name of one of those children.
 * List calls work on untyped IGenericNode entries, and createTransactionalInstance yields
 * IWindowPosition_T for a given transactional node and transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IWindowPosition
//
//////

public interface IWindowPosition extends Remotable {
	// ID's
	public static final String ID_height = "height";
	public static final String ID_visible = "visible";
	public static final String ID_width = "width";
	public static final String ID_left = "left";
	public static final String ID_top = "top";
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IWindowPositionList getParent() throws JConfException;
	
	//
	// Sub-Elements
	//
	
	public IHeight getHeight();  
	/**
	 * These getters follow the same order as the ID constants above, one getter per constant.
	 */
	public IVisible getVisible();  
	public IWidth getWidth();  
	public ILeft getLeft();  
	public ITop getTop();  

 	/**
 	* List Specific calls	
 	*/
	public 	IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode el) throws JConfException;

	public IWindowPosition_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

	public IGenericNode getGenericNode();
}
