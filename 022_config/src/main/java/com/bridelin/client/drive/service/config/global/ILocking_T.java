package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the Locking value of type Map
 * Use DisableManualLockStateChange_T getter to obtain value for transactional element 'DisableManualLockStateChange'
 */
public interface ILocking_T extends Remotable{

  /**
   * Must stay equal to ILocking.ID_disableManualLockStateChange so the plain and transactional
   * interfaces name the same Map element.
   */
  public final static String ID_disableManualLockStateChange = "DisableManualLockStateChange";


  // simple methods
  public Object getValue();
  /**
   * The value is an untyped Object because the node is a Map, and the write declares
   * JConfException.
   */
  public void setValue(Object value) throws JConfException;

  // parent methods
  public IGlobalSettings_T getParent() throws JConfException;

  // list element methods
  public IDisableManualLockStateChange_T getDisableManualLockStateChange_T();

  /**
   * These list methods use ITransactionalGenericNode, so nodes from the plain ILocking interface
   * do not fit; the typed getter above carries a _T suffix.
   */
  public ITransactionalGenericNode findListElement(String oid) throws JConfException;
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
