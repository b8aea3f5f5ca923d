/*
 * Transactional counterpart of PostCloseDelay: it wraps one transactional node that holds an
 * integer. Every write and list change carries the transaction given at construction, while reads
 * use the node directly. getParent and createInstance pass that transaction on, so wrappers
 * reached from one instance all write into the same transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PostCloseDelay_T implements IPostCloseDelay_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-visible, not private. Only genericNode is null-checked by the constructor; this
     * reference is stored as given and passed to each write call.
     */
    IConfigTransaction transaction;
    
    public PostCloseDelay_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode == null) {
            // Refusing a null node here is what lets every other method call genericNode without
            // its own check.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    public int getValue() {
        Object data = genericNode.getValue();
        // An unset node reads as 0, so callers cannot tell it from a stored 0. A stored value that
        // is not an Integer throws ClassCastException at the cast below.
        if (data == null) {
            return 0;
        }
        return ((Integer)data).intValue();
    }

    public void setValue(int value) throws  JConfException {
        genericNode.setValue(transaction,value);
    }

    public AppFilterInfo_T getParent() throws  JConfException {
        // Returns null at the root. Otherwise the parent is wrapped as AppFilterInfo_T with this
        // same transaction.
        if (genericNode.getParent() != null) {
            return new AppFilterInfo_T(genericNode.getParent(),transaction);
        }
        return null;
    }

    public ITransactionalGenericNode findListElement(String subNodeDesc) throws  JConfException {
        return genericNode.getSubNode(subNodeDesc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws  JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx( regex);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws  JConfException {
        return genericNode.getAllSubNodes(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws  JConfException {
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws  JConfException {
        return genericNode.addNewListElement(transaction,desc);
    }

    public void removeListElement(ITransactionalGenericNode iTransactionalGenericNode) throws  JConfException {
        // The removal is recorded under this wrapper's transaction.
        genericNode.removeListElement(transaction,iTransactionalGenericNode);
    }

    public PostCloseDelay_T createInstance(ITransactionalGenericNode genericNode) throws  JConfException {
        // Reuses this wrapper's transaction, so writes through the new wrapper join the same
        // transaction.
        return new PostCloseDelay_T(genericNode,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
