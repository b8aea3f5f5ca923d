/*
 * Typed String view over one configuration node: the constructor binds the node, getValue and
 * setValue read and write it, and the remaining methods forward straight to it. getParent rewraps
 * the parent node as an AutodetectCredRecord, and createTransactionalInstance produces the
 * LastUsedUserName_T wrapper used when edits go through a transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILastUsedUserName interface fields of type GenericNode.
 * 
 */
public class LastUsedUserName implements ILastUsedUserName 
{ 
	private IGenericNode genericNode;

	/**
	 * A null node is refused with IllegalArgumentJConfExcpetion, so genericNode is non-null for
	 * the wrapper's whole life.
	 */
	public LastUsedUserName(IGenericNode gn) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
	}
	
   /**
    * Null stays null; any stored object other than a String makes the cast throw
    * ClassCastException.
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
	 * Each call allocates a new parent wrapper; a root node gives null.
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


	/**
	 * Forwards the string to getAllSubNodes, whereas findListElementsByRegEx uses
	 * getAllSubNodesWithDescAsRegEx.
	 */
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
	 * Built purely from the given node and transaction; this wrapper's own node plays no part.
	 */
	public ILastUsedUserName_T createTransactionalInstance(ITransactionalGenericNode trGenericNodeD, IConfigTransaction transactionD)throws JConfException
	{
			return new LastUsedUserName_T(trGenericNodeD,transactionD);
	}

   public IGenericNode getGenericNode()
   {
     return genericNode;
   }

	
}
