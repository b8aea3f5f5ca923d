/*
 * Wraps one configuration node that holds a String and sends every change through the
 * IConfigTransaction given at construction, so that edits to the value and to its list children
 * become part of that transaction. Reads (getValue, the find methods and getElementsInArray) go to
 * the node without the transaction. setValue and the add and remove list methods pass t as their
 * first argument. getParent and createInstance give the same t to the wrappers they build, so a
 * caller walking the tree from here stays inside one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OpenMainWindow_T implements IOpenMainWindow_T{

        
        /**
         * The wrapped node, set once in the constructor and never reassigned, so it is non-null
         * for the life of the wrapper.
         */
        private com.bridelin.client.jconf.api.ITransactionalGenericNode genericNode;
        /**
         * The transaction shared by every mutating call and by every wrapper this one creates; it
         * is package-private and, unlike the node, not checked for null.
         */
        IConfigTransaction t;
    
        
    /**
     * A null node is rejected here with IllegalArgumentJConfExcpetion, which lets every later
     * method use genericNode without its own check.
     */
    public OpenMainWindow_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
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
     */
    public String getValue() {
        ITransactionalGenericNode as = genericNode;         
        Object o = as.getValue();
        if (o == null) {
            return null;
        }
        // A value of any type other than String makes this cast throw ClassCastException; a node
        // with no value returns null, not an empty string.
        return (String) o;
    }
    
    
    /**
     * Sets the direct child String code element.
     * 
     */
    public void setValue(String value) throws JConfException
    {
        ITransactionalGenericNode as = genericNode;
        // The transaction comes first, so the write belongs to t rather than being applied to the
        // node on its own.
        as.setValue(t, value);
    }
    
    
    /**
     * Gets the Parent.
     * 
     */
    public Global_T getParent() throws JConfException {
        ITransactionalGenericNode gen = genericNode.getParent();
        if (gen != null){
            // The parent is wrapped as Global_T with the same transaction; a node without a parent
            // gives null.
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

    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() 
            throws com.bridelin.client.jconf.api.exception.JConfException {
        // The new child is created within t, like the named variant below and removeListElement.
        return genericNode.addNewListElement(t);
    }
    
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
        throws com.bridelin.client.jconf.api.exception.JConfException{
        return genericNode.addNewListElement(t, name);
    }

    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode del) 
            throws com.bridelin.client.jconf.api.exception.JConfException {
        genericNode.removeListElement(t, del);
    }

    
    public OpenMainWindow_T createInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen) throws com.bridelin.client.jconf.api.exception.JConfException {
        // The wrapper for t_gen reuses this.t, so any node reached through it is edited within the
        // same transaction.
        return new OpenMainWindow_T(t_gen, this.t);
    }

    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){        
        return genericNode;
    }
    
    
}
