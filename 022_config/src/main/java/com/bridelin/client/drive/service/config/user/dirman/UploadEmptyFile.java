package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper over one config node holding a boolean. Calls delegate to the wrapped node and
 * write to it directly.
 */
public class UploadEmptyFile implements IUploadEmptyFile {

   private IGenericNode genericNode;

   /**
    *  Creates object.
    */  
   public UploadEmptyFile (IGenericNode genericNode)  throws JConfException {
      
      // Failing here means none of the delegating calls below need their own null check.
      if (genericNode==null) 
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
   }

   /**
    * Get an value of the node as a boolean.
    */
   public boolean getValue () {
      Object value = genericNode.getValue ();
      // An absent value reads as false, which cannot be told apart from a stored false.
      if (value==null) return false;
      // Only a Boolean is accepted. A stored String such as "true" makes the cast throw
      // ClassCastException.
      return ((Boolean)value).booleanValue();
   }

   /**
    * set value
    */
   public void setValue (boolean value) throws JConfException {
      genericNode.setValue (value);
   }

   /**
    * If this node has a parent node we will wrap type for it and return it.
    * Otherwise null will be returned.
    */
   public AppFilterInfo getParent () throws JConfException {
      // The parent is always wrapped as AppFilterInfo, and a fresh wrapper is built per call.
      if (genericNode.getParent ()!=null) {
        return new AppFilterInfo(genericNode.getParent ());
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
    * The transactional wrapper is built on the node passed in, not on this one, and writes under
    * the given transaction.
    */
   public IUploadEmptyFile_T createTransactionalInstance (ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
      return new UploadEmptyFile_T(genericNode, transaction);
   }
   
   /**
    * This is the raw node; writes through it skip the boolean conversion done here.
    */
   public IGenericNode getGenericNode () {
      return genericNode;
   }
}
