/*
 * Typed, non-transactional wrapper that presents one configuration node as a String value beneath
 * a Reporting parent. Reads, writes and list-element calls go straight to the wrapped IGenericNode
 * with no transaction. createTransactionalInstance produces the transactional counterpart, a
 * Username_T built from a caller-supplied node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Username implements IUsername {


    /**
     * Holds the node for the wrapper's lifetime; the constructor refuses null, so it is never
     * null.
     */
    private IGenericNode genericNode;

    public Username(IGenericNode genericNode) throws JConfException {
        if (genericNode != null) {
            this.genericNode = genericNode;
        }
        else {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
    }

    public String getValue() {
        Object temp = genericNode.getValue();
        if (temp == null) {
            return null;
        }
        else {
            // The cast requires a String value in the node; anything else throws
            // ClassCastException.
            return (String) temp;
        }
    }

    public void setValue(String value) throws JConfException {
        // Applied immediately to the node without any transaction, unlike Username_T.
        genericNode.setValue(value);
    }

    public Reporting getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            // A fresh Reporting is built on each call, and its constructor recreates all six child
            // wrappers.
            return new Reporting(genericNode.getParent());
        }
        else {
            return null;
        }
    }

    public IGenericNode findListElement(String name) throws JConfException {
        return genericNode.getSubNode(name);
    }

    public IGenericNode[] findListElementsByRegEx(String RegEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(RegEx);
    }

    public IGenericNode[] findListElementsByDesc(String string) throws JConfException {
        return genericNode.getAllSubNodes(string);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode node) throws JConfException {
        genericNode.removeListElement(node);
    }

    /**
     * Does not use this wrapper's node; the returned Username_T wraps only the arguments given.
     */
    public IUsername_T createTransactionalInstance(ITransactionalGenericNode transactionalGenericNode, IConfigTransaction transaction) throws JConfException {
        return new com.bridelin.client.drive.service.config.global.Username_T(transactionalGenericNode, transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
