package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper over one config node whose value is a String. Every call delegates to the wrapped
 * node, and changes are written to it directly with no transaction.
 */
public class UbaAppName implements IUbaAppName {

   private IGenericNode genericNode;

   /**
    *  Creates object.
    */  
   public UbaAppName (IGenericNode genericNode)  throws JConfException {
      
      // Only the node is checked. Failing here means none of the delegating calls below need their
      // own null check.
      if (genericNode==null) 
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
   }

   /**
    * Get an value of the node as a String.
    */
   public String getValue () {
      Object value = genericNode.getValue ();
      // An absent value comes back as null, not as an empty string.
      if (value==null) return null;
      // A stored value that is not a String makes this cast throw ClassCastException.
      return (String)value;
   }

   /**
    * set value
    */
   public void setValue (String value) throws JConfException {
      genericNode.setValue (value);
   }

   /**
    * If this node has a parent node we will wrap type for it and return it.
    * Otherwise null will be returned.
    */
   public AppsThatKeepFileClosedWhileEditing getParent () throws JConfException {
      // The parent is always wrapped as AppsThatKeepFileClosedWhileEditing, so this node is
      // expected only under that kind of parent. Each call builds a new wrapper.
      if (genericNode.getParent ()!=null) {
        return new AppsThatKeepFileClosedWhileEditing(genericNode.getParent ());
      }
      return null;
   }

   /**
    * Tries to find List Element named after param.
    * There may exist many sub nodes with same desc - this will return one of them.
    */
   public IGenericNode findListElement(String desc) throws JConfException {
      return genericNode.getSubNode(desc);
   }

   /**
    * Tries to find List Element named after regex param.
    * 
    * If there is no elements with such desc an empty array will be returned an no exceptions thrown.
    */
   public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
      return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
   }

   /**
    * Tries to find List Element named after desc param.
    * 
    * If there is no element with such desc an empty array will be returned an no exceptions thrown.
    */
   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return genericNode.getAllSubNodes(desc);
   }
   
    /**
    * Method gets all List Elements as an array for this list node. Untyped wrapers returned.
    * 
    * If there are no list elements an empty array will be returned...
    */
   public IGenericNode[] getElementsInArray() {
      return genericNode.getListElements();
   }

   /**
    * Adds a child sub node - List Element.
    * 
    * List Element can have any desc it is irrelevant.
    */
   public IGenericNode addNewListElement() throws JConfException {
      return genericNode.addNewListElement();
   }

     /**
    * Adds a child sub node - List Element with desc that you supplyied.
    */
   public IGenericNode addNewListElement(String desc) throws JConfException {
       return genericNode.addNewListElement(desc);   
   }

   /**
    * Remove a child sub node - List Element.
    */
   public void removeListElement(IGenericNode subnode) throws JConfException {
      genericNode.removeListElement(subnode);
   }

   /**
    * The new wrapper is built on the node passed in, not on this one. It ties all its writes to
    * the given transaction.
    */
   public IUbaAppName_T createTransactionalInstance (ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
      return new UbaAppName_T(genericNode, transaction);
   }
   
   /**
    * This is the raw node; changes made through it skip the typed conversion in getValue and
    * setValue.
    */
   public IGenericNode getGenericNode () {
      return genericNode;
   }
}
