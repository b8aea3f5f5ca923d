/*
 * Declares a String-valued leaf under a proxy settings entry, with IProxySettings as its parent,
 * shared over IPC through Remotable. Besides get and set, it carries the generic list operations,
 * which are typed with plain IGenericNode. createTransactionalInstance builds the matching
 * IProxyPassword_T from a transactional parent node and an IConfigTransaction that the caller
 * supplies.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyPassword extends com.bridelin.client.ipc.Remotable {
   public String getValue();
   /**
    * setValue declares JConfException, while getValue declares no checked exception.
    */
   public void setValue(String value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public IProxySettings getParent()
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
    * Both the transactional parent node and the transaction are passed in by the caller. This
    * interface has no way to obtain them itself.
    */
   public IProxyPassword_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
