/*
 * Wraps one config-tree node as a typed int setting. Reads turn the node's stored object into an
 * int, and writes go straight to the node. All list and sub-node calls are passed to that same
 * node unchanged. The wrapper keeps no state besides the node, so two wrappers over one node see
 * the same data. createTransactionalInstance leads to ConnectTimeout_T, which sends its writes
 * through a transaction instead.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ConnectTimeout implements IConnectTimeout {

    //genericNode representing this element in config tree
    private IGenericNode genericNode;
    
    /**
     * A null node is rejected here, so every later method can use genericNode without checking it
     * again.
     */
    public ConnectTimeout(IGenericNode genericNode) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
    }
    
    /**
     * A null stored value gives 0, so an unset node and a node holding 0 read the same. Any value
     * that is not an Integer fails the cast with ClassCastException. Example: a stored Integer 30
     * returns 30.
     */
    public int getValue() {
        Object sn = this.genericNode.getValue();
        if(sn == null)
            return 0 /*Null object*/;
        return ((Integer)sn);
    }

    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(value);
    }

    /**
     * Each call wraps the parent node in a new ProtocolSettings, so two calls never return the
     * same object. Returns null when the node has no parent.
     */
    public ProtocolSettings getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new ProtocolSettings(this.genericNode.getParent());
        }
        return null;
    }

    /**
     * Searches below this node by description; the result is the raw node, not a typed wrapper.
     */
    public IGenericNode findListElement(String desc)
    throws JConfException {
        return this.genericNode.getSubNode(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx)
    throws JConfException {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String desc)
    throws JConfException {
        return this.genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return this.genericNode.getListElements();
    }

    public IGenericNode addNewListElement()
    throws JConfException {
        return this.genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc)
    throws JConfException {
        return this.genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode node)
    throws JConfException {
        this.genericNode.removeListElement(node);
    }


    /**
     * This wrapper's own node is not used here; the result is built only from the given
     * transactional node and transaction.
     */
    public IConnectTimeout_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction)
    throws JConfException {
        return new ConnectTimeout_T(tgn, transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
