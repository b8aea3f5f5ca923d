/*
 * Declares the transactional list of sharing levels under IGlobalSettings_T. Its list members take
 * and return ISharingLevelSettings_T, so elements found or added here are already typed as
 * transactional views.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: SharingLevelList


public interface ISharingLevelList_T extends Remotable
{

	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;
    

    // --- ValueNode support starts here ---
    public ISharingLevelSettings_T findListElement(String key_text) throws JConfException;

    public ISharingLevelSettings_T[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ISharingLevelSettings_T[] findListElementsByDesc(String key_desc) throws JConfException;

    /**
     * Declares JConfException, as in the plain list, unlike the untyped getElementsInArray of the
     * leaf nodes.
     */
    public ISharingLevelSettings_T[] getElementsInArray() throws JConfException;

    public ISharingLevelSettings_T addNewListElement() throws JConfException;

    public ISharingLevelSettings_T addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ISharingLevelSettings_T remove) throws JConfException;
    // --- ValueNode support stops here ---



    public ITransactionalGenericNode getGenericNode();
}
