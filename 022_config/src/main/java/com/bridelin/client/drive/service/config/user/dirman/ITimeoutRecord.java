/*
 * Declares a record node under the methods timeouts object that pairs a name child with an integer
 * timeout child. Each child is reached through its getter, and the ID_ constants hold their
 * identifiers. The record's own value is an untyped Object. createTransactionalInstance gives the
 * ITimeoutRecord_T form for edits within a configuration transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * ITimeoutRecord is the interface for a Generic Node
 */
public interface ITimeoutRecord extends Remotable
{
	/**
	 * Identifiers of the two children, matching getName and getTimeout below.
	 */
	public final String ID_name="name";
	public final String ID_timeout="timeout";

	public Object getValue();

	public void setValue(Object value) throws JConfException;

	/**
	  		returns the associated methods timeouts obj
	 */

	public IMethodsTimeouts getParent() throws JConfException;

	/**
	 * Child getters declare no exception, unlike getParent and the list methods.
	 */
	public IName getName();

	public ITimeout getTimeout();

	public IGenericNode findListElement(String name) throws JConfException;

	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;

	public IGenericNode[] getElementsInArray();

	public IGenericNode addNewListElement() throws JConfException;

	public IGenericNode addNewListElement(String id) throws JConfException;

	public void removeListElement(IGenericNode element) throws JConfException;

	/**
	 * Takes a transactional node and its transaction, and returns the ITimeoutRecord_T
	 * counterpart.
	 */
	public ITimeoutRecord_T createTransactionalInstance(ITransactionalGenericNode trans, IConfigTransaction transaction) throws JConfException;

	public IGenericNode getGenericNode();
}
