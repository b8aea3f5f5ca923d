package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper for node "autologin-threshold" 
*/
public class MultipleConnections implements IMultipleConnections
{
	/**
	* Initializes Timano with current IGenericNode reference
	* @param genericNode IGenericNode that represents node "autologin-threshold"
	* @throws JConfException thrown if arguments are null
	*/
	public MultipleConnections(IGenericNode genericNode) throws JConfException
	{
		// The node is rejected here so every later call can use it without a check.
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		
		this.genericNode = genericNode;
	}

	/**
	* Reads primitive value in XML file associated to this node  
	* @return current node's primitive value 
	*/
	public int getValue()
	{
		// An absent value reads as 0, so callers cannot tell an unset node from one set to 0.
		Object value = genericNode.getValue();
		
		if(value == null)
			return 0;
		
		// Assumes the stored value is an Integer. Any other type throws ClassCastException.
		return ((Integer)value).intValue();	
	}
	
	/**
	* Sets node primitive value
	* @param value that will be stored on disk
	* @throws JConfException thrown if value is null, cannot save new data, or internal errors occured 
	*/
	public void setValue(int value) throws JConfException
	{
		// The int is autoboxed to Integer, matching the cast in getValue. No transaction is
		// involved, unlike MultipleConnections_T.
		genericNode.setValue(value);  
	}	

	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public DirmanSettings getParent() throws JConfException
	{
		// Any parent is always wrapped as DirmanSettings. A node with no parent gives null.
		if(genericNode.getParent() != null)
			return new DirmanSettings(genericNode.getParent());
		
		return null;
	}

	/**
	* Finds element in array of names
	* @param name String that represents the value element that will be found in the list
	* @return IName representation of node that is found or null
	* @throws JConfException internal error occured
	*/

	public IGenericNode findListElement(String name) throws JConfException 
	{
		// The list methods here return raw nodes without wrapping them. They pass through whatever
		// the node returns, including null.
		return genericNode.getSubNode(name);		
	}

	/**
	* Finds a set of list elements that are determined by regular expresion
	* @param regex String which describes the regular expression
	* @return array IGenericNodes that match description
	* @throws JConfException internal error occured
	*/
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException 
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	/**
	* Finds a set of list elements with specified desctiption
	* @param desc String which contains description 
	* @return array Iname objects
	* @throws JConfException internal error occured
	*/
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException 
	{
		return genericNode.getAllSubNodes(desc);
	}

	/**
	* Returns a set of all list elements that descibe array
	* @return ITransactionalGenericNode array which contains all array Iname-s
	* @throws JConfException Internal error occured
	*/
	public IGenericNode[] getElementsInArray() 
	{
		return genericNode.getListElements();
	}

	/**
	* Creates a new list element which describes array
	* @return new IName list element
	* @throws JConfException internal errors occured
	* @see addNewListElement
	*/
	public IGenericNode addNewListElement() throws JConfException 
	{
		return genericNode.addNewListElement();
	}

	/**
	* Creates a new list element with presetted name
	* @param name name that will be asigned to a new Iname
	* @return reference to created Iname object
	* @throws JConfException internal errors occured 
	*/
	public IGenericNode addNewListElement(String name) throws JConfException 
	{
		return genericNode.addNewListElement(name);
	}

	/**
	* Removes list element from array 
	* @param node Iname that will be removed
	* @throws JConfException If encaupslated GenricNode object is not part of array or intenal error
	*/
	public void removeListElement(IGenericNode node) throws JConfException 
	{
		genericNode.removeListElement(node);
	}
	
	/**
	* Just to hide internals of class
	* @param genericNode ITransactionalGenericNode refference taht this object will represent
	* @return new instance of this type
	* @JConfException Thrown if there is a severe internal error
	*/    
	public IMultipleConnections_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// The returned wrapper writes through the given transaction, while this object keeps
		// writing without one.
		return new MultipleConnections_T(genericNode, t);
	}
	
	private IGenericNode genericNode;

	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end MultipleConnections
