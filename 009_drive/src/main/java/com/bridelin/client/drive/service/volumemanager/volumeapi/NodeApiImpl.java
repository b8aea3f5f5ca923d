/*
 * Adapts a drive-core node to the remotable NodeApi. Each call goes to the wrapped node, core
 * FsApiException failures become ServiceException, and core values are copied into IPC structures
 * such as NodeAttribs and RemoteAttribute. remove, copy and rename build their context from the
 * caller's FsOperationContext through the OS provider, while the other calls use the volume API's
 * context for this process. Both context paths first require the handler's volume to be connected.
 * The static wrap picks the class by node type, so getAsFile and getAsDirectory return null here
 * unless a subclass overrides them.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

import java.util.Date;

/**
 * Node API over a node of the drive core.
 */
public class NodeApiImpl implements NodeApi {

    protected final VolumeHandlerImpl vh;
    protected final Node node;

    public NodeApiImpl(VolumeHandlerImpl vh, Node node) {
        this.vh = vh;
        this.node = node;
    }

    /**
     * Wraps the node by its type; null stays null.
     */
    static NodeApiImpl wrap(VolumeHandlerImpl vh, Node node) {
        // Directory is tested before File. A node of neither type gets the plain NodeApiImpl.
        if (node instanceof Directory) {
            return new DirectoryApiImpl(vh, (Directory) node);
        } else if (node instanceof File) {
            return new FileApiImpl(vh, (File) node);
        } else if (node != null) {
            return new NodeApiImpl(vh, node);
        }
        return null;
    }

    protected FsContext createFsContext() throws ServiceException {
        ((VolumeApiImpl) vh.getVolumeApi()).getConnectedVolume();
        return ((VolumeApiImpl) vh.getVolumeApi()).createFsContext();
    }

    private FsContext buildFsContext(FsOperationContext opCtx) throws ServiceException {
        // The context comes from the caller's opCtx (its pid), not from this process as in
        // createFsContext. getConnectedVolume also rejects a disconnected volume here.
        return OsAdapterProviderFactory.getInstance().getOsProvider().buildFsContext(opCtx,
            ((VolumeApiImpl) vh.getVolumeApi()).getConnectedVolume());
    }

    public FileApi getAsFile() {
        return null;
    }

    public DirectoryApi getAsDirectory() {
        return null;
    }

    private static long toMillis(Date date) {
        // A null date becomes 0, so NodeAttribs reports 0 ms for any date the core does not have.
        return date != null ? date.getTime() : 0;
    }

    public NodeAttribs getNodeAttributes() throws ServiceException {
        NodeAttribs attribs = new NodeAttribs();
        try {
            attribs.CreateDate = toMillis(node.getCreateDate());
            attribs.LastModifiedDate = toMillis(node.getLastModifiedDate());
            attribs.LastAccessDate = toMillis(node.getLastAccessDate());
            attribs.Size = node.getSize();
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
        // Lock data is read outside the try because getLockInfo throws no FsApiException. A null
        // lock leaves attribs.lockInfo null.
        com.bridelin.client.drive.remoteprotocol.LockInfo lock = node.getLockInfo();
        if (lock != null) {
            attribs.lockInfo = new LockInfo();
            // the display name when the server gives one, else the owner
            attribs.lockInfo.LockOwner = lock.getLockOwnerDisplayName() != null ?
                lock.getLockOwnerDisplayName() : lock.getLockOwner();
            // Timeout is the number of seconds left on the lock, not an absolute time.
            attribs.lockInfo.Timeout = lock.getLockTimeout().getRemainingSeconds();
        }
        // Maps the core type to the numeric NodeType. A type not listed here leaves NodeType at
        // its default of 0.
        switch (node.getType()) {
            case FILE:
                attribs.NodeType = 1;
                break;
            case DIRECTORY:
                attribs.NodeType = 2;
                break;
            case LINK:
                attribs.NodeType = 3;
                break;
        }
        attribs.isAvailableRemotely = node.isAvailableRemotely();
        return attribs;
    }

    public void modifyRemoteAttributes(RemoteAttribute[] attributes) throws ServiceException {
        try {
            node.modifyRemoteAttributes(createFsContext(), attributes);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public RemoteAttribute[] getRemoteAttributes() throws ServiceException {
        com.bridelin.client.drive.remoteprotocol.RemoteAttribute[] attributes;
        try {
            attributes = node.getRemoteAttributes(createFsContext());
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
        // A null array from the core is passed on as null, not as an empty array.
        if (attributes == null) {
            return null;
        }
        // Copies each core attribute field by field into a new IPC structure. For example, a core
        // array of 2 gives 2 new RemoteAttribute objects in the same order.
        RemoteAttribute[] result = new RemoteAttribute[attributes.length];
        for (int i = 0; i < attributes.length; i++) {
            result[i] = new RemoteAttribute();
            result[i].Name = attributes[i].getName();
            result[i].Value = attributes[i].getValue();
            result[i].Namespace = attributes[i].getNamespace();
            result[i].Action = attributes[i].getAction();
        }
        return result;
    }

    public String getUrl() {
        return node.getUrl();
    }

    public boolean validateRemoteAttribute(RemoteAttribute remoteAttribute) {
        return node.validateRemoteAttribute(remoteAttribute);
    }

    public String getVolumePath() throws ServiceException {
        try {
            // Asks the connected volume for this node's path. A disconnected volume throws
            // ServiceException before the core is called.
            return ((VolumeApiImpl) vh.getVolumeApi()).getConnectedVolume().getVolumePath(node);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public String getName() {
        return node.getName();
    }

    public void remove(FsOperationContext opCtx) throws ServiceException {
        try {
            node.delete(buildFsContext(opCtx));
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    // The target arrives over IPC as the local object.
    public void copy(FsOperationContext opContex, DirectoryApi target, String modifiedName, boolean overwrite) throws ServiceException {
        try {
            // The cast requires target to be a DirectoryApiImpl. The core receives its underlying
            // directory, while modifiedName and overwrite are passed unchanged.
            node.copy(buildFsContext(opContex), ((DirectoryApiImpl) target).getDirectory(), modifiedName, overwrite);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }

    public void rename(FsOperationContext opContex, DirectoryApi target, String newName, boolean overwrite) throws ServiceException {
        try {
            // Same pattern as copy: the node moves into the target's core directory under newName,
            // and overwrite is passed through to the core.
            node.rename(buildFsContext(opContex), ((DirectoryApiImpl) target).getDirectory(), newName, overwrite);
        } catch (FsApiException ex) {
            throw new ServiceException(ex);
        }
    }
}
