/*
 * Wraps a transactional configuration list node and exposes its children as VolumeSettings_T
 * wrappers. Every wrapper it creates carries the transaction given at construction. Lookups wrap
 * each matching child node. The add methods create the child under that transaction and return it
 * wrapped. Removal unwraps the given wrapper and removes its node under the same transaction.
 * getParent wraps the parent as a VolumeManager_T with the same transaction. Edits made through
 * any returned wrapper therefore stay inside the one transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeList_T implements IVolumeList_T {

   private ITransactionalGenericNode genericNode;

   /**
    * Transaction passed to each write and to each element or parent wrapper this list builds;
    * package-private and reassignable.
    */
   IConfigTransaction t;    




   public VolumeList_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
 
      // Only the node is validated; the transaction is stored as passed.
      if(genericNode == null)
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

      this.genericNode = genericNode;

      this.t = t;

   }


 
   public Object getValue() {
     
     Object value = genericNode.getValue();

     if(value == null)
       return null;
 
     return value;

   }

   public void setValue(Object value) throws JConfException {
 
      genericNode.setValue(t,value);
   }






   public VolumeManager_T getParent() throws JConfException {
 
      if(genericNode.getParent() != null)
          return new VolumeManager_T(genericNode.getParent(), t);
      else
         return null;
   }


 

   
   public VolumeSettings_T findListElement(String guid) throws JConfException {

      ITransactionalGenericNode fni = genericNode.getSubNode(guid);
      // A missing child returns null, and only a found node gets wrapped with this transaction.
      if(fni == null) return null;

      return new VolumeSettings_T(fni,t);


   }
 
   public VolumeSettings_T[] findListElementsByRegEx(String regEx) throws JConfException {

      ITransactionalGenericNode[] fni =  genericNode.getAllSubNodesWithDescAsRegEx(regEx); 
      // No match returns null, not an empty array, so callers need a null check before looping.
      if(fni == null || fni.length == 0) return null;

      // Each matched node is wrapped at the same index with this list's transaction. For example,
      // three matches give wrappers at positions 0, 1 and 2, all sharing t.
      VolumeSettings_T[] list = new VolumeSettings_T[fni.length];
      for(int i=0; i<fni.length; i++){

         list[i] = new VolumeSettings_T(fni[i],t);
      }

      return list;

   }

   public VolumeSettings_T[] findListElementsByDesc(String desc) throws JConfException {

      ITransactionalGenericNode[] fni = genericNode.getAllSubNodes(desc);
      // As in the regex lookup, an empty or null result becomes null.
      if(fni == null || fni.length == 0) return null;

      VolumeSettings_T[] list = new VolumeSettings_T[fni.length];
      for(int i=0; i<fni.length; i++){

         list[i] = new VolumeSettings_T(fni[i],t);
      }
      return list;

   }


   public VolumeSettings_T[] getElementsInArray() throws JConfException {

     ITransactionalGenericNode[] list = genericNode.getListElements();
     // An empty list yields a zero-length array here, unlike the lookups, which return null.
     VolumeSettings_T[] vss = new VolumeSettings_T[list.length];

     for(int i=0; i<list.length; i++){
        vss[i] = new VolumeSettings_T(list[i],t);
    }

     return vss;
   }


   public VolumeSettings_T addNewListElement() throws JConfException {

      // The child is created under the transaction, and its wrapper gets the same transaction, so
      // further edits to it join that transaction.
      ITransactionalGenericNode newNode =  genericNode.addNewListElement(t);
      return new VolumeSettings_T(newNode,t); 

      

   }


   public  VolumeSettings_T addNewListElement(String suggestedGuid) throws JConfException {

      ITransactionalGenericNode newNode = genericNode.addNewListElement(t,suggestedGuid);
      return new VolumeSettings_T(newNode,t); 


   }

   public void removeListElement(IVolumeSettings_T toRemove) throws JConfException{

      // Unwraps to the node because the list stores nodes. A null argument throws
      // NullPointerException here before anything changes.
      ITransactionalGenericNode componentToRemove = toRemove.getGenericNode();

      // The removal is made under this list's transaction, even if the wrapper being removed was
      // built with a different one.
      genericNode.removeListElement(t,componentToRemove);

   }




  public VolumeList_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {

      // The new list wrapper reuses this instance's transaction.
      return new VolumeList_T(genericNode,t);
  }



  public ITransactionalGenericNode getGenericNode() {

    return genericNode;

  }

}
