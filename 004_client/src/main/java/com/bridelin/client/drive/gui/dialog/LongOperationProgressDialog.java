package com.bridelin.client.drive.gui.dialog;

/**
 * Progress dialog of an operation over several items, driven from the worker thread.
 */
public class LongOperationProgressDialog extends DetailedProgressModalDialog {

    public LongOperationProgressDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
    }

    public void operationStarted(LongOperationProgressDialogSetup setup) {
        showDialog2(setup, false);
    }

    public void operationFinished() {
        close();
    }
}
