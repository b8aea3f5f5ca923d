/*
 * Wraps a transactional configuration node for a proxy-settings entry, giving typed access to five
 * child settings and sending every write through the transaction given at construction. The
 * constructor looks up each child node by its descriptor and builds one wrapper for it. Those
 * wrappers live as long as this object, and the getters return the same instances each time.
 * Writes, list additions and removals pass the stored transaction to the node, while reads go
 * straight to the node. getParent and createInstance build fresh wrappers that share the same
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ProxySettings_T implements IProxySettings_T
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and passed unchanged to every child, parent and sibling wrapper built here,
     * so all of them write into one transaction.
     */
    IConfigTransaction transaction;
  private ProxyUsername_T _proxyUsername;
  private ProxyPort_T _proxyPort;
  private ProxyServer_T _proxyServer;
  private ProxyUsage_T _proxyUsage;
  private ProxyPassword_T _proxyPassword;


    /**
     * A null node throws before any field is set. The transaction is stored as given, with no
     * check.
     */
    public ProxySettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
    {
        if (genericNode == null)
        {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        else
        {
            this.genericNode = genericNode;
            this.transaction = transaction;
        // Children are resolved eagerly by descriptor. ProxyUsername_T and ProxyUsage_T reject a
        // null node, so if getSubNode yields null for "proxyUsername" or "proxyUsage", building
        // this wrapper fails with the canNotBeNull exception.
        _proxyUsername = new ProxyUsername_T(this.genericNode.getSubNode("proxyUsername"),transaction);
        _proxyPort = new ProxyPort_T(this.genericNode.getSubNode("proxyPort"),transaction);
        _proxyServer = new ProxyServer_T(this.genericNode.getSubNode("proxyServer"),transaction);
        _proxyUsage = new ProxyUsage_T(this.genericNode.getSubNode("proxyUsage"),transaction);
        _proxyPassword = new ProxyPassword_T(this.genericNode.getSubNode("proxyPassword"),transaction);
        }
    }

    public Object getValue()
    {
        Object value = this.genericNode.getValue();
        if (value == null)
            return null;
        return value;
    }

    public void setValue(Object value) throws JConfException
    {
        // The change is made against the stored transaction, not applied to the node alone.
        this.genericNode.setValue(this.transaction, value);
    }

        public ProxyList_T getParent() throws JConfException
    {
        // Each call builds a new ProxyList_T over the parent node, so identity is not preserved
        // between calls. A node with no parent yields null.
        if (genericNode.getParent() != null)
        {
            return (new ProxyList_T(genericNode.getParent(), transaction));

        }
        return null;
    }

     public ProxyUsername_T getProxyUsername_T()
    {
        return this._proxyUsername;
    }

     public ProxyPort_T getProxyPort_T()
    {
        return this._proxyPort;
    }

     public ProxyServer_T getProxyServer_T()
    {
        return this._proxyServer;
    }

     public ProxyUsage_T getProxyUsage_T()
    {
        return this._proxyUsage;
    }

     public ProxyPassword_T getProxyPassword_T()
    {
        return this._proxyPassword;
    }

  /**
   * Returns the raw child node for the descriptor, not a typed wrapper. The five typed children
   * are reachable only through the getters above.
   */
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

  /**
   * Both overloads create the element inside the stored transaction, so the addition belongs to
   * the same transaction as value writes.
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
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
   * Wraps another node with this wrapper's transaction. It reruns the constructor, so the node
   * must be non-null and its child nodes are resolved as described there.
   */
  public ProxySettings_T createInstance(ITransactionalGenericNode node) throws JConfException
  {
    return new ProxySettings_T(node, this.transaction);
  }

    public ITransactionalGenericNode getGenericNode()
   {
       return this.genericNode;
   }
}
