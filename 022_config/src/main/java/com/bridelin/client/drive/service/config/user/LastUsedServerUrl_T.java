/*
 * Transactional counterpart of LastUsedServerUrl: it wraps a transactional node together with one
 * IConfigTransaction. Every write (setValue, addNewListElement, removeListElement) goes through
 * that transaction, while reads go to the node directly. The same transaction is handed on to the
 * parent wrapper and to instances made by createInstance, so a chain of wrappers built from one
 * instance all write through one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILastUsedServerUrl_T interface fields of type ITransactionalGenericNode.
 * 
 */
public class LastUsedServerUrl_T implements ILastUsedServerUrl_T 
{ 
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and never checked for null; it is only passed along to the node's mutating
	 * calls and to new wrappers.
	 */
	IConfigTransaction transaction=null;

	public LastUsedServerUrl_T(ITransactionalGenericNode gn, IConfigTransaction tr) throws JConfException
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
    * Reads bypass the transaction; a non-String value fails with ClassCastException.
    */
   public String getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return (String)obj;
   }

   /**
    * The change is made under the stored transaction rather than applied directly to the node.
    */
   public void setValue(String valueD) throws JConfException
   {
      genericNode.setValue(transaction,valueD);
   }
   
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

	public void removeListElement(ITransactionalGenericNode elementD) throws JConfException
	{
	   genericNode.removeListElement(transaction,elementD);
	}
	
	/**
	 * Reuses this wrapper's transaction for another node, keeping both wrappers on one
	 * transaction.
	 */
	public LastUsedServerUrl_T createInstance(ITransactionalGenericNode trGenericNodeD)throws JConfException
	{
			return new LastUsedServerUrl_T(trGenericNodeD,transaction);
	}

   public ITransactionalGenericNode getGenericNode()
   {
     return genericNode;
   }
	
}
