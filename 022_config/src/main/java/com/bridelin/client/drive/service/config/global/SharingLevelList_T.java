package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of SharingLevelList. Writes, additions and removals go through the
 * stored transaction, and every wrapper it creates receives that same transaction.
 */
public class SharingLevelList_T  implements ISharingLevelList_T {
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not checked for null. It is shared with every element and parent wrapper
     * created here.
     */
    IConfigTransaction transaction;


    public SharingLevelList_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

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
        // The write goes through the stored transaction.
        genericNode.setValue( transaction, newValue );
    }


    /**
     * Get a parent for GenericNode.
	 * @return    GlobalSettings_T parent typed wrapper.
    */
    public GlobalSettings_T getParent() throws JConfException{
        if(genericNode.getParent() != null)
            return new GlobalSettings_T( genericNode.getParent(), transaction);
        return null;
    }


    /**
     * Get a GenericNode subnode for SharingLevelList_T
     *
     * @param subNodeDescription description for requested JConf node
     * @return     SharingLevelSettings_T wrapper of the node matching defined description, or null
    */
    public SharingLevelSettings_T findListElement(String subNodeDescription) throws JConfException{
        ITransactionalGenericNode element = genericNode.getSubNode(subNodeDescription);
        // A missing element yields null; a found one is wrapped with this wrapper's transaction.
        if(element == null)
            return null;
        else
            return new SharingLevelSettings_T(element, transaction);
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided 
     * regular expression in list for SharingLevelList_T.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of SharingLevelSettings_T wrappers matching provided regular expression, or null if none
    */
    public SharingLevelSettings_T[] findListElementsByRegEx(String regExDescription) throws JConfException{
        ITransactionalGenericNode[] elements = genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
        // No match returns null, not an empty array.
        if(elements == null || elements.length == 0)
            return null;

        // Wrappers keep node order, so nodes [a, b] give [wrapper(a), wrapper(b)], both bound to
        // the stored transaction.
        SharingLevelSettings_T[] retArr = new SharingLevelSettings_T[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings_T(elements[i], transaction);

        return retArr;
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided description for SharingLevelList_T.
     *
     * @param description description for requested JConf elements
     * @return     array of SharingLevelSettings_T wrappers matching provided description, or null if none
    */
    public SharingLevelSettings_T[] findListElementsByDesc(String description) throws JConfException{
        ITransactionalGenericNode[] elements = genericNode.getAllSubNodes(description);
        if(elements == null || elements.length == 0)
            return null;

        SharingLevelSettings_T[] retArr = new SharingLevelSettings_T[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings_T(elements[i], transaction);

        return retArr;
    }


    /**
     * Get elements list for SharingLevelList_T.
     *
     * @return            Array of SharingLevelSettings_T wrappers
    */
    public SharingLevelSettings_T[] getElementsInArray() throws JConfException{
        ITransactionalGenericNode[] elements = genericNode.getListElements();
        
        // Here an empty list gives an empty array, unlike the find methods.
        SharingLevelSettings_T[] retArr = new SharingLevelSettings_T[elements.length];
        for(int i = 0; i < elements.length; i++)
            retArr[i] = new SharingLevelSettings_T(elements[i], transaction);

        return retArr;
    }


    /**
     * Get new list element for SharingLevelList_T.
     *
     * @return     SharingLevelSettings_T wrapper of the new list element
    */
    public SharingLevelSettings_T addNewListElement() throws JConfException{
        // The element is added under the stored transaction and wrapped with it.
        ITransactionalGenericNode element = genericNode.addNewListElement( transaction );
        return new SharingLevelSettings_T(element, transaction);
    }


    /**
     * Get new list element for SharingLevelList_T.
     *
     * @param params parameters for creation of new element
     * @return     SharingLevelSettings_T wrapper of the new list element
    */
    public SharingLevelSettings_T addNewListElement(String params) throws JConfException{
        ITransactionalGenericNode element = genericNode.addNewListElement( transaction, params );
        return new SharingLevelSettings_T(element, transaction);
    }


    /**
     * Remove list element from list of SharingLevelList_T.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(ISharingLevelSettings_T element) throws JConfException{
        // Only the wrapped node is passed on, so the element's own transaction is not used. A null
        // element throws NullPointerException.
        ITransactionalGenericNode arg = element.getGenericNode();
        genericNode.removeListElement( transaction, arg );
    }


    /**
     * Create instance of itself using specified arguments.
     *
     * @param    arg node to wrap
     * @return    com.bridelin.client.drive.service.config.global.SharingLevelList_T instance
    */
    public SharingLevelList_T createInstance( ITransactionalGenericNode arg ) throws JConfException{
        // Wraps arg with this wrapper's transaction. A null arg throws the 8010 exception.
        return new SharingLevelList_T( arg, transaction );
    }


    /**
     * Get GenericNode
     *
     * @return     GenericNode object.
    */
    public ITransactionalGenericNode getGenericNode(){
        return genericNode;
    }
 
 
 }
