package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the MassUpdate.URL value of type string
 */
public interface IMassUpdateUrl extends Remotable{

  // simple methods
  public String getValue();
  /**
   * Only setValue declares JConfException; getValue declares no checked exception, so a failure
   * can only surface on a write.
   */
  public void setValue(String value) throws JConfException;

  // parent methods
  public IGlobalSettings getParent() throws JConfException;

  // list element methods

  public IGenericNode findListElement(String oid) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
  public IGenericNode[] getElementsInArray();
  /**
   * Two overloads: this one is given no oid, the next one is given an oid string for the new
   * element.
   */
  public IGenericNode addNewListElement() throws JConfException;
  public IGenericNode addNewListElement(String oid) throws JConfException;
  public void removeListElement(IGenericNode oNode) throws JConfException;

  /**
   * Returns a transactional instance
   * @param oTran A transactional generic node (from the jconf API)
   * @returns A transactional instance
   */
  public IMassUpdateUrl_T createTransactionalInstance(ITransactionalGenericNode oTran, IConfigTransaction oValueTransaction)
    throws JConfException;

  /**
   * Get the instance of the generic node related to this object
   * @return The generic node
   */
  public IGenericNode getGenericNode();

}
