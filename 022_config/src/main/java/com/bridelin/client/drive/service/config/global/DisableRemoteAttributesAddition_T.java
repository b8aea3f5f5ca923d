/*
 * Transactional counterpart of DisableRemoteAttributesAddition, holding a transactional
 * configuration node and the transaction that its writes are recorded under. getValue, the lookups
 * and getElementsInArray call the node without the transaction. setValue, both addNewListElement
 * forms and removeListElement pass the stored transaction as their first argument. getParent and
 * createInstance hand that same transaction to the wrappers they create, so navigating from this
 * object keeps later edits in one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesAddition_T implements IDisableRemoteAttributesAddition_T
{
  /**
   * Non-null after construction because the constructor checks it; the transaction beside it gets
   * no such check and is stored as given.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * Package-visible and assigned only in the constructor; shared by every mutating call and passed
   * on to parent and sibling wrappers.
   */
  IConfigTransaction transaction;

   public DisableRemoteAttributesAddition_T(ITransactionalGenericNode genericNode, IConfigTransaction newTransaction) throws JConfException
   {
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
      transaction = newTransaction;
   }

   public boolean getValue()
   {
      // Reads ignore the transaction. An unset value reads as false, and a non-Boolean value makes
      // the cast throw ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // The write is tagged with the stored transaction rather than applied directly as in the
      // plain wrapper.
      genericNode.setValue(transaction, newValue);
   }

   public RemoteAttributesTab_T getParent() throws JConfException
   {
      if(genericNode.getParent() != null)
      {
         // Returns null at the root; otherwise the parent wrapper receives this transaction, so
         // edits made through it join the same one.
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
      // List additions and removals also carry the stored transaction, as setValue does.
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

    public DisableRemoteAttributesAddition_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException
    {
        // Wraps the given node with this object's transaction, so writes through both wrappers go
        // to the same transaction.
        return new DisableRemoteAttributesAddition_T(transactionalNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
