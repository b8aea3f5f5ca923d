package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option dismissExpirationTime. </p>
 * <p>This class also allows users to perform transactional actions on the xml using this list item as 
 * root node (adding and removeing list items, creating sub objects etc.).</p>
 * Type of this value is Integer.<br>
 * Its parent node is fastOperations.
 */

public class DismissExpirationTime_T implements IDismissExpirationTime_T
{
    /**
     * The wrapped node. It is never null after construction because the constructor rejects null.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Every write made through this wrapper is recorded in this transaction. The value is not
     * checked and may be null.
     */
    IConfigTransaction transaction;

    /**
     * Wraps the given node within the given transaction.
     * @throws JConfException - if the generic node was null
     */
    public DismissExpirationTime_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A null node fails here with code 8010, rather than with a NullPointerException on a
        // later call.
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    /**
     * Returns the underlying value of this option as an int value.
     * @return the value, or 0 if none is set
     */
    public int getValue()
    {
        // An unset option reads as 0, so a stored 0 and a missing value look the same. A stored
        // value that is not an Integer fails the cast with ClassCastException.
        Object value = genericNode.getValue();
        if (value == null)
            return 0;
        return ((Integer) value).intValue();
    }

    /**
     * Sets the underlying value of this option from a int within the transaction of this wrapper.
     */
    public void setValue(int value)
        throws JConfException
    {
        // The int is boxed to an Integer, which is the type getValue casts back to.
        genericNode.setValue(transaction, value);
    }

    public FastOperations_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A new FastOperations_T is built on every call and shares this wrapper's transaction. The
        // result is null when the node has no parent.
        if (this.genericNode.getParent() != null)
        {
            return new FastOperations_T(this.genericNode.getParent(), transaction);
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

    public DismissExpirationTime_T createInstance(ITransactionalGenericNode genericNode)
            throws JConfException {
        // The new wrapper joins this wrapper's transaction instead of taking its own. A null node
        // fails with code 8010.
        return new DismissExpirationTime_T(genericNode, this.transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
}
