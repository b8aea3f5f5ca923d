/*
 * Declares the transactional counterpart of IDisableVersioning, keeping the boolean value getter
 * and setter. It types its parent as IVersioning_T and every node argument and result as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableVersioning_T extends Remotable {
  /**
   * Reads the value without declaring an exception, while setValue below declares JConfException.
   */
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IVersioning_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  /**
   * Creates a list element without a name; to give it a name, use the overload below.
   */
  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
