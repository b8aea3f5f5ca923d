/*
 * Typed transactional wrapper matching DefaultMethodTimeout. Value reads and all lookups go to the
 * node directly, while setValue, addNewListElement and removeListElement each pass the transaction
 * held in this object. That transaction is set once in the constructor. It is shared with the
 * ProtocolSettings_T returned by getParent and with instances made by createInstance. Every
 * wrapper reached this way therefore writes under the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DefaultMethodTimeout_T implements IDefaultMethodTimeout_T {

    //genericNode representing this element in config tree
    private ITransactionalGenericNode genericNode;
    
    //transaction protecting this node
    IConfigTransaction transaction;
    
    /**
     * The node must be non-null or construction throws; the transaction is accepted without any
     * check.
     */
    public DefaultMethodTimeout_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.transaction = transaction;
    }
    
    /**
     * Reading ignores the transaction. A null value maps to 0, an Integer is unboxed, and other
     * types fail the cast.
     */
    public int getValue() {
        Object sn = this.genericNode.getValue();
        if(sn == null)
            return 0 /*Null object*/;
        return ((Integer)sn);
    }

    /**
     * The change is recorded through the stored transaction instead of directly on the node.
     */
    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(transaction, value);
    }

    /**
     * Passes this.transaction on, so the parent continues in the same transaction.
     */
    public ProtocolSettings_T getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new ProtocolSettings_T(this.genericNode.getParent(), this.transaction);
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

    /**
     * Each added element is created under this wrapper's transaction.
     */
    public ITransactionalGenericNode addNewListElement()
    throws JConfException {
        return this.genericNode.addNewListElement(this.transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc)
    throws JConfException {
        return this.genericNode.addNewListElement(this.transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode node)
    throws JConfException {
        this.genericNode.removeListElement(this.transaction, node);
    }


    /**
     * Reuses this wrapper's transaction for the new node, unlike createTransactionalInstance in
     * DefaultMethodTimeout, which takes it as an argument.
     */
    public DefaultMethodTimeout_T createInstance(ITransactionalGenericNode tgn)
    throws JConfException {
        return new DefaultMethodTimeout_T(tgn, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
