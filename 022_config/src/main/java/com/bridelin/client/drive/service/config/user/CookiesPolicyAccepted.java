/*
 * Presents one configuration node as a boolean setting that writes straight to the node, with no
 * transaction. Reads turn a missing value into false. getParent wraps the node's parent as
 * UserSettings, and the list methods pass through to the node's children unchanged.
 * createTransactionalInstance leads to CookiesPolicyAccepted_T, which wraps a transactional node
 * instead.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class CookiesPolicyAccepted  implements ICookiesPolicyAccepted
{

	/**
	 * The only state: every method reads or writes through this node, and the wrapper keeps no
	 * cached value.
	 */
	private IGenericNode genericNode;

	
	
	


	/**
	 * A null node is refused here with the canNotBeNull code, so no other method has to check the
	 * field.
	 */
	public CookiesPolicyAccepted(IGenericNode genericNode) throws JConfException
	{
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
			}

	/**
	 * An unset node and one set to false both read as false; a stored value that is not a Boolean
	 * fails the cast with ClassCastException.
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
		genericNode.setValue(value);
	}
					
	/**
	 * Builds a new UserSettings wrapper on each call, so two calls give distinct objects over the
	 * same parent node; a node with no parent yields null.
	 */
	public UserSettings getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
			return new UserSettings(genericNode.getParent());
		return null;
	}
												
	
						

				

				
			public IGenericNode findListElement(String desc) throws JConfException
			{
				return genericNode.getSubNode(desc);
			}
			
			public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
			{
				IGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
				return nodes;
			}
			
			public IGenericNode[] findListElementsByDesc(String regEx) throws JConfException
			{
				IGenericNode[] nodes =  genericNode.getAllSubNodes(regEx);
				return nodes;
			}
			public IGenericNode[] getElementsInArray()
			{
				return genericNode.getListElements();
			}
			
			public IGenericNode addNewListElement() throws JConfException
			{
				return genericNode.addNewListElement();
			}
			public IGenericNode addNewListElement(String param1) throws JConfException
			{
				return genericNode.addNewListElement(param1);
			}
			
			public void removeListElement(IGenericNode param) throws JConfException
			{	
				genericNode.removeListElement(param);
			}
					

	public ICookiesPolicyAccepted_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction iTransaction) throws JConfException
	{
		return new CookiesPolicyAccepted_T(node, iTransaction);
	}

	public IGenericNode getGenericNode() 
	{
		return genericNode;
	}
	
	
}
