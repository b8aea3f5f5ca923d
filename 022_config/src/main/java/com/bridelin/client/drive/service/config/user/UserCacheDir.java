/*
 * Wraps one configuration node as a String-valued user cache directory setting, outside any
 * transaction. It has no child settings: getValue casts the node's value to String, setValue
 * stores a String, and the list and sub-node methods forward unchanged to the node. getParent
 * leads to UserSettings, and createTransactionalInstance switches to UserCacheDir_T for edits
 * inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserCacheDir
implements IUserCacheDir {
   private IGenericNode genericNode;

   public UserCacheDir(IGenericNode node) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
   }

   /**
    * Returns null when the node holds no value. Any non-null value must be a String, or the cast
    * throws ClassCastException.
    */
   public String getValue() {
      Object obj = this.genericNode.getValue();
      if (obj != null) {
         return (String)obj;
      }
      return null;
   }

   public void setValue(String val) throws JConfException {
      this.genericNode.setValue(val);
   }

   /**
    * Builds a new UserSettings wrapper around the parent node on each call, so repeated calls do
    * not return the same object. Returns null when there is no parent.
    */
   public UserSettings getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UserSettings(this.genericNode.getParent());
      }
      return null;
   }

   public IGenericNode findListElement(String desc) throws JConfException {
      return this.genericNode.getSubNode(desc);
   }

   public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
      return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
   }

   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return this.genericNode.getAllSubNodes(desc);
   }

   public IGenericNode[] getElementsInArray() {
      return this.genericNode.getListElements();
   }

   public IGenericNode addNewListElement() throws JConfException {
      return this.genericNode.addNewListElement();
   }

   public IGenericNode addNewListElement(String regEx) throws JConfException {
      return this.genericNode.addNewListElement(regEx);
   }

   public void removeListElement(IGenericNode element) throws JConfException {
      this.genericNode.removeListElement(element);
   }

   /**
    * Built only from the arguments; this wrapper's node plays no part.
    */
   public IUserCacheDir_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction t) throws JConfException {
      return new UserCacheDir_T(tGenericNode, t);
   }

   public IGenericNode getGenericNode() {
      return this.genericNode;
   }
}
