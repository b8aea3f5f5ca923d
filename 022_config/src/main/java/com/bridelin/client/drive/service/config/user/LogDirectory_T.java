package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: LogDirectory_T</strong></p>
 *<p>Description: LogDirectory Transactional Implementation.</p>
 */
public class LogDirectory_T implements ILogDirectory_T {

    /**
     * Transactional wrapper: every mutating call passes the transaction stored at construction.
     */
    private ITransactionalGenericNode genericNode;
    IConfigTransaction transaction;

    /**
     * Only the node is validated. A null transaction is stored as given.
     */
    public LogDirectory_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
        // A null node is rejected with code 8010, so later methods can dereference genericNode
        // freely.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction=transaction;
    }

	/**
	 *
	 * @return String - value
	 */
    public String getValue() {
		Object rv = genericNode.getValue();
		if (rv==null) { 
			return null; 
		} 
		// The stored value must be a String or null. Any other type throws ClassCastException.
		return (String)rv;
    }

	/**
	 *
	 * @param value String - value
	 * @throws JConfException
	 */
    public void setValue(String value) throws JConfException {
		// The write carries this wrapper's transaction rather than a per-call one.
		genericNode.setValue(transaction,value);
    }

	/**
	 *
	 * @return UserSettings_T - parent
	 * @throws JConfException
	 */
    public UserSettings_T getParent() throws JConfException {
		// Each call builds a new UserSettings_T sharing this transaction. It returns null only at
		// a parentless node.
		if (this.genericNode.getParent()!=null) { 
			return new UserSettings_T(this.genericNode.getParent(),transaction); 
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
	 * @return LogDirectory_T wrapping the given node
	 */
    public LogDirectory_T createInstance(ITransactionalGenericNode genericNode) throws JConfException{
		// The new wrapper inherits this wrapper's transaction; the caller cannot pick another.
		return new LogDirectory_T(genericNode,transaction);
    }

	public ITransactionalGenericNode getGenericNode() {
		return this.genericNode;
	}

}
