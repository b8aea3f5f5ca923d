package com.bridelin.client.drive.remoteprotocol.webdav.logging;

import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Pool of loggers. A new logger is created and added to the pool whenever
 * no available logger is left.
 */
public class LoggerPool {
    /**
     * Makes scan-and-claim one step, so two threads never take the same free logger.
     */
    private final Object lock = new Object();
    private Log logger = LogFactory.getLog(LoggerPool.class);

    private AtomicInteger instancesCount;
    private String baseName = "";

    /**
     * Ordered by WDLogger id, so the oldest free logger is reused first. Ids must be unique or
     * TreeSet.add drops the new logger.
     */
    private SortedSet<WDLogger> pool;

    public LoggerPool(String baseName) {
        instancesCount = new AtomicInteger(0);
        this.baseName = baseName;
        pool = new TreeSet<WDLogger>();
    }

    /**
     * @return Logger Available logger, or logger newly created with name provided
     * to constructor + "_" + current pool size. The returned logger is marked as not available.
     */
    public WDLogger getAvailableLogger() {
        synchronized (lock) {
            for (WDLogger wDLogger : pool) {
                if (wDLogger.isAvailable()) {
                    wDLogger.setAvailable(false);
                    return wDLogger;
                }
            }
            // The pool never shrinks, so its size gives the next suffix: base "req" with two
            // loggers yields "req_2".
            WDLogger newLog = new WDLogger(baseName + "_" + pool.size(), instancesCount.getAndIncrement());
            pool.add(newLog);

            newLog.setAvailable(false);
            return newLog;
        }
    }

    /**
     * Return used logger to pool by marking it as available.
     * @param log Logger which has finished print logs and will not be used anymore.
     */
    public void returnLoggerToPool(WDLogger log) {
        synchronized (lock) {
            // Only the flag is reset; the logger stays in the pool and keeps its file.
            log.setAvailable(true);
        }
    }
}
