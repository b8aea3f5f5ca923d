/*
 * Declares an int-valued leaf under a proxy settings entry, with IProxySettings as its parent,
 * exposed over IPC through Remotable. Along with the value accessors, it declares the generic list
 * operations on IGenericNode. It also offers createTransactionalInstance, which turns it into an
 * IProxyPort_T for a caller-supplied transactional parent and IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyPort extends com.bridelin.client.ipc.Remotable {
   public int getValue();
   /**
    * The value is a primitive int, so there is no null value to get or set. Writing it can still
    * fail with JConfException.
    */
   public void setValue(int value)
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
    * Returns the transactional counterpart, whose getParent yields IProxySettings_T instead of
    * IProxySettings.
    */
   public IProxyPort_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
