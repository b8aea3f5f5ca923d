/*
 * Gives a typed, non-transactional view of an integer configuration node. getValue unboxes an
 * Integer and returns 0 when the node is unset, and setValue writes to the node at once without a
 * transaction. The list helpers delegate to the node and return raw IGenericNode objects.
 * getParent climbs to a UserSettings wrapper. createTransactionalInstance is the way to get
 * ServerLagWarrningTime_T when the change has to go through a transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ServerLagWarrningTime implements IServerLagWarrningTime
{
    private IGenericNode genericNode;

    /**
     * Refuses a null node with the canNotBeNull code, so genericNode is non-null for the object's
     * life.
     */
    public ServerLagWarrningTime(IGenericNode genericNode) throws JConfException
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

    public int getValue()
    {
        // The cast accepts only an Integer, so a Long or String stored here throws
        // ClassCastException. An unset node gives 0, which callers cannot tell apart from an
        // explicit 0.
        Object value = this.genericNode.getValue();
        if (value == null)
            return 0;
        return ((int) value);
    }

    public void setValue(int value) throws JConfException
    {
        // Boxed and applied directly to the node, with no transaction.
        this.genericNode.setValue(value);
    }

        public UserSettings getParent() throws JConfException
    {
        // A new UserSettings is built on each call. null means the node has no parent.
        if (genericNode.getParent() != null)
        {
            return (new UserSettings(genericNode.getParent()));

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

  /**
   * Delegates to the node's non-transactional add and returns the raw created node.
   */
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
   * Built only from the arguments. This object's own node plays no part.
   */
  public IServerLagWarrningTime_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
          throws JConfException
  {
    return new ServerLagWarrningTime_T(node, transaction);
  }

    public IGenericNode getGenericNode()
   {
       return this.genericNode;
   }
}
