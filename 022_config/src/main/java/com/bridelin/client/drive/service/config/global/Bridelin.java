/*
 * Gives typed access to one configuration node by holding an IGenericNode and forwarding reads,
 * writes, lookups and list changes straight to it, with no state of its own beyond that reference.
 * The parent comes back wrapped as Custom. createTransactionalInstance builds a Bridelin_T from a
 * transactional node and transaction that the caller supplies, and ignores the node held here.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Typed wrapper around the Bridelin configuration node.</p>
 */
public class Bridelin implements IBridelin
{
	private IGenericNode genericNode;
	/**
	 * A null node is rejected up front, so every later forwarding call can dereference genericNode
	 * without a check.
	 */
	public Bridelin(IGenericNode genericNode)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		this.genericNode=genericNode;
	}
	
	public Object getValue()
	{
	    // Returns the node's raw value unchanged, including null when the node holds none.
	    Object value=genericNode.getValue();
	    return value==null?null:value;
	}
	    
    public void setValue(Object value)throws JConfException
    {
        genericNode.setValue(value);
    }
    
	public Custom getParent()throws JConfException{
		// Builds a new Custom wrapper on each call, so two calls give distinct objects over the
		// same parent node. A node with no parent gives null.
		return genericNode.getParent()!=null?new Custom(genericNode.getParent()):null;
	}

	public IGenericNode findListElement(String key)throws JConfException{
		return genericNode.getSubNode(key);
	}
	
	public IGenericNode[] findListElementsByRegEx(String regEx)throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public IGenericNode[] findListElementsByDesc(String currentDesc)throws JConfException{
		return genericNode.getAllSubNodes(currentDesc);
	}

	public IGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}
	
	public IGenericNode addNewListElement()throws JConfException{
		return genericNode.addNewListElement();
	}
	
	public IGenericNode addNewListElement(String keyName)throws JConfException{
		return genericNode.addNewListElement(keyName);
	}

	public void removeListElement(IGenericNode node)throws JConfException{
		genericNode.removeListElement(node);
	}
	
	public IBridelin_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		return new Bridelin_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
