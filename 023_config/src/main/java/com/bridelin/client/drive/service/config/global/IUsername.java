package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper for the Username subnode of IReporting, exposed there under ID_username. It holds
 * a String that may be null when unset. setValue writes directly to the generic node. Use
 * createTransactionalInstance to get IUsername_T when the change must commit with related
 * Reporting settings. The list methods return raw generic nodes.
 */
public interface IUsername extends Remotable {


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
  public IReporting getParent() throws JConfException;

  /**
   * Find a subnode with (config) description matching desc
   */
  public IGenericNode findListElement(String desc) throws JConfException;

  /**
   * Find subnodes matching as RegEx to desc
   */
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException;

  /**
   * Find subnodes of nodes with (config) description matching desc
   */
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

  /**
   * Returns an array of the subnodes of this node each having
   */
  public IGenericNode[] getElementsInArray();
  /**
   * Add a new empty array element. Type of element depends on
   * arrays memberType
   */
  public IGenericNode addNewListElement() throws JConfException;

  /**
   * Add a new array element initialized with the supplied value. Type of e
   * element depends on arrays memberType
   */
  public IGenericNode addNewListElement(String value) throws JConfException;


  /**
   * Remove a element from the array.
   */
  public void removeListElement(IGenericNode subNode) throws JConfException;


  /**
   * Create a transactional instance of this typewrapper. The typewrapper 
   * instance has the same generic node as as the object on which this 
   * method is called. Ut is a transactional generic node (which can participate
   * in transactions).
   * 
   * Deeper nodes in the schema tree are created as necessary for the type
   * warpers that are returned. However not everything is instantiated - for
   * example calling addSubNode et al on an array would still require the 
   * programmer to keep instances ITransactionGenericNode in his typewrapper
   * and use them directly for generic node access.  
   * 
   * It is best to create transaction components for direct children, then 
   * get their children as required and so on ..
   * 
   */
  public IUsername_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException;

  /**
   * Get corresponding generic node. This is the same node as used for the
   * constructor.
   * 
   */
  public IGenericNode getGenericNode();

}
