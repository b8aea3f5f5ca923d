/*
 * Transactional form of EditionId: a String setting held in an ITransactionalGenericNode, together
 * with the IConfigTransaction used for every change. setValue and the list additions and removals
 * pass the transaction to the node, while getValue, the lookups and getElementsInArray read
 * without it. getParent returns an EditionInfo_T with the same transaction, and createInstance
 * wraps another node under it, so every wrapper reached from here shares one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class EditionId_T implements IEditionId_T {
    ////////////////// Members ///////////////////////////////////////
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private; the constructor stores it without checking it, and it is reused for every
     * write and every wrapper built here.
     */
    IConfigTransaction transaction;

    public EditionId_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    /**
     * Returns an attribute's value
     *
     * @return String
     */
    public String getValue()  {
        Object v = genericNode.getValue();
        // Returns null for an unset value and otherwise casts to String; a stored value of another
        // type throws ClassCastException.
        if (v == null){
            return null;
        } else{
            return (String)(v);
        }
    }

    /**
     * Sets an attribute's value
     *
     * @param attrValue String
     */
    public void setValue(String attrValue)  throws JConfException{
        // The string is written under the held transaction.
        genericNode.setValue(transaction,attrValue);
    }

    /**
     * Gets all the parent of this node
     *
     * @return EditionInfo_T
     */
    public EditionInfo_T getParent() throws JConfException{
            if (genericNode.getParent() != null){
                // The parent wrapper is bound to this object's transaction so that edits made
                // through it join the same transaction.
                return new EditionInfo_T(genericNode.getParent(), transaction);
            }else{
                return null;
            }
    }

    //-------------------------- list methods ------------------------------

    public ITransactionalGenericNode findListElement(String regEx)  throws JConfException{
        return genericNode.getSubNode(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String regEx)  throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String desc)  throws JConfException{
        return genericNode.getAllSubNodes(desc);
    }

    public ITransactionalGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }

    public ITransactionalGenericNode addNewListElement() throws JConfException{
        // The new element is created through the transaction; the described variant below does
        // likewise.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException{
        // Removes the element under the held transaction.
        genericNode.removeListElement(transaction, elementToRemove);
    }


    public EditionId_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Gives another transactional node an EditionId_T that shares this object's transaction.
        return new EditionId_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
