/*
 * Transactional counterpart of ICustom. Its child getter is getBridelin_T, which returns
 * IBridelin_T, and getParent returns IUserSettings_T. List operations take and return
 * ITransactionalGenericNode, so parent, child and list nodes all stay in transactional types.
 * ICustom.createTransactionalInstance is declared to return this type.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "Custom" interface.
 **/
public abstract interface ICustom_T
  extends com.bridelin.client.ipc.Remotable
{
  /**
   * Same key and literal as ICustom.ID_bridelin; the two constants are declared separately, so they
   * have to be changed together.
   */
  public final static String ID_bridelin = "Bridelin";

  //======================================================== Methods ||
  public abstract Object getValue();

  /**
   * Object parameter, so the compiler does not restrict the value's type. JConfException is
   * declared here but not on getValue.
   */
  public abstract void setValue(Object p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IUserSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Children Getters ||
  public abstract com.bridelin.client.drive.service.config.user.IBridelin_T getBridelin_T();

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Returns transactional nodes rather than the IGenericNode arrays of ICustom's search.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the other list calls.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload of the no-argument addNewListElement that also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type matches the transactional nodes returned by find and add in this interface.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Non-Transactional Methods ||
  public abstract com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
