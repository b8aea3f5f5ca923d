package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Parent class that represents "name" elements in "locks-to-release" array
*/
public class Name_T implements IName_T
{
	/**
	* Initializes object with passed ITransactionalGenericNode reference, who represents value in an array elements
	* @param genericNode ITransactionalGenericNode that represents value an array
	* @param t IConfigTransaction current transaction reference, where actions is done
	* @throws JConfException thrown if reference is non null
	*/ 
	public Name_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Only the node is checked. A null t is stored and later passed to every write and to
		// every wrapper created here.
		if(genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
		
		this.genericNode = genericNode;
		this.t = t;
	}

	/**
	* Reads primitive value in XML file associated to this node  
	* @return current node's primitive value 
	*/
	public String getValue()
	{
		// A stored value is cast to String. An absent value gives null, and a non-String value
		// throws ClassCastException.
		Object value = genericNode.getValue();
		
		if(value == null)
			return null;
		
		return (String)value;	
	}
	
	/**
	* Sets node primitive value
	* @param value that will be stored on disk
	* @throws JConfException thrown if value is null, cannot save new data, or internal errors occured 
	*/
	public void setValue(String value) throws JConfException
	{
		// The write joins this wrapper's transaction instead of going straight to the node.
		genericNode.setValue(t, value);  
	}	

	/**
	* Returns parent node of the list
	* @return parent for this node
	* @throws JConfException thrown If called by Name array object (who should not have parent)
	*/
	public TimeoutRecord_T getParent() throws JConfException
	{
		// The parent is wrapped as a TimeoutRecord_T sharing this transaction. A node with no
		// parent gives null.
		if(genericNode.getParent() != null)
			return new TimeoutRecord_T(genericNode.getParent(), t);
		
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
		// Raw transactional nodes are returned unwrapped, and null results pass straight through.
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
		// New elements are created inside this wrapper's transaction, so they belong to the same
		// change set as its other writes.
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
		return genericNode.addNewListElement(t,name);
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
	public Name_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
	{
		// The new wrapper inherits this object's transaction rather than taking one as an
		// argument.
		return new Name_T(genericNode, t);
	}
	
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private and not final, so other classes in this package can reach the transaction
	 * directly.
	 */
	IConfigTransaction t;
	
	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}
	
}//end Name
