/*
 * Gives typed int access to one config node whose parent is AppFilterInfo. getValue unboxes the
 * Integer stored on the node, and setValue passes the int straight to the node. The remaining list
 * and sub-node methods forward to the same node. No state is held besides the node, so all
 * wrappers over one node stay in step. createTransactionalInstance hands work over to
 * DelayedUploadTime_T when changes must go through a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DelayedUploadTime implements IDelayedUploadTime {

    //genericNode representing this element in config tree
    private IGenericNode genericNode;
    
    /**
     * Construction stops at once on a null node; after that, genericNode is never null.
     */
    public DelayedUploadTime(IGenericNode genericNode) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
    }
    
    /**
     * If the node holds null, 0 is returned, which looks the same as a stored 0. For example, a
     * stored Integer 600 yields 600, and a non-Integer value causes ClassCastException.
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
     * Wraps the parent in a new AppFilterInfo on each call, or returns null when there is no
     * parent.
     */
    public AppFilterInfo getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new AppFilterInfo(this.genericNode.getParent());
        }
        return null;
    }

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

    /**
     * The overload without a description passes no description to the node.
     */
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
     * Uses only the given node and transaction; this object's node is not carried over.
     */
    public IDelayedUploadTime_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction)
    throws JConfException {
        return new DelayedUploadTime_T(tgn, transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
