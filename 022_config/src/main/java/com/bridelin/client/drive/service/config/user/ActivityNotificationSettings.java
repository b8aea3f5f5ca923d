/*
 * Wraps one configuration tree node as typed activity notification settings, with read and write
 * access to its value and to two child sections. The constructor looks up the fastOperations and
 * slowOperations sub-nodes once and caches their wrappers, so the getters return the same objects
 * each time. getParent builds a new UiSettings wrapper on each call, and the list helpers pass
 * straight through to the untyped node. createTransactionalInstance builds the transactional twin
 * over a given node and transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* CONSTANT: Controls what happens when a drive activity (cloud change) happens
* JsNetors: Encapsulates the UI event notification notical settings by user 
* POSSIBLE_VALS: IActivityNotificationSettings
*/
public class ActivityNotificationSettings implements IActivityNotificationSettings {
	/**
	 * Backing node, set once in the constructor and non-null from then on; every method here reads
	 * or writes through it.
	 */
	private IGenericNode genericNode;
	private FastOperations _fastOperations;
	private SlowOperations _slowOperations;
	
	/**
	 * Rejects a null node before any sub-node lookup. The child wrappers are built eagerly here,
	 * so any exception from those lookups is thrown at construction.
	 */
	public ActivityNotificationSettings(IGenericNode notrType) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		_fastOperations = new FastOperations(genericNode.getSubNode( "fastOperations" ));
		_slowOperations = new SlowOperations(genericNode.getSubNode( "slowOperations" ));
	}
	
	/**
	 * Returns the node's value as it is; an unset value comes back as null.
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
     * Each call builds a new UiSettings, so two calls give distinct wrappers over the same parent.
     * At the root of the tree this returns null.
     */
    public UiSettings getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new UiSettings(genericNode.getParent());
        } else {
        	return null;
        }
    }	
		
    public FastOperations getFastOperations() { 
        return _fastOperations;
    }
	
    public SlowOperations getSlowOperations() { 
    	return _slowOperations;
    }

	/**
	 * These list helpers return raw nodes, not typed wrappers; desc is the sub-node description
	 * the node API searches by.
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
     * The returned object writes through the given transaction instead of directly to the node.
     */
    public IActivityNotificationSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    	return new ActivityNotificationSettings_T(node, t);
    }
    
	public IGenericNode getGenericNode() { return this.genericNode; }

}
