/*
 * Wraps a configuration node that holds a String and exposes it and its list children through the
 * plain IGenericNode calls, none of which take a transaction. Each method forwards directly to the
 * node. getParent wraps the parent as Global. createTransactionalInstance is the way across to the
 * transactional form: it builds an OpenStatusMonitorWindow_T from a transactional node and a
 * transaction that the caller supplies. The node is the wrapper's only state.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class OpenStatusMonitorWindow implements IOpenStatusMonitorWindow {

        
        /**
         * The only state, fixed in the constructor; every method reads or edits the data through
         * it.
         */
        private com.bridelin.client.jconf.api.IGenericNode genericNode;
    
        
    /**
     * Rejects a null node with IllegalArgumentJConfExcpetion, so the methods below never have to
     * check genericNode.
     */
    public OpenStatusMonitorWindow(com.bridelin.client.jconf.api.IGenericNode genericNode) throws com.bridelin.client.jconf.api.exception.JConfException {
        if(genericNode==null)
            throw new IllegalArgumentJConfExcpetion(
                IllegalArgumentJConfExcpetion.canNotBeNull,
                "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
    }

    
    
    /**
     * Gets the direct child String code element.
     * 
     * @return java.lang.String
     */
    public String getValue()
    {
        IGenericNode as = genericNode;
        Object o = as.getValue();
        if (o == null) {
            return null;
        }
        // A non-String value makes this cast throw ClassCastException; a missing value returns
        // null.
        return (String) o;
    }
    
    
    /**
     * Sets the direct child String code element.
     * 
     */
    public void setValue(String value) throws JConfException
    {
        IGenericNode as = genericNode;
        // Writes directly to the node without a transaction, unlike
        // OpenStatusMonitorWindow_T.setValue.
        as.setValue(value);
    }
    
    
    /**
     * Gets the Parent.
     * 
     */
    public Global getParent() throws JConfException
    {
        // The node's getParent is called twice, once for the test and once for the wrapper; a node
        // without a parent gives null instead of a Global.
        if (genericNode.getParent() != null) {
            return new Global(genericNode.getParent());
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
        // Unlike the other list methods, this one declares no JConfException.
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

    
    /**
     * The result wraps only t_gen and t and takes nothing from this wrapper's node; its
     * constructor throws if t_gen is null.
     */
    public IOpenStatusMonitorWindow_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode t_gen,com.bridelin.client.jconf.api.IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException {
        return new OpenStatusMonitorWindow_T(t_gen, t);
    }

    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){        
        return genericNode;
    }
}
