/*
 * Declares the transactional counterpart of IPlatformSpecific, with the same Object value and
 * IGlobalSettings_T as parent. The two children come back as IWin_T and IMac_T, and every list
 * member and getGenericNode use ITransactionalGenericNode. No createTransactionalInstance is
 * declared, so this view cannot spawn a further transactional copy.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: PlatformSpecific


public interface IPlatformSpecific_T extends Remotable
{
	public static final String ID_win = "win";
	public static final String ID_mac = "mac";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;
    

	/**
	 * The _T suffix on the getter name sets it apart from getWin in the plain interface.
	 */
	IWin_T getWin_T();

	IMac_T getMac_T();


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
