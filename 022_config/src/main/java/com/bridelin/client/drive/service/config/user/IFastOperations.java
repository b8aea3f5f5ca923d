/*
 * Describes a container node under IActivityNotificationSettings with four named children:
 * showNotification, operationCount, sampleInterval and dismissExpirationTime. Each child has a
 * typed getter and an ID_ key constant. The node's own value is an untyped Object. The collection
 * methods handle list elements as IGenericNode, and createTransactionalInstance converts this view
 * to IFastOperations_T for changes under an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "FastOperations" interface.
 **/
public abstract interface IFastOperations
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Key strings for the four children. IFastOperations_T declares the same four literals, so a key
   * edited here stops matching the transactional interface's constant unless it is edited there
   * too.
   */
  public final static String ID_showNotification = "showNotification";
  public final static String ID_operationCount = "operationCount";
  public final static String ID_sampleInterval = "sampleInterval";
  public final static String ID_dismissExpirationTime = "dismissExpirationTime";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Takes Object, so no value type is checked at compile time; JConfException is the declared
   * failure.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IActivityNotificationSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.IShowNotification getShowNotification();

  /**
   * Like the other child getters, declares no checked exception, whereas getParent is declared to
   * throw JConfException.
   */
  public abstract com.bridelin.client.drive.service.config.user.IOperationCount getOperationCount();

  public abstract com.bridelin.client.drive.service.config.user.ISampleInterval getSampleInterval();

  /**
   * Returns IDismissExpirationTime, whose getParent is typed IFastOperations, so going down to the
   * child and back up stays between these two types.
   */
  public abstract com.bridelin.client.drive.service.config.user.IDismissExpirationTime getDismissExpirationTime();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Both pattern searches return IGenericNode arrays rather than the typed children above.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the surrounding list calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload of the no-argument addNewListElement that also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, as returned by the find and add calls.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.IFastOperations_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  //---------------------------------------------------------------
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
