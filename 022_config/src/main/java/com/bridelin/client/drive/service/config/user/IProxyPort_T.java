/*
 * Declares the transactional form of the int proxy port leaf, which pairs with IProxyPort. Its
 * parent is IProxySettings_T, and its list lookup, add, remove and node access all work with
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyPort_T extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   public void setValue(int value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public IProxySettings_T getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The array accessor declares no JConfException, while the other list methods in this interface
    * do.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Returns an ITransactionalGenericNode, matching the parent type that the non-transactional
    * createTransactionalInstance methods take.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
