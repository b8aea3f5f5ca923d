/*
 * Wraps a transactional configuration node that holds a String value. Reads such as getValue, the
 * lookups and getElementsInArray go straight to the node. Writes (setValue, addNewListElement,
 * removeListElement) pass the stored transaction. getParent and createInstance give new wrappers
 * that same transaction, so edits made through them belong to one transaction. The lookups hand
 * back raw nodes, not Ticket_T wrappers.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Ticket_T implements ITicket_T {

   private ITransactionalGenericNode genericNode;

   /**
    * Transaction shared with every wrapper this one creates and passed to each write; it is
    * package-private and not final.
    */
   IConfigTransaction t;    




   public Ticket_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
 
      // The node must be non-null. The transaction is not checked and is kept exactly as passed.
      if(genericNode == null)
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

      this.genericNode = genericNode;

      this.t = t;

   }


 
   public String getValue() {
     
     Object value = genericNode.getValue();

     if(value == null)
       return null;
 
     // A stored value of another type makes this line throw ClassCastException.
     return (String) value;

   }

   public void setValue(String value) throws JConfException {
 
      genericNode.setValue(t,value);
   }






   public VolumeSettings_T getParent() throws JConfException {
 
      // With no parent node this returns null; otherwise the parent is wrapped with the same
      // transaction.
      if(genericNode.getParent() != null)
          return new VolumeSettings_T(genericNode.getParent(), t);
      else
         return null;
   }


 

   
   public ITransactionalGenericNode findListElement(String guid) throws JConfException {

      return genericNode.getSubNode(guid);

   }
 
   public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {

      return genericNode.getAllSubNodesWithDescAsRegEx(regEx); 

   }

   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {

      return genericNode.getAllSubNodes(desc);

   }


   public ITransactionalGenericNode[] getElementsInArray() {

     return genericNode.getListElements();

   }


   public ITransactionalGenericNode addNewListElement() throws JConfException {

      return genericNode.addNewListElement(t);

   }


   public  ITransactionalGenericNode addNewListElement(String suggestedGuid) throws JConfException {

      // suggestedGuid is forwarded as is; how a clash with an existing element is handled is left
      // to the node.
      return genericNode.addNewListElement(t,suggestedGuid); 

   }

 
   public void removeListElement(ITransactionalGenericNode genericNode) throws JConfException {

      this.genericNode.removeListElement(t,genericNode);

   }



  public Ticket_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {

      // The wrapper reuses this instance's transaction, so the caller does not pass one.
      return new Ticket_T(genericNode,t);
  }



  public ITransactionalGenericNode getGenericNode() {

    return genericNode;

  }

}
