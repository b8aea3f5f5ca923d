/*
 * Wraps one configuration node as typed UI settings, outside any transaction, and serves as the
 * parent of TrayIconSettings. At construction it looks up the trayIconSettings, confirmations and
 * activityNotificationSettings sub-nodes and keeps one wrapper for each, which the getters return
 * unchanged. The other methods forward directly to the wrapped node, and
 * createTransactionalInstance switches to UiSettings_T for edits inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UiSettings
implements IUiSettings {
   private IGenericNode genericNode;
   private TrayIconSettings _trayIconSettings;
   private Confirmations _confirmations;
   private ActivityNotificationSettings _activityNotificationSettings;

   /**
    * Children are built in order: tray icon, confirmations, then activity notifications. A null
    * from getSubNode for trayIconSettings makes the TrayIconSettings constructor throw, which
    * stops construction before the other two lookups run.
    */
   public UiSettings(IGenericNode node) throws JConfException {
      if (node == null) {
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      }
      this.genericNode = node;
      this._trayIconSettings = new TrayIconSettings(this.genericNode.getSubNode("trayIconSettings"));
      this._confirmations = new Confirmations(this.genericNode.getSubNode("confirmations"));
      this._activityNotificationSettings = new ActivityNotificationSettings(this.genericNode.getSubNode("activityNotificationSettings"));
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
    * Builds a new UserSettings around the parent node on every call rather than caching it, and
    * returns null for a node without a parent.
    */
   public UserSettings getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UserSettings(this.genericNode.getParent());
      }
      return null;
   }

   public TrayIconSettings getTrayIconSettings() {
      return this._trayIconSettings;
   }

   public Confirmations getConfirmations() {
      return this._confirmations;
   }

   public ActivityNotificationSettings getActivityNotificationSettings() {
      return this._activityNotificationSettings;
   }

   /**
    * Looks up a sub-node by its description through getSubNode, the same call the constructor uses
    * to reach the child settings.
    */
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
    * The returned wrapper depends only on the arguments, not on this object's node.
    */
   public IUiSettings_T createTransactionalInstance(ITransactionalGenericNode tGenericNode, IConfigTransaction t) throws JConfException {
      return new UiSettings_T(tGenericNode, t);
   }

   public IGenericNode getGenericNode() {
      return this.genericNode;
   }
}
