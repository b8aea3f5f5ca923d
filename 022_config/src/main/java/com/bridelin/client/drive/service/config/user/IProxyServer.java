/*
 * Declares a String-valued leaf of a proxy settings entry, whose parent is IProxySettings, and
 * which can be passed across IPC as a Remotable. It offers value get and set plus generic list
 * operations on IGenericNode. createTransactionalInstance produces the IProxyServer_T counterpart
 * from a transactional parent node and an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyServer extends com.bridelin.client.ipc.Remotable {
   public String getValue();
   /**
    * Only the setter declares JConfException, so a failed write surfaces as a checked exception
    * while reads declare none.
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
    * The caller provides both the ITransactionalGenericNode parent and the IConfigTransaction. The
    * result is typed IProxyServer_T.
    */
   public IProxyServer_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
