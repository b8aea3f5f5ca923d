/*
 * Transactional counterpart of Global. It wraps a transactional node and a transaction, and builds
 * OpenStatusMonitorWindow_T and OpenMainWindow_T children from named sub-nodes, passing each the
 * same transaction. Reads go to the node directly, while setValue and the list add and remove
 * methods pass the transaction. Writes through this object, its cached children, the parent from
 * getParent and instances from createInstance therefore all share one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Global_T implements IGlobal_T 
{
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not null-checked. Every write on the node and every wrapper created here
     * receive this same reference.
     */
    IConfigTransaction t;

    //Sub-Nodes
    private OpenStatusMonitorWindow_T _openStatusMonitorWindow;

    private OpenMainWindow_T _openMainWindow;

    
  public Global_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException 
  {
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    this.genericNode = genericNode;
    // Set before the children below are constructed, because each child constructor takes t.
    this.t = t;
    //Sub-Nodes Initialzation
       _openStatusMonitorWindow = new OpenStatusMonitorWindow_T(this.genericNode.getSubNode("openStatusMonitorWindow"),t);

       _openMainWindow = new OpenMainWindow_T(this.genericNode.getSubNode("openMainWindow"),t);
    }

  public Object getValue ()
  {
    Object retval = genericNode.getValue();
    // Returns the stored object as is, null included.
    if (retval == null)
            return null;
    else
            return retval;
  }

  public void setValue (Object newValue) throws JConfException
  {
    genericNode.setValue(t, newValue);
  }

  public ShortcutSettings_T getParent () throws JConfException
   {
      if (genericNode.getParent() != null)
      {
         // Builds a new ShortcutSettings_T per call with this object's transaction. Returns null
         // when there is no parent.
         return new ShortcutSettings_T(genericNode.getParent(),t);
      }
      return null;
   }



   /**
    * Returns the child made in the constructor, which shares this object's transaction.
    */
   public OpenStatusMonitorWindow_T getOpenStatusMonitorWindow_T(){
         return _openStatusMonitorWindow;
   }


   public OpenMainWindow_T getOpenMainWindow_T(){
         return _openMainWindow;

   }


public ITransactionalGenericNode findListElement(String knownName) throws JConfException
  {
      return genericNode.getSubNode(knownName);
  }



  public ITransactionalGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodesWithDescAsRegEx(knownDescription);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodes(knownDescription);
  }

  public ITransactionalGenericNode[] getElementsInArray()
  {
      return genericNode.getListElements();
  }


  public ITransactionalGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement(t);
  }

  public ITransactionalGenericNode addNewListElement (String description) throws JConfException
  {
      return genericNode.addNewListElement(t, description);
  }


  public void removeListElement (ITransactionalGenericNode element) throws JConfException
  {
     genericNode.removeListElement(t, element);
  }

  
  /**
   * Creates a wrapper for another node that writes through this object's transaction. A null node
   * throws IllegalArgumentJConfExcpetion.
   */
  public Global_T                createInstance        (ITransactionalGenericNode node) throws JConfException{      
      return new Global_T(node,t);
      
  }
  public ITransactionalGenericNode getGenericNode  (){
      return genericNode;
  }
}
