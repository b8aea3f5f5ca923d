/*
 * Wraps one boolean configuration node, reading it directly and writing it within a stored
 * transaction. A missing value reads as false. setValue and the list additions and removals all
 * pass the transaction. The wrappers made by getParent and createInstance inherit that same
 * transaction, so changes reached through them share it.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ForceUnmountOnEndSession_T implements IForceUnmountOnEndSession_T {
    private ITransactionalGenericNode genericNode;
   	/**
   	 * Kept as passed to the constructor, then used by every write and list change and handed to
   	 * each wrapper created here.
   	 */
   	IConfigTransaction transaction;

    public ForceUnmountOnEndSession_T(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transactionParameter)
 throws JConfException {
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
        transaction = transactionParameter;
    }

    /**
     * With no stored value the flag reads as false. The cast throws ClassCastException if the node
     * holds anything other than a Boolean.
     */
    public boolean getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return Boolean.valueOf("false").booleanValue();
        }
        return ((Boolean)ret).booleanValue();
    }

    /**
     * Takes effect inside the stored transaction, unlike setValue on ForceUnmountOnEndSession,
     * which writes directly.
     */
    public void setValue(boolean arg) throws JConfException {
        genericNode.setValue(transaction, arg);
    }

    /**
     * Returns a fresh GlobalSettings_T with this transaction on every call, or null at the root.
     */
    public GlobalSettings_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new GlobalSettings_T(genericNode.getParent(),
 				transaction);
        } else {
            return null;
        }
    }

    public ITransactionalGenericNode findListElement(String regEx) throws JConfException {
		return genericNode.getSubNode(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public ITransactionalGenericNode[] findListElementsByDesc(String regEx) throws JConfException {
		return genericNode.getAllSubNodes(regEx);
	}

	public ITransactionalGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	public ITransactionalGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement(transaction);
	}

	public ITransactionalGenericNode addNewListElement(String regEx) throws JConfException {
		return genericNode.addNewListElement(transaction, regEx);
	}

	public void removeListElement(ITransactionalGenericNode node) throws JConfException {
		genericNode.removeListElement(transaction, node);
	}

	/**
	 * Pairs the given node with the transaction held here, so the result works in the same
	 * transaction as this wrapper.
	 */
	public ForceUnmountOnEndSession_T createInstance(ITransactionalGenericNode genericNodeParameter) throws JConfException {
		return new ForceUnmountOnEndSession_T(genericNodeParameter, transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
    	return genericNode;
    }
}
