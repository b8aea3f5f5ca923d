/*
 * Declares the remote view of a String-valued node whose parent is IEditionInfo rather than the
 * global settings node. List-element operations work on IGenericNode. createTransactionalInstance
 * turns it into the IHelpPageURL_T form for use inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IHelpPageURL extends Remotable {
  public String getValue();
  public void setValue(String newValue) throws JConfException;
  /**
   * Parent is the edition-info node, so navigation upward goes through IEditionInfo, not
   * IGlobalSettings.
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
   * Both arguments come from the transactional side; the result is the matching _T interface.
   */
  public IHelpPageURL_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  public IGenericNode getGenericNode();
}
