/*
 * Exposes a boolean setting held in a non-transactional configuration node: reads convert the
 * node's stored Object to a primitive, and writes and list operations go directly to the node.
 * getParent wraps the parent as GlobalSettings. createTransactionalInstance builds a
 * UseJCIFSforNTLM_T from the node and transaction the caller supplies, not from the node held
 * here.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Typed wrapper around the boolean UseJCIFSforNTLM configuration node.</p>
 */
public class UseJCIFSforNTLM implements IUseJCIFSforNTLM
{
	private IGenericNode genericNode;
	/**
	 * Refusing a null node here is what lets every method below call genericNode without a null
	 * check.
	 */
	public UseJCIFSforNTLM(IGenericNode genericNode)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		this.genericNode=genericNode;
	}
	
	public boolean getValue()
	{
	    Object value=genericNode.getValue();
	    // Null reads as false, so a missing value and an explicit false look the same to callers.
	    // A non-Boolean value throws ClassCastException.
	    return value==null?false:((Boolean)value).booleanValue();
	}
	    
    public void setValue(boolean value)throws JConfException
    {
        genericNode.setValue(value);
    }
    
	public GlobalSettings getParent()throws JConfException{
		// A new GlobalSettings is built on every call, and null is returned when the node has no
		// parent.
		return genericNode.getParent()!=null?new GlobalSettings(genericNode.getParent()):null;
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
	
	public IUseJCIFSforNTLM_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		return new UseJCIFSforNTLM_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
