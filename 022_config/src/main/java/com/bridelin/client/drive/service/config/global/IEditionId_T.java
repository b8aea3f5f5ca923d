/*
 * Declares the transactional counterpart of IEditionId. It keeps the String value and list-element
 * operations but types the parent as IEditionInfo_T and every node as ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEditionId_T extends Remotable {
  String getValue();

  /**
   * The signature declares JConfException, so callers must handle a rejected write.
   */
  void setValue(String value) throws JConfException;

  /**
   * Returns the transactional IEditionInfo_T, whose getEditionId_T returns this interface type.
   */
  IEditionInfo_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
