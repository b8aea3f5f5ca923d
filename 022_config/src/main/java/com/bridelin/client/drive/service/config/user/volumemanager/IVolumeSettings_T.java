/*
 * Declares the transactional counterpart of IVolumeSettings: the same volume entry, parented by
 * IVolumeList_T. Every child getter is suffixed _T and returns the child's transactional wrapper.
 * Its ID_ constants match those of IVolumeSettings string for string, and its generic list
 * operations take and return ITransactionalGenericNode. It declares no createTransactionalInstance
 * of its own.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IVolumeSettings_T extends Remotable
{
    /**
     * Must stay identical to the matching constant in IVolumeSettings, since both interfaces name
     * the same children.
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
    
    public Object getValue();
    public void setValue(Object value) throws JConfException;
    public IVolumeList_T getParent() throws JConfException;
    /**
     * The _T suffix keeps these getters distinct by name from those in IVolumeSettings. In the
     * shown OpenFileManagerUponConnection_T, getParent returns a VolumeSettings_T carrying the
     * same transaction as the child.
     */
    public IAutoConnectAfterStart_T getAutoConnectAfterStart_T();
    public IOpenFileManagerUponConnection_T getOpenFileManagerUponConnection_T();
    public IPreventShellFilePreview_T getPreventShellFilePreview_T();
    public IServerPathToFile_T getServerPathToFile_T();
    public IVolumeHnd_T getVolumeHnd_T();
    public IPassword_T getPassword_T();
    public IUsername_T getUsername_T();
    public IIsRegularLinkVolume_T getIsRegularLinkVolume_T();
    public ITicket_T getTicket_T();
    public IPreventShellFolderPreview_T getPreventShellFolderPreview_T();
    public IName_T getName_T();
    public ICachedServer_T getCachedServer_T();
    public ISharingLevel_T getSharingLevel_T();
    public IServer_T getServer_T();
    public IBypassProxy_T getBypassProxy_T();
    public IDefaultMountPoint_T getDefaultMountPoint_T();
    public ICustom_T getCustom_T();
    public ITransactionalGenericNode findListElement(String desc) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
    public ITransactionalGenericNode[] getElementsInArray();
    public ITransactionalGenericNode addNewListElement() throws JConfException;
    public ITransactionalGenericNode addNewListElement(String description) throws JConfException;
    /**
     * Takes an ITransactionalGenericNode, so a node to remove must come from a transactional view,
     * such as getElementsInArray or addNewListElement here.
     */
    public void removeListElement(ITransactionalGenericNode node) throws JConfException;
    public ITransactionalGenericNode getGenericNode();
}
