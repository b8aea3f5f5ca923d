/*
 * Declares the transactional form of IPluginList: the Object value, the IGlobalSettings_T parent
 * and the classNames child, which comes back as IClassNames_T. All list lookups, additions and
 * removals take or return ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: PluginList


public interface IPluginList_T extends Remotable
{
	public static final String ID_classNames = "classNames";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;
    

	/**
	 * This getter has a _T suffix, unlike getClassNames in the plain interface, so code moving
	 * between the two forms must switch getter names as well as types.
	 */
	IClassNames_T getClassNames_T();


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
