package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a transactional wrapper for the Visible wrapper.<br>
 * Values are stored within the transaction the wrapper was created with.<br>
 */


public interface IVisible_T extends Remotable {
	
	public boolean getValue();
	public void setValue(boolean v) throws JConfException;

	/**
	 * Returns the transactional parent type, so navigation stays within the same transaction.
	 */
	public IWindowPosition_T getParent() throws JConfException;
   
    //Group a: Child node generic access.
    public ITransactionalGenericNode findListElement(String guid) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String descr) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * No transaction parameter; the transaction given at creation is used.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String proposedGuid) throws JConfException;
	
	public void removeListElement(ITransactionalGenericNode el) throws JConfException;

    

    //Group a: Get a reference to the generic node.
	public ITransactionalGenericNode getGenericNode();

	
}
