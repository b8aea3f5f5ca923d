package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional typed wrapper around the list node whose elements are UbaAppName_T nodes.
 */

public class AppsThatKeepFileClosedWhileEditing_T implements IAppsThatKeepFileClosedWhileEditing_T {

    /**
     * Never null after construction.
     */
    private ITransactionalGenericNode genericNode;
    /**
     * Package-private and never checked for null. Every write and every child wrapper built here
     * uses this same transaction.
     */
    IConfigTransaction transaction;

    /**
     * Only the node is checked, and a null transaction is stored as given. It fails with the same
     * error code 8010 as the plain wrapper.
     */
    public AppsThatKeepFileClosedWhileEditing_T(ITransactionalGenericNode genericNode, IConfigTransaction transactin) throws JConfException {
            if (genericNode == null) {
                    throw new IllegalArgumentJConfExcpetion(
                                    IllegalArgumentJConfExcpetion.canNotBeNull,
                                    "GenericNode was null during typed wrrapers init.");
            } else {
                    this.genericNode = genericNode;
                    this.transaction = transactin;
            }
    }

    /**
     * Get value for the node.
     * @return value of the node or null
     */
    public Object getValue() {
            // Reads go straight to the node without the transaction.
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

            // Unlike the plain wrapper, the change is made under the stored transaction.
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

                    // The parent wrapper shares this wrapper's transaction, so edits through it
                    // fall under the same transaction.
                    return new DirmanSettings_T(genericNode.getParent(), transaction);
            }
            return null; //parent does not exist
    }

    /**
     * Retrieve sub node of type UbaAppName_T with desc value equal to the argument.
     * @param value the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName_T findListElement(String value) throws JConfException {
    	// Only one node is returned for this desc, or null when there is none.
    	ITransactionalGenericNode node = genericNode.getSubNode(value);
            if (node != null) {
                    return new UbaAppName_T(node, transaction);
            }
            return null;
    }
    /**
     * Retrieve sub nodes of type UbaAppName_T with desc values that patern match regular exp parameters.
     * @param match the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName_T[] findListElementsByRegEx(String match) throws JConfException {
    	ITransactionalGenericNode[] nodeArr = null;

            nodeArr = genericNode.getAllSubNodesWithDescAsRegEx(match);

            // Null and empty results are both reported as null, never as an empty array.
            if (nodeArr != null && nodeArr.length != 0){ //if thare are some sub node return them
                    UbaAppName_T[] nodeArrayToReturn = new UbaAppName_T[nodeArr.length];
                    for (int i = 0 ; i < nodeArr.length ; i++) { //put all the nodes in returnable structure
                            // Every element wrapper gets this wrapper's transaction, not one of
                            // its own.
                            nodeArrayToReturn[i] = new UbaAppName_T(nodeArr[i], transaction);
                    }
                    return nodeArrayToReturn;
            }
            return null; //did not find it

    }
    /**
     * Retrieve sub nodes of type UbaAppName_T with desc value equal to the argument.
     * @param value the desc of sub nodes
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName_T[] findListElementsByDesc(String value) throws JConfException {
    	ITransactionalGenericNode[] nodeArr = null;

            nodeArr = genericNode.getAllSubNodes(value);

            if (nodeArr != null && nodeArr.length != 0){ //if thare are some sub node return them
                    UbaAppName_T[] nodeArrayToReturn = new UbaAppName_T[nodeArr.length];
                    for (int i = 0 ; i < nodeArr.length ; i++) { //put all the nodes in returnable structure
                            nodeArrayToReturn[i] = new UbaAppName_T(nodeArr[i], transaction);
                    }
                    return nodeArrayToReturn;
            }
            return null; //did not find it
    }

    /**
     * @return nodes that we ware enumerated in node tree, they make up this array
     */
    public UbaAppName_T[] getElementsInArray() throws JConfException {

    	// An empty list gives an empty array here, not null.
    	ITransactionalGenericNode[] nodeArr = genericNode.getListElements();

            UbaAppName_T[] nodeArrayToReturn = new UbaAppName_T[nodeArr.length];
            for (int i = 0 ; i < nodeArr.length ; i++) { //put all the node in returnable struct
                    nodeArrayToReturn[i] = new UbaAppName_T(nodeArr[i], transaction);
            }
            return nodeArrayToReturn;
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return new UbaAppName_T node
     * @throws JConfException
     */
    public UbaAppName_T addNewListElement() throws JConfException {
    	// Adding and removing elements both go through the stored transaction.
    	ITransactionalGenericNode createdNode = genericNode.addNewListElement(transaction);

            return new UbaAppName_T(createdNode, transaction);
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return new UbaAppName_T node
     * @throws JConfException
     */
    public UbaAppName_T addNewListElement(String test) throws JConfException {
    	ITransactionalGenericNode createdNode = genericNode.addNewListElement(transaction, test);

            return new UbaAppName_T(createdNode, transaction);
    }

    /**
     * Remove the enumerated node.
     * @param toBeRemoved node to remove
     * @throws JConfException
     */
    public void removeListElement(IUbaAppName_T toBeRemoved) throws JConfException {
    	// Only the element's backing node is taken. The removal runs under this wrapper's
    	// transaction, whatever transaction the element was built with.
    	ITransactionalGenericNode tmp = toBeRemoved.getGenericNode();
            genericNode.removeListElement(transaction, tmp);
            return;
    }

    /**
     * @return new wrapper for the given node within this wrapper's transaction
     */
    public AppsThatKeepFileClosedWhileEditing_T createInstance(ITransactionalGenericNode node) throws JConfException {
    	// This wrapper's node is not used. Only the transaction carries over, so the new wrapper
    	// writes under the same transaction.
    	return new AppsThatKeepFileClosedWhileEditing_T(node, transaction);
    }

    /**
     *@return node
     */
    public ITransactionalGenericNode getGenericNode() {
            return genericNode;
    }
}
