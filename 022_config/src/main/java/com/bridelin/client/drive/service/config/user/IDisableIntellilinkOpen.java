/*
 * Describes a boolean node under IIntellittachSettings. That interface's getDisableIntellilinkOpen
 * returns this type, and this type's getParent returns IIntellittachSettings, so the two calls
 * navigate down and back up. The list methods work on IGenericNode. createTransactionalInstance
 * produces IDisableIntellilinkOpen_T for use within an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

/**
 * This is "DisableIntellilinkOpen" interface.
 **/
public abstract interface IDisableIntellilinkOpen
  extends com.bridelin.client.ipc.Remotable
{

  //======================================================== Methods ||
  public abstract boolean getValue();

  /**
   * Only writes declare JConfException here. getValue returns a primitive boolean, so an unset
   * value cannot appear as null.
   */
  public abstract void setValue(boolean p_Value) throws com.bridelin.client.jconf.api.exception.JConfException;

  //--------------------------------------------------------
  public abstract com.bridelin.client.drive.service.config.user.IIntellittachSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== 'Collection-like' Methods ||
  public abstract com.bridelin.client.jconf.api.IGenericNode findListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Both pattern searches return IGenericNode arrays, while findListElement returns one node.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String p_RegEx) throws com.bridelin.client.jconf.api.exception.JConfException;

  public abstract com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String p_Regex) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, unlike the search and mutation calls.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();

  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Variant of addNewListElement that also takes a description string.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode addNewListElement(String p_Desc) throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Parameter type is IGenericNode, as returned by the find and add calls above.
   */
  public abstract void removeListElement(com.bridelin.client.jconf.api.IGenericNode p_Element) throws com.bridelin.client.jconf.api.exception.JConfException;

  //======================================================== Transactional Methods ||
  public abstract com.bridelin.client.drive.service.config.user.IDisableIntellilinkOpen_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p_NodeT, com.bridelin.client.jconf.api.IConfigTransaction p_Transaction) 
                     throws com.bridelin.client.jconf.api.exception.JConfException;

  /**
   * Declared without JConfException, so reaching the underlying node has no checked failure.
   */
  public abstract com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
