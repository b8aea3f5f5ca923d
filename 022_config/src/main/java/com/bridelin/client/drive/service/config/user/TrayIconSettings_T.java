/*
 * Wraps a transactional configuration node as typed tray-icon settings bound to one
 * IConfigTransaction. The constructor stores the transaction and passes it to the two child
 * wrappers. Every write (setValue, addNewListElement, removeListElement) forwards that same
 * transaction to the node, while reads (getValue, sub-node and list lookups) call the node without
 * it. getParent and createInstance also hand on the stored transaction, so the wrappers reached
 * from this one carry it too.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class TrayIconSettings_T
implements ITrayIconSettings_T {
   private ITransactionalGenericNode genericNode;
   /**
    * Holds the transaction given to the constructor. It is package-private and is shared with the
    * child, parent and createInstance wrappers.
    */
   IConfigTransaction t;
   private IconVisibilityTipTime_T _iconVisibilityTipTime;
   private ShowIconVisibilityTip_T _showIconVisibilityTip;

   /**
    * Only node is checked for null; tc is stored as given without a check.
    */
   public TrayIconSettings_T(ITransactionalGenericNode node, IConfigTransaction tc) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
      this.t = tc;
      this._iconVisibilityTipTime = new IconVisibilityTipTime_T(this.genericNode.getSubNode("iconVisibilityTipTime"), tc);
      this._showIconVisibilityTip = new ShowIconVisibilityTip_T(this.genericNode.getSubNode("showIconVisibilityTip"), tc);
   }

   public Object getValue() {
      Object obj = this.genericNode.getValue();
      if (obj != null) {
         return obj;
      }
      return null;
   }

   public void setValue(Object val) throws JConfException {
      this.genericNode.setValue(this.t, val);
   }

   /**
    * Each call builds a new UiSettings_T with the same transaction, and its constructor creates
    * fresh child wrappers, so the parent's tray-icon child is not this instance. Returns null when
    * there is no parent.
    */
   public UiSettings_T getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UiSettings_T(this.genericNode.getParent(), this.t);
      }
      return null;
   }

   public IconVisibilityTipTime_T getIconVisibilityTipTime_T() {
      return this._iconVisibilityTipTime;
   }

   public ShowIconVisibilityTip_T getShowIconVisibilityTip_T() {
      return this._showIconVisibilityTip;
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
    * Wraps any given node under this wrapper's transaction, not under a new one.
    */
   public TrayIconSettings_T createInstance(ITransactionalGenericNode node) throws JConfException {
      return new TrayIconSettings_T(node, this.t);
   }

   public ITransactionalGenericNode getGenericNode() {
      return this.genericNode;
   }
}
