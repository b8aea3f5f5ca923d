package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional wrapper over the mac subnode. Every write, the filesystem child and the parent
 * wrapper all use the transaction stored at construction.
 */
public class Mac_T implements IMac_T {

    /**
     * 
     * Generic node for this sub tree.
     */
	private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not final. The filesystem child keeps the value this field held during
     * construction, so reassigning it would send later writes here to a different transaction than
     * the child's.
     */
    IConfigTransaction transaction;
    /**
     * 
     * Only one subnode in the tree.
     */
	private Filesystem_T _filesystem;

	/**
	 * 
	 * Public constructor: takes transactional GenericNode and transaction as
	 * input param.
	 * 	
	 * @param transaction
	 * @param genericNode
	 * @throws JConfException
	 */
	public Mac_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)
					throws JConfException {
		if (genericNode == null) {
			throw
			new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
											  "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode 	= genericNode;
		// Only genericNode is checked. The transaction is stored as given.
		this.transaction	= transaction;
		// The filesystem child gets the same transaction, so its edits join this node's
		// transaction.
		this._filesystem	= new Filesystem_T(this.genericNode.getSubNode("filesystem"), transaction);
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
     * @param value
     * @throws JConfException
     */
	public void setValue(Object value) throws JConfException {
		// Unlike Mac.setValue, the write goes through the bound transaction.
		genericNode.setValue(transaction, value);
	}

    /**
     * 
     * Get the parent of this node.
     * 	
     * @return PlatformSpecific_T
     * @throws JConfException
     */
	public PlatformSpecific_T getParent() throws JConfException {
		if (genericNode.getParent() != null) {
			// The parent wrapper reuses this transaction, so walking up the tree stays within one
			// transaction.
			return new PlatformSpecific_T(genericNode.getParent(), transaction);
		} else {
			return null;
		}
	}

    /**
     * 
     * Get the filesystem subnode.
     * 	
     * @return Filesystem_T
     */
	public Filesystem_T getFilesystem_T() {
		return this._filesystem;
	}


	/**
	 * 
	 * Find generic node by specific id.
	 *	
	 * @param id
	 * @return ITransactionalGenericNode
	 * @throws JConfException
	 */
	public ITransactionalGenericNode findListElement(String id)
					throws JConfException {
		// Reads take no transaction argument. Only setValue, addNewListElement and
		// removeListElement pass one.
		return genericNode.getSubNode(id);
	}


	/**
	 * 
	 * Find generic nodes by regular expression.
	 *	
	 * @param desc
	 * @return ITransactionalGenericNode[]
	 * @throws JConfException
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String desc)
					throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}


	/**
	 * 
	 * Find generic nodes by describe id.
	 *	
	 * @param desc
	 * @return ITransactionalGenericNode[]
	 * @throws JConfException
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String desc)
					throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}

	/**
	 * 
	 * Returns all sub list elements in a list.
	 *	
	 * @return ITransactionalGenericNode[]
	 */
	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	/**
	 * 
	 * Adds a new list element at the end of the list.
	 *	
	 * @return ITransactionalGenericNode
	 * @throws JConfException
	 */
	public ITransactionalGenericNode addNewListElement()
					throws JConfException {
		return genericNode.addNewListElement(transaction);
	}


	/**
	 * 
	 * Adds a new list element with id.
	 *	
	 * @param id
	 * @return ITransactionalGenericNode
	 * @throws JConfException
	 */
	public ITransactionalGenericNode addNewListElement(String id)
					throws JConfException {
		return genericNode.addNewListElement(transaction,id);
	}


	/**
	 * 
	 * Removes a list node in this list.
	 *	
	 * @param element
	 * @throws JConfException
	 */
	public void removeListElement(ITransactionalGenericNode element)
					throws JConfException {
			genericNode.removeListElement(transaction,element);
	}

	/**
	 * 
	 * Creates a new instance on the given node that uses the same
	 * transaction as this one.
	 *	
	 * @param newGenericNode
	 * @return Mac_T
	 * @throws JConfException
	 */
	public Mac_T createInstance(ITransactionalGenericNode newGenericNode)
					throws JConfException {
		// No transaction parameter: the new wrapper on newGenericNode reuses this object's
		// transaction, and its constructor builds a fresh Filesystem_T for that node.
		return new com.bridelin.client.drive.service.config.global.Mac_T(newGenericNode, transaction);
	}
	/**
	 * 
	 * This method will return the underlying IGenericNode object this 
	 * object works on.
	 *	
	 * @return ITransactionalGenericNode
	 */

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
}
