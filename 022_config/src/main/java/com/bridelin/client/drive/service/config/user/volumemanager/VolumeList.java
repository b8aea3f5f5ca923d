/*
 * Wraps a configuration list node and turns its child nodes into VolumeSettings wrappers, with
 * every change applied directly and no transaction. Lookups wrap each matching child node,
 * additions return the new child already wrapped, and removal takes a wrapper and unwraps it to
 * its node. getParent wraps the parent as a VolumeManager. createTransactionalInstance builds a
 * VolumeList_T from a node and transaction supplied by the caller. The wrappers keep the node's
 * order.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeList implements IVolumeList {

   private IGenericNode genericNode;

   
   public VolumeList(IGenericNode genericNode) throws JConfException {
 
      // A null node is rejected up front, so the delegating methods below need no guard.
      if(genericNode == null)
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");

      this.genericNode = genericNode;

   }


 
   public Object getValue() {
     
     Object value = genericNode.getValue();

     if(value == null)
       return null;
 
     return value;

   }

   public void setValue(Object value) throws JConfException {
 
      genericNode.setValue(value);
   }






   public VolumeManager getParent() throws JConfException {
 
      if(genericNode.getParent() != null)
          return new VolumeManager(genericNode.getParent());
      else
         return null;
   }


 

   
   public VolumeSettings findListElement(String guid) throws JConfException {

      IGenericNode fni = genericNode.getSubNode(guid);
      // A missing child gives null rather than a VolumeSettings around null.
      if(fni == null) return null;

      return new VolumeSettings(fni);


   }
 
   public VolumeSettings[] findListElementsByRegEx(String regEx) throws JConfException {

      IGenericNode[] fni =  genericNode.getAllSubNodesWithDescAsRegEx(regEx); 
      // If nothing matches, the caller gets null, not an empty array, so callers must check for
      // null before iterating.
      if(fni == null || fni.length == 0) return null;

      // One wrapper per matched node at the same index. For example, two matches give fni.length 2
      // and wrappers at positions 0 and 1.
      VolumeSettings[] list = new VolumeSettings[fni.length];
      for(int i=0; i<fni.length; i++){

         list[i] = new VolumeSettings(fni[i]);
      }

      return list;

   }

   public VolumeSettings[] findListElementsByDesc(String desc) throws JConfException {

      IGenericNode[] fni = genericNode.getAllSubNodes(desc);
      // Same rule as the regex lookup: no match yields null instead of a zero-length array.
      if(fni == null || fni.length == 0) return null;

      VolumeSettings[] list = new VolumeSettings[fni.length];
      for(int i=0; i<fni.length; i++){

         list[i] = new VolumeSettings(fni[i]);
      }
      return list;

   }


   public VolumeSettings[] getElementsInArray() throws JConfException {

     IGenericNode[] list = genericNode.getListElements();
     // Unlike the lookups, an empty list gives a zero-length array here rather than null.
     VolumeSettings[] vss = new VolumeSettings[list.length];

     for(int i=0; i<list.length; i++){
        vss[i] = new VolumeSettings(list[i]);
    }

     return vss;
   }


   public VolumeSettings addNewListElement() throws JConfException {

      IGenericNode newNode =  genericNode.addNewListElement();
      // The child is created in the list node first and then wrapped, so the caller gets typed
      // access to the new element.
      return new VolumeSettings(newNode); 

      

   }


   public  VolumeSettings addNewListElement(String suggestedGuid) throws JConfException {

      IGenericNode newNode = genericNode.addNewListElement(suggestedGuid);
      return new VolumeSettings(newNode); 


   }

   public void removeListElement(IVolumeSettings toRemove) throws JConfException{

      // The list holds nodes, not wrappers, so the wrapper is unwrapped first. A null argument
      // throws NullPointerException on this line.
      IGenericNode componentToRemove = toRemove.getGenericNode();

      genericNode.removeListElement(componentToRemove);

   }




  public IVolumeList_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {

      // Only the arguments are used; this list's node is not carried over.
      return new VolumeList_T(genericNode,transaction);
  }



  public IGenericNode getGenericNode() {

    return genericNode;

  }

}
