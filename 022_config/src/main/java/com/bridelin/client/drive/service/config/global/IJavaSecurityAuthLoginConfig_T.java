package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the JavaSecurityAuthLoginConfig value of type string
 */
public interface IJavaSecurityAuthLoginConfig_T extends Remotable{

  // simple methods
  public String getValue();
  /**
   * The value type stays String, as in the plain interface, and the write can still throw
   * JConfException.
   */
  public void setValue(String value) throws JConfException;

  // parent methods
  public IAuthentication_T getParent() throws JConfException;

  // list element methods

  public ITransactionalGenericNode findListElement(String oid) throws JConfException;
  /**
   * All list methods here take and return ITransactionalGenericNode, so nodes obtained from the
   * plain IGenericNode interface do not fit these signatures.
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
