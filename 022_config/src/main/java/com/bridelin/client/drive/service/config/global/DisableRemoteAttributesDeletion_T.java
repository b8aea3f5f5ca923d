/*
 * Transactional form of DisableRemoteAttributesDeletion. It wraps a transactional node and keeps
 * one transaction for the object's lifetime. Reads and lookups query the node directly, while
 * setValue and the list edits pass the stored transaction so the changes are recorded in it.
 * getParent and createInstance give the same transaction to the wrappers they build, which keeps
 * edits reached through them in that transaction too.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesDeletion_T implements IDisableRemoteAttributesDeletion_T
{
  /**
   * Checked for null in the constructor and never reassigned afterwards.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * Stored without a null check, package-visible, and reused unchanged by every mutating call and
   * every wrapper this object creates.
   */
  IConfigTransaction transaction;

   public DisableRemoteAttributesDeletion_T(ITransactionalGenericNode genericNode, IConfigTransaction newTransaction) throws JConfException
   {
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
      transaction = newTransaction;
   }

   public boolean getValue()
   {
      // The transaction plays no part in reads: null becomes false, and a non-Boolean value throws
      // ClassCastException at the cast.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Records the new value under the stored transaction instead of writing it directly as the
      // plain class does.
      genericNode.setValue(transaction, newValue);
   }

   public RemoteAttributesTab_T getParent() throws JConfException
   {
      if(genericNode.getParent() != null)
      {
         // Null for a node without a parent; otherwise the RemoteAttributesTab_T built here shares
         // this transaction.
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
      // Both add forms and the remove below thread the stored transaction through, like setValue.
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

    public DisableRemoteAttributesDeletion_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException
    {
        // The new wrapper gets the given node but this object's transaction, so both record writes
        // in one transaction.
        return new DisableRemoteAttributesDeletion_T(transactionalNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
