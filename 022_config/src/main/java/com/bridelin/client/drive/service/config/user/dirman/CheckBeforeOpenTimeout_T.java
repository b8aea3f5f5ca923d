package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional form of CheckBeforeOpenTimeout. Changes pass through the transaction t, while
 * reads go to the node without it.
 */
public class CheckBeforeOpenTimeout_T
  implements com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout_T
{
  private ITransactionalGenericNode genericNode ;
  IConfigTransaction t ;


  public CheckBeforeOpenTimeout_T ( ITransactionalGenericNode iGN , IConfigTransaction trans ) throws JConfException
  {
    // Only the node is checked, with code 8010. The transaction is stored as given, even when
    // null.
    if ( iGN == null )
    {
      throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull , "GenericNode was null during typed wrrapers init." ) ;
    }

    this.genericNode = iGN ;
    this.t = trans ;
  }

  
  /**
   * <p> Returns the value set in the configuration, or 0 if it is not set.</p>
   */

  public int getValue ( )
  { 
    Object elValue = genericNode.getValue ( ) ;
    // An unset value reads as 0, the same as a stored 0. A stored value that is not an Integer
    // makes the cast throw ClassCastException.
    if ( elValue == null ) return 0; return (
    (Integer) elValue ) ;
  }
  
  
  /**
   * <p> Sets the value for the configuration. </p>
   */

  public void setValue ( int in_value ) throws JConfException
  {
    // The write goes through t, so it is made within that transaction rather than directly.
    this.genericNode.setValue ( this.t, in_value ) ;
  }
  
  
  /**
   * <p> Returns the Type's paernt node. </p>
   */

  public AppFilterInfo_T getParent ( ) throws JConfException
  {
    if ( this.genericNode.getParent ( ) != null )
    {
      // The parent is wrapped as AppFilterInfo_T and bound to the same transaction t. A node with
      // no parent yields null.
      return new com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo_T ( this.genericNode.getParent ( ) , this.t ) ;
    }
    return null;
  }
  
  
  /**
   * <p> Returns the specified node that is child of the current Type. </p>
   */

  public ITransactionalGenericNode findListElement ( String in_alias ) throws JConfException
  {
    return this.genericNode.getSubNode ( in_alias ) ;
  }
  
  
  /**
   * <p> Returns the child nodes whose description matches the given regular expression.</p>
   */

  public ITransactionalGenericNode[] findListElementsByRegEx ( String in_aliasRegEx ) throws JConfException
  {
    return this.genericNode.getAllSubNodesWithDescAsRegEx ( in_aliasRegEx ) ;
  }
  
  
  /**
   * <p> Returns the child nodes with the given description. </p>
   */

  public ITransactionalGenericNode[] findListElementsByDesc ( String in_description ) throws JConfException
  {
    return this.genericNode.getAllSubNodes ( in_description ) ;
  }
  
  
  /**
   * <p> Returns the list elements of the current node.</p>
   */

  public ITransactionalGenericNode[] getElementsInArray ( )
  {
    return this.genericNode.getListElements ( ) ;
  }
  
  
  /**
   * <p> Adds a new element to the current node's list. </p>
   */

  public ITransactionalGenericNode addNewListElement ( ) throws JConfException
  {
    return this.genericNode.addNewListElement ( this.t ) ;
  }
  
  
  /**
   * <p> Adds new element to the current node array list and adds it the alias attribute. </p>
   * @param in_alias String that types the element that has to be added to the list.
   */

  public ITransactionalGenericNode addNewListElement ( String in_alias ) throws JConfException
  {
    return this.genericNode.addNewListElement ( this.t , in_alias ) ;
  }
  
  
  /**
   * <p> Removes the given element from the current node's list.</p>
   */

  public void removeListElement ( ITransactionalGenericNode in_ref ) throws JConfException
  {
    this.genericNode.removeListElement ( this.t , in_ref ) ;
  }
  
  
  /**
   * <p> Creates an object of the same type for the given node, bound to this object's transaction. </p>
   */

  public CheckBeforeOpenTimeout_T createInstance ( ITransactionalGenericNode in_rootNode ) throws JConfException
  {
    // Only a node is given, so the new object always shares this object's transaction t.
    return new com.bridelin.client.drive.service.config.user.dirman.CheckBeforeOpenTimeout_T ( in_rootNode , this.t ) ;
  }
  
  
  /**
   * <p> Returns generic node associated to the current object. </p>
   */

  public ITransactionalGenericNode getGenericNode ( )
  {
    return this.genericNode ;
  }

}
