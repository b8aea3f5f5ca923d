/*
 * Transactional twin of Locking: it wraps an ITransactionalGenericNode together with an
 * IConfigTransaction. Every changing call (setValue, addNewListElement, removeListElement) passes
 * that transaction to the node, while reads and lookups do not. The transaction also goes to each
 * wrapper this class creates: the DisableManualLockStateChange_T child in the constructor, the
 * GlobalSettings_T parent, and siblings from createInstance. Changes made anywhere in a subtree
 * reached this way therefore belong to one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Locking_T implements ILocking_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not null-checked; it is stored as given and passed unchanged to every
	 * write and every wrapper made from this one.
	 */
	IConfigTransaction transaction;


	private DisableManualLockStateChange_T _disableManualLockStateChange;

	public Locking_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException
	{
		// Only the node is checked; the transaction argument is stored even when it is null.
		if(genericNode == null)
		{
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = genericNode;
		this.transaction=transaction;
		// The child is built here with the same transaction, so edits made through it join this
		// wrapper's transaction.
		_disableManualLockStateChange = new DisableManualLockStateChange_T(this.genericNode.getSubNode("DisableManualLockStateChange"),transaction);;
	}

	public Object getValue()
	{
		Object objToReturn = null;

		objToReturn = genericNode.getValue();

		if (objToReturn == null)
		{
			return null;
		}

		return objToReturn;
	}

	/**
	 * The write is recorded under the stored transaction, not applied directly as in
	 * Locking.setValue.
	 */
	public void setValue(Object value) throws JConfException
	{
		genericNode.setValue(transaction,value);
	}

	/**
	 * Returns null at the root; otherwise a new parent wrapper that shares this transaction.
	 */
	public GlobalSettings_T getParent() throws JConfException
	{
		if (genericNode.getParent() != null)
		{
			return new GlobalSettings_T(genericNode.getParent(),this.transaction);
		}
		else
		{
			return null;
		}
	}
	
	public DisableManualLockStateChange_T getDisableManualLockStateChange_T()
	{
		return _disableManualLockStateChange;
	}
	
	public ITransactionalGenericNode findListElement(String nodeName) throws JConfException
	{
		return genericNode.getSubNode(nodeName);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regExToMatch)
			throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regExToMatch);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String descToMatch)
			throws JConfException
	{
		return genericNode.getAllSubNodes(descToMatch);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
		return genericNode.getListElements();
	}

	/**
	 * Both overloads add the element under the stored transaction; the node returned is raw and
	 * not wrapped in a typed class.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return genericNode.addNewListElement(this.transaction);
	}

	public ITransactionalGenericNode addNewListElement(String nodeName)
			throws JConfException
	{
		return genericNode.addNewListElement(this.transaction,nodeName);
	}

	public void removeListElement(ITransactionalGenericNode nodeToRemove)
			throws JConfException
	{
		genericNode.removeListElement(this.transaction,nodeToRemove);
	}

	/**
	 * Reuses this wrapper's transaction for another node, for example one returned by
	 * findListElement, so both wrappers write into the same transaction.
	 */
	public Locking_T createInstance(ITransactionalGenericNode transactionalGenericNode) throws JConfException
	{
		return new Locking_T(transactionalGenericNode,this.transaction);	
	}

	public ITransactionalGenericNode getGenericNode()
	{
		return genericNode;
	}


}
