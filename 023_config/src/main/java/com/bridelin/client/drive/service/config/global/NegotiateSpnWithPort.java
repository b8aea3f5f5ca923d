/*
 * Wraps one configuration node as a string setting and writes to it directly, with no transaction.
 * getParent moves up the tree as an Authentication wrapper. createTransactionalInstance moves to
 * NegotiateSpnWithPort_T, which routes writes through a transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class NegotiateSpnWithPort implements INegotiateSpnWithPort
{

  private IGenericNode genericNode;


  public NegotiateSpnWithPort(IGenericNode genericNode) throws JConfException
  {
    // Rejecting null here lets every later method use genericNode without a check; a bad node
    // fails at construction with IllegalArgumentJConfExcpetion, not on first use.
    if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
  }

  public String getValue()
  {
    Object value = genericNode.getValue();
    if (value == null) return null;
    // A missing value comes back as null; any stored value that is not a String fails this cast
    // with ClassCastException.
    return (String) value;
  }

  public void setValue(String value) throws JConfException
  {
    genericNode.setValue(value);
  }

  public Authentication getParent() throws JConfException
  {
    // Each call builds a new Authentication around the node's parent, so two calls give two
    // distinct wrappers; a node with no parent gives null.
    if (genericNode.getParent() != null)
    {
      return new Authentication(genericNode.getParent());
    }
    return null;
  }

  /**
   * Unlike NeverNotifyList, the list methods hand back raw generic nodes and pass the node's
   * result through as is, with no wrapping or null mapping.
   */
  public IGenericNode findListElement(String desc) throws JConfException
  {
    return genericNode.getSubNode(desc);
  }
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
  {
    return genericNode.getAllSubNodesWithDescAsRegEx(desc);
  }
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    return genericNode.getAllSubNodes(desc);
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
  public void removeListElement(IGenericNode subNode) throws JConfException
  {
    genericNode.removeListElement(subNode);
  }



  public INegotiateSpnWithPort_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException
  {
    // The new view wraps the given transactional node, not this object's node, and binds it to the
    // given transaction.
    return new NegotiateSpnWithPort_T(node, transaction);
  }

  public IGenericNode getGenericNode()
  {
    return genericNode;
  }

}
