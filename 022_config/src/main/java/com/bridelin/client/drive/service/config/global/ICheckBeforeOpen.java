package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/*
 * Generated ICheckBeforeOpen.java Interface.
 *
 */
public interface ICheckBeforeOpen extends Remotable
{


	/**
	 * Primitive boolean, so this never returns null. How a missing value maps is up to the
	 * implementation.
	 */
	public boolean getValue();

	public void setValue( boolean value ) throws JConfException;

	/**
	 * The parent is always the sharing-level settings node.
	 */
	public ISharingLevelSettings getParent() throws JConfException;


	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode findListElement( String attributeName )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] findListElementsByRegEx( String regExPattern )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] findListElementsByDesc( String desc )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode[] getElementsInArray();

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode addNewListElement()
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public IGenericNode addNewListElement( String description )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public void removeListElement( IGenericNode child )
	throws JConfException;

	/**
	 * Builds the transactional counterpart on the given node and transaction, not on this object's
	 * node.
	 */
	public ICheckBeforeOpen_T createTransactionalInstance( ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException;

	/**
	 * Returns the untyped node behind this wrapper.
	 */
	public IGenericNode getGenericNode();
}
