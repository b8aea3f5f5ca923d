package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the JavaSecurityAuthLoginConfig value of type string
 */
public interface IJavaSecurityAuthLoginConfig extends Remotable{

  // simple methods
  public String getValue();
  /**
   * setValue declares JConfException while getValue declares none, so a write can fail and callers
   * must handle that; a read needs no try block.
   */
  public void setValue(String value) throws JConfException;

  // parent methods
  public IAuthentication getParent() throws JConfException;

  // list element methods

  public IGenericNode findListElement(String oid) throws JConfException;
  /**
   * Both search methods return arrays, so several elements can match, unlike findListElement
   * above, which takes one oid and returns a single node.
   */
  public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement() throws JConfException;
  public IGenericNode addNewListElement(String oid) throws JConfException;
  public void removeListElement(IGenericNode oNode) throws JConfException;

  /**
   * Returns a transactional instance
   * @param oTran A transactional generic node (from the jconf API)
   * @returns A transactional instance
   */
  public IJavaSecurityAuthLoginConfig_T createTransactionalInstance(ITransactionalGenericNode oTran, IConfigTransaction oValueTransaction)
    throws JConfException;

  /**
   * Get the instance of the generic node related to this object
   * @return The generic node
   */
  public IGenericNode getGenericNode();

}
