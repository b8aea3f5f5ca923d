/*
 * Declares a Remotable setting node that holds a String value beneath an IReporting parent, the
 * same parent type as the boolean flags IDisableSend and IDisableEmailCreation. Reads through
 * getValue declare no checked exception, while setValue and the list-element methods declare
 * JConfException. The IEmailRecipient_T twin, built by createTransactionalInstance, offers the
 * same String access through transactional node types.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IEmailRecipient extends Remotable
{
	public String getValue();
	public void setValue(String value) throws JConfException;
	public IReporting getParent() throws JConfException;
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Returns the transactional view of this setting, bound to tgn and transaction.
	 */
	public IEmailRecipient_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
