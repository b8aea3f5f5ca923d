/*
 * Declares the non-transactional view of a string-valued setting whose parent is
 * IAppsThatKeepFileClosedWhileEditing. List lookups return IGenericNode values.
 * createTransactionalInstance turns a transactional node and a transaction into the matching
 * IUbaAppName_T view, as IsActive and IgnoreFileManagerDBFile do for their own types.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUbaAppName extends Remotable{
	/**
	 * A reference return type, so unlike the primitive getters of the neighbouring settings it is
	 * able to return null.
	 */
	public String getValue();
	public void setValue(String rValue) throws JConfException;
	public IAppsThatKeepFileClosedWhileEditing getParent() throws JConfException;
	public IGenericNode findListElement(String desc) throws JConfException;
	public IGenericNode [] findListElementsByRegEx(String RegEx) throws JConfException;
	public IGenericNode [] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode [] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String desc) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	public IUbaAppName_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;
	public IGenericNode getGenericNode();

}
