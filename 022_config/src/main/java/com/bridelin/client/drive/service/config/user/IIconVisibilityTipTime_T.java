/*
 * Transactional counterpart of IIconVisibilityTipTime, with the same int value and list operations
 * over ITransactionalGenericNode. getParent returns ITrayIconSettings_T, so navigating upward
 * stays in transactional types. IIconVisibilityTipTime.createTransactionalInstance is declared to
 * produce it.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "IconVisibilityTipTime" interface.
 **/
public abstract interface IIconVisibilityTipTime_T
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract int getValue();

  /**
   * Declares JConfException, which getValue does not; the int has no range given by the signature.
   */
  public abstract void setValue(int p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.ITrayIconSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns transactional node arrays rather than IGenericNode arrays.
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
   * Parameter type matches the transactional nodes returned by find and add in this interface.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
