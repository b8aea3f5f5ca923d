/*
 * Wraps a transactional configuration node and a transaction, and exposes the node's value as a
 * String. Every mutation (setValue, addNewListElement, removeListElement) passes the stored
 * transaction to the node, while getValue, the lookups and getElementsInArray read without it.
 * getParent and createInstance pass the same transaction on, so wrappers reached from one instance
 * share it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILastUsedUserName_T interface fields of type ITransactionalGenericNode.
 * 
 */
public class LastUsedUserName_T implements ILastUsedUserName_T 
{ 
	private ITransactionalGenericNode genericNode;
	/**
	 * May be null, since the constructor checks only the node; it is shared with every wrapper
	 * this one creates.
	 */
	IConfigTransaction transaction=null;

	public LastUsedUserName_T(ITransactionalGenericNode gn, IConfigTransaction tr) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
		transaction=tr;
	}
	
   /**
    * Returns the cast value, or null when the node has none; throws ClassCastException for a
    * non-String value.
    */
   public String getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return (String)obj;
   }

   public void setValue(String valueD) throws JConfException
   {
      genericNode.setValue(transaction,valueD);
   }
   
	/**
	 * The AutodetectCredRecord_T returned carries this wrapper's transaction, so edits made
	 * through the parent go through it too.
	 */
	public AutodetectCredRecord_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new AutodetectCredRecord_T(genericNode.getParent(),transaction);
		}
		return null;

	}
	public ITransactionalGenericNode findListElement(String descD) throws JConfException
	{
	   return genericNode.getSubNode(descD);
	}	

	public ITransactionalGenericNode[] findListElementsByRegEx(String descRegExD) throws JConfException
	{
	   return genericNode.getAllSubNodesWithDescAsRegEx(descRegExD);
	}


	public ITransactionalGenericNode[] findListElementsByDesc(String descRegExD) throws JConfException
	{
	   return genericNode.getAllSubNodes(descRegExD);
	}

	public ITransactionalGenericNode[] getElementsInArray()
	{
	   return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException
	{
	   return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String descD) throws JConfException
	{
	   return genericNode.addNewListElement(transaction,descD);
	}

	/**
	 * Removal goes through the stored transaction, like every other mutation here.
	 */
	public void removeListElement(ITransactionalGenericNode elementD) throws JConfException
	{
	   genericNode.removeListElement(transaction,elementD);
	}
	
	public LastUsedUserName_T createInstance(ITransactionalGenericNode trGenericNodeD)throws JConfException
	{
			return new LastUsedUserName_T(trGenericNodeD,transaction);
	}

   public ITransactionalGenericNode getGenericNode()
   {
     return genericNode;
   }
	
}
