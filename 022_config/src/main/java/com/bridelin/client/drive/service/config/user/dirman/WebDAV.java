package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper over a config node with an untyped value and one fixed sub node,
 * "methodsTimeouts", which is exposed through its own typed wrapper.
 */
public class WebDAV implements IWebDAV {

   private IGenericNode genericNode;

   /**
    *  Creates object.
    */  
   public WebDAV (IGenericNode genericNode)  throws JConfException {
      
      // This check must come before the sub node lookup below, which would otherwise call through
      // a null node.
      if (genericNode==null) 
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
        // The sub node is looked up only once, here, and the result is cached. If the
        // "methodsTimeouts" node is later added or replaced, getMethodsTimeouts does not see it.
        _methodsTimeouts = new MethodsTimeouts(this.genericNode.getSubNode("methodsTimeouts"));         
   }

   /**
    * Get an value of the node as a Object.
    */
   public Object getValue () {
      Object value = genericNode.getValue ();
      // Any stored type, null included, passes through unchanged, so callers must check the type
      // themselves.
      if (value==null) return null;
      return value;
   }

   /**
    * set value
    */
   public void setValue (Object value) throws JConfException {
      genericNode.setValue (value);
   }

   /**
    * If this node has a parent node we will wrap type for it and return it.
    * Otherwise null will be returned.
    */
   public ProtocolSettings getParent () throws JConfException {
      if (genericNode.getParent ()!=null) {
        // The parent is always wrapped as ProtocolSettings, and a new wrapper is built on each
        // call.
        return new ProtocolSettings(genericNode.getParent ());
      }
      return null;
   }

     /**
    * Returns the typed wrapper of the "methodsTimeouts" sub node.
    */
   public MethodsTimeouts getMethodsTimeouts () {
       // This returns the wrapper built in the constructor, so every call gives the same object.
       return _methodsTimeouts;   
   }
   private MethodsTimeouts _methodsTimeouts;


   /**
    * Tries to find List Element named after param.
    * There may exist many sub nodes with same desc - this will return one of them.
    */
   public IGenericNode findListElement(String desc) throws JConfException {
      // "methodsTimeouts" can also be reached here, as an untyped node.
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
    * The transactional wrapper is built on the node passed in. The cached methodsTimeouts wrapper
    * is not handed to it.
    */
   public IWebDAV_T createTransactionalInstance (ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
      return new WebDAV_T(genericNode, transaction);
   }
   
   public IGenericNode getGenericNode () {
      return genericNode;
   }
}
