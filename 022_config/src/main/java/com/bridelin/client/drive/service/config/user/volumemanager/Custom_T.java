package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Typed wrapper.
*/
public class Custom_T implements ICustom_T{
   /**
    * Transactional node: every write through this wrapper passes the transaction held below.
    */
   private ITransactionalGenericNode genericNode;

   /**
    * Shared with the "Bridelin" child, the parent and createInstance wrappers, so they all write
    * into one transaction.
    */
   IConfigTransaction transaction;

   //next level typed wrrapers
   
   private Bridelin_T _bridelin;
   	

   /**
   * Constructor.
   * @param gn Generic JConfig node bound to this node.
   * @param confTr Configuration transaction.
   * @throws JConfException JConf API.
   */
   public Custom_T(ITransactionalGenericNode gn, IConfigTransaction confTr) throws JConfException{

      // A null node is rejected with code 8010 before the transaction or the child is set.
      if(gn == null){
         throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");         
      }
      genericNode = gn;
      
      // Must be assigned before the "Bridelin" child just below is built, because the child receives
      // this transaction. The child is created once per instance.
      transaction = confTr;
   
      //init next level wrappers
      
      _bridelin = new Bridelin_T(genericNode.getSubNode("Bridelin"), transaction);      
      
   }

   /**
   * @return Returns the value associated with this element.
   */
   public Object getValue(){
      // Object-typed element: the stored value is returned as it is, and unset comes back as null.
      Object obj = genericNode.getValue();
      if(obj == null){
         return null;
      }
      return obj;
   }

   /**
   * Sets the value associated with this element.
   * @param value The value to be set with this element.
   * @throws JConfException JConf API.
   */
   public void setValue(Object value) throws JConfException{
      // The write is made under the held transaction, never one supplied by the caller.
      genericNode.setValue(transaction, value);
   }   
   
   
   
   /**
   * @return Returns parent node (or null if no parent exists).
   * @throws JConfException JConf API.
   */
   public VolumeSettings_T getParent() throws JConfException{
      // The parent is looked up twice, and a fresh VolumeSettings_T on the same transaction is
      // built on each call.
      if(genericNode.getParent() != null){
         return new VolumeSettings_T(genericNode.getParent(), transaction);         
      }
      else{
         return null;
      }      
   }
		
	
	/**
	* Access to wrapper for element "Bridelin".
	*/	     
	public Bridelin_T getBridelin_T(){
		// Returns the child built in the constructor. It stays bound to the node and transaction
		// fixed at construction.
		return _bridelin;
	}
	
	
	
	/**
	* In case the generic node is list, returns the subnodes of list element,
	* defined by search parameter.
	* @param desc Logical name of the subnode.
	* @return Searched sublist element or null if does not exist.
	* @throws JConfException JConf API.
	*/
	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
	   return genericNode.getSubNode(desc);
	}	
	
	
	/**
	* In case the generic node is list, returns ALL the subnodes of list element, which match
	* regExpression given as input parameter.
	* @param regExp Regular expression matched against the subnode names.
	* @return Matching sublist elements.
	* @throws JConfException JConf API.
	*/
	public ITransactionalGenericNode[] findListElementsByRegEx(String regExp) throws JConfException {
	   return genericNode.getAllSubNodesWithDescAsRegEx(regExp);
	}	
	
	
	/**
	* In case the generic node is list, returns ALL the subnodes of list element, which match
	* name given as input parameter.
	* @param desc Logical name of the subnode.
	* @return Matching sublist elements.
	* @throws JConfException JConf API.
	*/
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
	   return genericNode.getAllSubNodes(desc);
	}	
	
	
	/**
	* Returns ALL the subnodes of list element.
	* @return Array with atrribute elements.
	*/
	public ITransactionalGenericNode[] getElementsInArray() {
	   return genericNode.getListElements();
	}



   /**
   * In case the generic node is list, adds a new element into this list. 
   * @return The generic node of newly added list element.
   * @throws JConfException JConf API.
   */
   public ITransactionalGenericNode addNewListElement() throws JConfException{
      // The element is added under the held transaction.
      return genericNode.addNewListElement(transaction);
   }

   /**
   * In case the generic node is list, adds a new element into this list. 
   * The new element name is given as parameter.
   * @return The generic node of newly added list element.
   * @throws JConfException JConf API.
   */
   public ITransactionalGenericNode addNewListElement(String name) throws JConfException{
      return genericNode.addNewListElement(transaction, name);
   }



   /**
   * In case the generic node is list, removes the given element fromt this list.
   * @param el Generic element, which is an element of this list.
   * @throws JConfException JConf API.
   */
   public void removeListElement(ITransactionalGenericNode el) throws JConfException{
      // The removal is made under the held transaction.
      genericNode.removeListElement(transaction, el);
   }



   /**
   * Creates an instance of wrapper type for element.
   * @param gn Generic node on which wrapper is created.
   * @throws JConfException JConf API.
   */
   public Custom_T createInstance(ITransactionalGenericNode gn) throws JConfException{
      // The given node is bound to this wrapper's transaction, and a new "Bridelin" child is built
      // for it. A null node fails with code 8010.
      return new Custom_T(gn, transaction);
   }
   
    
    /**
    * Access to underlying generic node.
    * @return Underlying generic node.
    */
    public ITransactionalGenericNode getGenericNode() {
        // Returns the node itself. Direct writes on it need their own transaction argument.
        return genericNode;
    }
   		
}
