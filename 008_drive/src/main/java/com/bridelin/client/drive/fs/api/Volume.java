package com.bridelin.client.drive.fs.api;

import com.bridelin.client.drive.fs.ConnectionSettings;
import com.bridelin.client.drive.fs.VolumeConfiguration;
import com.bridelin.client.drive.service.config.global.SharingLevelSettings;
import com.bridelin.client.utils.credentials.publ.CredentialsCallbackSource;

import java.net.URI;
import java.util.Map;

/**
 * Volume represents the connection to a remote file system.
 */
public interface Volume 
    extends InternalFsEventSource, InternalInfoEventSource, TreeNotificationSource, CredentialsCallbackSource {
    
    /**
     * Besides this contract, every volume is also a source of internal FS events, internal info
     * events, tree notifications and credential callbacks through its extended interfaces.
     * Listeners for all of these kinds register on the same volume object.
     */
    public void setConfiguration(final VolumeConfiguration config);

    /**
     * Get the name of this volume.
     * 
     * @return volume name
     */
    public String getName();

    /**
     * Get the host part of remote file system URI.
     * 
     * @return host URI
     */
    public URI getHostUri();

    /**
     * 
     * Get user name of this volume.
     * 
     * @return user name
     */
    public String getUserName();

    /**
     * Start the volume with given settings.
     * 
     * @param ctx FsContext
     * @param connSettings settings with which to start volume
     * @throws FsApiException general file system error
     */
    public void start(FsContext ctx, ConnectionSettings connSettings) throws FsApiException;

    /**
     * Check if volume is started (running).
     * 
     * @return true if volume is started
     */
    public boolean isStarted();

    /**
     * Stop volume.
     * 
     * @param logout True if the volume is being stopped because of a logout.
     * @throws FsApiException general file system error
     */
    public void stop(boolean logout) throws FsApiException;

    /**
     * Get the root node of this volume.
     * 
     * @return root node
     */
    public Directory getRootDirectory();

    /**
     * Find and return a node (file or directory) by its node ID.
     * 
     * @param nodeId node ID (specific for every volume)
     * @return node
     * @throws FsApiException general file system error
     */
    public Node getNode(long nodeId) throws FsApiException;

    /**
     * Get the total size of this volume.
     * 
     * @return total size in bytes
     * @throws FsApiException general file system error
     */
    public long getTotalSize() throws FsApiException;

    /**
     * Get available space on this volume.
     * 
     * @return available space in bytes
     * @throws FsApiException general file system error
     */
    public long getAvailableSize() throws FsApiException;

    /**
     * Ensure that all objects on the given path exist within the volume and can be accessed.
     * 
     * @param ctx FsContext
     * @param path path to ensure
     * @throws FsApiException general file system error
     */
    public void ensurePathAccessibility(FsContext ctx, final String path) throws FsApiException;

    /**
     * Set sharing level settings to use on this volume.
     * 
     * @param settings sharing level settings
     */
    public void setSharingLevelSettings(SharingLevelSettings settings);

    /**
     * Check if this volume is a browse link.
     * 
     * @return true if it is a browse link
     */
    public boolean isRegularLinkVolume();

    /**
     * Check if this volume is an access ticket link.
     * 
     * @return true if it is an access link
     */
    public boolean isTicketVolume();

    /**
     * Get share/link Web UI details.
     * 
     * @param ctx FsContext
     * @param volumePath path of volume
     * @param nodeName optional node name specifier, applicable for files only
     * @return map of WebUI links
     * @throws FsApiException general file system error
     */
    public Map<String, String> getWebUILinks(FsContext ctx, String volumePath, String nodeName) throws FsApiException;

    /**
     * Check if this volume is currently busy.
     * 
     * @return true if it is busy
     */
    public boolean isBusy();
    
    /**
     * Force invalidate remote dirlists of this volume
     * @throws FsApiException general file system error
     */
    public void invalidateDirlists() throws FsApiException;
    
    /**
     * Get the remote path at which this volume is mounted.  
     *
	 * @throws FsApiException general file system error
     */
    public String getVolumePath(final Node node) throws FsApiException;

    /**
     * Find and return a node by its remote volume path.
     * 
     * @param remoteMovedFilename remote path of file to find
     * @return node
     * @throws FsApiException general file system error
     */
    public Node findNodeByVolumePath(final String remoteMovedFilename) throws FsApiException;

    /**
     * Find and return the parent directory of the node at the given remote volume path.
     * 
     * @param remoteMovedFilename remote path of file
     * @return node
     * @throws FsApiException general file system error
     */
    public Directory findParentNodeByVolumePath(final String remoteMovedFilename) throws FsApiException;

    /**
     * Find and return a node by its remote path.
     *
     * @throws FsApiException general file system error
     */
    public Node findNodeByRemotePath(final String remoteMovedFilename) throws FsApiException;
    
    
    /**
     * Get total number of postponed operations.
     *
     * @return number of postponed operations
     */
    public int getPostponeOpCount();    
    
    /**
     * Get total number of performed remote operations.
     *
     * @return number of performed remote operations
     */            
    public int getRemoteOpCount();

    /**
     * Get extended server commands.
     *
     * @return extended server commands
     */
    public ExtendedServerCommands getExtendedServerCommands();
}
