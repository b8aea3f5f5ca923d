package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed String view of one configuration node whose parent is an AppFilterInfo. Reads and writes
 * act on the node directly.
 */
public class ClassName
  implements com.bridelin.client.drive.service.config.user.dirman.IClassName
{
  private IGenericNode genericNode ;


  public ClassName ( IGenericNode iGN ) throws JConfException
  {
    // A null node is refused with code 8010, so the wrapped node is never null afterwards.
    if ( iGN == null )
    {
      throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull , "GenericNode was null during typed wrrapers init." ) ;
    }
    this.genericNode = iGN ;
  }

  
  /**
   * <p> Returns the value set in the configuration, or null if it is not set.</p>
   */

  public String getValue ( )
  { 
    Object elValue = genericNode.getValue ( ) ;
    // There is no default here: an unset value is returned as null, so callers must check for it.
    // A stored value that is not a String makes the cast throw ClassCastException.
    if ( elValue == null ) return null; return (
    (String) elValue ) ;
  }
  
  
  /**
   * <p> Sets the value for the configuration. </p>
   */

  public void setValue ( String in_value ) throws JConfException
  {
    this.genericNode.setValue ( in_value ) ;
  }
  
  
  /**
   * <p> Returns the Type's paernt node. </p>
   */

  public AppFilterInfo getParent ( ) throws JConfException
  {
    // The parent is wrapped as AppFilterInfo. A node with no parent yields null, and each call
    // builds a new wrapper.
    if ( this.genericNode.getParent ( ) != null )
    {
      return new com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo ( this.genericNode.getParent ( ) ) ;
    }
    return null;
  }
  
  
  /**
   * <p> Returns the specified node that is child of the current Type. </p>
   */

  public IGenericNode findListElement ( String in_alias ) throws JConfException
  {
    return this.genericNode.getSubNode ( in_alias ) ;
  }
  
  
  /**
   * <p> Returns the child nodes whose description matches the given regular expression.</p>
   */

  public IGenericNode[] findListElementsByRegEx ( String in_aliasRegEx ) throws JConfException
  {
    return this.genericNode.getAllSubNodesWithDescAsRegEx ( in_aliasRegEx ) ;
  }
  
  
  /**
   * <p> Returns the child nodes with the given description. </p>
   */

  public IGenericNode[] findListElementsByDesc ( String in_description ) throws JConfException
  {
    return this.genericNode.getAllSubNodes ( in_description ) ;
  }
  
  
  /**
   * <p> Returns the list elements of the current node.</p>
   */

  public IGenericNode[] getElementsInArray ( )
  {
    return this.genericNode.getListElements ( ) ;
  }
  
  
  /**
   * <p> Adds a new element to the current node's list. </p>
   */

  public IGenericNode addNewListElement ( ) throws JConfException
  {
    return this.genericNode.addNewListElement ( ) ;
  }
  
  
  /**
   * <p> Adds new element to the current node array list and adds it the alias attribute. </p>
   * @param in_alias String that types the element that has to be added to the list.
   */

  public IGenericNode addNewListElement ( String in_alias ) throws JConfException
  {
    return this.genericNode.addNewListElement ( in_alias ) ;
  }
  
  
  /**
   * <p> Removes the given element from the current node's list.</p>
   */

  public void removeListElement ( IGenericNode in_ref ) throws JConfException
  {
    this.genericNode.removeListElement ( in_ref ) ;
  }
  
  
  /**
   * <p> Creates a transactional object of the same type for the given node and transaction. </p>
   */

  public IClassName_T createTransactionalInstance ( ITransactionalGenericNode in_rootNode , IConfigTransaction in_trans ) throws JConfException
  {
    // The new object wraps the given node and transaction, not this one. A null node makes its
    // constructor throw.
    return new com.bridelin.client.drive.service.config.user.dirman.ClassName_T ( in_rootNode , in_trans ) ;
  }
  
  
  /**
   * <p> Returns generic node associated to the current object. </p>
   */

  public IGenericNode getGenericNode ( )
  {
    return this.genericNode ;
  }

}
