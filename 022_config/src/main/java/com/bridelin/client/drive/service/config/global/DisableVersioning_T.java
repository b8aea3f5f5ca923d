/*
 * Transactional wrapper for the boolean versioning setting, pairing an ITransactionalGenericNode
 * with the IConfigTransaction under which changes are made. Value writes and list additions and
 * removals all pass that transaction to the node, while reads and lookups go to the node without
 * it. getParent returns a Versioning_T bound to the same transaction, and createInstance wraps
 * another node with it. This keeps a whole chain of wrappers tied to one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DisableVersioning_T implements IDisableVersioning_T {
    ////////////////// Members ///////////////////////////////////////
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private, taken as given with no null check, and shared with every wrapper this
     * object creates.
     */
    IConfigTransaction transaction;

    public DisableVersioning_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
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
        // Maps an unset value to false; a non-Boolean value makes the cast throw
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
        // The transaction is passed first, ahead of the boxed value.
        genericNode.setValue(transaction,attrValue);
    }

    /**
     * Gets all the parent of this node
     *
     * @return Versioning_T
     */
    public Versioning_T getParent() throws JConfException{
            if (genericNode.getParent() != null){
                // The same transaction travels up with the parent wrapper, so edits made through
                // the parent share it.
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
        // Additions go through the held transaction; a description can be supplied with the
        // overload below.
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException{
        return genericNode.addNewListElement(transaction, desc);
    }

    public void removeListElement(ITransactionalGenericNode elementToRemove) throws JConfException{
        // Removal of an element is also done under the held transaction.
        genericNode.removeListElement(transaction, elementToRemove);
    }


    public DisableVersioning_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        // Builds a sibling wrapper for another node that reuses this object's transaction.
        return new DisableVersioning_T(genericNode, transaction);
    }

    public ITransactionalGenericNode getGenericNode(){
        return genericNode;
    } // end getGenericNode
}
