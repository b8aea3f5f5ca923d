/*
 * Transactional counterpart of IIntellittachSettings. Its child getters carry a _T suffix and
 * return transactional child types, and getParent returns IUserSettings_T. List operations take
 * and return ITransactionalGenericNode. IIntellittachSettings.createTransactionalInstance is
 * declared to produce this type, so reads and writes made through it stay within transactional
 * types.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "IntellittachSettings" interface.
 **/
public abstract interface IIntellittachSettings_T
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Same four key literals, with the same mixed case, as IIntellittachSettings. Each constant is
   * declared separately from its twin there, so the pairs have to be kept equal by hand.
   */
  public final static String ID_ticket = "Ticket";
  public final static String ID_disableIntellilinkOpen = "disableIntellilinkOpen";
  public final static String ID_intellittachType = "IntellittachType";
  public final static String ID_showIntellittachDialog = "ShowIntellittachDialog";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Object parameter with no compile-time type check. JConfException is declared here but not on
   * getValue.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.ITicket_T getTicket_T();

  /**
   * Returns IDisableIntellilinkOpen_T, whose getParent is typed IIntellittachSettings_T. Child
   * getters declare no checked exception.
   */
  public abstract com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen_T getDisableIntellilinkOpen_T();

  /**
   * Returns IIntellittachType_T, whose getParent likewise leads back to IIntellittachSettings_T.
   */
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachType_T getIntellittachType_T();

  public abstract com.bridelin.client.drive.service.config.user.IShowIntellittachDialog_T getShowIntellittachDialog_T();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns transactional node arrays instead of IIntellittachSettings' IGenericNode arrays.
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
   * Parameter type matches the transactional nodes returned by find and add here.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
