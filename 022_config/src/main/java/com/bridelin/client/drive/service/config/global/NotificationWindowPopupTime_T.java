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
public class NotificationWindowPopupTime_T implements INotificationWindowPopupTime_T
{
	private ITransactionalGenericNode genericNode;
    /**
     * The transaction for every write and for wrappers built from this one. It is stored
     * unchecked, so it may be null.
     */
    IConfigTransaction t;


    /**
     * creates a new typed transactional/read-write wrapper for this node in the
     * parsed configuration tree
	 * @param genericNode represents this point in the parsed config tree
	 * @throws JConfException
     */
	public NotificationWindowPopupTime_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
    {
        // Only the node is validated here.
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;
		this.t = t;
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#getValue()
	 */
	public int getValue()
	{
		// Reads do not go through t. A non-Integer value fails the cast below with a
		// ClassCastException.
		Object value = genericNode.getValue();
		// Guards the unboxing against a NullPointerException. A missing value reads as 0, which
		// cannot be told apart from a stored 0.
		if(value == null)
			return 0;
		else
			return (Integer) value;
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#setValue()
	 */
	public void setValue(int value) throws JConfException
    {
		// Recorded under t, so it is part of that transaction.
		genericNode.setValue(t, value);
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#getParent()
	 */
	public GlobalSettings_T getParent() throws JConfException
    {
        // The parent wrapper carries the same transaction, so edits through it join this one.
        // Returns null at the top of the tree.
        if(genericNode.getParent() != null)
			return new GlobalSettings_T(genericNode.getParent(), t);
        return null;
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns the single ListElement with the
     * description supplied as a parameter by the user
     *
     * @return ITransactionalGenericNode
     */
    public ITransactionalGenericNode findListElement(String listDescription) throws JConfException
    {
        return genericNode.getSubNode(listDescription);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements that match the
     * regular expression
     *
     * @return ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression) throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements with the exact
     * description supplied by the user
     *
     * @return ITransactionalGenericNode[]
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String listDescription) throws JConfException
    {
       return genericNode.getAllSubNodes(listDescription);
    }

    /**
     * returns all the elements in the array that correspond to this node in the
     * tree
     *
     * @return ITransactionalGenericNode or null if no elements are in the array for this node
     * in the config tree
     */
    public ITransactionalGenericNode[] getElementsInArray()
    {
		return genericNode.getListElements();
    }

    /**
     * Creates a new list element and adds it to this ITransactionalGenericNode
     *
     * @return ITransactionalGenericNode
     */
	public ITransactionalGenericNode addNewListElement() throws JConfException
    {
		// Every list change in this class is made under t.
		return genericNode.addNewListElement(t);
    }

    /**
     * Creates a new list element and adds it to this ITransactionalGenericNode
     *
     * @param description description for the list element
     * @return ITransactionalGenericNode
     */
	public ITransactionalGenericNode addNewListElement(String description) throws JConfException
    {
		return genericNode.addNewListElement(t, description);
    }

    /**
     * Looks for the list element specified in this list in the tree lower than
     * this node and removes it from this node
     * @param nodeToRemove node that will be delete from this list
     */
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException
    {
		genericNode.removeListElement(t, nodeToRemove);
    }

	/**
	 * DO NOT USE this method as it is for internal, intra package use - only
	 * 
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T#createInstance()
	 */
	public NotificationWindowPopupTime_T createInstance(ITransactionalGenericNode newGenericNode) throws JConfException
	{
		// Gives another node a wrapper on this same transaction. A null node is rejected with code
		// 8010.
		return new NotificationWindowPopupTime_T(newGenericNode, t);
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime_T#getGenericNode()
	 */
    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }

}
