/*
 * Transactional counterpart of the plain wrapper, holding an ITransactionalGenericNode together
 * with the transaction it was built with. Each change (setValue, adding or removing list elements)
 * passes that transaction to the node, while reads and lookups call the node without it. Wrappers
 * derived from this one, the parent and those from createInstance, reuse the same transaction, so
 * edits made through them go to the node under the same transaction object as edits made here.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class NegotiateSpnWithCanonicalName_T implements INegotiateSpnWithCanonicalName_T
{

  private ITransactionalGenericNode genericNode;

  /**
   * Not null-checked; it is stored once and passed to each write call.
   */
  IConfigTransaction transaction;


  public NegotiateSpnWithCanonicalName_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException
  {
    if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
    this.transaction = transaction;
  }

  public String getValue()
  {
    Object value = genericNode.getValue();
    if (value == null) return null;
    return (String) value;
  }

  public void setValue(String value) throws JConfException
  {
    // Unlike the plain wrapper, the write is handed the stored transaction.
    genericNode.setValue(transaction, value);
  }

  public Authentication_T getParent() throws JConfException
  {
    if (genericNode.getParent() != null)
    {
      // The parent wrapper shares this transaction rather than getting its own.
      return new Authentication_T(genericNode.getParent(), transaction);
    }
    return null;
  }

  public ITransactionalGenericNode findListElement(String desc) throws JConfException
  {
    return genericNode.getSubNode(desc);
  }
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException
  {
    return genericNode.getAllSubNodesWithDescAsRegEx(desc);
  }
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    return genericNode.getAllSubNodes(desc);
  }
  public ITransactionalGenericNode[] getElementsInArray()
  {
    return genericNode.getListElements();
  }

  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    // Adding and removing list elements both carry the transaction, as setValue does.
    return genericNode.addNewListElement(transaction);
  }
  public ITransactionalGenericNode addNewListElement(String value) throws JConfException
  {
    return genericNode.addNewListElement(transaction, value);
  }
  public void removeListElement(ITransactionalGenericNode subNode) throws JConfException
  {
    genericNode.removeListElement(transaction,subNode);
  }

  public NegotiateSpnWithCanonicalName_T createInstance(ITransactionalGenericNode node) throws JConfException
  {
    // Wraps any given node, for example one returned by findListElement, under this wrapper's
    // transaction.
    return new NegotiateSpnWithCanonicalName_T(node, transaction);
  }

  public ITransactionalGenericNode getGenericNode()
  {
    return genericNode;
  }

}
