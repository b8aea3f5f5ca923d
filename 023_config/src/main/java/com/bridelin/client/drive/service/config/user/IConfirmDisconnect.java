/*
 * Contract for a Remotable wrapper around a boolean-valued configuration node. It covers typed
 * value access, a typed parent, list operations on the underlying node, and a factory for the
 * transactional form.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IConfirmDisconnect extends Remotable
{
  public boolean getValue ();
  /**
   * Writes straight to the node, with no transaction involved.
   */
  public void setValue (boolean newValue) throws JConfException;


   public IConfirmations getParent () throws JConfException;


  public IGenericNode findListElement(String knownName) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException;

  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement() throws JConfException;
  public IGenericNode addNewListElement(String description) throws JConfException; 
  public void removeListElement(IGenericNode element) throws JConfException;
  
  /**
   * The returned wrapper is bound to the node and transaction passed in, not to this object's
   * node.
   */
  public IConfirmDisconnect_T createTransactionalInstance (ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

  public IGenericNode getGenericNode();

}
