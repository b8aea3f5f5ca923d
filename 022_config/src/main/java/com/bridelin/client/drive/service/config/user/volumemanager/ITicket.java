/*
 * Declares a String-valued setting under IVolumeSettings with the common leaf shape: get and set
 * the value, reach the parent, query and edit list elements as IGenericNode, expose the underlying
 * node, and create an ITicket_T for transactional work.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface ITicket extends Remotable
{
	public String getValue();
	/**
	 * A write may throw JConfException; getValue declares no checked exception.
	 */
	public void setValue(String value) throws JConfException;
	public IVolumeSettings getParent() throws JConfException;

	// List operations
	public IGenericNode findListElement(String value) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String re) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String id) throws JConfException;
	public void removeListElement(IGenericNode listElement) throws JConfException;

	/**
	 * The ITicket_T view is only created here, from a transactional parent node and the given
	 * transaction.
	 */
	public ITicket_T createTransactionalInstance(ITransactionalGenericNode parentNode, IConfigTransaction tx) throws JConfException;
	public IGenericNode getGenericNode();
}
