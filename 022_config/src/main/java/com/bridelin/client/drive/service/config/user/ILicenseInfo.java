/*
 * Declares the Remotable view of an Object-valued configuration node under IUserSettings that
 * exposes one named child, ILicenseKey. It also has generic IGenericNode list access and
 * createTransactionalInstance yielding ILicenseInfo_T. ILicenseKey.getParent returns this type, so
 * the two form a parent-child pair navigable in both directions.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILicenseInfo extends com.bridelin.client.ipc.Remotable
{
  /**
   * Child key "licenseKey", paired with getLicenseKey below and repeated in ILicenseInfo_T.
   */
  public java.lang.String ID_licenseKey =  "licenseKey" ;
  public java.lang.Object getValue();
  public void setValue(java.lang.Object param) throws JConfException;
  public IUserSettings getParent()throws JConfException;
  /**
   * Unlike getParent, this child getter declares no JConfException.
   */
  public ILicenseKey getLicenseKey();
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  public ILicenseInfo_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
