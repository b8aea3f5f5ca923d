package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of UbaAppName. Reads go straight to the node, while every write passes the
 * stored transaction along.
 */
public class UbaAppName_T implements IUbaAppName_T {

   private ITransactionalGenericNode genericNode;
   IConfigTransaction transaction;
   
   /**
    *  Creates object.
    */  
   public UbaAppName_T (ITransactionalGenericNode genericNode, IConfigTransaction transaction)  throws JConfException {
      
      // Only the node is checked. The transaction is stored as given, so a problem with it first
      // shows at the first write.
      if (genericNode==null) 
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
      this.transaction = transaction;
   }

   /**
    * Get an value of the node as a String.
    */
   public String getValue () {
      Object value = genericNode.getValue ();
      // An absent value gives null. A stored value that is not a String makes the cast below throw
      // ClassCastException.
      if (value==null) return null;
      return (String)value;
   }

   /**
    * set value
    */
   public void setValue (String value) throws JConfException {
      // The change is made under this wrapper's transaction rather than applied to the node
      // directly.
      genericNode.setValue (transaction, value);
   }

   /**
    * If this node has a parent node we will wrap type for it and return it.
    * Otherwise null will be returned.
    */
   public AppsThatKeepFileClosedWhileEditing_T getParent () throws JConfException {
      if (genericNode.getParent ()!=null) {
        // The parent wrapper gets this wrapper's transaction, so edits made through it join the
        // same transaction.
        return new AppsThatKeepFileClosedWhileEditing_T(genericNode.getParent (), transaction);
      }
      return null;
   }

   /**
    * Tries to find List Element named after param.
    * There may exist many sub nodes with same desc - this will return one of them.
    */
   public ITransactionalGenericNode findListElement(String desc) throws JConfException {
      return genericNode.getSubNode(desc);
   }

   /**
    * Tries to find List Element named after regex param.
    * 
    * If there is no elements with such desc an empty array will be returned an no exceptions thrown.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
      return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
   }

   /**
    * Tries to find List Element named after desc param.
    * 
    * If there is no element with such desc an empty array will be returned an no exceptions thrown.
    */
   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return genericNode.getAllSubNodes(desc);
   }
   
    /**
    * Method gets all List Elements as an array for this list node. Untyped wrapers returned.
    * 
    * If there are no list elements an empty array will be returned...
    */
   public ITransactionalGenericNode[] getElementsInArray() {
      return genericNode.getListElements();
   }

   /**
    * Adds a child sub node - List Element.
    * 
    * List Element can have any desc it is irrelevant.
    */
   public ITransactionalGenericNode addNewListElement() throws JConfException {
      // New elements are added under the same transaction as every other write from this wrapper.
      return genericNode.addNewListElement(transaction);
   }

     /**
    * Adds a child sub node - List Element with desc that you supplyied.
    */
   public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
       return genericNode.addNewListElement(transaction, desc);   
   }

   /**
    * Remove a child sub node - List Element.
    */
   public void removeListElement(ITransactionalGenericNode subnode) throws JConfException {
      // The removal is recorded under this wrapper's transaction, like every other write here.
      genericNode.removeListElement(transaction, subnode);
   }


   /**
    * Wraps the given node using this wrapper's transaction.
    */
   public UbaAppName_T createInstance (ITransactionalGenericNode genericNode) throws JConfException {
      // This wraps the given node, not this one, and reuses this wrapper's transaction for it.
      return new UbaAppName_T(genericNode, transaction);
   }
   
   public ITransactionalGenericNode getGenericNode () {
      return genericNode;
   }
}
