/*
 * Wraps one configuration node as a typed leaf whose value is read and written as a String, and
 * hands every other operation unchanged to that node. getParent rewraps the parent node as an
 * AutodetectCredRecord, and the list methods return raw nodes. createTransactionalInstance leads
 * to LastUsedServerUrl_T for writes made through a transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILastUsedServerUrl interface fields of type GenericNode.
 * 
 */
public class LastUsedServerUrl implements ILastUsedServerUrl 
{ 
	private IGenericNode genericNode;

	/**
	 * Rejecting a null node here lets every later method use genericNode without a check.
	 */
	public LastUsedServerUrl(IGenericNode gn) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
	}
	
   /**
    * Yields null when the node holds nothing; a non-null value that is not a String fails here
    * with ClassCastException.
    */
   public String getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return (String)obj;
   }

   public void setValue(String valueD) throws JConfException
   {
      genericNode.setValue(valueD);
   }
   
	/**
	 * Builds a fresh wrapper on every call, so repeated calls return distinct objects over the
	 * same parent; returns null when the node has no parent.
	 */
	public AutodetectCredRecord getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new AutodetectCredRecord(genericNode.getParent());
		}
		return null;

	}
	public IGenericNode findListElement(String descD) throws JConfException
	{
	   return genericNode.getSubNode(descD);
	}	

	public IGenericNode[] findListElementsByRegEx(String descRegExD) throws JConfException
	{
	   return genericNode.getAllSubNodesWithDescAsRegEx(descRegExD);
	}


	public IGenericNode[] findListElementsByDesc(String descRegExD) throws JConfException
	{
	   return genericNode.getAllSubNodes(descRegExD);
	}

	public IGenericNode[] getElementsInArray()
	{
	   return genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException
	{
	   return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String descD) throws JConfException
	{
	   return genericNode.addNewListElement(descD);
	}

	public void removeListElement(IGenericNode elementD) throws JConfException
	{
	   genericNode.removeListElement(elementD);
	}
	
	/**
	 * The result is built solely from the arguments; nothing from this wrapper's own node is
	 * carried over.
	 */
	public ILastUsedServerUrl_T createTransactionalInstance(ITransactionalGenericNode trGenericNodeD, IConfigTransaction transactionD)throws JConfException
	{
			return new LastUsedServerUrl_T(trGenericNodeD,transactionD);
	}

   public IGenericNode getGenericNode()
   {
     return genericNode;
   }

	
}
