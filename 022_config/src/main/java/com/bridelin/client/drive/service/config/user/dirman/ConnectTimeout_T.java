/*
 * Transactional counterpart of ConnectTimeout, giving the same typed int view of one config node.
 * Every write (setting the value, adding or removing list elements) hands the stored transaction
 * to the node. Reads and lookups are forwarded without it. The transaction is fixed when the
 * object is built and passed on to the parent wrapper and to each instance made by createInstance.
 * A chain of wrappers reached from one instance therefore works under a single transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ConnectTimeout_T implements IConnectTimeout_T {

    //genericNode representing this element in config tree
    private ITransactionalGenericNode genericNode;
    
    //transaction protecting this node
    IConfigTransaction transaction;
    
    /**
     * Only the node is checked for null; the transaction is stored as given, even if it is null.
     */
    public ConnectTimeout_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.transaction = transaction;
    }
    
    /**
     * Same conversion as the non-transactional reader: null gives 0, an Integer is unboxed, and
     * any other type fails the cast. Reading does not involve the transaction.
     */
    public int getValue() {
        Object sn = this.genericNode.getValue();
        if(sn == null)
            return 0 /*Null object*/;
        return ((Integer)sn);
    }

    /**
     * The write is tied to the stored transaction rather than applied directly, unlike
     * ConnectTimeout.setValue.
     */
    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(transaction, value);
    }

    /**
     * The parent wrapper receives this wrapper's transaction, so writes made through it join the
     * same transaction.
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
     * Both overloads that add an element pass the transaction first, followed by the optional
     * description.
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
     * Unlike ConnectTimeout.createTransactionalInstance, no transaction is passed in; the new
     * wrapper reuses this one's.
     */
    public ConnectTimeout_T createInstance(ITransactionalGenericNode tgn)
    throws JConfException {
        return new ConnectTimeout_T(tgn, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
