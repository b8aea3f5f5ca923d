package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional view of a node that holds an untyped value and an Bridelin child. Writes go
 * straight to the node.
 */
public  class Custom  implements ICustom
{

	private IGenericNode genericNode;

	
	
		private  Bridelin	  _bridelin;
	


	public Custom(IGenericNode genericNode) throws JConfException
	{
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
				// The child is built once, from the sub-node "Bridelin", so getBridelin returns the
				// same object each call. Anything its constructor throws fails this constructor as
				// well.
				_bridelin=new Bridelin(this.genericNode.getSubNode("Bridelin"));
			}

	/**
	 * Returns whatever object is stored, or null when unset, so no cast can fail here.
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
		genericNode.setValue(value);
	}
					
	/**
	 * Builds a new UserSettings wrapper each call. Returns null at a node with no parent.
	 */
	public UserSettings getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
			return new UserSettings(genericNode.getParent());
		return null;
	}
												
	
				
	 public  Bridelin   getBridelin() 
	{
		return   _bridelin;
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
			
			/**
			 * Despite the parameter name, this calls getAllSubNodes, not the regular-expression
			 * lookup.
			 */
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
					

	/**
	 * Wraps the given node under the given transaction, and that constructor builds its own
	 * Bridelin_T child.
	 */
	public ICustom_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction iTransaction) throws JConfException
	{
		return new Custom_T(node, iTransaction);
	}

	public IGenericNode getGenericNode() 
	{
		return genericNode;
	}
	
	
}
