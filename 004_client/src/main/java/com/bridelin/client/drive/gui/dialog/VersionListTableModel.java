/*
 * Backs the version table with one row per Version in the given array and returns the whole
 * Version for every cell in its four columns. The inner renderer decides which field each column
 * shows and how it is formatted. The inner comparators decide how each column sorts, and all of
 * them are keyed by the same column constants. Name and author show the raw strings, while date
 * and size are formatted for the current language locale.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.table.AlternatingRowColorTableCellRenderer;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;

import java.awt.Component;
import java.text.Collator;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * Provides data for the {@link VersionListDialog} table of files.
 */
public class VersionListTableModel extends AbstractTableModel
{
    /**
     * Column indexes 0 to 3; getColumnClass, getValueAt and the renderer all treat indexes outside
     * 0 to COLUMN_COUNT-1 as no column.
     */
    private final static int COLUMN_COUNT = 4;
    public final static int COLUMN_VERSION_NAME = 0;
    public final static int COLUMN_DATE = 1;
    public final static int COLUMN_SIZE = 2;
    public final static int COLUMN_AUTHOR = 3;
    
    /**
     * Holds the caller's array; its order gives the row order and its length the row count, so it
     * must not be null.
     */
    Version[] versionList = null;
    
    public VersionListTableModel(Version[] versionList)
    {
        this.versionList = versionList;
    }

    /**
     * Returns the localised name of the given column.
     */
    @Override
    public String getColumnName(int column)
    {
        switch(column) {
            case COLUMN_VERSION_NAME:
                return Resources.getString(Resources.StringId.txtVersionColumn);
            case COLUMN_DATE:
                return Resources.getString(Resources.StringId.txtDateColumn);
            case COLUMN_SIZE:
                return Resources.getString(Resources.StringId.txtSizeColumn);
            case COLUMN_AUTHOR:
                return Resources.getString(Resources.StringId.txtAuthorColumn);
        }
        // Any other index gets a null header.
        return null;
    }

    public int getRowCount()
    {
        return versionList.length;
    }

    public int getColumnCount()
    {
        return COLUMN_COUNT;
    }

    @Override
    public Class getColumnClass(int column)
    {
        // Reporting Version for every valid column makes the table use the renderer registered for
        // Version.class in all of them.
        if(column < 0 || column >= COLUMN_COUNT) return Object.class;

        // more precise classes are handled by cell renderer
        return Version.class;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Every column of a row returns the same Version; the renderer then picks the field.
        if(columnIndex < 0 || columnIndex >= COLUMN_COUNT) return null;

        // more precise values are handled by cell renderer
        return versionList[rowIndex];
    }
    
    public Version getVersionAt(int rowIndex)
    {
        // Unlike getValueAt, a row outside the array gives null and not an index exception.
        if(rowIndex < 0 || rowIndex >= versionList.length) return null;
        
        return versionList[rowIndex];
    }

    /**
     * Orders by the Date timestamp alone; the dialog also uses it for the name column.
     */
    public class VersionDateComparator implements Comparator<Version>
    {
        public int compare(Version o1, Version o2)
        {
            return compareLong(o1.Date, o2.Date);
        }
    }

    public class VersionSizeComparator implements Comparator<Version>
    {
        public int compare(Version o1, Version o2)
        {
            // Equal sizes fall back to date, e.g. two 2048-byte versions sort oldest first in
            // ascending order.
            int ret = compareLong(o1.Size, o2.Size);
            if(ret==0)
            {
                ret = compareLong(o1.Date, o2.Date);
            }
            return ret;
        }
    }
    
    public class VersionAuthorComparator implements Comparator<Version>
    {
        public int compare(Version o1, Version o2)
        {
            // A new collator is built for each comparison, so sorting follows the current language
            // locale at that moment.
            Collator authorCollator = Collator.getInstance(Resources.getCurrentLanguageLocale());
            // Secondary strength still tells accented letters apart.
            authorCollator.setStrength(Collator.SECONDARY); // ignore case when comparing
            int ret = authorCollator.compare(o1.Author, o2.Author);
            if(ret==0)
            {
                ret = compareLong(o1.Date, o2.Date);
            }
            return ret;
        }
    }
    
    /**
     * Returns -1, 0 or 1 without subtracting, so values far apart, such as Long.MIN_VALUE and 1,
     * still order correctly.
     */
    private static int compareLong(long l1, long l2)
    {
        if(l1<l2)
            return -1;
        else
        if(l1==l2)
            return 0;
        else
            return 1;
    }

    
    /**
     * Turns the Version in each cell into text for its column, then lets the wrapped renderer, or
     * the alternating-row base class when none was given, build the component.
     */
    public class VersionTableCellRenderer extends AlternatingRowColorTableCellRenderer
    {
        TableCellRenderer defaultRenderer = null;

        private static final long BYTES_IN_KILOBYTE = 1024L;
        
        public VersionTableCellRenderer(TableCellRenderer defaultRenderer)
        {
            super();
            this.defaultRenderer = defaultRenderer;
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            Object renderedValue = value;
            boolean aligntRight = false;
            // Values that are not Versions, such as null from an out-of-range column, pass through
            // unchanged.
            if(value instanceof Version)
            {
                switch(column)
                {
                    case COLUMN_VERSION_NAME:
                        renderedValue = ((Version)value).Name;
                        break;
                    case COLUMN_DATE:
                        // new Date reads the Date field as milliseconds since the epoch; the value
                        // is shown in medium date and time style.
                        DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, 
                                Resources.getCurrentLanguageLocale());
                        renderedValue = dateFormat.format(new Date(((Version)value).Date));
                        break;
                    case COLUMN_SIZE:
                        NumberFormat numberFormat = NumberFormat.getInstance(Resources.getCurrentLanguageLocale());
                        long size = ((Version)value).Size;
                        // Below 1024 the byte count is shown as it is; from 1024 up the size is
                        // rounded to whole kilobytes, e.g. 1535 gives 1 and 1536 gives 2.
                        if(size < BYTES_IN_KILOBYTE) {
                            renderedValue = Resources.getString(Resources.StringId.txtSizeBytes, numberFormat.format(size));
                        } else {
                            renderedValue = Resources.getString(Resources.StringId.txtSizeKiloBytes, numberFormat.format(Math.round((double)size / BYTES_IN_KILOBYTE)));
                        }
                        aligntRight = true;
                        break;
                    case COLUMN_AUTHOR:
                        renderedValue = ((Version)value).Author;
                        break;
                }
            }
            Component retComponent = null;

            if(defaultRenderer != null)
                retComponent = defaultRenderer.getTableCellRendererComponent(table, renderedValue, isSelected, hasFocus, row, column);
            else
                retComponent = super.getTableCellRendererComponent(table, renderedValue, isSelected, hasFocus, row, column);

            // Alignment is set on every call, not only for the size column, because a delegate
            // that reuses one label for all cells would otherwise keep the right alignment.
            if(retComponent instanceof JLabel)
            {
                if(aligntRight)
                    ((JLabel)retComponent).setHorizontalAlignment(SwingConstants.RIGHT);
                else
                    ((JLabel)retComponent).setHorizontalAlignment(SwingConstants.LEFT);
            }
            
            return retComponent;
        }
        
    }
    
}
