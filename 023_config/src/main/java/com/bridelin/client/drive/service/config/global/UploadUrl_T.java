/*
 * Typed wrapper that exposes one transactional configuration node as a String value under a
 * Reporting_T parent. Reads come directly from the wrapped ITransactionalGenericNode. setValue and
 * the list-element add and remove calls all hand the node the IConfigTransaction given at
 * construction. Parent and sibling wrappers built by getParent and createInstance carry that same
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UploadUrl_T implements IUploadUrl_T {


    /**
     * Guaranteed non-null once the constructor returns, since a null argument throws
     * IllegalArgumentJConfExcpetion.
     */
    private ITransactionalGenericNode genericNode;

    /**
     * Kept for every write and passed to any wrapper this object creates; it is not checked for
     * null.
     */
    IConfigTransaction transaction;

    public UploadUrl_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode != null) {
            this.genericNode = genericNode;
        }
        else {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.transaction = transaction;
    }

    public String getValue() {
        Object temp = genericNode.getValue();
        if (temp == null) {
            return null;
        }
        else {
            // Assumes the node stores a String; any other stored type causes a ClassCastException.
            return (String) temp;
        }
    }

    public void setValue(String value) throws JConfException {
        // The value is written through the stored transaction, not directly on the node.
        genericNode.setValue(transaction, value);
    }

    public Reporting_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            // Returns a newly built Reporting_T each time, whose constructor wraps all six sibling
            // nodes again.
            return new Reporting_T(genericNode.getParent(), transaction);
        }
        else {
            return null;
        }
    }

    public ITransactionalGenericNode findListElement(String name) throws JConfException {
        return genericNode.getSubNode(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String RegEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String string) throws JConfException {
        return genericNode.getAllSubNodes(string);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode node) throws JConfException {
        genericNode.removeListElement(transaction, node);
    }

    public UploadUrl_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Wraps a different node as an UploadUrl_T while keeping this wrapper's transaction.
        return new UploadUrl_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
