/*
 * Mutable holder of one node's stored metadata: local ids, owning tree, names, type, size, dates,
 * server timestamp, remote access level and local-only flag. Ids start at -1 and type at
 * directoryNode until set. Date setters ignore null, so a date once set cannot be cleared through
 * them. equals and hashCode use only size, ids, tree id, local flag and type, so records differing
 * only in names, dates or timestamps compare equal.
 */
package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.util.Date;

/**
 * Holds the information about node.
 */
public class NodeData {

    /**
     * Values for remoteAccess; setRemoteAccess stores any int without checking it against these
     * three.
     */
    public  static final int REMOTE_REGULAR = 0;
    public  static final int REMOTE_MIMICVERIFIED = 1;
    public  static final int REMOTE_UNKNOWN = 2;

    private int remoteAccess = REMOTE_REGULAR;
    /**
     * Only the three name fields are volatile; name starts as an empty string, while the two fs
     * names stay null until set.
     */
    private volatile String  name = "";
    private volatile String  fsSearchableName;
    private volatile String  fsDisplayName;    
    /**
     * -1 marks an unassigned id; since equals compares ids, two unsaved records with the same
     * size, tree, local flag and type are equal.
     */
    private long id = -1;                  //local persistent id
    private long parentNodeId = -1;        //local persistent id
    private int treeId = -1;               //Tree which holds this node
    private Date createDate;
    private Date lastModifiedDate;
    private Date lastAccessDate;
    private Timestamp timestamp; //This tells when node was last changed on server
    private boolean local = false;         //if node is local-only
    private long lastUsedCacheSize = 0;
    private Date downloadTime;

    private Date lastServerRefreshTime = null;
    
    public long getLastUsedCacheSize() {
        return lastUsedCacheSize;
    }

    public void setLastUsedCacheSize(long lastUsedCacheSize) {
        this.lastUsedCacheSize = lastUsedCacheSize;
    }

    
    public Timestamp getTimestamp() {
        return timestamp;
    }

    public int getRemoteAccess() {
        return remoteAccess;
    }

    public void setRemoteAccess(int val) {
        this.remoteAccess = val;
    }


    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
    /**
     * The setter accepts any value, including a negative one.
     */
    private long size = 0;                 //calculated in bytes

    public String getFsSearchableName() {
        return fsSearchableName;
    }

    public void setFsSearchableName(String fsSearchableName) {
        this.fsSearchableName = fsSearchableName;
    }

    public String getFsDisplayName() {
        return fsDisplayName;
    }

    public void setFsDisplayName(String fsDisplayName) {
        this.fsDisplayName = fsDisplayName;
    }


    public Date getDownloadTime() {
        return downloadTime;
    }

    public void setDownloadTime(Date downloadedTime) {
        this.downloadTime = downloadedTime;
    }

    public Date getLastServerRefreshTime() {
        return lastServerRefreshTime;
    }

    public void setLastServerRefreshTime(Date lastServerRefreshTime) {
        this.lastServerRefreshTime = lastServerRefreshTime;
    }

    public enum NodeType {

        defaultNode(-1),
        fileNode(0),
        directoryNode(1),
        linkNode(2);
        private final int value;

        NodeType(int value) {
            this.value = value;
        }

        public final int toInt() {
            return value;
        }

        /**
         * 0, 1 and 2 map to file, directory and link; any other value, such as -1 or 7, returns
         * defaultNode, so toInt followed by fromInt round-trips for all four constants.
         */
        public final static NodeType fromInt(int value) {
            if (value == NodeType.fileNode.value) {
                return NodeType.fileNode;
            } else if (value == NodeType.directoryNode.value) {
                return NodeType.directoryNode;
            } else if (value == NodeType.linkNode.value) {
                return NodeType.linkNode;
            } else {
                return NodeType.defaultNode;
            }
        }
    }
    
    /**
     * Defaults to directoryNode rather than defaultNode, so a fresh record counts as a directory.
     */
    private NodeType type = NodeType.directoryNode;

    public NodeData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(long parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public NodeType getType() {
        return type;
    }

    public void setType(NodeType type) {
        this.type = type;
    }

    public int getTreeId() {
        return treeId;
    }

    public void setTreeId(int treeId) {
        this.treeId = treeId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        // A null argument leaves the earlier date in place instead of clearing it; the other two
        // date setters do the same.
        if (createDate != null) {
            this.createDate = createDate;
        }
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        if (lastModifiedDate != null) {
            this.lastModifiedDate = lastModifiedDate;
        }        
    }

    public Date getLastAccessDate() {
        return lastAccessDate;
    }

    public void setLastAccessDate(Date lastAccessDate) {
        if (lastAccessDate != null) {
            this.lastAccessDate = lastAccessDate;
        }
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain NodeData
        // even with identical fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final NodeData other = (NodeData) obj;
        if (this.size != other.size) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (this.parentNodeId != other.parentNodeId) {
            return false;
        }
        if (this.treeId != other.treeId) {
            return false;
        }
        if (this.local != other.local) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    /**
     * Every field used here is mutable, so changing one after the record is put into a hash-based
     * collection leaves it under the old bucket.
     */
    @Override
    public int hashCode() {
        int hash = 5;
        // Each long is folded to an int by XOR of its high and low 32 bits, then mixed from seed 5
        // with multiplier 43; the fields match those in equals, keeping both consistent.
        hash = 43 * hash + (int) (this.size ^ (this.size >>> 32));
        hash = 43 * hash + (int) (this.id ^ (this.id >>> 32));
        hash = 43 * hash + (int) (this.parentNodeId ^ (this.parentNodeId >>> 32));
        hash = 43 * hash + this.treeId;
        hash = 43 * hash + (this.local ? 1 : 0);
        // Enum hashCode is identity-based, so this value can differ between runs; the null check
        // covers setType(null).
        hash = 43 * hash + (this.type != null ? this.type.hashCode() : 0);
        return hash;
    }
    
}
