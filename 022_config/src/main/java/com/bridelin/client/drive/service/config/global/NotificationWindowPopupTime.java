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
public class NotificationWindowPopupTime implements INotificationWindowPopupTime
{
	/**
	 * Never null after construction, so the methods below use it without checks.
	 */
	private IGenericNode genericNode;

    /**
     * creates a new typed read-only wrapper for this node in the parsed
     * configuration tree
	 * @param genericNode represents this point in the parsed config tree
	 * @throws JConfException
     */
	public NotificationWindowPopupTime(IGenericNode genericNode) throws JConfException
    {
        // Rejecting null here with code 8010 lets every method use genericNode without a guard.
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

		this.genericNode = genericNode;
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#getValue()
	 */
	public int getValue()
	{
		// The node holds an untyped value. Anything other than an Integer fails the cast below
		// with a ClassCastException.
		Object value = genericNode.getValue();
		// Without this check, unboxing would throw a NullPointerException. A missing value instead
		// reads as 0, the same as an explicit 0.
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
		// Writes straight to the node, outside any transaction.
		genericNode.setValue(value);
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#getParent()
	 */
	public GlobalSettings getParent() throws JConfException
    {
        // The parent is a new GlobalSettings wrapper on each call. Returns null at the top of the
        // tree.
        if(genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
        return null;
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns the single ListElement with the
     * description supplied as a parameter by the user
     *
     * @return ListElement
     */
    public IGenericNode findListElement(String listDescription) throws JConfException
    {
        return genericNode.getSubNode(listDescription);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements that match the
     * regular expression
     *
     * @return ListElement[]
     */
    public IGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression) throws JConfException
    {
        return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns a list of ListElements with the exact
     * description supplied by the user
     *
     * @return ListElement[]
     */
    public IGenericNode[] findListElementsByDesc(String listDescription) throws JConfException
    {
       return genericNode.getAllSubNodes(listDescription);
    }

    /**
     * returns all the elements in the array that correspond to this node in the
     * tree
     *
     * @return ListElement or null if no elements are in the array for this node
     * in the config tree
     */
    public IGenericNode[] getElementsInArray()
    {
		return genericNode.getListElements();
    }

    /**
     * Creates a new list element and adds it to this ListElement
     *
     * @return ListElement
     */
	public IGenericNode addNewListElement() throws JConfException
    {
		return genericNode.addNewListElement();
    }

    /**
     * Creates a new list element and adds it to this ListElement
     *
     * @param description description for the list element
     * @return ListElement
     */
	public IGenericNode addNewListElement(String description) throws JConfException
    {
		return genericNode.addNewListElement(description);
    }

    /**
     * Looks for the list element specified in this list in the tree lower than
     * this node and removes it from this node
     * @param nodeToRemove node that will be delete from this list
     */
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException
    {
		genericNode.removeListElement(nodeToRemove);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#createTransactionalInstance()
     */
	public INotificationWindowPopupTime_T createTransactionalInstance(ITransactionalGenericNode tNode, IConfigTransaction t) throws JConfException
	{
		// Wraps tNode, not this object's node. A null tNode is rejected with code 8010.
		return new NotificationWindowPopupTime_T(tNode, t);
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime#getGenericNode()
	 */
    public IGenericNode getGenericNode()
    {
        // Returns the live node, so changes made through it skip the int typing of this wrapper.
        return genericNode;
    }

}
