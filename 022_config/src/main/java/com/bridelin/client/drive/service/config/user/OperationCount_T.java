package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: OperationCount_T</strong></p>
 *<p>Description: OperationCount Transactional Implementation.</p>
 */
public class OperationCount_T implements IOperationCount_T {

    /**
     * Transactional wrapper for an int setting: every write carries the transaction stored at
     * construction.
     */
    private ITransactionalGenericNode genericNode;
    IConfigTransaction transaction;

    public OperationCount_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // A null node is rejected with code 8010. The transaction is stored without a check.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction=transaction;
    }

	/**
	 *
	 * @return int - value
	 */
    public int getValue() {
		Object rv = genericNode.getValue();
		if (rv==null) { 
			// Unset reads as 0, so callers cannot distinguish missing from an explicit 0.
			return 0; 
		} 
		// The stored value must be an Integer. Any other boxed type throws ClassCastException.
		return ((Integer)rv).intValue();
    }

	/**
	 *
	 * @param newValue int - value
	 * @throws JConfException
	 */
    public void setValue(int newValue) throws JConfException {
		// Boxed as Integer so getValue can cast it back. No range check is made.
		genericNode.setValue(transaction,Integer.valueOf(newValue));
    }

	/**
	 *
	 * @return FastOperations_T - parent
	 * @throws JConfException
	 */
    public FastOperations_T getParent() throws JConfException {
		if (this.genericNode.getParent()!=null) { 
			// Each call builds a new FastOperations_T sharing this transaction. It returns null
			// only at a parentless node.
			return new FastOperations_T(this.genericNode.getParent(),transaction); 
		} else { 
			return null; 
		} 
    }

	/**
	 *
	 * @param name String - list element name
	 * @return list element with specified name or null if not found
	 * @throws JConfException
	 */
    public ITransactionalGenericNode findListElement(String name) throws JConfException {
		return this.genericNode.getSubNode(name); 
    }

    /**
	 *
	 * @param regularExpression String - regular expression used to search for list elements
	 * @return all list elements in the list with same name whose description match the regularExpression
	 * @throws JConfException
	 */
    public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpression) throws JConfException {
		return this.genericNode.getAllSubNodesWithDescAsRegEx(regularExpression); 
    }

    /**
	 *
	 * @param desc String - desc of list elements to be found
	 * @return all list elements in the list with same name whose description is equal desc.
	 * @throws JConfException
	 */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
		return this.genericNode.getAllSubNodes(desc); 
    }

    /**
	 *
	 * @return ITransactionalGenericNode[] - list elements
	 */
    public ITransactionalGenericNode[] getElementsInArray() {
		return this.genericNode.getListElements(); 
    }

    /**
	 *
	 * @return New list element is created and added to the list of list elements
	 * @throws JConfException
	 */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
		return this.genericNode.addNewListElement(transaction); 
	}

    /**
	 *
	 * @return New list element is created and added to the list of list elements
	 * @throws JConfException
	 */
    public ITransactionalGenericNode addNewListElement(String name) throws JConfException {
		return this.genericNode.addNewListElement(transaction,name);
    }

    /**
	 *
	 * @param node node to be removed from the list
	 * @throws JConfException
	 */
	public void removeListElement(ITransactionalGenericNode node) throws JConfException{
		this.genericNode.removeListElement(transaction,node);
	}

	/**
	 *
	 * @param genericNode
	 * @return OperationCount_T wrapping the given node
	 */
    public OperationCount_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		// The new wrapper inherits this wrapper's transaction; the caller cannot supply another.
		return new OperationCount_T(genericNode,transaction);
    }

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}

}
