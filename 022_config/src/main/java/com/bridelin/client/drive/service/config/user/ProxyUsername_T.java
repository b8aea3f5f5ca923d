/*
 * Wraps a transactional string node for the proxy username and binds it to the transaction given
 * at construction. Every mutation, whether a value write, list addition or removal, hands that
 * transaction to the node. Reads do not use it. getValue casts to String and returns null when
 * unset. getParent and createInstance produce new wrappers over other nodes that keep the same
 * transaction, so edits made through them land together.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProxyUsername_T implements IProxyUsername_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and unchecked. Passed on to each wrapper created from this one.
     */
    IConfigTransaction transaction;


    public ProxyUsername_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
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

    public String getValue()
    {
        // Yields null for an unset node. A stored non-String value makes the cast throw
        // ClassCastException.
        Object value = this.genericNode.getValue();
        if (value == null)
            return null;
        return ((String) value);
    }

    public void setValue(String value) throws JConfException
    {
        // The write goes through the stored transaction.
        this.genericNode.setValue(this.transaction, value);
    }

        public ProxySettings_T getParent() throws JConfException
    {
        // Builds a ProxySettings_T over the parent, which in turn resolves that parent's five
        // child nodes, including a fresh ProxyUsername_T. It returns null when there is no parent.
        if (genericNode.getParent() != null)
        {
            return (new ProxySettings_T(genericNode.getParent(), transaction));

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
    // Both add overloads record the new element within the stored transaction.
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
   * Keeps this transaction but wraps the given node. A null node throws the canNotBeNull
   * exception.
   */
  public ProxyUsername_T createInstance(ITransactionalGenericNode node) throws JConfException
  {
    return new ProxyUsername_T(node, this.transaction);
  }
    public ITransactionalGenericNode getGenericNode(){
        return this.genericNode;
    }
}
