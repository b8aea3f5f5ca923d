/*
 * Wraps one non-transactional configuration node that holds a long and gives it a typed get/set
 * API. Writes and list changes act on the node directly, with no transaction. getParent climbs to
 * an AutolockSettings wrapper. createTransactionalInstance builds the NormalUnlockDelay_T
 * counterpart for writes that must go through a transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class NormalUnlockDelay implements INormalUnlockDelay {

    private IGenericNode genericNode;
    
    public NormalUnlockDelay(IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            // Refusing a null node here is what lets every other method call genericNode without
            // its own check.
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

    public long getValue() {
        Object data = genericNode.getValue();
        // An unset node reads as 0L, the same as a stored 0. A stored value that is not a Long,
        // such as an Integer, throws ClassCastException at the cast below.
        if (data == null) {
            return 0L;
        }
        return ((Long)data).longValue();
    }

    public void setValue(long value) throws  JConfException {
        genericNode.setValue(value);
    }

    public AutolockSettings getParent() throws  JConfException {
        // A node with no parent gives null. Otherwise the parent is wrapped, without a
        // transaction, as AutolockSettings.
        if (genericNode.getParent() != null) {
            return new AutolockSettings(genericNode.getParent());
        }
        return null;
    }

    public IGenericNode findListElement(String subNodeDesc) throws  JConfException {
        // Returns the raw node rather than a typed wrapper.
        return genericNode.getSubNode(subNodeDesc);
    }

    public IGenericNode[] findListElementsByRegEx(String regex) throws  JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx( regex);
    }

    public IGenericNode[] findListElementsByDesc(String desc) throws  JConfException {
        return genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public IGenericNode addNewListElement() throws  JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc) throws  JConfException {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode iGenericNode) throws  JConfException {
        genericNode.removeListElement(iGenericNode);
    }

    /**
     * Wraps the node passed in, not this wrapper's own node, and binds it to the given
     * transaction.
     */
    public INormalUnlockDelay_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws  JConfException {
        return new NormalUnlockDelay_T(genericNode,transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
