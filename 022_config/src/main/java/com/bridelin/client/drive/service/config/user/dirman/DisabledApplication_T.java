/*
 * Transactional typed wrapper over a single string-valued configuration node. Every write and list
 * change passes the transaction stored at construction. getParent and createInstance pass the same
 * transaction to the wrappers they build, so a chain of wrappers works in one transaction. Lookups
 * return raw transactional nodes, not typed wrappers.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisabledApplication_T implements IDisabledApplication_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not null-checked; it is shared with every wrapper this instance creates.
     */
    IConfigTransaction transaction;

    /**
     * Only the node is checked for null; the transaction is stored as given.
     */
    public DisabledApplication_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
       if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
       this.genericNode = genericNode;
       this.transaction = transaction;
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
     * The write is routed through the stored transaction.
     */
    public void setValue(String value) throws JConfException {
       genericNode.setValue(transaction, value);
    }

    /**
     * Builds a new DisabledApplications_T over the parent node with the same transaction; returns
     * null when there is no parent.
     */
    public DisabledApplications_T getParent() throws JConfException {
        if (this.genericNode.getParent() != null) {
            return new DisabledApplications_T(this.genericNode.getParent(), transaction);
        }
        else return null;        
    }

    /**
     * Plain pass-through lookup returning the raw sub-node.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        return genericNode.getSubNode(desc);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        return genericNode.getAllSubNodes(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    /**
     * Both add overloads pass the stored transaction to the node.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
       return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode listElement) throws JConfException {
        genericNode.removeListElement(transaction, listElement);
    }

    /**
     * The new wrapper shares this instance's transaction instead of taking one from the caller.
     */
    public DisabledApplication_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        return new DisabledApplication_T(genericNode, transaction);
    }
    
    /**
     * Read by DisabledApplications_T.removeListElement to get the node to remove.
     */
    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
   
}
