package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for XML node "nd-neverlock-array" 
*/
public class NeverLockList_T implements INeverLockList_T
{
	/**
	* Initializes NeverLockList_T
	* @param genericNode ITransactionalGenericNode that represents node "nd-neverlock-array" in XML file
	* @param t IConfigTransaction, transaction into current modification action belongs
	* @throws JConfException thrown if arguments are null pr JConf internal errors ocured 
	*/
	public NeverLockList_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Only the node is checked. A null t is kept and passed to every write and to every
		// wrapper created here.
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
		// The stored object is returned uncast. The null check gives the same result as returning
		// value directly.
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
		// The write joins this wrapper's transaction instead of going straight to the node.
		genericNode.setValue(t,value);  
	}	
	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public AutolockSettings_T getParent() throws JConfException
	{
		// The parent wrapper shares this transaction. A node with no parent gives null.
		if(genericNode.getParent() != null)
			return new AutolockSettings_T(genericNode.getParent(), t);
		
		return null;
	}

	/**
	* Finds element in array of timeout records
	* @param name String that represents the name of Timeout record that will be found
	* @return TimeoutRecord representation of node that is found or null
	* @throws JConfException internal error occured
	*/
	public NlAppName_T findListElement(String name) throws JConfException 
	{
		// Each call builds a new NlAppName_T over the found node, sharing this transaction. A
		// missing sub node gives null.
		ITransactionalGenericNode node = genericNode.getSubNode(name);

		if(node == null)
			return null;

		return new NlAppName_T(node, t);		
	}

	/**
	* Finds a set of list elements that are determined by regular expresion
	* @param regex String which describes the regular expression
	* @return array TimeoutRecord elements
	* @throws JConfException internal error occured
	*/
	public NlAppName_T[] findListElementsByRegEx(String regex) throws JConfException 
	{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodesWithDescAsRegEx(regex);
		
		// No matches give null, not an empty array, so callers must check for null before reading
		// length.
		if(nodes == null || nodes.length == 0)
			return null;
		
		NlAppName_T[] namesNodes = new NlAppName_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName_T(nodes[i], t);
		
		return namesNodes;		
	}

	/**
	* Finds a set of list elements with specified desctiption
	* @param desc String which contains description 
	* @return array TimeoutRecord objects
	* @throws JConfException internal error occured
	*/
	public NlAppName_T[] findListElementsByDesc(String desc) throws JConfException 
	{
		ITransactionalGenericNode[] nodes = genericNode.getAllSubNodes(desc);
		
		if(nodes == null || nodes.length == 0)
			return null;
		
		NlAppName_T[] namesNodes = new NlAppName_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName_T(nodes[i], t);
		
		return namesNodes;
	}

	/**
	* Returns a set of all list elements that descibe array
	* @return ITransactionalGenericNode array which contains all array TimeoutRecord-s
	* @throws JConfException Internal error occured
	*/
	public NlAppName_T[] getElementsInArray() throws JConfException 
	{
		// Unlike the find methods, there is no null check here, so getListElements must return an
		// array. An empty one gives an empty result.
		ITransactionalGenericNode[] nodes = genericNode.getListElements();
		
		NlAppName_T[] namesNodes = new NlAppName_T[nodes.length];
		for(int i = 0; i < nodes.length; i++)
			namesNodes[i] = new NlAppName_T(nodes[i], t);
		
		return namesNodes;
	}

	/**
	* Creates a new list element which describes array
	* @return new TimeoutRecord list element
	* @throws JConfException internal errors occured
	* @see addNewListElement
	*/
	public NlAppName_T addNewListElement() throws JConfException 
	{	
		// The element is created inside this transaction and its wrapper shares it, so later edits
		// on the element land in the same change set.
		ITransactionalGenericNode iGenNode = genericNode.addNewListElement(this.t);
		
		NlAppName_T newNode = new NlAppName_T(iGenNode, this.t);
		
		return newNode;
	}

	/**
	* Creates a new list element with presetted name
	* @param name name that will be asigned to a new TimeoutRecord
	* @return reference to created TimeoutRecord object
	* @throws JConfException internal errors occured 
	*/
	public NlAppName_T addNewListElement(String name) throws JConfException 
	{
		ITransactionalGenericNode iGenNode = genericNode.addNewListElement(this.t, name);
		
		NlAppName_T newNode = new NlAppName_T(iGenNode, this.t);
		
		return newNode;		
	}

	/**
	* Removes list element from array 
	* @param node TimeoutRecord that will be removed
	* @throws JConfException If encaupslated GenricNode object is not part of array or intenal error
	*/
	public void removeListElement(INlAppName_T name) throws JConfException 
	{
		// Removal uses the wrapper's underlying node and this transaction. A null name throws
		// NullPointerException before anything is removed.
		ITransactionalGenericNode gNode = name.getGenericNode();
		
		this.genericNode.removeListElement(t, gNode);
		
	}

	
	/**
	* Just to hide internals of class
	* @param genericNode ITransactionalGenericNode refference taht this object will represent
	* @return new instance of this type
	* @JConfException Thrown if there is a severe internal error
	*/    
	public NeverLockList_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// The new wrapper inherits this object's transaction rather than taking one as an
		// argument.
		return new NeverLockList_T(genericNode, t);
	}
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not final, so classes in this package can reach the transaction
	 * directly.
	 */
	IConfigTransaction t;
	
	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end NeverLockList
