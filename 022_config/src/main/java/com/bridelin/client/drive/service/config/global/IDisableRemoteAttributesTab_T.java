/*
 * Declares the transactional counterpart of IDisableRemoteAttributesTab. It has the same boolean
 * value and list operations, but uses IRemoteAttributesTab_T as the parent and
 * ITransactionalGenericNode for every node passed or returned.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesTab_T extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IRemoteAttributesTab_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  /**
   * There are two overloads for creating list elements: this one takes no name, and the next one
   * takes the new element's name.
   */
  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
