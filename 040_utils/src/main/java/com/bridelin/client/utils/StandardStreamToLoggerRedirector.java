package com.bridelin.client.utils;

import java.io.PrintStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class that can be used for redirect standard output stream to a Logger object.
 *
 *
 */
public class StandardStreamToLoggerRedirector {

    /**
     * Redirect stderr to the Logger object.
     * @param level the log level for logger
     */
    public static void redirectStderr(Level level) {
        LoggingOutputStream loggingOutputStream
                = new LoggingOutputStream(Logger.getLogger("stderr"), level);
        // With autoflush on, each println is passed on to the logger right away instead of waiting
        // in a buffer.
        PrintStream printStream = new PrintStream(loggingOutputStream, true);
        // Replaces System.err for the whole JVM. Code that saved the old stream keeps writing to
        // it.
        System.setErr(printStream);
    }

    /**
     * Redirect stdout to the Logger object.
     * @param level the log level for logger
     */
    public static void redirectStdout(Level level) {
        LoggingOutputStream loggingOutputStream
                = new LoggingOutputStream(Logger.getLogger("stdout"), level);
        PrintStream printStream = new PrintStream(loggingOutputStream, true);
        System.setOut(printStream);
    }

    /**
     * Redirect stderr and stdout to the loggers "stderr" and "stdout".
     * @param errLevel the log level for stderr
     * @param outLevel the log level for stdout
     */
    public static void redirectErrAndOutToFile(Level errLevel, Level outLevel) {
        redirectStderr(errLevel);
        redirectStdout(outLevel);
    }
}
