/*
 * Describes the transactional view of the boolean cache setting, with an ICacheSettings_T parent
 * and list-element methods over ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IClearCacheOnServerDisconnect_T extends Remotable
{
  

  
  /**
   * Same boolean type as the non-transactional interface, so a value reads the same in both views.
   */
  public boolean getValue();
  
  public void setValue(boolean value) throws JConfException;

      /**
       * Returns the transactional cache group rather than ICacheSettings.
       */
      public ICacheSettings_T getParent() throws JConfException;
    

  public ITransactionalGenericNode findListElement(String listIdentifier) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();  
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(ITransactionalGenericNode node) throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
