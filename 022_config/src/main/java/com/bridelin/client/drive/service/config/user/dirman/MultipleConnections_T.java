package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper for node "autologin-threshold" 
*/
public class MultipleConnections_T implements IMultipleConnections_T
{
	/**
	* Initializes Timano with current IGenericNode reference
	* @param genericNode ITransactionalGenericNode that represents node "autologin-threshold"
	* @param t IconfigTransaction representing current action
	* @throws JConfException thrown if arguments are null
	*/
	public MultipleConnections_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Only the node is checked. A null t is stored and later passed to every write.
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		
		this.genericNode = genericNode;
		this.t = t;
	}

	/**
	* Reads primitive value in XML file associated to this node  
	* @return current node's primitive value 
	*/
	public int getValue()
	{
		// An absent value reads as 0, so an unset node and a stored 0 look the same to callers.
		Object value = genericNode.getValue();
		
		if(value == null)
			return 0;
		
		// Assumes an Integer is stored. Any other type throws ClassCastException.
		return ((Integer)value).intValue();	
	}
	
	/**
	* Sets node primitive value
	* @param value that will be stored on disk
	* @throws JConfException thrown if value is null, cannot save new data, or internal errors occured 
	*/
	public void setValue(int value) throws JConfException
	{
		// The int is autoboxed and written under this wrapper's transaction.
		genericNode.setValue(t, value);  
	}	

	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public DirmanSettings_T getParent() throws JConfException
	{
		// The parent wrapper shares this transaction. A node with no parent gives null.
		if(genericNode.getParent() != null)
			return new DirmanSettings_T(genericNode.getParent(), t);
		
		return null;
	}

	/**
	* Finds element in array of names
	* @param name String that represents the value element that will be found in the list
	* @return IName representation of node that is found or null
	* @throws JConfException internal error occured
	*/

	public ITransactionalGenericNode findListElement(String name) throws JConfException 
	{
		// Raw transactional nodes are returned unwrapped, and a null result from the node is
		// passed straight through.
		return genericNode.getSubNode(name);		
	}

	/**
	* Finds a set of list elements that are determined by regular expresion
	* @param regex String which describes the regular expression
	* @return array IGenericNodes that match description
	* @throws JConfException internal error occured
	*/
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException 
	{
		return genericNode.getAllSubNodesWithDescAsRegEx(regex);
	}

	/**
	* Finds a set of list elements with specified desctiption
	* @param desc String which contains description 
	* @return array Iname objects
	* @throws JConfException internal error occured
	*/
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException 
	{
		return genericNode.getAllSubNodes(desc);
	}

	/**
	* Returns a set of all list elements that descibe array
	* @return ITransactionalGenericNode array which contains all array Iname-s
	* @throws JConfException Internal error occured
	*/
	public ITransactionalGenericNode[] getElementsInArray() 
	{
		return genericNode.getListElements();
	}

	/**
	* Creates a new list element which describes array
	* @return new IName list element
	* @throws JConfException internal errors occured
	* @see addNewListElement
	*/
	public ITransactionalGenericNode addNewListElement() throws JConfException 
	{
		// Both add methods create the element inside this wrapper's transaction, so it joins the
		// same change set as the other writes.
		return genericNode.addNewListElement(t);
	}

	/**
	* Creates a new list element with presetted name
	* @param name name that will be asigned to a new Iname
	* @return reference to created Iname object
	* @throws JConfException internal errors occured 
	*/
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException 
	{
		return genericNode.addNewListElement(t, name);
	}

	/**
	* Removes list element from array 
	* @param node Iname that will be removed
	* @throws JConfException If encaupslated GenricNode object is not part of array or intenal error
	*/
	public void removeListElement(ITransactionalGenericNode node) throws JConfException 
	{
		// Removal is recorded in the same transaction as the other writes.
		genericNode.removeListElement(t, node);
	}
	
	/**
	* Just to hide internals of class
	* @param genericNode ITransactionalGenericNode refference taht this object will represent
	* @return new instance of this type
	* @JConfException Thrown if there is a severe internal error
	*/    
	public MultipleConnections_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// The new wrapper inherits this object's transaction rather than taking one as an
		// argument.
		return new MultipleConnections_T(genericNode, t);
	}
	
	
	private ITransactionalGenericNode genericNode;
	IConfigTransaction t;

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end MultipleConnections
