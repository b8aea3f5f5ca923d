/*
 * JTable set up for the status monitor's DataModel, with fixed 40-pixel rows, no selection or
 * dragging, and only the activity column editable. Initialisation localises the date and activity
 * headers, installs their renderers and editor, and sets minimum widths from the header text. When
 * the table joins a container, the activity column gets the container width left over by the date
 * column.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.gui.resources.Resources;

import java.awt.FontMetrics;
import java.util.Enumeration;

import javax.swing.JTable;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.table.TableColumn;

public class StatusMonitorTable extends JTable {

	/**
	 * Without a DataModel the column lookups in initialize return -1, so the date and activity
	 * setup is skipped.
	 */
	public StatusMonitorTable() {
		super();
		initialize();
	}

	public StatusMonitorTable(DataModel tableModel) {
		super(tableModel);
		initialize();
	}

	/**
	 * Minimum width is the header text width, truncated, plus 5 pixels, so a header measuring 37.6
	 * pixels gives 42. It runs after the headers are localised, so it measures the shown text.
	 */
	private void setColumnsMinWidth() {
		FontMetrics   f    = this.getFontMetrics(this.getFont());
		Enumeration<TableColumn> t    = this.getColumnModel().getColumns();
		while (t.hasMoreElements()) {
			TableColumn c      = t.nextElement();
			java.awt.geom.Rectangle2D bounds = f.getStringBounds(c.getHeaderValue().toString(), null);
			c.setMinWidth((int) bounds.getWidth() + 5);
		}
	}

	private void initialize() {
		this.setDragEnabled(false);
		this.setRowHeight(40);
		this.setRowSelectionAllowed(false);
		this.setColumnSelectionAllowed(false);

		// Model indices are mapped to view positions; -1 means the column is not in the view, and
		// its setup is skipped.
		int dateViewColumnIndex = convertColumnIndexToView(DataModel.COLUMN_INDEX_DATE);
		int activityViewColumnIndex = convertColumnIndexToView(DataModel.COLUMN_INDEX_ACTIVITY);
		if (dateViewColumnIndex != -1)    {
			TableColumn dateColumn = this.getColumnModel().getColumn(dateViewColumnIndex);
			dateColumn.setHeaderValue(Resources.getString(Resources.StringId.txtDate));
			DateCellRenderer d = new DateCellRenderer();
			dateColumn.setCellRenderer(d);
			dateColumn.setPreferredWidth(d.getOptimalDateColumnWidth());
		}

		if (activityViewColumnIndex != -1) {
			TableColumn activityColumn = this.getColumnModel().getColumn(activityViewColumnIndex);
			activityColumn.setHeaderValue(Resources.getString(Resources.StringId.txtActivity));
			activityColumn.setCellRenderer(new ActivityCellRenderer());
			activityColumn.setCellEditor(new ActivityCellEditor());
		}

		setColumnsMinWidth();

		addAncestorListener(new AncestorListener() {
			@Override
			public void ancestorAdded(AncestorEvent event) {
				int dateViewColumnIndex = convertColumnIndexToView(DataModel.COLUMN_INDEX_DATE);
				int activityViewColumnIndex = convertColumnIndexToView(DataModel.COLUMN_INDEX_ACTIVITY);
				if (dateViewColumnIndex != -1 && activityViewColumnIndex != -1)    {
					// Example: an ancestor 600 pixels wide with a 150-pixel date column gives the
					// activity column 450.
					int activityColumnPreferredSize = (int)event.getAncestor().getSize().getWidth() -
									getColumnModel().getColumn(dateViewColumnIndex).getPreferredWidth();
					getColumnModel().getColumn(activityViewColumnIndex).setPreferredWidth(activityColumnPreferredSize);
				}
			}

			@Override
			public void ancestorRemoved(AncestorEvent event) {

			}

			@Override
			public void ancestorMoved(AncestorEvent event) {

			}
		});
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// The view index is converted first, so the check still holds if columns are reordered.
		int modelColumn = convertColumnIndexToModel(column);
		return modelColumn == DataModel.COLUMN_INDEX_ACTIVITY;
	}
}
