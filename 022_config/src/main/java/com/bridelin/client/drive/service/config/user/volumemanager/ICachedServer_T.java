package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transaction-bound counterpart of ICachedServer. It offers the same operations, but it returns
 * ITransactionalGenericNode and IVolumeSettings_T instead of the plain types.
 */
public interface ICachedServer_T extends Remotable {

  // applicable for all
  public String getValue();

  // applicable for all
  public void setValue(String object) throws JConfException;

  // applicable to subnodes
  public IVolumeSettings_T getParent() throws JConfException;

  // applicable to listelements only
  public ITransactionalGenericNode findListElement(String regEx)
      throws JConfException;

  // applicable to CompNoList
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)
      throws JConfException;

  // applicable to CompNoList
  public ITransactionalGenericNode[] findListElementsByDesc(String regEx)
      throws JConfException;

  // applicable to ListNode
  public ITransactionalGenericNode[] getElementsInArray();

  // applicable to ListNode
  public ITransactionalGenericNode addNewListElement() throws JConfException;

  /**
   * Named form of addNewListElement. The element is added through the wrapper's transaction.
   */
  public ITransactionalGenericNode addNewListElement(String name)
      throws JConfException;

  /**
   * Takes a transactional element node, not an IGenericNode.
   */
  public void removeListElement(ITransactionalGenericNode transaWrapper)
      throws JConfException;

  // delivers the underlying generic node
  public ITransactionalGenericNode getGenericNode();

}
