package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option homeDir. </p>
 * <p>This class also allows users to perform transactional actions on the xml using this list item as
 * root node (adding and removeing list items, creating sub objects etc.).</p>
 * Type of this value is String.<br>
 * Its parent node is userSettings.
 */

public class HomeDir_T implements IHomeDir_T
{
    /**
     * Never null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Every write through this wrapper is recorded in this transaction. It is not checked and may
     * be null.
     */
    IConfigTransaction transaction;

    /**
     * Wraps the given node within the given transaction.
     * @throws JConfException - if the generic node was null
     */
    public HomeDir_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (genericNode == null) {
            // A null node fails here with code 8010, rather than with a NullPointerException on a
            // later call.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

    }

    /**
     * Returns the underlying value of this option as an java.lang.String value.
     * @return the value
     */
    public java.lang.String getValue()
    {
        // Returns null when unset. A stored value that is not a String fails the cast with
        // ClassCastException.
        Object value = genericNode.getValue();
        if (value == null)
            return null;
        return (java.lang.String) value;
    }

    /**
     * Sets the underlying value of this option from a java.lang.String within the transaction of this wrapper.
     */
    public void setValue(java.lang.String value)
        throws JConfException
    {
        // The write is recorded in this wrapper's transaction, not applied directly.
        genericNode.setValue(transaction, value);
    }

    public UserSettings_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A new UserSettings_T is built on every call and shares this transaction. The result is
        // null when the node has no parent.
        if (this.genericNode.getParent() != null)
        {
            return new UserSettings_T(this.genericNode.getParent(), transaction);
        } else
        {
            return null;
        }
    }

    //----------------------------------------------------------------------
    // GENERIC LIST ITEM OPERATIONS SPACE
    // operations for connfiguration nodes that have somo sub-nodes
    //----------------------------------------------------------------------
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getSubNode(id);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    /**
     * Returns all sub-nodes with the given description.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getAllSubNodes(desc);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        return this.genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // List additions and removals are recorded in this wrapper's transaction.
        return this.genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.addNewListElement(transaction, id);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode genNode)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        this.genericNode.removeListElement(transaction, genNode);
    }
    // End of  GENERIC LIST ITEM OPERATIONS SPACE
    //----------------------------------------------------------------------

    public HomeDir_T createInstance(ITransactionalGenericNode genericNode)
            throws JConfException {
        // The new wrapper joins this wrapper's transaction instead of taking its own. A null node
        // fails with code 8010.
        return new HomeDir_T(genericNode, this.transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
}
