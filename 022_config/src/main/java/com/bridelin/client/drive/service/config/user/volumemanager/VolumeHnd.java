/*
 * Wraps a configuration node whose value is handled as a plain Object, with no cast and no
 * transaction. Reads and writes, list additions and removals go straight to the node. getParent
 * wraps the parent as a VolumeSettings. createTransactionalInstance builds a VolumeHnd_T from a
 * node and transaction passed in by the caller, independent of this instance. The lookups return
 * the child nodes unwrapped.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeHnd implements IVolumeHnd {

   private IGenericNode genericNode;

   
   public VolumeHnd(IGenericNode genericNode) throws JConfException {
 
      // A null node is refused here so that every later delegation can assume it exists.
      if(genericNode == null)
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

      this.genericNode = genericNode;

   }


 
   public Object getValue() {
     
     Object value = genericNode.getValue();

     // Returns the node's value unchanged in every case, because a null value is returned as null
     // either way.
     if(value == null)
       return null;
 
     return value;

   }

   public void setValue(Object value) throws JConfException {
 
      // Any Object is passed on. What types the node accepts is up to the node.
      genericNode.setValue(value);
   }






   public VolumeSettings getParent() throws JConfException {
 
      // When the node has no parent, null is returned and no wrapper is made.
      if(genericNode.getParent() != null)
          return new VolumeSettings(genericNode.getParent());
      else
         return null;
   }


 

   
   public IGenericNode findListElement(String guid) throws JConfException {

      return genericNode.getSubNode(guid);

   }
 
   public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {

      return genericNode.getAllSubNodesWithDescAsRegEx(regEx); 

   }

   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {

      return genericNode.getAllSubNodes(desc);

   }


   public IGenericNode[] getElementsInArray() {

     return genericNode.getListElements();

   }


   public IGenericNode addNewListElement() throws JConfException {

      return genericNode.addNewListElement();

   }


   public  IGenericNode addNewListElement(String suggestedGuid) throws JConfException {

      return genericNode.addNewListElement(suggestedGuid); 

   }

 
   public void removeListElement(IGenericNode genericNode) throws JConfException {

      // The field is the list and the parameter is the child to drop; this. is required because
      // the names are the same.
      this.genericNode.removeListElement(genericNode);

   }



  public IVolumeHnd_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {

      // Built only from the arguments; this wrapper's node is not involved.
      return new VolumeHnd_T(genericNode,transaction);
  }



  public IGenericNode getGenericNode() {

    return genericNode;

  }

}
