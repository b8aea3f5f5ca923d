/*
 * Wraps a configuration node whose value is an untyped Object and which owns a child node named
 * licenseKey. The constructor builds a LicenseKey wrapper for that child once, and getLicenseKey
 * returns that same instance. getParent rewraps the parent node as UserSettings, and the other
 * methods forward to the node. createTransactionalInstance builds the LicenseInfo_T counterpart.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILicenseInfo interface fields of type GenericNode.
 * 
 */
public class LicenseInfo implements ILicenseInfo 
{ 
	private IGenericNode genericNode;
   /**
    * Created once in the constructor and never reassigned, so getLicenseKey always hands back this
    * object.
    */
   private LicenseKey _licenseKey = null;

	public LicenseInfo(IGenericNode gn) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
   	// If getSubNode yields null here, the LicenseKey constructor throws, so a node lacking a
   	// licenseKey child cannot be wrapped.
   	_licenseKey = new LicenseKey(genericNode.getSubNode("licenseKey"));
	}
	
   /**
    * No cast here: the stored object, or null, is returned as it is.
    */
   public Object getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return obj;
   }

   public void setValue(Object valueD) throws JConfException
   {
      genericNode.setValue(valueD);
   }
   
	/**
	 * Constructs a new UserSettings around the parent node on each call; returns null at the top.
	 */
	public UserSettings getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new UserSettings(genericNode.getParent());
		}
		return null;

	}
	   public LicenseKey getLicenseKey()
	   {
	      return _licenseKey;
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
	
	public ILicenseInfo_T createTransactionalInstance(ITransactionalGenericNode trGenericNodeD, IConfigTransaction transactionD)throws JConfException
	{
			return new LicenseInfo_T(trGenericNodeD,transactionD);
	}

   public IGenericNode getGenericNode()
   {
     return genericNode;
   }

	
}
