/*
 * Boolean setting on a transactional configuration node, bound to one transaction that every
 * modification passes through. setValue, both addNewListElement overloads and removeListElement
 * forward the stored transaction, while getValue and the finders read without it. getParent yields
 * a Locking_T, and createInstance yields another wrapper of this class, each sharing the same
 * transaction, so a walk through the tree keeps its changes in one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class DisableManualLockStateChange_T implements IDisableManualLockStateChange_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and kept exactly as supplied. Only the node argument is checked for null.
     */
    IConfigTransaction transaction;

    public DisableManualLockStateChange_T(ITransactionalGenericNode genericNode, IConfigTransaction tr) throws JConfException {
        if ( genericNode==null ) {  
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull   , 
                                                     "GenericNode was null during typed wrrapers init." );  

        }
        this.genericNode = genericNode;
        this.transaction = tr;
    }

    public boolean getValue(){
        // The read is made without the transaction. null becomes false, and a non-Boolean value
        // makes the cast throw ClassCastException.
        Object v = genericNode.getValue();
        if ( v==null ) return false;
        return (Boolean) v;
    }
    public void setValue( boolean v ) throws JConfException {
        // The flag is set under the held transaction.
        genericNode.setValue(transaction, v );
    }
    public Locking_T getParent() throws JConfException {
        if ( genericNode.getParent() != null ) {
            // The parent Locking_T reuses this transaction, and a root node gives null.
            return new Locking_T ( genericNode.getParent(), transaction );
        }
        else return null;
    }


    // ****************  methods for dealing with containers **********************

    public ITransactionalGenericNode findListElement(String description) throws JConfException {
        return genericNode.getSubNode(description);
    }

    public ITransactionalGenericNode [] findListElementsByRegEx(String regex)  throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }
    public ITransactionalGenericNode [] findListElementsByDesc(String desc)  throws JConfException {
        return genericNode.getAllSubNodes(desc);
    }
    public ITransactionalGenericNode [] getElementsInArray() {
        return genericNode.getListElements();
    }
    public ITransactionalGenericNode addNewListElement() throws JConfException{
        // List changes are made under the transaction, while the finders are transaction-free.
        return genericNode.addNewListElement(transaction);
    }
    public ITransactionalGenericNode addNewListElement(String listElementName) throws JConfException{
        return genericNode.addNewListElement( transaction , listElementName );
    }
    public void removeListElement(ITransactionalGenericNode listEl) throws JConfException{
        genericNode.removeListElement(transaction, listEl);
    }   // ****************  methods for dealing with containers **********************

    // mehod part for implementation facades
    public DisableManualLockStateChange_T createInstance(ITransactionalGenericNode g) throws JConfException {
        // g is wrapped under this same transaction; a null g throws IllegalArgumentJConfExcpetion.
        return new DisableManualLockStateChange_T(g,transaction);
    } 

    // of IDisableManualLockStateChange_T
    public ITransactionalGenericNode getGenericNode() {
        // Returns the node itself, shared with this wrapper.
        return genericNode;
    }
}
