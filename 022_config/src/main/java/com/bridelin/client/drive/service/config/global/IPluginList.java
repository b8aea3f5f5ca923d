/*
 * Declares the plain node holding the plugin list: an Object-valued node under IGlobalSettings
 * with a single child, classNames, returned as IClassNames. Its generic list members use
 * IGenericNode. createTransactionalInstance turns it into an IPluginList_T bound to a
 * transactional parent node and an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: PluginList


public interface IPluginList extends Remotable
{
	/**
	 * Sole child identifier, repeated verbatim in IPluginList_T.
	 */
	public static final String ID_classNames = "classNames";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;
    

	IClassNames getClassNames();


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    /**
     * Both arguments are needed: the transactional parent node and the transaction that the new
     * view belongs to.
     */
    public IPluginList_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
