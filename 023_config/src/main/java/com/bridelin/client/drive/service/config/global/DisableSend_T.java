package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed wrapper around the transaction synchronized wrappers of the generic nodes to expose the keys in this node in a typed
 * fashon. The naming convention is to append upper case T to the wrapper of mode where the transactional methods are bound to a
 * specific transaction.
 */
public class DisableSend_T
		implements IDisableSend_T
{

	// the generic node
	private ITransactionalGenericNode genericNode = null;

	// Transaction methods are bound to
	IConfigTransaction t = null;

	/**
	 * Only the node is checked. A null transaction is kept as is and reaches every write, the
	 * parent wrapper and createInstance.
	 */
	public DisableSend_T( ITransactionalGenericNode gn,
					IConfigTransaction t )
			throws JConfException
	{
		if ( gn == null )
		{
			// this shouldn't happen
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init." );
		}
		genericNode = gn;
		this.t = t;
	}

	/**
	 * Returns the value of the node, or false if none is set.
	 * @return type boolean genericNode.getValue()
	 */
	public boolean getValue( )
	{
		// An unset node reads as false, so "unset" and "explicitly false" look the same to
		// callers. A non-Boolean stored value throws ClassCastException from the cast.
		Object obj = genericNode.getValue( );
		if ( obj == null )
		{
			return false;
		}
		return ((Boolean)obj).booleanValue( );
	}

	/**
	 * Set the value by using the attached transaction, the original node and set the value.
	 * @param val method allows one to set a boolean value.
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public void setValue( boolean val )
			throws JConfException
	{
		// The write is routed through the bound transaction t, unlike the raw write in
		// DisableSend.setValue.
		genericNode.setValue( t , val );
	}

	/**
	 * Will return a typed parent node of generic node allowing to navigate the configuration tree structure in a
	 * typed fashon.
	 * @return instance of {@link com.bridelin.client.drive.service.config.global.Reporting_T}
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public Reporting_T getParent( )
			throws JConfException
	{
		// The parent wrapper shares this transaction, so writes made through it land in the same
		// one. At the root, null is returned.
		if ( genericNode.getParent( ) != null )
		{
			return new Reporting_T(genericNode.getParent( ) , t );
		}
		return null;
	}

	/**
	 * Finds a sub node with given description or null if none
	 * @param description sub nodes description
	 * @return sub node or null if non was found
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String description)
			throws JConfException
	{
		return genericNode.getSubNode( description );
	}

	/**
	 * Finds sub nodes with given description as regular expression or empty array if none
	 * @param description Regular expression describing the sub node description
	 * @return Array of sub nodes or empty array
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String description)
			throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx( description );
	}

	/**
	 * Finds sub nodes with given description or empty array if none
	 * @param description sub nodes description
	 * @return Array of sub nodes or empty array
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String description)
			throws JConfException
	{
		return genericNode.getAllSubNodes( description );
	}

	/**
	 * Returns all immediate sub nodes or an empty array if none
	 * @return array of sub nodes
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray( )
	{
		return genericNode.getListElements( );
	}

	/**
	 * Adds a new sub node and returns it
	 * @return new node if multiple sub nodes are allowed. Else error generated
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement( )
			throws JConfException
	{
		// Add and remove also pass t, so structural changes commit or fail together with value
		// writes.
		return genericNode.addNewListElement( t );
	}

	/**
	 * Adds a new sub node with given description and returns it
	 * @param name node description
	 * @return new node
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name)
			throws JConfException
	{
		return genericNode.addNewListElement( t , name );
	}

	/**
	 * Removes a sub node
	 * @param node sub node to be removed
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public void removeListElement( com.bridelin.client.jconf.api.ITransactionalGenericNode node )
			throws JConfException
	{
		genericNode.removeListElement( t , node );
	}

	/**
	 * Return original interface.
	 * @param node generic nodes assembled into functional interfaces into this IJConfiguration object.
	 * @return original interface {@link com.bridelin.client.drive.service.config.global.DisableSend_T}
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public DisableSend_T createInstance( ITransactionalGenericNode node )
			throws JConfException
	{
		// The new wrapper reuses this.t rather than taking its own transaction. A null node makes
		// the constructor throw.
		DisableSend_T rval = new DisableSend_T( node , this.t );
		return rval;
	}

	/**
	 * Utility method so that we can extract easily the root element from the configuration instance.
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 */
	public ITransactionalGenericNode getGenericNode()
	{
		// Returns the held node itself, not a copy or a new wrapper.
		return genericNode;
	}

}
