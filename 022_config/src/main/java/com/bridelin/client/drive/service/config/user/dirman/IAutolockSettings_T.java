/*
 * Describes the transactional view of an autolock settings group in a JConf configuration tree,
 * reached from an IDirmanSettings_T parent. The group holds six typed child settings, an untyped
 * Object value and generic list-element operations over ITransactionalGenericNode. getParent and
 * each typed getter return _T types, so a caller moving up or down from here stays in the
 * transactional view.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IAutolockSettings_T extends Remotable
{
  
  /**
   * Identifier strings for the six children reached through the typed getters below, one constant
   * per getter; as interface fields they are implicitly public, static and final.
   */
  static final String ID_unblockFileAfterAppCloseTimeout = "unblockFileAfterAppCloseTimeout";
  static final String ID_lockTimeout = "lockTimeout";
  static final String ID_neverLockList = "neverLockList";
  static final String ID_refreshPeriod = "refreshPeriod";
  static final String ID_alwaysLockList = "alwaysLockList";
  static final String ID_normalUnlockDelay = "normalUnlockDelay";
  
  public Object getValue();
  
  public void setValue(Object value) throws JConfException;

      /**
       * Returns the transactional parent group, so upward navigation does not leave the
       * transactional view.
       */
      public IDirmanSettings_T getParent() throws JConfException;
    
  
  public IUnblockFileAfterAppCloseTimeout_T getUnblockFileAfterAppCloseTimeout_T();
  
  public ILockTimeout_T getLockTimeout_T();
  
  public INeverLockList_T getNeverLockList_T();
  
  public IRefreshPeriod_T getRefreshPeriod_T();
  
  public IAlwaysLockList_T getAlwaysLockList_T();
  
  public INormalUnlockDelay_T getNormalUnlockDelay_T();
  
  /**
   * Generic list operations work on ITransactionalGenericNode rather than IGenericNode; lookups,
   * additions and removals declare JConfException, while getElementsInArray and getGenericNode
   * declare none.
   */
  public ITransactionalGenericNode findListElement(String listIdentifier) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();  
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(ITransactionalGenericNode node) throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
