/*
 * Interface with two void operations: one to show a dialog asynchronously, and one to destroy it
 * and continue synchronously.
 */
package com.bridelin.client.drive.gui;

public interface AsyncDisplayDialogWrapper {

    void showDialogAsync();

    void destroyDialogAndContinueSync();
}
