package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <BR><BR><DL>
 *   This is the interface for the configuration Node confirmations.
 * </DL>
 */
public interface IConfirmations_T extends Remotable
{
   // ! Declaration of Subnodes' ids
   public final static String ID_confirmDisconnect = "confirmDisconnect";
   /**
    * Same ids as IConfirmations. Both must equal the names Confirmations_T looks up.
    */
   public final static String ID_showConflictDiscardConfirmation = "showConflictDiscardConfirmation";

  public Object getValue ();
  public void setValue (Object newValue) throws JConfException;


   /**
    * The parent wrapper shares this transaction, and is null at the top of the tree.
    */
   public IUiSettings_T getParent () throws JConfException;


   /**
    Getter Method for the confirmDisconnect
    @return
    The confirmDisconnect Node
   */
   public IConfirmDisconnect_T getConfirmDisconnect_T();


   /**
    Getter Method for the showConflictDiscardConfirmation
    @return
    The showConflictDiscardConfirmation Node
   */
   public IShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T();


  /**
   * In Confirmations_T these lookups read the node directly. Only setValue, additions and removals
   * use the transaction.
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
