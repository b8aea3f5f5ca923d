/*
 * Wraps one configuration node so that its value reads and writes as a String, while the list
 * methods pass straight through to that same node. All state lives in the node given at
 * construction; the wrapper only forwards calls and casts. getParent and
 * createTransactionalInstance each return a new wrapper rather than this one, so callers can move
 * up the tree or switch to a transactional view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public  class CustomerId implements ICustomerId {

    /**
     * Set once in the constructor, which rejects null, so every later call can use it without a
     * check.
     */
    private IGenericNode genericNode;

    public CustomerId(IGenericNode genericNode) throws JConfException {
        if ( genericNode==null ) {  
            throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull   , 
                                                     "GenericNode was null during typed wrrapers init." );  
        }
        this.genericNode = genericNode;
    }

    public String getValue(){
        // A null value means the node holds nothing and is returned as null; any value that is not
        // a String makes the cast throw ClassCastException.
        Object v = genericNode.getValue();
        if ( v==null ) return null;
        return (String) v;
    }
    public void setValue( String v ) throws JConfException {
        genericNode.setValue( v );
    }
    public EditionInfo getParent() throws JConfException {
        // getParent is called twice, once for the test and once to wrap it, so at the root this
        // returns null instead of an EditionInfo built around null.
        if ( genericNode.getParent() != null ) {
            return new EditionInfo ( genericNode.getParent() );
        }
        else return null;
    }


    // ****************  methods for dealing with containers **********************

    public IGenericNode findListElement(String description) throws JConfException {
        // The lookup and list calls below act on the wrapped node's children and return raw nodes,
        // not typed wrappers.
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
    public ICustomerId_T createTransactionalInstance( ITransactionalGenericNode tGN, IConfigTransaction tr) throws JConfException {
        // Built only from the arguments; this object's own node is not used, so the caller must
        // pass the transactional node that matches it.
        return new CustomerId_T( tGN,tr );
    }

    // of ICustomerId
    public IGenericNode getGenericNode() {
        return genericNode;
    }
}
