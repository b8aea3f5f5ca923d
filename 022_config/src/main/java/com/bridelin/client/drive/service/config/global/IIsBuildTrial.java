/*
 * Declares the remote view of a boolean node whose parent is IEditionInfo. List-element operations
 * use IGenericNode. createTransactionalInstance returns the IIsBuildTrial_T counterpart bound to a
 * transaction and a transactional parent.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIsBuildTrial extends Remotable {
  public boolean getValue();
  public void setValue(boolean newValue) throws JConfException;
  /**
   * Upward navigation leads to the edition-info node, not to IGlobalSettings.
   */
  public IEditionInfo getParent() throws JConfException;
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
   * Both arguments are transactional-side objects; the result is IIsBuildTrial_T.
   */
  public IIsBuildTrial_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  public IGenericNode getGenericNode();
}
