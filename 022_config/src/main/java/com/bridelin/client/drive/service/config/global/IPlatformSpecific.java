/*
 * Declares the plain, non-transactional node for platform-specific settings: an Object-valued node
 * under IGlobalSettings whose two children come back as IWin and IMac. createTransactionalInstance
 * is the bridge to IPlatformSpecific_T, and the generic list members expose the raw IGenericNode
 * form.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: PlatformSpecific


public interface IPlatformSpecific extends Remotable
{
	/**
	 * Child identifiers paired by name with getWin and getMac; IPlatformSpecific_T declares the
	 * same two strings, so keep the copies equal.
	 */
	public static final String ID_win = "win";
	public static final String ID_mac = "mac";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;
    

	IWin getWin();

	IMac getMac();


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public IPlatformSpecific_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
