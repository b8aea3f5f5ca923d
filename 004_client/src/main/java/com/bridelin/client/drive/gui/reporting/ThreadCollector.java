/*
 * Writes a dump of every live JVM thread, including locked monitors and synchronizers, to a UTF-8
 * text file in the report destination folder, and gives a localized description of this collecting
 * step.
 */
package com.bridelin.client.drive.gui.reporting;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.utils.FileUtils;
import com.bridelin.client.utils.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;

/**
 * Collector of thread information
 */
public class ThreadCollector implements ReportCollector
{
    private static final String OUTPUT_FILE_NAME = "ThreadInfo.txt";
    private static final String OUTPUT_ENCODING = "UTF-8";

    //
    //Public methods

    @Override
    public void collect(String destination) throws ReportException
    {
        PrintWriter writer = null;
        try
        { writer = new PrintWriter(FileUtils.appendPath(destination, OUTPUT_FILE_NAME), OUTPUT_ENCODING); }
        catch (IOException ex)
        { throw new ReportException("Creating "+OUTPUT_FILE_NAME+" failed.", ex); } //TODO: Localize?
        
        // Both flags ask for lock details (held monitors and ownable synchronizers); the JVM
        // throws UnsupportedOperationException if it cannot supply them.
        ThreadInfo[] infos = ManagementFactory.getThreadMXBean().dumpAllThreads(true, true);
        for(ThreadInfo info : infos)
        {
            writer.println(info.toString());
            // Each thread's text is followed by an extra line break, so dumps are separated by a
            // blank line.
            writer.println(StringUtils.EOL);
        }
        
        // PrintWriter hides write failures instead of throwing. Only checkError reports them,
        // after close has flushed, so a failed write surfaces here as ReportException.
        writer.close();
        if (writer.checkError())
        { throw new ReportException("Writing "+OUTPUT_FILE_NAME+" failed.", new IOException("Write error")); } //TODO: Localize?
    }

    @Override
    public String getDescription()
    {
        return Resources.getString(Resources.StringId.lblReportCollectingThreads);
    }
}
