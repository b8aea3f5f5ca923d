/*
 * Gives a typed, non-transactional view of a boolean configuration node. getValue unboxes the node
 * value and treats an unset node as false, and setValue writes to the node immediately without a
 * transaction. The list helpers delegate to the node and return raw IGenericNode objects.
 * getParent climbs to a Ticket wrapper. createTransactionalInstance builds the ReadOnly_T
 * counterpart for changes that must run inside a transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ReadOnly implements IReadOnly
{
    private IGenericNode genericNode;

    /**
     * A null node is refused with the canNotBeNull code, so later calls need no null check.
     */
    public ReadOnly(IGenericNode genericNode) throws JConfException
    {
        if (genericNode == null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        else
        {
            this.genericNode = genericNode;
        }
    }

    public boolean getValue()
    {
        // Unset reads as false, so callers cannot tell an unset node from one explicitly set to
        // false. A stored value that is not a Boolean makes the unboxing cast throw
        // ClassCastException.
        Object value = this.genericNode.getValue();
        if (value == null)
            return false;
        return ((boolean) value);
    }

    public void setValue(boolean value) throws JConfException
    {
        // The primitive is boxed and applied directly to the node, with no transaction.
        this.genericNode.setValue(value);
    }

        public Ticket getParent() throws JConfException
    {
        // Creates a new Ticket each call. It returns null when the node has no parent.
        if (genericNode.getParent() != null)
        {
            return (new Ticket(genericNode.getParent()));

        }
        return null;
    }

  public IGenericNode findListElement(String desc) throws JConfException
  {
    return this.genericNode.getSubNode(desc);
  }

  public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
  {
    return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
  }

  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    return this.genericNode.getAllSubNodes(desc);
  }

  public IGenericNode[] getElementsInArray()
  {
    return this.genericNode.getListElements();
  }

  public IGenericNode addNewListElement() throws JConfException
  {
    return this.genericNode.addNewListElement();
  }

  public IGenericNode addNewListElement(String desc) throws JConfException
  {
    return this.genericNode.addNewListElement(desc);
  }

  public void removeListElement(IGenericNode removeNode) throws JConfException
  {
    this.genericNode.removeListElement(removeNode);
  }

  /**
   * Uses only the arguments. The caller supplies the transactional node and the transaction.
   */
  public IReadOnly_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
          throws JConfException
  {
    return new ReadOnly_T(node, transaction);
  }

    public IGenericNode getGenericNode()
   {
       return this.genericNode;
   }
}
