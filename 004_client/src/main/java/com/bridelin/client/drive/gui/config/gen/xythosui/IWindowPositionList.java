/*
 * Declares the typed, remotable handle for the list of window positions under IBridelinUI. Unlike
 * the other interfaces here, each list call takes or returns IWindowPosition rather than a raw
 * node, so callers get typed entries directly. createTransactionalInstance yields
 * IWindowPositionList_T for a given transactional node and transaction.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IWindowPositionList
//
//////

public interface IWindowPositionList extends Remotable {
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IBridelinUI getParent() throws JConfException;
	
 	/**
 	* List Specific calls	
 	*/

	public IWindowPosition findListElement(String desc) throws JConfException;  
	public IWindowPosition[] findListElementsByRegEx(String regex) throws JConfException; 
	public IWindowPosition[] findListElementsByDesc(String desc) throws JConfException; 
	/**
	 * Unlike the getElementsInArray declarations on the other interfaces, this one may throw
	 * JConfException, so callers must handle it.
	 */
	public IWindowPosition[] getElementsInArray() throws JConfException;  

	public IWindowPosition addNewListElement() throws JConfException; 
	public IWindowPosition addNewListElement(String desc) throws JConfException;  
	public void removeListElement(IWindowPosition el) throws JConfException; 

	public IWindowPositionList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

	public IGenericNode getGenericNode();
}
