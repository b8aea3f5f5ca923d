package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.log4j.Logger;

/**
 * Wrap orginal logger to be able to perform operations on its appenders.
 */
public class WDLogger implements Comparable<WDLogger>{
    private Logger log = null;
    private final int id;

    private AtomicBoolean available = new AtomicBoolean(true);

    /**
     * Child loggers named "http-communication.<name>" also send events to this logger's appenders
     * through log4j additivity.
     */
    private static Logger defaultLogger = Logger.getLogger("http-communication");
    /**
     * Must stay declared above the static block: its null initializer runs in textual order and
     * would otherwise clear the value set there.
     */
    private static WDFileAppender patternAppender = null;

    public WDLogger(String logName, int id) {
        this.id = id;
        log = Logger.getLogger("http-communication." + logName);
        // log4j returns the same Logger for a reused name, so old appenders are dropped before the
        // new one is added to avoid duplicate output.
        log.removeAllAppenders();
        setAppendersForWebDav(logName);
    }

    static {
        // read additional appenders only once
        Enumeration en = defaultLogger.getAllAppenders();
        if (en.hasMoreElements()) {
            Object o;
            while (en.hasMoreElements()) {
                o = en.nextElement();
                // the first WDFileAppender of the default logger
                // becomes the pattern for all other http loggers
                if (o instanceof WDFileAppender) {
                    patternAppender = (WDFileAppender) o;
                    // Removed from the parent so child loggers' events are not also written to the
                    // pattern's own file through additivity.
                    defaultLogger.removeAppender(patternAppender.getName());
                    break;
                }
            }
        }
    }

    /**
     * If patternAppender is not null, then the new appender is created with the same
     * parameters as the patternAppender and appended to current log. Otherwise the
     * appender is created with default parameters. The file name in any case is given
     * as parameter.
     * @param fileName Name of the file appender will be used for.
     */
    private void setAppendersForWebDav(String fileName) {
        if (patternAppender != null) {

            // a threshold other than DEBUG is added to the file name
            if (patternAppender.getThreshold() != null && patternAppender.getThreshold().toInt() != 10000) {
                // For example, name "req_0" with a WARN threshold gets a file named from
                // "req_0_WARN".
                log.addAppender(new WDFileAppender(fileName + "_" + patternAppender.getThreshold().toString(), patternAppender));
            } else {
                log.addAppender(new WDFileAppender(fileName, patternAppender));
            }
        } else {
            log.addAppender(new WDFileAppender(fileName, null));
        }
    }

    /**
     * Informs whether current logger is available or not.
     *
     * @return True, informs that current logger may be taken for further use, otherwise false
     */
    public boolean isAvailable() {
        return available.get();
    }

    /**
     * Marks current logger as available or not.
     *
     * @param newAvailable True when current logger may be taken for further use,
     *        otherwise false
     */
    public void setAvailable(boolean newAvailable) {
        available.set(newAvailable);
    }

    /**
     * Loggers are ordered by their id.
     */
    public int compareTo(WDLogger o) {
        // Pool ids are non-negative counter values, so the difference keeps the right sign.
        return getId() - o.getId();
    }

    /**
     * @return Logger's instance unique id.
     */
    public int getId() {
        return id;
    }

    public Logger getLog() {
        return log;
    }

    /**
     * Call flush on every Appender connected to this logger if any exists.
     */
    public void flush() {
        // Only WDFileAppender instances are flushed; other appenders are skipped.
        Enumeration en = log.getAllAppenders();
        Object o;
        if (en.hasMoreElements()) {
            while (en.hasMoreElements()) {
                o = en.nextElement();
                if (o instanceof WDFileAppender) {
                    WDFileAppender orig = (WDFileAppender) o;
                    orig.flush();
                }
            }
        }
    }

}
