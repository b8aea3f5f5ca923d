/*
 * Gives typed access to the Versioning configuration node and three of its named sub-settings. The
 * constructor looks up the sub-nodes DisableVersioningStateChange, DisableVersioning and
 * DisableCheckoutStateChange once and keeps a wrapper for each, so the getters return those cached
 * objects rather than querying the node again. Value, list and parent operations go directly to
 * the held IGenericNode. createTransactionalInstance builds a Versioning_T from the node and
 * transaction the caller supplies.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Typed wrapper around the Versioning configuration node and its sub-settings.</p>
 */
public class Versioning implements IVersioning
{
	private IGenericNode genericNode;
	/**
	 * The child wrappers are created once in the constructor and never replaced, so they stay
	 * bound to the sub-nodes found at construction time.
	 */
	private DisableVersioningStateChange _disableVersioningStateChange;
	private DisableVersioning _disableVersioning;
	private DisableCheckoutStateChange _disableCheckoutStateChange;
	public Versioning(IGenericNode genericNode)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		// The node must be assigned before the sub-node lookups below, because they read it
		// through this.genericNode.
		this.genericNode=genericNode;
		// The keys are fixed strings. If any lookup or child constructor throws, construction
		// stops and no Versioning object is returned.
		_disableVersioningStateChange = new DisableVersioningStateChange(this.genericNode.getSubNode("DisableVersioningStateChange"));
		_disableVersioning = new DisableVersioning(this.genericNode.getSubNode("DisableVersioning"));
		_disableCheckoutStateChange = new DisableCheckoutStateChange(this.genericNode.getSubNode("DisableCheckoutStateChange"));
	}
	
	public Object getValue()
	{
	    Object value=genericNode.getValue();
	    return value==null?null:value;
	}
	    
    public void setValue(Object value)throws JConfException
    {
        genericNode.setValue(value);
    }
    
	public GlobalSettings getParent()throws JConfException{
		return genericNode.getParent()!=null?new GlobalSettings(genericNode.getParent()):null;
	}

	public DisableVersioningStateChange getDisableVersioningStateChange(){
		// Returns the wrapper cached at construction, which is the same object on every call.
		return _disableVersioningStateChange;
	}

	public DisableVersioning getDisableVersioning(){
		return _disableVersioning;
	}

	public DisableCheckoutStateChange getDisableCheckoutStateChange(){
		return _disableCheckoutStateChange;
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
	
	public IVersioning_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		return new Versioning_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public IGenericNode getGenericNode(){
		return genericNode;
	}
}
