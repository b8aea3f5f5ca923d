/*
 * Transactional counterpart of ConfirmDisconnect: it wraps a transactional node together with a
 * transaction and routes every change through that transaction. Reads such as getValue, the
 * sub-node lookups and getElementsInArray go to the node without the transaction. setValue,
 * addNewListElement and removeListElement pass t along. Wrappers created here, the parent from
 * getParent and a sibling from createInstance, receive the same t, so their writes land in the
 * same transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ConfirmDisconnect_T implements IConfirmDisconnect_T 
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not null-checked. Whatever the constructor received is handed unchanged
     * to each write on the node and to each wrapper this object creates.
     */
    IConfigTransaction t;
    
  public ConfirmDisconnect_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
  {
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    this.genericNode = genericNode;
    this.t = t;
  }

  public boolean getValue ()
  {
    Object retval = genericNode.getValue();
    // Same rule as the plain wrapper: null reads as false, and a stored non-Boolean value makes
    // the cast throw ClassCastException.
    if (retval == null)
            return false;
    else
            return (Boolean) retval;
  }

  public void setValue (boolean newValue) throws JConfException
  {
    genericNode.setValue(t, newValue);
  }

  public Confirmations_T getParent () throws JConfException
   {
      if (genericNode.getParent() != null)
      {
         // A new Confirmations_T per call, which also builds fresh transactional children that
         // carry this t.
         return new Confirmations_T(genericNode.getParent(),t);
      }
      return null;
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
   * Binds the new wrapper to this object's transaction, so the caller cannot choose another one
   * here. A null node throws IllegalArgumentJConfExcpetion.
   */
  public ConfirmDisconnect_T   createInstance        (ITransactionalGenericNode node) throws JConfException{
      return new ConfirmDisconnect_T(node,t);
      
  }
  public ITransactionalGenericNode getGenericNode  (){
      return genericNode;
  }
}
