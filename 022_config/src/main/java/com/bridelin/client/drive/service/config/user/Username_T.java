/*
 * Transactional counterpart of Username: exposes one transactional node as a String and keeps the
 * IConfigTransaction it was created with. setValue and the list edits pass that t to the node.
 * Reads and lookups query the node directly. getParent and createInstance hand the same t to the
 * wrappers they create, so a parent, this entry and any sibling made through createInstance all
 * write through one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Username_T implements IUsername_T {

	private ITransactionalGenericNode genericNode;
	/**
	 * Shared with every wrapper this one creates. It is not checked for null; only the node is.
	 */
	IConfigTransaction t ;

	public Username_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// A null node fails here rather than with a NullPointerException on the first later call.
		if(genericNode == null)
				throw new IllegalArgumentJConfExcpetion(
					IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		
		this.genericNode = genericNode;
		
		this.t = t;
	}
	


	/**
	 * A non-String value makes the cast throw ClassCastException. Null passes through.
	 */
	public  String getValue(){
		
		
			Object val = genericNode.getValue();
			if(val == null)
			{
			return null;
			}
			return  (String)val;
	}
	
	public  void setValue( String value) throws JConfException
	{
		
			// The write goes through t.
			genericNode.setValue( t, value );
	}
	

	
	/**
	 * Returns null at a root node. Otherwise each call builds a new UserSettings_T with the same
	 * t, repeating that constructor's wrapping of every named sub-node.
	 */
	public  UserSettings_T getParent() throws JConfException
	{
		
			if(genericNode.getParent() != null)
			{
			UserSettings_T parent = new UserSettings_T(genericNode.getParent(), t);
			return parent;
			}
			return null;
		
	}
	

	public  ITransactionalGenericNode findListElement( String desc) throws JConfException
	{
		
			return genericNode.getSubNode(desc);
	}
	
	public  ITransactionalGenericNode[] findListElementsByRegEx( String regEx) throws JConfException
	{
		
			return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public  ITransactionalGenericNode[] findListElementsByDesc( String desc) throws JConfException
	{
		
			return genericNode.getAllSubNodes(desc);
	}
	
	public  ITransactionalGenericNode[] getElementsInArray(){
		
			return genericNode.getListElements();
	}
	
	public  ITransactionalGenericNode addNewListElement() throws JConfException {
		
		        return genericNode.addNewListElement(t);
	}
	
	public  ITransactionalGenericNode addNewListElement( String desc) throws JConfException {
		
		        return genericNode.addNewListElement(t, desc);
	}
	
	/**
	 * Removal is done through t, like the other edits.
	 */
	public  void removeListElement( ITransactionalGenericNode listElement) throws JConfException {
	
		        genericNode.removeListElement(t, listElement);
	}
	
    /**
     * Creates a Username_T for a different node while keeping this wrapper's transaction.
     */
    public Username_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        return new Username_T(genericNode, t);
    }
    
    public ITransactionalGenericNode getGenericNode(){
	   return genericNode;
    }
}
