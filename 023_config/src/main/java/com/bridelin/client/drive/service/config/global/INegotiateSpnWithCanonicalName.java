/*
 * Declares a Remotable setting node whose value is a String rather than a boolean, under the
 * IAuthentication parent that IGlobalSettings.getAuthentication returns. getValue declares no
 * checked exception. setValue accepts any String at compile time and, like getParent and the
 * list-element methods, can throw JConfException. Its transactional twin,
 * INegotiateSpnWithCanonicalName_T, comes from createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Authentication setting for negotiating the SPN with the canonical name.
 * 
 */
public interface INegotiateSpnWithCanonicalName extends Remotable
{
	public String getValue();
	public void setValue(String value) throws JConfException;
	public IAuthentication getParent() throws JConfException;
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	/**
	 * Accepts an IGenericNode, such as one from findListElement or addNewListElement;
	 * transactional nodes go to the _T twin's removeListElement.
	 */
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the transactional view bound to transaction.
	 */
	public INegotiateSpnWithCanonicalName_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
