package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option fastOperations. </p>
 * <p>This class also allows users to perform nontransactional actions on the xml using this list item as
 * root node (adding and removeing list items, creating sub objects etc.)</p>
 * Its parent node is activityNotificationSettings.
 */

public class FastOperations implements IFastOperations
{
    /**
     * Never null after construction. All reads and writes go straight to this node without a
     * transaction.
     */
    private IGenericNode genericNode;

    private ShowNotification _showNotification;
    private OperationCount _operationCount;
    private SampleInterval _sampleInterval;
    private DismissExpirationTime _dismissExpirationTime;

    /**
     * Wraps the given node and its sub-options.
     * @throws JConfException - if the generic node was null
     */
    public FastOperations(IGenericNode genericNode)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (genericNode == null) {
            // A null node fails here with code 8010 before any sub-option is looked up.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

        // The four child wrappers are built once, here. The getters return these same objects
        // every time, so sub-nodes added or replaced later are not reflected in them. The literal
        // ids are the element names of the sub-options.
        _showNotification = new ShowNotification(this.genericNode.getSubNode("showNotification"));

        _operationCount = new OperationCount(this.genericNode.getSubNode("operationCount"));

        _sampleInterval = new SampleInterval(this.genericNode.getSubNode("sampleInterval"));

        _dismissExpirationTime = new DismissExpirationTime(this.genericNode.getSubNode("dismissExpirationTime"));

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
     * Sets the underlying value of this option from a java.lang.Object.
     */
    public void setValue(java.lang.Object value)
        throws JConfException
    {
        // Writes at once, outside any transaction. Use createTransactionalInstance for changes
        // that should be grouped.
        genericNode.setValue(value);
    }
    public ActivityNotificationSettings getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A new ActivityNotificationSettings is built on every call. The result is null when the
        // node has no parent.
        if (this.genericNode.getParent() != null)
        {
            return new ActivityNotificationSettings(this.genericNode.getParent());
        } else
        {
            return null;
        }
    }

    /**
     * These return the wrappers cached by the constructor, never fresh ones.
     */
    public ShowNotification getShowNotification() { return _showNotification; }
    public OperationCount getOperationCount() { return _operationCount; }
    public SampleInterval getSampleInterval() { return _sampleInterval; }
    public DismissExpirationTime getDismissExpirationTime() { return _dismissExpirationTime; }
    //----------------------------------------------------------------------
    // GENERIC LIST ITEM OPERATIONS SPACE
    // operations for connfiguration nodes that have somo sub-nodes
    //----------------------------------------------------------------------
    public com.bridelin.client.jconf.api.IGenericNode findListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getSubNode(id);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regEx)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    /**
     * Returns all sub-nodes with the given description.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.getAllSubNodes(desc);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
    {
        return this.genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // List changes go straight to the node, with no transaction.
        return this.genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String id)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        return this.genericNode.addNewListElement(id);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode genNode)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        this.genericNode.removeListElement(genNode);
    }
    // End of  GENERIC LIST ITEM OPERATIONS SPACE
    //----------------------------------------------------------------------

    public IFastOperations_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws JConfException {
        // Wraps the node passed in, not this wrapper's own node. A null node fails with code 8010.
        return new FastOperations_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }
}
