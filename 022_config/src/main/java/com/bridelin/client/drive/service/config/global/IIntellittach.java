/*
 * Declares the remote view of an Object-valued node under the global settings node. Besides its
 * own value and list-element operations it exposes one named child, reached through
 * getDisableIntellittach. createTransactionalInstance gives the IIntellittach_T form, whose child
 * getter carries a _T suffix.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIntellittach extends Remotable {
  /**
   * Identifier of the single child exposed by getDisableIntellittach; IIntellittach_T repeats the
   * same value.
   */
  public static final String ID_disableIntellittach = "DisableIntellittach";
  /**
   * Object-typed value, unlike the boolean, int or String leaf interfaces alongside it.
   */
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  public IGlobalSettings getParent() throws JConfException;
  /**
   * Takes no argument and declares no JConfException, unlike getParent.
   */
  public IDisableIntellittach getDisableIntellittach();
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
   * Takes the transactional parent and the transaction; returns the _T interface.
   */
  public IIntellittach_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  public IGenericNode getGenericNode();
}
