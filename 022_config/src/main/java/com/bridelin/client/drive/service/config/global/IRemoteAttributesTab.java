/*
 * Declares the plain node grouping the remote-attributes tab settings. It is an Object-valued node
 * under IGlobalSettings with five children: a custom property namespace and four Disable children
 * for deletion, the tab itself, addition and modification. Each child has its own typed getter and
 * a matching ID constant. createTransactionalInstance converts it into IRemoteAttributesTab_T for
 * a transactional parent and an IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

// represents transaction type: RemoteAttributesTab


public interface IRemoteAttributesTab extends Remotable
{
	/**
	 * Unlike the identifiers in the other nodes here, these strings start with a capital letter,
	 * so each differs from its field name in the case of the first letter. Use the constants
	 * rather than retyping the strings.
	 */
	public static final String ID_customPropNamespace = "CustomPropNamespace";
	public static final String ID_disableRemoteAttributesDeletion = "DisableRemoteAttributesDeletion";
	public static final String ID_disableRemoteAttributesTab = "DisableRemoteAttributesTab";
	public static final String ID_disableRemoteAttributesAddition = "DisableRemoteAttributesAddition";
	public static final String ID_disableRemoteAttributesModification = "DisableRemoteAttributesModification";


	Object getValue();

	void setValue(Object value) throws JConfException;

    public IGlobalSettings getParent() throws JConfException;
    

	ICustomPropNamespace getCustomPropNamespace();

	IDisableRemoteAttributesDeletion getDisableRemoteAttributesDeletion();

	IDisableRemoteAttributesTab getDisableRemoteAttributesTab();

	IDisableRemoteAttributesAddition getDisableRemoteAttributesAddition();

	IDisableRemoteAttributesModification getDisableRemoteAttributesModification();


    public IGenericNode findListElement(String key_text) throws JConfException;

    public IGenericNode[] findListElementsByRegEx(String key_regex) throws JConfException;

    public IGenericNode[] findListElementsByDesc(String key_desc) throws JConfException;

    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;

    public IGenericNode addNewListElement(String hintKeyName) throws JConfException;

    public void removeListElement(IGenericNode remove) throws JConfException;

    public IRemoteAttributesTab_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction trans) throws JConfException;
    public IGenericNode getGenericNode();
}
