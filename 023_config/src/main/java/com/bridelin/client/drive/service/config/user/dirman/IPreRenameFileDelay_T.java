package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This interface is a transactional wrapper for PreRenameFileDelay
 */
public interface IPreRenameFileDelay_T extends com.bridelin.client.ipc.Remotable{

    /**
     * Only valid for leaf nodes. Returns 0 if the node has no value
     *
     * @return int value of this node
     */
    public abstract int getValue();
	
    /**
     * Only valid for leaf nodes. Throws an exception for non-leafs
     *
     * @param value Sets the given value as a value of this node
     */
    public abstract void setValue(int value) throws JConfException;
	
    /**
     * Get a parent node to this node in a configuration 
     *
     * @return object of respective XXXParent type, may return null
     */    
    public abstract IAppFilterInfo_T getParent() throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given its description or unique ID.
     * returns null if the list element with the given uniqueldentifier does not exist.
     *
     * @return ITransactionalGenericNode of the list element found, null other wise
     */
    public abstract ITransactionalGenericNode findListElement(String uniqueIdentifier) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes a List Element given a regular expression that must match 
     * the description of the list sub nodes.
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public abstract ITransactionalGenericNode[] findListElementsByRegEx(String uniqueIdentifier) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method localizes all list element with a specified description
     * returns null if there are no nodes with list element description matching the regular expression.
     *
     * @return Array of ITransactionalGenericNode, each is the same as would be returned by findListElement;
     *      null if no nodes match the criteria
     */
    public abstract ITransactionalGenericNode[] findListElementsByDesc(String description) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are arrays 
     *
     * @return Array of ITransactionalGenericNode elements contained in the array
     */
    public abstract ITransactionalGenericNode[] getElementsInArray();
	
    /**
     * This method creates a new list element in this array node.
     * The newly create list element will have <code>null</code> as a description field.
     * The user has to call elem.setDesc(String description) on the newly created object before 
     * attempting to create any subnodes byDescription in this array.
     *
     * @return ITransactionalGenericNode the newly created array element
     */
    public abstract ITransactionalGenericNode addNewListElement() throws JConfException;
	
    /**
     * This method creates a new list element in this array node. Specify element description
     * alleviates the need to call setDesc() in supplied elem. Specified description will be assigned to 
     * the newly created list element.
     *
     * @param String The unique identifier of the candidate list element
     * @return ITransactionalGenericNode the newly created array element
     */
    public abstract ITransactionalGenericNode addNewListElement(String elementDescription) throws JConfException;
	
    /**
     * This method is to be used only with nodes that are ListElements
     * This method deletes the given node from parent ConfigNode
     */
    public abstract void removeListElement(ITransactionalGenericNode elemToRemove) throws JConfException;
	
    /**
     * Get the underlying ITransactionalGenericNode for this wrapper 
     *
     * @return object of same type as a node
     */    
    public abstract ITransactionalGenericNode getGenericNode();

}
