/*
 * Declares the plain view of a boolean configuration node whose parent is IGlobalSettings. It
 * offers value access, IGenericNode list-element search and editing, and
 * createTransactionalInstance to derive an IDisableSavingPassword_T for a given transactional
 * parent node and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableSavingPassword extends Remotable {
  boolean getValue();

  /**
   * Takes a primitive boolean, so null cannot be stored, and JConfException is the checked failure
   * this signature declares.
   */
  void setValue(boolean value) throws JConfException;

  IGlobalSettings getParent() throws JConfException;

  IGenericNode findListElement(String name) throws JConfException;

  IGenericNode[] findListElementsByRegEx(String nameRegEx) throws JConfException;

  IGenericNode[] findListElementsByDesc(String descr) throws JConfException;

  IGenericNode[] getElementsInArray();

  IGenericNode addNewListElement() throws JConfException;

  IGenericNode addNewListElement(String name) throws JConfException;

  void removeListElement(IGenericNode node) throws JConfException;

  IDisableSavingPassword_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction trans)
    throws JConfException;

  IGenericNode getGenericNode();
}
