/*
 * Points both log4j and java.util.logging output at one log directory and logs runtime information
 * after a redirect. The directory lives in a static field, so the setter must run before the
 * no-argument redirect or the clear-and-reinitialise call uses it.
 */
package com.bridelin.client.drive.gui.logging;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.exception.XdngGuiException;

/**
 * Master class for handling redirecting and initialisation logs and special logs.
 * 
 */
public class MasterLogger {
    
  /**
   * Log directory taken from the user settings.
   */
  private static String userSettingsLogDirectory = null;

  /**
   * Gets {@link #userSettingsLogDirectory}.
   */
  public static String getUserSettingsLogDirectory() {
    return userSettingsLogDirectory;
  }

  /**
   * Sets {@link #userSettingsLogDirectory}.
   */
  public static void setUserSettingsLogDirectory(String userSettingsLogDirectory) {
    MasterLogger.userSettingsLogDirectory = userSettingsLogDirectory;
  }

    public static void redirectLogsToDirectory() {
        redirectLogsToDirectory(userSettingsLogDirectory);
    }

    public static void initialLogRedirect(){
        // Uses the default user log directory and always logs runtime information, whether or not
        // the file handlers were actually moved.
        StdLogManager.redirectFileHandlerToStandardLogDir(Constants.getDefaultUserLogDirectory(), false);
        Log4jManager.redirectLog4jLoggersToStandardLogDir(Constants.getDefaultUserLogDirectory());
        RuntimeInformation.log();
    }

    public static void clearAndReinitialiseLogsFromProperties()
            throws XdngGuiException {
        Log4jManager.clearAndReinitialiseLog4jLogs();
        StdLogManager.clearAndReinitialiseStdLogs(userSettingsLogDirectory);
    }

    private static void redirectLogsToDirectory(String dir) {
        boolean stdRedirected = false;

        // A null directory skips both redirects, so nothing is logged.
        if (dir != null) {
            Log4jManager.redirectLog4jLoggersToStandardLogDir(dir);
            // False when logging.properties cannot be read, no matching handler is listed, or the
            // target pattern is unchanged.
            stdRedirected = StdLogManager.redirectFileHandlerToStandardLogDir(dir, false);
        }
        if (stdRedirected) {
            RuntimeInformation.log();
        }
    }
}
