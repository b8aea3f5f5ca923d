package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This class is a wrapper for the Transactional version of PreRenameDirectoryDelay xml node
 */
public class PreRenameDirectoryDelay_T implements IPreRenameDirectoryDelay_T {

    private ITransactionalGenericNode genericNode;
    /**
     * Only genericNode is checked for null in the constructor. A null transaction is stored as is
     * and only fails, if at all, inside the node calls that receive it.
     */
    IConfigTransaction transaction;

    public PreRenameDirectoryDelay_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // Rejects a null node with code 8010, so the methods below can use genericNode unchecked.
        if(genericNode==null){
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }

        this.genericNode = genericNode;
        this.transaction = transaction;
    }

    /**
     * Only valid for leaf nodes. Returns 0 if the node has no value
     *
     * @return int value of this node
     */
    public int getValue(){
        // Reads take no transaction argument. An absent value is mapped to 0, which cannot be told
        // apart from a stored 0.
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
         // Writes go through the transaction held by this wrapper, unlike getValue, which reads
         // without it.
         genericNode.setValue(transaction, value);
    }

    /**
     * Get a parent node to this node in a configuration
     *
     * @return object of respective XXXParent type, may return null
     */
    public AppFilterInfo_T getParent() throws JConfException{
        if (genericNode.getParent()!=null){
            // The parent wrapper is given this wrapper's transaction, so edits made through the
            // parent join the same transaction. getParent is called twice, once to test and once
            // to wrap.
            return new AppFilterInfo_T(genericNode.getParent(),this.transaction);
        }else {
            return null;
        }
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given its description or unique ID.
     * returns null if the list element with the given uniqueldentifier does not exist.
     *
     * @return ITransactionalGenericNode of the list element found, null other wise
     */
    public ITransactionalGenericNode findListElement(String uniqueIdentifier) throws JConfException{
        return genericNode.getSubNode(uniqueIdentifier);
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given a regular expression that must match
     * the description of the list sub nodes.
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String uniqueIdentifier) throws JConfException{
        return genericNode.getAllSubNodesWithDescAsRegEx(uniqueIdentifier);
    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes all list element with a specified description
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException{
        return genericNode.getAllSubNodes(description);
    }

    /**
     * This method is to be used only with nodes that are arrays
     *
     * @return Array of ITransactionalGenericNode elements contained in the array
     */
    public ITransactionalGenericNode[] getElementsInArray(){
        return genericNode.getListElements();
    }

    /**
     * This method creates a new list element in this array node.
     * The newly create list element will have <code>null</code> as a description field.
     * The user has to call elem.setDesc(String description) on the newly created object before
     * attempting to create any subnodes byDescription in this array.
     *
     * @return ITransactionalGenericNode the newly created array element
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException{
        // List additions and removals below pass the same transaction, while the lookups above do
        // not take one.
        return genericNode.addNewListElement(this.transaction);
    }

    /**
     * This method creates a new list element in this array node. Specify element description
     * alleviates the need to call setDesc() in supplied elem. Specified description will be assigned to
     * the newly created list element.
     *
     * @param String The unique identifier of the candidate list element
     * @return ITransactionalGenericNode the newly created array element
     */
    public ITransactionalGenericNode addNewListElement(String elementDescription) throws JConfException{
        return genericNode.addNewListElement(this.transaction, elementDescription);

    }

    /**
     * This method is to be used only with nodes that are ListElements
     * This method deletes the given node from parent ConfigNode
     */
    public void removeListElement(ITransactionalGenericNode elemToRemove) throws JConfException{
        genericNode.removeListElement(this.transaction,elemToRemove);
    }

    /**
     *  Get a transactional class instance for this node based on the same transaction as self
     *
     *
     */
    public PreRenameDirectoryDelay_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
        // The genericNode parameter hides the field, so the new wrapper uses the node passed in
        // together with this wrapper's transaction.
        return new PreRenameDirectoryDelay_T(genericNode,this.transaction);
    }
    
    /**
     * Get the underlying ITransactionalGenericNode for this wrapper
     *
     * @return object of same type as a node
     */
    public ITransactionalGenericNode getGenericNode(){
        // Returns the wrapped node itself, so changes through it affect what this wrapper reads.
        return genericNode;
    }

} // main class
