/*
 * Presents a transactional configuration node as one integer setting and keeps the transaction
 * that all its edits use. Read methods call the node as they are. setValue and the add and remove
 * list methods include the stored transaction. getParent and createInstance return new objects
 * holding the same transaction, so edits spread over a parent, siblings and this object all join
 * that one transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PreOpenDelay_T implements IPreOpenDelay_T {
    private ITransactionalGenericNode genericNode;
    /**
     * Shared by reference with every object built here and passed to every write; it is
     * package-private and mutable.
     */
    IConfigTransaction transaction;

    /** C'tor */
    public PreOpenDelay_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // Only the node must be non-null; the transaction is stored as it arrives.
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    public int getValue() {
        // If the node holds nothing the result is 0; if it holds a non-Integer the cast throws.
        Integer myValue = (Integer) genericNode.getValue();
        return myValue == null ? 0 : myValue.intValue();
    }

    public void setValue(int value) throws JConfException {
        this.genericNode.setValue(transaction, value);
    }

    public AppFilterInfo_T getParent() throws JConfException {
        // The parent is looked up twice; a root gives null, and any other parent keeps this
        // transaction.
        return genericNode.getParent() != null ? new AppFilterInfo_T(genericNode.getParent(), transaction) : null;
    }

    public ITransactionalGenericNode findListElement(String nodeName) throws JConfException{
      return genericNode.getSubNode(nodeName);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException{
      return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String regex) throws JConfException{
      return genericNode.getAllSubNodes(regex);
    }

    public ITransactionalGenericNode[] getElementsInArray(){
      return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException{
      return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
      return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode node) throws JConfException{
      genericNode.removeListElement(transaction, node);
    }

    public PreOpenDelay_T createInstance(ITransactionalGenericNode node) throws JConfException {
        // The new object writes under this instance's transaction, and a null node makes its
        // constructor throw.
        return new PreOpenDelay_T(node, transaction);
    }

    public ITransactionalGenericNode getGenericNode(){
      return genericNode;
    }
}
