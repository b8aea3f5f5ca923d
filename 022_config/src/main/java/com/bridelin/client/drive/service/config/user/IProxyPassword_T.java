/*
 * Declares the transactional counterpart of IProxyPassword. It keeps the same String get and set,
 * but its parent is typed as IProxySettings_T. Every list operation, and getGenericNode, uses
 * ITransactionalGenericNode instead of IGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyPassword_T extends com.bridelin.client.ipc.Remotable {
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
    * getElementsInArray declares no checked exception, unlike the find, add and remove operations
    * next to it.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Returns the underlying transactional node, which is the type that createTransactionalInstance
    * on the non-transactional interfaces accepts as a parent.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
