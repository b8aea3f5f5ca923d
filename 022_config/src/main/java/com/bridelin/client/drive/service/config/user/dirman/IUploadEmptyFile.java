/*
 * Declares the non-transactional view of a boolean setting under IAppFilterInfo. It has the same
 * shape as the interface of IsActive, whose implementation reads a missing value as false and
 * writes through the plain node. createTransactionalInstance gives the IUploadEmptyFile_T form.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUploadEmptyFile extends Remotable{
	/**
	 * Primitive boolean, so an implementation has to map a node with no value to either true or
	 * false.
	 */
	public boolean getValue();
	public void setValue(boolean rValue) throws JConfException;
	public IAppFilterInfo getParent() throws JConfException;
	public IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode [] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	public IUploadEmptyFile_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();

}
