/*
 * Transactional counterpart of NoDownloadAfterUserStopTimeout: it wraps one transactional node
 * that holds an integer. Every write and list change carries the transaction given at
 * construction, while reads go straight to the node. getParent and createInstance hand that same
 * transaction on, so every wrapper reached from one instance writes into a single transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class NoDownloadAfterUserStopTimeout_T implements INoDownloadAfterUserStopTimeout_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-visible, not private. Only genericNode is checked for null by the constructor, so
     * this reference is stored as given and passed to each write call.
     */
    IConfigTransaction transaction;
    
    public NoDownloadAfterUserStopTimeout_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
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
        // An unset node reads as 0, so unset and a stored 0 look the same to callers. A stored
        // value that is not an Integer throws ClassCastException at the cast below.
        if (data == null) {
            return 0;
        }
        return ((Integer)data).intValue();
    }

    public void setValue(int value) throws  JConfException {
        genericNode.setValue(transaction,value);
    }

    public DirmanSettings_T getParent() throws  JConfException {
        // Returns null at the root. Otherwise the parent is wrapped as DirmanSettings_T with this
        // same transaction.
        if (genericNode.getParent() != null) {
            return new DirmanSettings_T(genericNode.getParent(),transaction);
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
        // node, not a typed wrapper.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws  JConfException {
        return genericNode.addNewListElement(transaction,desc);
    }

    public void removeListElement(ITransactionalGenericNode iTransactionalGenericNode) throws  JConfException {
        genericNode.removeListElement(transaction,iTransactionalGenericNode);
    }

    public NoDownloadAfterUserStopTimeout_T createInstance(ITransactionalGenericNode genericNode) throws  JConfException {
        // Reuses this wrapper's transaction for the new wrapper, so its writes join the same
        // transaction.
        return new NoDownloadAfterUserStopTimeout_T(genericNode,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
}
