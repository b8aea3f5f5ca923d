/*
 * Describes the transactional view of the integer timeout under an IAppFilterInfo_T parent, with
 * the same int accessors and list-element methods over ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ICheckBeforeOpenTimeout_T extends Remotable
{

  
  /**
   * Same int type as in ICheckBeforeOpenTimeout, so values carry over between the two views
   * unchanged.
   */
  public int getValue();
  
  public void setValue(int value) throws JConfException;

      /**
       * Returns the transactional application filter node.
       */
      public IAppFilterInfo_T getParent() throws JConfException;
    

  public ITransactionalGenericNode findListElement(String listIdentifier) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();  
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(ITransactionalGenericNode node) throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
