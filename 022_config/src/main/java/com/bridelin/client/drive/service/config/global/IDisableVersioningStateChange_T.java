/*
 * Declares the transactional counterpart of IDisableVersioningStateChange. It has the same boolean
 * value and list operations, but uses IVersioning_T as the parent and ITransactionalGenericNode
 * for every node argument and result.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableVersioningStateChange_T extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IVersioning_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  /**
   * Creates a list element with the given name and returns it as an ITransactionalGenericNode; the
   * no-argument overload above creates one without a name.
   */
  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
