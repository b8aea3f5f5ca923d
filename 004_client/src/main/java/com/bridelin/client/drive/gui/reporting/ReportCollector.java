package com.bridelin.client.drive.gui.reporting;

/**
 * This interface represents object which collects some info about client environment
 * and stores it to collection.
 */
interface ReportCollector {

    /**
     * Collects info and stores it to some collection in specific format.
     * @param destination destination directory path to which various info can be stored.
     * @throws ReportException
     */
    void collect(String destination) throws ReportException;

    /**
     * Gets collector description. String returned describes the way collector collects info,
     * ie. "Copying log".
     * If overriding class implements some visual progress indicator, it can use
     * returned string as some procedural details.
     * @return Collector description.
     */
    String getDescription();
}
