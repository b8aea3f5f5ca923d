/*
 * Typed boolean wrapper around one jconf configuration node. Reading yields false for an absent
 * value and otherwise casts to Boolean. Writing, adding list elements and removing them act on the
 * node directly, with no transaction. getParent rewraps the node's parent as a
 * RemoteAttributesTab. createTransactionalInstance builds the DisableRemoteAttributesTab_T
 * counterpart from a transactional node and transaction chosen by the caller.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesTab implements IDisableRemoteAttributesTab
{
  /**
   * Assigned once by the constructor, which refuses null, so later calls may use it unguarded.
   */
  private IGenericNode genericNode;

   public DisableRemoteAttributesTab(IGenericNode genericNode) throws JConfException
   {
      // Null is rejected before assignment, so no instance ever holds a null node.
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
   }

   public boolean getValue()
   {
      // Unset becomes false; a stored value of another type fails the cast with
      // ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Applied to the node at once, without any transaction.
      genericNode.setValue(newValue);
   }

   public RemoteAttributesTab getParent() throws JConfException
   {
      // Returns null when the node has no parent; otherwise each call creates a new
      // RemoteAttributesTab around the parent.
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
      // Hands back the raw sub-node; no typed wrapper is placed around it.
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
     * Uses only its arguments; this object's node plays no part in the returned wrapper.
     */
    public IDisableRemoteAttributesTab_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction newTransaction) throws JConfException
    {
        return new DisableRemoteAttributesTab_T(transactionalNode, newTransaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
