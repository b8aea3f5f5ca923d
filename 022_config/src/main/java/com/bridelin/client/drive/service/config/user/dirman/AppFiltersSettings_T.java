/*
 * Typed, transaction-bound view over a generic configuration node whose list elements are app
 * filter entries. Reads such as value, parent, sub-node lookups and list listing go straight to
 * the wrapped ITransactionalGenericNode. Writes such as setValue and adding or removing elements
 * also pass the stored transaction. Returned nodes are wrapped as AppFilterInfo_T and the parent
 * as DirmanSettings_T, each sharing this object's transaction, so one navigation path stays inside
 * one transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AppFiltersSettings_T implements IAppFiltersSettings_T
{
    /**
     * Set once in the constructor and non-null from then on, because the constructor rejects null.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Handed to every mutating call and to every wrapper this object creates.
     */
    IConfigTransaction transaction;

    public AppFiltersSettings_T(ITransactionalGenericNode generic, IConfigTransaction transaction) throws JConfException
    {
        // Only the node is validated here; a null transaction is accepted and reaches the generic
        // layer unchanged.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;

        this.transaction = transaction;
    }

    public Object getValue()
    {
        // Returns the raw node value without conversion; both branches below yield the same
        // object.
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        return gVal;
    }

    public void setValue(Object typedValue) throws JConfException
    {
        genericNode.setValue(transaction, typedValue);
    }

    public DirmanSettings_T getParent() throws JConfException
    {
        // A new DirmanSettings_T is built on each call, so two calls give distinct wrapper
        // objects; at a node without a parent the result is null.
        if(genericNode.getParent() != null)
            return new DirmanSettings_T(genericNode.getParent(), transaction);
        return null;
	}


    public AppFilterInfo_T findListElement(java.lang.String description) throws JConfException
    {
        // The local shadows the field, so the lookup names this.genericNode explicitly; null is
        // returned rather than passed on, because the wrapper constructor throws on null.
        ITransactionalGenericNode genericNode = this.genericNode.getSubNode(description);
        if(genericNode == null)
            return null;
        return new AppFilterInfo_T(genericNode, transaction);
    }

    public AppFilterInfo_T[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
	{
		ITransactionalGenericNode[] genElemArray = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
		// A null and an empty result both map to null, so callers must test for null rather than
		// zero length; for example, two matching sub-nodes yield a two-element array in the order
		// the node returned them.
		if(genElemArray == null || genElemArray.length == 0 )
			return null;
		AppFilterInfo_T[] typedElemArray = new  AppFilterInfo_T[genElemArray.length];
		for(int i=0; i < genElemArray.length; i++)
			typedElemArray[i] = new  AppFilterInfo_T( genElemArray[i], transaction);
		return typedElemArray;
	}

    public AppFilterInfo_T[] findListElementsByDesc(java.lang.String description) throws JConfException
    {
        ITransactionalGenericNode[] genElemArray = genericNode.getAllSubNodes(description);
        if(genElemArray == null || genElemArray.length == 0 )
            return null;
        AppFilterInfo_T[] typedElemArray = new  AppFilterInfo_T[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new AppFilterInfo_T( genElemArray[i], transaction);
        return typedElemArray;
    }

    public AppFilterInfo_T[] getElementsInArray() throws JConfException
    {
        // Unlike the find methods there is no null mapping here, so an empty list yields a
        // zero-length array.
        ITransactionalGenericNode[] genElemArray = genericNode.getListElements();
        AppFilterInfo_T[] typedElemArray = new  AppFilterInfo_T[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new AppFilterInfo_T(genElemArray[i], transaction);
        return typedElemArray;
    }

    public AppFilterInfo_T addNewListElement() throws JConfException
    {
        ITransactionalGenericNode genericNode = this.genericNode.addNewListElement(transaction);
        return new AppFilterInfo_T(genericNode, transaction);

    }

    public AppFilterInfo_T addNewListElement(java.lang.String desc) throws JConfException
    {
        ITransactionalGenericNode genericNode = this.genericNode.addNewListElement(transaction, desc);
        return new  AppFilterInfo_T(genericNode, transaction);
    }

    public void removeListElement(IAppFilterInfo_T listElement) throws JConfException
    {
        // The typed element is unwrapped to its node; a null listElement throws
        // NullPointerException before the list is touched.
        ITransactionalGenericNode genericNode = listElement.getGenericNode();
        this.genericNode.removeListElement(transaction, genericNode);
    }

    public AppFiltersSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
    {
        // The given node is wrapped with this object's transaction rather than a new one.
        return new AppFiltersSettings_T(genericNode, transaction);
     }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }



}
