/*
 * Typed wrapper over one transactional configuration node whose value is handled as an untyped
 * Object. Each write-side call (setValue and the two list-edit kinds) hands the stored transaction
 * t to the node. Reads and lookups go straight to the node and take no transaction. getParent and
 * createInstance build new wrappers that reuse the same t, so a whole tree of wrappers passes one
 * transaction to its nodes.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserHnd_T implements IUserHnd_T{
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Transaction passed to every mutating node call. Only genericNode is checked for null; t is
	 * stored as given.
	 */
	IConfigTransaction t ;
	
	public UserHnd_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Checking here means every later method can call genericNode without testing it.
		if(genericNode == null)
				throw new IllegalArgumentJConfExcpetion(
					IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		
		this.genericNode = genericNode;
		
		this.t = t;
	}
	
	public Object getValue(){
		
			Object val = genericNode.getValue();
			if(val == null)
			{
			return null;
			}
			return  val;
	}
	
	public void setValue(Object value) throws JConfException{
		
			genericNode.setValue(t, value );
	}
	
	/**
	 * Returns null at a root node. Otherwise each call builds a fresh UserSettings_T, whose
	 * constructor wraps all of the parent's named sub-nodes again, so each call repeats that work.
	 */
	public UserSettings_T getParent() throws JConfException{
		
			if(genericNode.getParent() != null)
			{
			UserSettings_T parent = new UserSettings_T(genericNode.getParent(), t);
			return parent;
			}
			return null;
	}
	
	/**
	 * Returns the raw sub-node that matches desc, not a typed wrapper.
	 */
	public ITransactionalGenericNode findListElement(String desc) throws JConfException
	{
			
			return genericNode.getSubNode(desc);
	}
	
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException
	{
			
			return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
	{
			
			return genericNode.getAllSubNodes(desc);
	}
	
	public ITransactionalGenericNode[] getElementsInArray(){
		
			return genericNode.getListElements();
	}
	
	 /**
	  * The new element is added through t, so it is tied to the same transaction as this wrapper's
	  * other writes.
	  */
	 public ITransactionalGenericNode addNewListElement() throws JConfException {
			
		        return genericNode.addNewListElement(t);
	 }

	 public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
			
		        return genericNode.addNewListElement(t, desc);
	 }
	
	 public void removeListElement(ITransactionalGenericNode listElement) throws JConfException {
	
		        genericNode.removeListElement(t, listElement);
	 }

    /**
     * Wraps another node as UserHnd_T bound to this wrapper's transaction, so writes through the
     * new wrapper pass the same t.
     */
    public UserHnd_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
	return new UserHnd_T(genericNode, t);
    }
    
    public ITransactionalGenericNode getGenericNode(){
	   return genericNode;
    }
}
