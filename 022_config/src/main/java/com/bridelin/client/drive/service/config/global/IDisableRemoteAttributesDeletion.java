/*
 * Declares the plain view of a boolean configuration node under IRemoteAttributesTab, exposing its
 * value, its parent and a list of IGenericNode elements. createTransactionalInstance links it to
 * the transactional side: given a transactional parent node and an IConfigTransaction, it yields
 * the matching IDisableRemoteAttributesDeletion_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesDeletion extends Remotable {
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
   * The result is the _T interface, whose node methods take and return ITransactionalGenericNode
   * instead of IGenericNode.
   */
  IDisableRemoteAttributesDeletion_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans) throws JConfException;

  IGenericNode getGenericNode();
}
