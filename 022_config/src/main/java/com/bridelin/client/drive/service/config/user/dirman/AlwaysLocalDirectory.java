/*
 * Wraps one directory entry node whose value is a String, read by casting and written as given.
 * Its list operations go straight to the node and return raw IGenericNode results. The parent is
 * wrapped as an AlwaysLocalDirectoriesList, and createTransactionalInstance gives an
 * AlwaysLocalDirectory_T for editing within a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysLocalDirectory implements IAlwaysLocalDirectory
{
    private IGenericNode genericNode;
    /**
     * Rejects null with IllegalArgumentJConfExcpetion. The list's find methods check for null
     * before calling here, which turns a missing node into a null result instead of this
     * exception.
     */
    public AlwaysLocalDirectory(IGenericNode genNode) throws JConfException
    {    
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

        this.genericNode = genNode;
    }

    /**
     * Casts the stored value to String. A null value stays null, and any other type throws
     * ClassCastException.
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
     * Builds a new AlwaysLocalDirectoriesList around the parent node on each call, or returns null
     * when there is no parent.
     */
    public AlwaysLocalDirectoriesList getParent() throws JConfException
    {
        if (genericNode.getParent() != null)
            return new AlwaysLocalDirectoriesList(genericNode.getParent());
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
     * Wraps the given transactional node and transaction. This wrapper's own node is not used.
     */
    public IAlwaysLocalDirectory_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
    {
        return new AlwaysLocalDirectory_T(transactionalGenericNode, transaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
