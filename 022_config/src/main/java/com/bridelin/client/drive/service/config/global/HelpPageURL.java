package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/*******************************************************************************
 * Generated HelpPageURL.java Class                                             *
 *******************************************************************************
 */
public class HelpPageURL implements IHelpPageURL
{

	/**
	 * Non-transactional node. Writes through this wrapper go straight to the node.
	 */
	private IGenericNode genericNode;

	/**
	 * Constructor for the typed class.
	 **/
	public HelpPageURL(IGenericNode genericNode ) throws JConfException
 {
		// A null node is rejected with code 8010, the same rule as the transactional wrappers.
		if( genericNode == null ) {
			String errmsg = "GenericNode was null during typed wrrapers init.";
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,errmsg);
		}
		this.genericNode = genericNode;

		
	}

	public String getValue()
 {
		Object value = genericNode.getValue();
		if (value == null)
 {
			// A node without a value (e.g. an empty tag) simply yields null.
			return null;
		}
		// The value is cast to String. A stored value of any other type throws ClassCastException
		// here instead of returning null.
		return (String) value;
	}

	public void setValue( String value ) throws JConfException
 {
		// No transaction is involved, so the change is applied to the node directly.
		genericNode.setValue(value);
	}

	public EditionInfo getParent() throws JConfException
 {
		if( genericNode.getParent() != null ) {
			// The parent is always wrapped as EditionInfo, whatever node it actually is. Returns
			// null at the root.
			return new EditionInfo(genericNode.getParent());
		}
		return null;
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode findListElement( String attributeName )
	throws JConfException
 {
		return genericNode.getSubNode(attributeName);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] findListElementsByRegEx
		( String regExPattern )
	throws JConfException
 {
		return genericNode.getAllSubNodesWithDescAsRegEx(regExPattern);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] findListElementsByDesc
		( String desc )
	throws JConfException
 {
		return genericNode.getAllSubNodes(desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] getElementsInArray()
 {
		return genericNode.getListElements();
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode addNewListElement()
	throws JConfException
 {
		return genericNode.addNewListElement();
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode addNewListElement( String desc)
	throws JConfException
 {
		return genericNode.addNewListElement(desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public void removeListElement(IGenericNode child) throws JConfException
 {
		genericNode.removeListElement(child);
	}

	/**
	 * Builds the transactional counterpart on the given node, not on this one. This wrapper's node
	 * plays no part.
	 */
	public IHelpPageURL_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException
 {
		return new HelpPageURL_T( genericNode, transaction );
	}

	public IGenericNode getGenericNode()
 {
		return genericNode;
	}

}
