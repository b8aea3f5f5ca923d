/*
 * Wraps a configuration node with an untyped Object value and three named children: language,
 * variant and country. The constructor creates a Language, a Variant and a Country wrapper from
 * those sub-nodes once, and the three getters return those cached objects. getParent rewraps the
 * parent node as LanguageSettings, the list methods forward to the node, and
 * createTransactionalInstance builds a Locale_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The implementation of the ILocale interface fields of type GenericNode.
 * 
 */
public class Locale implements ILocale 
{ 
	private IGenericNode genericNode;
   /**
    * These three fields are assigned only in the constructor, so each getter returns the same
    * wrapper for the lifetime of this object.
    */
   private Language _language = null;
   private Variant _variant = null;
   private Country _country = null;

	public Locale(IGenericNode gn) throws JConfException
	{
		if(gn==null) 
		{
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
			"GenericNode was null during typed wrrapers init.");
		}
		genericNode = gn;
   	// The sub-nodes are looked up in the order language, variant, country; an exception from any
   	// of these steps aborts construction, leaving no partly built Locale.
   	_language = new Language(genericNode.getSubNode("language"));
   	_variant = new Variant(genericNode.getSubNode("variant"));
   	_country = new Country(genericNode.getSubNode("country"));
	}
	
   /**
    * Returns the node's object unchanged, null included.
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
	 * Allocates a new LanguageSettings per call; returns null when the node has no parent.
	 */
	public LanguageSettings getParent() throws JConfException
	{
		if(genericNode.getParent() != null)
		{
			return new LanguageSettings(genericNode.getParent());
		}
		return null;

	}
	   public Language getLanguage()
	   {
	      return _language;
	   }
	   public Variant getVariant()
	   {
	      return _variant;
	   }
	   public Country getCountry()
	   {
	      return _country;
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
	 * Only the arguments are used; the cached child wrappers here are not carried into the new
	 * Locale_T.
	 */
	public ILocale_T createTransactionalInstance(ITransactionalGenericNode trGenericNodeD, IConfigTransaction transactionD)throws JConfException
	{
			return new Locale_T(trGenericNodeD,transactionD);
	}

   public IGenericNode getGenericNode()
   {
     return genericNode;
   }

	
}
