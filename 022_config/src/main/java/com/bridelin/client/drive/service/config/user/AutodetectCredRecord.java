/*
 * Typed view over a single credential record node, with child entries for the last used server URL
 * and user name. The constructor looks up both sub-nodes once and caches their wrappers. getParent
 * climbs to the enclosing AutodetectProxyCreds list, and the list helpers forward to the raw node.
 * createTransactionalInstance produces the matching transactional record over a given node and
 * transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AutodetectCredRecord implements IAutodetectCredRecord {
	/**
	 * Set once in the constructor and non-null from then on.
	 */
	private IGenericNode genericNode;
	private LastUsedServerUrl _lastUsedServerUrl;
	private LastUsedUserName _lastUsedUserName;
	
	/**
	 * Rejects a null node before looking up the lastUsedServerUrl and lastUsedUserName sub-nodes,
	 * so a constructed record holds both child wrappers.
	 */
	public AutodetectCredRecord(IGenericNode notrType) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		_lastUsedServerUrl = new LastUsedServerUrl(genericNode.getSubNode( "lastUsedServerUrl" ));
		_lastUsedUserName = new LastUsedUserName(genericNode.getSubNode( "lastUsedUserName" ));
	}
	
	/**
	 * Returns the node's own value unchanged; null when unset.
	 */
	public Object getValue() {
        Object v = genericNode.getValue();
        if(v != null) {
            return (v);
        } else {
            return null;
        }
    }
    
    public void setValue( java.lang.Object value ) throws JConfException { 
        genericNode.setValue(value);
    }
    
    /**
     * Builds a new AutodetectProxyCreds on each call; null when the node has no parent.
     */
    public AutodetectProxyCreds getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new AutodetectProxyCreds(genericNode.getParent());
        } else {
        	return null;
        }
    }	
		
    public LastUsedServerUrl getLastUsedServerUrl() { 
        return _lastUsedServerUrl;
    }
	
    public LastUsedUserName getLastUsedUserName() { 
    	return _lastUsedUserName;
    }

	/**
	 * These return raw nodes, unlike the typed record lookups on AutodetectProxyCreds.
	 */
	public IGenericNode findListElement(String desc) throws JConfException {
		return genericNode.getSubNode(desc);
	}
	public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(desc);
	}
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return genericNode.getAllSubNodes(desc);
	}
	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}
	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}
	public IGenericNode addNewListElement(String name) throws JConfException {
		return genericNode.addNewListElement(name);
	}
	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);
	}
    
    /**
     * The result writes through t, leaving this non-transactional record untouched.
     */
    public IAutodetectCredRecord_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    	return new AutodetectCredRecord_T(node, t);
    }
    
	public IGenericNode getGenericNode() { return this.genericNode; }

}
