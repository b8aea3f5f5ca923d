package com.bridelin.client.drive.gui.reporting;

/**
 * Represents interface to report logic for which client code can implement actions.
 */
public interface ReportUICallbacks {

    /**
     * Opens archive with report items.
     */
    void openArchive() throws ReportException;

    /**
     * Saves archive to user defined path.
     * @param fileName file name, with absolute path, to which the archive will be saved.
     */
    void saveArchiveTo(String fileName) throws ReportException;

    /**
     * Opens client's default email program and setups archive as attachment.
     */
    void openEmail() throws ReportException;
}
