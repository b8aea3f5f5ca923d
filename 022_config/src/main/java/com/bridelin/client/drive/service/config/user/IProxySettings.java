/*
 * Declares one proxy settings entry, whose value is an untyped Object and whose parent is
 * IProxyList. It owns five child leaves (username, port, server, usage and password), each
 * reachable through a dedicated getter. The ID_ constants hold the child identifiers as plain
 * strings and match the getter names. It also carries the generic IGenericNode list operations.
 * Through createTransactionalInstance it yields the IProxySettings_T view for a transactional
 * parent and IConfigTransaction that the caller supplies.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxySettings extends com.bridelin.client.ipc.Remotable {
   String ID_proxyUsername = "proxyUsername";
   String ID_proxyPort = "proxyPort";
   String ID_proxyServer = "proxyServer";
   String ID_proxyUsage = "proxyUsage";
   String ID_proxyPassword = "proxyPassword";
   public Object getValue();
   public void setValue(Object value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   /**
    * The parent is the non-transactional IProxyList. Only the transactional IProxyList_T is
    * declared among these files.
    */
   public IProxyList getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The five child getters declare no JConfException, unlike getParent and the list operations.
    */
   public IProxyUsername getProxyUsername();
   public IProxyPort getProxyPort();
   public IProxyServer getProxyServer();
   public IProxyUsage getProxyUsage();
   public IProxyPassword getProxyPassword();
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
    * The returned IProxySettings_T exposes the same five children, in their _T forms.
    */
   public IProxySettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_parentNode, com.bridelin.client.jconf.api.IConfigTransaction trans)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.IGenericNode getGenericNode();
}
