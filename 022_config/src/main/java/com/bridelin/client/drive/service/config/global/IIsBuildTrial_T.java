/*
 * Transactional form of IIsBuildTrial: a boolean value under an IEditionInfo_T parent, with
 * list-element operations on ITransactionalGenericNode. It declares no factory method.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIsBuildTrial_T extends Remotable {
  public boolean getValue();
  public void setValue(boolean newValue) throws JConfException;
  /**
   * Transactional edition-info parent, matching IEditionInfo in the plain interface.
   */
  public IEditionInfo_T getParent() throws JConfException;
  public ITransactionalGenericNode findListElement(String id)
  throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx( String idRegEx )
  throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc( String description )
  throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()
  throws JConfException;
  public ITransactionalGenericNode addNewListElement( String value )
  throws JConfException;
  /**
   * The element passed in is a transactional node, as returned by this interface's find and add
   * methods.
   */
  public void removeListElement( ITransactionalGenericNode element )
  throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
