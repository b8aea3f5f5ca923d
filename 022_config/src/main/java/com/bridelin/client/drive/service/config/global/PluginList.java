package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * represents one branch/node in the wsc-global-settings configuration section
 * package, can return both a typed, read-only wrapper and a typed read-write
 * wrapper. This class is similar to the T class with the alway auto-create list
 * for the classNames portions in them. Be very careful when making changes in the other
 * file as they may need to apply to this one as well
 */
public class PluginList implements IPluginList
{
	//members
	private IGenericNode genericNode;
	//lists
	private ClassNames _classNames;

    /**
     * creates a new typed read-only wrapper for this node in the parsed
     * configuration tree
	 * @param genericNode represents this point in the parsed config tree
	 * @throws JConfException
     */
	public PluginList(IGenericNode genericNode) throws JConfException
    {
        // Rejecting null with code 8010 here also keeps the "classNames" lookup below from running
        // on a null node.
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

        // Must be assigned before the "classNames" lookup below, because that lookup reads
        // this.genericNode.
        this.genericNode = genericNode;
        //lists
		//the list variables are always created as they will be used to manage the lists
		this._classNames = new ClassNames(this.genericNode.getSubNode("classNames"));
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPluginList#getValue()
     */
	public Object getValue()
    {
        // The value is returned untyped, because this branch has no fixed value type.
        Object value = genericNode.getValue();
        if(value == null)
            return null;

        return value;
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPluginList#setValue()
     */
	public void setValue(Object value) throws JConfException
    {
        // Writes straight to the node with no transaction.
        genericNode.setValue(value);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPluginList#getParent()
     */
	public GlobalSettings getParent() throws JConfException
    {
        // A new GlobalSettings wrapper is built on each call. Returns null at the top of the tree.
        if(genericNode.getParent() != null)
			return new GlobalSettings(genericNode.getParent());
        return null;
    }

    /**
     * getter for this branch's list: classNames
     *
     * @return ClassNames
     */
	public ClassNames getClassNames()
    {
		// Returns the ClassNames built once in the constructor, so every call gives the same
		// instance. It stays bound to whatever "classNames" resolved to at construction.
		return _classNames;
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
        // Lookups here search this branch directly and do not go through the cached ClassNames.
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
     * @see com.bridelin.client.drive.service.config.global.IPluginList#createTransactionalInstance()
     */
	public IPluginList_T createTransactionalInstance(ITransactionalGenericNode tNode, IConfigTransaction t)
		throws JConfException
	{
		// The transactional wrapper builds its own ClassNames_T from tNode, so the ClassNames
		// cached here is not shared with it. A null tNode is rejected with code 8010.
		return new PluginList_T(tNode, t);
    }

    /**
     * @see com.bridelin.client.drive.service.config.global.IPluginList#getGenericNode()
     */
    public IGenericNode getGenericNode()
    {
        // Returns the live node. Edits made through it never replace the cached ClassNames
        // reference, which only the constructor sets.
        return genericNode;
    }

}
