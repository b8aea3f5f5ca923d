/*
 * Declares the transactional counterpart of IXdConfig: the two children come back in their _T
 * forms, and the list operations take and return ITransactionalGenericNode values.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IXdConfig_T extends Remotable
{
    /**
     * Values match the keys in IXdConfig, so both forms look up the same subnode names.
     */
    public static final String ID_globalSettings = "globalSettings";
    public static final String ID_usersSettings = "usersSettings";
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    public IGlobalSettings_T getGlobalSettings_T();
    public IUsersSettings_T getUsersSettings_T();
    public ITransactionalGenericNode findListElement(String desc) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
    public void removeListElement(ITransactionalGenericNode element) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
