/*
 * Wraps one boolean configuration node and keeps an IConfigTransaction alongside it. Reads go
 * directly to the node, and a missing value is reported as false. setValue, addNewListElement and
 * removeListElement each pass t to the node so that the change belongs to that transaction.
 * getParent and createInstance give the same t to the Ticket_T and PasswordProtected_T wrappers
 * they create, so that changes made while walking the tree stay in one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PasswordProtected_T implements IPasswordProtected_T{

        
        /**
         * The node behind this wrapper, set only in the constructor.
         */
        private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
        /**
         * Package-private transaction shared with every mutation and with the wrappers created
         * here; it may be null, since the constructor does not check it.
         */
        IConfigTransaction t;
    
        
    /**
     * Rejects a null node with IllegalArgumentJConfExcpetion; the transaction is stored as passed.
     */
    public PasswordProtected_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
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
           // No stored value gives false, which makes an unset flag indistinguishable from false.
           return false;
        }else{            
           // The cast and unboxing throw ClassCastException if the node holds something other than
           // a Boolean.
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
        // The transaction argument makes this write part of t.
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
            // Wraps the parent as Ticket_T with the same transaction; null when the node has no
            // parent.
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
        // The child is created under t; the named overload and removeListElement also pass t.
        return genericNode.addNewListElement(t);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(t, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(t, del);
    }

    
    public PasswordProtected_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Reuses this.t, so the returned wrapper edits within the same transaction as this one.
        return new PasswordProtected_T(t_gen, this.t);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){        
        return genericNode;
    }
}
