/*
 * Transactional form of IDisableIntellilinkOpen, with the same boolean value and list operations
 * over ITransactionalGenericNode. getParent gives IIntellittachSettings_T, and
 * IIntellittachSettings_T.getDisableIntellilinkOpen_T returns this type, mirroring the plain pair.
 * IDisableIntellilinkOpen.createTransactionalInstance is declared to produce it.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "DisableIntellilinkOpen" interface.
 **/
public abstract interface IDisableIntellilinkOpen_T
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract boolean getValue();

  /**
   * Declares JConfException, which getValue does not.
   */
  public abstract void setValue(boolean p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns transactional nodes, unlike IDisableIntellilinkOpen's IGenericNode arrays.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the other list calls.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type matches the transactional nodes this interface's find and add calls return.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
