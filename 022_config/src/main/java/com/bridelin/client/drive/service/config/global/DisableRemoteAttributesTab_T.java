/*
 * Transactional counterpart of DisableRemoteAttributesTab. It holds a transactional node and a
 * single transaction for its whole lifetime. Reads and lookups query the node directly. setValue
 * and the list edits pass the stored transaction, so each change is recorded there. getParent and
 * createInstance give their new wrappers the same transaction, which keeps edits made through them
 * in that transaction as well.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesTab_T implements IDisableRemoteAttributesTab_T
{
  /**
   * Checked non-null by the constructor and never reassigned.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * Package-visible and stored without a null check; shared by each mutating call and by every
   * wrapper created from this object.
   */
  IConfigTransaction transaction;

   public DisableRemoteAttributesTab_T(ITransactionalGenericNode genericNode, IConfigTransaction newTransaction) throws JConfException
   {
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
      transaction = newTransaction;
   }

   public boolean getValue()
   {
      // Reads bypass the transaction: null reads as false, and a non-Boolean value throws
      // ClassCastException at the cast.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Goes through the stored transaction rather than writing to the node directly.
      genericNode.setValue(transaction, newValue);
   }

   public RemoteAttributesTab_T getParent() throws JConfException
   {
      if(genericNode.getParent() != null)
      {
         // Null when there is no parent; otherwise the new RemoteAttributesTab_T continues with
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
      // Additions and removals pass the stored transaction first, as setValue does.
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

    public DisableRemoteAttributesTab_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException
    {
        // Reuses this object's transaction for the new node, so writes through both wrappers are
        // recorded together.
        return new DisableRemoteAttributesTab_T(transactionalNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
