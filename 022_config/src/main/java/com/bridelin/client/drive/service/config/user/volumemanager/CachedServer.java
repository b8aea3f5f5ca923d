package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Typed wrapper.
*/
public class CachedServer implements ICachedServer{
   /**
    * Non-transactional node: writes below go straight to it with no transaction argument.
    */
   private IGenericNode genericNode;


   /**
   * Constructor.
   * @param gn Generic JConfig node bound to this node.
   * @throws JConfException JConf API.
   */
   public CachedServer(IGenericNode gn) throws JConfException{

      // A null node is rejected with code 8010, so no instance ever holds a null node.
      if(gn == null){
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");         
      }
      genericNode = gn;
      
   }

   /**
   * @return Returns the value associated with this element.
   */
   public String getValue(){
      // String-typed element: an unset value is returned as null. A stored non-String value makes
      // the cast below throw ClassCastException.
      Object obj = genericNode.getValue();
      if(obj == null){
         return null;
      }
      return (String)obj;
   }

   /**
   * Sets the value associated with this element.
   * @param value The value to be set with this element.
   * @throws JConfException JConf API.
   */
   public void setValue(String value) throws JConfException{
      // Written directly on the node. No transaction is involved, unlike CachedServer_T.
      genericNode.setValue(value);
   }   
   
   
   
   /**
   * @return Returns parent node (or null if no parent exists).
   * @throws JConfException JConf API.
   */
   public VolumeSettings getParent() throws JConfException{
      // Each call builds a new VolumeSettings on the parent node, so results should not be
      // compared by identity.
      if(genericNode.getParent() != null){
         return new VolumeSettings(genericNode.getParent());         
      }
      else{
         return null;
      }      
   }
		
	
	
	/**
	* In case the generic node is list, returns the subnodes of list element,
	* defined by search parameter.
	* @param desc Logical name of the subnode.
	* @return Searched sublist element or null if does not exist.
	* @throws JConfException JConf API.
	*/
	public IGenericNode findListElement(String desc) throws JConfException {
	   return genericNode.getSubNode(desc);
	}	
	
	
	/**
	* In case the generic node is list, returns ALL the subnodes of list element, which match
	* regExpression given as input parameter.
	* @param regExp Regular expression matched against the subnode names.
	* @return Matching sublist elements.
	* @throws JConfException JConf API.
	*/
	public IGenericNode[] findListElementsByRegEx(String regExp) throws JConfException {
	   return genericNode.getAllSubNodesWithDescAsRegEx(regExp);
	}	
	
	
	/**
	* In case the generic node is list, returns ALL the subnodes of list element, which match
	* name given as input parameter.
	* @param desc Logical name of the subnode.
	* @return Matching sublist elements.
	* @throws JConfException JConf API.
	*/
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
	   return genericNode.getAllSubNodes(desc);
	}	
	
	
	/**
	* Returns ALL the subnodes of list element.
	* @return Array with atrribute elements.
	*/
	public IGenericNode[] getElementsInArray() {
	   return genericNode.getListElements();
	}



   /**
   * In case the generic node is list, adds a new element into this list. 
   * @return The generic node of newly added list element.
   * @throws JConfException JConf API.
   */
   public IGenericNode addNewListElement() throws JConfException{
      // Added directly to the node, without a transaction.
      return genericNode.addNewListElement();
   }

   /**
   * In case the generic node is list, adds a new element into this list. 
   * The new element name is given as parameter.
   * @return The generic node of newly added list element.
   * @throws JConfException JConf API.
   */
   public IGenericNode addNewListElement(String name) throws JConfException{
      return genericNode.addNewListElement(name);
   }



   /**
   * In case the generic node is list, removes the given element fromt this list.
   * @param el Generic element, which is an element of this list.
   * @throws JConfException JConf API.
   */
   public void removeListElement(IGenericNode el) throws JConfException{
      // Removed directly from the node, without a transaction.
      genericNode.removeListElement(el);
   }



   /**
   * Creates a transcational instance of wrapper type for element.
   * @param gn Generic node on which wrapper is created.
   * @throws JConfException JConf API.
   */
   public ICachedServer_T createTransactionalInstance(ITransactionalGenericNode gn, IConfigTransaction confTrans) throws JConfException{
      // The result is bound only to the given node and transaction. This wrapper's own node is not
      // used, so gn must already be the matching element.
      return new CachedServer_T(gn, confTrans);
   }
   
    
    /**
    * Access to underlying generic node.
    * @return Underlying generic node.
    */
    public IGenericNode getGenericNode() {
        // Returns the held node itself, so values written through it are what getValue reads.
        return genericNode;
    }
   		
}
