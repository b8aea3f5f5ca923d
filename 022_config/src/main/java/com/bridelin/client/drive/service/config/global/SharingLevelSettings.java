package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Non-transactional wrapper over one element of the sharing level list. Its seven settings are
 * exposed as typed child wrappers, and writes go straight to the node.
 */
public class SharingLevelSettings  implements ISharingLevelSettings {
    private IGenericNode genericNode;

    private CachedListings _cachedListings;  
    private AutoLocks _autoLocks;  
    private Name _name;  
    private CheckBeforeOpen _checkBeforeOpen;  
    private CheckBeforeOpenTimeout _checkBeforeOpenTimeout;  
    private ItemOrder _itemOrder;  
    private RefreshTimeout _refreshTimeout;  

    public SharingLevelSettings(IGenericNode genericNode) throws JConfException {
        // Checked before any sub node lookup, so a null node fails with the 8010 exception instead
        // of a NullPointerException.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

        // Children are created once here, so repeated getter calls return the same wrapper. The
        // descriptions start in lower case, unlike the wrapper class names, and are passed exactly
        // as written.
        _cachedListings = new CachedListings(this.genericNode.getSubNode("cachedListings"));
        _autoLocks = new AutoLocks(this.genericNode.getSubNode("autoLocks"));
        _name = new Name(this.genericNode.getSubNode("name"));
        _checkBeforeOpen = new CheckBeforeOpen(this.genericNode.getSubNode("checkBeforeOpen"));
        _checkBeforeOpenTimeout = new CheckBeforeOpenTimeout(this.genericNode.getSubNode("checkBeforeOpenTimeout"));
        _itemOrder = new ItemOrder(this.genericNode.getSubNode("itemOrder"));
        _refreshTimeout = new RefreshTimeout(this.genericNode.getSubNode("refreshTimeout"));
    }


    /**
     * Returns the value of  GenericNode
     *
     * @return <code>Object</code> value.
    */
    public Object getValue(){
        // Returns null when the node holds no value; otherwise the value is returned as is.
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
        // Applied to the node directly, with no transaction.
        genericNode.setValue( newValue );
    }


    /**
     * Get a parent for GenericNode.
	 * @return    SharingLevelList parent typed wrapper.
    */
    public SharingLevelList getParent() throws JConfException{
        // The parent is wrapped as SharingLevelList. Each call returns a new wrapper, or null when
        // there is no parent.
        if(genericNode.getParent() != null)
            return new SharingLevelList( genericNode.getParent());
        return null;
    }


    /**
     * Obtain CachedListings.
     * @return           A CachedListings wrapper.
     * @see              CachedListings
    */
    public CachedListings getCachedListings(){
        return _cachedListings;
    }


    /**
     * Obtain AutoLocks.
     * @return           A AutoLocks wrapper.
     * @see              AutoLocks
    */
    public AutoLocks getAutoLocks(){
        return _autoLocks;
    }


    /**
     * Obtain Name.
     * @return           A Name wrapper.
     * @see              Name
    */
    public Name getName(){
        return _name;
    }


    /**
     * Obtain CheckBeforeOpen.
     * @return           A CheckBeforeOpen wrapper.
     * @see              CheckBeforeOpen
    */
    public CheckBeforeOpen getCheckBeforeOpen(){
        return _checkBeforeOpen;
    }


    /**
     * Obtain CheckBeforeOpenTimeout.
     * @return           A CheckBeforeOpenTimeout wrapper.
     * @see              CheckBeforeOpenTimeout
    */
    public CheckBeforeOpenTimeout getCheckBeforeOpenTimeout(){
        return _checkBeforeOpenTimeout;
    }


    /**
     * Obtain ItemOrder.
     * @return           A ItemOrder wrapper.
     * @see              ItemOrder
    */
    public ItemOrder getItemOrder(){
        return _itemOrder;
    }


    /**
     * Obtain RefreshTimeout.
     * @return           A RefreshTimeout wrapper.
     * @see              RefreshTimeout
    */
    public RefreshTimeout getRefreshTimeout(){
        return _refreshTimeout;
    }


    /**
     * Get a GenericNode subnode for SharingLevelSettings
     *
     * @param subNodeDescription description for requested JConf node
     * @return     com.bridelin.client.jconf.api.IGenericNode object matching defined description
    */
    public IGenericNode findListElement(String subNodeDescription) throws JConfException{
        // Returns the raw node, unwrapped; the typed settings are reached through the getters
        // instead.
        return genericNode.getSubNode(subNodeDescription);
    }


    /**
     * Get array of IGenericNode elements matching provided 
     * regular expression in list for SharingLevelSettings.
     *
     * @param regExDescription regular expression description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.IGenericNode objects matching provided regular expression
    */
    public IGenericNode[] findListElementsByRegEx(String regExDescription) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(regExDescription);
    }


    /**
     * Get array of IGenericNode elements matching provided description for SharingLevelSettings.
     *
     * @param description description for requested JConf elements
     * @return     array of com.bridelin.client.jconf.api.IGenericNode objects matching provided description
    */
    public IGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }


    /**
     * Get elements list for SharingLevelSettings.
     *
     * @return            Array of com.bridelin.client.jconf.api.IGenericNode elements
    */
    public IGenericNode[] getElementsInArray(){
        // Returns whatever the node returns, with no wrapping or null handling.
        return genericNode.getListElements();
    }


    /**
     * Get new list element for SharingLevelSettings.
     *
     * @return     com.bridelin.client.jconf.api.IGenericNode new list element
    */
    public IGenericNode addNewListElement() throws JConfException{
        return genericNode.addNewListElement();
    }


    /**
     * Get new list element for SharingLevelSettings.
     *
     * @param params parameters for creation of new element
     * @return     com.bridelin.client.jconf.api.IGenericNode new list element
    */
    public IGenericNode addNewListElement(String params) throws JConfException{
        return genericNode.addNewListElement( params );
    }


    /**
     * Remove list element from list of SharingLevelSettings.
     *
     * @param element list element to be removed 
    */
    public void removeListElement(IGenericNode element) throws JConfException{
        // The removal is applied to the node immediately.
        genericNode.removeListElement( element );
    }


    /**
     * Create transactional instance using specified arguments.
     *
     * @param    arg node to wrap
     * @param    newTran transaction to use
     * @return    com.bridelin.client.drive.service.config.global.SharingLevelSettings_T instance
    */
    public ISharingLevelSettings_T createTransactionalInstance( ITransactionalGenericNode arg,IConfigTransaction newTran ) throws JConfException{
        // Wraps arg, not this node, with newTran. The transactional wrapper builds its own seven
        // children bound to that transaction.
        return new SharingLevelSettings_T( arg, newTran );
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
