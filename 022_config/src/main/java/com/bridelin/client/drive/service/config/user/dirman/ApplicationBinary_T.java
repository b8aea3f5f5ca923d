/*
 * Transaction-bound leaf wrapper for a single application binary entry with a String value.
 * setValue and the list add and remove calls go through the stored transaction; reads go directly
 * to the wrapped ITransactionalGenericNode. The parent is wrapped as ApplicationBinaries_T with
 * the same transaction. List lookups return raw transactional nodes, since no typed child exists
 * at this level.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationBinary_T implements IApplicationBinary_T
{
    /**
     * Non-null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Passed to every write and to the parent and createInstance wrappers.
     */
    IConfigTransaction transaction;

    public ApplicationBinary_T(ITransactionalGenericNode generic, IConfigTransaction transaction) throws JConfException
    {
        // Only the node is checked; a null transaction is accepted.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;

        this.transaction = transaction;
    }

    public String getValue()
    {
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        // A non-String stored value throws ClassCastException here.
        return (String)gVal;
    }

    public void setValue( String typedValue) throws JConfException
    {
        genericNode.setValue(transaction, typedValue);
    }

    public ApplicationBinaries_T getParent() throws JConfException
    {
        // At a node without a parent the result is null; otherwise a new wrapper is built on each
        // call.
        if(genericNode.getParent() != null)
            return new ApplicationBinaries_T(genericNode.getParent(), transaction);
        return null;
	}


    public ITransactionalGenericNode findListElement(java.lang.String description) throws JConfException
    {
        // Lookup results are returned unwrapped and unfiltered; the find methods below do no null
        // or empty mapping.
        return genericNode.getSubNode(description);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

    public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) throws JConfException
    {
        return genericNode.getAllSubNodes(description);
    }

    public ITransactionalGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        // The new node is returned raw; the transaction is the one given at construction.
        return genericNode.addNewListElement(transaction);

    }

    public ITransactionalGenericNode addNewListElement(java.lang.String desc) throws JConfException
    {
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode listElement) throws JConfException
    {
        // The raw node is removed under this object's transaction.
        genericNode.removeListElement(transaction, listElement);
    }

    public ApplicationBinary_T createInstance(ITransactionalGenericNode transactionalGeneric) throws JConfException
    {
        // The given node is bound to this object's transaction, not a new one.
        return new ApplicationBinary_T(transactionalGeneric, transaction);
     }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }



}
