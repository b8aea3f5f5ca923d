/*
 * Declares the transaction-bound counterpart of ILocale, with the same three keys and Object
 * value. It has an ILanguageSettings_T parent, the children ILanguage_T, IVariant_T and
 * ICountry_T, and ITransactionalGenericNode list elements. It declares no
 * createTransactionalInstance, so the transactional form is obtained from ILocale.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILocale_T extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String ID_language =  "language" ;
  public java.lang.String ID_variant =  "variant" ;
  public java.lang.String ID_country =  "country" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public ILanguageSettings_T getParent()throws JConfException;
  /**
   * The child getters carry the _T suffix so they stay apart from the plain ILocale getters, and
   * unlike getParent they declare no JConfException.
   */
  public ILanguage_T getLanguage_T();
  public IVariant_T getVariant_T();
  public ICountry_T getCountry_T();
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
