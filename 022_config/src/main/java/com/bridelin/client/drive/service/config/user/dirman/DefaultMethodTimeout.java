/*
 * Presents one config-tree node as an int setting whose parent is ProtocolSettings. The value is
 * read by unboxing the node's stored Integer and written by handing the int straight to the node.
 * Sub-node and list operations are forwarded unchanged. Apart from that node, no state is kept, so
 * all wrappers built over one node read and write the same data. createTransactionalInstance
 * switches to DefaultMethodTimeout_T for changes made under a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DefaultMethodTimeout implements IDefaultMethodTimeout {

    //genericNode representing this element in config tree
    private IGenericNode genericNode;
    
    /**
     * Fails fast on a null node so that no later method needs a null check.
     */
    public DefaultMethodTimeout(IGenericNode genericNode) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
    }
    
    /**
     * Returns 0 both when the node holds null and when it holds 0, so the two cases cannot be told
     * apart here. A stored Integer 5000 returns 5000; a stored String would throw
     * ClassCastException.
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
     * A new ProtocolSettings is created on every call; null means this node sits at the top of the
     * tree.
     */
    public ProtocolSettings getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new ProtocolSettings(this.genericNode.getParent());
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

    /**
     * Returns every sub-node with this description, whereas findListElement returns only one node.
     */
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
     * The transactional wrapper is built only from its arguments; this object's node plays no
     * part.
     */
    public IDefaultMethodTimeout_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction)
    throws JConfException {
        return new DefaultMethodTimeout_T(tgn, transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
