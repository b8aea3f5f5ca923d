package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/*
 * Generated ICheckBeforeOpenTimeout.java Interface.
 *
 */
public interface ICheckBeforeOpenTimeout extends Remotable
{


	/**
	 * Primitive int, so this never returns null. An absent value must map to some number chosen by
	 * the implementation.
	 */
	public int getValue();

	/**
	 * No range is enforced by this interface, so negative values and zero are accepted as far as
	 * its signature goes.
	 */
	public void setValue( int value ) throws JConfException;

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
	 * Wraps the given node with the given transaction to give the transactional counterpart.
	 */
	public ICheckBeforeOpenTimeout_T createTransactionalInstance( ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException;

	public IGenericNode getGenericNode();
}
