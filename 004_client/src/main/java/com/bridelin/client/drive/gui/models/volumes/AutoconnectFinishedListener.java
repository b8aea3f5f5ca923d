/*
 * Callback receiving the VolumeConnectingThread whose autoconnect run has finished.
 */
package com.bridelin.client.drive.gui.models.volumes;

public interface AutoconnectFinishedListener {

	void autoconnectFinished(VolumeConnectingThread thread);
}
