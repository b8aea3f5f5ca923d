/*
 * Declares the transactional counterpart of IWindowPosition: one window position entry under
 * IWindowPositionList_T with five transactional children for height, visibility, width, left and
 * top. The child getters carry a _T suffix and return transactional views. List calls take and
 * return ITransactionalGenericNode, and no createTransactionalInstance is declared.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IWindowPosition_T
//
//////

public interface IWindowPosition_T extends Remotable {
	// ID's
	public static final String ID_height = "height";
	/**
	 * Keep these strings equal to the ones in IWindowPosition, because both views name the
	 * children of the same kind of entry.
	 */
	public static final String ID_visible = "visible";
	public static final String ID_width = "width";
	public static final String ID_left = "left";
	public static final String ID_top = "top";
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IWindowPositionList_T getParent() throws JConfException;

	//
	// Sub-Elements
	//
	
	public IHeight_T getHeight_T();  
	public IVisible_T getVisible_T();  
	public IWidth_T getWidth_T();  
	public ILeft_T getLeft_T();  
	public ITop_T getTop_T();  

 	/**
 	* List Specific calls	
 	*/
		public ITransactionalGenericNode findListElement(String desc) throws JConfException;  
		public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException; 
		public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException; 
		public ITransactionalGenericNode[] getElementsInArray();  
		public ITransactionalGenericNode addNewListElement() throws JConfException; 
		public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;  
		public void removeListElement(ITransactionalGenericNode el) throws JConfException; 
	public ITransactionalGenericNode getGenericNode();
}
