/*
 * Exposes one version of a remote resource through the VersionResource interface by passing the
 * name, date, size and author calls to a wrapped RemoteResource. Each of those getters checks the
 * wrapped resource first and throws FsApiException when it is null, while getRemoteResource
 * returns it unchecked.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.VersionResource;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.Date;

public class VersionResourceImpl implements VersionResource {

    /**
     * Package-visible and not final, so it can be replaced after construction; the getters check
     * it for null on every call rather than once in the constructor.
     */
    RemoteResource remoteResource = null;

    public VersionResourceImpl(RemoteResource remoteResource) {
        this.remoteResource = remoteResource;
    }

    public String getName() throws FsApiException {
        if (remoteResource != null) {
            return remoteResource.getName();
        } else {
            throw new FsApiException("Version remote resource is null.");
        }
    }

    /**
     * The version's date is the remote resource's last-modified date.
     */
    public Date getDate() throws FsApiException {
        if (remoteResource != null) {
            return remoteResource.getLastModifiedDate();
        } else {
            throw new FsApiException("Version remote resource is null.");
        }
    }

    public long getSize() throws FsApiException {
        if (remoteResource != null) {
            return remoteResource.getSize();
        } else {
            throw new FsApiException("Version remote resource is null.");
        }
    }

    /**
     * The author is reported as the creator's display name.
     */
    public String getAuthor() throws FsApiException {
        if (remoteResource != null) {
            return remoteResource.getCreatorDisplayName();
        } else {
            throw new FsApiException("Version remote resource is null.");
        }
    }

    public RemoteResource getRemoteResource() {
        return this.remoteResource;
    }
}
