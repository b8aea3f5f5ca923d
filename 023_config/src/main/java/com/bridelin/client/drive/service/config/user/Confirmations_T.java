/*
 * Transactional counterpart of Confirmations. It wraps a transactional node and a transaction, and
 * builds ConfirmDisconnect_T and ShowConflictDiscardConfirmation_T children from named sub-nodes,
 * giving each the same transaction. Reads go to the node directly, while setValue and the list add
 * and remove methods pass the transaction. All writes made through this object therefore land in
 * one transaction. That includes writes through its cached children, through the parent from
 * getParent, and through instances from createInstance.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Confirmations_T implements IConfirmations_T 
{
    private ITransactionalGenericNode genericNode;
    /**
     * Not null-checked. Every write on the node and every wrapper created here receive exactly
     * this reference.
     */
    IConfigTransaction t;

    //Sub-Nodes
    private ConfirmDisconnect_T                _confirmDisconnect;

    private ShowConflictDiscardConfirmation_T  _showConflictDiscardConfirmation;

    
  public Confirmations_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException 
  {
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    this.genericNode = genericNode;
    // Must be set before the children below are constructed, because each child constructor
    // receives t.
    this.t = t;
    //Sub-Nodes Initialzation
       _confirmDisconnect = new ConfirmDisconnect_T(this.genericNode.getSubNode("confirmDisconnect"),t);

       _showConflictDiscardConfirmation = new ShowConflictDiscardConfirmation_T(this.genericNode.getSubNode("showConflictDiscardConfirmation"),t);
    }

  public Object getValue ()
  {
    Object retval = genericNode.getValue();
    // Null stays null, and any other value is returned unchanged.
    if (retval == null)
            return null;
    else
            return retval;
  }

  public void setValue (Object newValue) throws JConfException
  {
    genericNode.setValue(t, newValue);
  }

  public UiSettings_T getParent () throws JConfException
   {
      if (genericNode.getParent() != null)
      {
         // A new UiSettings_T per call, carrying this object's transaction. Returns null at the
         // root.
         return new UiSettings_T(genericNode.getParent(),t);
      }
      return null;
   }



   /**
    * Returns the child built in the constructor, which writes through the same transaction as this
    * object.
    */
   public ConfirmDisconnect_T getConfirmDisconnect_T(){
         return _confirmDisconnect;
   }


   public ShowConflictDiscardConfirmation_T getShowConflictDiscardConfirmation_T(){
         return _showConflictDiscardConfirmation;

   }


public ITransactionalGenericNode findListElement(String knownName) throws JConfException
  {
      return genericNode.getSubNode(knownName);
  }



  public ITransactionalGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodesWithDescAsRegEx(knownDescription);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodes(knownDescription);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
      return genericNode.getListElements();
  }


  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement(t);
  }

  public ITransactionalGenericNode addNewListElement (String description) throws JConfException
  {
      return genericNode.addNewListElement(t, description);
  }


  public void removeListElement (ITransactionalGenericNode element) throws JConfException
  {
     genericNode.removeListElement(t, element);
  }

  
  /**
   * Creates a wrapper for another node that still writes through this object's transaction and
   * builds its own children from that node.
   */
  public Confirmations_T                createInstance        (ITransactionalGenericNode node) throws JConfException{      
      return new Confirmations_T(node,t);
      
  }
  public ITransactionalGenericNode getGenericNode  (){
      return genericNode;
  }
}
