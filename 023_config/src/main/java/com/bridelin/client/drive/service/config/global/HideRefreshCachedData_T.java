/*
 * Transactional counterpart of HideRefreshCachedData: the same boolean setting, read from an
 * ITransactionalGenericNode, with changes recorded against the IConfigTransaction given at
 * construction. Reads (getValue, the find methods, getElementsInArray) go to the node without the
 * transaction, while setValue, both addNewListElement overloads and removeListElement pass it
 * along. getParent and createInstance hand the same transaction to the wrappers they build, so a
 * walk through the tree that starts here stays inside one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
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
public class HideRefreshCachedData_T implements IHideRefreshCachedData_T {
    /**
     * Set once in the constructor and never null after that.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Shared with every wrapper this object creates. It is stored as given and is not checked for
     * null.
     */
    IConfigTransaction transaction;

    /**
     * Only the node is validated. A null node throws before either field is assigned.
     */
    public HideRefreshCachedData_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = t;
    }

    /**
     * Same rule as the plain wrapper: unset reads as false, and a value that is not a Boolean
     * makes the cast throw ClassCastException.
     */
    public boolean getValue() {
        Object value = this.genericNode.getValue();
        if (value == null) {
            return false;
        }
        return ((Boolean) value).booleanValue();

    }

    /**
     * The write goes through the transaction rather than directly onto the node.
     */
    public void setValue(boolean newValue) throws JConfException {
        this.genericNode.setValue(this.transaction, newValue);
    }

    /**
     * Passes this wrapper's transaction to the parent wrapper, so edits made through the parent
     * join the same transaction. Returns null when there is no parent.
     */
    public ContextMenu_T getParent() throws JConfException {

        if (this.genericNode.getParent() != null)
            return new ContextMenu_T(this.genericNode.getParent(), this.transaction);
        return null;
    }

    /**
     * Lookups read without the transaction and return raw transactional nodes.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        return this.genericNode.getSubNode(desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDesc) throws JConfException {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regExDesc);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return this.genericNode.getAllSubNodes(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return this.genericNode.getListElements();
    }

    /**
     * Creates the element through the transaction, as the overload below does with a description.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        return this.genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        return this.genericNode.addNewListElement(transaction, desc);
    }

    /**
     * Removal is recorded against the same transaction as the other writes.
     */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException {
        this.genericNode.removeListElement(this.transaction, element);
    }

    /**
     * Wraps another node under this wrapper's transaction. A null node is rejected by the
     * constructor.
     */
    public HideRefreshCachedData_T createInstance(ITransactionalGenericNode tGenericNode) throws JConfException {
        return new HideRefreshCachedData_T(tGenericNode, this.transaction);
    }


    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }


}
