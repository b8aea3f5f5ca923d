/*
 * Typed, non-transactional leaf wrapper for an application description entry with a String value.
 * The value accessors cast to and from String, and the parent is wrapped as AppFilterInfo. The
 * list methods pass raw IGenericNode results straight through from the wrapped node.
 * createTransactionalInstance builds ApplicationDescription_T from a caller-supplied node and
 * transaction, not from this object's node.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationDescription implements IApplicationDescription
{
    private IGenericNode genericNode;

    public ApplicationDescription(IGenericNode generic) throws JConfException
    {
        // A null node is refused here so the other methods can dereference the field directly.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;
    }

    public String getValue()
    {
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        // The cast expects a String; another stored type throws ClassCastException.
        return (String)gVal;
    }

    public void setValue( String typedValue) throws JConfException
    {
        genericNode.setValue(typedValue);
    }

    public AppFilterInfo getParent() throws JConfException
    {
        // At a node without a parent the result is null; otherwise a fresh AppFilterInfo wrapper
        // is built each call.
        if(genericNode.getParent() != null)
            return new AppFilterInfo(genericNode.getParent());
        return null;
	}


    public IGenericNode findListElement(java.lang.String description) throws JConfException
    {
        // Results pass through unchanged, so callers handle the generic layer's no-match result
        // themselves.
        return genericNode.getSubNode(description);
    }

    public IGenericNode[] findListElementsByRegEx(java.lang.String regEx) throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(java.lang.String description) throws JConfException
    {
        return genericNode.getAllSubNodes(description);
    }

    public IGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
        return genericNode.addNewListElement();

    }

    public IGenericNode addNewListElement(java.lang.String desc) throws JConfException
    {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode listElement) throws JConfException
    {
        // Takes the raw node, matching what the add methods return.
        genericNode.removeListElement(listElement);
    }

    public IApplicationDescription_T createTransactionalInstance(ITransactionalGenericNode transactionalGeneric, IConfigTransaction transaction) throws JConfException
    {
        // This object's own node plays no part in the result.
        return new ApplicationDescription_T(transactionalGeneric, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }



}
