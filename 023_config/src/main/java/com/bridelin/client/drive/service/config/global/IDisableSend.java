/*
 * Declares a Remotable boolean setting under an IReporting parent, shaped like
 * IDisableEmailCreation. getValue carries no checked exception, while setValue, getParent and the
 * list-element methods declare JConfException. A caller holding an ITransactionalGenericNode and
 * an IConfigTransaction turns it into IDisableSend_T to read and write the flag through
 * transactional types.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Dictates whether the Send feature is disabled for the user
 * 
 */
public interface IDisableSend extends Remotable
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
	 * Accepts only the IGenericNode type, so nodes obtained from IDisableSend_T are removed
	 * through that interface instead.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Produces the transactional view around tgn for transaction. Only this non-transactional interface
	 * offers it.
	 */
	public IDisableSend_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
