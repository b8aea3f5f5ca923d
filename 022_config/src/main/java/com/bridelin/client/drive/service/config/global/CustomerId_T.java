/*
 * Gives a String view of a transactional configuration node and binds a single transaction to the
 * whole view. Only the calls that change state (setValue, addNewListElement and removeListElement)
 * pass the stored transaction; reads and lookups go to the node without it. getParent and
 * createInstance hand that same transaction to the wrappers they create, so edits made while
 * walking the tree all land in one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class CustomerId_T implements ICustomerId_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and stored as given. It is never replaced, and it is shared with every
     * wrapper this object creates.
     */
    IConfigTransaction transaction;

    public CustomerId_T(ITransactionalGenericNode genericNode, IConfigTransaction tr) throws JConfException {
        if ( genericNode==null ) {  
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull   , 
                                                     "GenericNode was null during typed wrrapers init." );  

        }
        this.genericNode = genericNode;
        this.transaction = tr;
    }

    public String getValue(){
        // Reads skip the transaction. null gives null, and a value that is not a String throws
        // ClassCastException at the cast.
        Object v = genericNode.getValue();
        if ( v==null ) return null;
        return (String) v;
    }
    public void setValue( String v ) throws JConfException {
        // The write is recorded under the stored transaction, not applied on its own.
        genericNode.setValue(transaction, v );
    }
    public EditionInfo_T getParent() throws JConfException {
        if ( genericNode.getParent() != null ) {
            // The parent wrapper gets the same transaction, so changes made through it join this
            // one. A node with no parent gives null.
            return new EditionInfo_T ( genericNode.getParent(), transaction );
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
        // A new element is added inside the transaction; the plain lookups above take no
        // transaction.
        return genericNode.addNewListElement(transaction);
    }
    public ITransactionalGenericNode addNewListElement(String listElementName) throws JConfException{
        return genericNode.addNewListElement( transaction , listElementName );
    }
    public void removeListElement(ITransactionalGenericNode listEl) throws JConfException{
        genericNode.removeListElement(transaction, listEl);
    }   // ****************  methods for dealing with containers **********************

    // mehod part for implementation facades
    public CustomerId_T createInstance(ITransactionalGenericNode g) throws JConfException {
        // Wraps any node g under this object's transaction; a null g fails in the constructor with
        // IllegalArgumentJConfExcpetion.
        return new CustomerId_T(g,transaction);
    } 

    // of ICustomerId_T
    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }
}
