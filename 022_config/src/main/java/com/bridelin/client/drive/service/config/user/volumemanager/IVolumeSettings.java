/*
 * Declares the remotable view of one volume entry: a configuration node that sits in an
 * IVolumeList and has seventeen named children, each reached through its own typed getter. The ID_
 * constants hold the key strings for those children, each equal to the part of its name after ID_.
 * The same seventeen strings are repeated in IVolumeSettings_T. Besides the typed getters, it
 * offers the same generic list operations as the leaf wrappers. createTransactionalInstance
 * switches to IVolumeSettings_T under a transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeSettings extends Remotable
{
    /**
     * Keys run in the same order as the typed getters below, and IVolumeSettings_T repeats the
     * list verbatim, so a new child needs a constant in both interfaces.
     */
    public static final String ID_autoConnectAfterStart = "autoConnectAfterStart";
    public static final String ID_openFileManagerUponConnection = "openFileManagerUponConnection";
    public static final String ID_preventShellFilePreview = "preventShellFilePreview";
    public static final String ID_serverPathToFile = "serverPathToFile";
    public static final String ID_volumeHnd = "volumeHnd";
    public static final String ID_password = "password";
    public static final String ID_username = "username";
    public static final String ID_isRegularLinkVolume = "isRegularLinkVolume";
    public static final String ID_ticket = "ticket";
    public static final String ID_preventShellFolderPreview = "preventShellFolderPreview";
    public static final String ID_name = "name";
    public static final String ID_cachedServer = "cachedServer";
    public static final String ID_sharingLevel = "sharingLevel";
    public static final String ID_server = "server";
    public static final String ID_bypassProxy = "bypassProxy";
    public static final String ID_defaultMountPoint = "defaultMountPoint";
    public static final String ID_custom = "custom";
    
    /**
     * Returns this entry node's own value untyped; the individual settings are read through the
     * child getters below.
     */
    public Object getValue();
    public void setValue(Object value) throws JConfException;
    public IVolumeList getParent() throws JConfException;
    /**
     * Each getter hands back the non-transactional wrapper for one child. In the shown
     * OpenFileManagerUponConnection, getParent leads back to a VolumeSettings built over that
     * child's parent node.
     */
    public IAutoConnectAfterStart getAutoConnectAfterStart();
    public IOpenFileManagerUponConnection getOpenFileManagerUponConnection();
    public IPreventShellFilePreview getPreventShellFilePreview();
    public IServerPathToFile getServerPathToFile();
    public IVolumeHnd getVolumeHnd();
    public IPassword getPassword();
    public IUsername getUsername();
    public IIsRegularLinkVolume getIsRegularLinkVolume();
    public ITicket getTicket();
    public IPreventShellFolderPreview getPreventShellFolderPreview();
    public IName getName();
    public ICachedServer getCachedServer();
    public ISharingLevel getSharingLevel();
    public IServer getServer();
    public IBypassProxy getBypassProxy();
    public IDefaultMountPoint getDefaultMountPoint();
    public ICustom getCustom();
    public IGenericNode findListElement(String desc) throws JConfException;
    public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public IGenericNode[] getElementsInArray();
    public IGenericNode addNewListElement() throws JConfException;
    public IGenericNode addNewListElement(String description) throws JConfException;
    public void removeListElement(IGenericNode node) throws JConfException;
    public IVolumeSettings_T createTransactionalInstance(ITransactionalGenericNode parent, IConfigTransaction transaction) throws JConfException;
    public IGenericNode getGenericNode();
}
