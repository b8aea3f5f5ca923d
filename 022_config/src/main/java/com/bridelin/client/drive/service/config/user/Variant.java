/*
 * Typed wrapper that exposes one plain configuration node as a String value, with a Locale wrapper
 * as its parent. Reads and writes act directly on the node with no transaction.
 * createTransactionalInstance gives the Variant_T counterpart bound to an IConfigTransaction. The
 * list-element methods hand back raw IGenericNode objects, not typed wrappers.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Variant implements IVariant  {


	private IGenericNode genericNode;

	/**
	 * Only the node is required; a null node raises IllegalArgumentJConfExcpetion, so any wrapper
	 * that builds a Variant from a null sub-node fails at that point.
	 */
	public Variant( IGenericNode genericNode) throws JConfException{
		
		if(genericNode == null)
				 throw new IllegalArgumentJConfExcpetion(
							IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		
		this.genericNode = genericNode;
		
	}

	
	/**
	 * The value is cast to String, so a node with a non-String value throws ClassCastException.
	 * Null is returned unchanged.
	 */
	public  String getValue(){
		
		
			Object val = genericNode.getValue();
			if(val == null)
				return null;
			return  (String)val;
	}
	
	public  void setValue( String value) throws JConfException
	{
		
			genericNode.setValue( value);
	}
	

	
	/**
	 * Returns null at a root node. Otherwise it builds a new Locale around the parent node on
	 * every call, so two calls give two separate wrapper objects.
	 */
	public  Locale getParent() throws JConfException
	{
		
			if(genericNode.getParent() != null)
			return new Locale(genericNode.getParent());
			return null;
		
	}
	

	public  IGenericNode findListElement( String desc) throws JConfException
	{
		
			return genericNode.getSubNode(desc);
	}
	
	public  IGenericNode[] findListElementsByRegEx( String regEx) throws JConfException
	{
		
			return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public  IGenericNode[] findListElementsByDesc( String desc) throws JConfException
	{
		
			return genericNode.getAllSubNodes(desc);
	}
	
	public  IGenericNode[] getElementsInArray(){
		
			return genericNode.getListElements();
	}
	
	public  IGenericNode addNewListElement() throws JConfException {
		
		        return genericNode.addNewListElement();
	}
	
	public  IGenericNode addNewListElement( String desc) throws JConfException {
		
		        return genericNode.addNewListElement(desc);
	}
	
	public  void removeListElement( IGenericNode listElement) throws JConfException {

		        genericNode.removeListElement(listElement);
	}
	
    /**
     * The result wraps the node given as an argument, not this wrapper's node, and is bound to t.
     */
    public IVariant_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        return new Variant_T(genericNode, t);
    }
    
    public IGenericNode getGenericNode(){
	   return genericNode;
    }
}
