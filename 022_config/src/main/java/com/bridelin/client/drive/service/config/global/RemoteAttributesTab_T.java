package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper over one transactional configuration node. Every write made through it, or through
 * the wrappers it creates, goes through the transaction given at construction.
 */
public class RemoteAttributesTab_T  implements IRemoteAttributesTab_T {
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and never checked for null. It is passed unchanged to each child wrapper, to
     * getParent and to createInstance.
     */
    IConfigTransaction transaction;

    private CustomPropNamespace_T _customPropNamespace;  
    private DisableRemoteAttributesDeletion_T _disableRemoteAttributesDeletion;  
    private DisableRemoteAttributesTab_T _disableRemoteAttributesTab;  
    private DisableRemoteAttributesAddition_T _disableRemoteAttributesAddition;  
    private DisableRemoteAttributesModification_T _disableRemoteAttributesModification;  

    public RemoteAttributesTab_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        // Rejecting a null node first means the sub node lookups below never run on null. Every
        // wrapper of this kind raises the 8010 code.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

        // Child wrappers are built once here, so each getter returns the same instance on every
        // call, bound to this node and this transaction. The descriptions are passed exactly as
        // written, including case.
        _customPropNamespace = new CustomPropNamespace_T(this.genericNode.getSubNode("CustomPropNamespace"), transaction);
        _disableRemoteAttributesDeletion = new DisableRemoteAttributesDeletion_T(this.genericNode.getSubNode("DisableRemoteAttributesDeletion"), transaction);
        _disableRemoteAttributesTab = new DisableRemoteAttributesTab_T(this.genericNode.getSubNode("DisableRemoteAttributesTab"), transaction);
        _disableRemoteAttributesAddition = new DisableRemoteAttributesAddition_T(this.genericNode.getSubNode("DisableRemoteAttributesAddition"), transaction);
        _disableRemoteAttributesModification = new DisableRemoteAttributesModification_T(this.genericNode.getSubNode("DisableRemoteAttributesModification"), transaction);
    }


    /**
     * Returns the value of  GenericNode
     *
     * @return <code>Object</code> value.
    */
    public Object getValue(){
        // Returns the node's value unchanged; null means the node holds no value.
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
        // The write goes through the stored transaction rather than straight to the node.
        genericNode.setValue( transaction, newValue );
    }


    /**
     * Get a parent for GenericNode.
	 * @return    GlobalSettings_T parent typed wrapper.
    */
    public GlobalSettings_T getParent() throws JConfException{
        // Builds a new parent wrapper on each call, with the same transaction. Returns null when
        // the node has no parent.
        if(genericNode.getParent() != null)
            return new GlobalSettings_T( genericNode.getParent(), transaction);
        return null;
    }


    /**
     * Obtain CustomPropNamespace.
     * @return           A CustomPropNamespace_T wrapper.
     * @see              CustomPropNamespace_T
    */
    public CustomPropNamespace_T getCustomPropNamespace_T(){
        return _customPropNamespace;
    }


    /**
     * Obtain DisableRemoteAttributesDeletion.
     * @return           A DisableRemoteAttributesDeletion_T wrapper.
     * @see              DisableRemoteAttributesDeletion_T
    */
    public DisableRemoteAttributesDeletion_T getDisableRemoteAttributesDeletion_T(){
        return _disableRemoteAttributesDeletion;
    }


    /**
     * Obtain DisableRemoteAttributesTab.
     * @return           A DisableRemoteAttributesTab_T wrapper.
     * @see              DisableRemoteAttributesTab_T
    */
    public DisableRemoteAttributesTab_T getDisableRemoteAttributesTab_T(){
        return _disableRemoteAttributesTab;
    }


    /**
     * Obtain DisableRemoteAttributesAddition.
     * @return           A DisableRemoteAttributesAddition_T wrapper.
     * @see              DisableRemoteAttributesAddition_T
    */
    public DisableRemoteAttributesAddition_T getDisableRemoteAttributesAddition_T(){
        return _disableRemoteAttributesAddition;
    }


    /**
     * Obtain DisableRemoteAttributesModification.
     * @return           A DisableRemoteAttributesModification_T wrapper.
     * @see              DisableRemoteAttributesModification_T
    */
    public DisableRemoteAttributesModification_T getDisableRemoteAttributesModification_T(){
        return _disableRemoteAttributesModification;
    }


    /**
     * Get a GenericNode subnode for RemoteAttributesTab_T
     *
     * @param subNodeDescription description for requested JConf node
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode object matching defined description
    */
    public ITransactionalGenericNode findListElement(String subNodeDescription) throws JConfException{
        // Returns the raw node, not a typed wrapper; callers wrap it themselves if needed.
        return genericNode.getSubNode(subNodeDescription);
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided 
     * regular expression in list for RemoteAttributesTab_T.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.ITransactionalGenericNode objects matching provided regular expression
    */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDescription) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided description for RemoteAttributesTab_T.
     *
     * @param description description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.ITransactionalGenericNode objects matching provided description
    */
    public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }


    /**
     * Get elements list for RemoteAttributesTab_T.
     *
     * @return            Array of com.bridelin.client.jconf.api.ITransactionalGenericNode elements
    */
    public ITransactionalGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }


    /**
     * Get new list element for RemoteAttributesTab_T.
     *
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode new list element
    */
    public ITransactionalGenericNode addNewListElement() throws JConfException{
        // The new element is created within the stored transaction.
        return genericNode.addNewListElement( transaction );
    }


    /**
     * Get new list element for RemoteAttributesTab_T.
     *
     * @param params parameters for creation of new element
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode new list element
    */
    public ITransactionalGenericNode addNewListElement(String params) throws JConfException{
        return genericNode.addNewListElement( transaction, params );
    }


    /**
     * Remove list element from list of RemoteAttributesTab_T.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException{
        // The removal is made through the stored transaction.
        genericNode.removeListElement( transaction, element );
    }


    /**
     * Create instance of itself using specified arguments.
     *
     * @param    arg node to wrap
     * @return    com.bridelin.client.drive.service.config.global.RemoteAttributesTab_T instance
    */
    public RemoteAttributesTab_T createInstance( ITransactionalGenericNode arg ) throws JConfException{
        // The new wrapper wraps arg, not this node, but shares this wrapper's transaction. A null
        // arg throws the same 8010 exception.
        return new RemoteAttributesTab_T( arg, transaction );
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
