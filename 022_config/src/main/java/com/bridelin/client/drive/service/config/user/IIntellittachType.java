/*
 * Describes a string-valued node under IIntellittachSettings.
 * IIntellittachSettings.getIntellittachType returns this type under the key "IntellittachType",
 * and getParent leads back to it. The value is read and written as a String, list elements are
 * handled as IGenericNode, and createTransactionalInstance gives the IIntellittachType_T
 * counterpart tied to an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "IntellittachType" interface.
 **/
public abstract interface IIntellittachType
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract String getValue();

  /**
   * String reference, so the signature allows a null argument without saying whether it is
   * accepted. JConfException is the declared failure.
   */
  public abstract void setValue(String p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Both pattern searches return IGenericNode arrays, while findListElement returns a single node.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the neighbouring list calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Overload of the no-argument addNewListElement that also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, the type returned by find and add above.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachType_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  //---------------------------------------------------------------
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
