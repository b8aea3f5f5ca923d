/*
 * Typed boolean wrapper over one jconf configuration node, with the same shape as the other
 * wrappers in this package. getValue turns an absent value into false and casts any other value to
 * Boolean. setValue and the list methods write straight to the node without a transaction.
 * Navigation upward rewraps the parent node as a RemoteAttributesTab. createTransactionalInstance
 * produces DisableRemoteAttributesDeletion_T from a caller-supplied transactional node and
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesDeletion implements IDisableRemoteAttributesDeletion
{
  /**
   * Never null once constructed, because the constructor throws on null; it is never reassigned.
   */
  private IGenericNode genericNode;

   public DisableRemoteAttributesDeletion(IGenericNode genericNode) throws JConfException
   {
      // Rejecting null here lets every method below use the node without guarding.
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
   }

   public boolean getValue()
   {
      // No stored value means false; a stored value of another type fails the Boolean cast with
      // ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Applied to the node at once, with no transaction object involved.
      genericNode.setValue(newValue);
   }

   public RemoteAttributesTab getParent() throws JConfException
   {
      // A node without a parent gives null; otherwise each call wraps the parent in a new
      // RemoteAttributesTab object.
      if(genericNode.getParent() != null)
      {
         return new RemoteAttributesTab(genericNode.getParent());
      }
      else
      {
         return null;
      }
   }


   public IGenericNode findListElement(String name) throws JConfException
   {
      // Returns the raw sub-node from the wrapped node, without a typed wrapper around it.
      return genericNode.getSubNode(name);
   }

   public IGenericNode[] findListElementsByRegEx(String name) throws JConfException
   {
      return genericNode.getAllSubNodesWithDescAsRegEx(name);
   }

   public IGenericNode[] findListElementsByDesc(String name) throws JConfException
   {
      return genericNode.getAllSubNodes(name);
   }

   public IGenericNode[] getElementsInArray()
   {
      return genericNode.getListElements();
   }

   /**
    * List edits act on the wrapped node directly and return or take raw generic nodes.
    */
   public IGenericNode addNewListElement() throws JConfException
   {
      return genericNode.addNewListElement();
   }

   public IGenericNode addNewListElement(String value) throws JConfException
   {
      return genericNode.addNewListElement(value);
   }

   public void removeListElement(IGenericNode victim) throws JConfException
   {
      genericNode.removeListElement(victim);
   }

    /**
     * This object's node is not consulted; the new wrapper uses only the node and transaction
     * passed in.
     */
    public IDisableRemoteAttributesDeletion_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction newTransaction) throws JConfException
    {
        return new DisableRemoteAttributesDeletion_T(transactionalNode, newTransaction);
    }
    
    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
