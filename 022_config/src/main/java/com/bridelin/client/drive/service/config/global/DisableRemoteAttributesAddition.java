/*
 * Wraps one jconf configuration node as a typed boolean setting. Reads cast the node's stored
 * value to Boolean, and writes go straight to the node with no transaction. All other methods
 * forward to the same wrapped node: list lookups and edits return raw generic nodes, getParent
 * rewraps the node's parent as a RemoteAttributesTab, and createTransactionalInstance builds the
 * DisableRemoteAttributesAddition_T counterpart over a node and transaction the caller supplies.
 * The wrapped node is fixed at construction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesAddition implements IDisableRemoteAttributesAddition
{
  /**
   * Assigned once by the constructor, which rejects null, so every method can dereference it
   * without a check.
   */
  private IGenericNode genericNode;

   public DisableRemoteAttributesAddition(IGenericNode genericNode) throws JConfException
   {
      // Fails fast with the library's illegal-argument exception, so no later call meets a null
      // node.
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
   }

   public boolean getValue()
   {
      // A node with no stored value reads as false; a non-null value that is not a Boolean makes
      // the cast throw ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Writes directly to the node with no transaction argument, unlike the _T variant, which
      // passes its stored transaction.
      genericNode.setValue(newValue);
   }

   public RemoteAttributesTab getParent() throws JConfException
   {
      // getParent is asked twice. A node without a parent yields null, and every other call builds
      // a fresh RemoteAttributesTab, so two calls never return the same object.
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
      // Lookups hand back untyped nodes from the wrapped node; no typed wrapper is applied to the
      // result.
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
     * Built from the arguments alone; this object's own node is not used, so the result follows
     * whatever transactional node is passed.
     */
    public IDisableRemoteAttributesAddition_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction newTransaction) throws JConfException
    {
        return new DisableRemoteAttributesAddition_T(transactionalNode, newTransaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
