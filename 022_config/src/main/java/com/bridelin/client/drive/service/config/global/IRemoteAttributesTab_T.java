/*
 * Declares the transactional form of IRemoteAttributesTab. The same five children are returned as
 * their _T types through getters ending in _T, the parent is typed as IGlobalSettings_T, and list
 * members are typed as ITransactionalGenericNode. It declares no createTransactionalInstance, so
 * transactional views start from the plain interface.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: RemoteAttributesTab


public interface IRemoteAttributesTab_T extends Remotable
{
	/**
	 * Same capitalised identifier values as in IRemoteAttributesTab; change both together so that
	 * the two forms keep declaring the same children.
	 */
	public static final String ID_customPropNamespace = "CustomPropNamespace";
	public static final String ID_disableRemoteAttributesDeletion = "DisableRemoteAttributesDeletion";
	public static final String ID_disableRemoteAttributesTab = "DisableRemoteAttributesTab";
	public static final String ID_disableRemoteAttributesAddition = "DisableRemoteAttributesAddition";
	public static final String ID_disableRemoteAttributesModification = "DisableRemoteAttributesModification";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings_T getParent() throws JConfException;
    

	/**
	 * Each child getter carries the _T suffix, so code that calls getCustomPropNamespace must
	 * switch names, not just types, when moving to this view.
	 */
	ICustomPropNamespace_T getCustomPropNamespace_T();

	IDisableRemoteAttributesDeletion_T getDisableRemoteAttributesDeletion_T();

	IDisableRemoteAttributesTab_T getDisableRemoteAttributesTab_T();

	IDisableRemoteAttributesAddition_T getDisableRemoteAttributesAddition_T();

	IDisableRemoteAttributesModification_T getDisableRemoteAttributesModification_T();


    public ITransactionalGenericNode findListElement(String key_text) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public ITransactionalGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;

    public ITransactionalGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(ITransactionalGenericNode remove) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
