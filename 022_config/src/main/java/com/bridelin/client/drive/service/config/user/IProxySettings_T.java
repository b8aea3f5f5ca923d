/*
 * Declares the transactional form of a proxy settings entry, with IProxyList_T as its parent. Its
 * five children are returned as IProxyUsername_T, IProxyPort_T, IProxyServer_T, IProxyUsage_T and
 * IProxyPassword_T through getters with a _T suffix. The ID_ constants repeat those of
 * IProxySettings with the same strings. Its list operations and getGenericNode are typed with
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxySettings_T extends com.bridelin.client.ipc.Remotable {
   String ID_proxyUsername = "proxyUsername";
   String ID_proxyPort = "proxyPort";
   String ID_proxyServer = "proxyServer";
   String ID_proxyUsage = "proxyUsage";
   String ID_proxyPassword = "proxyPassword";
   public Object getValue();
   public void setValue(Object value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   /**
    * getParent returns IProxyList_T, whose list methods hand back IProxySettings_T. This lets
    * navigation up and down the tree stay within the transactional types.
    */
   public IProxyList_T getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The getters carry a _T suffix, unlike the non-transactional IProxySettings. Each returns the
    * transactional interface of its child.
    */
   public IProxyUsername_T getProxyUsername_T();
   public IProxyPort_T getProxyPort_T();
   public IProxyServer_T getProxyServer_T();
   public IProxyUsage_T getProxyUsage_T();
   public IProxyPassword_T getProxyPassword_T();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray();
   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * The result is the same node type that the non-transactional createTransactionalInstance
    * methods accept as a parent.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
