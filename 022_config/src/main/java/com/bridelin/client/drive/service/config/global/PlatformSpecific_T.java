package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * represents one branch/node in the wsc-global-settings configuration section
 * package, can return both a typed, read-only wrapper and a typed read-write
 * wrapper. This class is similar to the read only T class with the 
 * auto-create list for the win portions in them. Be very careful when 
 * making changes in the other file as they may need to apply to this one as well
 */
public class PlatformSpecific_T implements IPlatformSpecific_T
{
    //members
    private ITransactionalGenericNode genericNode;
    /**
     * Passed to every write, to the Win_T list wrapper and to any wrapper built from this one. It
     * is not checked for null.
     */
    IConfigTransaction t;

    //lists
    private Win_T _win;
    private Mac_T _mac;


    /**
     * creates a new typed transactional/read-write wrapper for this node in the
     * parsed configuration tree
	 * @param genericNode represents this point in the parsed config tree
	 * @throws JConfException
     */
	public PlatformSpecific_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
    {
        // Only the node is validated. This check also keeps the "win" lookup below off a null
        // node.
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

        // Must be set before the "win" lookup below, because that lookup reads this.genericNode.
        this.genericNode = genericNode;
        // The Win_T below receives the constructor's t parameter directly, which is the same
        // object stored here.
        this.t = t;

        //lists
		//the list variables are always created as they will be used to manage the lists
		this._win = new Win_T(this.genericNode.getSubNode("win"), t);
		this._mac = new Mac_T(this.genericNode.getSubNode("mac"), t);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPlatformSpecific_T#getValue()
     */
	public Object getValue()
    {
        // Untyped pass-through. Reads do not use t.
        Object value = genericNode.getValue();
        if(value == null)
            return null;

        return value;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPlatformSpecific_T#setValue()
     */
	public void setValue(Object value) throws JConfException
    {
        // Recorded under t rather than applied on its own.
        genericNode.setValue(t, value);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPlatformSpecific_T#getParent()
     */
	public GlobalSettings_T getParent() throws JConfException
    {
        // The parent wrapper shares the same transaction. Returns null at the top of the tree.
        if(genericNode.getParent() != null)
			return new GlobalSettings_T(genericNode.getParent(), t);
        return null;
    }

    /**
     * getter for this branch's list: win
     *
     * @return Win_T
     */
	public Win_T getWin_T()
    {
		// The Win_T made once in the constructor, sharing this wrapper's transaction. Every call
		// returns the same instance.
		return _win;
    }

    /**
     * getter for this branch's list: mac
     *
     * @return Mac_T
     */
	public Mac_T getMac_T()
    {
		return _mac;
    }

    /**
     * For the lists contained in the tree branch represented by this
     * TypedWrapper finds and returns the single ITransactionalGenericNode with the
     * description supplied as a parameter by the user
     *
     * @return ITransactionalGenericNode
     */
    public ITransactionalGenericNode findListElement(String listDescription) throws JConfException
    {
        // Lookups search this branch directly, without the transaction or the cached Win_T.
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
		// List changes in this class are all made under t.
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
	 * @see com.bridelin.client.drive.service.config.global.IPlatformSpecific_T#createInstance()
	 */
	public PlatformSpecific_T createInstance(ITransactionalGenericNode newGenericNode) throws JConfException
	{
		// Builds a new wrapper, and with it a new Win_T, for another node on this same
		// transaction. A null node is rejected with code 8010.
		return new PlatformSpecific_T(newGenericNode, t);
    }

	/**
	 * @see com.bridelin.client.drive.service.config.global.IPlatformSpecific_T#getGenericNode()
	 */
    public ITransactionalGenericNode getGenericNode()
    {
        return genericNode;
    }

}
