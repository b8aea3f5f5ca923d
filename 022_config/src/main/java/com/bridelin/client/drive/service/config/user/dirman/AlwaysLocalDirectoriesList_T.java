/*
 * Works as the transactional counterpart of AlwaysLocalDirectoriesList. Each element found, listed
 * or added is wrapped as an AlwaysLocalDirectory_T that shares this wrapper's transaction, so
 * edits made through the elements join the same transaction. Value writes and list additions and
 * removals pass the transaction to the node, and lookups do not. The parent is wrapped as
 * DirmanSettings_T with the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysLocalDirectoriesList_T implements IAlwaysLocalDirectoriesList_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Stored as given and not checked for null. Each element wrapper and the parent inherit it.
     */
    IConfigTransaction transaction;

    public AlwaysLocalDirectoriesList_T(ITransactionalGenericNode genNode,IConfigTransaction transaction) throws JConfException
    {
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        this.genericNode = genNode;
        this.transaction = transaction;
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
        genericNode.setValue(transaction,value);
    }

    public DirmanSettings_T getParent() throws JConfException
    {
        if (genericNode.getParent() != null) 
            return new DirmanSettings_T(genericNode.getParent(),transaction);
        else
            return null; 
    }

    /**
     * Returns null for a missing sub node, so that no element wrapper is built around null, which
     * its constructor rejects.
     */
    public AlwaysLocalDirectory_T findListElement(String fileName) throws JConfException
    {
        ITransactionalGenericNode node = genericNode.getSubNode(fileName);


            if (node==null)
                return null;
            return new AlwaysLocalDirectory_T(node,transaction);
    }

    /**
     * A null or empty match set gives null. For two matches, the result holds two
     * AlwaysLocalDirectory_T objects, each carrying this transaction.
     */
    public AlwaysLocalDirectory_T[] findListElementsByRegEx(String fileFilter) throws JConfException
    {
        ITransactionalGenericNode[] node = genericNode.getAllSubNodesWithDescAsRegEx(fileFilter);

        if (node==null || node.length==0)
                return null;

            AlwaysLocalDirectory_T[] retVal = new AlwaysLocalDirectory_T[node.length];
            for (int i=0; i< node.length;i++)
            {
                retVal[i] = new AlwaysLocalDirectory_T(node[i],transaction);
            }
            return retVal;
    }

    /**
     * Follows the same wrapping and null-for-empty rule as findListElementsByRegEx, but takes the
     * nodes from getAllSubNodes.
     */
    public AlwaysLocalDirectory_T[] findListElementsByDesc(String fileDesc) throws JConfException
    {
         ITransactionalGenericNode[] node = genericNode.getAllSubNodes(fileDesc);

        
            if (node==null || node.length==0)
                            return null;

            AlwaysLocalDirectory_T[] retVal = new  AlwaysLocalDirectory_T[node.length];
            for (int i=0; i< node.length;i++)
            {
                retVal[i] = new  AlwaysLocalDirectory_T(node[i],transaction);
            }
            return retVal;
    }

    /**
     * An empty list gives an empty array, not null as in the find methods. The read itself takes
     * no transaction.
     */
    public AlwaysLocalDirectory_T[] getElementsInArray() throws JConfException
    {
        ITransactionalGenericNode[] node = genericNode.getListElements();
        AlwaysLocalDirectory_T[] retVal = new  AlwaysLocalDirectory_T[node.length];

        for (int i=0;i<node.length;i++)
            retVal[i] = new   AlwaysLocalDirectory_T(node[i],transaction);
        
        return retVal;
    }

    /**
     * Creates the node within the transaction and wraps it at once with the same transaction.
     */
    public AlwaysLocalDirectory_T addNewListElement() throws JConfException
    {
        ITransactionalGenericNode retVal = genericNode.addNewListElement(transaction);
        return new AlwaysLocalDirectory_T(retVal,transaction);
    }
    
    public AlwaysLocalDirectory_T addNewListElement(String fileName) throws JConfException
    {
        ITransactionalGenericNode retVal = genericNode.addNewListElement(transaction,fileName);
        return new AlwaysLocalDirectory_T(retVal,transaction);
    }


    /**
     * Unwraps the element to its transactional node and removes it within this wrapper's
     * transaction, not the element's own.
     */
    public void removeListElement(IAlwaysLocalDirectory_T toRemove) throws JConfException
    {
        ITransactionalGenericNode toRemoveGenericNode = toRemove.getGenericNode();
        genericNode.removeListElement(transaction,toRemoveGenericNode);
    }

    /**
     * Builds a list wrapper for another node that shares this transaction.
     */
    public AlwaysLocalDirectoriesList_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException
    {
        return new AlwaysLocalDirectoriesList_T(transactionalGenericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }   
}
