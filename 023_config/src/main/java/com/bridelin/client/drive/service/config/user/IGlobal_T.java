package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <BR><BR><DL>
 *   This is the interface for the configuration Node global.
 * </DL>
 */
public interface IGlobal_T extends Remotable
{
   // ! Declaration of Subnodes' ids
   public final static String ID_openStatusMonitorWindow = "openStatusMonitorWindow";
   /**
    * Same ids as IGlobal. Both must equal the names Global_T looks up.
    */
   public final static String ID_openMainWindow = "openMainWindow";

  public Object getValue ();
  public void setValue (Object newValue) throws JConfException;


   /**
    * The parent shares this transaction, and is null at the top of the tree.
    */
   public IShortcutSettings_T getParent () throws JConfException;


   /**
    Getter Method for the openStatusMonitorWindow
    @return
    The openStatusMonitorWindow Node
   */
   public IOpenStatusMonitorWindow_T getOpenStatusMonitorWindow_T();


   /**
    Getter Method for the openMainWindow
    @return
    The openMainWindow Node
   */
   public IOpenMainWindow_T getOpenMainWindow_T();


  /**
   * In Global_T these reads go to the node directly. Only writes, additions and removals use the
   * transaction.
   */
  public ITransactionalGenericNode findListElement(String knownName) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException;

  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement() throws JConfException;
  public ITransactionalGenericNode addNewListElement(String description) throws JConfException;         
  public void removeListElement(ITransactionalGenericNode element) throws JConfException;
  
  public ITransactionalGenericNode getGenericNode();
}
