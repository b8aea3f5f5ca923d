/*
 * Declares a leaf entry held in an IEnabledApplications collection, whose value is a single
 * String; getParent returns that enclosing collection. It also carries the generic list methods
 * shared by the other nodes, which work on untyped IGenericNode. createTransactionalInstance
 * yields the IEnabledApplication_T form of the same entry.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEnabledApplication extends Remotable
{
	public String getValue();
	/**
	 * Setting the value may fail with JConfException, while reading it declares no checked
	 * exception.
	 */
	public void setValue(String value) throws JConfException;
	public IEnabledApplications getParent() throws JConfException;

	public IGenericNode findListElement(String elemValueToFind) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException;

	public IEnabledApplication_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException;
	public IGenericNode getGenericNode();
}
