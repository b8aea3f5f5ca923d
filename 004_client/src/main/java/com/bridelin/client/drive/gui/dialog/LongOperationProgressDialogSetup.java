package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.guicallbackprovider.it.DetailedProgressModalDialogSetup;

/**
 * Setup of a LongOperationProgressDialog: title and range of the operation.
 */
public class LongOperationProgressDialogSetup extends DetailedProgressModalDialogSetup {

    public LongOperationProgressDialogSetup(String title, int minValue, int maxValue) {
        super(title, minValue, maxValue);
    }
}
