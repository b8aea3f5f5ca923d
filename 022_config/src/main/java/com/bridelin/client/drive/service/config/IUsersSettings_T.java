/*
 * Declares the transactional counterpart of IUsersSettings, exposing the user list as IUserList_T,
 * the parent as IXdConfig_T and the list operations on ITransactionalGenericNode values.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUsersSettings_T extends Remotable
{
    /**
     * Same value as the key in IUsersSettings; UsersSettings_T uses it to find the subnode it
     * wraps as its UserList_T.
     */
    public static final String ID_userList = "userList";
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    public IXdConfig_T getParent() throws JConfException;

    public IUserList_T getUserList_T();
    public ITransactionalGenericNode findListElement(String desc) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();

    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
    public void removeListElement(ITransactionalGenericNode element) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
