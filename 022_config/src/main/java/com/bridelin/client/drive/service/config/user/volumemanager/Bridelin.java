/*
 * Wraps one configuration node and forwards every read, write and list operation to it without
 * adding logic of its own. The node is fixed at construction and returned unchanged by
 * getGenericNode. Lookups return raw nodes rather than typed wrappers. createTransactionalInstance
 * is the bridge to the transactional counterpart, Bridelin_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Bridelin implements IBridelin {

    private IGenericNode genericNode;

    /**
     * Rejects a null node up front; no other method reassigns the field, so later calls always
     * have a node to forward to. The node is not otherwise validated.
     */
    public Bridelin (IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    public void setValue(Object value)throws JConfException {
        genericNode.setValue(value);
    }

    /**
     * Builds a new Custom around the parent node on each call, so two calls give two distinct
     * objects. Returns null when the node reports no parent.
     */
    public Custom getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new Custom(genericNode.getParent());
        }else {
            return null;
        }
    }


    public IGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    public IGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public IGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(name);
    }

    public void removeListElement(IGenericNode node)throws JConfException {
        genericNode.removeListElement(node);
    }

    /**
     * This object's own node plays no part here: the result wraps only the given transactional
     * node and transaction.
     */
    public IBridelin_T createTransactionalInstance(ITransactionalGenericNode gn, IConfigTransaction trans)throws JConfException {
        return new Bridelin_T(gn,trans);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
