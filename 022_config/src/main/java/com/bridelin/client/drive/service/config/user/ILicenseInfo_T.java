/*
 * Declares the transaction-bound counterpart of ILicenseInfo, with the same Object value and
 * "licenseKey" key, an IUserSettings_T parent, an ILicenseKey_T child and
 * ITransactionalGenericNode list elements. ILicenseKey_T.getParent returns this type, mirroring
 * the plain pair.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILicenseInfo_T extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String ID_licenseKey =  "licenseKey" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public IUserSettings_T getParent()throws JConfException;
  /**
   * The _T suffix separates this getter from ILicenseInfo.getLicenseKey, whose return type is the
   * plain ILicenseKey.
   */
  public ILicenseKey_T getLicenseKey_T();
  public ITransactionalGenericNode findListElement(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(ITransactionalGenericNode param1)throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
