package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Use this interface to access and manage values stored in the GenericNode.<br>  
 */


public interface ICustom extends Remotable {

    /**
     * Id of the sub node that Custom wraps as its Bridelin child during construction.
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
     * Custom returns the same child instance it built in its constructor.
     */
    public IBridelin getBridelin();
    
    //Group a: Child node generic access.
    public IGenericNode findListElement(String guid) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String descr) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

	public IGenericNode[] getElementsInArray();

	/**
	 * Custom forwards this call unchanged to the wrapped generic node.
	 */
	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String proposedGuid) throws JConfException;
	
	/**
	 * Custom forwards the removal directly to the generic node, outside any transaction.
	 */
	public void removeListElement(IGenericNode el) throws JConfException;

    

    //Group a: Get a reference to the generic node.
	public IGenericNode getGenericNode();

	/**
	 * Creates a transactional instance of this typed wrapper around the given
	 * transactional generic node, bound to the given transaction.
	 */
    public ICustom_T createTransactionalInstance(ITransactionalGenericNode n, IConfigTransaction t) throws JConfException;
}
