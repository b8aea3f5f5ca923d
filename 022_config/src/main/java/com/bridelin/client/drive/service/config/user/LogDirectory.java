package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 *<p><strong>Title: LogDirectory</strong></p>
 *<p>Description: LogDirectory Implementation.</p>
 */
public class LogDirectory implements ILogDirectory {

    /**
     * Non-transactional wrapper: reads and writes act on the node directly, with no transaction
     * involved.
     */
    private IGenericNode genericNode;

    public LogDirectory(IGenericNode genericNode) throws JConfException {
        // A null node is rejected with code 8010, so later methods can dereference genericNode
        // freely.
        if(genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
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
		// The stored value must be a String or null. Any other type throws ClassCastException
		// here.
		return (String)rv;
    }

	/**
	 *
	 * @param value String - value
	 * @throws JConfException
	 */
    public void setValue(String value) throws JConfException {
		// No transaction is passed, so this write is not grouped with other changes.
		genericNode.setValue(value);
    }

	/**
	 *
	 * @return UserSettings - parent
	 * @throws JConfException
	 */
    public UserSettings getParent() throws JConfException {
		// Each call builds a new UserSettings wrapper. It returns null only when the node has no
		// parent.
		if (this.genericNode.getParent()!=null) { 
			return new UserSettings(this.genericNode.getParent()); 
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
    public ILogDirectory_T createTransactionalInstance(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException{
		// The result is backed by the node and transaction passed in. This wrapper's own node is
		// not used.
		return new LogDirectory_T(genericNode,transaction);
    }

	public IGenericNode getGenericNode() {
		return this.genericNode;
	}

}
