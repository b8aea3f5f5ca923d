/*
 * Reads and writes one configuration node as a boolean, and forwards child and list calls to that
 * node. The node passed to the constructor is the only state. getValue unboxes its value, and
 * setValue stores a new one. getParent goes up to an Intellittach wrapper.
 * createTransactionalInstance builds the transactional form from the arguments it is given.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class DisableIntellittach implements IDisableIntellittach {

    /**
     * The constructor rejects null, so this is always usable once the object exists.
     */
    private IGenericNode genericNode;

    public DisableIntellittach(IGenericNode genericNode) throws JConfException {
        if ( genericNode==null ) {  
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull   , 
                                                     "GenericNode was null during typed wrrapers init." );  
        }
        this.genericNode = genericNode;
    }

    public boolean getValue(){
        // With no stored value the flag is false; a value of any type other than Boolean throws
        // ClassCastException when cast.
        Object v = genericNode.getValue();
        if ( v==null ) return false;
        return (Boolean) v;
    }
    public void setValue( boolean v ) throws JConfException {
        genericNode.setValue( v );
    }
    public Intellittach getParent() throws JConfException {
        // At the root the result is null instead of an Intellittach around nothing.
        if ( genericNode.getParent() != null ) {
            return new Intellittach ( genericNode.getParent() );
        }
        else return null;
    }


    // ****************  methods for dealing with containers **********************

    public IGenericNode findListElement(String description) throws JConfException {
        // Works on the wrapped node's children and returns raw nodes, not wrappers.
        return genericNode.getSubNode(description);
    }

    public IGenericNode [] findListElementsByRegEx(String regex)  throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }
    public IGenericNode [] findListElementsByDesc(String desc)  throws JConfException {
        return genericNode.getAllSubNodes(desc);
    }
    public IGenericNode [] getElementsInArray() {
        return genericNode.getListElements();
    }
    public IGenericNode addNewListElement() throws JConfException{
        return genericNode.addNewListElement();
    }
    public IGenericNode addNewListElement(String listElementName) throws JConfException{
        return genericNode.addNewListElement(listElementName );
    }
    public void removeListElement(IGenericNode listEl) throws JConfException{
        genericNode.removeListElement(listEl);
    }   // ****************  methods for dealing with containers **********************

    // mehod part for implementation facades
    public IDisableIntellittach_T createTransactionalInstance( ITransactionalGenericNode tGN, IConfigTransaction tr) throws JConfException {
        // Built from tGN and tr alone; this instance's node plays no part.
        return new DisableIntellittach_T( tGN,tr );
    }

    // of IDisableIntellittach
    public IGenericNode getGenericNode() {
        // Returns the shared node, not a copy.
        return genericNode;
    }
}
