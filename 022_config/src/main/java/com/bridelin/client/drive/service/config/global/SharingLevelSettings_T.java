package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional counterpart of SharingLevelSettings. Its seven child wrappers and any parent
 * wrapper all share the transaction given to the constructor.
 */
public class SharingLevelSettings_T  implements ISharingLevelSettings_T {
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and not checked for null. Reads go straight to the node, while writes pass
     * this transaction on.
     */
    IConfigTransaction transaction;

    private CachedListings_T _cachedListings;  
    private AutoLocks_T _autoLocks;  
    private Name_T _name;  
    private CheckBeforeOpen_T _checkBeforeOpen;  
    private CheckBeforeOpenTimeout_T _checkBeforeOpenTimeout;  
    private ItemOrder_T _itemOrder;  
    private RefreshTimeout_T _refreshTimeout;  

    public SharingLevelSettings_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        // Tested first so the sub node lookups never run on a null node. The error carries the
        // 8010 code.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

        // Built once per wrapper, so the getters return the same child instances. The lower-case
        // descriptions are looked up exactly as written.
        _cachedListings = new CachedListings_T(this.genericNode.getSubNode("cachedListings"), transaction);
        _autoLocks = new AutoLocks_T(this.genericNode.getSubNode("autoLocks"), transaction);
        _name = new Name_T(this.genericNode.getSubNode("name"), transaction);
        _checkBeforeOpen = new CheckBeforeOpen_T(this.genericNode.getSubNode("checkBeforeOpen"), transaction);
        _checkBeforeOpenTimeout = new CheckBeforeOpenTimeout_T(this.genericNode.getSubNode("checkBeforeOpenTimeout"), transaction);
        _itemOrder = new ItemOrder_T(this.genericNode.getSubNode("itemOrder"), transaction);
        _refreshTimeout = new RefreshTimeout_T(this.genericNode.getSubNode("refreshTimeout"), transaction);
    }


    /**
     * Returns the value of  GenericNode
     *
     * @return <code>Object</code> value.
    */
    public Object getValue(){
        // Null means the node has no value; anything else is returned unchanged.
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
        // The write is made through the stored transaction.
        genericNode.setValue( transaction, newValue );
    }


    /**
     * Get a parent for GenericNode.
	 * @return    SharingLevelList_T parent typed wrapper.
    */
    public SharingLevelList_T getParent() throws JConfException{
        // Each call returns a new SharingLevelList_T bound to the same transaction, or null when
        // there is no parent.
        if(genericNode.getParent() != null)
            return new SharingLevelList_T( genericNode.getParent(), transaction);
        return null;
    }


    /**
     * Obtain CachedListings.
     * @return           A CachedListings_T wrapper.
     * @see              CachedListings_T
    */
    public CachedListings_T getCachedListings_T(){
        return _cachedListings;
    }


    /**
     * Obtain AutoLocks.
     * @return           A AutoLocks_T wrapper.
     * @see              AutoLocks_T
    */
    public AutoLocks_T getAutoLocks_T(){
        return _autoLocks;
    }


    /**
     * Obtain Name.
     * @return           A Name_T wrapper.
     * @see              Name_T
    */
    public Name_T getName_T(){
        return _name;
    }


    /**
     * Obtain CheckBeforeOpen.
     * @return           A CheckBeforeOpen_T wrapper.
     * @see              CheckBeforeOpen_T
    */
    public CheckBeforeOpen_T getCheckBeforeOpen_T(){
        return _checkBeforeOpen;
    }


    /**
     * Obtain CheckBeforeOpenTimeout.
     * @return           A CheckBeforeOpenTimeout_T wrapper.
     * @see              CheckBeforeOpenTimeout_T
    */
    public CheckBeforeOpenTimeout_T getCheckBeforeOpenTimeout_T(){
        return _checkBeforeOpenTimeout;
    }


    /**
     * Obtain ItemOrder.
     * @return           A ItemOrder_T wrapper.
     * @see              ItemOrder_T
    */
    public ItemOrder_T getItemOrder_T(){
        return _itemOrder;
    }


    /**
     * Obtain RefreshTimeout.
     * @return           A RefreshTimeout_T wrapper.
     * @see              RefreshTimeout_T
    */
    public RefreshTimeout_T getRefreshTimeout_T(){
        return _refreshTimeout;
    }


    /**
     * Get a GenericNode subnode for SharingLevelSettings_T
     *
     * @param subNodeDescription description for requested JConf node
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode object matching defined description
    */
    public ITransactionalGenericNode findListElement(String subNodeDescription) throws JConfException{
        // Returns the raw transactional node, not a typed wrapper.
        return genericNode.getSubNode(subNodeDescription);
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided 
     * regular expression in list for SharingLevelSettings_T.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.ITransactionalGenericNode objects matching provided regular expression
    */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regExDescription) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
    }


    /**
     * Get array of ITransactionalGenericNode elements matching provided description for SharingLevelSettings_T.
     *
     * @param description description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.ITransactionalGenericNode objects matching provided description
    */
    public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }


    /**
     * Get elements list for SharingLevelSettings_T.
     *
     * @return            Array of com.bridelin.client.jconf.api.ITransactionalGenericNode elements
    */
    public ITransactionalGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }


    /**
     * Get new list element for SharingLevelSettings_T.
     *
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode new list element
    */
    public ITransactionalGenericNode addNewListElement() throws JConfException{
        // The new element is added under the stored transaction and returned unwrapped.
        return genericNode.addNewListElement( transaction );
    }


    /**
     * Get new list element for SharingLevelSettings_T.
     *
     * @param params parameters for creation of new element
     * @return     com.bridelin.client.jconf.api.ITransactionalGenericNode new list element
    */
    public ITransactionalGenericNode addNewListElement(String params) throws JConfException{
        return genericNode.addNewListElement( transaction, params );
    }


    /**
     * Remove list element from list of SharingLevelSettings_T.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(ITransactionalGenericNode element) throws JConfException{
        // The removal goes through the stored transaction.
        genericNode.removeListElement( transaction, element );
    }


    /**
     * Create instance of itself using specified arguments.
     *
     * @param    arg node to wrap
     * @return    com.bridelin.client.drive.service.config.global.SharingLevelSettings_T instance
    */
    public SharingLevelSettings_T createInstance( ITransactionalGenericNode arg ) throws JConfException{
        // Wraps arg with this wrapper's transaction, so its children share that transaction. A
        // null arg raises the 8010 exception.
        return new SharingLevelSettings_T( arg, transaction );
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
