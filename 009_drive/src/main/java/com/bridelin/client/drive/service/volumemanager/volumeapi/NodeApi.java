package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.ipc.Remotable;

/**
 * A file or directory of a connected volume.
 */
public interface NodeApi extends Remotable {

    /**
     * @return this node as a file, or null when it is not a file
     */
    public FileApi getAsFile();

    /**
     * @return this node as a directory, or null when it is not a directory
     */
    public DirectoryApi getAsDirectory();

    public NodeAttribs getNodeAttributes() throws ServiceException;

    public void modifyRemoteAttributes(RemoteAttribute[] attributes) throws ServiceException;

    public RemoteAttribute[] getRemoteAttributes() throws ServiceException;

    public String getUrl();

    public boolean validateRemoteAttribute(RemoteAttribute remoteAttribute);

    public String getVolumePath() throws ServiceException;

    public String getName();

    public void remove(FsOperationContext opCtx) throws ServiceException;

    public void copy(FsOperationContext opContex, DirectoryApi target, String modifiedName, boolean overwrite) throws ServiceException;

    public void rename(FsOperationContext opContex, DirectoryApi target, String newName, boolean overwrite) throws ServiceException;
}
