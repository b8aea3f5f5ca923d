/*
 * Declares the transactional view of a proxy list node in the JConf configuration tree, which can
 * be passed over IPC because it extends Remotable. Its parent is an IUserSettings_T. Its list
 * entries are IProxySettings_T objects that callers can look up, enumerate, add and remove. It
 * also exposes a single IAutodetectProxyCreds_T child through its own getter.
 */
package com.bridelin.client.drive.service.config.user;

public interface IProxyList_T extends com.bridelin.client.ipc.Remotable {
   String ID_autodetectProxyCreds = "autodetectProxyCreds";
   /**
    * The value is typed as Object, while the leaf nodes in this package use String, int or
    * boolean.
    */
   public Object getValue();
   public void setValue(Object value)
      throws com.bridelin.client.jconf.api.exception.JConfException;
   public IUserSettings_T getParent()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public IAutodetectProxyCreds_T getAutodetectProxyCreds_T();
   public IProxySettings_T findListElement(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public IProxySettings_T[] findListElementsByRegEx(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public IProxySettings_T[] findListElementsByDesc(String key)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public IProxySettings_T[] getElementsInArray()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public IProxySettings_T addNewListElement()
      throws com.bridelin.client.jconf.api.exception.JConfException;

   /**
    * This overload takes the index as a String rather than appending with no argument. Both
    * overloads can throw JConfException.
    */
   public IProxySettings_T addNewListElement(String index)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public void removeListElement(IProxySettings_T obj)
      throws com.bridelin.client.jconf.api.exception.JConfException;

   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode();
}
