/*
 * Acts as the transactional counterpart of ReadOnly: it pairs a transactional boolean node with a
 * transaction and hands that transaction to every write, list addition and removal. getValue
 * unboxes the stored Boolean and reports false for an unset node. getParent and createInstance
 * return new wrappers that reuse the same transaction, so a group of related edits made through
 * them is collected in one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ReadOnly_T implements IReadOnly_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not validated. It is shared with every wrapper created from this one.
     */
    IConfigTransaction transaction;


    public ReadOnly_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
    {
        if (genericNode == null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        else
        {
            this.genericNode = genericNode;
            this.transaction = transaction;
        }
    }

    public boolean getValue()
    {
        // A missing value reads as false, the same as an explicit false. A non-Boolean value makes
        // the cast throw ClassCastException.
        Object value = this.genericNode.getValue();
        if (value == null)
            return false;
        return ((boolean) value);
    }

    public void setValue(boolean value) throws JConfException
    {
        // The boxed value is written through the stored transaction.
        this.genericNode.setValue(this.transaction, value);
    }

        public Ticket_T getParent() throws JConfException
    {
        // Wraps the parent in a new Ticket_T carrying this transaction. It returns null for a node
        // with no parent.
        if (genericNode.getParent() != null)
        {
            return (new Ticket_T(genericNode.getParent(), transaction));

        }
        return null;
    }

  public ITransactionalGenericNode findListElement(String desc) throws JConfException
  {
    return this.genericNode.getSubNode(desc);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
  {
    return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    return this.genericNode.getAllSubNodes(desc);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
    return this.genericNode.getListElements();
  }

  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    // Both overloads add the element within the stored transaction.
    return this.genericNode.addNewListElement(this.transaction);
  }

  public ITransactionalGenericNode addNewListElement(String desc) throws JConfException
  {
    return this.genericNode.addNewListElement(this.transaction, desc);
  }

  public void removeListElement(ITransactionalGenericNode removeNode) throws JConfException
  {
    this.genericNode.removeListElement(this.transaction, removeNode);
  }

  /**
   * Keeps the transaction and swaps the node. A null node throws the canNotBeNull exception.
   */
  public ReadOnly_T createInstance(ITransactionalGenericNode node) throws JConfException
  {
    return new ReadOnly_T(node, this.transaction);
  }
    public ITransactionalGenericNode getGenericNode(){
        return this.genericNode;
    }
}
