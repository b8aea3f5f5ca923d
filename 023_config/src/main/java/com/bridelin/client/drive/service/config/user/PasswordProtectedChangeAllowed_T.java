/*
 * Transactional wrapper for a boolean configuration flag: getValue reads from the node and maps a
 * missing value to false, and every mutation passes the stored IConfigTransaction to the node. The
 * add and remove list methods do the same for the node's list children. getParent returns a
 * Ticket_T and createInstance a new wrapper of this type, and both share this wrapper's
 * transaction, so changes made through them are recorded in the same transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PasswordProtectedChangeAllowed_T implements IPasswordProtectedChangeAllowed_T {

        
        /**
         * Set once in the constructor and never reassigned, so it is non-null afterwards.
         */
        private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
        /**
         * The transaction used by setValue, the list mutators, getParent and createInstance; it is
         * package-private and not checked for null.
         */
        IConfigTransaction t;
    
        
    /**
     * Only the node is validated; a null t is accepted and stored.
     */
    public PasswordProtectedChangeAllowed_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.t = t;
    }

    
    
    /**
     * Gets the direct child boolean code element.
     * 
     * @return boolean
     */
    public boolean getValue()
    {
        ITransactionalGenericNode as = genericNode;         
        Object o = as.getValue();
        if(o==null){
           // A missing value reads as false, so unset and false look the same to callers.
           return false;
        }else{            
           // A non-Boolean stored value throws ClassCastException when it is cast and unboxed.
           return (Boolean)o;
        }
    }
    
    
    /**
     * Sets the direct child boolean code element.
     * 
     */
    public void setValue(boolean value) throws JConfException
    {
        ITransactionalGenericNode as = genericNode;
        // Passing t first records the change in the transaction instead of applying it to the node
        // on its own.
        as.setValue(t, value);
    }
    
    
    /**
     * Gets the Parent.
     * 
     */
    public Ticket_T getParent() throws JConfException
    {
        ITransactionalGenericNode gen = genericNode.getParent();
        if(gen!=null){
            // The parent Ticket_T shares t; a node without a parent yields null.
            return new Ticket_T(gen, t);
        }else{
            return null;
        }
    }
    
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String name) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getSubNode(name);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regex) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regex);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String description) 
            throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.getAllSubNodes(description);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
        // New children are created within t, as are the named additions and removals below.
        return genericNode.addNewListElement(t);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(t, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(t, del);
    }

    
    public PasswordProtectedChangeAllowed_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The wrapper built here carries this.t, so flags reached through it change within the
        // same transaction.
        return new PasswordProtectedChangeAllowed_T(t_gen, this.t);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){        
        return genericNode;
    }
}
