/*
 * Transactional twin of LicenseKey: the node's value is read as a String, and writes and list
 * changes go through the stored IConfigTransaction. LicenseInfo_T creates one for its licenseKey
 * child. getParent climbs back by building a new LicenseInfo_T with the same transaction, which in
 * turn builds another LicenseKey_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILicenseKey_T interface fields of type ITransactionalGenericNode.
 * 
 */
public class LicenseKey_T implements ILicenseKey_T 
{ 
	private ITransactionalGenericNode genericNode;
	/**
	 * Shared by reference with the parent and sibling wrappers made here; a null value is
	 * accepted.
	 */
	IConfigTransaction transaction=null;

	public LicenseKey_T(ITransactionalGenericNode gn, IConfigTransaction tr) throws JConfException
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
    * Reads ignore the transaction; non-String content throws ClassCastException.
    */
   public String getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return (String)obj;
   }

   /**
    * Writes under the stored transaction; when this wrapper was created by LicenseInfo_T, that is
    * the same transaction the parent wrapper holds.
    */
   public void setValue(String valueD) throws JConfException
   {
      genericNode.setValue(transaction,valueD);
   }
   
	public LicenseInfo_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new LicenseInfo_T(genericNode.getParent(),transaction);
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

	/**
	 * Adding an element, with or without a description, also goes through the stored transaction;
	 * the new node is returned unwrapped.
	 */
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
	 * Keeps the transaction and swaps the node.
	 */
	public LicenseKey_T createInstance(ITransactionalGenericNode trGenericNodeD)throws JConfException
	{
			return new LicenseKey_T(trGenericNodeD,transaction);
	}

   public ITransactionalGenericNode getGenericNode()
   {
     return genericNode;
   }
	
}
