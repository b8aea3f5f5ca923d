/*
 * Transaction-bound leaf wrapper for an application description entry holding a String value.
 * Reads go directly to the wrapped ITransactionalGenericNode, while setValue and the list add and
 * remove calls pass the stored transaction. The parent comes back as AppFilterInfo_T sharing that
 * transaction. Lookups return raw transactional nodes without null or empty mapping.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationDescription_T implements IApplicationDescription_T
{
    /**
     * Non-null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Shared with the parent and createInstance wrappers and used for every write.
     */
    IConfigTransaction transaction;

    public ApplicationDescription_T(ITransactionalGenericNode generic, IConfigTransaction transaction) throws JConfException
    {
        // Only the node is validated; a null transaction is accepted.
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
        // The write goes through the stored transaction.
        genericNode.setValue(transaction, typedValue);
    }

    public AppFilterInfo_T getParent() throws JConfException
    {
        // At a node without a parent the result is null; otherwise each call builds a new wrapper
        // with the same transaction.
        if(genericNode.getParent() != null)
            return new AppFilterInfo_T(genericNode.getParent(), transaction);
        return null;
	}


    public ITransactionalGenericNode findListElement(java.lang.String description) throws JConfException
    {
        // The sub-node is returned unwrapped, whatever the generic layer gives for no match.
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
        // The created node is returned raw under the stored transaction.
        return genericNode.addNewListElement(transaction);

    }

    public ITransactionalGenericNode addNewListElement(java.lang.String desc) throws JConfException
    {
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode listElement) throws JConfException
    {
        // The raw node is removed through this object's transaction.
        genericNode.removeListElement(transaction, listElement);
    }

    public ApplicationDescription_T createInstance(ITransactionalGenericNode transactionalGeneric) throws JConfException
    {
        // The given node is bound to this object's transaction, not a new one.
        return new ApplicationDescription_T(transactionalGeneric, transaction);
     }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }



}
