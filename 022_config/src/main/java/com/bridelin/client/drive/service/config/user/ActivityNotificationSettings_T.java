/*
 * Transactional counterpart of the activity notification settings wrapper: it sits at the same
 * tree position, but writes are routed through the transaction held in t. Reads go straight to the
 * node, while setValue and the list add and remove calls all pass t along. The child wrappers and
 * any parent or sibling wrapper made here get the same transaction, so one edit session covers
 * everything reached from this object.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* CONSTANT: Controls what happens when a drive activity (cloud change) happens
* JsNetors: Encapsulates the UI event notification notical settings by user 
* POSSIBLE_VALS: IActivityNotificationSettings
*/
public class ActivityNotificationSettings_T implements IActivityNotificationSettings_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * Transaction shared with the child, parent and sibling wrappers. Unlike the node, it is not
	 * checked in the constructor and is passed on as given.
	 */
	IConfigTransaction t;
	private FastOperations_T _fastOperations;
	private SlowOperations_T _slowOperations;
	
	/**
	 * The child wrappers are built with this.t only after it is assigned. Swapping those steps
	 * would hand them a null transaction.
	 */
	public ActivityNotificationSettings_T(ITransactionalGenericNode notrType, IConfigTransaction t) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		this.t = t;
		_fastOperations = new FastOperations_T(genericNode.getSubNode( "fastOperations" ), this.t);
		_slowOperations = new SlowOperations_T(genericNode.getSubNode( "slowOperations" ), this.t);
	}
	
	/**
	 * Reads ignore t and return the node's value unchanged, null included.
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
        // The write is recorded under t rather than applied straight to the node, unlike setValue
        // on the plain class.
        genericNode.setValue(t, value);
    }
    
    /**
     * The parent wrapper joins the same transaction. A new one is built per call, and the result
     * is null at the tree root.
     */
    public UiSettings_T getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new UiSettings_T(genericNode.getParent(), t);
        } else {
        	return null;
        }
    }	
		
    public FastOperations_T getFastOperations_T() { 
        return _fastOperations;
    }
	
    public SlowOperations_T getSlowOperations_T() { 
    	return _slowOperations;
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
	 * Additions and removals carry t, while lookups such as findListElement and getElementsInArray
	 * do not take it.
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
     * Builds a wrapper for another node that shares this object's transaction. The plain class's
     * createTransactionalInstance instead takes the transaction as an argument.
     */
    public ActivityNotificationSettings_T createInstance(ITransactionalGenericNode node) throws JConfException {
    	return new ActivityNotificationSettings_T(node, t);
    }
    
	public ITransactionalGenericNode getGenericNode() { return this.genericNode; }

}
