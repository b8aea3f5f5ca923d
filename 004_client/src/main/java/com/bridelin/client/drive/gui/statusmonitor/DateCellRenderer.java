package com.bridelin.client.drive.gui.statusmonitor;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Custom renderer for Status Table Browser column with date and time of occured event
 */
public class DateCellRenderer extends javax.swing.JPanel implements TableCellRenderer {

    /**
     * Latest second of year 9999 in the default time zone; used only by getOptimalDateColumnWidth
     * to size the column.
     */
    private static final Date MAX_DATE;

    static {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, 9999);
        // getMaximum gives the largest value over all months, so the date resolves to December 31,
        // 23:59:59; milliseconds keep their current value.
        c.set(Calendar.MONTH, c.getMaximum(Calendar.MONTH));
        c.set(Calendar.DAY_OF_MONTH, c.getMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.HOUR_OF_DAY, c.getMaximum(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, c.getMaximum(Calendar.MINUTE));
        c.set(Calendar.SECOND, c.getMaximum(Calendar.SECOND));
        MAX_DATE = c.getTime();
    }

    /**
     * Creates new form DateCellRenderer
     */
    public DateCellRenderer() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        timeLabel = new javax.swing.JLabel();
        dateLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(80, 40));
        setMinimumSize(new java.awt.Dimension(80, 40));
        setPreferredSize(new java.awt.Dimension(80, 40));

        timeLabel.setText("Time");
        timeLabel.setToolTipText("");

        dateLabel.setFont(new java.awt.Font("Lucida Grande", 0, 10)); // NOI18N
        dateLabel.setText("Date");

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(20, 20, 20)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(timeLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 55, Short.MAX_VALUE)
                    .addComponent(dateLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 55, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(timeLabel)
                .addGap(5, 5, 5)
                .addComponent(dateLabel)
                .addContainerGap(4, Short.MAX_VALUE))
        );
    }// </editor-fold>                        
    
    /**
     * Returns optimal column width according to maximal date
     * @return Returns optimal column width according to maximal date
     */
    public int getOptimalDateColumnWidth() {
        // Leaves the labels holding MAX_DATE text; each render call resets both labels, so
        // rendering is unaffected.
        dateLabel.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(MAX_DATE));
        timeLabel.setText(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(MAX_DATE));
        
        // Asks the layout rather than getPreferredSize, which is fixed at 80x40 above; the result
        // is the 20 px leading gap plus the wider label plus the container gap, for the default
        // locale.
        return (int) getLayout().preferredLayoutSize(this).getWidth();
    }
    
    /**
     * Sets the date and time labels for the cell being rendered to the value of the particular cell.
     *
     * @param table  the <code>JTable</code> that is asking the renderer to draw
     * @param value  the value of the cell to be rendered, a <code>Long</code> holding the time in milliseconds
     * @param isSelected  true if the cell is to be rendered with the selection highlighted; otherwise false
     * @param hasFocus  if true, render cell appropriately.  For example, put a special border on the cell, if
     *            the cell can be edited, render in the color used to indicate editing
     * @param row  the row index of the cell being drawn.  When drawing the header, the value of <code>row</code> is -1.
     * @param column  the column index of the cell being drawn
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // One panel is reused for every cell, so both branches must set both colours, or a
        // previously selected row's colours would carry over.
        if(isSelected) {
            setForegroundForAll(table.getSelectionForeground());
            setBackground(table.getSelectionBackground());
        } else {
            setBackground(table.getBackground().brighter());
            setForegroundForAll(table.getForeground());
        }

        // Value must be a non-null Long of epoch milliseconds; anything else throws here.
        Date date = new Date(((Long) value).longValue());
        dateLabel.setText(DateFormat.getDateInstance(DateFormat.MEDIUM).format(date));
        timeLabel.setText(DateFormat.getTimeInstance(DateFormat.MEDIUM).format(date));

        return this;
    }
    
    /**
     * Helper method for setting foreground color to all components.
     * @param fg Color representing the foreground color.
     *
     */
    public void setForegroundForAll(Color fg) {
        // The labels keep their own foreground, so setting only the panel's colour would not
        // recolour the text.
        setForeground(fg);
        dateLabel.setForeground(fg);
        timeLabel.setForeground(fg);
    }

    // Variables declaration - do not modify                     
    private javax.swing.JLabel dateLabel;
    private javax.swing.JLabel timeLabel;
    // End of variables declaration
    
}
