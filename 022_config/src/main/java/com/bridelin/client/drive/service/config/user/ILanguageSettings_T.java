/*
 * Declares the transaction-bound counterpart of ILanguageSettings, with the same Object value and
 * "locale" key. Its parent, child and list elements come back in their _T or
 * ITransactionalGenericNode forms. It has no createTransactionalInstance, so the transactional
 * form is obtained from the plain view and not the other way round.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILanguageSettings_T extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String ID_locale =  "locale" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public IUserSettings_T getParent()throws JConfException;
  /**
   * The _T suffix keeps this getter apart from ILanguageSettings.getLocale, whose return type is
   * the plain ILocale.
   */
  public ILocale_T getLocale_T();
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
