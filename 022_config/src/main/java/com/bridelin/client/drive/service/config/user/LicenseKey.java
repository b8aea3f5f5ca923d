/*
 * Typed String wrapper over one configuration node, the leaf child that LicenseInfo creates from
 * its licenseKey sub-node. Value access casts to String, getParent climbs back to a LicenseInfo,
 * the list operations forward to the node, and createTransactionalInstance yields a LicenseKey_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILicenseKey interface fields of type GenericNode.
 * 
 */
public class LicenseKey implements ILicenseKey 
{ 
	private IGenericNode genericNode;

	/**
	 * LicenseInfo's constructor reaches this check when its licenseKey sub-node comes back null.
	 */
	public LicenseKey(IGenericNode gn) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
	}
	
   /**
    * Null when unset; ClassCastException if the node holds something other than a String.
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
	 * The new LicenseInfo builds a fresh LicenseKey from the parent's licenseKey sub-node, so
	 * getParent().getLicenseKey() is not this same object; returns null at the root.
	 */
	public LicenseInfo getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new LicenseInfo(genericNode.getParent());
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
	 * Made solely from the arguments; this wrapper's node is not consulted.
	 */
	public ILicenseKey_T createTransactionalInstance(ITransactionalGenericNode trGenericNodeD, IConfigTransaction transactionD)throws JConfException
	{
			return new LicenseKey_T(trGenericNodeD,transactionD);
	}

   public IGenericNode getGenericNode()
   {
     return genericNode;
   }

	
}
