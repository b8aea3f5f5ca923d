/*
 * Declares the Remotable view of an Object-valued configuration node under ILanguageSettings with
 * three named children, ILanguage, IVariant and ICountry, each keyed by an ID_ constant. Lists are
 * reached as IGenericNode, and createTransactionalInstance yields ILocale_T. ILanguage.getParent
 * and ILanguageSettings.getLocale both return this type, linking the locale to its parent and
 * children in both directions.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILocale extends com.bridelin.client.ipc.Remotable
{
  /**
   * Each key matches a child getter: "language" for getLanguage, "variant" for getVariant,
   * "country" for getCountry.
   */
  public java.lang.String ID_language =  "language" ;
  public java.lang.String ID_variant =  "variant" ;
  public java.lang.String ID_country =  "country" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public ILanguageSettings getParent()throws JConfException;
  public ILanguage getLanguage();
  public IVariant getVariant();
  public ICountry getCountry();
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  public ILocale_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
