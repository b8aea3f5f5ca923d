/*
 * Declares the transactional form of IProgramEdition: the same String value, but the parent is
 * IEditionInfo_T, and all generic list members and getGenericNode use ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: ProgramEdition


public interface IProgramEdition_T extends Remotable
{

	String getValue();

	void setValue(String value) throws JConfException;

    /**
     * As in the plain form, getParent declares JConfException, so even climbing to IEditionInfo_T
     * can fail.
     */
    public IEditionInfo_T getParent() throws JConfException;
    


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
