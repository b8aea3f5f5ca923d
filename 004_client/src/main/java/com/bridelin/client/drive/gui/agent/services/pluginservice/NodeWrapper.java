/*
 * Wraps one node of a mounted volume, found by its file-system path, and offers lock, refresh,
 * versioning and display queries on it. createInstance resolves the current user's volume manager,
 * then the volume that holds the path, then the volume path, then the NodeApi; a failure at any
 * step gives null rather than an exception. Attributes are read at construction and again only
 * through updateAttrib, so the getters reflect that snapshot. Server actions return true on
 * success and log a ServiceException and return false; versioning goes through the volume's
 * ExtendedServerCommands using the volume path.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.agent.VersionData;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.LockInfo;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class NodeWrapper {
    
    private static final Logger logger = Logger.getLogger(
            NodeWrapper.class.getName());
    
    private final String volumeNodePath; //node path in the volume
    private final String systemNodePath; //node path in the file system
    private final String nodeName; //name of node
    private final NodeApi nodeApi;  //node api object
    private final VolumeHandler volumneHander; //the volume to which the node belongs
    /**
     * Stays null if the first read fails, and the getters then fall back to -1, null, false or the
     * not-yet text.
     */
    private NodeAttribs nodeAttribs = null;

    /**
     * Throws IllegalArgumentException only for a null path; every lookup failure after that
     * returns null.
     */
    public static NodeWrapper createInstance(String nodePath) {
        if (null == nodePath) {
            throw new IllegalArgumentException("nodePath cannot be null");
        }
        VolumeManager volumeManager = null;
        try {
            volumeManager = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().getVolumeManager();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Obtainig volume manager failed.", ex);
        }
        VolumeHandler volumeHandler = null;

        if (null != volumeManager) {
            volumeHandler = volumeManager.findVolumeBySystemPath(nodePath);
        }
        NodeApi nodeApi = null;
        String nodePathVolumePath = null;
        if (null != volumeHandler) {
            nodePathVolumePath = volumeHandler.convertSystemPathToVolumePath(nodePath);
            try {
                nodeApi = volumeHandler.getVolumeApi().findNodeByVolumePath(nodePathVolumePath);
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, String.format("Obtaining node api for %s failed", nodePath), ex);
            }
        }
        NodeWrapper wrapper = null;
        if (null != nodeApi) {
            // The display name comes from the NodeApi, not from the last segment of the path.
            wrapper = new NodeWrapper(volumeHandler, nodeApi, nodePathVolumePath, nodePath, nodeApi.getName());
        }
        return wrapper;
    }

    private NodeWrapper(VolumeHandler volumeHandler, NodeApi nodeApi, String volumeNodePath, String systemNodePath, String nodeName) {
        this.nodeApi = nodeApi;
        this.volumeNodePath = volumeNodePath;
        this.systemNodePath = systemNodePath;
        this.volumneHander = volumeHandler;
        this.nodeName = nodeName;
        updateAttrib();
    }
    
    public NodeApi nodeApi() {
        return nodeApi;
    }
    
    /**
     * Returns -1 when no attributes have been read.
     */
    public int getNodeType() {
        int type = -1;
        if (nodeAttribs != null) {
            type = nodeAttribs.NodeType;
        }
        return type;
    }
    
    /**
     * Returns null when attributes are missing or the node carries no lock info.
     */
    public String getLockOwner() {
        String owner = null;
        LockInfo lockInfo = null;
        
        if (nodeAttribs != null) {
            lockInfo = nodeAttribs.lockInfo;
        }
        
        if (null != lockInfo) {
            owner = lockInfo.LockOwner;
        }
        return owner;
    }

    /**
     * The timeout comes from the current user's manual-lock setting. Returns false on
     * ServiceException or when the node is not a file.
     */
    public boolean manualLock() {
        boolean ret = false;
        try {
            // The timeout is read before the file check, so a failing settings read returns false
            // even for a file.
            long lockTimeOut = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser().
                    getSettings().getDirmanSettings().getManualLockTimeout().getValue();
            FileApi fileApi = nodeApi.getAsFile();
            if (fileApi != null) {
                fileApi.lockManually(lockTimeOut);
                ret = true;
            }
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    /**
     * Returns false without contacting the server when the node is not a file.
     */
    public boolean manualUnlock() {
        boolean ret = false;
        try {
            FileApi fileApi = nodeApi.getAsFile();
            if (fileApi != null) {
                fileApi.unlockManually();
                ret = true;
            }
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    public boolean isLockable() {
        return true;
    }

    public String getURL() {
        return nodeApi.getUrl();
    }

    /**
     * Only directories count as refreshable; refresh invalidates their cached listings and returns
     * false for files or on ServiceException.
     */
    public boolean isRefreshable() {
        return nodeApi.getAsDirectory() != null;
    }

    public boolean refresh() {
        boolean ret = false;
        DirectoryApi api = nodeApi.getAsDirectory();
        if (null != api) {
            try {
                api.invalidateDirlists();
                ret = true;
            } catch (ServiceException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
        return ret;
    }

    /**
     * Returns null when the volume or its settings are missing.
     */
    public String getCurrentUserName() {
        String user = null;
        if(null != volumneHander && null != volumneHander.getVolumeSettings()) {
            user = volumneHander.getVolumeSettings().getUsername().getValue();
        }
        return user;
    }
    
    /**
     * Sends the current language locale as a string, or an empty string when none is set, and
     * returns null on ServiceException, which GetWebUILinks treats as no links.
     */
    public WebUILink [] getWebUILinks() {
        WebUILink [] webUILinks = null;
        try {
            webUILinks = volumneHander.getVolumeApi().getWebUILinks(volumeNodePath,
                    null != Resources.getCurrentLanguageLocale() ? 
                    Resources.getCurrentLanguageLocale().toString() : "");
        } catch(ServiceException ex) {
            logger.log(Level.SEVERE, String.format("Failed to get WebUI link for %s", nodeApi), ex);
        }
        return webUILinks;
    }
    
    /**
     * Long.MIN_VALUE marks an unset date, which falls back to the txtNotYet text; any other value
     * is formatted with Date.toString.
     */
    public String getModifyDate() {
        long date = Long.MIN_VALUE;
        if (nodeAttribs != null) {
            date = nodeAttribs.LastModifiedDate;
        }
        String string;
        if (date != Long.MIN_VALUE) {
            string = new Date(date).toString();
        } else {
            string = Resources.getString(Resources.StringId.txtNotYet);
        }
        return string;
    }
    
    /**
     * Uses the same fallback as getModifyDate, applied to the creation date.
     */
    public String getCreateDate() {
        long date = Long.MIN_VALUE;
        if (nodeAttribs != null) {
            date = nodeAttribs.CreateDate;
        }
        String string;
        if (date != Long.MIN_VALUE) {
            string = new Date(date).toString();
        } else {
            string = Resources.getString(Resources.StringId.txtNotYet);
        }
        return string;
    }
    
    /**
     * Returns an empty string when there is no lock owner. Otherwise the timeout is divided by 60,
     * then by 60 again and then by 24 to choose the wording. For example, 30 gives 0 and the
     * less-than-a-minute text, 7200 gives 120 and then 2 hours, and 259200 gives 4320, then 72,
     * which is not below 60, then 3 days.
     */
    public String getLockTimeout() {
        String lockTimeout = null;
        long timeout = 0L;
        boolean isSet = false;
        if (getLockOwner() != null) {
            if (nodeAttribs != null) {
                timeout = nodeAttribs.lockInfo.Timeout;
                isSet = true;
            }
            if (isSet) {
                timeout /= 60;
                if (timeout == 0) {
                    lockTimeout = Resources.getString(Resources.StringId.txtInLessThanMinute);
                } else if (timeout < 60) {
                    lockTimeout = Resources.getString(Resources.StringId.txtInMinutesPl, timeout);
                } else {
                    timeout /= 60;
                    if (timeout < 60) {
                        lockTimeout = Resources.getString(Resources.StringId.txtInHoursPl, timeout);
                    } else {
                        timeout /= 24;
                        lockTimeout = Resources.getString(Resources.StringId.txtInDaysPl, timeout);
                    }
                }
            }
        } else {
            lockTimeout = "";
        }
        return lockTimeout;
    }

    /**
     * Returns false when no attributes have been read.
     */
    public boolean isAvailableRemotely() {
        boolean ret = false;
        if (nodeAttribs != null) {
            ret = nodeAttribs.isAvailableRemotely;
        }
        return ret;
    }
    
    /**
     * Final because the constructor calls it; on ServiceException the previous snapshot is kept.
     */
    public final void updateAttrib() {
        try {
            nodeAttribs = nodeApi.getNodeAttributes();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }
    }
    
    public String getVolumeNodePath() {
        return volumeNodePath;
    }
    
    public String getSystemNodePath() {
        return systemNodePath;
    }
    
    public ExtendedServerCommands getExtendedServerCommands() {
        return volumneHander.getExtendedServerCommands();
    }
    
    /**
     * This query and the versioning methods below return false, or null, when the volume has no
     * extended commands or the server call throws.
     */
    public boolean supportVersioning() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                ret = exCom.supportsVersioning();
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "Checking versiong support failed, node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    public boolean isVersioned() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                ret = exCom.isVersioned(volumeNodePath);
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "Getting versioning status failed, node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    public boolean isCheckedOut() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                ret = exCom.isCheckedOut(volumeNodePath);
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "Getting checkedOut status failed, node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    /**
     * A single entry point for both directions, chosen by enable.
     */
    public boolean setVersioningEnable(boolean enable) {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                if (enable) {
                    exCom.enableVersioning(volumeNodePath);
                } else {
                    exCom.disableVersioning(volumeNodePath);
                }
                ret = true;
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "Enabling/Disabling versioning failed, node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    public boolean checkIn() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                exCom.checkIn(volumeNodePath);
                ret = true;
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "CheckingIn failed, node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    public boolean checkOut() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                exCom.checkOut(volumeNodePath);
                ret = true;
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "CheckingOut failed node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    public boolean undoCheckOut() {
        boolean ret = false;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                exCom.undoCheckOut(volumeNodePath);
                ret = true;
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "UndoCheckingOut failed node: " + systemNodePath, ex1);
            }
        }
        return ret;
    }
    
    /**
     * Returns null when no commands are available or the call fails.
     */
    public Version[] getVersionsList() {
        Version[] versions = null;
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                versions = exCom.getVersionList(volumeNodePath);
            } catch (ServiceException ex1) {
                logger.log(Level.SEVERE, "UndoCheckingOut failed node: " + systemNodePath, ex1);
            }
        }
        return versions;
    }
    
    /**
     * Builds two parallel arrays in list order, so resource i is saved to path i; a
     * NullPointerException from the call is logged and reported as false, like a ServiceException.
     */
    public boolean saveVersions(List<VersionData> versionDataList, boolean overwrite) {
        boolean saved = false;
        List<String> savePathList = new LinkedList<String>();
        List<VersionResource> versionResourceList = new LinkedList<VersionResource>();
        for (VersionData versionData : versionDataList) {
            versionResourceList.add(versionData.getVersionResource());
            savePathList.add(versionData.getSavePath());
        }
        ExtendedServerCommands exCom = getExtendedServerCommands();
        if (exCom != null) {
            try {
                exCom.saveVersions(volumeNodePath, versionResourceList.toArray(new VersionResource[0]), savePathList.toArray(new String[0]), overwrite);
                saved = true;
            } catch (ServiceException ex) {
                saved = false;
                logger.log(Level.SEVERE, "Failed to call saveVersions.", ex);
            } catch (NullPointerException ex) {
                saved = false;
                logger.log(Level.SEVERE, "Failed to call saveVersions.", ex);
            }
        }
        return saved;
    }
    
    /**
     * Returns the name captured at construction.
     */
    public String getName() {
        return nodeName;
    }
}
