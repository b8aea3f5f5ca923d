/*
 * Wraps one configuration node that holds the boolean for hiding the manual Refresh entry of the
 * context menu, and gives typed access to it. Reads and writes go straight to the wrapped
 * IGenericNode with no transaction. getParent climbs to the enclosing ContextMenu, and
 * createTransactionalInstance hands out a HideRefreshCachedData_T that is bound to a transactional
 * node and a transaction. The list methods pass through to the node unchanged and return untyped
 * nodes, because this leaf has no typed children.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * HideRefreshCachedData
 * <p/>
 * Description: Menu item is hidden to perform manual refresh.
 * Type: B
 * This value should be set wether the Refresh menu option is available for
 * user or not.
 */
public class HideRefreshCachedData implements IHideRefreshCachedData {
    /**
     * The only state. It is set once in the constructor and is never null after that, so no method
     * checks it again.
     */
    private IGenericNode genericNode;


    /**
     * Rejects a null node at once, so a missing node fails when it is wrapped instead of as a
     * NullPointerException on the first read.
     */
    public HideRefreshCachedData(IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    /**
     * An unset node reads as false, so a missing setting leaves the Refresh item shown. A stored
     * value that is not a Boolean makes the cast throw ClassCastException.
     */
    public boolean getValue() {
        Object value = this.genericNode.getValue();
        if (value == null) {
            return false;
        }
        return ((Boolean) value).booleanValue();

    }

    public void setValue(boolean newValue) throws JConfException {
        this.genericNode.setValue(newValue);
    }

    /**
     * Builds a new ContextMenu wrapper on each call, so two calls give distinct objects over the
     * same parent node. Returns null when the node has no parent.
     */
    public ContextMenu getParent() throws JConfException {
        if (this.genericNode.getParent() != null)
            return new ContextMenu(this.genericNode.getParent());
        return null;
    }

    /**
     * This find method and the two below only read the node's children and hand back raw nodes;
     * nothing in this class wraps them.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        return this.genericNode.getSubNode(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regExDesc);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return this.genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return this.genericNode.getListElements();
    }

    /**
     * Both overloads add the element directly on the node, with no transaction involved.
     */
    public IGenericNode addNewListElement() throws JConfException {
        return this.genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return this.genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode element) throws JConfException {
        this.genericNode.removeListElement(element);
    }


    /**
     * Ignores this wrapper's own node. The result wraps only the given transactional node and
     * transaction, and its constructor rejects a null tGenericNode with the same exception this
     * class throws.
     */
    public IHideRefreshCachedData_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction trans) throws JConfException {

        return new HideRefreshCachedData_T(tGenericNode, trans);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
