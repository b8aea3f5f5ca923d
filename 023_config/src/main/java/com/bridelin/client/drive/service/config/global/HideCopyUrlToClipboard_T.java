/*
 * Transactional counterpart of HideCopyUrlToClipboard. It keeps a transactional node and one
 * transaction, and reads the value as a boolean without the transaction. It passes the transaction
 * along on setValue, on list additions and removals, to the ContextMenu_T parent wrapper and to
 * instances from createInstance.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for Hide Copy Url To Clipboard element of xdconfig data structure.
*/
public class HideCopyUrlToClipboard_T implements IHideCopyUrlToClipboard_T
{

  private ITransactionalGenericNode genericNode;
  /**
   * Assigned in the constructor without a null check and used by every write made through this
   * object.
   */
  IConfigTransaction transaction;


  public HideCopyUrlToClipboard_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
    if(genericNode == null)throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
    this.transaction = transaction;
  }
  
  /**
   * Same conversion as in the non-transactional class: null gives false, and a value that is not a
   * Boolean makes the cast throw ClassCastException.
   */
  public boolean getValue(){
    Object value = genericNode.getValue();
    if(value == null)return false;
    return ((Boolean)value).booleanValue();
  }

  public void setValue(boolean newValue)throws JConfException{
    genericNode.setValue(transaction, newValue);
  }

  /**
   * The parent is wrapped as a new ContextMenu_T that shares this transaction, built on each call;
   * null comes back when there is no parent.
   */
  public ContextMenu_T getParent()throws JConfException{
    if(genericNode.getParent()!= null)return new ContextMenu_T(genericNode.getParent(), transaction);
    return null;
  }


  public ITransactionalGenericNode findListElement(String pattern)throws JConfException{
    return genericNode.getSubNode(pattern);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String pattern)throws JConfException{
    return genericNode.getAllSubNodesWithDescAsRegEx(pattern);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String pattern)throws JConfException{
    return genericNode.getAllSubNodes(pattern);
  }

  public ITransactionalGenericNode[] getElementsInArray(){
    return genericNode.getListElements();
  }

  /**
   * Additions and removals hand the stored transaction to the node first, while the searches above
   * read without it.
   */
  public ITransactionalGenericNode addNewListElement()throws JConfException{
    return genericNode.addNewListElement(transaction);
  }

  public ITransactionalGenericNode addNewListElement(String title)throws JConfException{
    return genericNode.addNewListElement(transaction, title);
  }

  public void removeListElement(ITransactionalGenericNode node)throws JConfException{
    genericNode.removeListElement(transaction, node);
  }

  /**
   * Reuses this object's transaction for the given node, so views made this way write into the
   * same transaction.
   */
  public HideCopyUrlToClipboard_T createInstance(ITransactionalGenericNode genericNode)throws JConfException{
    return new HideCopyUrlToClipboard_T(genericNode, transaction);
  }

  public ITransactionalGenericNode getGenericNode(){
    return genericNode;
  }
}
