package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a transactional wrapper for the Left wrapper.<br>
 * Values are stored within the transaction the wrapper was created with.<br>
 */


public interface ILeft_T extends Remotable {
	
	public int getValue();
	public void setValue(int v) throws JConfException;

	/**
	 * Returns the transactional parent type, so walking up the tree stays within transactional
	 * wrappers.
	 */
	public IWindowPosition_T getParent() throws JConfException;
   
    //Group a: Child node generic access.
    public ITransactionalGenericNode findListElement(String guid) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String descr) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * No transaction parameter; changes go into the transaction the wrapper was created with.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String proposedGuid) throws JConfException;
	
	public void removeListElement(ITransactionalGenericNode el) throws JConfException;

    

    //Group a: Get a reference to the generic node.
	public ITransactionalGenericNode getGenericNode();

	
}
