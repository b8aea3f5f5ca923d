/*
 * Describes an integer setting under an IAppFilterInfo parent, the same parent as the
 * check-before-open timeout and the class name. It offers int getValue and setValue, list-element
 * methods over IGenericNode and createTransactionalInstance, which builds IDelayedUploadTime_T for
 * a given transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDelayedUploadTime extends Remotable
{
  

  
  /**
   * No unit or bounds are declared for this int; setValue declares JConfException.
   */
  public int getValue();
  
  public void setValue(int value) throws JConfException;

      public IAppFilterInfo getParent() throws JConfException;
    

  public IGenericNode findListElement(String listIdentifier) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public IGenericNode[] getElementsInArray();  
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(IGenericNode node) throws JConfException;
  /**
   * Takes the transactional node of the parent IAppFilterInfo and the transaction to bind to.
   */
  public IDelayedUploadTime_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalNode, IConfigTransaction t) throws JConfException;
  public IGenericNode getGenericNode();
}
