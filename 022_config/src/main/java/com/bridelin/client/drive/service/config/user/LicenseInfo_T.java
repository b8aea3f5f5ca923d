/*
 * Transactional counterpart of LicenseInfo, holding a transactional node plus the transaction that
 * all of its writes go through. The constructor builds a LicenseKey_T for the licenseKey child
 * with the same transaction, so edits made through getLicenseKey_T land in that transaction too.
 * getParent and createInstance likewise pass the transaction on, while getValue and the lookups
 * read the node without it.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILicenseInfo_T interface fields of type ITransactionalGenericNode.
 * 
 */
public class LicenseInfo_T implements ILicenseInfo_T 
{ 
	private ITransactionalGenericNode genericNode;
	/**
	 * Not checked for null by the constructor; it is shared with the child and parent wrappers.
	 */
	IConfigTransaction transaction=null;
   private LicenseKey_T _licenseKey = null;

	public LicenseInfo_T(ITransactionalGenericNode gn, IConfigTransaction tr) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
		transaction=tr;
	   	// Runs after transaction is assigned, so the child wrapper receives the real transaction
	   	// rather than null; a null result from getSubNode makes the LicenseKey_T constructor
	   	// throw.
	   	_licenseKey = new LicenseKey_T(genericNode.getSubNode("licenseKey"),transaction);
	}
	
   public Object getValue()
   {
      Object obj = genericNode.getValue();
      if(obj == null) return null;
      return obj;
   }

   /**
    * Passes the Object as it is, with the stored transaction as the first argument.
    */
   public void setValue(Object valueD) throws JConfException
   {
      genericNode.setValue(transaction,valueD);
   }
   
	public UserSettings_T getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new UserSettings_T(genericNode.getParent(),transaction);
		}
		return null;

	}
	   public LicenseKey_T getLicenseKey_T()
	   {
	      return _licenseKey;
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
	 * Wraps another node under this transaction; the new instance builds its own LicenseKey_T from
	 * that node.
	 */
	public LicenseInfo_T createInstance(ITransactionalGenericNode trGenericNodeD)throws JConfException
	{
			return new LicenseInfo_T(trGenericNodeD,transaction);
	}

   public ITransactionalGenericNode getGenericNode()
   {
     return genericNode;
   }
	
}
