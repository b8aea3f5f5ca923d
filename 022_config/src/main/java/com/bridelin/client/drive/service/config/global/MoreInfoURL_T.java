package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * represents one branch/node in the wsc-global-settings configuration section
 * package, can return both a typed, read-only wrapper and a typed read-write
 * wrapper
 */
public class MoreInfoURL_T implements IMoreInfoURL_T {
    private ITransactionalGenericNode genericNode;
    /**
     * The transaction handed to every write and to every wrapper built from this one. It is not
     * checked for null.
     */
    IConfigTransaction t;

    /**
     * creates a new typed transactional/read-write wrapper for this node in the
     * parsed configuration tree
     * 
     * @param genericNode
     *        represents this point in the parsed config tree
     * @throws JConfException
     */
    public MoreInfoURL_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        // Only the node is validated. t is stored exactly as given.
        if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

        this.genericNode = genericNode;
        this.t = t;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getValue()
     */
    public String getValue() {
        // Reads do not take the transaction; only writes do.
        Object value = genericNode.getValue();
        if (value == null) return null;

        // A stored value that is not a String fails this cast with a ClassCastException.
        return (String) value;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#setValue()
     */
    public void setValue(String value) throws JConfException {
        // The change is recorded under t, so it belongs to that transaction rather than being
        // applied on its own.
        genericNode.setValue(t, value);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getParent()
     */
    public EditionInfo_T getParent() throws JConfException {
        // The parent wrapper shares this object's transaction, so edits made through it join the
        // same one. Returns null at the top of the tree.
        if (genericNode.getParent() != null) return new EditionInfo_T(genericNode.getParent(), t);
        return null;
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns the single ListElement with the
     * description supplied as a parameter by the user
     * 
     * @return ITransactionalGenericNode
     */
    public ITransactionalGenericNode findListElement(String listDescription) throws JConfException {
        // Lookups go straight to the node without the transaction.
        return genericNode.getSubNode(listDescription);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements that match the
     * regular expression
     * 
     * @return ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression)
            throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements with the exact
     * description supplied by the user
     * 
     * @return ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String listDescription) throws JConfException {
        return genericNode.getAllSubNodes(listDescription);
    }

    /**
     * returns all the elements in the array that correspond to this node in the
     * tree
     * 
     * @return ITransactionalGenericNode or null if no elements are in the array
     *         for this node in the config tree
     */
    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    /**
     * Creates a new list element and adds it to this ITransactionalGenericNode
     * 
     * @return ITransactionalGenericNode
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        // List additions and removals in this class are all made under t.
        return genericNode.addNewListElement(t);
    }

    /**
     * Creates a new list element and adds it to this ITransactionalGenericNode
     * 
     * @param description
     *        description for the list element
     * @return ITransactionalGenericNode
     */
    public ITransactionalGenericNode addNewListElement(String description) throws JConfException {
        return genericNode.addNewListElement(t, description);
    }

    /**
     * Looks for the list element specified in this list in the tree lower than
     * this node and removes it from this node
     * 
     * @param nodeToRemove
     *        node that will be delete from this list
     */
    public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException {
        genericNode.removeListElement(t, nodeToRemove);
    }

    /**
     * DO NOT USE this method as it is for internal, intra package use - only
     * 
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL_T#createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode)
     */
    public MoreInfoURL_T createInstance(ITransactionalGenericNode newGenericNode) throws JConfException {
        // Reuses this wrapper's transaction for another node, so both wrappers write into the same
        // transaction. A null node is rejected with code 8010.
        return new MoreInfoURL_T(newGenericNode, t);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IMoreInfoURL#getGenericNode()
     */
    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
