/*
 * Typed, non-transactional leaf wrapper for a single application binary entry holding a String
 * value. The value accessors cast to and from String, and the parent is wrapped as
 * ApplicationBinaries. The list methods return raw IGenericNode objects from the wrapped node,
 * since no typed child exists at this level. createTransactionalInstance builds the
 * ApplicationBinary_T counterpart from a caller-supplied node and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ApplicationBinary implements IApplicationBinary
{
    private IGenericNode genericNode;

    public ApplicationBinary(IGenericNode generic) throws JConfException
    {
        // Rejecting null here lets the other methods use the field unchecked.
        if(generic == null)
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,  "GenericNode was null during typed wrrapers init.");
        this.genericNode = generic;
    }

    public String getValue()
    {
        Object gVal = genericNode.getValue();
        if(gVal == null)
            return null;

        // The cast expects a stored String; any other value type throws ClassCastException here.
        return (String)gVal;
    }

    public void setValue( String typedValue) throws JConfException
    {
        genericNode.setValue(typedValue);
    }

    public ApplicationBinaries getParent() throws JConfException
    {
        // At a node without a parent the result is null; otherwise it is a new ApplicationBinaries
        // wrapper on each call.
        if(genericNode.getParent() != null)
            return new ApplicationBinaries(genericNode.getParent());
        return null;
	}


    public IGenericNode findListElement(java.lang.String description) throws JConfException
    {
        // Unlike the collection wrappers, lookup results pass through unchanged, including what
        // the generic layer gives when nothing matches.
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
        // Takes a raw node, not a typed wrapper, matching what the add methods return.
        genericNode.removeListElement(listElement);
    }

    public IApplicationBinary_T createTransactionalInstance(ITransactionalGenericNode transactionalGeneric, IConfigTransaction transaction) throws JConfException
    {
        // The result does not depend on this object's node.
        return new ApplicationBinary_T(transactionalGeneric, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return genericNode;
    }



}
