/*
 * Gives a typed, non-transactional view of a single string-valued configuration node. Reads cast
 * the node's value to String, writes go straight to the node with no transaction, and the list
 * helpers return raw IGenericNode objects. getParent climbs to a ProxySettings wrapper.
 * createTransactionalInstance builds the transactional ProxyUsage_T over a caller-supplied node
 * when a change must go through a transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProxyUsage implements IProxyUsage
{
    private IGenericNode genericNode;

    /**
     * A null node is rejected with the canNotBeNull code, so the other methods can use genericNode
     * without a check.
     */
    public ProxyUsage(IGenericNode genericNode) throws JConfException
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

    public String getValue()
    {
        // An unset node reads as null. Any stored value that is not a String makes the cast throw
        // ClassCastException.
        Object value = this.genericNode.getValue();
        if (value == null)
            return null;
        return ((String) value);
    }

    public void setValue(String value) throws JConfException
    {
        // Applied directly to the node. Unlike ProxyUsage_T, no transaction is passed.
        this.genericNode.setValue(value);
    }

        public ProxySettings getParent() throws JConfException
    {
        // Creates a new ProxySettings on each call, so callers should not compare results by
        // identity. null means the node has no parent.
        if (genericNode.getParent() != null)
        {
            return (new ProxySettings(genericNode.getParent()));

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
   * The node argument is unrelated to this object's own node: the caller supplies both the
   * transactional node and the transaction, and nothing from this wrapper is carried over.
   */
  public IProxyUsage_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction)
          throws JConfException
  {
    return new ProxyUsage_T(node, transaction);
  }

    public IGenericNode getGenericNode()
   {
       return this.genericNode;
   }
}
