/*
 * Shows service status rows from a ServiceTableModel in a single-selection table sorted by name.
 * The constructor calls initialize, which sets the model before touching columns, installs the
 * status icon renderer and the alternating row renderers, sizes each column to its header text and
 * fixes the column order. changeSelection then turns Tab into a row step and keeps the selection
 * on the first column.
 */
package com.bridelin.client.drive.gui.table;

import com.bridelin.client.drive.gui.models.volumes.ServiceTableModel;

import java.awt.AWTEvent;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * This JTable implementation lists the status of services being configured.
 * 
 *
 */
public class ServiceJTable extends JTable {
	final int STATUS_COLUMN_WIDTH  = 120;
	final int NAME_COLUMN_WIDTH = 150;
	final int MIN_NAME_COLUMN_WIDTH = 100;
	final int ROW_HEIGHT = 23;

	public ServiceJTable() {
		super();
		initialize();
	}
	
	private void initialize() {
		this.setDragEnabled(false);
		this.setRowHeight(ROW_HEIGHT);
		this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ServiceTableModel model = new ServiceTableModel();
		this.setModel(model);
		TableColumn statusColumn = this.getColumnModel().getColumn(ServiceTableModel.CONNECTION_STATUS_COLUMN_INDEX);
		TableColumn nameColumn = this.getColumnModel().getColumn(ServiceTableModel.VOLUME_NAME_COLUMN_INDEX);
		TableColumn urlColumn = this.getColumnModel().getColumn(ServiceTableModel.SERVER_URL_COLUMN_INDEX);
		statusColumn.setCellRenderer(new StatusIconTableCellRenderer());
		statusColumn.setResizable(true);		

		nameColumn.setCellRenderer(new AlternatingRowColorTableCellRenderer());
		nameColumn.setResizable(true);
		urlColumn.setCellRenderer(new AlternatingRowColorTableCellRenderer());
		urlColumn.setResizable(true);
		setColumnsHeadersWidth();
		this.getTableHeader().setReorderingAllowed(false);
		
		TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
		// A single toggle sorts by volume name ascending.
		sorter.toggleSortOrder(ServiceTableModel.VOLUME_NAME_COLUMN_INDEX);
		this.setRowSorter(sorter);
	}
	
	/**
	 * Set header text widths based on header text
	 */
	private void setColumnsHeadersWidth() {
		Font f = getTableHeader().getFont();
		// Each string header gets a minimum and preferred width equal to its text width plus 10
		// pixels, so a 90-pixel title yields 100.
		for (int i = 0; i < this.getColumnModel().getColumnCount(); i++) {
			TableColumn column = this.getColumnModel().getColumn(i);
			if (column.getHeaderValue() instanceof String) {
				String headerString = (String) column.getHeaderValue();
				FontMetrics fm = new FontMetrics(f) {};
				Rectangle2D bounds = fm.getStringBounds(headerString, null);
				column.setMinWidth((int) bounds.getWidth() + 10);
				column.setPreferredWidth((int) bounds.getWidth() + 10);
			}
		}
	}

	private final KeyStroke tabKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
	@Override
	public void changeSelection(int rowIndex, int columnIndex, boolean toggle, boolean extend) {
		AWTEvent currentEvent = EventQueue.getCurrentEvent();
		
		// Key events whose source is another component are dropped without changing the selection.
		if (currentEvent instanceof KeyEvent) {
            KeyEvent ke = (KeyEvent) currentEvent;
            if(ke.getSource()!=this)
            	return;
            // Tab moves to the next row instead of the next cell and wraps at the end: with 5
            // rows, row 3 goes to 4 and row 4 goes to 0.
            if (KeyStroke.getKeyStrokeForEvent(ke).equals(tabKeyStroke)) {
            	if (rowIndex < this.getRowCount() - 1) {
            		rowIndex = rowIndex + 1;
            	} else {
            		rowIndex = 0;
            	}
            }
		}
		// The column is always forced to 0, so the selection stays on the first column whatever
		// cell was clicked or tabbed to.
		super.changeSelection(rowIndex, 0, toggle, extend);
	}	
}
