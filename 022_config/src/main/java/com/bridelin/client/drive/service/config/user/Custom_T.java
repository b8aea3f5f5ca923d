/*
 * Wraps a transactional configuration node whose value is untyped and which owns one fixed child
 * named Bridelin. The constructor builds that child once and keeps it, so getBridelin_T is a plain
 * field read. getValue reads without the transaction, while setValue, getParent, the list changes
 * and createInstance all carry it. As a result, the node, its child, its parent wrapper and any
 * copies write into one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional view of a node with an untyped value and an Bridelin child. All writes use the
 * transaction given at construction.
 */
public   class Custom_T implements ICustom_T
{
	/**
	 * Never null after construction, because the constructor throws before it would assign a null
	 * node.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private; it is not checked for null and is shared with the Bridelin_T child.
	 */
	IConfigTransaction transaction;
	/**
	 * Assigned once in the constructor and never replaced afterwards.
	 */
	private  Bridelin_T   _bridelin;
	

	public Custom_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction2) throws JConfException 
	{
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.transaction= transaction2;
				// The child is built once and shares transaction2. Its getter here is getBridelin_T,
				// while the non-transactional class uses getBridelin.
				_bridelin = new Bridelin_T(this.genericNode.getSubNode("Bridelin"), transaction2);
			}

	/**
	 * Returns the stored object as it is, with no cast, so callers must check its type; null means
	 * nothing is stored.
	 */
	public Object getValue()
	{
		Object data = genericNode.getValue();
		if(data == null)
			return null;
		return data;
	}
	
	
	public void setValue(Object value) throws JConfException
	{
		genericNode.setValue(this.transaction, value);
	}
					
	/**
	 * A new UserSettings_T carrying this transaction is built on each call; null when there is no
	 * parent.
	 */
	public UserSettings_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
			return new UserSettings_T(genericNode.getParent(), transaction);
		return null;
	}
												
	
			public  Bridelin_T   getBridelin_T() 
			{
				return   _bridelin;
	
			}
						
			public ITransactionalGenericNode findListElement(String desc) throws JConfException
			{
				return genericNode.getSubNode(desc);
			}
			
			public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
			{
				ITransactionalGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
				return nodes;
			}
			
			/**
			 * Passes its argument to getAllSubNodes, whereas findListElementsByRegEx uses
			 * getAllSubNodesWithDescAsRegEx.
			 */
			public ITransactionalGenericNode[] findListElementsByDesc(String regEx) throws JConfException
			{
				ITransactionalGenericNode nodes[] =  genericNode.getAllSubNodes(regEx);
				return nodes;
			}
			public ITransactionalGenericNode[] getElementsInArray()
			{
				return genericNode.getListElements();
			}
			
			public ITransactionalGenericNode addNewListElement() throws JConfException
			{
				return genericNode.addNewListElement(transaction);
			}
			public ITransactionalGenericNode addNewListElement(String param1) throws JConfException
			{
				return genericNode.addNewListElement(transaction,param1);
			}
			
			public void removeListElement(ITransactionalGenericNode param) throws JConfException
			{	
				genericNode.removeListElement(transaction, param);
			}
			
			/**
			 * The new wrapper shares this transaction and builds its own Bridelin_T child from the
			 * given node.
			 */
			public Custom_T createInstance(ITransactionalGenericNode node) throws JConfException	
			{
				return new Custom_T(node, transaction);
			}		
			
			public ITransactionalGenericNode getGenericNode()
			{
				return genericNode;	
			}
		}
