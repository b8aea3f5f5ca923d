/*
 * Declares the transactional, typed view of the node that sits between IPlatformSpecific_T above
 * and IFilesystem_T below, so a walk up or down this branch stays within _T types. Its value is
 * typed Object, and its list operations take and return untyped ITransactionalGenericNode objects.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional view of the Mac branch, obtained through
 * IMac.createTransactionalInstance. Its ID_filesystem must match the one in
 * IMac, and its child getter carries the _T suffix.
 */
public interface IMac_T extends Remotable {
  public static final String ID_filesystem = "filesystem";
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  public IPlatformSpecific_T getParent() throws JConfException;
  /**
   * Takes no transaction argument, unlike IMac.createTransactionalInstance.
   */
  public IFilesystem_T getFilesystem_T();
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
  /**
   * Returns the underlying transactional node, the same type that removeListElement expects.
   */
  public ITransactionalGenericNode getGenericNode();
}
