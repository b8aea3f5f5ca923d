/*
 * Declares the transactional counterpart of IDisableSavingUsername. It keeps the boolean value and
 * list-element operations while typing the parent as IGlobalSettings_T and all nodes as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableSavingUsername_T extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IGlobalSettings_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  /**
   * Returns every list element at once as an array and, unlike the search and edit methods,
   * declares no JConfException.
   */
  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
