package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of UnblockFileAfterAppCloseTimeout. Reads go straight to the node, while
 * every write carries the stored transaction.
 */
public class UnblockFileAfterAppCloseTimeout_T implements IUnblockFileAfterAppCloseTimeout_T {

   private ITransactionalGenericNode genericNode;
   IConfigTransaction transaction;
   
   /**
    *  Creates object.
    */  
   public UnblockFileAfterAppCloseTimeout_T (ITransactionalGenericNode genericNode, IConfigTransaction transaction)  throws JConfException {
      
      // Only the node is checked. The transaction is kept as given and is first used at the first
      // write.
      if (genericNode==null) 
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
      this.transaction = transaction;
   }

   /**
    * Get an value of the node as a long.
    */
   public long getValue () {
      Object value = genericNode.getValue ();
      // An absent value reads as 0, the same as a stored 0.
      if (value==null) return 0;
      // Only a Long is accepted. Any other stored type makes the cast throw ClassCastException.
      return ((Long)value).longValue();
   }

   /**
    * set value
    */
   public void setValue (long value) throws JConfException {
      // The new value is set under this wrapper's transaction, not on the node directly.
      genericNode.setValue (transaction, value);
   }

   /**
    * If this node has a parent node we will wrap type for it and return it.
    * Otherwise null will be returned.
    */
   public AutolockSettings_T getParent () throws JConfException {
      if (genericNode.getParent ()!=null) {
        // The AutolockSettings_T parent shares this transaction, so its edits join the same unit
        // of work.
        return new AutolockSettings_T(genericNode.getParent (), transaction);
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
      // Added elements are recorded under the same transaction as the other writes here.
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
      // The removal goes through the stored transaction as well.
      genericNode.removeListElement(transaction, subnode);
   }


   /**
    * Wraps the given node using this wrapper's transaction.
    */
   public UnblockFileAfterAppCloseTimeout_T createInstance (ITransactionalGenericNode genericNode) throws JConfException {
      // This wraps the given node, not this one, and keeps this wrapper's transaction.
      return new UnblockFileAfterAppCloseTimeout_T(genericNode, transaction);
   }
   
   public ITransactionalGenericNode getGenericNode () {
      return genericNode;
   }
}
