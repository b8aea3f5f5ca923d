/*
 * Non-transactional typed wrapper over a single string-valued configuration node. Reads and writes
 * go straight to the node, and the list-style methods return raw nodes. getParent rebuilds the
 * DisabledApplications list wrapper. createTransactionalInstance moves to the transactional
 * DisabledApplication_T form for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisabledApplication implements IDisabledApplication {

    private IGenericNode genericNode;

    /**
     * A null node is rejected; otherwise it is stored as is.
     */
    public DisabledApplication(IGenericNode genericNode) throws JConfException {
       if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
       this.genericNode = genericNode;
    }
    
    /**
     * A null value returns null; any other value is cast to String, so a non-string value throws
     * ClassCastException.
     */
    public String getValue() {
       Object value = genericNode.getValue();
       if (value == null) return null;
       return (String)value;
    }
    
    /**
     * Written directly on the node, with no transaction involved.
     */
    public void setValue(String value) throws JConfException {
       genericNode.setValue(value);
    }

    /**
     * Each call builds a new DisabledApplications over the parent node; returns null at the root.
     */
    public DisabledApplications getParent() throws JConfException {
        if (this.genericNode.getParent() != null) {
            return new DisabledApplications(this.genericNode.getParent());
        }
        else return null;        
    }

    /**
     * Returns the raw sub-node; nothing here is wrapped.
     */
    public IGenericNode findListElement(String desc) throws JConfException {
        return genericNode.getSubNode(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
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

    public IGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode listElement) throws JConfException {
        genericNode.removeListElement(listElement);
    }
    
    /**
     * Ignores this instance's own node and wraps only the node and transaction passed in.
     */
    public IDisabledApplication_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
       return new DisabledApplication_T(genericNode, transaction);
    }
    
    /**
     * Used by DisabledApplications.removeListElement to find the node to remove.
     */
    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
    
}
