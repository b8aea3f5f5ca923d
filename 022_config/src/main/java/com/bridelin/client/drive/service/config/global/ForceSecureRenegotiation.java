/*
 * Wraps one boolean configuration node for direct, non-transactional reads and writes. getValue
 * reads the node on each call and maps a missing value to false. setValue and the list methods act
 * straight on the node. createTransactionalInstance moves to the transactional
 * ForceSecureRenegotiation_T for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ForceSecureRenegotiation implements IForceSecureRenegotiation {
    private IGenericNode genericNode;

public ForceSecureRenegotiation(IGenericNode genericNodeParameter)
 throws JConfException {
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
    }

    /**
     * A null value reads as false, so an unset node and one set to false look alike. A non-null
     * value that is not a Boolean makes the cast throw ClassCastException.
     */
    public boolean getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return Boolean.valueOf("false").booleanValue();
        }
        return ((Boolean)ret).booleanValue();
    }

    /**
     * Writes without a transaction; for a transactional write, go through
     * createTransactionalInstance.
     */
    public void setValue(boolean arg) throws JConfException {
        genericNode.setValue(arg);
    }

    /**
     * Each call builds a new GlobalSettings, whose constructor wraps all 23 of its child nodes,
     * including this one again. Returns null at the root.
     */
    public GlobalSettings getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new GlobalSettings(genericNode.getParent());
        } else {
            return null;
        }
    }

    public IGenericNode findListElement(String regEx) throws JConfException {
		return genericNode.getSubNode(regEx);
	}

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String regEx) throws JConfException {
		return genericNode.getAllSubNodes(regEx);
	}

	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String regEx) throws JConfException {
		return genericNode.addNewListElement(regEx);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);
	}

	/**
	 * The result is bound to the node and transaction passed in, not to this wrapper's node.
	 */
	public IForceSecureRenegotiation_T createTransactionalInstance(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transaction) throws JConfException {
		return new ForceSecureRenegotiation_T(genericNodeParameter, transaction);
	}

	public IGenericNode getGenericNode() {
    	return genericNode;
    }

}
