/*
 * Declares the plain view of a boolean configuration node under IRemoteAttributesTab. It has a
 * value getter and setter, a parent lookup, and searches by name, regex and description over
 * IGenericNode list elements.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesModification extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IRemoteAttributesTab getParent() throws JConfException;

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  /**
   * Yields IDisableRemoteAttributesModification_T, built from the given transactional parent node
   * and IConfigTransaction, which switches every node-typed member from IGenericNode to
   * ITransactionalGenericNode.
   */
  IDisableRemoteAttributesModification_T createTransactionalInstance(ITransactionalGenericNode parentNode,
                                                                     IConfigTransaction trans) throws JConfException;

  IGenericNode getGenericNode();
}
