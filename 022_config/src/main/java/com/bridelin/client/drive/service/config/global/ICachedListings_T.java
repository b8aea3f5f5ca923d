package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/*
 * Generated ICachedListings_T.java Interface.
 *
 */
public interface ICachedListings_T extends Remotable
{


	/**
	 * Primitive boolean, so no null is possible. How an absent value maps is up to the
	 * implementation.
	 */
	public boolean getValue();

	public void setValue( boolean value ) throws JConfException;

	/**
	 * The parent is the transactional sharing-level settings, sharing this transaction.
	 */
	public ISharingLevelSettings_T getParent() throws JConfException;


	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode findListElement( String attributeName )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByRegEx( String regExPattern )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByDesc( String desc )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] getElementsInArray();

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement()
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement( String description )
	throws JConfException;

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public void removeListElement( ITransactionalGenericNode child )
	throws JConfException;

	/**
	 * No factory method here. The transactional node is reachable only through this getter.
	 */
	public ITransactionalGenericNode getGenericNode();
}
