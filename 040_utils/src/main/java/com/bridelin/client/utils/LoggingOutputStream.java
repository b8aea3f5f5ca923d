package com.bridelin.client.utils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An OutputStream that collects the written bytes and logs them as one record on each flush.
 */
public class LoggingOutputStream extends OutputStream {

    private final Logger logger;
    private final Level level;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public LoggingOutputStream(Logger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public synchronized void write(int b) {
        buffer.write(b);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        buffer.write(b, off, len);
    }

    /**
     * Logs the buffered text without the trailing line separator and clears the buffer.
     */
    @Override
    public synchronized void flush() {
        if (buffer.size() == 0) {
            return;
        }
        String record = buffer.toString();
        buffer.reset();
        String separator = System.lineSeparator();
        if (record.endsWith(separator)) {
            record = record.substring(0, record.length() - separator.length());
        }
        logger.log(level, record);
    }
}
