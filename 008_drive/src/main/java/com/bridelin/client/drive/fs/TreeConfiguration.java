package com.bridelin.client.drive.fs;

/**
 * Per-tree settings held in the cache. -1 in id, rootNodeID and lastFileId means not yet assigned.
 */
public class TreeConfiguration {
    private String name = ""; //NOI18N

    private long rootNodeID = -1;

    /**
     * Identification in cache.
     */
    private int id = -1;

    /**
     * Connection settings specific for this tree.
     */
    private final ConnectionSettings connectionSettings;

    /**
     * Null until set. FsVolume.findMountPointPathOnTree reads its length, so it must be set before
     * a volume starts.
     */
    private String serverRootUrl;
    private long lastFileId = -1;

    public TreeConfiguration(ConnectionSettings connSettings) {
        connectionSettings = connSettings;
    }

    /**
     * Copies every field of treeConf except the connection settings, which are replaced by
     * connSettings.
     */
    public TreeConfiguration(TreeConfiguration treeConf, ConnectionSettings connSettings) {
        this.connectionSettings = connSettings;
        this.name = treeConf.getName();
        this.id = treeConf.getId();
        this.lastFileId = treeConf.getLastFileId();
        this.rootNodeID = treeConf.getRootNodeID();
        this.serverRootUrl = treeConf.getServerRootUrl();
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return the rootNodeID
     */
    public long getRootNodeID() {
        return rootNodeID;
    }

    /**
     * @param rootNodeID the rootNodeID to set
     */
    public void setRootNodeID(long rootNodeID) {
        this.rootNodeID = rootNodeID;
    }

    /**
     * @return the lastFileId
     */
    public long getLastFileId() {
        return lastFileId;
    }

    /**
     * @param lastFileId the lastFileId to set
     */
    public void setLastFileId(long lastFileId) {
        this.lastFileId = lastFileId;
    }

    /**
     * @return The connection settings specific for this tree.
     */
    public ConnectionSettings getConnectionSettings() {
        return connectionSettings;
    }

    /**
     * @return the serverRootUrl
     */
    public String getServerRootUrl() {
        return serverRootUrl;
    }

    /**
     * @param serverRootUrl the serverRootUrl to set
     */
    public void setServerRootUrl(String serverRootUrl) {
        this.serverRootUrl = serverRootUrl;
    }
}
