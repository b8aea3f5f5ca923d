package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/*
 * Generated IAuthentication_T.java Interface.
 *
 */
public interface IAuthentication_T extends Remotable
{

	//for use in the findListElement function to grab the correct object
	public static final String ID_javaSecurityAuthLoginConfig = "javaSecurityAuthLoginConfig";
	/**
	 * These keys must match the sub node names used with findListElement exactly.
	 */
	public static final String ID_javaSecurityKrb5Conf = "javaSecurityKrb5Conf";

	public Object getValue();

	public void setValue( Object value ) throws JConfException;

	/**
	 * The parent is the transactional settings type, so edits made through it share this
	 * transaction.
	 */
	public IGlobalSettings_T getParent() throws JConfException;

	/**
	 * Children are exposed only as transactional wrappers.
	 */
	public IJavaSecurityAuthLoginConfig_T getJavaSecurityAuthLoginConfig_T();
	public IJavaSecurityKrb5Conf_T getJavaSecurityKrb5Conf_T();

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
	 * Unlike IAuthentication, this interface has no createTransactionalInstance. Returns the
	 * transactional node.
	 */
	public ITransactionalGenericNode getGenericNode();
}
