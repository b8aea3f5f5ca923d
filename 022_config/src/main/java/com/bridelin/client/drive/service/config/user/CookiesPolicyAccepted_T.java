/*
 * Gives the same boolean setting view as CookiesPolicyAccepted, but over a transactional node, and
 * ties every change to the transaction given at construction. Reads do not take the transaction,
 * while setValue and the add and remove list methods pass it along. The parent wrappers and new
 * instances made here reuse that transaction, so a whole chain of wrappers writes into one
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public   class CookiesPolicyAccepted_T implements ICookiesPolicyAccepted_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not checked for null; it is handed unchanged to every write and to each
	 * wrapper this class creates.
	 */
	IConfigTransaction transaction;
	

	public CookiesPolicyAccepted_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction2) throws JConfException 
	{
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.transaction= transaction2;
			}

	/**
	 * Reads ignore the transaction; a missing value gives false, and a value that is not a Boolean
	 * fails the cast.
	 */
	public boolean getValue()
	{
		Object data = genericNode.getValue();
		if(data == null)
			return false;
		return(Boolean ) data;
	}
	
	
	public void setValue(boolean value) throws JConfException
	{
		genericNode.setValue(this.transaction, value);
	}
					
	/**
	 * The parent wrapper shares this transaction, so edits made through it land in the same
	 * transaction as edits made here; null when the node has no parent.
	 */
	public UserSettings_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
			return new UserSettings_T(genericNode.getParent(), transaction);
		return null;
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
			
			/**
			 * Removal goes through the transaction, like the two addNewListElement overloads
			 * above.
			 */
			public void removeListElement(ITransactionalGenericNode param) throws JConfException
			{	
				genericNode.removeListElement(transaction, param);
			}
			
			public CookiesPolicyAccepted_T createInstance(ITransactionalGenericNode node) throws JConfException	
			{
				return new CookiesPolicyAccepted_T(node, transaction);
			}		
			
			public ITransactionalGenericNode getGenericNode()
			{
				return genericNode;	
			}
		}
