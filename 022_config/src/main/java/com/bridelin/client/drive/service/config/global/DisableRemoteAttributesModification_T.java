/*
 * Transactional variant of DisableRemoteAttributesModification. It pairs a transactional node with
 * the transaction that this wrapper's writes go through. Reads, lookups and getElementsInArray
 * call the node without the transaction. setValue, addNewListElement and removeListElement hand
 * the stored transaction to the node as the first argument. getParent and createInstance pass the
 * same transaction into the wrappers they make, so work reached from here stays in one
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesModification_T implements IDisableRemoteAttributesModification_T
{
  /**
   * Guaranteed non-null by the constructor and never replaced.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * Package-visible and not null-checked; assigned once and then shared with every mutating call
   * and every wrapper built here.
   */
  IConfigTransaction transaction;

   public DisableRemoteAttributesModification_T(ITransactionalGenericNode genericNode, IConfigTransaction newTransaction) throws JConfException
   {
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
      transaction = newTransaction;
   }

   public boolean getValue()
   {
      // Reading does not involve the transaction; null reads as false, and a non-Boolean value
      // throws ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // The change is recorded in the stored transaction, not applied directly as in the plain
      // class.
      genericNode.setValue(transaction, newValue);
   }

   public RemoteAttributesTab_T getParent() throws JConfException
   {
      if(genericNode.getParent() != null)
      {
         // Without a parent the result is null; with one, the new RemoteAttributesTab_T carries
         // this same transaction.
         return new RemoteAttributesTab_T(genericNode.getParent(), transaction);
      }
      else
      {
         return null;
      }
   }

   public ITransactionalGenericNode findListElement(String name) throws JConfException
   {
      return genericNode.getSubNode(name);
   }

   public ITransactionalGenericNode[] findListElementsByRegEx(String name) throws JConfException
   {
      return genericNode.getAllSubNodesWithDescAsRegEx(name);
   }

   public ITransactionalGenericNode[] findListElementsByDesc(String name) throws JConfException
   {
      return genericNode.getAllSubNodes(name);
   }

   public ITransactionalGenericNode[] getElementsInArray()
   {
      return genericNode.getListElements();
   }

   public ITransactionalGenericNode addNewListElement() throws JConfException
   {
      // List changes are made under the stored transaction, matching setValue.
      return genericNode.addNewListElement(transaction);
   }

   public ITransactionalGenericNode addNewListElement(String value) throws JConfException
   {
      return genericNode.addNewListElement(transaction, value);
   }

   public void removeListElement(ITransactionalGenericNode victim) throws JConfException
   {
      genericNode.removeListElement(transaction, victim);
   }

    public DisableRemoteAttributesModification_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException
    {
        // Pairs the given node with this object's transaction, so writes through either wrapper
        // end up in one transaction.
        return new DisableRemoteAttributesModification_T(transactionalNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
