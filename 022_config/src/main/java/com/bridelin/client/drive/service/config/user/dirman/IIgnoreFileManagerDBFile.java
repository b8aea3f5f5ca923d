/*
 * Declares a boolean leaf setting directly under IDirmanSettings, reached there through
 * getIgnoreFileManagerDBFile and named by ID_ignoreFileManagerDBFile. It also carries the generic
 * list methods that work on untyped IGenericNode. createTransactionalInstance returns the
 * IIgnoreFileManagerDBFile_T form of the same leaf.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IIgnoreFileManagerDBFile extends Remotable
{
	/**
	 * The value is a primitive boolean, so the getter can never return null; setValue may still
	 * fail with JConfException.
	 */
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	public IDirmanSettings getParent() throws JConfException;

	public IGenericNode findListElement(String elemValueToFind) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException;

	public IIgnoreFileManagerDBFile_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException;
	public IGenericNode getGenericNode();
}
