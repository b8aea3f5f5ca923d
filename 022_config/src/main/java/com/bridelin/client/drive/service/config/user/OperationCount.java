package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: OperationCount</strong></p>
 *<p>Description: OperationCount Implementation.</p>
 */
public class OperationCount implements IOperationCount {

    /**
     * Non-transactional wrapper for an int setting: writes act on the node directly.
     */
    private IGenericNode genericNode;

    public OperationCount(IGenericNode genericNode) throws JConfException {
        // A null node is rejected with code 8010, so later methods can dereference genericNode
        // freely.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
    }

	/**
	 *
	 * @return int - value
	 */
    public int getValue() {
		Object rv = genericNode.getValue();
		if (rv==null) { 
			// Unset reads as 0, so an absent value cannot be told apart from an explicit 0.
			return 0; 
		} 
		// The stored value must be an Integer. Any other type throws ClassCastException here.
		return ((Integer)rv).intValue();
    }

	/**
	 *
	 * @param newValue int - value
	 * @throws JConfException
	 */
    public void setValue(int newValue) throws JConfException {
		// Boxing to Integer keeps the stored type matching the cast in getValue. No range check is
		// done.
		genericNode.setValue(Integer.valueOf(newValue));
    }

	/**
	 *
	 * @return FastOperations - parent
	 * @throws JConfException
	 */
    public FastOperations getParent() throws JConfException {
		if (this.genericNode.getParent()!=null) { 
			// Each call builds a new FastOperations wrapper. It returns null only when the node
			// has no parent.
			return new FastOperations(this.genericNode.getParent()); 
		} else { 
			return null; 
		} 
    }

	/**
	 *
	 * @param name String - list element name
	 * @return IGenericNode with specified name or null if not found
	 * @throws JConfException
	 */
    public IGenericNode findListElement(String name) throws JConfException {
		return this.genericNode.getSubNode(name); 
    }

    /**
	 *
	 * @param regularExpression String - regular expression used to search for list elements
	 * @return all IGenericNodes in the list with same name whose description match the regularExpression
	 * @throws JConfException
	 */
    public IGenericNode[] findListElementsByRegEx(String regularExpression) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regularExpression); 
    }

    /**
	 *
	 * @param desc String - desc of list elements to be found
	 * @return all IGenericNodes in the list with same name whose description is equal desc.
	 * @throws JConfException
	 */
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return this.genericNode.getAllSubNodes(desc); 
    }

    /**
	 *
	 * @return IGenericNode[] - list elements
	 */
    public IGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements(); 
    }

    /**
	 *
	 * @return Creates new IGenericNode and adds it to list of list elements
	 * @throws JConfException
	 */
    public IGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement(); 
	}

    /**
	 *
	 * @return Creates new IGenericNode and adds it to list of list elements
	 * @throws JConfException
	 */
    public IGenericNode addNewListElement(String name) throws JConfException {
		return this.genericNode.addNewListElement(name);
    }

    /**
	 *
	 * @param node IGenericNode to be removed from the list
	 * @throws JConfException
	 */
	public void removeListElement(IGenericNode node) throws JConfException{
		this.genericNode.removeListElement(node);
	}

	/**
	 *
	 * @param genericNode
	 * @return transactional wrapper for the given node
	 */
    public IOperationCount_T createTransactionalInstance(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException{
		// The result is backed by the node and transaction passed in, not by this wrapper's node.
		return new OperationCount_T(genericNode,transaction);
    }

	public IGenericNode getGenericNode() {
		return this.genericNode;
	}

}
