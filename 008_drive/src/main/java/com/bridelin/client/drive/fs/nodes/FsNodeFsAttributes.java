package com.bridelin.client.drive.fs.nodes;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.NodeFsAttributes;
import com.bridelin.client.drive.remoteprotocol.LockInfo;

import java.util.Date;

/**
 * This is an implementation of NodeFsAttributes. It holds information about node's
 * file system attributes (all attributes are read-only). 
 * The attributes values are supposed to be immutable, thus are retrieved
 * from the passed FsNode only during construction of objects of this class.
 * 
 */
public class FsNodeFsAttributes implements NodeFsAttributes {

    private Date createDate;
    private Date lastModifiedDate;
    private Date lastAccessDate;
    private long size;
    private LockInfo lockInfo;
    /**
     * Whether each date was set by FSD rather than by the file system; false unless copied from
     * the node.
     */
    private boolean lastModifiedDateSetByFsd = false;
    private boolean lastAccessDateSetByFsd = false;
    private boolean createDateSetByFsd = false;    
    
    /**
     * Retrieves the attributes values from the passed node.
     * 
     * @param node  Node, from which attributes are read.
     * @param lockInfo  Lock information stored with the attributes.
     * @throws FsApiException 
     */
    FsNodeFsAttributes(FsNode node, LockInfo lockInfo) throws FsApiException {        
        // All values are read once here. Later changes to the node are not reflected, and an
        // FsApiException while reading aborts construction.
        createDate = node.getCreateDate();
        createDateSetByFsd = node.isCreateDateSetByFsd();
        lastModifiedDate = node.getLastModifiedDate();
        lastModifiedDateSetByFsd = node.isLastModifiedDateSetByFsd();
        lastAccessDate = node.getLastAccessDate();
        lastAccessDateSetByFsd = node.isLastAccessDateSetByFsd();
        size = node.getSize();
        // The lock info comes from the caller, not from the node.
        this.lockInfo = lockInfo;
    }

    /** Returns if last modification date was set by FSD or file system*/
    public boolean isLastModifiedDateSetByFsd() {
        return lastModifiedDateSetByFsd;
    }

    /** Returns if last access date was set by FSD or file system*/
    public boolean isLastAccessDateSetByFsd() {
        return lastAccessDateSetByFsd;
    }
    
    /** Returns if creation date was set by FSD or file system*/
    public boolean isCreateDateSetByFsd() {
        return createDateSetByFsd;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getLastModifiedDate() {
        return lastModifiedDate; 
    }

    public Date getLastAccessDate() {
        return lastAccessDate;
    }

    public long getSize() {
        return size; 
    }

    public LockInfo getLockInfo() {
        return lockInfo;
    }
     
}
