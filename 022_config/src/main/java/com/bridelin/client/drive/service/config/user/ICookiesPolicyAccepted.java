/*
 * Describes a boolean configuration node in the jconf tree whose parent is IUserSettings. Callers
 * read it with getValue, write it with setValue and can reach the underlying IGenericNode through
 * getGenericNode. Most calls, including setValue and getParent, can throw JConfException.
 * createTransactionalInstance pairs this view with ICookiesPolicyAccepted_T, which offers the same
 * operations on a node bound to an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "CookiesPolicyAccepted" interface.
 **/
public abstract interface ICookiesPolicyAccepted
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract boolean getValue();

  /**
   * Writing declares JConfException while getValue does not. Because getValue returns a primitive
   * boolean, an unset value cannot reach callers as null.
   */
  public abstract void setValue(boolean p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Takes its pattern as a String named p_Regex and returns a plain IGenericNode array, as
   * findListElementsByRegEx does.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the search and mutation calls around it.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload of the no-argument addNewListElement that also takes a description string for the new
   * element.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, the type the find and add calls in this interface return.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.ICookiesPolicyAccepted_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  //---------------------------------------------------------------
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
