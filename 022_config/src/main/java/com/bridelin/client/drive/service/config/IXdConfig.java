/*
 * Declares the remotable view of the configuration node that holds global settings and users
 * settings, with typed getters for those two children, value access and list-style operations on
 * raw IGenericNode values.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IXdConfig extends Remotable
{
    /**
     * Subnode keys that XdConfig looks up in its constructor to build its two cached child
     * wrappers.
     */
    public static final String ID_globalSettings = "globalSettings";
    public static final String ID_usersSettings = "usersSettings";
    public Object getValue();
    public void setValue(Object newValue) throws JConfException;

    public IGlobalSettings getGlobalSettings();
    public IUsersSettings getUsersSettings();
    public IGenericNode findListElement(String desc) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String desc_RegEx) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();

    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String desc) throws JConfException;
    public void removeListElement(IGenericNode element) throws JConfException;

    /**
     * XdConfig answers with a new XdConfig_T over the given node and transaction.
     */
    public IXdConfig_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException;

    public IGenericNode getGenericNode();
}
