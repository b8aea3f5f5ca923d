package com.bridelin.client.drive.gui.logging;

import com.bridelin.client.utils.StandardStreamToLoggerRedirector;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

/**
 * Helper class containing shared utils used in logging.
 * 
 */
public class Utils {

  /**
   * Extension for all log files in Xdrive client.
   */
  private final static String LOG_FILE_EXTENSION_REGEX = "(.)+\\.log(\\.[0-9]+)?";

  /**
   * Checks whether the file is regular file and its name matches {@link #LOG_FILE_EXTENSION_REGEX}.
   *
   * @param file
   *            file to cheking
   * @return true if file is regular file ans its name matches {@link #LOG_FILE_EXTENSION_REGEX}.
   */
  public static boolean isLogFile(File file) {
    // The name is lowercased first, so "XD0-0.LOG" counts. "app.log" and "app.log.3" match;
    // "app.log.lck", "app.log.old" and ".log" do not.
    return file.isFile() && file.getName().toLowerCase().matches(LOG_FILE_EXTENSION_REGEX);
  }

  /**
   * Redirects standard error and standard output to the log, at levels WARNING and INFO.
   *
   * @throws IOException if this logger cannot be created
   */
  public static void redirectStdErrOut() throws IOException{
    // Standard error goes to the log at WARNING and standard output at INFO.
    StandardStreamToLoggerRedirector.redirectErrAndOutToFile(Level.WARNING, Level.INFO);
  }
}
