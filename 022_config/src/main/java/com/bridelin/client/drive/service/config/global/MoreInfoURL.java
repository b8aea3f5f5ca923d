package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * represents one branch/node in the wsc-global-settings configuration section
 * package, can return both a typed, read-only wrapper and a typed read-write
 * wrapper
 */
public class MoreInfoURL implements IMoreInfoURL {
    /**
     * Set once by the constructor and never null afterwards, so no method below checks it before
     * use.
     */
    private IGenericNode genericNode;

    /**
     * creates a new typed read-only wrapper for this node in the parsed
     * configuration tree
     * 
     * @param genericNode
     *        represents this point in the parsed config tree
     * @throws JConfException
     */
    public MoreInfoURL(IGenericNode genericNode) throws JConfException {
        // Rejecting null here with code 8010 is what lets every other method use genericNode
        // without a guard.
        if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

        this.genericNode = genericNode;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getValue()
     */
    public String getValue() {
        // The node stores an untyped value. A missing value comes back as null rather than as an
        // empty string.
        Object value = genericNode.getValue();
        if (value == null) return null;

        // A stored value that is not a String fails this cast with a ClassCastException.
        return (String) value;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#setValue()
     */
    public void setValue(String value) throws JConfException {
        // Writes straight to the node with no transaction. Use the _T wrapper when the change must
        // be part of one.
        genericNode.setValue(value);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getParent()
     */
    public EditionInfo getParent() throws JConfException {
        // Each call builds a new EditionInfo wrapper. A node at the top of the tree yields null
        // instead.
        if (genericNode.getParent() != null) return new EditionInfo(genericNode.getParent());
        return null;
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns the single ListElement with the
     * description supplied as a parameter by the user
     * 
     * @return ListElement
     */
    public IGenericNode findListElement(String listDescription) throws JConfException {
        return genericNode.getSubNode(listDescription);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements that match the
     * regular expression
     * 
     * @return ListElement[]
     */
    public IGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements with the exact
     * description supplied by the user
     * 
     * @return ListElement[]
     */
    public IGenericNode[] findListElementsByDesc(String listDescription) throws JConfException {
        return genericNode.getAllSubNodes(listDescription);
    }

    /**
     * returns all the elements in the array that correspond to this node in the
     * tree
     * 
     * @return ListElement or null if no elements are in the array for this node
     *         in the config tree
     */
    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    /**
     * Creates a new list element and adds it to this ListElement
     * 
     * @return ListElement
     */
    public IGenericNode addNewListElement() throws JConfException {
        return genericNode.addNewListElement();
    }

    /**
     * Creates a new list element and adds it to this ListElement
     * 
     * @param description
     *        description for the list element
     * @return ListElement
     */
    public IGenericNode addNewListElement(String description) throws JConfException {
        return genericNode.addNewListElement(description);
    }

    /**
     * Looks for the list element specified in this list in the tree lower than
     * this node and removes it from this node
     * 
     * @param nodeToRemove
     *        node that will be delete from this list
     */
    public void removeListElement(IGenericNode nodeToRemove) throws JConfException {
        genericNode.removeListElement(nodeToRemove);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#createTransactionalInstance()
     */
    public IMoreInfoURL_T createTransactionalInstance(ITransactionalGenericNode tNode, IConfigTransaction t)
            throws JConfException {
        // Wraps the node passed in, not this object's node, so the caller must supply the
        // transactional counterpart of this branch. A null tNode is rejected with code 8010.
        return new MoreInfoURL_T(tNode, t);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getGenericNode()
     */
    public IGenericNode getGenericNode() {
        // Returns the live node, so changes made through it bypass this typed wrapper.
        return genericNode;
    }

}
