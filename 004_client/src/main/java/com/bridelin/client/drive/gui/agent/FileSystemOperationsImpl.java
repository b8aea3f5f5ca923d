/*
 * Carries out remove, copy and rename requests that arrive as system paths. Each call finds the
 * volume holding the path through the user's volume manager and converts the path into a volume
 * path. It then resolves the node through the volume API and acts on it, passing the caller's pid
 * along in a service-layer operation context. ServiceExceptions are logged and rethrown wrapped in
 * AgentException.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.agent.services.api.FileSystemOperations;
import com.bridelin.client.drive.agent.services.api.FsOperationContext;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FileSystemOperationsImpl implements FileSystemOperations {

    /**
     * The logger is named after BridelinDriveControlImpl, so this class's messages appear under that
     * name.
     */
    private static final Logger logger = Logger.getLogger(BridelinDriveControlImpl.class.getName());
    private UserHandler userHandler;

    public FileSystemOperationsImpl(UserHandler userHandler) {
        this.userHandler = userHandler;
    }

    /**
     * A ServiceException from any step is logged and rethrown, so a normal return is always true.
     */
    public boolean remove(FsOperationContext opContext, String pathSpec) throws AgentException {
        boolean deleted = false;
        try {
            VolumeHandler vh = userHandler.getVolumeManager().findVolumeBySystemPath(pathSpec);
            com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContextService = new com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext();
            // Only the pid is carried over from the agent-API context into the service-layer
            // context of the same simple name.
            opContextService.pid = opContext.pid;

            String volumePath = vh.convertSystemPathToVolumePath(pathSpec);
            NodeApi node = vh.getVolumeApi().findNodeByVolumePath(volumePath);
            node.remove(opContextService);

            deleted = true;
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, String.format("Unexpected exception while removing '%s' item.", pathSpec), ex);
            throw new AgentException(ex);
        }

        return deleted;

    }

    /**
     * Shared body of copy and rename. It returns false without acting when source and destination
     * lie in different volumes, and true once the node operation finishes. It throws
     * AgentException on a ServiceException or on a destination with no segments.
     */
    private boolean copyOrRename(boolean copy, FsOperationContext opContext, String srcPathSpec, String destPathSpec) throws AgentException {
        boolean performed = false;
        try {
            VolumeHandler vh = userHandler.getVolumeManager().findVolumeBySystemPath(srcPathSpec);
            VolumeHandler vh2 = userHandler.getVolumeManager().findVolumeBySystemPath(destPathSpec);

            // moving across volumes is not allowed
            if(vh == vh2) {

                // The volumes are compared by reference, so this branch runs only when
                // findVolumeBySystemPath returns the same handler object for both paths.
                com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext opContextService = new com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext();
                opContextService.pid = opContext.pid;

                String volumeSrcPath = vh.convertSystemPathToVolumePath(srcPathSpec);
                String volumeDestPath = vh.convertSystemPathToVolumePath(destPathSpec);
                // The last segment becomes the new name, and findParentNodeByVolumePath supplies
                // the target directory; for example 'docs/a.txt' gives the name 'a.txt'. A
                // destination of just '/' splits into zero segments and is rejected.
                String[] segments = volumeDestPath.split("/");
                if(segments == null || segments.length == 0) {
                    throw new AgentException("Invalid destination path.");
                }

                NodeApi node = vh.getVolumeApi().findNodeByVolumePath(volumeSrcPath);
                DirectoryApi targetDir = vh.getVolumeApi().findParentNodeByVolumePath(volumeDestPath);

                if (copy) {
                    node.copy(opContextService, targetDir, segments[segments.length - 1], false);
                }
                else {
                    node.rename(opContextService, targetDir, segments[segments.length - 1], false);
                }

                performed = true;
            }
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, String.format("Unexpected exception while %s item from '%s' to '%s'.", (copy? "copying" : "renaming") ,srcPathSpec, destPathSpec), ex);
            throw new AgentException(ex);
        }

        return performed;
    }

    /**
     * Delegates with copy set to true; see copyOrRename for the false result across volumes.
     */
    public boolean copy(FsOperationContext opContext, String srcPathSpec, String destPathSpec) throws AgentException {
        return copyOrRename(true, opContext, srcPathSpec, destPathSpec);
    }

    /**
     * Same path as copy, but renames the node into the destination.
     */
    public boolean rename(FsOperationContext opContext, String srcPathSpec, String destPathSpec) throws AgentException {
        return copyOrRename(false, opContext, srcPathSpec, destPathSpec);
    }


}
