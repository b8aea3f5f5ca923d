/*
 * Transactional typed list of DisabledApplication_T entries, held on one configuration node whose
 * parent is an AppFilterInfo_T. Lookups get raw nodes from the node and wrap each one in a new
 * DisabledApplication_T that shares this list's transaction. Additions and removals pass the same
 * transaction to the node, so element changes and the list's own value change together in one unit
 * of work. getParent and createInstance also pass the transaction on.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisabledApplications_T implements IDisabledApplications_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not null-checked; it is given to every element wrapper this list
     * creates.
     */
    IConfigTransaction transaction;

    /**
     * Only the node is checked for null.
     */
    public DisabledApplications_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
       if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
       this.genericNode = genericNode;
       this.transaction = transaction;
    }
    
    public Object getValue() {
       Object value = genericNode.getValue();
       if (value == null) return null;
       return value;
    }
    
    /**
     * The list's own value is written through the stored transaction.
     */
    public void setValue(Object value) throws JConfException {
       genericNode.setValue(transaction, value);
    }

    /**
     * Builds a new AppFilterInfo_T over the parent node with the same transaction; returns null
     * when there is no parent.
     */
    public AppFilterInfo_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new AppFilterInfo_T(genericNode.getParent(), transaction);
        }
        else return null;
    }

    /**
     * A missing description returns null; a found node is wrapped with this list's transaction.
     */
    public DisabledApplication_T findListElement(String desc) throws JConfException {
        ITransactionalGenericNode node = genericNode.getSubNode(desc);
        if (node == null) return null;
        return new DisabledApplication_T(node, transaction);        
    }

    /**
     * No match, or a null result, gives null rather than an empty array. For example, two matching
     * sub-nodes give two new wrappers, in the node's order, each holding this transaction.
     */
    public DisabledApplication_T[] findListElementsByRegEx(String regEx) throws JConfException {
        ITransactionalGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regEx);
        if (nodes == null || nodes.length == 0) return null;
        DisabledApplication_T[] appArray = new DisabledApplication_T[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication_T(nodes[i], transaction);
        }
        return appArray;
    }

    /**
     * Matches on exact description; otherwise it works like the regex lookup, including null when
     * nothing matches.
     */
    public DisabledApplication_T[] findListElementsByDesc(String desc) throws JConfException {
        ITransactionalGenericNode[] nodes = genericNode.getAllSubNodes(desc);
        if (nodes == null || nodes.length == 0) return null;
        DisabledApplication_T[] appArray = new DisabledApplication_T[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication_T(nodes[i], transaction);
        }
        return appArray; 
    }

    /**
     * Unlike the lookups there is no empty check, so an empty list gives a zero-length array
     * rather than null.
     */
    public DisabledApplication_T[] getElementsInArray() throws JConfException  {
        ITransactionalGenericNode[] nodes = genericNode.getListElements();
        DisabledApplication_T[] appArray = new DisabledApplication_T[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            appArray[i] = new DisabledApplication_T(nodes[i], transaction);
        }
        return appArray;         
    }

    /**
     * The element is added within the stored transaction and returned already wrapped with it.
     */
    public DisabledApplication_T addNewListElement() throws JConfException {
        ITransactionalGenericNode newNode = genericNode.addNewListElement(transaction);
        return new DisabledApplication_T(newNode, transaction);
    }

    public DisabledApplication_T addNewListElement(String desc) throws JConfException {
        ITransactionalGenericNode newNode = genericNode.addNewListElement(transaction, desc);
        return new DisabledApplication_T(newNode, transaction);
   }

    /**
     * Removal is by the element's underlying node, through this list's transaction rather than any
     * transaction held by the element wrapper.
     */
    public void removeListElement(IDisabledApplication_T listElement) throws JConfException {
        ITransactionalGenericNode removingNode = listElement.getGenericNode();
        genericNode.removeListElement(transaction, removingNode);
    }
    
    /**
     * The new list wrapper reuses this instance's transaction.
     */
    public DisabledApplications_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
       return new DisabledApplications_T(genericNode, transaction);
    }
    
    public ITransactionalGenericNode getGenericNode() {
        return this.genericNode;
    }
    
}
