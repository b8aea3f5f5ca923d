/*
 * Wraps a configuration node whose value is read as a String and changed directly, with no
 * transaction. Every method delegates to the node. getParent wraps the parent as a VolumeSettings,
 * and the lookups return the child nodes unwrapped. createTransactionalInstance is the bridge to
 * the transactional form: it builds a Username_T from the node and transaction the caller gives,
 * not from this object's node.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Username implements IUsername {

   private IGenericNode genericNode;

   
   public Username(IGenericNode genericNode) throws JConfException {
 
      // The null check is the only validation, and it makes the node usable in every later call
      // without a guard.
      if(genericNode == null)
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

      this.genericNode = genericNode;

   }


 
   public String getValue() {
     
     Object value = genericNode.getValue();

     if(value == null)
       return null;
 
     // A non-String value stored in the node makes this cast throw ClassCastException.
     return (String) value;

   }

   public void setValue(String value) throws JConfException {
 
      genericNode.setValue(value);
   }






   public VolumeSettings getParent() throws JConfException {
 
      // No parent means null here, not a wrapper around null.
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

      // Uses this. because the parameter shadows the field: the field's list drops the given child
      // node.
      this.genericNode.removeListElement(genericNode);

   }



  public IUsername_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {

      // The new object depends only on these arguments; this wrapper's node plays no part.
      return new Username_T(genericNode,transaction);
  }



  public IGenericNode getGenericNode() {

    return genericNode;

  }

}
