/*
 * Renders a status cell as the status icon plus localized text, on top of the alternating row
 * styling from its superclass.
 */
package com.bridelin.client.drive.gui.table;

import com.bridelin.client.drive.gui.models.volumes.VolumesTableModel;
import com.bridelin.client.drive.gui.resources.Resources;

import java.awt.Component;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

public class StatusIconTableCellRenderer extends AlternatingRowColorTableCellRenderer implements TableCellRenderer{
	BufferedImage image;
	/**
	 * Kept between calls, so a cell whose value is not a ServiceStatus is drawn with the last
	 * status rendered.
	 */
	ServiceStatus serviceStatus;
	
	public StatusIconTableCellRenderer(){
		image = null;
		serviceStatus = ServiceStatus.Disconnected;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		String mountPoint = null;
		if (value instanceof ServiceStatus){
			serviceStatus = (ServiceStatus) value;
			
			switch ((ServiceStatus)value){
			// Online rows add the volume's mount point to the text; the row is converted to model
			// order first, and the model must be a VolumesTableModel.
			case Online:
				TableModel tableModel = table.getModel();
				int idxRow = table.convertRowIndexToModel(row);
				mountPoint = ((VolumesTableModel)table.getModel()).getVolumeMountPoint(idxRow);
				break;
			}
		}
		ImageIcon icon = serviceStatus.getServiceStatusIcon();
		// A failed icon load leaves the previously set icon in place.
		if (icon != null){
			setIcon(icon);
		}
		if ((mountPoint != null) && (!mountPoint.isEmpty())){
			setText(Resources.getString(serviceStatus.getResourceStringId(), mountPoint));
		} else {
			setText(Resources.getString(serviceStatus.getResourceStringId()));
		
		}
        return this;
	
	}
}
