/*
 * Declares the transactional form of the String proxy server leaf, which pairs with IProxyServer.
 * Its parent is IProxySettings_T, and its list methods return or accept ITransactionalGenericNode
 * rather than IGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyServer_T extends com.bridelin.client.ipc.Remotable {
   public String getValue();
   public void setValue(String value)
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
    * This is the one list query here that declares no checked exception.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The returned transactional node has the same type that createTransactionalInstance elsewhere
    * in this package takes as its parent argument.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
