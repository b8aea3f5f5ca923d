/*
 * Wraps the configuration node for confirmation settings and exposes its untyped value, its parent
 * and two fixed typed children. The constructor looks up both children on the wrapped node by name
 * and caches their wrappers. Because of that cache, the child getters return the same objects on
 * every call. Value writes and list operations act directly on the node, outside any transaction.
 * createTransactionalInstance returns a Confirmations_T built on a transactional node instead.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Confirmations implements IConfirmations 
{
    private IGenericNode genericNode;

    //Sub-Nodes
    private ConfirmDisconnect _confirmDisconnect;

    private ShowConflictDiscardConfirmation _showConflictDiscardConfirmation;

    
  public Confirmations (IGenericNode genericNode) throws JConfException 
  {
    // Checked before the sub-node lookups below, which dereference genericNode.
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    // Must be assigned before the children are built, since both lookups go through
    // this.genericNode. The names used there are literals equal to the ID_ constants in
    // IConfirmations. If the confirmDisconnect lookup yields null, the ConfirmDisconnect
    // constructor throws and this constructor fails with it.
    this.genericNode = genericNode;

    //Sub-Nodes Initialzation
       _confirmDisconnect = new ConfirmDisconnect(this.genericNode.getSubNode("confirmDisconnect"));

       _showConflictDiscardConfirmation = new ShowConflictDiscardConfirmation(this.genericNode.getSubNode("showConflictDiscardConfirmation"));
    }

  public Object getValue ()
  {
    Object retval = genericNode.getValue();
    // The stored object comes back as is, null included, with no conversion.
    if (retval == null)
            return null;
    else
            return retval;
  }

  public void setValue (Object newValue) throws JConfException
  {
    genericNode.setValue(newValue);
  }

  public UiSettings getParent () throws JConfException
   {
      // Builds a new UiSettings around the parent node on every call. Returns null when this node
      // has no parent.
      if (genericNode.getParent() != null)
      {
         return new UiSettings(genericNode.getParent());
      }

      return null;
   }


   /**
    * Returns the wrapper cached in the constructor, so it refers to the node found then, not to a
    * fresh lookup.
    */
   public ConfirmDisconnect getConfirmDisconnect()
   {
         return _confirmDisconnect;

   }


   public ShowConflictDiscardConfirmation getShowConflictDiscardConfirmation()
   {
         return _showConflictDiscardConfirmation;

   }


public IGenericNode findListElement(String knownName) throws JConfException
  {
      return genericNode.getSubNode(knownName);
  }



  public IGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodesWithDescAsRegEx(knownDescription);
  }

  public IGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodes(knownDescription);
  }

  public IGenericNode[] getElementsInArray()
  {
      return genericNode.getListElements();
  }


  public IGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement();
  }

  public IGenericNode addNewListElement (String description) throws JConfException
  {
      return genericNode.addNewListElement(description);
  }


  public void removeListElement (IGenericNode element) throws JConfException
  {
     genericNode.removeListElement(element);
  }
  
  /**
   * The returned wrapper does not depend on this one. It gets its own node and transaction and
   * constructs its own transactional children.
   */
  public IConfirmations_T   createTransactionalInstance        (ITransactionalGenericNode newGenericNode, IConfigTransaction t) throws JConfException{      
      return new Confirmations_T(newGenericNode,t);
      
  }
  
  public IGenericNode getGenericNode() {
    return genericNode;
  }
}
