/*
 * Wraps a configuration list node whose elements are directory entries. Lookups, additions and
 * getElementsInArray fetch raw nodes from the list node and wrap each one in a new
 * AlwaysLocalDirectory. removeListElement unwraps an element back to its node before removing it.
 * The parent is wrapped as DirmanSettings, and createTransactionalInstance gives an
 * AlwaysLocalDirectoriesList_T for editing within a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysLocalDirectoriesList implements IAlwaysLocalDirectoriesList
{
    private IGenericNode genericNode;
    /**
     * Refuses a null node with IllegalArgumentJConfExcpetion. The list's own value is passed
     * through untyped by getValue and setValue.
     */
    public AlwaysLocalDirectoriesList(IGenericNode genNode) throws JConfException
    {    
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

        this.genericNode = genNode;
    }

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
     * Returns a new DirmanSettings on each call, or null when the node has no parent.
     */
    public DirmanSettings getParent() throws JConfException
    {
        if (genericNode.getParent() != null)
            return new DirmanSettings(genericNode.getParent());
        else
            return null;
    }

    /**
     * A missing sub node gives null instead of a wrapper, because the AlwaysLocalDirectory
     * constructor would throw on null.
     */
    public AlwaysLocalDirectory findListElement(String subNodeRegEx) throws JConfException
    {
        IGenericNode node = genericNode.getSubNode(subNodeRegEx);

                    if (node==null)
                        return null;
            return new AlwaysLocalDirectory(node);
    }

    /**
     * Null and empty results both come back as null, never as an empty array. Otherwise each node
     * is wrapped in order, so three matches give a three-element array in which index i wraps node
     * i.
     */
    public AlwaysLocalDirectory[] findListElementsByRegEx(String subNodeRegEx) throws JConfException
    {
        IGenericNode[] node = genericNode.getAllSubNodesWithDescAsRegEx(subNodeRegEx);

            if (node==null || node.length==0)
                            return null;

            AlwaysLocalDirectory[] retVal = new AlwaysLocalDirectory[node.length];
            for (int i=0; i< node.length;i++)
            {
                retVal[i] = new AlwaysLocalDirectory(node[i]);
            }
            return retVal;
    }

    /**
     * Uses getAllSubNodes rather than the regex lookup. It keeps the same null-for-empty rule and
     * makes one wrapper per node.
     */
    public AlwaysLocalDirectory[] findListElementsByDesc(String subNodeRegEx) throws JConfException
    {
        IGenericNode[] node = genericNode.getAllSubNodes(subNodeRegEx);

        
            if (node==null || node.length==0)
                            return null;

            AlwaysLocalDirectory[] retVal = new AlwaysLocalDirectory[node.length];
            for (int i=0; i< node.length;i++)
            {
                retVal[i] = new AlwaysLocalDirectory(node[i]);
            }
            return retVal;
    }

    /**
     * Unlike the find methods, an empty list yields an empty array here, not null. A null entry in
     * the node array would make the AlwaysLocalDirectory constructor throw.
     */
    public AlwaysLocalDirectory[] getElementsInArray() throws JConfException
    {
        IGenericNode[] node = genericNode.getListElements();
        AlwaysLocalDirectory[] retVal = new  AlwaysLocalDirectory[node.length];

        for (int i=0;i<node.length;i++)
            retVal[i] = new   AlwaysLocalDirectory(node[i]);
        
        return retVal;
    }

    public AlwaysLocalDirectory addNewListElement() throws JConfException
    {
        IGenericNode retVal = genericNode.addNewListElement();
        return new AlwaysLocalDirectory(retVal);
    }

    public AlwaysLocalDirectory addNewListElement(String fileName) throws JConfException
    {
        IGenericNode retVal = genericNode.addNewListElement(fileName);
        return new AlwaysLocalDirectory(retVal);
    }

    /**
     * Unwraps the element with getGenericNode and passes that node to the list node's
     * removeListElement.
     */
    public void removeListElement(IAlwaysLocalDirectory toRemove) throws JConfException
    {
        IGenericNode node = toRemove.getGenericNode();
        genericNode.removeListElement(node);
    }

    public IAlwaysLocalDirectoriesList_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException
    {
        return new AlwaysLocalDirectoriesList_T(transactionalGenericNode,transaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
