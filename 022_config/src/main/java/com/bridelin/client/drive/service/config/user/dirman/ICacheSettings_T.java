/*
 * Describes the transactional counterpart of ICacheSettings, of the type returned by its
 * createTransactionalInstance. It offers the same four cache children, untyped value and list
 * operations, but the typed getters, getParent and the list methods all use _T or
 * ITransactionalGenericNode types. A caller that starts here therefore stays inside the
 * transactional view.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ICacheSettings_T extends Remotable
{
  
  /**
   * Kept equal to the constants in ICacheSettings so that both views use the same child names.
   */
  static final String ID_cachedFileRetentionTime = "cachedFileRetentionTime";
  static final String ID_clearCacheOnServerDisconnect = "clearCacheOnServerDisconnect";
  static final String ID_cacheSize = "cacheSize";
  static final String ID_pruningMinimalTimeout = "pruningMinimalTimeout";
  
  public Object getValue();
  
  public void setValue(Object value) throws JConfException;

      /**
       * Returns IDirmanSettings_T, the transactional parent.
       */
      public IDirmanSettings_T getParent() throws JConfException;
    
  
  public ICachedFileRetentionTime_T getCachedFileRetentionTime_T();
  
  public IClearCacheOnServerDisconnect_T getClearCacheOnServerDisconnect_T();
  
  public ICacheSize_T getCacheSize_T();
  
  public IPruningMinimalTimeout_T getPruningMinimalTimeout_T();
  
  public ITransactionalGenericNode findListElement(String listIdentifier) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();  
  public ITransactionalGenericNode addNewListElement()throws JConfException;
  public ITransactionalGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(ITransactionalGenericNode node) throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
