package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for XML node "methods-timeouts" 
*/
public class MethodsTimeouts_T implements IMethodsTimeouts_T
{
	/**
	* Initializes MethodsTimeouts_T
	* @param genericNode ITransactionalGenericNode that represents node "methods-timeouts" in XML file
	* @param t IConfigTransaction, transaction into current modification action belongs
	* @throws JConfException thrown if arguments are null pr JConf internal errors ocured 
	*/
	public MethodsTimeouts_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Only the node is checked. A null t is kept and passed unchanged to every write here and
		// to every wrapper this object creates.
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		
		this.genericNode = genericNode;
		this.t = t;
	}

	/**
	* Reads primitive value in XML file associated to this node  
	* @return current node's primitive value 
	*/
	public Object getValue()
	{
		// The stored object is returned uncast, so the caller chooses its type. The null check
		// gives the same result as returning value directly.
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
		// The write is recorded under the transaction this wrapper was built with, not one chosen
		// per call.
		genericNode.setValue(t,value);  
	}
	
	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public WebDAV_T getParent() throws JConfException
	{
		// getParent is called twice. A node with no parent gives null. Any parent is always
		// wrapped as WebDAV_T sharing this transaction.
		if(genericNode.getParent() != null)
			return new WebDAV_T(genericNode.getParent(), t);
		
		return null;
	}
	/**
	* Finds element in array of timeout records
	* @param name String that represents the name of Timeout record that will be found
	* @return TimeoutRecord representation of node that is found or null
	* @throws JConfException internal error occured
	*/
	public TimeoutRecord_T findListElement(String name) throws JConfException 
	{
		// A missing sub node gives null rather than an exception.
		ITransactionalGenericNode node = genericNode.getSubNode(name);

		if(node == null)
			return null;

		return new TimeoutRecord_T(node, t);		
	}

	/**
	* Finds a set of list elements that are determined by regular expresion
	* @param regex String which describes the regular expression
	* @return array TimeoutRecord elements
	* @throws JConfException internal error occured
	*/
	public TimeoutRecord_T[] findListElementsByRegEx(String regex) throws JConfException 
	{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regex);
		
		// No matches give null, not an empty array, so callers must check for null before reading
		// length.
		if(nodes == null || nodes.length == 0)
			return null;
		
		TimeoutRecord_T[] namesNodes = new TimeoutRecord_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new TimeoutRecord_T(nodes[i], t);
		
		return namesNodes;		
	}

	/**
	* Finds a set of list elements with specified desctiption
	* @param desc String which contains description 
	* @return array TimeoutRecord objects
	* @throws JConfException internal error occured
	*/
	public TimeoutRecord_T[] findListElementsByDesc(String desc) throws JConfException 
	{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodes(desc);
		
		if(nodes == null || nodes.length == 0)
			return null;
		
		TimeoutRecord_T[] namesNodes = new TimeoutRecord_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new TimeoutRecord_T(nodes[i], t);
		
		return namesNodes;
	}

	/**
	* Returns a set of all list elements that descibe array
	* @return ITransactionalGenericNode array which contains all array TimeoutRecord-s
	* @throws JConfException Internal error occured
	*/
	public TimeoutRecord_T[] getElementsInArray() throws JConfException 
	{
		// Unlike the find methods, there is no null check here, so getListElements must return an
		// array. An empty one gives an empty result.
		ITransactionalGenericNode[] nodes = genericNode.getListElements();
		
		TimeoutRecord_T[] namesNodes = new TimeoutRecord_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new TimeoutRecord_T(nodes[i], t);
		
		return namesNodes;
	}

	/**
	* Creates a new list element which describes array
	* @return new TimeoutRecord list element
	* @throws JConfException internal errors occured
	* @see addNewListElement
	*/
	public TimeoutRecord_T addNewListElement() throws JConfException 
	{	
		// The element is created inside the transaction. Its wrapper shares that transaction, so
		// later edits on it join the same change set.
		ITransactionalGenericNode iGenNode = genericNode.addNewListElement(this.t);
		
		TimeoutRecord_T newNode = new TimeoutRecord_T(iGenNode, this.t);
		
		return newNode;
	}

	/**
	* Creates a new list element with presetted name
	* @param name name that will be asigned to a new TimeoutRecord
	* @return reference to created TimeoutRecord object
	* @throws JConfException internal errors occured 
	*/
	public TimeoutRecord_T addNewListElement(String name) throws JConfException 
	{
		ITransactionalGenericNode iGenNode = genericNode.addNewListElement(this.t, name);
		
		TimeoutRecord_T newNode = new TimeoutRecord_T(iGenNode, this.t);
		
		return newNode;		
	}

	/**
	* Removes list element from array 
	* @param node TimeoutRecord that will be removed
	* @throws JConfException If encaupslated GenricNode object is not part of array or intenal error
	*/
	public void removeListElement(ITimeoutRecord_T timeout) throws JConfException 
	{
		// Removal goes through the record's underlying node. A null record throws
		// NullPointerException before anything is removed.
		ITransactionalGenericNode gNode = timeout.getGenericNode();
		
		this.genericNode.removeListElement(t, gNode);
		
	}

	
	/**
	* Just to hide internals of class
	* @param genericNode ITransactionalGenericNode refference taht this object will represent
	* @return new instance of this type
	* @JConfException Thrown if there is a severe internal error
	*/    
	public MethodsTimeouts_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// The new wrapper inherits this object's transaction rather than taking one as an
		// argument.
		return new MethodsTimeouts_T(genericNode, t);
	}
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not final, so classes in this package can read or replace the
	 * transaction directly.
	 */
	IConfigTransaction t;

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end MethodsTimeouts
