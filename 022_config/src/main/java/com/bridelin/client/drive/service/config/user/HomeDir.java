package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <p>Holder class for config option homeDir. </p>
 * <p>This class also allows users to perform nontransactional actions on the xml using this list item as
 * root node (adding and removeing list items, creating sub objects etc.)</p>
 * Type of this value is String.<br>
 * Its parent node is userSettings.
 */

public class HomeDir implements IHomeDir
{
    /**
     * Never null after construction. Reads and writes go straight to this node without a
     * transaction.
     */
    private IGenericNode genericNode;

    /**
     * Wraps the given node.
     * @throws JConfException - if the generic node was null
     */
    public HomeDir(IGenericNode genericNode)
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if (genericNode == null) {
            // A null node fails here with code 8010, rather than with a NullPointerException on a
            // later call.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

    }

    /**
     * Returns the underlying value of this option as an java.lang.String value.
     * @return the value
     */
    public java.lang.String getValue()
    {
        // Returns null when unset. A stored value of another type fails the cast with
        // ClassCastException.
        Object value = genericNode.getValue();
        if (value == null)
            return null;
        return (java.lang.String) value;
    }

    /**
     * Sets the underlying value of this option from a java.lang.String.
     */
    public void setValue(java.lang.String value)
        throws JConfException
    {
        // Writes at once, outside any transaction. Use createTransactionalInstance for grouped
        // changes.
        genericNode.setValue(value);
    }
    public UserSettings getParent()
            throws com.bridelin.client.jconf.api.exception.JConfException
    {
        // A new UserSettings is built on every call. The result is null when the node has no
        // parent.
        if (this.genericNode.getParent() != null)
        {
            return new UserSettings(this.genericNode.getParent());
        } else
        {
            return null;
        }
    }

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

    public IHomeDir_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
            throws JConfException {
        // Wraps the node passed in, not this wrapper's own node. A null node fails with code 8010.
        return new HomeDir_T(genericNode, transaction);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }
}
