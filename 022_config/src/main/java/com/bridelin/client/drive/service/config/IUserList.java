/*
 * Declares the remotable, non-transactional view of a list of user settings entries: reading and
 * writing the list's value, moving up to the owning IUsersSettings, finding entries by description
 * or by a regular expression over descriptions, and adding or removing entries, each handed out as
 * IUserSettings.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IUserList extends Remotable
{
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    public IUsersSettings getParent() throws JConfException;

    public IUserSettings findListElement(String desc) throws JConfException;
    public IUserSettings[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public IUserSettings[] findListElementsByDesc(String desc) throws JConfException;
    public IUserSettings[] getElementsInArray() throws JConfException;

    public IUserSettings addNewListElement() throws JConfException;
    public IUserSettings addNewListElement(String desc) throws JConfException;
    public void removeListElement(IUserSettings element) throws JConfException;

    /**
     * UserList implements this by building a UserList_T from the given node and transaction alone;
     * its own node plays no part.
     */
    public IUserList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

    public IGenericNode getGenericNode();
}
