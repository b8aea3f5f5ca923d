/*
 * Transactional form of IIntellittach: an Object value under an IGlobalSettings_T parent, one
 * child reached through getDisableIntellittach_T, and list-element operations on
 * ITransactionalGenericNode. It has no createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIntellittach_T extends Remotable {
  /**
   * Same identifier string as in IIntellittach.
   */
  public static final String ID_disableIntellittach = "DisableIntellittach";
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  public IGlobalSettings_T getParent() throws JConfException;
  /**
   * Named with a _T suffix, whereas the plain interface uses getDisableIntellittach; both return
   * the child node named by ID_disableIntellittach.
   */
  public IDisableIntellittach_T getDisableIntellittach_T();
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
