package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional typed wrapper over the mac config subnode. The Filesystem child is built once
 * in the constructor, so getFilesystem always returns the same instance. getParent, by contrast,
 * builds a new PlatformSpecific on every call.
 */
public class Mac implements IMac {

	// Generic node for this sub tree.
	private IGenericNode   genericNode;
    /**
     * 
     * Only one subnode in the tree.
     */
	private Filesystem _filesystem;

	
	  /**
     * 
     * Public constructor: takes genericNode as input param.
     * 	
     * @param genericNode
     * @throws JConfException
     */

	public Mac (IGenericNode genericNode)
					throws JConfException {
		// A null node is rejected with code 8010 before any field is set.
		if (genericNode == null) {
			throw
			new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
											  "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		// Built eagerly, so any JConfException from looking up or wrapping the filesystem subnode
		// propagates out of this constructor.
		this._filesystem	= new Filesystem(this.genericNode.getSubNode("filesystem"));
	}

    /**
     * 
     * Gets the value of this Mac node.
     * 	
     * @return Object
     */
	public Object getValue() {
		Object temp = genericNode.getValue();
		if (temp !=null) {
			return temp;
		} else {
			return null;
		}
	}

	 /**
     * 
     * Sets the value of this Mac node.
     * 	
     * 
     * @param value
     * @throws JConfException
     */

	public void setValue(Object value)
					throws JConfException {
			// Writes straight to the node without a transaction. For transactional edits, use the
			// Mac_T from createTransactionalInstance.
			genericNode.setValue(value);
	}

	 /**
     * 
     * Get the parent of this node.
     * 	
     * @return PlatformSpecific
     * @throws JConfException
     */
	public PlatformSpecific getParent()
					throws JConfException {
		// Each call returns a new PlatformSpecific, which rebuilds its own Mac and Win. Callers
		// should compare results by their generic node, not by object identity.
		if (genericNode.getParent() != null) {
			return new PlatformSpecific(genericNode.getParent());
		} else {
			return null;
		}
	}

	 /**
     * 
     * Get the filesystem subnode.
     * 	
     * @return Filesystem
     */
	public Filesystem getFilesystem(){
		return this._filesystem;
	}

	
    /* *****************************************
     *       Overriden methods.
     * *****************************************/
	/**
     * 
     * Find generic nodes by specific id.
     * 	
     * @param id
     * @return IGenericNode
     * @throws JConfException
     */
	public IGenericNode findListElement(String id) throws JConfException
 		{
 		// Looks up an exact id with getSubNode, the same call the constructor uses for
 		// "filesystem".
 		return genericNode.getSubNode(id);
 		}

    /**
     * 
     * Find generic nodes by regular expression.
     * 
     * 	
     * @param desc
     * @return IGenericNode[]
     * @throws JConfException
     */
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
 		{
 		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
 		}

    /**
     * 
     * Find generic nodes by describe id.
     * 
     * @param desc
     * @return IGenericNode[]
     * @throws JConfException
     */
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
 		{
 		return genericNode.getAllSubNodes(desc);
 		}

    /**
     * 
     * Gets list elements from a list.
     * 
     * @return IGenericNode[]
     */
	public IGenericNode[] getElementsInArray()
 		{
 		return genericNode.getListElements();
 		}

    /**
     * 
     * Adds a new list element at the end of a list.
     * 
     * @return IGenericNode
     * @throws JConfException
     */
	public IGenericNode addNewListElement() throws JConfException
 		{
 		return genericNode.addNewListElement();
 		}

    /**
     * 
     * Adds a new list element with an id at the end of a list.
     * 
     * @param id
     * @return IGenericNode
     * @throws JConfException
     */
	public IGenericNode addNewListElement(String id) throws JConfException
 		{
 		return genericNode.addNewListElement(id);
 		}

    /**
     * 
     * Removes a list node.
     * 
     * @param element
     * @throws JConfException
     */
	public void removeListElement(IGenericNode element) throws JConfException
 		{
		genericNode.removeListElement(element);
 		}

    /**
     * 
     * Creates a transactional instance of this node.
     * 
     * @param newGenericNode
     * @param transaction
     * @return IMac_T
     * @throws JConfException
     */
	public IMac_T createTransactionalInstance(ITransactionalGenericNode newGenericNode, IConfigTransaction transaction) throws JConfException {
		// The new Mac_T wraps newGenericNode, not this wrapper's node, and uses the transaction
		// passed in.
		return new com.bridelin.client.drive.service.config.global.Mac_T(newGenericNode, transaction);
	}
    /**
     * 
     * Gets the associated generic node.
     * 
     * @return IGenericNode
     */
	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
}
