/*
 * Declares the typed, remotable handle for the node beneath IBridelin, whose value is an untyped
 * Object and whose one named child is the window position list. getWindowPositionList gives the
 * typed list, while the list calls declared here still deal in untyped IGenericNode entries.
 * createTransactionalInstance yields the IBridelinUI_T counterpart for a given transactional node
 * and transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IBridelinUI
//
//////

public interface IBridelinUI extends Remotable {
	// ID's
	public static final String ID_windowPositionList = "windowPositionList";
	/**
	 * The value is untyped at this level, so callers cast it themselves.
	 */
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IBridelin getParent() throws JConfException;
	
	//
	// Sub-Elements
	//
	
	public IWindowPositionList getWindowPositionList();  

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

	public IBridelinUI_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

	public IGenericNode getGenericNode();
}
