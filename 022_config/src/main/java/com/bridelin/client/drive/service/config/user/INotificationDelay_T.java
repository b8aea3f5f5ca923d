/*
 * Declares the transaction-bound counterpart of INotificationDelay. It keeps the int value while
 * returning ISlowOperations_T as parent and ITransactionalGenericNode for list elements and the
 * backing node.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface INotificationDelay_T extends com.bridelin.client.ipc.Remotable
{
  public int getValue();
  /**
   * The int setter declares JConfException, so a write can fail with a checked error even though
   * the getter declares none.
   */
  public void setValue(int param) throws JConfException;
  public ISlowOperations_T getParent()throws JConfException;
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
