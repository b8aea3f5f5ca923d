/*
 * Turns a status table cell into a live component so its stop button can be clicked. JTable calls
 * getTableCellEditorComponent, which colours the inherited component for the row and fills it from
 * the row's StatusItem. The item is remembered as the editor value. stopCellEditing and
 * cancelCellEditing notify the CellEditorListeners that the table registered. Every cell is
 * reported editable and selectable.
 */
package com.bridelin.client.drive.gui.statusmonitor;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

/**
 * Editor counterpart of ActivityCellRenderer: it makes the stop button of the edited row usable.
 * The edited value is the row's StatusItem.
 */
public class ActivityCellEditor extends ActivityCellComponent
        implements TableCellEditor {

    /**
     * The item is null whenever the edited value is not a StatusItem, and getCellEditorValue then
     * returns null.
     */
    private StatusItem item = null;
    private final EventListenerList editorListeners = new EventListenerList();

    /** Creates a new instance of ActivityCellEditor */
    public ActivityCellEditor() {
        super();
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected, int row, int column) {
        setBackground(table, isSelected, true, row, column);
        if (value instanceof StatusItem) {
            item = (StatusItem) value;
            setEventValues(item);
        } else {
            item = null;
        }
        setEditor(this);
        return this;
    }

    public Object getCellEditorValue() {
        return item;
    }

    public boolean isCellEditable(EventObject anEvent) {
        return true;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return true;
    }

    /**
     * No validation happens here: listeners hear editingStopped and the call reports success.
     */
    public boolean stopCellEditing() {
        fireEditingEvent(true);
        return true;
    }

    public void cancelCellEditing() {
        fireEditingEvent(false);
    }

    public void addCellEditorListener(CellEditorListener l) {
        editorListeners.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        editorListeners.remove(CellEditorListener.class, l);
    }

    private void fireEditingEvent(boolean stopped) {
        ChangeEvent event = new ChangeEvent(this);
        // getListeners returns a fresh array. A listener that removes itself during notification,
        // as a table ending the edit may do, therefore does not disturb the loop.
        for (CellEditorListener listener : editorListeners.getListeners(CellEditorListener.class)) {
            if (stopped) {
                listener.editingStopped(event);
            } else {
                listener.editingCanceled(event);
            }
        }
    }
}
