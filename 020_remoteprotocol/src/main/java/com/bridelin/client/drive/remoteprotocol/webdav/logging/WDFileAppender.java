package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import com.bridelin.client.utils.FileUtils;

import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.spi.LoggingEvent;

/**
 * RollingFileAppender modified to flush data after each appended event.
 */
public class WDFileAppender extends RollingFileAppender implements FlushableAppender {
    public WDFileAppender() {
        super();
    }

    /**
     * Decorate Appender by setting fields on decorator to values from parent.
     * @param fileName Log file name used by appender
     * @param param Appender used as parent
     */
    public WDFileAppender(String fileName, WDFileAppender param) {
        // Settings are copied from the pattern; its file name serves only as the base for the name
        // built from fileName below.
        if (param != null) {
            setFile(param.getFile());
            setBufferSize(param.getBufferSize());
            setBufferedIO(param.getBufferedIO());
            setEncoding(param.getEncoding());
            setErrorHandler(param.getErrorHandler());
            // Always immediate flush, whatever the pattern uses.
            setImmediateFlush(true);
            setLayout(param.getLayout());
            setMaxBackupIndex(param.getMaxBackupIndex());
            setMaximumFileSize(param.getMaximumFileSize());
            setThreshold(param.getThreshold());
        } else {
            // Without a pattern only a layout is set; other options keep RollingFileAppender
            // defaults.
            setLayout(new SimpleLayout());
        }
        setLogFile(fileName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void append(LoggingEvent event) {
        super.append(event);
        // Flush after every event so the file is current even when buffered IO is on.
        flush();
    }

    /**
     * {@inheritDoc}
     */
    public void flush() {
        // qw stays null until a file has been opened.
        if (qw != null) {
            qw.flush();
        }
    }

    /**
     * Can be used to close file from outside appender.
     */
    public void closeFile() {
        // This override only widens access so callers outside the appender can close the file.
        super.closeFile();
    }

    /**
     * Change log4j configuration to set log file to given name.
     * @param fileName Name of file without path and extension - this method try to locate
     *        dir with log files from user.logDirectory property, if such property is
     *        not available - it uses the existing log file name up to and including its
     *        last '_', followed by the given name and ".log".
     */
    private void setLogFile(String fileName) {

        String logDir = System.getProperty("user.logDirectory");
        String file = "";

        // With user.logDirectory set and name "req_0", the file is req_0.log in the httplog folder
        // under that directory.
        if (logDir != null && logDir.length() > 0) {
            file = FileUtils.appendPath(logDir,"httplog");
            file = FileUtils.appendPath(file, fileName + ".log");
        } else if (getFile() != null) {
            // From "logs/http_main.log" and "req_0" this gives "logs/http_req_0.log"; with no '_'
            // the prefix is empty, giving "req_0.log".
            file = getFile().substring(0, getFile().lastIndexOf('_')+1);
            if (fileName != null) {
                file = file + fileName;
            }
            file = file + ".log";
        }
        // Open when no file is open yet or the name changes; activateOptions opens the file set above.
        if (qw == null || getFile() == null || !getFile().equals(file)) {
            setFile(file);
            activateOptions();
        }
    }


}
