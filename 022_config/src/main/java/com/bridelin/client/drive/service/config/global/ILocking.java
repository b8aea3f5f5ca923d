package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This is a wrapper object for the Locking value of type Map
 * Use DisableManualLockStateChange getter to obtain value for element 'DisableManualLockStateChange'
 */
public interface ILocking extends Remotable{

  /**
   * Same literal as ILocking_T.ID_disableManualLockStateChange; the two must stay equal so both
   * interfaces name the same element of the Map.
   */
  public final static String ID_disableManualLockStateChange = "DisableManualLockStateChange";


  // simple methods
  public Object getValue();
  /**
   * The value is a plain Object because this node holds a Map; the typed getter below covers the
   * element named by ID_disableManualLockStateChange.
   */
  public void setValue(Object value) throws JConfException;

  // parent methods
  public IGlobalSettings getParent() throws JConfException;

  // list element methods
  public IDisableManualLockStateChange getDisableManualLockStateChange();

  /**
   * Besides the typed getter above, elements can still be reached through these generic list
   * methods, which return untyped IGenericNode.
   */
  public IGenericNode findListElement(String oid) throws JConfException;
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
  public ILocking_T createTransactionalInstance(ITransactionalGenericNode oTran, IConfigTransaction oValueTransaction)
    throws JConfException;

  /**
   * Get the instance of the generic node related to this object
   * @return The generic node
   */
  public IGenericNode getGenericNode();

}
