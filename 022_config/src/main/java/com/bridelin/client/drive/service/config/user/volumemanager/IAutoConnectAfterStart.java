package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional typed view of a String setting under IVolumeSettings. Use
 * createTransactionalInstance to get a wrapper whose writes run inside an IConfigTransaction.
 */
public interface IAutoConnectAfterStart extends Remotable {

  // applicable for all
  public String getValue();

  // applicable for all
  public void setValue(String object) throws JConfException;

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
   * Named form of addNewListElement. The argument names the new list element instead of leaving it
   * unnamed.
   */
  public IGenericNode addNewListElement(String name) throws JConfException;

  /**
   * Takes the generic node of an element belonging to this node's list.
   */
  public void removeListElement(IGenericNode iGenericNode)
      throws JConfException;

  // creates a transaction-aware typed wrapper
  public IAutoConnectAfterStart_T createTransactionalInstance(
      ITransactionalGenericNode genericNode, IConfigTransaction transaction)
      throws JConfException;

  // delivers the underlying generic node
  public IGenericNode getGenericNode();

}
