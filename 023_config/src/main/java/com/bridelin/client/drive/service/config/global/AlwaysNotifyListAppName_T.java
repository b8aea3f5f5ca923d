/*
 * Transactional counterpart of AlwaysNotifyListAppName: it wraps a transactional node together
 * with the transaction t, and each write (setValue, addNewListElement, removeListElement) passes t
 * to the node so the change is tied to that transaction. Reads go to the node without t. The
 * parent and new instances made here carry the same transaction along, so a whole walk through the
 * tree stays within one transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class AlwaysNotifyListAppName_T implements IAlwaysNotifyListAppName_T{

	private ITransactionalGenericNode genericNode;
	/**
	 * The transaction handed to every write; unlike the node, it is stored without a null check.
	 */
	IConfigTransaction t;	
	public AlwaysNotifyListAppName_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException{
		if (genericNode == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, 
					"GenericNode was null during typed wrrapers init.");
		this.genericNode = genericNode;
		this.t=t;
	}
	/**
	 * Reads take no transaction; the value must be a String or null, or the cast throws
	 * ClassCastException.
	 */
	public String getValue() {
		Object obj = genericNode.getValue();
		if (obj == null)
			return null;
		return (String)obj;
	}
	public void setValue(String value) throws JConfException {
		genericNode.setValue(t, value);
	}
	/**
	 * The parent list wrapper reuses this object's transaction.
	 */
	public AlwaysNotifyList_T getParent() throws JConfException{
		if (genericNode.getParent() != null)
			return new AlwaysNotifyList_T(genericNode.getParent(), t);
		else
			return null;
	}
	public ITransactionalGenericNode findListElement(String elementName) throws JConfException{
		return genericNode.getSubNode(elementName);
	}
	public ITransactionalGenericNode[] findListElementsByRegEx(String descRegEx) throws JConfException{
		return genericNode.getAllSubNodesWithDescAsRegEx(descRegEx);
	}
	public ITransactionalGenericNode[] findListElementsByDesc(String description) 	throws JConfException{
		return genericNode.getAllSubNodes(description);
	}	
	public ITransactionalGenericNode[] getElementsInArray(){		
		return genericNode.getListElements();
	}
	/**
	 * Adds under transaction t and returns the raw transactional node, not a typed wrapper.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException{
		return genericNode.addNewListElement(t);
	}
	public ITransactionalGenericNode addNewListElement(String elementName) throws JConfException{
		return genericNode.addNewListElement(t, elementName);
	}
	public void removeListElement(ITransactionalGenericNode node) throws JConfException{
		genericNode.removeListElement(t, node);
	}
	/**
	 * Binds the given node to this object's transaction, letting callers wrap other nodes without
	 * passing t again.
	 */
	public AlwaysNotifyListAppName_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		return new AlwaysNotifyListAppName_T(genericNode, t);
	}
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
}
