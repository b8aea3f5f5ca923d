/*
 * Holds the settings of one volume: its name, full connection URL, mount point path and node id,
 * the ids tying it to its cache entry and tree, and an optional Intellilink target path. Only the
 * name and URL come from the constructor; the other values start unset and are filled in through
 * setters.
 */
package com.bridelin.client.drive.fs;

public class VolumeConfiguration {

    /**
     * Fully specified connection URL. May contain #U shortcut in username part.
     */
    private String connectionUrlFull;
    private String name;

    /**
     * mount point ; computed when the volume is started
     */
    private String mountPointPath;

    public VolumeConfiguration(String name, String connectionUrlFull) {
        this.name = name;
        this.connectionUrlFull = connectionUrlFull;
    }
    /**
     * Identification in cache of tree that is associated with this volume.
     */
    private int treeId = -1;
    /**
     * Stays -1 until a volume start resolves its mount directory; start looks a node up by this id
     * first, walks the mount path only if none is found, and then stores the found directory's id
     * here.
     */
    private long mountPointNodeID = -1;
    private int id = -1;

    /**
     * @return the connectionUrlFull
     */
    public String getConnectionUrlFull() {
        return connectionUrlFull;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMountPointPath() {
        return mountPointPath;
    }

    public void setMountPointPath(final String mountPointPath) {
        this.mountPointPath = mountPointPath;
    }

    public int getTreeId() {
        return treeId;
    }

    private String serverPathToIntellilinkTarget;
    public void setServerPathToIntellilinkTarget(final String serverPathToIntellilinkTarget) {
        this.serverPathToIntellilinkTarget = serverPathToIntellilinkTarget;
    }
    public String getServerPathToIntellilinkTarget() {
        return this.serverPathToIntellilinkTarget;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public long getMountPointNodeID() {
        return mountPointNodeID;
    }

    public void setMountPointNodeID(long mountPointNodeID) {
        this.mountPointNodeID = mountPointNodeID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Replaces the URL given to the constructor; hasEqualConnectionSettings compares this stored
     * value with a settings URL whose #U has been replaced by the effective user name.
     */
    public void setFullURL(String url) {
        this.connectionUrlFull = url;
    }
}
