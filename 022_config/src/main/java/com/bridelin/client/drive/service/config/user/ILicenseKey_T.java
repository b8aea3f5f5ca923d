/*
 * Declares the transaction-bound counterpart of ILicenseKey, with a String value and an
 * ILicenseInfo_T parent. Its list elements, backing node and lookups are all typed as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILicenseKey_T extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String getValue();
  public void setValue(java.lang.String param) throws JConfException;
  /**
   * Returns ILicenseInfo_T, whose getLicenseKey_T returns this type, so navigation between the two
   * stays within transactional views; may throw JConfException.
   */
  public ILicenseInfo_T getParent()throws JConfException;
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
