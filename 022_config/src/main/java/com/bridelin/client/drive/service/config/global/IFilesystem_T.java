/*
 * Declares the transactional, typed view of one configuration node whose value is typed Object.
 * Moving up gives IMac_T and the child getter gives IAllowExtendedAttributes_T, so a walk through
 * this branch stays within _T types. List lookups and additions return untyped
 * ITransactionalGenericNode objects.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional view of the Filesystem branch, obtained through
 * IFilesystem.createTransactionalInstance. Its ID_allowExtendedAttributes must match the one in
 * IFilesystem, and its child getter carries the _T suffix.
 */
public interface IFilesystem_T extends Remotable {
  public static final String ID_allowExtendedAttributes = "allowExtendedAttributes";
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  /**
   * Declared to throw JConfException, unlike the child getter on the next line.
   */
  public IMac_T getParent() throws JConfException;
  public IAllowExtendedAttributes_T getAllowExtendedAttributes_T();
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
   * Exposes the underlying transactional node, the same type that removeListElement accepts.
   */
  public ITransactionalGenericNode getGenericNode();
}
