/*
 * Transactional view of a Country node, with the same String value and list operations as
 * ICountry. Nodes are typed ITransactionalGenericNode and getParent returns ILocale_T, so code
 * that walks up from here keeps transactional types. ICountry.createTransactionalInstance is
 * declared to produce this type.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "Country" interface.
 **/
public abstract interface ICountry_T
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract String getValue();

  /**
   * Takes a String reference, so a null argument compiles. JConfException is the declared failure,
   * while getValue declares none.
   */
  public abstract void setValue(String p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.ILocale_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns an array of transactional nodes, in contrast to findListElement's single node.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the neighbouring list calls.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Expects the transactional node type that this interface's find and add methods return.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
