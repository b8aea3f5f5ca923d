/*
 * Transactional boolean view of a configuration node, tied to one transaction that every change
 * passes through. Only setValue and the add and remove list calls send the transaction; the value
 * read and the lookups go to the node directly. getParent builds an Intellittach_T, and
 * createInstance builds another wrapper of this class, both reusing the same transaction so that
 * related edits stay together.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class DisableIntellittach_T implements IDisableIntellittach_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and stored unchanged. It is reused by every write and by every wrapper
     * derived from this object.
     */
    IConfigTransaction transaction;

    public DisableIntellittach_T(ITransactionalGenericNode genericNode, IConfigTransaction tr) throws JConfException {
        if ( genericNode==null ) {  
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull   , 
                                                     "GenericNode was null during typed wrrapers init." );  

        }
        this.genericNode = genericNode;
        this.transaction = tr;
    }

    public boolean getValue(){
        // No transaction is needed to read. null reads as false, and a non-Boolean value throws
        // ClassCastException.
        Object v = genericNode.getValue();
        if ( v==null ) return false;
        return (Boolean) v;
    }
    public void setValue( boolean v ) throws JConfException {
        // The write is made within the stored transaction.
        genericNode.setValue(transaction, v );
    }
    public Intellittach_T getParent() throws JConfException {
        if ( genericNode.getParent() != null ) {
            // The same transaction goes to the parent wrapper; with no parent the result is null.
            return new Intellittach_T ( genericNode.getParent(), transaction );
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
        // Additions and removals pass the transaction, unlike the lookups.
        return genericNode.addNewListElement(transaction);
    }
    public ITransactionalGenericNode addNewListElement(String listElementName) throws JConfException{
        return genericNode.addNewListElement( transaction , listElementName );
    }
    public void removeListElement(ITransactionalGenericNode listEl) throws JConfException{
        genericNode.removeListElement(transaction, listEl);
    }   // ****************  methods for dealing with containers **********************

    // mehod part for implementation facades
    public DisableIntellittach_T createInstance(ITransactionalGenericNode g) throws JConfException {
        // Any node g is wrapped in this transaction; null fails in the constructor.
        return new DisableIntellittach_T(g,transaction);
    } 

    // of IDisableIntellittach_T
    public ITransactionalGenericNode getGenericNode() {
        // Gives out the node itself, shared with this wrapper.
        return genericNode;
    }
}
