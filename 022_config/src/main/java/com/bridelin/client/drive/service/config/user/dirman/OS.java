/*
 * Wraps one non-transactional configuration node that holds a String and gives it a typed get/set
 * API. Writes and list changes go to the node directly, with no transaction. getParent climbs to
 * an AppFilterInfo wrapper. createTransactionalInstance builds the OS_T counterpart for writes
 * that must run inside a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OS implements IOS {

    private IGenericNode genericNode;
    
    public OS(IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            // Refusing a null node here is what lets every other method call genericNode without
            // its own check.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public String getValue() {
        Object data = genericNode.getValue();
        // A node with no value reads as null. A stored value that is not a String throws
        // ClassCastException at the cast below.
        if (data == null) {
            return null;
        }
        return (String)data;
    }

    public void setValue(String value) throws  JConfException {
        genericNode.setValue(value);
    }

    public AppFilterInfo getParent() throws  JConfException {
        // A node with no parent gives null. Otherwise the parent is wrapped, without a
        // transaction, as AppFilterInfo.
        if (genericNode.getParent() != null) {
            return new AppFilterInfo(genericNode.getParent());
        }
        return null;
    }

    public IGenericNode findListElement(String subNodeDesc) throws  JConfException {
        // Returns the raw node rather than a typed wrapper.
        return genericNode.getSubNode(subNodeDesc);
    }

    public IGenericNode[] findListElementsByRegEx(String regex) throws  JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx( regex);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws  JConfException {
        return genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws  JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws  JConfException {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode iGenericNode) throws  JConfException {
        genericNode.removeListElement(iGenericNode);
    }

    /**
     * Wraps the node passed in, not this wrapper's own node, and binds it to the given
     * transaction.
     */
    public IOS_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws  JConfException {
        return new OS_T(genericNode,transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
