/*
 * Transactional counterpart of Versioning. It wraps an ITransactionalGenericNode, and its
 * constructor looks up the three sub-nodes DisableVersioningStateChange, DisableVersioning and
 * DisableCheckoutStateChange and caches a transactional wrapper for each, giving every child the
 * same IConfigTransaction. Reads go straight to the node, while setValue and the list additions
 * and removals pass that transaction to it. getParent and createInstance also hand on the
 * transaction, so all wrappers reached from here share one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *  <p>Transactional typed wrapper around the Versioning configuration node and its sub-settings.</p>
 */
public class Versioning_T implements IVersioning_T
{
	private ITransactionalGenericNode genericNode;
	/**
	 * This field is package-private and set once in the constructor. The same reference goes to
	 * each child wrapper, the parent wrapper and instances from createInstance.
	 */
	IConfigTransaction transaction;
	private DisableVersioningStateChange_T _disableVersioningStateChange;
	private DisableVersioning_T _disableVersioning;
	private DisableCheckoutStateChange_T _disableCheckoutStateChange;
	public Versioning_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
		if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");		
		this.genericNode=genericNode;
		// Both fields must be set before the child wrappers are built, because the child
		// constructors below receive this transaction and read this.genericNode. The transaction
		// itself is not null-checked.
		this.transaction=transaction;
		// Children are created eagerly with fixed keys. If any lookup or child constructor throws,
		// no Versioning_T is produced.
		_disableVersioningStateChange = new DisableVersioningStateChange_T(this.genericNode.getSubNode("DisableVersioningStateChange"),transaction);
		_disableVersioning = new DisableVersioning_T(this.genericNode.getSubNode("DisableVersioning"),transaction);
		_disableCheckoutStateChange = new DisableCheckoutStateChange_T(this.genericNode.getSubNode("DisableCheckoutStateChange"),transaction);
	}
	
	public Object getValue()
	{
	    Object value=genericNode.getValue();
	    return value==null?null:value;
	}
	    
    public void setValue(Object value)throws JConfException
    {
        genericNode.setValue(transaction,value);
    }
    
	public GlobalSettings_T getParent()throws JConfException{
		return genericNode.getParent()!=null?new GlobalSettings_T(genericNode.getParent(),transaction):null;
	}

	public DisableVersioningStateChange_T getDisableVersioningStateChange_T(){
		// Returns the child cached at construction. These getter names end in _T, unlike the
		// getters in Versioning.
		return _disableVersioningStateChange;
	}

	public DisableVersioning_T getDisableVersioning_T(){
		return _disableVersioning;
	}

	public DisableCheckoutStateChange_T getDisableCheckoutStateChange_T(){
		return _disableCheckoutStateChange;
	}
	public ITransactionalGenericNode findListElement(String key)throws JConfException{
		return genericNode.getSubNode(key);
	}
	
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public ITransactionalGenericNode[] findListElementsByDesc(String currentDesc)throws JConfException{
		return genericNode.getAllSubNodes(currentDesc);
	}

	public ITransactionalGenericNode[] getElementsInArray(){
		return genericNode.getListElements();
	}
	
	public ITransactionalGenericNode addNewListElement()throws JConfException{
		return genericNode.addNewListElement(transaction);
	}
	
	public ITransactionalGenericNode addNewListElement(String keyName)throws JConfException{
		return genericNode.addNewListElement(transaction, keyName);
	}

	public void removeListElement(ITransactionalGenericNode node)throws JConfException{
		genericNode.removeListElement(transaction, node);
	}
	
	public Versioning_T createInstance(ITransactionalGenericNode genericNode)throws JConfException{
		// Wraps a different node under this wrapper's transaction, which also builds new child
		// wrappers for that node's sub-settings.
		return new Versioning_T(genericNode, transaction);
	}
	
	/**
	 * Returns the generic node.
	 * @return Returns the generic node.
	 */
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
