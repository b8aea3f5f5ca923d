/*
 * Declares the transactional form of the int leaf under user settings, which pairs with
 * IServerTimeDifferenceWarning. Its parent is IUserSettings_T, and lookups, additions, removals
 * and node access use ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IServerTimeDifferenceWarning_T extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   public void setValue(int value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public IUserSettings_T getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Unlike the find, add and remove methods, this accessor declares no JConfException.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * Returns the transactional node, of the type the non-transactional createTransactionalInstance
    * methods take as their parent argument.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
