/*
 * Declares the plain view of a boolean configuration node whose parent is IVersioning. It has a
 * value getter and setter, IGenericNode list-element search and editing, and
 * createTransactionalInstance, which yields IDisableVersioning_T for a transactional parent node
 * and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableVersioning extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  /**
   * Returns the enclosing IVersioning node and may throw JConfException, unlike getValue, which
   * declares no exception.
   */
  IVersioning getParent() throws JConfException;

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  IDisableVersioning_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
