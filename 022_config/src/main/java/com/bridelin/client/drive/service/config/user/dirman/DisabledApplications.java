/*
 * Non-transactional typed list of DisabledApplication entries, held on one configuration node
 * whose parent is an AppFilterInfo. Each lookup gets raw nodes from the node and wraps each one in
 * a new DisabledApplication, keeping the order the node returns. Additions and removals go
 * straight to the node with no transaction. createTransactionalInstance gives the transactional
 * DisabledApplications_T form for a given node and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisabledApplications implements IDisabledApplications {
   
    private IGenericNode genericNode;

    /**
     * A null node is rejected before it is stored.
     */
    public DisabledApplications(IGenericNode genericNode) throws JConfException {
       if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
       this.genericNode = genericNode;
    }

    /**
     * Returns the list node's own value without conversion.
     */
    public Object getValue() {
       Object value = genericNode.getValue();
       if (value == null) return null;
       return value;
    }

    public void setValue(Object value) throws JConfException {
       genericNode.setValue(value);
    }

    /**
     * Builds a new AppFilterInfo over the parent node on each call; null at the root.
     */
    public AppFilterInfo getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new AppFilterInfo(genericNode.getParent());
        }
        else return null;
    }

    /**
     * A missing description returns null instead of a wrapper.
     */
    public DisabledApplication findListElement(String desc) throws JConfException {
        IGenericNode node = genericNode.getSubNode(desc);
        if (node == null) return null;
        return new DisabledApplication(node);        
    }

    /**
     * No match, or a null result, gives null rather than an empty array. For example, three
     * matching sub-nodes give an array of three new DisabledApplication wrappers, in the order the
     * node returned them.
     */
    public DisabledApplication[] findListElementsByRegEx(String regEx) throws JConfException {
        IGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
        if (nodes == null || nodes.length == 0) return null;
        DisabledApplication[] appArray = new DisabledApplication[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication(nodes[i]);
        }
        return appArray;
    }

    /**
     * Same wrapping as the regex lookup, but it matches on exact description; no match gives null.
     */
    public DisabledApplication[] findListElementsByDesc(String desc) throws JConfException {
        IGenericNode[] nodes = genericNode.getAllSubNodes(desc);
        if (nodes == null || nodes.length == 0) return null;
        DisabledApplication[] appArray = new DisabledApplication[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication(nodes[i]);
        }
        return appArray; 
    }

    /**
     * Unlike the lookups there is no empty check here, so a list with no elements gives a
     * zero-length array rather than null.
     */
    public DisabledApplication[] getElementsInArray() throws JConfException  {
        IGenericNode[] nodes = genericNode.getListElements();
        DisabledApplication[] appArray = new DisabledApplication[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication(nodes[i]);
        }
        return appArray;         
    }

    /**
     * The node creates the new element; it is returned wrapped, so callers can set its string
     * value at once.
     */
    public DisabledApplication addNewListElement() throws JConfException {
        IGenericNode newNode = genericNode.addNewListElement();
        return new DisabledApplication(newNode);
    }

    public DisabledApplication addNewListElement(String desc) throws JConfException {
        IGenericNode newNode = genericNode.addNewListElement(desc);
        return new DisabledApplication(newNode);
   }

    /**
     * Takes any IDisabledApplication and removes it by its underlying node, which must be a list
     * element of this node.
     */
    public void removeListElement(IDisabledApplication listElement) throws JConfException {
        IGenericNode removingNode = listElement.getGenericNode();
        genericNode.removeListElement(removingNode);
    }
    
    /**
     * Ignores this instance's node and wraps only the arguments.
     */
    public IDisabledApplications_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
       return new DisabledApplications_T(genericNode, transaction);
    }
    
    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
    
}
