package com.bridelin.client.drive.gui.models.volumes;

import com.bridelin.client.drive.service.volumemanager.VolumeHandler;

import javax.swing.table.AbstractTableModel;

/**
 * Table model whose rows each stand for one volume handler, so callers can get the handler behind
 * a row.
 */
public abstract class AbstractVolumeHandlingTableModel  extends AbstractTableModel {
    
    /**
     * Retrieve the volume handler for specified row
     * @param rowIndex the row to take a volume handler for
     * @return the volume handler shown in the given row
     */
    public abstract VolumeHandler getVolumeHandlerForRow(int rowIndex);
}
