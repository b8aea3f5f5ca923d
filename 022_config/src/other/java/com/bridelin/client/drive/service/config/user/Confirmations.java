/*
 * Typed wrapper over the confirmations settings node, exposing one child entry, the
 * conflict-discard confirmation switch. The constructor looks up that sub-node once and caches its
 * wrapper. The value accessors and list helpers forward to the raw node, and getParent returns a
 * new UiSettings wrapper. createTransactionalInstance builds the transactional counterpart over a
 * given node and transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* CONSTANT: Whether to show certain obnoxious confirmations
* JsNetors: Encapsulates various types of confirmation dialogs 
* POSSIBLE_VALS: IConfirmations
*/
public class Confirmations implements IConfirmations {
	/**
	 * Backing node; set once in the constructor and non-null afterwards.
	 */
	private IGenericNode genericNode;
	private ShowConflictDiscardConfirmation _showConflictDiscardConfirmation;
	
	/**
	 * Rejects a null node before the sub-node lookup. The child wrapper is created here, so any
	 * error from the lookup is thrown at construction.
	 */
	public Confirmations(IGenericNode notrType) throws JConfException {
		if(notrType == null) {
			throw new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init.");
		}

		this.genericNode = notrType;
		_showConflictDiscardConfirmation = new ShowConflictDiscardConfirmation(genericNode.getSubNode( "showConflictDiscardConfirmation" ));
	}
	
	/**
	 * Returns the node's own value, null when unset.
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
     * A new UiSettings per call; null when this node is the root.
     */
    public UiSettings getParent() throws JConfException { 
        if(genericNode.getParent() != null) {
        	return new UiSettings(genericNode.getParent());
        } else {
        	return null;
        }
    }	
		
    /**
     * Returns the wrapper cached by the constructor, so repeated calls give the same object.
     */
    public ShowConflictDiscardConfirmation getShowConflictDiscardConfirmation() { 
        return _showConflictDiscardConfirmation;
    }

	/**
	 * List helpers return raw nodes rather than typed wrappers.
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
     * The returned wrapper writes through t; this object's node is written only through its own
     * methods.
     */
    public IConfirmations_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    	return new Confirmations_T(node, t);
    }
    
	public IGenericNode getGenericNode() { return this.genericNode; }

}
