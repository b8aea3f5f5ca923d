/*
 * Declares the transactional form of the boolean leaf, which pairs with IReadOnly. Its parent is
 * ITicket_T, and its list operations and node access use ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IReadOnly_T extends com.bridelin.client.ipc.Remotable {
   public boolean getValue();
   public void setValue(boolean value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public ITicket_T getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Of the list methods here, only this one declares no JConfException.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Returns the underlying transactional node, matching the parent type taken by
    * createTransactionalInstance on the non-transactional side.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
