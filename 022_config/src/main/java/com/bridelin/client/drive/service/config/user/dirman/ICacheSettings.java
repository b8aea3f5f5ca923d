/*
 * Describes the non-transactional view of a cache settings group under an IDirmanSettings parent.
 * The group has four typed child settings, an untyped Object value and generic list-element
 * operations over IGenericNode. createTransactionalInstance bridges to ICacheSettings_T, the
 * counterpart whose getters and parent are all transactional types.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ICacheSettings extends Remotable
{
  
  /**
   * Identifier strings for the four children; the values are identical to those in
   * ICacheSettings_T, so both views name the same children.
   */
  static final String ID_cachedFileRetentionTime = "cachedFileRetentionTime";
  static final String ID_clearCacheOnServerDisconnect = "clearCacheOnServerDisconnect";
  static final String ID_cacheSize = "cacheSize";
  static final String ID_pruningMinimalTimeout = "pruningMinimalTimeout";
  
  public Object getValue();
  
  public void setValue(Object value) throws JConfException;

      /**
       * Navigates up to the plain, non-transactional IDirmanSettings group and may fail with
       * JConfException.
       */
      public IDirmanSettings getParent() throws JConfException;
    
  
  public ICachedFileRetentionTime getCachedFileRetentionTime();
  
  public IClearCacheOnServerDisconnect getClearCacheOnServerDisconnect();
  
  public ICacheSize getCacheSize();
  
  public IPruningMinimalTimeout getPruningMinimalTimeout();
  
  public IGenericNode findListElement(String listIdentifier) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String desc)throws JConfException;
  public IGenericNode[] getElementsInArray();  
  public IGenericNode addNewListElement()throws JConfException;
  public IGenericNode addNewListElement(String idAttr) throws JConfException;
  public void removeListElement(IGenericNode node) throws JConfException;
  /**
   * Takes the transactional node of the parent, not of this group, plus the transaction the
   * returned view belongs to; it declares JConfException.
   */
  public ICacheSettings_T createTransactionalInstance(ITransactionalGenericNode parentTransactionalNode, IConfigTransaction t) throws JConfException;
  public IGenericNode getGenericNode();
}
