package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of INeverNotifyList. List methods return INeverNotifyListAppName_T
 * wrappers, so every element obtained through it stays in the same transactional view.
 * getElementsInArray declares JConfException here too. The parent is ICollaboration_T. There is no
 * createTransactionalInstance, so a non-transactional wrapper is always the way in.
 */
public interface INeverNotifyList_T extends Remotable {


  /**
   * Getter for java type Object - matches the type hint in schema
   */
  public Object getValue();

  /**
   * Setter for java type Object - matches the type hint in schema
   */
  public void setValue(Object value) throws JConfException;

  /**
   * Returns parent node type.
   */
  public ICollaboration_T getParent() throws JConfException;

  /**
   * Find a subnode with (config) description matching desc
   */
  public INeverNotifyListAppName_T findListElement(String desc) throws JConfException;

  /**
   * Find subnodes matching as RegEx to desc
   */
  public INeverNotifyListAppName_T[] findListElementsByRegEx(String desc) throws JConfException;

  /**
   * Find subnodes of nodes with (config) description matching desc
   */
  public INeverNotifyListAppName_T[] findListElementsByDesc(String desc) throws JConfException;

  /**
   * Returns an array of the subnodes of this node each having
   */
  public INeverNotifyListAppName_T[] getElementsInArray() throws JConfException;
  /**
   * Add a new empty array element. Type of element depends on
   * arrays memberType
   */
  public INeverNotifyListAppName_T addNewListElement() throws JConfException;

  /**
   * Add a new array element initialized with the supplied value. Type of e
   * element depends on arrays memberType
   */
  public INeverNotifyListAppName_T addNewListElement(String value) throws JConfException;


  /**
   * Remove a element from the array.
   */
  public void removeListElement(INeverNotifyListAppName_T subNode) throws JConfException;



  /**
   * Get corresponding generic node. This is the same node as used for the
   * constructor.
   * 
   */
  public ITransactionalGenericNode getGenericNode();

}
