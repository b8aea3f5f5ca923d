package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option fastOperations. </p>
 * <p>This class also allows users to perform transactional actions on the xml using this list item as
 * root node (adding and removeing list items, creating sub objects etc.).</p>
 * Its parent node is activityNotificationSettings.
 */

public class FastOperations_T implements IFastOperations_T
{
    /**
     * Never null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Passed to every write and to every child wrapper. It is not checked and may be null.
     */
    IConfigTransaction transaction;

    private ShowNotification_T _showNotification;
    private OperationCount_T _operationCount;
    private SampleInterval_T _sampleInterval;
    private DismissExpirationTime_T _dismissExpirationTime;

    /**
     * Wraps the given node and its sub-options within the given transaction.
     * @throws JConfException - if the generic node was null
     */
    public FastOperations_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (genericNode == null) {
            // A null node fails here with code 8010 before any sub-option is looked up.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

        // Sub-option wrappers are built once, eagerly, and all share this transaction. The getters
        // return these same objects.
        _showNotification = new ShowNotification_T(this.genericNode.getSubNode("showNotification"), transaction);

        _operationCount = new OperationCount_T(this.genericNode.getSubNode("operationCount"), transaction);

        _sampleInterval = new SampleInterval_T(this.genericNode.getSubNode("sampleInterval"), transaction);

        // The dismissExpirationTime sub-node must exist. DismissExpirationTime_T rejects a null
        // node, so a missing element makes this constructor fail with code 8010.
        _dismissExpirationTime = new DismissExpirationTime_T(this.genericNode.getSubNode("dismissExpirationTime"), transaction);

    }

    /**
     * Returns the underlying value of this option as an java.lang.Object value.
     * @return the value
     */
    public java.lang.Object getValue()
    {
        // Returns the raw stored object, or null when unset.
        Object value = genericNode.getValue();
        if (value == null)
            return null;
        return value;
    }

    /**
     * Sets the underlying value of this option from a java.lang.Object within the transaction of this wrapper.
     */
    public void setValue(java.lang.Object value)
        throws JConfException
    {
        // The write is recorded in this wrapper's transaction, not applied directly.
        genericNode.setValue(transaction, value);
    }
    public ActivityNotificationSettings_T getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A new wrapper is built on every call and shares this transaction. The result is null
        // when the node has no parent.
        if (this.genericNode.getParent() != null)
        {
            return new ActivityNotificationSettings_T(this.genericNode.getParent(), transaction);
        } else
        {
            return null;
        }
    }

    /**
     * These return the wrappers cached by the constructor, never fresh ones.
     */
    public ShowNotification_T getShowNotification_T() { return _showNotification; }
    public OperationCount_T getOperationCount_T() { return _operationCount; }
    public SampleInterval_T getSampleInterval_T() { return _sampleInterval; }
    public DismissExpirationTime_T getDismissExpirationTime_T() { return _dismissExpirationTime; }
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

    public FastOperations_T createInstance(ITransactionalGenericNode genericNode)
            throws JConfException {
        // The new wrapper joins this transaction and rebuilds its own sub-option wrappers from the
        // given node.
        return new FastOperations_T(genericNode, this.transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
}
