/*
 * Provides the same boolean-node wrapper as OpenFileManagerUponConnection, but bound to one
 * IConfigTransaction. Calls that change the tree (setValue, addNewListElement, removeListElement)
 * pass that transaction to the ITransactionalGenericNode, while reads and lookups go to the node
 * without it. getParent and createInstance hand the same transaction on to the wrappers they
 * build.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OpenFileManagerUponConnection_T implements IOpenFileManagerUponConnection_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * The constructor checks only genericNode, so this is accepted as given, including null. It is
	 * then forwarded unchanged to every write and to every derived wrapper.
	 */
	IConfigTransaction transaction;
	
	public OpenFileManagerUponConnection_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
	{
		if(genericNode==null)
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}
		this.genericNode = genericNode;
		this.transaction = transaction;
	}
    
	public boolean getValue() 
	{
		Object tempValue = genericNode.getValue();
		// As in the non-transactional wrapper, an unset node reads as false, and a non-Boolean
		// value fails the cast.
		if (tempValue == null) 
		{
			return false;
		} 
		return ((Boolean)tempValue).booleanValue();
	}
    
	public void setValue(boolean value) throws JConfException
	{
		genericNode.setValue(transaction, value);
	}
	
	public VolumeSettings_T getParent() throws JConfException
	{
		if (this.genericNode.getParent() != null) 
		{
			// The parent wrapper shares this transaction, so edits made through it belong to the
			// same transaction as edits made here.
			return new VolumeSettings_T(this.genericNode.getParent(),transaction);
		} 
		else 
		{
			return null;
		}
	}
	
	public ITransactionalGenericNode findListElement(String desc) throws JConfException 
	{

		return this.genericNode.getSubNode(desc);
	}
	
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
	{
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}
	
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
		return this.genericNode.getAllSubNodes(desc);
	}
	
	public ITransactionalGenericNode[] getElementsInArray() 
	{
		return this.genericNode.getListElements();
	}
	
	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
		return this.genericNode.addNewListElement(this.transaction);
	}
	
	public ITransactionalGenericNode addNewListElement(String description) throws JConfException
	{
		return this.genericNode.addNewListElement(this.transaction, description);
	}
	
	public void removeListElement(ITransactionalGenericNode removeMe) throws JConfException
	{
		this.genericNode.removeListElement(this.transaction, removeMe);
	}
	
	public OpenFileManagerUponConnection_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// Wraps another transactional node under the same transaction, so the caller does not need
		// to pass the transaction around.
		return new OpenFileManagerUponConnection_T(genericNode, this.transaction);
	}
	
	public ITransactionalGenericNode getGenericNode()
	{
		return this.genericNode;
	}
}
