package com.bridelin.client.drive.gui.models.volumes;

/**
 * Gives the mount point of the volume displayed in the given row.
 */
public interface VolumesTableModel {
    /**
     * rowIndex is a row index as used by the implementing table model.
     */
    String getVolumeMountPoint(int rowIndex);
}
