/*
 * Transactional form of IInstallDir with the same String value and list-element operations. Its
 * parent is IGlobalSettings_T, and every node it returns or takes is an ITransactionalGenericNode.
 * It declares no factory method of its own.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IInstallDir_T extends Remotable {
  public String getValue();
  public void setValue(String newValue) throws JConfException;
  /**
   * IGlobalSettings_T exposes this node through getInstallDir_T.
   */
  public IGlobalSettings_T getParent() throws JConfException;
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
  public void removeListElement( ITransactionalGenericNode element )
  throws JConfException;
  public ITransactionalGenericNode getGenericNode();
}
