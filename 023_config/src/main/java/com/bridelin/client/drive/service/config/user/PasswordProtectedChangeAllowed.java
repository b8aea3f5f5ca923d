/*
 * Wraps a configuration node whose value is a boolean flag and exposes it and its list children
 * through the plain IGenericNode methods, with no transaction. A missing value reads as false.
 * getParent wraps the parent node as Ticket. createTransactionalInstance hands off to
 * PasswordProtectedChangeAllowed_T, using a transactional node and transaction supplied by the
 * caller, for code that needs its changes grouped.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PasswordProtectedChangeAllowed implements IPasswordProtectedChangeAllowed {

        
        /**
         * Fixed in the constructor and never reassigned; every method below depends on it.
         */
        private com.bridelin.client.jconf.api.IGenericNode genericNode;
    
        
    /**
     * A null node is rejected with IllegalArgumentJConfExcpetion before it is stored.
     */
    public PasswordProtectedChangeAllowed(com.bridelin.client.jconf.api.IGenericNode genericNode) throws com.bridelin.client.jconf.api.exception.JConfException {
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
    }

    
    
    /**
     * Gets the direct child boolean code element.
     * 
     * @return boolean
     */
    public boolean getValue()
    {
        IGenericNode as = genericNode;
        Object o = as.getValue();
        if (o == null) {
            // Reports false when no value has been stored, so an absent flag behaves like false.
            return false;
        }
        // The stored object must be a Boolean; anything else throws ClassCastException when it is
        // cast and unboxed.
        return (Boolean) o;
    }
    
    
    /**
     * Sets the direct child boolean code element.
     * 
     */
    public void setValue(boolean value) throws JConfException
    {
        IGenericNode as = genericNode;
        // Applied directly to the node, with no transaction involved.
        as.setValue(value);
    }
    
    
    /**
     * Gets the Parent.
     * 
     */
    public Ticket getParent() throws JConfException
    {
        // getParent is called on the node twice; when there is no parent, the result is null, not
        // a Ticket.
        if (genericNode.getParent() != null) {
            return new Ticket(genericNode.getParent());
        } else {
            return null;
        }
    }
    
    
    public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String name) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getSubNode(name);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String regex) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String description) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodes(description);
    }

    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray() {
        // This list method declares no JConfException, unlike its neighbours.
        return genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement();
    }
    
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.IGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(del);
    }

    
    public IPasswordProtectedChangeAllowed_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen,com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The transactional wrapper depends only on t_gen and t; this object's node plays no part,
        // and a null t_gen makes the constructor throw.
        return new PasswordProtectedChangeAllowed_T(t_gen, t);
    }

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){        
        return genericNode;
    }
}
