package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper around the list node whose elements are UbaAppName nodes.
 */

public class AppsThatKeepFileClosedWhileEditing implements IAppsThatKeepFileClosedWhileEditing {

    /**
     * Never null after construction, so no method below checks it again.
     */
    private IGenericNode genericNode;

    /**
     * Rejects a null node with error code 8010, because every method dereferences the node without
     * checking.
     */
    public AppsThatKeepFileClosedWhileEditing(IGenericNode genericNode) throws JConfException {
            if (genericNode == null) {
                    throw new IllegalArgumentJConfExcpetion(
                                    IllegalArgumentJConfExcpetion.canNotBeNull,
                                    "GenericNode was null during typed wrrapers init.");
            } else {
                    this.genericNode = genericNode;
            }
    }

    /**
     * Get value for the node.
     * @return value of the node or null
     */
    public Object getValue() {
            // The node's value is passed through unchanged, so a null value stays null.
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

            genericNode.setValue(newValue);

            return;
    }

    /**
     * Get parent.
     * @return parent or null if there is none
     * @throws JConfException
     */
    public DirmanSettings getParent() throws JConfException {

            // The parent is always wrapped as DirmanSettings, and each call builds a new wrapper
            // around it.
            if (genericNode.getParent() != null) { //parent exists, return it as typed wrapper

                    return new DirmanSettings(genericNode.getParent());
            }
            return null; //parent does not exist
    }

    /**
     * Retrieve sub node of type UbaAppName with desc value equal to the argument.
     * @param value the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName findListElement(String value) throws JConfException {
            // Only one node is returned for this desc, or null when there is none. Use
            // findListElementsByDesc to get every match.
            IGenericNode node = genericNode.getSubNode(value);
            if (node != null) {
                    return new UbaAppName(node);
            }
            return null;
    }
    /**
     * Retrieve sub nodes of type UbaAppName with desc values that patern match regular exp parameters.
     * @param match the desc of sub node
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName[] findListElementsByRegEx(String match) throws JConfException {
            IGenericNode[] nodeArr = null;

            // The pattern is handed to the node API as given, without any checking here.
            nodeArr = genericNode.getAllSubNodesWithDescAsRegEx(match);

            // Null and empty results are both reported as null, never as an empty array. Callers
            // must check for null before reading the length.
            if (nodeArr != null && nodeArr.length != 0){ //if thare are some sub node return them
                    UbaAppName[] nodeArrayToReturn = new UbaAppName[nodeArr.length];
                    for (int i = 0 ; i < nodeArr.length ; i++) { //put all the nodes in returnable structure
                            // Each call builds fresh wrappers, so two lookups of the same element
                            // return distinct objects.
                            nodeArrayToReturn[i] = new UbaAppName(nodeArr[i]);
                    }
                    return nodeArrayToReturn;
            }
            return null; //did not find it

    }
    /**
     * Retrieve sub nodes of type UbaAppName with desc value equal to the argument.
     * @param value the desc of sub nodes
     * @return found node or null if not found
     * @throws JConfException
     */
    public UbaAppName[] findListElementsByDesc(String value) throws JConfException {
            IGenericNode[] nodeArr = null;

            nodeArr = genericNode.getAllSubNodes(value);

            if (nodeArr != null && nodeArr.length != 0){ //if thare are some sub node return them
                    UbaAppName[] nodeArrayToReturn = new UbaAppName[nodeArr.length];
                    for (int i = 0 ; i < nodeArr.length ; i++) { //put all the nodes in returnable structure
                            nodeArrayToReturn[i] = new UbaAppName(nodeArr[i]);
                    }
                    return nodeArrayToReturn;
            }
            return null; //did not find it
    }

    /**
     * @return nodes that we ware enumerated in node tree, they make up this array
     */
    public UbaAppName[] getElementsInArray() throws JConfException {

            // Unlike the find methods, an empty list gives an empty array here, not null.
            IGenericNode[] nodeArr = genericNode.getListElements();

            UbaAppName[] nodeArrayToReturn = new UbaAppName[nodeArr.length];
            for (int i = 0 ; i < nodeArr.length ; i++) { //put all the node in returnable struct
                    nodeArrayToReturn[i] = new UbaAppName(nodeArr[i]);
            }
            return nodeArrayToReturn;
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return new UbaAppName node
     * @throws JConfException
     */
    public UbaAppName addNewListElement() throws JConfException {
            IGenericNode createdNode = genericNode.addNewListElement();

            return new UbaAppName(createdNode);
    }

    /**
     * Add new enumerated node to this node and return created node.
     * @return new UbaAppName node
     * @throws JConfException
     */
    public UbaAppName addNewListElement(String test) throws JConfException {
            // The argument is passed to the node API unchanged.
            IGenericNode createdNode = genericNode.addNewListElement(test);
            return new UbaAppName(createdNode);
    }

    /**
     * Remove the enumerated node.
     * @param toBeRemoved node to remove
     * @throws JConfException
     */
    public void removeListElement(IUbaAppName toBeRemoved) throws JConfException {
            // Only the element's backing node is used to find it in the list. toBeRemoved must not
            // be null.
            IGenericNode tmp = toBeRemoved.getGenericNode();
            genericNode.removeListElement(tmp);
            return;
    }

    /**
     * @return transactional wrapper for the given node and transaction
     */
    public IAppsThatKeepFileClosedWhileEditing_T createTransactionalInstance(ITransactionalGenericNode node,
                    IConfigTransaction transaction) throws JConfException {
            // This wrapper's own node is not used. The result wraps only the node and transaction
            // passed in.
            return new AppsThatKeepFileClosedWhileEditing_T(node, transaction);
    }

    /**
     *@return node
     */
    public IGenericNode getGenericNode() {
            // The field itself is returned, so changes through it act on this wrapper's node
            // directly.
            return genericNode;
    }

}
