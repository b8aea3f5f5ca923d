package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the MassUpdate.Timeout value of type int
 */
public interface IMassUpdateTimeout_T extends Remotable{

  // simple methods
  public int getValue();
  /**
   * As a primitive int the value cannot be null in either direction, and the write still declares
   * JConfException.
   */
  public void setValue(int value) throws JConfException;

  // parent methods
  public IGlobalSettings_T getParent() throws JConfException;

  // list element methods

  public ITransactionalGenericNode findListElement(String oid) throws JConfException;
  /**
   * These list methods use ITransactionalGenericNode throughout, so nodes from the plain
   * IGenericNode interface do not match.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement() throws JConfException;
  public ITransactionalGenericNode addNewListElement(String oid) throws JConfException;
  public void removeListElement(ITransactionalGenericNode oNode) throws JConfException;

  /**
   * Get the instance of the generic node related to this object
   * @return The generic node
   */
  public ITransactionalGenericNode getGenericNode();

}
