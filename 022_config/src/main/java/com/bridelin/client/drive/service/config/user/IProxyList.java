/*
 * Declares the Remotable view of an Object-valued configuration node under IUserSettings, with one
 * named child, IAutodetectProxyCreds. Its list elements are typed IProxySettings rather than
 * IGenericNode. createTransactionalInstance yields IProxyList_T, while getGenericNode still
 * returns the plain IGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IProxyList extends com.bridelin.client.ipc.Remotable
{
  /**
   * Child key "autodetectProxyCreds", paired with getAutodetectProxyCreds.
   */
  public java.lang.String ID_autodetectProxyCreds =  "autodetectProxyCreds" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public IUserSettings getParent()throws JConfException;
  public IAutodetectProxyCreds getAutodetectProxyCreds();
  public IProxySettings findListElement(java.lang.String param1)throws JConfException;
  public IProxySettings[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IProxySettings[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  /**
   * Unlike the getElementsInArray of the other interfaces here, this one declares JConfException,
   * so callers must handle a checked failure when listing proxy entries.
   */
  public IProxySettings[] getElementsInArray()throws JConfException;
  public IProxySettings addNewListElement()throws JConfException;
  public IProxySettings addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IProxySettings param1)throws JConfException;
  public IProxyList_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
