/*
 * Table model with four fixed column titles that reports zero rows and null for every cell.
 */
package com.bridelin.client.drive.gui.table;

import javax.swing.table.AbstractTableModel;

public class BackupTableModel extends AbstractTableModel {
	private String[] columnIdentifiers;
	
	public BackupTableModel(){
		super();
		columnIdentifiers = new String[]{"*", "When", "Where", "What"};
	}
	
	public Object getValueAt(int row, int col) {

		return null;
	}

	public int getColumnCount() {
		return columnIdentifiers.length;
	}

	public int getRowCount() {
		return 0;
	}
	@Override	
	public String getColumnName(int col) {
		String name = null;
		if (col < columnIdentifiers.length){
			name = columnIdentifiers[col];
		} 
		// Indexes past the fixed titles fall back to AbstractTableModel's default letter names, so
		// index 4 becomes "E".
		return (name==null ? super.getColumnName(col) : name);
	}
}
