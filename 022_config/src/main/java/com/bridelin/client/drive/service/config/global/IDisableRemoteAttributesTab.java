/*
 * Declares the plain view of a boolean configuration node under IRemoteAttributesTab. It exposes
 * getValue and setValue, list-element lookup and editing over IGenericNode, and
 * createTransactionalInstance to obtain the IDisableRemoteAttributesTab_T counterpart within an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableRemoteAttributesTab extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IRemoteAttributesTab getParent() throws JConfException;

  /**
   * Looks up a list element by exact name and returns a single IGenericNode, whereas the regex and
   * description variants below return arrays.
   */
  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  IDisableRemoteAttributesTab_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
