package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * This class provides access to tree node of type Get Lock Information Timeout. The naming convention is to append none T to all
 * untransactional nodes. This class implements also the very basic punctual functional interface which puts into plain
 * Java code (e.g JUnit) protocols like in the generic nodes instances ...
 */
public class GetLockInformationTimeout
		implements IGetLockInformationTimeout
{

	// the generic node
	private IGenericNode genericNode = null;

	/**
	 * A null node is rejected here so every later call can use genericNode unchecked. This wrapper
	 * holds no transaction.
	 */
	public GetLockInformationTimeout( IGenericNode gn )
			throws JConfException
	{
		if ( gn == null )
		{
			// this shouldn't happen
			throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull,
					"GenericNode was null during typed wrrapers init." );
		}
		genericNode = gn;
	}

	/**
	 * Returns the value of the node, or 0 if none is set.
	 * @return type int genericNode.getValue()
	 */
	public int getValue( )
	{
		// An unset node reads as 0, so callers cannot tell "unset" from a stored 0. Only an
		// Integer is accepted: a Long or String stored here makes the cast throw
		// ClassCastException.
		Object obj = genericNode.getValue( );
		if ( obj == null )
		{
			return 0;
		}
		return ((Integer)obj).intValue( );
	}

	/**
	 * Set the value by raw setting the attached generic node.
	 * @param val method allows one to set a int value.
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public void setValue( int val )
			throws JConfException
	{
		// Writes straight onto the node with no transaction. GetLockInformationTimeout_T is the
		// variant that goes through one.
		genericNode.setValue( val );
	}

	/**
	 * Will return a typed parent node of generic node allowing to navigate the configuration tree structure in a
	 * Java typesafe enum fashon.
	 * @return instance of {@link com.bridelin.client.drive.service.config.global.Collaboration}
	 * @throws JConfException throws an individual wrapping object doesn't exist.
	 */
	public Collaboration getParent( )
			throws JConfException
	{
		// The parent is wrapped untransactionally as a Collaboration. At the root, null is
		// returned.
		if ( genericNode.getParent( ) != null )
		{
			return new Collaboration( genericNode.getParent( ) );
		}
		return null;
	}

	/**
	 * Finds a sub node with given description or null if none
	 * @param description sub nodes description
	 * @return sub node or null if non was found
	 */
	public com.bridelin.client.jconf.api.IGenericNode findListElement(String description)
			throws JConfException
	{
		return genericNode.getSubNode( description );
	}

	/**
	 * Finds sub nodes with given description as regular expression or empty array if none
	 * @param description Regular expression describing the sub node description
	 * @return Array of sub nodes or empty array
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String description)
			throws JConfException
	{
		return genericNode.getAllSubNodesWithDescAsRegEx( description );
	}

	/**
	 * Finds sub nodes with given description or empty array if none
	 * @param description sub nodes description
	 * @return Array of sub nodes or empty array
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String description)
			throws JConfException
	{
		return genericNode.getAllSubNodes( description );
	}

	/**
	 * Returns all immediate sub nodes or an empty array if none
	 * @return array of sub nodes
	 */
	public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray( )
	{
		return genericNode.getListElements( );
	}

	/**
	 * Adds a new sub node and returns it
	 * @return new node if multiple sub nodes are allowed. Else error generated
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement( )
			throws JConfException
	{
		// Adding and removing act on the node directly, outside any transaction.
		return genericNode.addNewListElement( );
	}

	/**
	 * Adds a new sub node with given description and returns it
	 * @param name node description
	 * @return new node
	 */
	public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name)
			throws JConfException
	{
		return genericNode.addNewListElement( name );
	}

	/**
	 * Removes a sub node
	 * @param node sub node to be removed
	 */
	public void removeListElement( com.bridelin.client.jconf.api.IGenericNode node )
			throws JConfException
	{
		genericNode.removeListElement( node );
	}

	/**
	 * Return transaction synchronized version of this class.
	 * @param node generic nodes assembled into functional interfaces into this IJConfiguration object.
	 * @param transaction Transaction object, this interfaces is bound to.
	 * @return transaction synchronized version of given node interface binded to transaction
	 * {@link com.bridelin.client.drive.service.config.global.GetLockInformationTimeout_T}
	 */
	public IGetLockInformationTimeout_T createTransactionalInstance( ITransactionalGenericNode node , IConfigTransaction transaction )
			throws JConfException
	{
		// The returned wrapper wraps the node passed in, not this instance's node. It is bound to
		// the given transaction, and a null node makes its constructor throw.
		IGetLockInformationTimeout_T rval = new GetLockInformationTimeout_T( node , transaction );
		return rval;
	}

	/**
	 * Utility method so that we can extract easily the root element from the configuration instance.
	 * @return com.bridelin.client.jconf.api.IGenericNode
	 */
	public IGenericNode getGenericNode()
	{
		// Returns the held node itself, not a copy.
		return genericNode;
	}

}
