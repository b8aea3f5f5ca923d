/*
 * Declares the plain view of a boolean configuration node that shares the IVersioning parent type
 * with IDisableVersioning. It offers value access, IGenericNode list elements, and
 * createTransactionalInstance to reach IDisableVersioningStateChange_T within an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableVersioningStateChange extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IVersioning getParent() throws JConfException;

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  /**
   * Expects an IGenericNode from this plain view, whereas the _T interface's removeListElement
   * takes an ITransactionalGenericNode instead.
   */
  void removeListElement(IGenericNode node) throws JConfException;

  IDisableVersioningStateChange_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
