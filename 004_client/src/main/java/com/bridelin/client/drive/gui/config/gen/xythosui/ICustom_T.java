package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a transactional wrapper for the Custom wrapper.<br>
 * Values are stored within the transaction the wrapper was created with.<br>
 */


public interface ICustom_T extends Remotable {

    /**
     * The same sub node id as ICustom.ID_bridelin; Custom_T builds its Bridelin_T child from it, using
     * its own transaction.
     */
    public static final String ID_bridelin = "Bridelin";

	/**
	 * Get the value stored in the value-node of the wrapped generic node.
	 */

	public Object getValue();

    /**
	 * Set the value stored in the value-node of the wrapped generic node.
	 */
	public void setValue(Object v) throws JConfException;

    /**
     * Custom_T returns the child created in its constructor, which is bound to the same
     * transaction.
     */
    public IBridelin_T getBridelin_T();
    
    //Group a: Child node generic access.
    public ITransactionalGenericNode findListElement(String guid) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByRegEx(String descr) throws JConfException;

	public ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * In Custom_T, additions are recorded in the transaction the wrapper holds.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	public ITransactionalGenericNode addNewListElement(String proposedGuid) throws JConfException;
	
	public void removeListElement(ITransactionalGenericNode el) throws JConfException;

    

    //Group a: Get a reference to the generic node.
	public ITransactionalGenericNode getGenericNode();
}
