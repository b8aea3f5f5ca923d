/*
 * Transactional twin of DisableSavingUsername: it pairs an ITransactionalGenericNode with an
 * IConfigTransaction and passes that transaction to each call that changes the node. setValue,
 * both addNewListElement overloads and removeListElement carry the transaction, while getValue,
 * the find methods and getElementsInArray read the node without it. getParent and createInstance
 * give the same transaction to the wrappers they build. A chain of wrappers reached from one
 * instance therefore writes under one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableSavingUsername_T implements IDisableSavingUsername_T {
    ////////////////// Members ///////////////////////////////////////
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not checked for null by the constructor; it is handed on as given to
     * every write and to each wrapper this object creates.
     */
    IConfigTransaction transaction;

    public DisableSavingUsername_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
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
        // Same mapping as the plain wrapper: an unset value reads as false, and a value that is
        // not a Boolean fails the cast.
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
        // The change is made through the transaction held since construction, which is passed
        // ahead of the value.
        genericNode.setValue(transaction,attrValue);
    }

    /**
     * Gets all the parent of this node
     *
     * @return GlobalSettings_T
     */
    public GlobalSettings_T getParent() throws JConfException{
            if (genericNode.getParent() != null){
                // The parent wrapper receives this object's transaction, so moving upward stays
                // within the same transaction.
                return new GlobalSettings_T(genericNode.getParent(), transaction);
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
        // New elements are created under the held transaction, and removal below uses it the same
        // way.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException{
        genericNode.removeListElement(transaction, elementToRemove);
    }


    public DisableSavingUsername_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Unlike the plain wrapper's createTransactionalInstance, this takes no transaction and
        // reuses the one held here.
        return new DisableSavingUsername_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
