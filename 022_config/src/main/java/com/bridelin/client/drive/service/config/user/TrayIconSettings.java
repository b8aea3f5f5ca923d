/*
 * Wraps one configuration node as typed tray-icon settings, outside any transaction. The
 * constructor fetches the iconVisibilityTipTime and showIconVisibilityTip sub-nodes once and keeps
 * a wrapper for each, so their getters return the same objects for the life of this wrapper. Value
 * access, list lookups and list edits all go straight to the wrapped node with no transaction, and
 * createTransactionalInstance hands off to TrayIconSettings_T for changes made within an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TrayIconSettings
implements ITrayIconSettings {
   private IGenericNode genericNode;
   private IconVisibilityTipTime _iconVisibilityTipTime;
   private ShowIconVisibilityTip _showIconVisibilityTip;

   /**
    * Rejects a null node before any sub-node lookup, so a missing tray-icon node fails here rather
    * than later in a getter.
    */
   public TrayIconSettings(IGenericNode node) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
      this._iconVisibilityTipTime = new IconVisibilityTipTime(this.genericNode.getSubNode("iconVisibilityTipTime"));
      this._showIconVisibilityTip = new ShowIconVisibilityTip(this.genericNode.getSubNode("showIconVisibilityTip"));
   }

   public Object getValue() {
      Object obj = this.genericNode.getValue();
      if (obj != null) {
         return obj;
      }
      return null;
   }

   public void setValue(Object val) throws JConfException {
      this.genericNode.setValue(val);
   }

   /**
    * Builds a new UiSettings around the parent node on each call, and that constructor builds its
    * own TrayIconSettings, so getParent().getTrayIconSettings() is a different object from this
    * one. Returns null when the node has no parent.
    */
   public UiSettings getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UiSettings(this.genericNode.getParent());
      }
      return null;
   }

   public IconVisibilityTipTime getIconVisibilityTipTime() {
      return this._iconVisibilityTipTime;
   }

   public ShowIconVisibilityTip getShowIconVisibilityTip() {
      return this._showIconVisibilityTip;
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
    * Ignores this wrapper's node: the result is built only from the given transactional node and
    * transaction.
    */
   public ITrayIconSettings_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction t) throws JConfException {
      return new TrayIconSettings_T(tGenericNode, t);
   }

   public IGenericNode getGenericNode() {
      return this.genericNode;
   }
}
