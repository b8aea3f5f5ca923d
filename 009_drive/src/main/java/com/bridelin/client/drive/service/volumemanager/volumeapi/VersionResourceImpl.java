package com.bridelin.client.drive.service.volumemanager.volumeapi;

/**
 * Holds a version of the drive core until it comes back to saveVersions.
 */
public class VersionResourceImpl implements VersionResource {

    private final com.bridelin.client.drive.fs.api.VersionResource resource;

    public VersionResourceImpl(com.bridelin.client.drive.fs.api.VersionResource resource) {
        this.resource = resource;
    }

    com.bridelin.client.drive.fs.api.VersionResource getResource() {
        return resource;
    }
}
