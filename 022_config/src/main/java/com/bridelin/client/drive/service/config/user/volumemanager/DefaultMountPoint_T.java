/*
 * Wraps one configuration node as a typed view of a String setting that is bound to a transaction.
 * Reads go straight to the node, and each write or list change passes along the transaction
 * captured at construction. getParent and createInstance build new wrappers that reuse that same
 * transaction, so edits made through related wrappers all go into one transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DefaultMountPoint_T implements IDefaultMountPoint_T {

  private ITransactionalGenericNode genericNode;
  /**
   * The constructor does not check this for null; it is handed unchanged to every write.
   */
  IConfigTransaction t;

  public DefaultMountPoint_T(ITransactionalGenericNode genericNode,
      IConfigTransaction t) throws JConfException {
    // Only the node is validated, so a missing node fails at construction rather than on first
    // use.
    if (genericNode == null) {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,
          "GenericNode was null during typed wrrapers init.");
    }
    this.genericNode = genericNode;
    this.t = t;
  }

  // applicable for all
  public String getValue() {
    Object object = genericNode.getValue();
    if (object == null) {
      return null;
    } else {
      // A stored value that is not a String makes this cast throw ClassCastException.
      return (String) object;
    }
  }

  // applicable for all
  public void setValue(String object) throws JConfException {
    genericNode.setValue(this.t, object);
  }

  // applicable to subnodes
  public VolumeSettings_T getParent() throws JConfException {
    // A node without a parent yields null rather than a wrapper.
    if (genericNode.getParent() != null) {
      return new VolumeSettings_T(genericNode.getParent(), t);
    }
    return null;
  }

  // applicable to listelements only
  public ITransactionalGenericNode findListElement(String regEx)
      throws JConfException {
    return genericNode.getSubNode(regEx);
  }

  // applicable to CompNoList
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
      throws JConfException {
    return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
  }

  // applicable to CompNoList
  public ITransactionalGenericNode[] findListElementsByDesc(String regEx)
      throws JConfException {
    // The argument goes to getAllSubNodes, while findListElementsByRegEx uses
    // getAllSubNodesWithDescAsRegEx.
    return genericNode.getAllSubNodes(regEx);
  }

  // applicable to ListNode
  public ITransactionalGenericNode[] getElementsInArray() {
    return genericNode.getListElements();
  }

  // applicable to ListNode
  public ITransactionalGenericNode addNewListElement() throws JConfException {
    return genericNode.addNewListElement(t);
  }

  public ITransactionalGenericNode addNewListElement(String regEx)
      throws JConfException {
    return genericNode.addNewListElement(t, regEx);
  }

  public void removeListElement(ITransactionalGenericNode transaWrapper)
      throws JConfException {
    genericNode.removeListElement(t, transaWrapper);
  }

  public DefaultMountPoint_T createInstance(ITransactionalGenericNode genericNode)
      throws JConfException {
    // The new wrapper shares this wrapper's transaction instead of taking one from the caller.
    return new DefaultMountPoint_T(genericNode, this.t);
  }

  public ITransactionalGenericNode getGenericNode() {
    return genericNode;
  }

}
