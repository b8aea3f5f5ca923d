/*
 * Declares a Remotable, non-transactional boolean setting node whose parent is an IReporting
 * group. getValue reads the flag without any checked exception. setValue, getParent and the
 * list-element lookups, additions and removals can fail with JConfException. Work under an
 * IConfigTransaction goes through the IDisableEmailCreation_T twin, which repeats these methods
 * over ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDisableEmailCreation extends Remotable
{
	public boolean getValue();
	public void setValue(boolean value) throws JConfException;
	public IReporting getParent() throws JConfException;
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	/**
	 * Expects an IGenericNode, such as one returned by findListElement or addNewListElement; a
	 * transactional node does not fit this signature.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the transactional view joined to transaction. The _T interface has no such method,
	 * so wrapping only starts from this side.
	 */
	public IDisableEmailCreation_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
