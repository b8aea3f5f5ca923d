package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Remotable;

/**
 * Handle of one version of a file, passed back to saveVersions.
 */
public interface VersionResource extends Remotable {
}
