/*
 * Declares the remotable view of the users-settings node: its value, its owning IXdConfig, the
 * typed user list child, and list-style operations that work on raw IGenericNode values rather
 * than typed entries.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUsersSettings extends Remotable
{
    /**
     * Subnode key that UsersSettings looks up in its constructor and wraps as its IUserList.
     */
    public static final String ID_userList = "userList";
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    public IXdConfig getParent() throws JConfException;

    public IUserList getUserList();
    public IGenericNode findListElement(String desc) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String desc) throws JConfException;
    public void removeListElement(IGenericNode element) throws JConfException;

    /**
     * UsersSettings answers with a new UsersSettings_T over the given node and transaction only.
     */
    public IUsersSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

    public IGenericNode getGenericNode();
}
