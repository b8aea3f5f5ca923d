package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional typed wrapper around the cache settings node.
 */

public class CacheSettings_T implements ICacheSettings_T {

    /**
     * Never null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and never checked for null. It is shared by every setting wrapper built in
     * the constructor.
     */
    IConfigTransaction transaction;
    private CachedFileRetentionTime_T _cachedFileRetentionTime;
    private ClearCacheOnServerDisconnect_T _clearCacheOnServerDisconnect;
    private CacheSize_T _cacheSize;
    private PruningMinimalTimeout_T _pruningMinimalTimeout;

    /**
     * Only the node is checked for null. Each of the four settings is looked up by a fixed name
     * and wrapped with the same transaction, so writes through any of them fall under this one
     * transaction.
     */
    public CacheSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
            if (genericNode == null) {
                    throw new IllegalArgumentJConfExcpetion(
                                    IllegalArgumentJConfExcpetion.canNotBeNull,
                                    "GenericNode was null during typed wrrapers init.");
            } else {
                    this.genericNode = genericNode;
                    this.transaction = transaction;
            }
            // getting all subnode as properitzes
            _cachedFileRetentionTime = new CachedFileRetentionTime_T(this.genericNode.getSubNode("cachedFileRetentionTime"), transaction);
            _clearCacheOnServerDisconnect = new ClearCacheOnServerDisconnect_T(this.genericNode.getSubNode("clearCacheOnServerDisconnect"), transaction);
            _cacheSize = new CacheSize_T(this.genericNode.getSubNode("cacheSize"), transaction);
            _pruningMinimalTimeout = new PruningMinimalTimeout_T(this.genericNode.getSubNode("pruningMinimalTimeout"), transaction);

    }

    /**
     * Get value for the node.
     * @return value of the node or null
     */
    public Object getValue() {
            Object objectTmp = genericNode.getValue();

            if (objectTmp == null) {
                    return null;
            }
            return objectTmp;
    }

    /**
     * Set value for the node.
     * @param newValue value to set
     * @throws JConfException
     */
    public void setValue(Object newValue) throws JConfException {

            // The change is made under the stored transaction, unlike the plain wrapper.
            genericNode.setValue(transaction, newValue);

            return;
    }

    /**
     * Get parent.
     * @return parent or null if there is none
     * @throws JConfException
     */
    public DirmanSettings_T getParent() throws JConfException {

            if (genericNode.getParent() != null) { //parent exists, return it as typed wrapper

                    // The parent wrapper inherits this transaction.
                    return new DirmanSettings_T(genericNode.getParent(), transaction);
            }
            return null; //parent does not exist
    }

    /**
     * Returns the instance built in the constructor, already bound to this wrapper's transaction.
     */
    public CachedFileRetentionTime_T getCachedFileRetentionTime_T() {
            return _cachedFileRetentionTime;
    }

    public ClearCacheOnServerDisconnect_T getClearCacheOnServerDisconnect_T() {
            return _clearCacheOnServerDisconnect;
    }

    public CacheSize_T getCacheSize_T() {
            return _cacheSize;
    }

    public PruningMinimalTimeout_T getPruningMinimalTimeout_T() {
            return _pruningMinimalTimeout;
    }

    /**
     * Retrieve sub node with desc attribute equal to the argument.
     * @param desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
    	// The raw node is returned, with no transaction attached.
    	return genericNode.getSubNode(desc);
    }

    /**
     * Retrieve sub nodes with desc values that patern match regular exp parameters.
     * @param match the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String match) throws JConfException {
            return genericNode.getAllSubNodesWithDescAsRegEx(match);
    }

    /**
     * Retrieve sub nodes with desc attribute equal to the argument.
     * @param desc the desc of sub nodes
     * @return found node or null if not found
     * @throws JConfException
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
            return genericNode.getAllSubNodes(desc);
    }

    /**
     * @return nodes that we ware enumerated in node tree, they make up this array
     */
    public ITransactionalGenericNode[] getElementsInArray() {
            // Reads do not use the transaction.
            return genericNode.getListElements();
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return created node
     * @throws JConfException
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
    	// Adding and removing nodes both go through the stored transaction.
    	ITransactionalGenericNode createdNode = genericNode.addNewListElement(transaction);
            return createdNode;
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return created node
     * @throws JConfException
     */
    public ITransactionalGenericNode addNewListElement(String test) throws JConfException {
    	ITransactionalGenericNode createdNode = genericNode.addNewListElement(transaction, test);
            return createdNode;
    }

    /**
     * Remove the enumerated node.
     * @param toBeRemoved node to remove
     * @throws JConfException
     */
    public void removeListElement(ITransactionalGenericNode toBeRemoved) throws JConfException {
            // The node is passed as given, and the removal runs under this wrapper's transaction.
            genericNode.removeListElement(transaction, toBeRemoved);
            return;
    }

    /**
     * @return new wrapper for the given node within this wrapper's transaction
     */
    public CacheSettings_T createInstance(ITransactionalGenericNode node) throws JConfException {
            // This wrapper's node is not used. Only the transaction carries over, and fresh
            // setting wrappers are built from the given node.
            return new CacheSettings_T(node, transaction);
    }

    /**
     *@return node
     */
    public ITransactionalGenericNode getGenericNode() {
            return genericNode;
    }

}
