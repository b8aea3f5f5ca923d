/*
 * Contract for the global shortcut settings wrapper. It covers untyped value access, a typed
 * parent, getters for its two named children, list operations on the underlying node, and a
 * factory for the transactional form.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <BR><BR><DL>
 *   This is the interface for the configuration Node global.
 * </DL>
 */
public interface IGlobal extends Remotable
{
   // ! Declaration of Subnodes' ids
   public final static String ID_openStatusMonitorWindow = "openStatusMonitorWindow";
   /**
    * Global looks up its children with string literals equal to these constants, so a change here
    * alone does not change that lookup.
    */
   public final static String ID_openMainWindow = "openMainWindow";

  public Object getValue ();
  /**
   * Accepts any object and stores it on the node directly, outside a transaction.
   */
  public void setValue (Object newValue) throws JConfException;


   /**
    * Returned as an IShortcutSettings wrapper, or null at the root in the shown implementation.
    */
   public IShortcutSettings getParent () throws JConfException;


   /**
    Getter Method for the openStatusMonitorWindow
    @return
    The openStatusMonitorWindow Node
   */
   public IOpenStatusMonitorWindow getOpenStatusMonitorWindow();


   /**
    Getter Method for the openMainWindow
    @return
    The openMainWindow Node
   */
   public IOpenMainWindow getOpenMainWindow();


  public IGenericNode findListElement(String knownName) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException;

  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement() throws JConfException;
  public IGenericNode addNewListElement(String description) throws JConfException;         
  public void removeListElement(IGenericNode element) throws JConfException;
  
  /**
   * The returned wrapper works on the given node and transaction, not on this object's node.
   */
  public IGlobal_T createTransactionalInstance        (ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
    
  public IGenericNode getGenericNode();
}
