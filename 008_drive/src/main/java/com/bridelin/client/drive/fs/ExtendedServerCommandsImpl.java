/*
 * Answers extended server requests for one FsVolume by resolving a volume path to a node of the
 * volume's tree and forwarding the request to that node. Feature queries go straight to the remote
 * connection of the volume's tree. Ticket and link requests need an FsNode and return null when
 * the path does not resolve to one. Versioning actions need an FsFile and throw FsApiException
 * otherwise. The versioned and checked-out queries read the node's remote resource and throw
 * NotFoundException when there is none.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.ExtendedServerCommands;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NotFoundException;
import com.bridelin.client.drive.fs.api.TicketParams;
import com.bridelin.client.drive.fs.api.VersionResource;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;

import java.util.List;

public class ExtendedServerCommandsImpl implements ExtendedServerCommands {

    /**
     * Set once by the package-private constructor; every lookup in this class goes through it.
     */
    private FsVolume volume;

    ExtendedServerCommandsImpl(FsVolume volume) {
        this.volume = volume;
    }

    /**
     * Throws NotFoundException with the same message both when the path resolves to something that
     * is not an FsNode and when the FsNode has no resource item; in the first case the message
     * shows whatever node was found, possibly null.
     */
    private RemoteResource getRemoteResourceByPath(String volumePath) throws FsApiException {
        Node node = volume.findNodeByVolumePath(volumePath);
        RemoteResource remoteResource = null;
        if (node instanceof FsNode) {
           remoteResource = ((FsNode) node).getResourceItem();
        }
        if (remoteResource != null) {
            return remoteResource;
        }
        throw new NotFoundException("Node was found but there is no remote resource associated with it: " + node);
    }

    /**
     * Returns null rather than throwing when the node is missing or is another Node type, leaving
     * each caller to choose between returning null and throwing.
     */
    private FsNode getFsNode(String volumePath) throws FsApiException {
        FsNode fsNode = null;
        Node node = volume.findNodeByVolumePath(volumePath);
        if (node instanceof FsNode) {
            fsNode = (FsNode) node;
        }
        return fsNode;
    }

    /**
     * Narrows further: an FsNode that is not an FsFile also gives null, so versioning actions on
     * such a node end in the "Cannot get" FsApiException.
     */
    private FsFile getFsFile(String volumePath) throws FsApiException {
        FsFile fsFile = null;
        FsNode fsNode = getFsNode(volumePath);
        if (fsNode instanceof FsFile) {
            fsFile = (FsFile) fsNode;
        }
        return fsFile;
    }

    /**
     * Asks the connection at call time, so the answer follows the volume's current tree and its
     * remote connection.
     */
    @Override
    public boolean supportsTickets() throws FsApiException {
        return volume.getTree().getRemoteConnection().supportsFeature(RemoteConnection.Features.SUPPORTS_TICKETS);
    }

    @Override
    public boolean supportsPasswordProtectedTickets() throws FsApiException {
        return volume.getTree().getRemoteConnection().supportsFeature(RemoteConnection.Features.SUPPORTS_PASSWORD_PROTECTED_TICKETS);
    }

    @Override
    public String mkTicket(TicketParams ticketParams) throws FsApiException {
        // The node is chosen by ticketParams.volumePath; a path that does not resolve to an FsNode
        // gives null rather than an exception, and null is passed as the second argument to
        // FsNode.mkTicket.
        FsNode fsNode = getFsNode(ticketParams.volumePath);
        if (fsNode != null) {
            return fsNode.mkTicket(ticketParams, null);
        }
        return null;
    }

    @Override
    public String getIntellilink(String volumePath) throws FsApiException {
        // Yields the web UI resource URL of the node's Intellilink, or null when either the node
        // or its Intellilink is missing.
        FsNode fsNode = getFsNode(volumePath);
        Intellilink intellilink = null;
        if (fsNode != null) {
            intellilink = fsNode.getIntellilink(null);;
        }
        if (intellilink != null) {
            return intellilink.getWebuiresourceurl();
        }
        return null;
    }

    @Override
    public String getPerimissionsLink(String volumePath) throws FsApiException {
        // Returns null for any path.
        return null;
    }

    @Override
    public boolean supportsVersioning() throws FsApiException {
        return volume.getTree().getRemoteConnection().supportsFeature(RemoteConnection.Features.SUPPORTS_VERSIONING);
    }

    @Override
    public boolean isVersioned(String volumePath) throws FsApiException {
        // Unlike the lookups that return null, a path without a remote resource throws here.
        RemoteResource remoteResource = getRemoteResourceByPath(volumePath);
        return remoteResource.isVersioned();
    }

    @Override
    public boolean isCheckedOut(String volumePath) throws FsApiException {
        RemoteResource remoteResource = getRemoteResourceByPath(volumePath);
        return remoteResource.isCheckedOut();
    }

    @Override
    public void enableVersioning(String volumePath) throws FsApiException {
        FsFile fsFile;
        // The assignment inside the condition both fetches and tests the file; on null the method
        // falls through to the exception.
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.enableVersioning(null);
            return;
        }
        throw new FsApiException(String.format("Cannot get node %s.", volumePath));
    }

    @Override
    public void disableVersioning(String volumePath) throws FsApiException {
        FsFile fsFile;
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.disableVersioning(null);
            return;
        }
        throw new FsApiException(String.format("Cannot get node %s.", volumePath));
    }

    @Override
    public void checkOut(String volumePath) throws FsApiException {
        FsFile fsFile;
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.checkOut(null);
            return;
        }
        throw new FsApiException(String.format("Cannot get %s file.", volumePath));
    }

    @Override
    public void undoCheckOut(String volumePath) throws FsApiException {
        FsFile fsFile;
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.undoCheckOut(null);
            return;
        }
        throw new FsApiException(String.format("Cannot get %s file.", volumePath));
    }

    @Override
    public void checkIn(String volumePath) throws FsApiException {
        FsFile fsFile;
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.checkIn(null);
            return;
        }
        throw new FsApiException(String.format("Cannot get %s file.", volumePath));
    }

    @Override
    public List<VersionResource> getVersionList(String volumePath) throws FsApiException {
        FsFile fsFile;
        // A path that is not a file throws instead of giving an empty list.
        if ((fsFile = getFsFile(volumePath)) != null) {
            return fsFile.getVersionList(null);
        }
        throw new FsApiException(String.format("Cannot get %s file.", volumePath));
    }

    @Override
    public void saveVersions(String volumePath, List<VersionResource> versionResourceList, String[] savePathList, boolean overwrite) throws FsApiException {
        FsFile fsFile;
        // The lists and the overwrite flag are forwarded unchanged to FsFile.saveVersions with
        // null as its first argument; how versions pair with save paths is decided there.
        if ((fsFile = getFsFile(volumePath)) != null) {
            fsFile.saveVersions(null, versionResourceList, savePathList, overwrite);
            return;
        }
        throw new FsApiException(String.format("Cannot get %s file.", volumePath));
    }
}
