/*
 * Declares the transactional counterpart of IDisableSavingPassword. It has the same boolean value
 * and list operations, with IGlobalSettings_T as the parent and ITransactionalGenericNode for
 * every node argument and result.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableSavingPassword_T extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IGlobalSettings_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  /**
   * Returns the backing node as an ITransactionalGenericNode, the same type the list-element
   * methods above take and return.
   */
  ITransactionalGenericNode getGenericNode();
}
