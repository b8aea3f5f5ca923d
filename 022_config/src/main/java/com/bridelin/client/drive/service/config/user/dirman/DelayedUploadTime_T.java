/*
 * Transactional form of DelayedUploadTime. It reads the node's int and searches its sub-nodes
 * without using the transaction. Every change (value, added element, removed element) is handed to
 * the node together with the stored transaction. The transaction is chosen once at construction
 * and copied into the AppFilterInfo_T from getParent and into instances from createInstance. A
 * whole walk through the tree from one wrapper therefore shares one transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DelayedUploadTime_T implements IDelayedUploadTime_T {

    //genericNode representing this element in config tree
    private ITransactionalGenericNode genericNode;
    
    //transaction protecting this node
    IConfigTransaction transaction;
    
    /**
     * Only the node is checked; a null transaction is stored without complaint.
     */
    public DelayedUploadTime_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.transaction = transaction;
    }
    
    /**
     * The transaction plays no part in reading. Null gives 0, an Integer is unboxed, and anything
     * else fails the cast.
     */
    public int getValue() {
        Object sn = this.genericNode.getValue();
        if(sn == null)
            return 0 /*Null object*/;
        return ((Integer)sn);
    }

    /**
     * Routes the write through the stored transaction rather than applying it to the node
     * directly.
     */
    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(transaction, value);
    }

    /**
     * The parent wrapper shares this wrapper's transaction, so its writes fall under the same
     * transaction.
     */
    public AppFilterInfo_T getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new AppFilterInfo_T(this.genericNode.getParent(), this.transaction);
        }
        return null;
    }

    public ITransactionalGenericNode findListElement(String desc)
    throws JConfException {
        return this.genericNode.getSubNode(desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
    throws JConfException {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc)
    throws JConfException {
        return this.genericNode.getAllSubNodes(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return this.genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement()
    throws JConfException {
        return this.genericNode.addNewListElement(this.transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc)
    throws JConfException {
        return this.genericNode.addNewListElement(this.transaction, desc);
    }

    /**
     * Removal is recorded under the same transaction as the other writes.
     */
    public void removeListElement(ITransactionalGenericNode node)
    throws JConfException {
        this.genericNode.removeListElement(this.transaction, node);
    }


    /**
     * The new wrapper takes this one's transaction; only the node is supplied by the caller.
     */
    public DelayedUploadTime_T createInstance(ITransactionalGenericNode tgn)
    throws JConfException {
        return new DelayedUploadTime_T(tgn, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
