/*
 * Declares the transactional counterpart of IBridelin, reached from ICustom_T and leading down to
 * IBridelinUI_T through getBridelinUI_T. The list calls mirror IBridelin but take and return
 * ITransactionalGenericNode, so a plain node cannot be passed to removeListElement here. It
 * declares no createTransactionalInstance of its own.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IBridelin_T
//
//////

public interface IBridelin_T extends Remotable {
	// ID's
	public static final String ID_bridelinUI = "bridelinUI";
	/**
	 * Transactional view of IBridelin. The value stays a String, and the parent is the transactional
	 * ICustom_T.
	 */
	public String getValue();
	public void setValue(String value) throws JConfException;
	public ICustom_T getParent() throws JConfException;

	//
	// Sub-Elements
	//
	
	public IBridelinUI_T getBridelinUI_T();  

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
	 * Hands out the underlying transactional node for calls that this typed view does not wrap.
	 */
	public ITransactionalGenericNode getGenericNode();
}
