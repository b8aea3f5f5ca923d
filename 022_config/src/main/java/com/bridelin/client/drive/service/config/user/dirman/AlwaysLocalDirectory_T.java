/*
 * Works as the transactional counterpart of AlwaysLocalDirectory, holding one transactional node
 * and the transaction its changes use. AlwaysLocalDirectoriesList_T creates these with its own
 * transaction, and getParent returns a new list wrapper with that same transaction, so moving
 * between list and element keeps one transaction. Reads and lookups use the node alone.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysLocalDirectory_T implements IAlwaysLocalDirectory_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Taken as given, without a null check. setValue, the list changes, getParent and
     * createInstance all pass it on.
     */
    IConfigTransaction transaction;

    public AlwaysLocalDirectory_T(ITransactionalGenericNode genNode,IConfigTransaction transaction) throws JConfException
    {
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        this.genericNode = genNode;
        this.transaction = transaction;
    }

    /**
     * A null value is returned as null, and a non-String value makes the cast throw
     * ClassCastException.
     */
    public String getValue()
    {
        Object retVal = genericNode.getValue();
        if (retVal == null)
            return null;
        return (String)retVal;
    }

    /**
     * Writes the value through the node with the stored transaction.
     */
    public void setValue(String value) throws JConfException
    {
        genericNode.setValue(transaction,value);
    }

    /**
     * Returns a new AlwaysLocalDirectoriesList_T that shares this transaction, or null when there
     * is no parent.
     */
    public AlwaysLocalDirectoriesList_T getParent() throws JConfException
    {
        if (genericNode.getParent() != null) 
            return new AlwaysLocalDirectoriesList_T(genericNode.getParent(),transaction);
        else
            return null;
    }
 
    /**
     * Lookups return raw transactional nodes, not wrappers, and take no transaction.
     */
    public ITransactionalGenericNode findListElement(String fileName) throws JConfException
    {
        ITransactionalGenericNode node = genericNode.getSubNode(fileName);

            return node;
    }
    public ITransactionalGenericNode[] findListElementsByRegEx(String fileFilter) throws JConfException
    {
        ITransactionalGenericNode[] node = genericNode.getAllSubNodesWithDescAsRegEx(fileFilter);

        return node;  
    }
    public ITransactionalGenericNode[] findListElementsByDesc(String fileDesc) throws JConfException
    {
        ITransactionalGenericNode[] node = genericNode.getAllSubNodes(fileDesc);

        return node;
    }
    public ITransactionalGenericNode[] getElementsInArray()
    {
         return genericNode.getListElements();     
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException
    {
        ITransactionalGenericNode retVal = genericNode.addNewListElement(transaction); 
        return retVal;
    }
    
    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException
    {
        ITransactionalGenericNode retVal = genericNode.addNewListElement(transaction,desc);
        return retVal;
    }

    /**
     * Removes the given node within the stored transaction.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException
    {
        genericNode.removeListElement(transaction,node);   
    }

    /**
     * Wraps another node with this same transaction.
     */
    public AlwaysLocalDirectory_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException
    {
        return new AlwaysLocalDirectory_T(transactionalGenericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }   
}
