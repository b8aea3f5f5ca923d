/*
 * Declares the plain view of a boolean configuration node under IGlobalSettings. It exposes the
 * value, the parent and IGenericNode list elements, plus createTransactionalInstance, which turns
 * a transactional parent node and an IConfigTransaction into the matching
 * IDisableSavingUsername_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableSavingUsername extends Remotable {
  boolean getValue();

  void setValue(boolean value) throws JConfException;

  IGlobalSettings getParent() throws JConfException;

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  /**
   * Searches by description text rather than by name, and since several nodes may match, it
   * returns an array.
   */
  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  IDisableSavingUsername_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
