/*
 * Wraps one generic configuration node as a typed String view and forwards every call to that
 * node. Lookups and list operations return the untyped nodes unchanged, and getParent climbs one
 * level by wrapping the parent node as SharingLevelSettings. createTransactionalInstance hands off
 * to a Name_T built over a separately supplied transactional node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Read-only wrapper around the configuration tree branch "name".
 */
public class Name implements IName
{
  /**
   * The only state; set once by the constructor and never null afterwards, because a null node is
   * rejected there with IllegalArgumentJConfExcpetion.
   */
  private IGenericNode genericNode;
  
  public Name(IGenericNode genericNode) throws JConfException
  {
    if(genericNode == null)
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    
    this.genericNode = genericNode;
  }
  
  public String getValue()
  {
    // The stored value must be null or a String: null is returned as null, and any other type
    // fails the cast below with ClassCastException.
    Object value = genericNode.getValue();
    if(value == null)
      return null;
    
    return (String) value;
  }
  
  public void setValue(String value) throws JConfException
  {
    // Writes straight onto the node with no transaction, unlike the same method in Name_T.
    genericNode.setValue(value);
  }
  
  public SharingLevelSettings getParent() throws JConfException
  {
    // A fresh SharingLevelSettings is built on every call, so two calls give distinct wrappers
    // over the same parent; a node without a parent yields null.
    if(genericNode.getParent() != null)
      return new SharingLevelSettings(genericNode.getParent());
    return null;
  }
  
  public IGenericNode findListElement(String listDescription) throws JConfException
  {
    return genericNode.getSubNode(listDescription);
  }
  
  public IGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression) throws JConfException
  {
    return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
  }
  
  public IGenericNode[] findListElementsByDesc(String listDescription) throws JConfException
  {
    return genericNode.getAllSubNodes(listDescription);
  }
  
  public IGenericNode[] getElementsInArray()
  {
    return genericNode.getListElements();
  }
  
  public IGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement();
  }
  
  public IGenericNode addNewListElement(String description) throws JConfException
  {
    return genericNode.addNewListElement(description);
  }
  
  public void removeListElement(IGenericNode nodeToRemove) throws JConfException
  {
    genericNode.removeListElement(nodeToRemove);
  }
  
  public IName_T createTransactionalInstance(ITransactionalGenericNode tNode, IConfigTransaction t)
      throws JConfException
  {
    // The new wrapper uses tNode and t exactly as given and does not take this wrapper's own node.
    return new Name_T(tNode, t);
  }
  
  public IGenericNode getGenericNode()
  {
    return genericNode;
  }
  
}
