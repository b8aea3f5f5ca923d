package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/*******************************************************************************
 * Generated HelpPageURL_T.java Class                                           *
 *******************************************************************************
 */
public class HelpPageURL_T implements IHelpPageURL_T
{

	/**
	 * Transactional node. All writes and list changes pass the transaction below.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * Package-private. It is handed to the parent wrapper and to createInstance, so related
	 * wrappers share one transaction.
	 */
	IConfigTransaction transaction;

	/**
	 * Constructor for the typed class.
	 **/
	public HelpPageURL_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException
 {
		// A null node is rejected with code 8010 before any field is set. The transaction may be
		// null.
		if( genericNode == null ) {
			String errmsg = "GenericNode was null during typed wrrapers init.";
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,errmsg);
		}
		this.genericNode = genericNode;
		this.transaction = transaction;

		
	}

	public String getValue()
 {
		Object value = genericNode.getValue();
		if (value == null)
 {
			// A node without a value (e.g. an empty tag) simply yields null.
			return null;
		}
		// Cast to String. A non-String stored value throws ClassCastException here.
		return (String) value;
	}

	public void setValue( String value ) throws JConfException
 {
		// The change is recorded in this wrapper's transaction rather than applied directly.
		genericNode.setValue( transaction, value);
	}

	public EditionInfo_T getParent() throws JConfException
 {
		if( genericNode.getParent() != null ) {
			// The parent is always wrapped as EditionInfo_T, with the same transaction. A new
			// instance is built on each call.
			return new EditionInfo_T(genericNode.getParent(), transaction);
		}
		return null;
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode findListElement( String attributeName )
	throws JConfException
 {
		return genericNode.getSubNode(attributeName);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByRegEx
		( String regExPattern )
	throws JConfException
 {
		return genericNode.getAllSubNodesWithDescAsRegEx(regExPattern);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByDesc
		( String desc )
	throws JConfException
 {
		return genericNode.getAllSubNodes(desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] getElementsInArray()
 {
		return genericNode.getListElements();
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement()
	throws JConfException
 {
		// The new element is recorded in this wrapper's transaction.
		return genericNode.addNewListElement(transaction);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement( String desc)
	throws JConfException
 {
		return genericNode.addNewListElement(transaction, desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public void removeListElement(ITransactionalGenericNode child) throws JConfException
 {
		genericNode.removeListElement(transaction, child);
	}

	/**
	 * Wraps the given node with this object's transaction, so edits through the result join the
	 * same transaction.
	 */
	public HelpPageURL_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
 {
		return new HelpPageURL_T(genericNode, this.transaction );
	}

	public ITransactionalGenericNode getGenericNode()
 {
		return genericNode;
	}

}
