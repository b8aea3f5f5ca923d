/*
 * Wraps one boolean configuration node so that reads go to the node and writes go through a stored
 * transaction. getValue turns a missing value into false. setValue and the list additions and
 * removals pass the transaction along. getParent and createInstance hand the same transaction to
 * the wrappers they build.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ForceSecureRenegotiation_T implements IForceSecureRenegotiation_T {
    private ITransactionalGenericNode genericNode;
   	/**
   	 * Stored as given and reused for each write, each list change and each new wrapper made here.
   	 */
   	IConfigTransaction transaction;

    public ForceSecureRenegotiation_T(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transactionParameter)
 throws JConfException {
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
        transaction = transactionParameter;
    }

    /**
     * Null maps to false, so an unset flag reads as off. A value of any type other than Boolean
     * makes the cast throw ClassCastException.
     */
    public boolean getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return Boolean.valueOf("false").booleanValue();
        }
        return ((Boolean)ret).booleanValue();
    }

    /**
     * The change is made within the stored transaction, unlike setValue on the non-transactional
     * ForceSecureRenegotiation.
     */
    public void setValue(boolean arg) throws JConfException {
        genericNode.setValue(transaction, arg);
    }

    /**
     * Builds a new GlobalSettings_T around the parent node with this transaction on every call;
     * returns null at the root.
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
	 * Same transaction, different node: lets a caller wrap another node in the transaction already
	 * held here.
	 */
	public ForceSecureRenegotiation_T createInstance(ITransactionalGenericNode genericNodeParameter) throws JConfException {
		return new ForceSecureRenegotiation_T(genericNodeParameter, transaction);
	}

	public ITransactionalGenericNode getGenericNode() {
    	return genericNode;
    }
}
