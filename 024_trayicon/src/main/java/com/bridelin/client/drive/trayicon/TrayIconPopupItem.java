package com.bridelin.client.drive.trayicon;

import java.util.Vector;

/**
 * This class represents single popup item in a menu or a submenu.
 */
public class TrayIconPopupItem {
    /**
     * Item types are plain values, not bit flags. MIT_SEPARATOR is 0x03, which equals MIT_BITMAP |
     * MIT_STRING.
     */
    public static final int MIT_BITMAP = 0x01;
    public static final int MIT_STRING = 0x02;
    public static final int MIT_SEPARATOR = 0x03;

    /**
     * State values are single bits and may be combined, e.g. MIS_CHECKED | MIS_DISABLED = 0x09.
     */
    public static final int MIS_CHECKED = 0x01;
    public static final int MIS_UNCHECKED = 0x02;
    public static final int MIS_DEFAULT = 0x04;
    public static final int MIS_DISABLED = 0x08;
    public static final int MIS_ENABLED = 0x10;
    public static final int MIS_GRAYED = 0x20;

    public int type;
    public int state;
    public int commandId;
    public String text;

    // only used in bitmap items
    public TrayIconResourceId bitmap;
    public TrayIconResourceId checkedBitmap;    // default checked bitmap
    public TrayIconResourceId uncheckeBitmap;   // default uncheck bitmap

    // children items.
    private Vector<TrayIconPopupItem> subMenu;

    /**
     * Leaves text and all bitmaps null and sets no state flags.
     */
    public TrayIconPopupItem() {
        type = MIT_STRING;
        state = 0;
        commandId = 0;
    }

    /**
     * The class constructor
     * @param text the text of this entry
     * @param state state to be
     * @param commandId and its command id
     */
    public TrayIconPopupItem(String text, int state, int commandId) {
        this.text = text;
        this.state = state;
        this.commandId = commandId;
        this.type = MIT_STRING;
    }

    /**
     * Keeps the emptied Vector, so getSubMenu() then returns an empty list rather than null.
     */
    public void clearSubmenu() {
        if (subMenu != null)
            subMenu.clear();
    }

    /**
     * Returns the submenu item vector
     * @return the vector containing popup items
     */
    public Vector<TrayIconPopupItem> getSubMenu() {
        // Null until the first addSubmenuItem call. Returns the live list, so changes made through
        // it alter this item.
        return subMenu;
    }

    public void addSubmenuItem(TrayIconPopupItem item) {
        if (subMenu == null)
            subMenu = new Vector<TrayIconPopupItem>();
        subMenu.add(item);
    }

    /**
     * Creates a separator in a popup menu.
     * @return the created item
     */
    public static TrayIconPopupItem createSeparator() {
        TrayIconPopupItem sep = new TrayIconPopupItem();
        sep.type = MIT_SEPARATOR;
        return sep;
    }
}
