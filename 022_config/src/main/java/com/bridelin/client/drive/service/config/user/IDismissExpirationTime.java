/*
 * Describes an int-valued node under IFastOperations. IFastOperations.getDismissExpirationTime
 * returns this type and its constant ID_dismissExpirationTime holds the key
 * "dismissExpirationTime". getParent leads back to IFastOperations. Generic list access goes
 * through IGenericNode, and createTransactionalInstance creates the IDismissExpirationTime_T
 * counterpart for an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "DismissExpirationTime" interface.
 **/
public abstract interface IDismissExpirationTime
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract int getValue();

  /**
   * The signature sets no range or unit for the int; JConfException is the only declared failure.
   */
  public abstract void setValue(int p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IFastOperations getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Both pattern searches return IGenericNode arrays, while findListElement returns one node.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the neighbouring list calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload that also takes a description string for the new element.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, the type returned by find and add here.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.IDismissExpirationTime_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Not declared to throw JConfException.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
