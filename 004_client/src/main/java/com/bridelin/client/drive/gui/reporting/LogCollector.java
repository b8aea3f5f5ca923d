/*
 * Copies the current user's log directory, as given by the service's user settings, into a "logs"
 * subfolder of the report destination. The service is looked up once in the constructor. Each
 * collect call reads the log location again, creates the subfolder and copies into it. A failure
 * in the lookup or in the copy is rethrown as a ReportException.
 */
package com.bridelin.client.drive.gui.reporting;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.utils.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Collects application logs.
 */
public class LogCollector implements ReportCollector {

    private final static String OUTPUT_FOLDER_NAME = "logs";
    private final Service service;

    public LogCollector() {
        // Resolved once here, so every later collect call on this object uses the same service
        // instance.
        service = ServiceAdapterProvider.getInstance()
                .getServiceProvider().getService();
    }

    public void collect(String destination) throws ReportException {

        String logLocation = null;
        try {
            logLocation = service.getUsers().getCurrentUser().getSettings().getLogDirectory().getValue();
        } catch (ServiceException ex) {
            throw new ReportException("Cannot get log location", ex);
        }

        String outputFolder = FileUtils.appendPath(destination, OUTPUT_FOLDER_NAME);
        // The result of mkdir is not checked, so the copy is attempted whether or not the folder
        // was newly created.
        new File(outputFolder).mkdir();

        try {
            FileUtils.copyFolder(logLocation, outputFolder);
        } catch (IOException ex) {
            throw new ReportException("Copying log failed.", ex);
        }
    }

    public String getDescription() {
        return Resources.getString(StringId.lblReportCopyingLogs);
    }
}
