/*
 * Edits a cell by handing the table one shared JComboBox and returning its selected item as the
 * new value. The editor listens to its own combo box, so every action the box fires ends the edit
 * immediately.
 */
package com.bridelin.client.drive.gui.table;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * {@link TableCellEditor} used for a status column, editing through a {@link JComboBox}
 * 
 *
 */
public class StatusIconTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {

	protected final static String EDIT = "edit";

	private JComboBox comboBox;
	
	public StatusIconTableCellEditor(JComboBox comboBox){
		this.comboBox = comboBox;
        this.comboBox.setActionCommand(EDIT);
        this.comboBox.addActionListener(this);
	}
	
	public StatusIconTableCellEditor(Object[] data) {
		this(new JComboBox(data));
	}
	
	public StatusIconTableCellEditor() {
		this(new JComboBox());
	}

	public void actionPerformed(ActionEvent e) {
		fireEditingStopped();
	}

	public Object getCellEditorValue() {
		return comboBox.getSelectedItem();
	}

	/**
	 * The cell's current value is not applied, so the combo box opens on whatever item it last
	 * held.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		return comboBox;
	}

}
