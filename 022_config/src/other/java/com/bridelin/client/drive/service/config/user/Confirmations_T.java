/*
 * Wraps a transactional configuration node that holds an untyped value and one fixed child,
 * showConflictDiscardConfirmation. The constructor builds that child once with the same
 * transaction and keeps it, so its getter returns the same object every time. Reads go to the node
 * without the transaction. setValue, the list changes, getParent and createInstance all carry it,
 * so this node, its child and its parent wrapper write into one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public   class Confirmations_T implements IConfirmations_T
{
	private ITransactionalGenericNode genericNode;
	IConfigTransaction transaction;
	/**
	 * Set once in the constructor and never replaced.
	 */
	private  ShowConflictDiscardConfirmation_T   _showConflictDiscardConfirmation;
	
	/**
	 * The child is looked up by the sub-node name showConflictDiscardConfirmation after the null
	 * check, so a failure in that lookup or in the child's constructor fails this constructor too.
	 */
	public Confirmations_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction2) throws JConfException 
	{
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(8010,"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.transaction= transaction2;
				_showConflictDiscardConfirmation = new ShowConflictDiscardConfirmation_T(this.genericNode.getSubNode("showConflictDiscardConfirmation"), transaction2);
	}

	/**
	 * Returns whatever object is stored, or null when nothing is; no type is enforced.
	 */
	public Object getValue()
	{
		Object data = genericNode.getValue();
		if(data == null)
			return null;
		return(Object ) data;
	}
	
	
	public void setValue(Object value) throws JConfException
	{
		genericNode.setValue(this.transaction, value);
	}
					
	/**
	 * Makes a new UiSettings_T with this transaction on each call, or returns null when the node
	 * has no parent.
	 */
	public UiSettings_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
			return new UiSettings_T(genericNode.getParent(), transaction);
		return null;
	}
												
	
			public  ShowConflictDiscardConfirmation_T   getShowConflictDiscardConfirmation_T() 
			{
				return   _showConflictDiscardConfirmation;
	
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
			 * The copy shares this transaction and builds its own child from the given node.
			 */
			public Confirmations_T createInstance(ITransactionalGenericNode node) throws JConfException	
			{
				return new Confirmations_T(node, transaction);
			}		
			
			public ITransactionalGenericNode getGenericNode()
			{
				return genericNode;	
			}
		}
