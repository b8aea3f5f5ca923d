package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transaction-bound counterpart of ICustom. Its value stays an untyped Object, and the child
 * accessor here is named getBridelin_T, not getBridelin.
 */
public interface ICustom_T extends Remotable {
  /**
   * Same identifier as ICustom.ID_bridelin, so either interface can be used to look it up.
   */
  public static final String ID_bridelin = "Bridelin";

  // applicable for all
  public Object getValue();

  // applicable for all
  public void setValue(Object object) throws JConfException;

  // applicable to subnodes
  public IVolumeSettings_T getParent() throws JConfException;

  // applicable to subnodes
  public IBridelin_T getBridelin_T();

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
