package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This class is a wrapper for PreRenameDirectoryDelay xml node
 */
public class PreRenameDirectoryDelay implements IPreRenameDirectoryDelay {

    private IGenericNode genericNode;

    /**
     * A null node is rejected here with code 8010, so the methods below use genericNode without
     * checking it again. A null would otherwise surface later as a NullPointerException.
     */
    public PreRenameDirectoryDelay(IGenericNode genericNode) throws JConfException {
        if(genericNode==null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }

        this.genericNode = genericNode;
    }

    /**
     * Only valid for leaf nodes. Returns 0 if the node has no value
     *
     * @return int value of this node
     */
    public int getValue(){
        // An absent value is mapped to 0, so callers cannot tell an unset delay from one set to 0.
        Object valueObject = genericNode.getValue();
        if (valueObject==null){
            return 0;
        }else{
            // The stored value must be an Integer; any other type makes this cast throw
            // ClassCastException.
            return ((Integer)valueObject).intValue();
        }

    }

    /**
     * Only valid for leaf nodes. Throws an exception for non-leafs
     *
     * @param value Sets the given value as a value of this node
     */
    public void setValue(int value) throws JConfException{
         // The int is boxed to an Integer, which is the type getValue casts back to. Writes and
         // reads therefore round-trip.
         genericNode.setValue(value);
    }

    /**
     * Get a parent node to this node in a configuration
     *
     * @return object of respective XXXParent type, may return null
     */
    public AppFilterInfo getParent() throws JConfException{
        // getParent is called twice, once for the test and once to wrap. A node without a parent
        // gives null instead of a wrapper.
        if (genericNode.getParent()!=null){
            return new AppFilterInfo(genericNode.getParent());
        }else {
            return null;
        }
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given its description or unique ID.
     * returns null if the list element with the given uniqueldentifier does not exist.
     *
     * @return IGenericNode of the list element found, null other wise
     */
    public IGenericNode findListElement(String uniqueIdentifier) throws JConfException{
        return genericNode.getSubNode(uniqueIdentifier);
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given a regular expression that must match
     * the description of the list sub nodes.
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of IGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public IGenericNode[] findListElementsByRegEx(String uniqueIdentifier) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(uniqueIdentifier);
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes all list element with a specified description
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of IGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public IGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }

    /**
     * This method is to be used only with nodes that are arrays
     *
     * @return Array of IGenericNode elements contained in the array
     */
    public IGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }

    /**
     * This method creates a new list element in this array node.
     * The newly create list element will have <code>null</code> as a description field.
     * The user has to call elem.setDesc(String description) on the newly created object before
     * attempting to create any subnodes byDescription in this array.
     *
     * @return IGenericNode the newly created array element
     */
    public IGenericNode addNewListElement() throws JConfException{
        return genericNode.addNewListElement();
    }

    /**
     * This method creates a new list element in this array node. Specify element description
     * alleviates the need to call setDesc() in supplied elem. Specified description will be assigned to
     * the newly created list element.
     *
     * @param String The unique identifier of the candidate list element
     * @return IGenericNode the newly created array element
     */
    public IGenericNode addNewListElement(String elementDescription) throws JConfException{
        return genericNode.addNewListElement(elementDescription);

    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method deletes the given node from parent ConfigNode
     */
    public void removeListElement(IGenericNode elemToRemove) throws JConfException{
        genericNode.removeListElement(elemToRemove);
    }

    /**
     *  Get a transactional class instance for this node
     *
     *
     */
    public IPreRenameDirectoryDelay_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
        // The genericNode parameter hides the field, so the new wrapper is built on the node
        // passed in, not on this wrapper's node. The transaction is handed on without any null
        // check.
        return new PreRenameDirectoryDelay_T(genericNode,transaction);
    }
    
    /**
     * Get the underlying IGenericNode for this wrapper
     *
     * @return object of same type as a node
     */
    public IGenericNode getGenericNode(){
        // Returns the wrapped node itself, so changes made through it are seen by this wrapper.
        return genericNode;
    }

} // main class
