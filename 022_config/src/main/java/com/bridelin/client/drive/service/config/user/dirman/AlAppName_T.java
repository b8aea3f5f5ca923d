/*
 * Works as the transactional counterpart of AlAppName, holding a transactional node and the
 * transaction that its changes use. Reads and lookups go to the node with no transaction, while
 * setValue and the list add and remove calls pass the transaction first. The parent becomes an
 * AlwaysLockList_T and createInstance returns an AlAppName_T, both sharing this transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlAppName_T implements IAlAppName_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Kept as passed in, without a null check. It is handed to each write and to each wrapper
     * created here.
     */
    IConfigTransaction transaction;
    public AlAppName_T(ITransactionalGenericNode genNode,IConfigTransaction transaction) throws JConfException
    {
        if (genNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        this.genericNode = genNode;
        this.transaction = transaction;
    }

    /**
     * Uses the same conversion as AlAppName.getValue: null stays null, and a non-String value
     * throws ClassCastException.
     */
    public String getValue()
    {
        Object retVal = genericNode.getValue();
        if (retVal == null)
            return null;
        return (String)retVal;
    }

    /**
     * Passes the stored transaction ahead of the value, so the change belongs to that transaction.
     */
    public void setValue(String value) throws JConfException
    {
        genericNode.setValue(transaction,value);
    }

    public AlwaysLockList_T getParent() throws JConfException
    {
        if (genericNode.getParent() != null) 
            return new AlwaysLockList_T(genericNode.getParent(),transaction);
        else
            return null; 
    }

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
    
    /**
     * Passes the transaction first and the description second. The new element comes back
     * unwrapped.
     */
    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException
    {
        ITransactionalGenericNode retVal = genericNode.addNewListElement(transaction,desc);
        return retVal;
    }

    public void removeListElement(ITransactionalGenericNode node) throws JConfException
    {
        genericNode.removeListElement(transaction,node);
    }

    /**
     * Wraps another node with this transaction, so its writes join the same one.
     */
    public AlAppName_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException
    {
        return new AlAppName_T(transactionalGenericNode,transaction);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }   
}
