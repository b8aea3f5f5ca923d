/*
 * Declares the Remotable view of a String-valued configuration node whose parent is an
 * IAutodetectCredRecord. It has generic IGenericNode list access and createTransactionalInstance
 * to reach ILastUsedServerUrl_T. Its member set matches ILanguage and ILastUsedUserName, differing
 * only in parent and transactional types.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILastUsedServerUrl extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String getValue();
  public void setValue(java.lang.String param) throws JConfException;
  public IAutodetectCredRecord getParent()throws JConfException;
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  /**
   * The parent argument is an ITransactionalGenericNode, so the caller must already hold the
   * transactional form of the enclosing node along with the open IConfigTransaction.
   */
  public ILastUsedServerUrl_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
