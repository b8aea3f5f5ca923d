package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/*
 * Generated IAuthentication.java Interface.
 *
 */
public interface IAuthentication extends Remotable
{

	//for use in the findListElement function to grab the correct object
	public static final String ID_javaSecurityAuthLoginConfig = "javaSecurityAuthLoginConfig";
	/**
	 * These ID constants are the keys findListElement expects. They must match the stored sub node
	 * names exactly, including case.
	 */
	public static final String ID_javaSecurityKrb5Conf = "javaSecurityKrb5Conf";

	/**
	 * The value is untyped. Callers must cast it themselves.
	 */
	public Object getValue();

	public void setValue( Object value ) throws JConfException;

	/**
	 * The parent is exposed as the non-transactional global settings type.
	 */
	public IGlobalSettings getParent() throws JConfException;

	/**
	 * Each child getter returns a typed wrapper for one of the two keys above.
	 */
	public IJavaSecurityAuthLoginConfig getJavaSecurityAuthLoginConfig();
	public IJavaSecurityKrb5Conf getJavaSecurityKrb5Conf();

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
	 * Only the non-transactional interface offers this factory. It wraps the given node with the
	 * given transaction.
	 */
	public IAuthentication_T createTransactionalInstance( ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException;

	/**
	 * Returns the untyped node, for operations these typed methods do not cover.
	 */
	public IGenericNode getGenericNode();
}
