package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view of a boolean setting under IVolumeSettings. getValue returns a primitive, so unlike
 * the String wrappers it has no null result.
 */
public interface IOpenFileManagerUponConnection extends Remotable {

  // applicable for all
  public boolean getValue();

  // applicable for all
  public void setValue(boolean object) throws JConfException;

  // applicable to subnodes
  public IVolumeSettings getParent() throws JConfException;

  // applicable to listelements only
  public IGenericNode findListElement(String regEx) throws JConfException;

  // applicable to CompNoList
  public IGenericNode[] findListElementsByRegEx(String regEx)
      throws JConfException;

  // applicable to CompNoList
  public IGenericNode[] findListElementsByDesc(String regEx)
      throws JConfException;

  // applicable to ListNode
  public IGenericNode[] getElementsInArray();

  // applicable to ListNode
  public IGenericNode addNewListElement() throws JConfException;

  /**
   * Named form of addNewListElement. The argument names the new list element.
   */
  public IGenericNode addNewListElement(String name) throws JConfException;

  /**
   * Takes the generic node of an element belonging to this node's list.
   */
  public void removeListElement(IGenericNode iGenericNode)
      throws JConfException;

  // creates a transaction-aware typed wrapper
  public IOpenFileManagerUponConnection_T createTransactionalInstance(
      ITransactionalGenericNode genericNode, IConfigTransaction transaction)
      throws JConfException;

  // delivers the underlying generic node
  public IGenericNode getGenericNode();

}
