/*
 * Declares the Remotable view of an int-valued configuration node whose parent is IFastOperations.
 * It has generic IGenericNode list access and createTransactionalInstance producing
 * IOperationCount_T. Its members match INotificationDelay apart from parent and transactional
 * types.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IOperationCount extends com.bridelin.client.ipc.Remotable
{
  public int getValue();
  public void setValue(int param) throws JConfException;
  public IFastOperations getParent()throws JConfException;
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  /**
   * Needs the transactional parent node and the IConfigTransaction; the result's getParent is
   * typed IFastOperations_T.
   */
  public IOperationCount_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
