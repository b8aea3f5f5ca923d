package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional typed wrapper over the sharing level list node. Writes go straight to the
 * node, and list elements are returned wrapped as SharingLevelSettings.
 */
public class SharingLevelList  implements ISharingLevelList {
    private IGenericNode genericNode;


    public SharingLevelList(IGenericNode genericNode) throws JConfException {
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

    }


    /**
     * Returns the value of  GenericNode
     *
     * @return <code>Object</code> value.
    */
    public Object getValue(){
        Object retObj = genericNode.getValue();
        if (retObj == null)
            return null;

        return retObj;
    }


    /**
     * Sets the value of  GenericNode
     *
     * @param newValue new value
    */
    public void setValue( Object newValue ) throws JConfException {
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
     * Get a GenericNode subnode for SharingLevelList
     *
     * @param subNodeDescription description for requested JConf node
     * @return     SharingLevelSettings wrapper of the node matching defined description, or null
    */
    public SharingLevelSettings findListElement(String subNodeDescription) throws JConfException{
        IGenericNode element = genericNode.getSubNode(subNodeDescription);
        // A missing element yields null rather than an exception, so callers must check before
        // use.
        if(element == null)
            return null;
        else
            return new SharingLevelSettings(element);
    }


    /**
     * Get array of IGenericNode elements matching provided 
     * regular expression in list for SharingLevelList.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of SharingLevelSettings wrappers matching provided regular expression, or null if none
    */
    public SharingLevelSettings[] findListElementsByRegEx(String regExDescription) throws JConfException{
        IGenericNode[] elements = genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
        // No match gives null, never an empty array, so callers must test for null before reading
        // the length.
        if(elements == null || elements.length == 0)
            return null;

        // One wrapper is made per node, in the same order. For example, three matching nodes give
        // a three-element array whose first entry wraps the first node.
        SharingLevelSettings[] retArr = new SharingLevelSettings[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings(elements[i]);

        return retArr;
    }


    /**
     * Get array of IGenericNode elements matching provided description for SharingLevelList.
     *
     * @param description description for requested JConf elements
     * @return     array of SharingLevelSettings wrappers matching provided description, or null if none
    */
    public SharingLevelSettings[] findListElementsByDesc(String description) throws JConfException{
        IGenericNode[] elements = genericNode.getAllSubNodes(description);
        if(elements == null || elements.length == 0)
            return null;

        SharingLevelSettings[] retArr = new SharingLevelSettings[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings(elements[i]);

        return retArr;
    }


    /**
     * Get elements list for SharingLevelList.
     *
     * @return            Array of SharingLevelSettings wrappers
    */
    public SharingLevelSettings[] getElementsInArray() throws JConfException{
        IGenericNode[] elements = genericNode.getListElements();
        
        // Unlike the find methods, an empty list gives an empty array, not null.
        SharingLevelSettings[] retArr = new SharingLevelSettings[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings(elements[i]);

        return retArr;
    }


    /**
     * Get new list element for SharingLevelList.
     *
     * @return     SharingLevelSettings wrapper of the new list element
    */
    public SharingLevelSettings addNewListElement() throws JConfException{
        IGenericNode element = genericNode.addNewListElement();
        return new SharingLevelSettings(element);
    }


    /**
     * Get new list element for SharingLevelList.
     *
     * @param params parameters for creation of new element
     * @return     SharingLevelSettings wrapper of the new list element
    */
    public SharingLevelSettings addNewListElement(String params) throws JConfException{
        IGenericNode element = genericNode.addNewListElement( params );
        return new SharingLevelSettings(element);
    }


    /**
     * Remove list element from list of SharingLevelList.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(ISharingLevelSettings element) throws JConfException{
        // The wrapper is unwrapped to its node. A null element throws NullPointerException before
        // anything is removed.
        IGenericNode arg = element.getGenericNode();
        genericNode.removeListElement( arg );
    }


    /**
     * Create transactional instance using specified arguments.
     *
     * @param    arg node to wrap
     * @param    newTran transaction to use
     * @return    com.bridelin.client.drive.service.config.global.SharingLevelList_T instance
    */
    public ISharingLevelList_T createTransactionalInstance( ITransactionalGenericNode arg,IConfigTransaction newTran ) throws JConfException{
        // This wrapper's node plays no part here: arg is wrapped with newTran, and a null arg
        // throws the 8010 exception.
        return new SharingLevelList_T( arg, newTran );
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
