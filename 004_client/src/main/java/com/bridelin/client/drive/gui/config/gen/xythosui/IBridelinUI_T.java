/*
 * Declares the transactional counterpart of IBridelinUI, in which each navigation step returns
 * another transactional type: the parent is IBridelin_T and the child list is
 * IWindowPositionList_T. List entries come back as ITransactionalGenericNode, and
 * removeListElement accepts only that type. Unlike IBridelinUI, it declares no
 * createTransactionalInstance.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IBridelinUI_T
//
//////

public interface IBridelinUI_T extends Remotable {
	// ID's
	public static final String ID_windowPositionList = "windowPositionList";
	/**
	 * Transactional view of IBridelinUI. IBridelinUI declares the same ID string, so keep both equal.
	 */
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IBridelin_T getParent() throws JConfException;

	//
	// Sub-Elements
	//
	
	public IWindowPositionList_T getWindowPositionList_T();  

 	/**
 	* List Specific calls	
 	*/
		public 	ITransactionalGenericNode findListElement(String desc) throws JConfException;
		public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
		public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
		public ITransactionalGenericNode[] getElementsInArray();
		public ITransactionalGenericNode addNewListElement() throws JConfException;
		public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
		public void removeListElement(ITransactionalGenericNode el) throws JConfException;

	/**
	 * Returns the transactional node, not the plain IGenericNode that IBridelinUI hands out.
	 */
	public ITransactionalGenericNode getGenericNode();
}
