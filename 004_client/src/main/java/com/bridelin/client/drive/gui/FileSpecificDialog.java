package com.bridelin.client.drive.gui;

/**
 * Implemented by dialogs bound to a file, which are closed when the volume
 * the file resides on gets disconnected.
 */
public interface FileSpecificDialog {

    /**
     * Shows the dialog and bring it to foreground.
     */
    public void showDialog();

    /**
     * Closes the dialog and perform all necessary cleanups. It is the responsibility
     * of <code>closeDialog()</code> to inform <code>FileSpecificDialogCloseListener</code>
     * about the close via calling <code>dialogClosed(FileSpecificDialog)</code>.
     */
    public void closeDialog();

    /**
     * Specifies the close listener which should be informed about the dialog being closed.
     * The method <code>dialogClosed(FileSpecificDialog)</code> should be called upon a dialog
     * close.
     * @param fileSpecificDialogCloseListener The close listener to be informed about the dialog close.
     */
    public void setCloseListener(FileSpecificDialogCloseListener fileSpecificDialogCloseListener);

}
