/*
 * Transactional form of DisableVersioningStateChange: it keeps an ITransactionalGenericNode and an
 * IConfigTransaction and threads the transaction through every mutating call. setValue,
 * addNewListElement and removeListElement pass the transaction to the node, while getValue, the
 * lookups and getElementsInArray read without it. getParent wraps the parent as Versioning_T with
 * the same transaction, and createInstance reuses it for another node. Any wrapper reached from
 * this one therefore works under the transaction given at construction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableVersioningStateChange_T implements IDisableVersioningStateChange_T {
    ////////////////// Members ///////////////////////////////////////
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and accepted without a null check; it is passed as given to every write and
     * to each wrapper built here.
     */
    IConfigTransaction transaction;

    public DisableVersioningStateChange_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        if (genericNode == null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    /**
     * Returns an attribute's value
     *
     * @return boolean
     */
    public boolean getValue()  {
        Object v = genericNode.getValue();
        // An unset value reads as false; a stored value that is not a Boolean fails the cast with
        // ClassCastException.
        if (v == null){
            return false;
        } else{
            return (Boolean)(v);
        }
    }

    /**
     * Sets an attribute's value
     *
     * @param attrValue boolean
     */
    public void setValue(boolean attrValue)  throws JConfException{
        // The held transaction is passed with the value, so this write goes through it.
        genericNode.setValue(transaction,attrValue);
    }

    /**
     * Gets all the parent of this node
     *
     * @return Versioning_T
     */
    public Versioning_T getParent() throws JConfException{
            if (genericNode.getParent() != null){
                // Passing the transaction on keeps the parent wrapper's writes in the same
                // transaction as this one.
                return new Versioning_T(genericNode.getParent(), transaction);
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
        // The element is created through the transaction; the overload below does the same with a
        // description.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException{
        // Removal also goes through the held transaction.
        genericNode.removeListElement(transaction, elementToRemove);
    }


    public DisableVersioningStateChange_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Wraps another transactional node while sharing this object's transaction.
        return new DisableVersioningStateChange_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
