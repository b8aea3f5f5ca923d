/*
 * Builds a single-selection, sorted table of usable volumes over a SelectVolumesTableModel.
 * initialize runs from the constructor and installs the model first, because setModel creates the
 * column objects it then configures. It then sets the renderers, a combo-box editor for the status
 * column, header-based widths and a row sorter.
 */
package com.bridelin.client.drive.gui.table;

import com.bridelin.client.drive.gui.models.volumes.SelectVolumesTableModel;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.geom.Rectangle2D;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * {@link JTable} implementation listing usable volumes;
 * handles the set up of the cell renders and cell editor, as well as setting column header widths and adding 
 * the table model.
 * 
 *
 */
public class ITUsableVolumesJTable extends JTable{

	public ITUsableVolumesJTable() {
		super();
		initialize();
	}
	
	private void initialize() {
		this.setDragEnabled(false);
		this.setRowHeight(23);

		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		SelectVolumesTableModel model = new SelectVolumesTableModel();
		this.setModel(model);
		TableColumn statusColumn = this.getColumnModel().getColumn(SelectVolumesTableModel.CONNECTION_STATUS_COLUMN_INDEX);
		TableColumn nameColumn = this.getColumnModel().getColumn(SelectVolumesTableModel.VOLUME_NAME_COLUMN_INDEX);		
		TableColumn urlColumn = this.getColumnModel().getColumn(SelectVolumesTableModel.SERVER_URL_COLUMN_INDEX);
		TableColumn userNameColumn = this.getColumnModel().getColumn(SelectVolumesTableModel.USER_NAME_COLUMN_INDEX);
		// Choosing an item in this combo box ends the edit at once, because
		// StatusIconTableCellEditor stops editing on each combo action.
		statusColumn.setCellEditor(new StatusIconTableCellEditor(new JComboBox( new ConnectionStatus[] { ConnectionStatus.Disconnect ,ConnectionStatus.MountOnline, ConnectionStatus.MountOffline}) ));
		statusColumn.setCellRenderer(new StatusIconTableCellRenderer());
		statusColumn.setResizable(false);		

		nameColumn.setCellRenderer(new AlternatingRowColorTableCellRenderer());
		statusColumn.setResizable(true);
		urlColumn.setCellRenderer(new AlternatingRowColorTableCellRenderer());
		userNameColumn.setCellRenderer(new AlternatingRowColorTableCellRenderer());
		
		setColumnsHeadersWidth(nameColumn, 10);
		setColumnsHeadersWidth(statusColumn, 30);
		setColumnsHeadersWidth(urlColumn, 50);
		setColumnsHeadersWidth(userNameColumn, 10);
		
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
		// One toggle sorts the volume name column ascending, so rows start in name order.
		sorter.toggleSortOrder(SelectVolumesTableModel.VOLUME_NAME_COLUMN_INDEX);
		this.setRowSorter(sorter);
	}
	
	private void setColumnsHeadersWidth(TableColumn column, int preferedWidth) {
		Font f = getTableHeader().getFont();
		if (column.getHeaderValue() instanceof String) {
			String headerString = (String) column.getHeaderValue();
			// An empty anonymous FontMetrics subclass measures text in the header font without a
			// Graphics context, which is why null is passed below.
			FontMetrics fm = new FontMetrics(f) {};
			Rectangle2D bounds = fm.getStringBounds(headerString, null);
			// The minimum width is the header text width plus 10 pixels of padding; the preferred
			// width is the weight times 10000, so a weight of 30 asks for 300000 pixels.
			column.setMinWidth((int) bounds.getWidth() + 10);
			column.setPreferredWidth(preferedWidth*10000);
		}
	}


}
