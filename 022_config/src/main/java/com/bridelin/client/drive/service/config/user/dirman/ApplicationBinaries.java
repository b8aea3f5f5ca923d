/*
 * Typed, non-transactional view over a generic configuration node whose list elements are
 * application binary entries. Calls go to the wrapped IGenericNode with no transaction. Nodes
 * returned from lookups or additions are wrapped as ApplicationBinary, and the parent as
 * AppFilterInfo. createTransactionalInstance bridges to ApplicationBinaries_T, built only from the
 * node and transaction the caller supplies.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationBinaries implements IApplicationBinaries
{
    /**
     * Non-null after construction, so every method dereferences it without a check.
     */
    private IGenericNode genericNode;

    public ApplicationBinaries(IGenericNode generic) throws JConfException
    {
        // A null node is rejected with the canNotBeNull code instead of failing later in some
        // other method.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;
    }

    public Object getValue()
    {
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        return gVal;
    }

    public void setValue(Object typedValue) throws JConfException
    {
        // Any Object is accepted; no type check is made before it reaches the node.
        genericNode.setValue(typedValue);
    }

    public AppFilterInfo getParent() throws JConfException
    {
        // The parent node is wrapped as AppFilterInfo; at a node without a parent the result is
        // null.
        if(genericNode.getParent() != null)
            return new AppFilterInfo(genericNode.getParent());
        return null;
	}


    public ApplicationBinary findListElement(java.lang.String description) throws JConfException
    {
        // The local shadows the field; a missing sub-node returns null, because wrapping null
        // would throw.
        IGenericNode genericNode = this.genericNode.getSubNode(description);
        if(genericNode == null)
            return null;
        return new ApplicationBinary(genericNode);
    }

    public ApplicationBinary[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
    {
        IGenericNode[] genElemArray = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
        // A null and an empty result both become null; for example, a regex matching no
        // descriptions returns null, not an empty array.
        if(genElemArray == null || genElemArray.length == 0 )
            return null;
        ApplicationBinary[] typedElemArray = new ApplicationBinary[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new ApplicationBinary(genElemArray[i]);
        return typedElemArray;
    }

    public ApplicationBinary[] findListElementsByDesc(java.lang.String description) throws JConfException
    {
        IGenericNode[] genElemArray = genericNode.getAllSubNodes(description);
        if(genElemArray == null || genElemArray.length == 0 )
            return null;
        ApplicationBinary[] typedElemArray = new ApplicationBinary[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new ApplicationBinary(genElemArray[i]);
        return typedElemArray;
    }

    public ApplicationBinary[] getElementsInArray() throws JConfException
    {
        // An empty list gives a zero-length array here, unlike the find methods.
        IGenericNode[] genElemArray = genericNode.getListElements();
        ApplicationBinary[] typedElemArray = new ApplicationBinary[genElemArray.length];
        for(int i=0; i < genElemArray.length; i++)
            typedElemArray[i] = new ApplicationBinary(genElemArray[i]);
        return typedElemArray;
    }

    public ApplicationBinary addNewListElement() throws JConfException
    {
        // The node the generic layer creates is wrapped at once so callers only see the typed
        // element.
        IGenericNode genericNode = this.genericNode.addNewListElement();
        return new ApplicationBinary(genericNode);

    }

    public ApplicationBinary addNewListElement(java.lang.String desc) throws JConfException
    {
        IGenericNode genericNode = this.genericNode.addNewListElement(desc);
        return new  ApplicationBinary(genericNode);
    }

    public void removeListElement(IApplicationBinary listElement) throws JConfException
    {
        // Removal works on the unwrapped node; a null listElement throws NullPointerException
        // here.
        IGenericNode genericNode = listElement.getGenericNode();
        this.genericNode.removeListElement(genericNode);
    }

    public IApplicationBinaries_T createTransactionalInstance(ITransactionalGenericNode transactionalGeneric, IConfigTransaction transaction) throws JConfException
    {
        // This object's own node is not used; the new wrapper is bound only to the arguments.
        return new ApplicationBinaries_T(transactionalGeneric, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }



}
