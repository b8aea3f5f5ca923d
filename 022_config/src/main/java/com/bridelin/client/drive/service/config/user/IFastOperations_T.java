/*
 * Transactional counterpart of IFastOperations. Its four child getters carry a _T suffix and
 * return the transactional child types, such as IDismissExpirationTime_T, and getParent returns
 * IActivityNotificationSettings_T. List calls take and return ITransactionalGenericNode.
 * IFastOperations.createTransactionalInstance is declared to produce this type.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "FastOperations" interface.
 **/
public abstract interface IFastOperations_T
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Same four key literals as IFastOperations. Each constant here is declared separately from its
   * twin there, so the two have to be kept equal by hand.
   */
  public final static String ID_showNotification = "showNotification";
  public final static String ID_operationCount = "operationCount";
  public final static String ID_sampleInterval = "sampleInterval";
  public final static String ID_dismissExpirationTime = "dismissExpirationTime";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Object parameter with no compile-time type check. JConfException is declared here but not on
   * getValue.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IActivityNotificationSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.IShowNotification_T getShowNotification_T();

  /**
   * Child getters here are named with a _T suffix and declare no checked exception.
   */
  public abstract com.bridelin.client.drive.service.config.user.IOperationCount_T getOperationCount_T();

  public abstract com.bridelin.client.drive.service.config.user.ISampleInterval_T getSampleInterval_T();

  /**
   * Returns IDismissExpirationTime_T, whose getParent is typed IFastOperations_T, closing the
   * transactional round trip.
   */
  public abstract com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T getDismissExpirationTime_T();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns transactional node arrays in place of IFastOperations' IGenericNode arrays.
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
