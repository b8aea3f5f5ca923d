/*
 * Wraps the global node under the shortcut settings and exposes its untyped value, its parent and
 * two fixed typed children, openStatusMonitorWindow and openMainWindow. The constructor looks up
 * both children by name on the wrapped node and caches their wrappers, so the getters do no
 * further lookups. Value writes and list operations act directly on the node, outside any
 * transaction. createTransactionalInstance returns a Global_T for a transactional node.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Global implements IGlobal 
{
    private IGenericNode genericNode;

    //Sub-Nodes
    private OpenStatusMonitorWindow _openStatusMonitorWindow;

    private OpenMainWindow _openMainWindow;

    
  public Global (IGenericNode genericNode) throws JConfException 
  {
    // Checked first, because the child lookups below dereference genericNode.
    if(genericNode == null)
    {
      throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    }
      
    // Assigned before the children are built, since both lookups go through this.genericNode. The
    // literal names used there equal the ID_ constants in IGlobal. If a lookup fails, that failure
    // surfaces from this constructor.
    this.genericNode = genericNode;

    //Sub-Nodes Initialzation
       _openStatusMonitorWindow = new OpenStatusMonitorWindow(this.genericNode.getSubNode("openStatusMonitorWindow"));

       _openMainWindow = new OpenMainWindow(this.genericNode.getSubNode("openMainWindow"));
    }

  public Object getValue ()
  {
    Object retval = genericNode.getValue();
    // Null stays null, and any other object is returned unchanged with no type conversion.
    if (retval == null)
            return null;
    else
            return retval;
  }

  public void setValue (Object newValue) throws JConfException
  {
    genericNode.setValue(newValue);
  }

  public ShortcutSettings getParent () throws JConfException
   {
      // A new ShortcutSettings per call. Returns null when the node has no parent.
      if (genericNode.getParent() != null)
      {
         return new ShortcutSettings(genericNode.getParent());
      }

      return null;
   }


   /**
    * Returns the wrapper cached at construction rather than looking the child up again.
    */
   public OpenStatusMonitorWindow getOpenStatusMonitorWindow()
   {
         return _openStatusMonitorWindow;

   }


   public OpenMainWindow getOpenMainWindow()
   {
         return _openMainWindow;

   }


public IGenericNode findListElement(String knownName) throws JConfException
  {
      return genericNode.getSubNode(knownName);
  }



  public IGenericNode[] findListElementsByRegEx(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodesWithDescAsRegEx(knownDescription);
  }

  public IGenericNode[] findListElementsByDesc(String knownDescription) throws JConfException
  {
      return genericNode.getAllSubNodes(knownDescription);
  }

  public IGenericNode[] getElementsInArray()
  {
      return genericNode.getListElements();
  }


  public IGenericNode addNewListElement() throws JConfException
  {
    return genericNode.addNewListElement();
  }

  public IGenericNode addNewListElement (String description) throws JConfException
  {
      return genericNode.addNewListElement(description);
  }


  public void removeListElement (IGenericNode element) throws JConfException
  {
     genericNode.removeListElement(element);
  }
  
  /**
   * The result is bound to the given node and transaction, not to this object's node. It builds
   * its own transactional children.
   */
  public IGlobal_T createTransactionalInstance (ITransactionalGenericNode newGenericNode, IConfigTransaction t) throws JConfException
  {      
      return new Global_T(newGenericNode,t);
      
  }
  
  public IGenericNode getGenericNode(){
      return genericNode;
  }

}
