/*
 * Wraps a transactional configuration node as typed UI settings tied to one IConfigTransaction.
 * The constructor stores the transaction and gives it to the tray-icon, confirmation and
 * activity-notification child wrappers, which it builds from fixed sub-node names. Writes to the
 * node pass that transaction along while reads do not. The parent and createInstance wrappers
 * reuse it, so every wrapper reached from here carries the same transaction object.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UiSettings_T
implements IUiSettings_T {
   private ITransactionalGenericNode genericNode;
   /**
    * Holds the package-private transaction from the constructor, stored unchecked and reused for
    * every write and for every wrapper this class creates.
    */
   IConfigTransaction t;
   private TrayIconSettings_T _trayIconSettings;
   private Confirmations_T _confirmations;
   private ActivityNotificationSettings_T _activityNotificationSettings;

   /**
    * As with the child wrappers, only node is null-checked. A null trayIconSettings sub-node makes
    * TrayIconSettings_T throw before the confirmations lookup runs.
    */
   public UiSettings_T(ITransactionalGenericNode node, IConfigTransaction tc) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
      this.t = tc;
      this._trayIconSettings = new TrayIconSettings_T(this.genericNode.getSubNode("trayIconSettings"), tc);
      this._confirmations = new Confirmations_T(this.genericNode.getSubNode("confirmations"), tc);
      this._activityNotificationSettings = new ActivityNotificationSettings_T(this.genericNode.getSubNode("activityNotificationSettings"), tc);
   }

   public Object getValue() {
      Object obj = this.genericNode.getValue();
      if (obj != null) {
         return obj;
      }
      return null;
   }

   /**
    * Passes this wrapper's transaction to the node's setValue, whereas getValue calls the node
    * without it.
    */
   public void setValue(Object val) throws JConfException {
      this.genericNode.setValue(this.t, val);
   }

   /**
    * Builds a new UserSettings_T on each call, carrying this transaction, and returns null when
    * the node has no parent.
    */
   public UserSettings_T getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UserSettings_T(this.genericNode.getParent(), this.t);
      }
      return null;
   }

   public TrayIconSettings_T getTrayIconSettings_T() {
      return this._trayIconSettings;
   }

   public Confirmations_T getConfirmations_T() {
      return this._confirmations;
   }

   public ActivityNotificationSettings_T getActivityNotificationSettings_T() {
      return this._activityNotificationSettings;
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
    * Wraps the given node, which need not be related to this one, under this same transaction.
    */
   public UiSettings_T createInstance(ITransactionalGenericNode node) throws JConfException {
      return new UiSettings_T(node, this.t);
   }

   public ITransactionalGenericNode getGenericNode() {
      return this.genericNode;
   }
}
