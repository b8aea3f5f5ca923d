/*
 * Contract for the confirmation settings wrapper. It covers untyped value access, a typed parent,
 * getters for its two named children, list operations on the underlying node, and a factory for
 * the transactional form.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * <BR><BR><DL>
 *   This is the interface for the configuration Node confirmations.
 * </DL>
 */
public interface IConfirmations extends Remotable
{
   // ! Declaration of Subnodes' ids
   public final static String ID_confirmDisconnect = "confirmDisconnect";
   /**
    * These constants name the child sub-nodes. Confirmations looks its children up with string
    * literals of the same value, so editing a constant here alone does not change that lookup.
    */
   public final static String ID_showConflictDiscardConfirmation = "showConflictDiscardConfirmation";

  /**
   * Untyped Object here, while the child IConfirmDisconnect exposes its value as a boolean.
   */
  public Object getValue ();
  public void setValue (Object newValue) throws JConfException;


   /**
    * The parent comes back as an IUiSettings wrapper, or null at the root in the shown
    * implementation.
    */
   public IUiSettings getParent () throws JConfException;


   /**
    Getter Method for the confirmDisconnect
    @return
    The confirmDisconnect Node
   */
   public IConfirmDisconnect getConfirmDisconnect();


   /**
    Getter Method for the showConflictDiscardConfirmation
    @return
    The showConflictDiscardConfirmation Node
   */
   public IShowConflictDiscardConfirmation getShowConflictDiscardConfirmation();


  public IGenericNode findListElement(String knownName) throws JConfException;
  public IGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException;
  public IGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException;

  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement() throws JConfException;
  public IGenericNode addNewListElement(String description) throws JConfException;    
  public void removeListElement(IGenericNode element) throws JConfException;
  
  /**
   * Builds the transactional form over the given node and transaction instead of this object's
   * node.
   */
  public IConfirmations_T createTransactionalInstance        (ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

  public IGenericNode getGenericNode();
  
}
