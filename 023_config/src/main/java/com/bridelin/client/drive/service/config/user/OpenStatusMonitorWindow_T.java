/*
 * Transactional String-valued wrapper around one configuration node. Values and list children are
 * read from the node directly, while setValue, addNewListElement and removeListElement all hand
 * the stored IConfigTransaction to the node so that each change is recorded in it. getParent and
 * createInstance pass that same transaction on, which keeps navigation through Global_T or sibling
 * wrappers bound to it. The node must not be null; the transaction is stored as given.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OpenStatusMonitorWindow_T implements IOpenStatusMonitorWindow_T {

        
        /**
         * Assigned once in the constructor and never reassigned; every read and write goes through
         * this node.
         */
        private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
        /**
         * Package-private transaction passed to every mutating node call and to each wrapper built
         * here; it is not checked for null.
         */
        IConfigTransaction t;
    
        
    /**
     * The null check on genericNode is the only validation; t may be null and is stored unchecked.
     */
    public OpenStatusMonitorWindow_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        this.t = t;
    }

    
    
    /**
     * Gets the direct child String code element.
     * 
     * @return java.lang.String
     */
    public java.lang.String getValue()
    {
        ITransactionalGenericNode as = genericNode;         
        // The read does not pass t, so it goes to the node directly.
        Object o = as.getValue();
        if(o==null){
           return null;
        }else{            
           // Stored values are expected to be Strings; any other type makes this cast throw
           // ClassCastException.
           return (String)o;
        }
    }
    
    
    /**
     * Sets the direct child String code element.
     * 
     */
    public void setValue(String value) throws JConfException
    {
        ITransactionalGenericNode as = genericNode;
        // The transaction is passed ahead of the value, so this write is part of t and not a
        // standalone change.
        as.setValue(t, value);
    }
    
    
    /**
     * Gets the Parent.
     * 
     */
    public Global_T getParent() throws JConfException
    {
        ITransactionalGenericNode gen = genericNode.getParent();
        if(gen!=null){
            // The parent is wrapped as Global_T sharing t; a node without a parent returns null.
            return new Global_T(gen, t);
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
        // Both overloads create the child within t; the second also gives it a name.
        return genericNode.addNewListElement(t);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException {
        return genericNode.addNewListElement(t, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode del) throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(t, del);
    }

    
    public OpenStatusMonitorWindow_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen) throws com.bridelin.client.jconf.api.exception.JConfException {
        // Wraps another node with this wrapper's transaction, for example a child found with
        // findListElement, so that edits to it stay in the same transaction.
        return new OpenStatusMonitorWindow_T(t_gen, this.t);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){        
        return genericNode;
    }
}
