/*
 * Describes a string-valued configuration node whose parent is ILocale. It exposes the value, list
 * operations over IGenericNode children and the underlying node through getGenericNode.
 * createTransactionalInstance turns a transactional node plus an IConfigTransaction into an
 * ICountry_T, which offers the same operations over ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "Country" interface.
 **/
public abstract interface ICountry
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract String getValue();

  /**
   * The value is a String reference, so the signature allows a null argument; the signature does
   * not say whether null is accepted. JConfException is the declared failure.
   */
  public abstract void setValue(String p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.ILocale getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * One of two pattern searches. Both return arrays of IGenericNode, whereas findListElement
   * returns a single node.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  /**
   * No-argument form; the overload below also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, the type the find and add calls in this interface return.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.ICountry_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  //---------------------------------------------------------------
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
