/*
 * Declares the transaction-bound counterpart of ILanguage. It keeps the String getValue and
 * setValue but returns ILocale_T as parent and ITransactionalGenericNode for list elements and the
 * backing node.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILanguage_T extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String getValue();
  /**
   * Declared to throw JConfException while getValue is not, so callers must handle a checked
   * failure on writes but not on reads.
   */
  public void setValue(java.lang.String param) throws JConfException;
  public ILocale_T getParent()throws JConfException;
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
