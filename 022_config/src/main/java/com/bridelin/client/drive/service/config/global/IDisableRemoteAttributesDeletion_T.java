/*
 * Declares the transactional counterpart of IDisableRemoteAttributesDeletion. It keeps the same
 * boolean value, parent lookup and list-element operations, but uses IRemoteAttributesTab_T as the
 * parent and ITransactionalGenericNode for every node argument and result.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesDeletion_T extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IRemoteAttributesTab_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  /**
   * This method takes an ITransactionalGenericNode, so a node obtained from the plain interface's
   * IGenericNode methods does not fit this signature.
   */
  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
