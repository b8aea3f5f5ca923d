package com.bridelin.client.drive.trayicon;

/**
 * This class represents a reference to a Resource Id. ResourceId tables in
 * com.bridelin.client.drive.trayicon.win.TrayIconWin and
 * other implementations give the indexes of the icons loaded from system
 * binaries (or other resource files).
 */
public class TrayIconResourceId {
    /**
     * Default constructor. This allows javabeans techniques construction of the object.
     * In this case though the data inside would not be initialized. It is a caller's
     * responsibility to initilize these themselves.
     */
    public TrayIconResourceId() {}

    /**
     * Both values are stored as given. The no-argument constructor instead leaves resource null
     * and index 0, which TrayIconMac.setIcon passes on to native code as they are.
     */
    public TrayIconResourceId(String res, int idx) {
        this.resource = res;
        this.index = idx;
    }

    public String getResource() { return resource; }
    public int getIndex() { return index; }
    public void setResource(String res) { resource = res; }
    public void setIndex(int idx) { index = idx; }

    private String resource;
    private int index;
}
