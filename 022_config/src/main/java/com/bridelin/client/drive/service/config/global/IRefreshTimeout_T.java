/*
 * Declares the transactional form of IRefreshTimeout: an int value whose parent is
 * ISharingLevelSettings_T, with the generic list members and the backing node typed as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: RefreshTimeout


public interface IRefreshTimeout_T extends Remotable
{

	int getValue();

	void setValue(int value) throws JConfException;

    /**
     * Returns the transactional sharing-level node, so navigation upward stays inside the
     * transactional types.
     */
    public ISharingLevelSettings_T getParent() throws JConfException;
    


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
