/*
 * Declares the non-transactional view of an int-valued setting under IAppFilterInfo, the same
 * parent that IUploadEmptyFile and the IsActive class use. Reads and list queries go through
 * IGenericNode. createTransactionalInstance yields the IUploadDelayAfterClose_T form for edits
 * made inside an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUploadDelayAfterClose extends Remotable{
	public int getValue();
	public void setValue(int rValue) throws JConfException;
	public IAppFilterInfo getParent() throws JConfException;
	public IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode [] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	/**
	 * Only getValue, getElementsInArray and getGenericNode omit JConfException; this method and
	 * the other mutators declare it.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	public IUploadDelayAfterClose_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();

}
