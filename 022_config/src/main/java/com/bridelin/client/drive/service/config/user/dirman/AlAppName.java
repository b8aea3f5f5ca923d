/*
 * Wraps a configuration node whose value is a String: getValue casts the stored Object, and
 * setValue writes a String back. List operations go straight to the node and return raw
 * IGenericNode results. The parent is wrapped as an AlwaysLockList, and
 * createTransactionalInstance yields an AlAppName_T for editing within a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlAppName implements IAlAppName
{
    private IGenericNode genericNode;
    /**
     * Refuses a null node with IllegalArgumentJConfExcpetion, which the later calls rely on.
     */
    public AlAppName(IGenericNode genNode) throws JConfException
    {    
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

        this.genericNode = genNode;
    }

    /**
     * Casts the raw value to String. A null value comes back as null, and a stored value of any
     * other type throws ClassCastException.
     */
    public String getValue()
    {
        Object retVal = genericNode.getValue();
        if (retVal == null)
            return null;
            return (String)retVal;
    }

    public void setValue(String value) throws JConfException
    {
        genericNode.setValue(value);
    }

    /**
     * Builds a new AlwaysLockList on each call, and returns null when the node has no parent.
     */
    public AlwaysLockList getParent() throws JConfException
    {
        if (genericNode.getParent() != null)
            return new AlwaysLockList(genericNode.getParent());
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

    /**
     * Delegates to getAllSubNodes, while findListElementsByRegEx uses
     * getAllSubNodesWithDescAsRegEx. The argument is passed through as given.
     */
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
     * Builds an AlAppName_T from the given transactional node and transaction. This wrapper's own
     * node is not involved.
     */
    public IAlAppName_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
    {
        return new AlAppName_T(transactionalGenericNode,transaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
