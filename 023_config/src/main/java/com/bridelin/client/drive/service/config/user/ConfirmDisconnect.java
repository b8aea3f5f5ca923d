/*
 * Wraps one configuration node that holds a boolean, giving typed read and write access to it. It
 * also passes list and sub-node operations straight through to the same node. The only state this
 * object keeps is that node reference, and every method delegates to it. Writes made here go
 * directly to the node, outside any transaction. createTransactionalInstance instead returns a
 * separate ConfirmDisconnect_T, bound to a transactional node and transaction that the caller
 * supplies.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ConfirmDisconnect implements IConfirmDisconnect 
{
    private IGenericNode genericNode;

    
  public ConfirmDisconnect (IGenericNode genericNode) throws JConfException
  {
    // Rejecting null here lets every later method use genericNode without checks. A parent wrapper
    // built from a missing sub-node therefore fails at construction, not on first use.
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    this.genericNode = genericNode;
  }

  public boolean getValue ()
  {
    Object retval = genericNode.getValue();
    // An unset node reads as false. Any non-null stored value must be a Boolean, otherwise the
    // cast throws ClassCastException.
    if (retval == null)
            return false;
    else
            return (Boolean) retval;
  }

  public void setValue (boolean newValue) throws JConfException
  {
    genericNode.setValue(newValue);
  }

  public Confirmations getParent () throws JConfException
   {
      // A new Confirmations is built on each call, which also rebuilds its child wrappers. A node
      // without a parent gives null.
      if (genericNode.getParent() != null)
      {
         return new Confirmations(genericNode.getParent());
      }

      return null;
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
  
  public IConfirmDisconnect_T createTransactionalInstance (ITransactionalGenericNode newGenericNode, IConfigTransaction t) throws JConfException
  {
      return new ConfirmDisconnect_T(newGenericNode, t);
  }
  
  public IGenericNode getGenericNode(){
      return genericNode;
  }

}
