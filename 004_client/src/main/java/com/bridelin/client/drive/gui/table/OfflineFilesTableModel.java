/*
 * Read-only table model over an in-memory list of OfflineFile rows, with one column per file
 * property: name, modification date, size and synchronization date. Rows are added, inserted and
 * removed directly on the list, and getValueAt maps each column index to one getter.
 */
package com.bridelin.client.drive.gui.table;

import com.bridelin.client.drive.gui.extra.OfflineFile;

import java.util.List;
import java.util.Vector;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class OfflineFilesTableModel extends AbstractTableModel{
	private String[] columnIdentifiers;
	private List<OfflineFile> files;
	public OfflineFilesTableModel(){
		super();
		columnIdentifiers = new String[]{"Name", "Date Modified", "Size", "Date Synchronized"};
		files = new Vector<OfflineFile>();
	}

	public void addRow(OfflineFile newFile) {
		files.add(newFile);
	}

	public void newDataAvailable(TableModelEvent e) {
		
	}

	/**
	 * Returns the live backing list, so changes made through it alter the model's rows.
	 */
	public List getDataVector() {
		return files;
	}

	public int getRowCount() {
		return files.size();
	}

	public int getColumnCount() {
		return columnIdentifiers.length;
	}

	@Override
	public String getColumnName(int column) {
		if (column < columnIdentifiers.length){
			return columnIdentifiers[column];
		} 
		return null;
	}

	public Object getValueAt(int row, int column) {
		// Rows at or beyond the list size, and columns outside 0 to 3, yield null.
		if (row < files.size()){
			OfflineFile file = files.get(row);
			switch (column){
			case 0:
				return file.getName();
			case 1:
				return file.getLastModified();
			case 2:
				return file.getSize();
			case 3:
				return file.getLastSynchronized();
			}
		}
		return null;
	}
	
	public void insertRow(int row, OfflineFile anObject) {
		files.add(row, anObject);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
	
	public void newRowsAdded(TableModelEvent e) {
		System.out.println("New rows added");
	}

	public void removeRow(int row) {
		// An index at or past the end is ignored rather than thrown.
		if (row < files.size())
			files.remove(row);
		
	}

	@Override
    public void setValueAt(Object aValue, int row, int column) {
		
    }



}
