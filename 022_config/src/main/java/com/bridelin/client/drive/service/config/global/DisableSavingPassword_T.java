/*
 * Transactional form of DisableSavingPassword. It keeps a transactional node and the transaction
 * under which its changes are recorded. getValue, the lookups and getElementsInArray query the
 * node directly. setValue and both addNewListElement forms, along with removeListElement, pass the
 * stored transaction. getParent yields a GlobalSettings_T, and createInstance builds another
 * wrapper, both carrying this transaction, so everything reached from here edits within one
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableSavingPassword_T implements IDisableSavingPassword_T
{
  /**
   * Never null after construction, because the constructor checks it; it is not reassigned.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * Package-visible and taken as given without a null check; reused by all mutating calls and
   * every derived wrapper.
   */
  IConfigTransaction transaction;

   public DisableSavingPassword_T(ITransactionalGenericNode genericNode, IConfigTransaction newTransaction) throws JConfException
   {
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
      transaction = newTransaction;
   }

   public boolean getValue()
   {
      // The transaction is not consulted for reads; null reads as false, and another type throws
      // ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Recorded in the stored transaction, unlike the plain class's direct write.
      genericNode.setValue(transaction, newValue);
   }

   public GlobalSettings_T getParent() throws JConfException
   {
      if(genericNode.getParent() != null)
      {
         // Null at the root; otherwise the GlobalSettings_T wrapper shares this transaction.
         return new GlobalSettings_T(genericNode.getParent(), transaction);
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
      // List changes also go through the stored transaction.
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

    public DisableSavingPassword_T createInstance(ITransactionalGenericNode transactionalNode) throws JConfException
    {
        // The given node is paired with this object's transaction, so both wrappers write into the
        // same transaction.
        return new DisableSavingPassword_T(transactionalNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode()
    {
        return this.genericNode;
    }
}
