/*
 * Declares the plain list of sharing levels: an Object-valued node under IGlobalSettings whose
 * list members are typed to ISharingLevelSettings instead of the generic node. Each
 * ISharingLevelSettings names this list as its parent. createTransactionalInstance yields
 * ISharingLevelList_T.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: SharingLevelList


public interface ISharingLevelList extends Remotable
{

	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;
    

    // --- ValueNode support starts here ---
    public ISharingLevelSettings findListElement(String key_text) throws JConfException;

    public ISharingLevelSettings[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ISharingLevelSettings[] findListElementsByDesc(String key_desc) throws JConfException;

    /**
     * Unlike getElementsInArray on the other nodes here, this typed version declares
     * JConfException, so listing the levels can fail.
     */
    public ISharingLevelSettings[] getElementsInArray() throws JConfException;

    public ISharingLevelSettings addNewListElement() throws JConfException;

    public ISharingLevelSettings addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ISharingLevelSettings remove) throws JConfException;
    // --- ValueNode support stops here ---



    public ISharingLevelList_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    /**
     * getGenericNode still returns the untyped IGenericNode behind the list.
     */
    public IGenericNode getGenericNode();
}
