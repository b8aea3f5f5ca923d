/*
 * Transactional counterpart of ICookiesPolicyAccepted, with the same boolean value and list
 * operations. Every node it returns or accepts is an ITransactionalGenericNode, and getParent
 * yields IUserSettings_T, so navigating from here stays within transactional types.
 * ICookiesPolicyAccepted.createTransactionalInstance returns this type after binding a
 * transactional node to an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "CookiesPolicyAccepted" interface.
 **/
public abstract interface ICookiesPolicyAccepted_T
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract boolean getValue();

  /**
   * Declared to throw JConfException, while getValue is not, so failed writes surface here.
   */
  public abstract void setValue(boolean p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns ITransactionalGenericNode elements and declares no checked exception.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is ITransactionalGenericNode, matching what findListElement and
   * addNewListElement in this interface return.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
