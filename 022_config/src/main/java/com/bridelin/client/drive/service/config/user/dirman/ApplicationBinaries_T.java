/*
 * Typed, transaction-bound view over a generic node whose list elements are application binary
 * entries. Reads go straight to the wrapped ITransactionalGenericNode. setValue and adding or
 * removing list elements pass along the transaction stored at construction. Child nodes come back
 * wrapped as ApplicationBinary_T and the parent as AppFilterInfo_T, all sharing that same
 * transaction. createInstance wraps other nodes under it too.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationBinaries_T implements IApplicationBinaries_T
{
    /**
     * Non-null after construction; the constructor throws on null.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Shared with every wrapper this object creates and passed to every write.
     */
    IConfigTransaction transaction;

    public ApplicationBinaries_T(ITransactionalGenericNode generic, IConfigTransaction transaction) throws JConfException
    {
        // Only the node is checked; the transaction may be null.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;

        this.transaction = transaction;
    }

    public Object getValue()
    {
        // Returns the stored value as Object with no conversion; a missing value is null.
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        return gVal;
    }

    public void setValue(Object typedValue) throws JConfException
    {
        // The write is made through the stored transaction, not applied to the node directly.
        genericNode.setValue(transaction, typedValue);
    }

    public AppFilterInfo_T getParent() throws JConfException
    {
        // At a node without a parent the result is null; otherwise a fresh AppFilterInfo_T is
        // built each call, sharing this transaction.
        if(genericNode.getParent() != null)
            return new AppFilterInfo_T(genericNode.getParent(), transaction);
        return null;
	}


    public ApplicationBinary_T findListElement(java.lang.String description) throws JConfException
    {
        // A missing description gives null instead of a wrapper, since the constructor would throw
        // on null.
        ITransactionalGenericNode genericNode = this.genericNode.getSubNode(description);
        if(genericNode == null)
            return null;
        return new ApplicationBinary_T(genericNode, transaction);
    }

    public ApplicationBinary_T[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
	{
		ITransactionalGenericNode[] genElemArray = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
		// Null and zero-length results both become null; for example, three matches give a
		// three-element array in the node's order.
		if(genElemArray == null || genElemArray.length == 0 )
			return null;
		ApplicationBinary_T[] typedElemArray = new  ApplicationBinary_T[genElemArray.length];
		for(int i=0; i < genElemArray.length; i++)
			typedElemArray[i] = new  ApplicationBinary_T( genElemArray[i], transaction);
		return typedElemArray;
	}

    public ApplicationBinary_T[] findListElementsByDesc(java.lang.String description) throws JConfException
    {
        ITransactionalGenericNode[] genElemArray = genericNode.getAllSubNodes(description);
        if(genElemArray == null || genElemArray.length == 0 )
            return null;
        ApplicationBinary_T[] typedElemArray = new  ApplicationBinary_T[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new ApplicationBinary_T( genElemArray[i], transaction);
        return typedElemArray;
    }

    public ApplicationBinary_T[] getElementsInArray() throws JConfException
    {
        // No null mapping: an empty list returns a zero-length array.
        ITransactionalGenericNode[] genElemArray = genericNode.getListElements();
        ApplicationBinary_T[] typedElemArray = new  ApplicationBinary_T[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new ApplicationBinary_T(genElemArray[i], transaction);
        return typedElemArray;
    }

    public ApplicationBinary_T addNewListElement() throws JConfException
    {
        // The element is created under the stored transaction and returned typed.
        ITransactionalGenericNode genericNode = this.genericNode.addNewListElement(transaction);
        return new ApplicationBinary_T(genericNode, transaction);

    }

    public ApplicationBinary_T addNewListElement(java.lang.String desc) throws JConfException
    {
        ITransactionalGenericNode genericNode = this.genericNode.addNewListElement(transaction, desc);
        return new  ApplicationBinary_T(genericNode, transaction);
    }

    public void removeListElement(IApplicationBinary_T listElement) throws JConfException
    {
        // The typed element is unwrapped; null throws NullPointerException before removal.
        ITransactionalGenericNode genericNode = listElement.getGenericNode();
        this.genericNode.removeListElement(transaction, genericNode);
    }

    public ApplicationBinaries_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
    {
        // The given node is bound to this object's transaction.
        return new ApplicationBinaries_T(genericNode, transaction);
     }

    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }



}
