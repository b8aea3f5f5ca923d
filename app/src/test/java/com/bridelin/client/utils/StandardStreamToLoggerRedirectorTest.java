/*
 * Checks that after redirectStderr, each line printed to System.err becomes exactly one LogRecord
 * on the "stderr" logger, at the level passed in and with the line text as its message. A
 * capturing Handler collects the records. restore puts back the original System.err, removes the
 * handler and turns parent forwarding back on, so later tests see the normal setup.
 */
package com.bridelin.client.utils;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;

class StandardStreamToLoggerRedirectorTest {

    /**
     * Captured when the test instance is created, before the test replaces System.err.
     */
    private final PrintStream originalErr = System.err;
    private final Logger stderr = Logger.getLogger("stderr");
    private final List<LogRecord> records = new ArrayList<>();
    private final Handler handler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            records.add(record);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @AfterEach
    void restore() {
        System.setErr(originalErr);
        stderr.removeHandler(handler);
        stderr.setUseParentHandlers(true);
    }

    @Test
    void eachStderrLineIsOneRecordOnTheStderrLogger() {
        // The console handler writes to System.err, which would feed the record back in.
        stderr.setUseParentHandlers(false);
        // Added before the redirect, so no record published after it can be missed.
        stderr.addHandler(handler);
        StandardStreamToLoggerRedirector.redirectStderr(Level.WARNING);

        System.err.println("x");

        // One println gives one record: the line break does not produce a second, empty record.
        assertEquals(1, records.size());
        assertEquals(Level.WARNING, records.get(0).getLevel());
        assertEquals("x", records.get(0).getMessage());
    }
}
