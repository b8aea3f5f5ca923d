package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for XML node "nd-neverlock-array" 
*/
public class NeverLockList implements INeverLockList
{
	/**
	* Initializes NeverLockArray 
	* @param genericNode IGenericNode that represents node "nd-neverlock-array" in XML file
	* @throws JConfException thrown if arguments are null pr JConf internal errors ocured 
	*/
	public NeverLockList(IGenericNode genericNode) throws JConfException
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
	public Object getValue()
	{
		// The stored object is returned uncast. The null check gives the same result as returning
		// it directly.
		Object value = genericNode.getValue();
		
		if(value == null)
			return null;
		
		return value;	
	}
	
	/**
	* Sets node primitive value
	* @param value that will be stored on disk
	* @throws JConfException thrown if value is null, cannot save new data, or internal errors occured 
	*/
	public void setValue(Object value) throws JConfException
	{
		// Writes directly on the node with no transaction. NeverLockList_T is the transactional
		// counterpart.
		genericNode.setValue(value);  
	}
	
	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public AutolockSettings getParent() throws JConfException
	{
		// Any parent is always wrapped as AutolockSettings. A node with no parent gives null.
		if(genericNode.getParent() != null)
			return new AutolockSettings(genericNode.getParent());
		
		return null;
	}
	/**
	* Finds element in array of timeout records
	* @param name String that represents the name of Timeout record that will be found
	* @return TimeoutRecord representation of node that is found or null
	* @throws JConfException internal error occured
	*/
	public NlAppName findListElement(String name) throws JConfException 
	{
		// Each call builds a new NlAppName around the found node, so two lookups give distinct
		// wrappers over the same node. A missing sub node gives null.
		IGenericNode node = genericNode.getSubNode(name);

		if(node == null)
			return null;

		return new NlAppName(node);		
	}

	/**
	* Finds a set of list elements that are determined by regular expresion
	* @param regex String which describes the regular expression
	* @return array TimeoutRecord elements
	* @throws JConfException internal error occured
	*/
	public NlAppName[] findListElementsByRegEx(String regex) throws JConfException 
	{
		IGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regex);
		
		// No matches give null, not an empty array, so callers must check for null before reading
		// length.
		if(nodes == null || nodes.length == 0)
			return null;
		
		NlAppName[] namesNodes = new NlAppName[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName(nodes[i]);
		
		return namesNodes;		
	}

	/**
	* Finds a set of list elements with specified desctiption
	* @param desc String which contains description 
	* @return array TimeoutRecord objects
	* @throws JConfException internal error occured
	*/
	public NlAppName[] findListElementsByDesc(String desc) throws JConfException 
	{
		IGenericNode[] nodes = genericNode.getAllSubNodes(desc);
		
		if(nodes == null || nodes.length == 0)
			return null;
		
		NlAppName[] namesNodes = new NlAppName[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName(nodes[i]);
		
		return namesNodes;
	}

	/**
	* Returns a set of all list elements that descibe array
	* @return IGenericNode array which contains all array TimeoutRecord-s
	* @throws JConfException Internal error occured
	*/
	public NlAppName[] getElementsInArray() throws JConfException 
	{
		// Unlike the find methods, there is no null check here, so getListElements must return an
		// array. An empty one gives an empty result.
		IGenericNode[] nodes = genericNode.getListElements();
		
		NlAppName[] namesNodes = new NlAppName[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName(nodes[i]);
		
		return namesNodes;
	}

	/**
	* Creates a new list element which describes array
	* @return new TimeoutRecord list element
	* @throws JConfException internal errors occured
	* @see addNewListElement
	*/
	public NlAppName addNewListElement() throws JConfException 
	{	
		// The element is created and wrapped in one step, so the caller gets a typed handle at
		// once.
		IGenericNode iGenNode = genericNode.addNewListElement();
		
		NlAppName newNode = new NlAppName(iGenNode);
		
		return newNode;
	}

	/**
	* Creates a new list element with presetted name
	* @param name name that will be asigned to a new TimeoutRecord
	* @return reference to created TimeoutRecord object
	* @throws JConfException internal errors occured 
	*/
	public NlAppName addNewListElement(String name) throws JConfException 
	{
		IGenericNode iGenNode = genericNode.addNewListElement(name);
		
		NlAppName newNode = new NlAppName(iGenNode);
		
		return newNode;		
	}

	/**
	* Removes list element from array 
	* @param node TimeoutRecord that will be removed
	* @throws JConfException If encaupslated GenricNode object is not part of array or intenal error
	*/
	public void removeListElement(INlAppName name) throws JConfException 
	{
		// Removal goes through the wrapper's underlying node. A null name throws
		// NullPointerException before anything is removed.
		IGenericNode gNode = name.getGenericNode();
		
		this.genericNode.removeListElement(gNode);
		
	}

	
	/**
	* Just to hide internals of class
	* @param genericNode ITransactionalGenericNode refference taht this object will represent
	* @return new instance of this type
	* @JConfException Thrown if there is a severe internal error
	*/    
	public INeverLockList_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// The returned wrapper writes through the given transaction, while this object keeps
		// writing without one.
		return new NeverLockList_T(genericNode, t);
	}
	
	private IGenericNode genericNode;
	public IGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end NeverLockArray
