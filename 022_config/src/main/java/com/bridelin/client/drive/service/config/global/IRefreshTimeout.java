/*
 * Declares the plain node for a refresh timeout held as an int. Its parent is
 * ISharingLevelSettings, which reaches it through getRefreshTimeout under the identifier
 * refreshTimeout, so each sharing level carries its own timeout node. createTransactionalInstance
 * yields IRefreshTimeout_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: RefreshTimeout


public interface IRefreshTimeout extends Remotable
{

	int getValue();

	/**
	 * setValue takes a primitive int, so there is no null with which to clear the timeout; a write
	 * may fail with JConfException.
	 */
	void setValue(int value) throws JConfException;

    public ISharingLevelSettings getParent() throws JConfException;
    


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public IRefreshTimeout_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
