/*
 * Typed boolean view of a single configuration node whose parent is wrapped as a ContextMenu.
 * getValue and setValue convert between the node's stored value and a boolean, and writes go to
 * the node without a transaction. createTransactionalInstance yields the HideCopyUrlToClipboard_T
 * counterpart.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for Hide Copy Url To Clipboard element of xdconfig data structure.
*/
public class HideCopyUrlToClipboard implements IHideCopyUrlToClipboard
{

  private IGenericNode genericNode;


  public HideCopyUrlToClipboard(IGenericNode genericNode) throws JConfException{
    if(genericNode == null)throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
  }
  
  /**
   * A missing value reads as false, so an unset value and an explicit false cannot be told apart
   * here. Any stored value that is not a Boolean makes the cast throw ClassCastException.
   */
  public boolean getValue(){
    Object value = genericNode.getValue();
    if(value == null)return false;
    return ((Boolean)value).booleanValue();
  }

  public void setValue(boolean newValue)throws JConfException{
    genericNode.setValue(newValue);
  }

  /**
   * Wraps the parent node as a new ContextMenu on each call, and returns null at the top of the
   * tree.
   */
  public ContextMenu getParent()throws JConfException{
    if(genericNode.getParent()!= null)return new ContextMenu(genericNode.getParent());
    return null;
  }


  /**
   * List lookups, additions and removals all act on the node directly, with no transaction
   * involved.
   */
  public IGenericNode findListElement(String pattern)throws JConfException{
    return genericNode.getSubNode(pattern);
  }

  public IGenericNode[] findListElementsByRegEx(String pattern)throws JConfException{
    return genericNode.getAllSubNodesWithDescAsRegEx(pattern);
  }

  public IGenericNode[] findListElementsByDesc(String pattern)throws JConfException{
    return genericNode.getAllSubNodes(pattern);
  }

  public IGenericNode[] getElementsInArray(){
    return genericNode.getListElements();
  }

  public IGenericNode addNewListElement()throws JConfException{
    return genericNode.addNewListElement();
  }

  public IGenericNode addNewListElement(String title)throws JConfException{
    return genericNode.addNewListElement(title);
  }

  public void removeListElement(IGenericNode node)throws JConfException{
    genericNode.removeListElement(node);
  }

  /**
   * The new transactional view is built only from the given node and transaction; this object's
   * node is not used.
   */
  public IHideCopyUrlToClipboard_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
    return new HideCopyUrlToClipboard_T(genericNode, transaction);
  }

  public IGenericNode getGenericNode(){
    return genericNode;
  }
}
