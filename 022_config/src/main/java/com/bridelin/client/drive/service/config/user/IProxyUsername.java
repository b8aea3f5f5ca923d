/*
 * Declares a String-valued leaf of a proxy settings entry, whose parent is IProxySettings, and
 * which is shared over IPC through Remotable. It pairs value get and set with generic list
 * operations on IGenericNode. createTransactionalInstance yields the IProxyUsername_T counterpart
 * for a transactional parent node and IConfigTransaction from the caller.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyUsername extends com.bridelin.client.ipc.Remotable {
   public String getValue();
   /**
    * Only the setter declares JConfException, so reads carry no checked exception.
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
    * Both arguments are supplied by the caller. The returned IProxyUsername_T reports
    * IProxySettings_T as its parent.
    */
   public IProxyUsername_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
