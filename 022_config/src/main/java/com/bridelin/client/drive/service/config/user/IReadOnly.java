/*
 * Declares a boolean-valued leaf whose parent is ITicket, exposed over IPC as a Remotable. It
 * holds value accessors and generic IGenericNode list operations. Through
 * createTransactionalInstance it produces an IReadOnly_T from a transactional parent node and
 * IConfigTransaction passed in by the caller.
 */
package com.bridelin.client.drive.service.config.user;

public interface IReadOnly extends com.bridelin.client.ipc.Remotable {
   public boolean getValue();
   /**
    * The value is a primitive boolean, so no null state can be read or written. Setting it can
    * throw JConfException.
    */
   public void setValue(boolean value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public ITicket getParent()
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
    * The result is the transactional IReadOnly_T, whose parent is typed ITicket_T.
    */
   public IReadOnly_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
