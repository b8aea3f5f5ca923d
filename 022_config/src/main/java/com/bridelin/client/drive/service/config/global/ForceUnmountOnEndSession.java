/*
 * Wraps one boolean configuration node and reads and writes it directly, with no transaction.
 * getValue reads the node on each call and returns false while the node is unset. setValue and the
 * list methods change the node at once. createTransactionalInstance gives a
 * ForceUnmountOnEndSession_T over whatever transactional node and transaction the caller passes.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ForceUnmountOnEndSession implements IForceUnmountOnEndSession {
    private IGenericNode genericNode;

public ForceUnmountOnEndSession(IGenericNode genericNodeParameter)
 throws JConfException {
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
    }

    /**
     * Because null becomes false, callers cannot tell an unset node from an explicit false. A
     * stored value that is not a Boolean fails the cast with ClassCastException.
     */
    public boolean getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return Boolean.valueOf("false").booleanValue();
        }
        return ((Boolean)ret).booleanValue();
    }

    /**
     * Goes straight to the node; no transaction is involved.
     */
    public void setValue(boolean arg) throws JConfException {
        genericNode.setValue(arg);
    }

    /**
     * Makes a new GlobalSettings on every call, which in turn rebuilds all 23 child wrappers, this
     * flag among them. Returns null when the node has no parent.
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
	 * Uses only the arguments; this wrapper's own node plays no part in the new instance.
	 */
	public IForceUnmountOnEndSession_T createTransactionalInstance(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transaction) throws JConfException {
		return new ForceUnmountOnEndSession_T(genericNodeParameter, transaction);
	}

	public IGenericNode getGenericNode() {
    	return genericNode;
    }

}
