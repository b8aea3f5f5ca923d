/*
 * Describes a container node under IUserSettings whose own value is an untyped Object. Its typed
 * child, IBridelin, is reached through getBridelin. The collection methods work on IGenericNode
 * rather than on typed children. createTransactionalInstance yields the ICustom_T counterpart,
 * bound to an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "Custom" interface.
 **/
public abstract interface ICustom
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Key of the single child node; its value matches the child returned by getBridelin.
   */
  public final static String ID_bridelin = "Bridelin";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Takes Object, so no value type is checked at compile time; JConfException is the only declared
   * failure.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.IBridelin getBridelin();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Search results are plain IGenericNode arrays, unlike the typed getBridelin child getter.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Companion search to findListElementsByRegEx that takes its pattern as a String parameter named
   * p_Regex.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the surrounding list calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  /**
   * The two addNewListElement overloads differ only in whether a description string is supplied.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, as returned by the find and add calls above.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.ICustom_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  //---------------------------------------------------------------
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
