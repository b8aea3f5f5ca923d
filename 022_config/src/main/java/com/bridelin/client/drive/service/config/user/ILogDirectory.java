/*
 * Declares the Remotable view of a String-valued configuration node directly under IUserSettings.
 * It has generic IGenericNode list access and createTransactionalInstance producing
 * ILogDirectory_T.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ILogDirectory extends com.bridelin.client.ipc.Remotable
{
  public java.lang.String getValue();
  public void setValue(java.lang.String param) throws JConfException;
  /**
   * Same parent type as ILanguageSettings, ILicenseInfo and IProxyList, so all four report an
   * IUserSettings node as parent.
   */
  public IUserSettings getParent()throws JConfException;
  public IGenericNode findListElement(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByRegEx(java.lang.String param1)throws JConfException;
  public IGenericNode[] findListElementsByDesc(java.lang.String param1)throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(java.lang.String param1)throws JConfException;
  public void  removeListElement(IGenericNode param1)throws JConfException;
  /**
   * Takes the transactional parent and the IConfigTransaction; the ILogDirectory_T returned
   * reports IUserSettings_T as its parent.
   */
  public ILogDirectory_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
  public IGenericNode getGenericNode();
}
