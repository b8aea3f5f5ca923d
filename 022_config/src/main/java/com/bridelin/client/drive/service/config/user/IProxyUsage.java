/*
 * Declares a String-valued leaf under a proxy settings entry, with IProxySettings as its parent,
 * available over IPC as a Remotable. It has value accessors and generic IGenericNode list
 * operations. Its createTransactionalInstance returns an IProxyUsage_T, built from a
 * caller-supplied transactional parent node and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyUsage extends com.bridelin.client.ipc.Remotable {
   public String getValue();
   /**
    * Writing can throw JConfException, while reading declares no checked exception.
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
    * The transactional parent and the transaction both come from the caller. The result has
    * IProxySettings_T as its parent type.
    */
   public IProxyUsage_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
