package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of IUsername. Nodes are ITransactionalGenericNode and the parent is
 * IReporting_T. It is reached through IReporting_T.getUsername_T and lacks
 * createTransactionalInstance.
 */
public interface IUsername_T extends Remotable {


  /**
   * Getter for java type String - matches the type hint in schema
   */
  public String getValue();

  /**
   * Setter for java type String - matches the type hint in schema
   */
  public void setValue(String value) throws JConfException;

  /**
   * Returns parent node type.
   */
  public IReporting_T getParent() throws JConfException;

  /**
   * Find a subnode with (config) description matching desc
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException;

  /**
   * Find subnodes matching as RegEx to desc
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException;

  /**
   * Find subnodes of nodes with (config) description matching desc
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;

  /**
   * Returns an array of the subnodes of this node each having
   */
  public ITransactionalGenericNode[] getElementsInArray();
  /**
   * Add a new empty array element. Type of element depends on
   * arrays memberType
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException;

  /**
   * Add a new array element initialized with the supplied value. Type of e
   * element depends on arrays memberType
   */
  public ITransactionalGenericNode addNewListElement(String value) throws JConfException;


  /**
   * Remove a element from the array.
   */
  public void removeListElement(ITransactionalGenericNode subNode) throws JConfException;



  /**
   * Get corresponding generic node. This is the same node as used for the
   * constructor.
   * 
   */
  public ITransactionalGenericNode getGenericNode();

}
