/*
 * Transactional contract matching IConfirmDisconnect: the same value, parent and list operations,
 * typed on transactional nodes. Unlike IConfirmDisconnect, it declares no factory, so a caller
 * holding only this interface cannot create further instances.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IConfirmDisconnect_T extends Remotable
{
  public boolean getValue ();
  public void setValue (boolean newValue) throws JConfException;


   /**
    * The parent is the transactional confirmations wrapper, so walking upward stays on the
    * transactional side.
    */
   public IConfirmations_T getParent () throws JConfException;


  public ITransactionalGenericNode findListElement(String knownName) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException;

  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement() throws JConfException;
  public ITransactionalGenericNode addNewListElement(String description) throws JConfException; 
  public void removeListElement(ITransactionalGenericNode element) throws JConfException;
  
  public ITransactionalGenericNode getGenericNode() ;

}
