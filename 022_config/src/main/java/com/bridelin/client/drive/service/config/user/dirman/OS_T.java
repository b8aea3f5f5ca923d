/*
 * Transactional counterpart of OS: it wraps one transactional node that holds a String. Every
 * write and list change carries the transaction supplied at construction, while reads go straight
 * to the node. getParent and createInstance reuse that transaction, so every wrapper reached from
 * one instance writes into a single transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OS_T implements IOS_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-visible, not private. The constructor checks only genericNode for null, so this
     * reference is stored as given and handed to each write call.
     */
    IConfigTransaction transaction;
    
    public OS_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode == null) {
            // Refusing a null node here is what lets every other method call genericNode without
            // its own check.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    public String getValue() {
        Object data = genericNode.getValue();
        // A node with no value reads as null. A stored value that is not a String fails the cast
        // below with a ClassCastException.
        if (data == null) {
            return null;
        }
        return (String)data;
    }

    public void setValue(String value) throws  JConfException {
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
        // The new element is created under this wrapper's transaction and is returned as a raw
        // node.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws  JConfException {
        return genericNode.addNewListElement(transaction,desc);
    }

    public void removeListElement(ITransactionalGenericNode iTransactionalGenericNode) throws  JConfException {
        genericNode.removeListElement(transaction,iTransactionalGenericNode);
    }

    public OS_T createInstance(ITransactionalGenericNode genericNode) throws  JConfException {
        // Reuses this wrapper's transaction, so the new wrapper's writes join the same
        // transaction.
        return new OS_T(genericNode,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
