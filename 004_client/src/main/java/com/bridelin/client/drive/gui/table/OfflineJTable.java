package com.bridelin.client.drive.gui.table;

import javax.swing.JTable;

/**
 * Table of the files kept offline.
 */
public class OfflineJTable extends JTable {
}
