package com.bridelin.client.drive.gui;

/**
 * To be implemented by classes that track file specific dialogs so that they can purge them
 * from their close lists.
 * See also <code>FileSpecificDialog</code>.
 */
public interface FileSpecificDialogCloseListener {

    /**
     * Indicates that the specified dialog has been closed so that the implementing class
     * could purge it from its close list or can do whatever necessary in order to detect
     * closed dialogs.
     * @param fileSpecificDialog The reference to the dialog which has just been closed.
     */
    public void dialogClosed(FileSpecificDialog fileSpecificDialog);

}
