package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper over a single boolean setting; writes go straight to the node.
 */
public class SuppressShellInfoTip  implements ISuppressShellInfoTip {
    private IGenericNode genericNode;


    public SuppressShellInfoTip(IGenericNode genericNode) throws JConfException {
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

    }


    /**
     * Returns the value of  GenericNode
     *
     * @return <code>boolean</code> value.
    */
    public boolean getValue(){
        Object obj = genericNode.getValue();
        // An unset node reads as false, so callers cannot tell an unset node from an explicit
        // false.
        if (obj == null)
            return false;

        // The stored value must be a Boolean; any other type throws ClassCastException here.
        return ((Boolean)obj).booleanValue();
    }


    /**
     * Sets the value of  GenericNode
     *
     * @param newValue new value
    */
    public void setValue( boolean newValue ) throws JConfException {
        // Applied directly to the node, with no transaction.
        genericNode.setValue( newValue );
    }


    /**
     * Get a parent for GenericNode.
	 * @return    GlobalSettings parent typed wrapper.
    */
    public GlobalSettings getParent() throws JConfException{
        // Returns a new GlobalSettings wrapper on each call, or null when the node has no parent.
        if(genericNode.getParent() != null)
            return new GlobalSettings( genericNode.getParent());
        return null;
    }


    /**
     * Get a GenericNode subnode for SuppressShellInfoTip
     *
     * @param subNodeDescription description for requested JConf node
     * @return     com.bridelin.client.jconf.api.IGenericNode object matching defined description
    */
    public IGenericNode findListElement(String subNodeDescription) throws JConfException{
        // Returns the raw node; this and the list helpers below pass straight through to the node.
        return genericNode.getSubNode(subNodeDescription);
    }


    /**
     * Get array of IGenericNode elements matching provided 
     * regular expression in list for SuppressShellInfoTip.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.IGenericNode objects matching provided regular expression
    */
    public IGenericNode[] findListElementsByRegEx(String regExDescription) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
    }


    /**
     * Get array of IGenericNode elements matching provided description for SuppressShellInfoTip.
     *
     * @param description description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.IGenericNode objects matching provided description
    */
    public IGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }


    /**
     * Get elements list for SuppressShellInfoTip.
     *
     * @return            Array of com.bridelin.client.jconf.api.IGenericNode elements
    */
    public IGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }


    /**
     * Get new list element for SuppressShellInfoTip.
     *
     * @return     com.bridelin.client.jconf.api.IGenericNode new list element
    */
    public IGenericNode addNewListElement() throws JConfException{
        return genericNode.addNewListElement();
    }


    /**
     * Get new list element for SuppressShellInfoTip.
     *
     * @param params parameters for creation of new element
     * @return     com.bridelin.client.jconf.api.IGenericNode new list element
    */
    public IGenericNode addNewListElement(String params) throws JConfException{
        return genericNode.addNewListElement( params );
    }


    /**
     * Remove list element from list of SuppressShellInfoTip.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(IGenericNode element) throws JConfException{
        genericNode.removeListElement( element );
    }


    /**
     * Create transactional instance using specified arguments.
     *
     * @param    arg node to wrap
     * @param    newTran transaction to use
     * @return    com.bridelin.client.drive.service.config.global.SuppressShellInfoTip_T instance
    */
    public ISuppressShellInfoTip_T createTransactionalInstance( ITransactionalGenericNode arg,IConfigTransaction newTran ) throws JConfException{
        // Wraps arg with newTran; this wrapper's node plays no part.
        return new SuppressShellInfoTip_T( arg, newTran );
    }


    /**
     * Get GenericNode
     *
     * @return     GenericNode object.
    */
    public IGenericNode getGenericNode(){
        return genericNode;
    }
 
 
 }
