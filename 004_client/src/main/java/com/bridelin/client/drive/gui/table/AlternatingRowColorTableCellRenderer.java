/*
 * Shades odd rows of a table in a light blue-grey whenever the cell is not selected, and leaves
 * selected cells in the selection colour set by DefaultTableCellRenderer.
 */
package com.bridelin.client.drive.gui.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer that paints every second row of an unselected table in a slightly darker background.
 */
public class AlternatingRowColorTableCellRenderer extends DefaultTableCellRenderer {

	private static final Color ALTERNATE_ROW_COLOR = new Color(237, 243, 254);

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (!isSelected){
			// The background is set for both parities because the renderer component is reused
			// across cells. For example, row 0 gets the table background and row 1 the alternate
			// colour.
			component.setBackground(row % 2 == 0 ? table.getBackground() : ALTERNATE_ROW_COLOR);
		}
		return component;
	}
}
