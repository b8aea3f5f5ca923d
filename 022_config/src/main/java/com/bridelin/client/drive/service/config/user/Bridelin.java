/*
 * Wraps one untyped configuration node and hands each read, write and list operation straight to
 * it, returning raw IGenericNode results rather than typed wrappers. The parent is wrapped as a
 * Custom, and createTransactionalInstance hands out a Bridelin_T so the same kind of node can be
 * edited within a transaction. The wrapped node is set at construction and is never replaced.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Bridelin implements IBridelin
{
    private IGenericNode genericNode;

    /**
     * Rejects a null node with IllegalArgumentJConfExcpetion, so the other methods can use
     * genericNode without checking it.
     */
    public Bridelin(IGenericNode genNode) throws JConfException
    {    
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

        this.genericNode = genNode;
    }

    /**
     * Returns the node's value as an Object with no conversion, and a null value comes back as
     * null.
     */
    public Object getValue()
    {
        Object retVal = genericNode.getValue();
        if (retVal == null)
            return null;
        return retVal;
    }

    public void setValue(Object value) throws JConfException
    {
        genericNode.setValue(value);
    }

    /**
     * Builds a new Custom around the parent node on each call, so two calls never return the same
     * object. Returns null when the node has no parent.
     */
    public Custom getParent() throws JConfException
    {
        if (genericNode.getParent() != null)
            return new Custom(genericNode.getParent());
        else
            return null;
    }

    public IGenericNode findListElement(String subNodeRegEx) throws JConfException
    {
        IGenericNode node = genericNode.getSubNode(subNodeRegEx);

                return node;
    }

    public IGenericNode[] findListElementsByRegEx(String subNodeRegEx) throws JConfException
    {
        IGenericNode[] node = genericNode.getAllSubNodesWithDescAsRegEx(subNodeRegEx);

        return node;
    }

    public IGenericNode[] findListElementsByDesc(String subNodeRegEx) throws JConfException
    {
        IGenericNode[] node = genericNode.getAllSubNodes(subNodeRegEx);

        return node;
    }

    public IGenericNode[] getElementsInArray()
    {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException
    {
        IGenericNode retVal = genericNode.addNewListElement();
        return retVal;
    }

    public IGenericNode addNewListElement(String fileName) throws JConfException
    {
        IGenericNode retVal = genericNode.addNewListElement(fileName);
        return retVal;
    }

    public void removeListElement(IGenericNode toRemove) throws JConfException
    {
        genericNode.removeListElement(toRemove);
    }

    /**
     * Does not use this wrapper's node: the caller passes in the transactional node to wrap,
     * together with the transaction its writes will carry.
     */
    public IBridelin_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
    {
        return new Bridelin_T(transactionalGenericNode,transaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
