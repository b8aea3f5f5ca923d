/*
 * Wraps a transactional configuration node as the String-valued user data directory setting, tied
 * to one IConfigTransaction. It has no child wrappers. It passes the stored transaction to the
 * node on setValue and when adding or removing list elements, but reads the value and looks up
 * sub-nodes without it. getParent and createInstance create new wrappers that reuse the same
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserDataDir_T
implements IUserDataDir_T {
   private ITransactionalGenericNode genericNode;
   /**
    * This field is package-private, stored unchecked in the constructor, and shared with every
    * wrapper this class builds.
    */
   IConfigTransaction t;

   public UserDataDir_T(ITransactionalGenericNode node, IConfigTransaction tc) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
      this.t = tc;
   }

   /**
    * Returns null for a node without a value. Otherwise the value must be a String, or the cast
    * throws ClassCastException.
    */
   public String getValue() {
      Object obj = this.genericNode.getValue();
      if (obj != null) {
         return (String)obj;
      }
      return null;
   }

   /**
    * Hands this wrapper's transaction to the node together with the new String.
    */
   public void setValue(String val) throws JConfException {
      this.genericNode.setValue(this.t, val);
   }

   /**
    * Builds a new UserSettings_T on each call using the same transaction, and returns null when
    * there is no parent.
    */
   public UserSettings_T getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UserSettings_T(this.genericNode.getParent(), this.t);
      }
      return null;
   }

   public ITransactionalGenericNode findListElement(String desc) throws JConfException {
      return this.genericNode.getSubNode(desc);
   }

   public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
      return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
   }

   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return this.genericNode.getAllSubNodes(desc);
   }

   public ITransactionalGenericNode[] getElementsInArray() {
      return this.genericNode.getListElements();
   }

   public ITransactionalGenericNode addNewListElement() throws JConfException {
      return this.genericNode.addNewListElement(this.t);
   }

   public ITransactionalGenericNode addNewListElement(String regEx) throws JConfException {
      return this.genericNode.addNewListElement(this.t, regEx);
   }

   public void removeListElement(ITransactionalGenericNode element) throws JConfException {
      this.genericNode.removeListElement(this.t, element);
   }

   /**
    * The new wrapper shares this transaction whatever node is passed.
    */
   public UserDataDir_T createInstance(ITransactionalGenericNode node) throws JConfException {
      return new UserDataDir_T(node, this.t);
   }

   public ITransactionalGenericNode getGenericNode() {
      return this.genericNode;
   }
}
