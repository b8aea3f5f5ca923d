/*
 * Declares the remote view of an int-valued node whose parent is ISharingLevelSettings.
 * List-element operations use IGenericNode. createTransactionalInstance provides the IItemOrder_T
 * form tied to a transaction and a transactional parent.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IItemOrder extends Remotable {
  /**
   * Primitive int, so getValue declares no null return; setValue may throw JConfException.
   */
  public int getValue();
  public void setValue(int newValue) throws JConfException;
  public ISharingLevelSettings getParent() throws JConfException;
  public IGenericNode findListElement(String id)
  throws JConfException;
  public IGenericNode[] findListElementsByRegEx( String idRegEx )
  throws JConfException;
  public IGenericNode[] findListElementsByDesc( String description )
  throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()
  throws JConfException;
  public IGenericNode addNewListElement( String value )
  throws JConfException;
  public void removeListElement( IGenericNode element )
  throws JConfException;
  /**
   * Returns IItemOrder_T built from the given transactional parent and transaction.
   */
  public IItemOrder_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  public IGenericNode getGenericNode();
}
