/*
 * Declares an int-valued leaf whose parent is IUserSettings, and which can be passed across IPC as
 * a Remotable. It offers value accessors and generic IGenericNode list operations.
 * createTransactionalInstance returns the IServerTimeDifferenceWarning_T counterpart for a
 * caller-supplied transactional parent and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

public interface IServerTimeDifferenceWarning extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   public void setValue(int value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   /**
    * Resolving the parent can fail with JConfException, while getValue declares no checked
    * exception.
    */
   public IUserSettings getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.IGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.IGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The transactional parent node and transaction are provided by the caller. The result is typed
    * IServerTimeDifferenceWarning_T, whose parent is IUserSettings_T.
    */
   public IServerTimeDifferenceWarning_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
