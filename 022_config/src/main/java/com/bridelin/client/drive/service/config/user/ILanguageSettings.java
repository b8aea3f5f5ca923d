/*
 * Declares the Remotable view of a configuration node whose value is an untyped Object and whose
 * parent is an IUserSettings. It exposes one named child, the ILocale. List elements are reached
 * as IGenericNode, and createTransactionalInstance yields the ILanguageSettings_T form bound to a
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILanguageSettings extends com.bridelin.client.ipc.Remotable
{
  /**
   * Child key "locale", paired here with getLocale; ILanguageSettings_T declares the same text for
   * its getLocale_T.
   */
  public java.lang.String ID_locale =  "locale" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public IUserSettings getParent()throws JConfException;
  public ILocale getLocale();
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  public ILanguageSettings_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
