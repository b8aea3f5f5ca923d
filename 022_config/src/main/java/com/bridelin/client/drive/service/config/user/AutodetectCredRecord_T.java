/*
 * Transactional form of the credential record. Reads go to the node directly, while value writes
 * and list edits pass the held transaction t. Both child wrappers, the parent wrapper and sibling
 * records from createInstance all receive the same t, so their edits join one transaction. The
 * constructor does the sub-node lookups once and caches the two child wrappers.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AutodetectCredRecord_T implements IAutodetectCredRecord_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * Shared with every wrapper this object creates; it is not validated and is passed on as
	 * received.
	 */
	IConfigTransaction t;
	private LastUsedServerUrl_T _lastUsedServerUrl;
	private LastUsedUserName_T _lastUsedUserName;
	
	/**
	 * t is stored before the child wrappers are built, because they take this.t. Reversing the
	 * order would give them null.
	 */
	public AutodetectCredRecord_T(ITransactionalGenericNode notrType, IConfigTransaction t) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		this.t = t;
		_lastUsedServerUrl = new LastUsedServerUrl_T(genericNode.getSubNode( "lastUsedServerUrl" ), this.t);
		_lastUsedUserName = new LastUsedUserName_T(genericNode.getSubNode( "lastUsedUserName" ), this.t);
	}
	
	public Object getValue() {
        Object v = genericNode.getValue();
        if(v != null) {
            return (v);
        } else {
            return null;
        }
    }
    
    public void setValue( java.lang.Object value ) throws JConfException { 
        // The value is staged in t rather than written straight to the node.
        genericNode.setValue(t, value);
    }
    
    /**
     * The parent list wrapper joins the same transaction; null at the root.
     */
    public AutodetectProxyCreds_T getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new AutodetectProxyCreds_T(genericNode.getParent(), t);
        } else {
        	return null;
        }
    }	
		
    public LastUsedServerUrl_T getLastUsedServerUrl_T() { 
        return _lastUsedServerUrl;
    }
	
    public LastUsedUserName_T getLastUsedUserName_T() { 
    	return _lastUsedUserName;
    }

	public ITransactionalGenericNode findListElement(String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}
	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}
	/**
	 * Only mutations take t; the lookups above go to the node without it.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(t);
	}
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(t, name);
	}
	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		genericNode.removeListElement(t, node);
	}
    
    /**
     * Creates a record over another node, tied to this record's transaction rather than a new one.
     */
    public AutodetectCredRecord_T createInstance(ITransactionalGenericNode node) throws JConfException {
    	return new AutodetectCredRecord_T(node, t);
    }
    
	public ITransactionalGenericNode getGenericNode() { return this.genericNode; }

}
