/*
 * Transactional twin of Bridelin: it wraps one transactional configuration node plus a transaction
 * and forwards each call to the node. getParent and createInstance hand the same transaction on,
 * so wrappers reached from this one are bound to it too. Neither field is reassigned by any method
 * of this class after construction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional Bridelin. setValue, addNewListElement and removeListElement pass the stored
 * transaction; getValue and the lookups do not.
 */
public class Bridelin_T implements IBridelin_T {

    private ITransactionalGenericNode genericNode;

    /**
     * Not checked for null in the constructor and package-private. It is passed as is to each
     * write and to every wrapper this object creates.
     */
    IConfigTransaction transaction;

    public Bridelin_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    public void setValue(Object value) throws JConfException {
        genericNode.setValue(transaction,value);
    }

    /**
     * Each call makes a new Custom_T over the parent node, bound to this object's transaction.
     * Returns null when the node reports no parent.
     */
    public Custom_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new Custom_T(genericNode.getParent(),transaction);
        }else {
            return null;
        }
    }


    public ITransactionalGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    /**
     * The argument goes to getAllSubNodesWithDescAsRegEx, the regex variant, while
     * findListElementsByDesc hands it to getAllSubNodes. Both return raw transactional nodes, not
     * typed wrappers, and neither passes the transaction.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }
    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(transaction,name);
    }


    public void removeListElement(ITransactionalGenericNode node)throws JConfException {
        genericNode.removeListElement(transaction,node);
    }


    /**
     * Keeps this object's transaction. To bind a different one, construct Bridelin_T directly.
     */
    public Bridelin_T createInstance(ITransactionalGenericNode gn)throws JConfException {
        return new Bridelin_T(gn,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
