/*
 * Wraps one transactional node holding a whole number, together with the transaction it was
 * created with. setValue and the add and remove list methods pass that stored transaction to the
 * node, while getValue and the lookups use the node alone. getParent and createInstance carry the
 * same transaction forward, so wrappers reached from here write under it too.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class RefreshTimeout_T implements IRefreshTimeout_T
	{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private; within this class it is assigned only by the constructor, and it is handed
	 * to wrappers from getParent and createInstance.
	 */
	IConfigTransaction transaction;

	public RefreshTimeout_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
		{
		if(genericNode==null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode=genericNode;
		this.transaction=transaction;
		}

	public int getValue()
		{
		Object value=genericNode.getValue();
		// A missing value reads as 0, the same as a stored 0; a stored Integer 45 gives 45.
		if(value==null) return 0;
		// A stored value that is not an Integer makes this cast throw ClassCastException.
		return ((Integer)value).intValue();
		}
	
	public void setValue(int value) throws JConfException
		{
		// The change is recorded under the stored transaction, not written straight to the node.
		genericNode.setValue(transaction, value);
		}
	public SharingLevelSettings_T getParent() throws JConfException
		{
		// Each call wraps the parent in a new SharingLevelSettings_T that shares this transaction;
		// null when there is no parent.
		if(genericNode.getParent()!=null)
			return new SharingLevelSettings_T(genericNode.getParent(),transaction);
		else
			return null;
		}
	public ITransactionalGenericNode findListElement(String name) throws JConfException
		{
		return genericNode.getSubNode(name);
		}
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException
		{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
		}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
		{
		return genericNode.getAllSubNodes(desc);
		}
	public ITransactionalGenericNode[] getElementsInArray()
		{
		return genericNode.getListElements();
		}
	public ITransactionalGenericNode addNewListElement() throws JConfException
		{
		return genericNode.addNewListElement(transaction);
		}
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException
		{
		return genericNode.addNewListElement(transaction,name);
		}
	public void removeListElement(ITransactionalGenericNode listElement) throws JConfException
		{
		genericNode.removeListElement(transaction, listElement);
		}
	public RefreshTimeout_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
		{
		// The new wrapper uses this instance's transaction.
		return new RefreshTimeout_T(genericNode, transaction);
		}
	
	public ITransactionalGenericNode getGenericNode() 
		{
		return genericNode;
		}
}
