/*
 * Presents one jconf configuration node as a boolean setting. A missing value is read as false and
 * any present value is cast to Boolean. setValue and the list-editing methods change the node
 * immediately, with no transaction. getParent rewraps the node's parent as a RemoteAttributesTab.
 * createTransactionalInstance builds a DisableRemoteAttributesModification_T over a transactional
 * node and a transaction, both supplied by the caller rather than taken from this object.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableRemoteAttributesModification implements IDisableRemoteAttributesModification
{
  /**
   * Set only in the constructor and guaranteed non-null by its check.
   */
  private IGenericNode genericNode;

   public DisableRemoteAttributesModification(IGenericNode genericNode) throws JConfException
   {
      // Throws the library's illegal-argument exception before any field is set, so a failed
      // construction leaves no half-built wrapper.
      if( genericNode==null )
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");

      this.genericNode=genericNode;
   }

   public boolean getValue()
   {
      // Absent value gives false; a value that is not a Boolean makes the cast throw
      // ClassCastException.
      Object value=genericNode.getValue();
      if(value==null)
         return false;
      else
         return (Boolean)value;
   }
   public void setValue(boolean newValue) throws JConfException
   {
      // Direct write to the node; no transaction is passed, unlike the transactional counterpart.
      genericNode.setValue(newValue);
   }

   public RemoteAttributesTab getParent() throws JConfException
   {
      // getParent is evaluated twice. A node without a parent returns null; otherwise a new
      // RemoteAttributesTab wraps the parent on each call.
      if(genericNode.getParent() != null)
      {
         return new RemoteAttributesTab(genericNode.getParent());
      }
      else
      {
         return null;
      }
   }


   public IGenericNode findListElement(String name) throws JConfException
   {
      // Results are raw generic nodes from the wrapped node, not typed wrappers.
      return genericNode.getSubNode(name);
   }

   public IGenericNode[] findListElementsByRegEx(String name) throws JConfException
   {
      return genericNode.getAllSubNodesWithDescAsRegEx(name);
   }

   public IGenericNode[] findListElementsByDesc(String name) throws JConfException
   {
      return genericNode.getAllSubNodes(name);
   }

   public IGenericNode[] getElementsInArray()
   {
      return genericNode.getListElements();
   }

   public IGenericNode addNewListElement() throws JConfException
   {
      return genericNode.addNewListElement();
   }

   public IGenericNode addNewListElement(String value) throws JConfException
   {
      return genericNode.addNewListElement(value);
   }

   public void removeListElement(IGenericNode victim) throws JConfException
   {
      genericNode.removeListElement(victim);
   }

    /**
     * Ignores this object's own node; the returned wrapper reflects only the arguments given.
     */
    public IDisableRemoteAttributesModification_T createTransactionalInstance(ITransactionalGenericNode transactionalNode, IConfigTransaction newTransaction) throws JConfException
    {
        return new DisableRemoteAttributesModification_T(transactionalNode, newTransaction);
    }

    public IGenericNode getGenericNode()
    {
        return this.genericNode;
    }

}
