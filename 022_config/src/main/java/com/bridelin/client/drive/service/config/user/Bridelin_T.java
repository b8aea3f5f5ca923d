/*
 * Wraps one transactional configuration node together with an IConfigTransaction and mirrors
 * Bridelin's operations, but returns ITransactionalGenericNode results. The parent comes back as a
 * Custom_T, and createInstance builds another Bridelin_T. Both reuse this wrapper's transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of Bridelin. Reads go to the node directly, and every write carries the
 * transaction given at construction.
 */
public class Bridelin_T implements IBridelin_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and stored as given at construction, since only the node is checked for
     * null. It is passed on to setValue, to the list add and remove calls and to each wrapper this
     * class creates.
     */
    IConfigTransaction transaction;

    /**
     * Throws IllegalArgumentJConfExcpetion for a null node, so later calls need not check it.
     */
    public Bridelin_T(ITransactionalGenericNode genNode,IConfigTransaction transaction) throws JConfException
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

    /**
     * Wraps the parent in a new Custom_T that shares this transaction, or returns null when there
     * is no parent.
     */
    public Custom_T getParent() throws JConfException
    {
        if (genericNode.getParent() != null) 
            return new Custom_T(genericNode.getParent(),transaction);
        else
            return null; 
    }

    /**
     * Lookups take no transaction and return the raw transactional node. The argument is passed to
     * getSubNode unchanged.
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

    public void removeListElement(ITransactionalGenericNode node) throws JConfException
    {
        genericNode.removeListElement(transaction,node);
    }

    /**
     * Wraps another node with this wrapper's transaction, so the new wrapper's writes join the
     * same transaction.
     */
    public Bridelin_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException
    {
        return new Bridelin_T(transactionalGenericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }   
}
