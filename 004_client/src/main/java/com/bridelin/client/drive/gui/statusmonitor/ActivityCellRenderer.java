package com.bridelin.client.drive.gui.statusmonitor;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ActivityCellRenderer extends ActivityCellComponent
        implements TableCellRenderer {

    /** Creates a new instance of ActivityCellRenderer */
    public ActivityCellRenderer() {
        super();
    }

    /** Returns component for table.
     * @param table JTable Table where is component used.
     * @param value Object Value of cell should be instance of StatusItem
     * @param isSelected boolean Indicates if component is selected
     * @param hasFocus boolean Indicates if component has focus
     * @param row int Row
     * @param column int Column
     * @return Component used for rendering
     */
    public Component getTableCellRendererComponent(JTable table,
            Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setBackground(table, isSelected, hasFocus, row, column);
        // The background is applied before the type check. Values that are not a StatusItem get
        // null instead of a component.
        if (value instanceof StatusItem) {
            setEventValues((StatusItem) value);
        } else {
            return null;
        }
        return this;
    }
}
