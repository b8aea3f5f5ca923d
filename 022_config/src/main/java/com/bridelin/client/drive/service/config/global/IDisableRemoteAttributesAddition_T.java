/*
 * Declares the transactional view of a boolean configuration node whose parent is
 * IRemoteAttributesTab_T. Every node it takes or returns is an ITransactionalGenericNode rather
 * than an IGenericNode, so list-element searches, additions and removals all work on the
 * transactional node type.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesAddition_T extends Remotable {
  boolean getValue();

  /**
   * The signature declares JConfException, so callers must handle a rejected write.
   */
  void setValue(boolean value) throws JConfException;

  IRemoteAttributesTab_T getParent() throws JConfException;

  ITransactionalGenericNode findListElement(String name) throws JConfException;

  ITransactionalGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  ITransactionalGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  ITransactionalGenericNode[] getElementsInArray();

  ITransactionalGenericNode addNewListElement() throws JConfException;

  ITransactionalGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(ITransactionalGenericNode node) throws JConfException;

  ITransactionalGenericNode getGenericNode();
}
