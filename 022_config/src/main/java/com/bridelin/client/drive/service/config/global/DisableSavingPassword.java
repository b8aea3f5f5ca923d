/*
 * Exposes one jconf configuration node as a boolean setting that reads false when the node holds
 * no value and otherwise casts the value to Boolean. Writes and list edits are applied straight to
 * the node with no transaction. Unlike the remote-attribute wrappers, getParent rewraps the parent
 * node as GlobalSettings. createTransactionalInstance builds DisableSavingPassword_T from a
 * caller-supplied transactional node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableSavingPassword implements IDisableSavingPassword
{
  /**
   * Set once in the constructor and never null, because null is refused there.
   */
  private IGenericNode genericNode;

   public DisableSavingPassword(IGenericNode genericNode) throws JConfException
   {
      // Fails before assignment, so a null node never reaches the methods below.
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
   }

   public boolean getValue()
   {
      // No stored value reads as false; a non-Boolean value makes the cast throw
      // ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Writes immediately, with no transaction argument.
      genericNode.setValue(newValue);
   }

   public GlobalSettings getParent() throws JConfException
   {
      // A node without a parent returns null; otherwise every call wraps the parent in a new
      // GlobalSettings object.
      if(genericNode.getParent() != null)
      {
         return new GlobalSettings(genericNode.getParent());
      }
      else
      {
         return null;
      }
   }


   public IGenericNode findListElement(String name) throws JConfException
   {
      // Returns the raw generic sub-node with no typed wrapper.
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
     * This object's node is not used; the result depends only on the node and transaction passed
     * in.
     */
    public IDisableSavingPassword_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction newTransaction) throws JConfException
    {
        return new DisableSavingPassword_T(transactionalNode, newTransaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
