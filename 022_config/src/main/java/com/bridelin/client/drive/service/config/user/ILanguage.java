/*
 * Declares the Remotable view of a configuration node that holds a String value and has an ILocale
 * parent. It gives generic list-element access over IGenericNode and a way to obtain the matching
 * ILanguage_T for use inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILanguage extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String getValue();
  public void setValue(java.lang.String param) throws JConfException;
  public ILocale getParent()throws JConfException;
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  /**
   * Takes the transactional parent node and the transaction and returns the ILanguage_T
   * counterpart, which works on ITransactionalGenericNode; declared to throw JConfException.
   */
  public ILanguage_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
