/*
 * Wraps a transactional configuration node as a typed String view. Every change to the node passes
 * the stored transaction t: setValue, both addNewListElement overloads and removeListElement.
 * Reads and lookups go straight to the node. getParent and createInstance hand the same t on, so
 * wrappers reached from one Name_T take part in its transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Read-Write wrapper around the configuration tree branch "name".
 */
public class Name_T implements IName_T
{
  private ITransactionalGenericNode genericNode;
  /**
   * Package-visible and not checked by the constructor, so it may be null; it is stored and passed
   * on as given.
   */
  IConfigTransaction t;

  public Name_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
  {
    if(genericNode == null)
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    
    this.genericNode = genericNode;
    this.t = t;
  }
  
  public String getValue()
  {
    // As in Name, null comes back as null and any value that is not a String fails the cast with
    // ClassCastException.
    Object value = genericNode.getValue();
    if(value == null)
      return null;
    
    return (String) value;
  }
  
  public void setValue(String value) throws JConfException
  {
    // The transaction goes first so that the change is made under t rather than directly on the
    // node.
    genericNode.setValue(t, value);
  }
  
  public SharingLevelSettings_T getParent() throws JConfException
  {
    // Builds a new SharingLevelSettings_T on each call that carries the same t; a node without a
    // parent yields null.
    if(genericNode.getParent() != null)
      return new SharingLevelSettings_T(genericNode.getParent(), t);
    return null;
  }
  
  public ITransactionalGenericNode findListElement(String listDescription) throws JConfException
  {
    return genericNode.getSubNode(listDescription);
  }
  
  public ITransactionalGenericNode[] findListElementsByRegEx(String listDescriptionRegularExpression) throws JConfException
  {
    return genericNode.getAllSubNodesWithDescAsRegEx(listDescriptionRegularExpression);
  }
  
  public ITransactionalGenericNode[] findListElementsByDesc(String listDescription) throws JConfException
  {
    return genericNode.getAllSubNodes(listDescription);
  }
  
  public ITransactionalGenericNode[] getElementsInArray()
  {
    return genericNode.getListElements();
  }
  
  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement(t);
  }
  
  public ITransactionalGenericNode addNewListElement(String description) throws JConfException
  {
    return genericNode.addNewListElement(t, description);
  }
  
  public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException
  {
    // Removal is done under t, like additions, so it belongs to the same transaction as the other
    // changes.
    genericNode.removeListElement(t, nodeToRemove);
  }
  
  public Name_T createInstance(ITransactionalGenericNode newGenericNode) throws JConfException
  {
    // Reuses this wrapper's t for a different node; a null node throws exactly as the constructor
    // does.
    return new Name_T(newGenericNode, t);
  }
  
  public ITransactionalGenericNode getGenericNode()
  {
    return genericNode;
  }
  
}
