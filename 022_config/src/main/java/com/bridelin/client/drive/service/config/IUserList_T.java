/*
 * Declares the transactional counterpart of IUserList, with the same operations but entries typed
 * as IUserSettings_T, the parent as IUsersSettings_T and the underlying node as
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUserList_T extends Remotable
{
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    /**
     * In UserList_T the parent carries the same transaction as the list, and null comes back when
     * the node has no parent.
     */
    public IUsersSettings_T getParent() throws JConfException;

    public IUserSettings_T findListElement(String desc) throws JConfException;
    public IUserSettings_T[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public IUserSettings_T[] findListElementsByDesc(String desc) throws JConfException;
    public IUserSettings_T[] getElementsInArray() throws JConfException;

    public IUserSettings_T addNewListElement() throws JConfException;
    public IUserSettings_T addNewListElement(String desc) throws JConfException;
    public void removeListElement(IUserSettings_T element) throws JConfException;

    public ITransactionalGenericNode getGenericNode();
}
