package com.bridelin.client.drive.gui.logging;

import com.bridelin.client.drive.gui.exception.XdngGuiException;
import com.bridelin.client.utils.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Provides static methods and behavior for redirecting and reinitialising std and
 * status monitor log through the {@link MasterLogger} class. Contains also all
 * necessary constatns for this purpose.
 * 
 */
public class StdLogManager {
    
  /**
   * Logger for this class.
   */
  private final static Logger logger = Logger.getLogger(StdLogManager.class.getName());

  /**
   * List of listeners that will be notified when {@link #logsReconfigured()} is invoked.
   */
  private final static List<LogReconfigurationListener> reconfigLosteners = new ArrayList<LogReconfigurationListener>(); 

  /**
   * Full path of the last redirected file handler log
   */
  private static String redirectedFileHandlerLogPath = null;

  /**
   * Full path of the last redirected status monitor file handler log
   */
  private static String redirectedStatusMonitorFileHandlerLogPath = null;
  /**
   * Default name pattern for the log file.
   */
  private final static String STANDARD_LOG_PATTERN = "xd%g-%u.log";
  /**
   * Default name pattern for the logs created by {@code StatusMonitorFileHandler}.
   */
  private final static String STATUS_MONITOR_PATTERN = "StatusMonitor.%g.log";
  /**
   * Name of the logging properties file.
   */
  private final static String LOGGING_PROPERTIES_FILE = "logging.properties";
  /**
   * Property name of the handlers list in logging properties.
   */
  private final static String STANDARD_HANDLERS_PROPERTY_NAME = "handlers";
  /**
   * Property name for status monitor handlers list in logging properties.
   */
  private final static String STATUS_MONITOR_HANDLERS_PROPERTY_NAME = "StatusMonitor.handlers";
  /**
   * Property name of the default fiel handler pattern in the logging properties.
   */
  private final static String STANDARD_PATTERN_PROPERTY_NAME = "java.util.logging.FileHandler.pattern";
  /**
   * Property name of the status monitor file handler pattern in the logging properties.
   */
  private final static String STATUS_MONITOR_PATTERN_PROPERTY_NAME = "com.bridelin.client.drive.gui.statusmonitor.StatusMonitorFileHandler.pattern";
  /**
   * Pattern of standard file handler. In the property file it is checked whether std file handler is present
   */
  private final static String STANDARD_FILE_HANDLER_PATTERN = ".*(\\s|,|\\A)java\\.util\\.logging\\.FileHandler(\\s|,|\\z).*";
  /**
   * Pattern of monitor handler.
   */
  private final static String STATUS_MONITOR_FILE_HANDLER_PATTERN = ".*(\\s|,|\\A)com\\.bridelin\\.client\\.drive\\.gui\\.statusmonitor\\.StatusMonitorFileHandler(\\s|,|\\z).*";

  /**
   * Adds an {@link LogReconfigurationListener} into {@link #reconfigLosteners} list.
   * 
   * @param listener listener to be added
   */
  public static void addListener(LogReconfigurationListener listener){
    // There is no duplicate check, so a listener added twice is notified twice.
    reconfigLosteners.add(listener);
  }

  /**
   * Removes an {@link LogReconfigurationListener} from {@link #reconfigLosteners} list.
   * 
   * @param listener listener to be removed
   */
  public static void removeListener(LogReconfigurationListener listener){
    // Removes only the first occurrence of the listener.
    reconfigLosteners.remove(listener);
  }

  /**
   * Redirects {@code FileHandler} and {@code StatusMonitorFileHandler} logging to standard log location. It follows the patterns
   * {@link #STANDARD_LOG_PATTERN} and {@link #STATUS_MONITOR_PATTERN}. Reads properties from {@value #LOGGING_PROPERTIES_FILE}.
   *
   * @param logDirectoryPath path to directory, where logs should be redirected to
   * @param forceRedirect if {@code true}, forces redirection even if the target log path is the same as the current one 
   *
   * @return true if file logging redirected, else false
   */
  public static boolean redirectFileHandlerToStandardLogDir(String logDirectoryPath, boolean forceRedirect) {
    Properties logProp = null;
    boolean redirected = false;
    
    // The relative file name is resolved against the working directory. If the file is missing or
    // unreadable, null is returned and nothing is redirected.
    logProp = readLoggingPropertiesFromFile(LOGGING_PROPERTIES_FILE);

    if (logProp != null) {
        File logDirectory = new File(logDirectoryPath);
        if(!logDirectory.exists()){
            logDirectory.mkdirs();
        }

        String logPath = logDirectory.getPath();
        // FileHandler expands %g to the generation number and %u to the unique number, so the
        // first file in the directory is "xd0-0.log".
        String standardRedirectPattern = FileUtils.appendPath(logPath, STANDARD_LOG_PATTERN);
        String statusMonitorRedirectPattern = FileUtils.appendPath(logPath, STATUS_MONITOR_PATTERN);

        // note that we must use the bitwise or operator and not logical or operator!
        // there would be a chance that the second call would not be executed if first call had return value true 
        boolean redirectHandlers = setPatternForHandler(logProp, STATUS_MONITOR_HANDLERS_PROPERTY_NAME, 
                STATUS_MONITOR_FILE_HANDLER_PATTERN, 
                redirectedStatusMonitorFileHandlerLogPath, 
                statusMonitorRedirectPattern, STATUS_MONITOR_PATTERN_PROPERTY_NAME, forceRedirect)
            
             | setPatternForHandler(logProp, STANDARD_HANDLERS_PROPERTY_NAME, 
                STANDARD_FILE_HANDLER_PATTERN, 
                redirectedFileHandlerLogPath, 
                standardRedirectPattern, STANDARD_PATTERN_PROPERTY_NAME, forceRedirect);
        
        // The remembered paths are updated only after readConfiguration succeeds, so a failed
        // attempt is retried on the next call, even with the same directory.
        if (redirectHandlers) {
            if(reinitialiseLogsFromProperties(logProp)){
                redirectedFileHandlerLogPath = standardRedirectPattern;
                redirectedStatusMonitorFileHandlerLogPath = statusMonitorRedirectPattern;
                redirected = true;
            }
        }
    }
    return redirected;
  }

  /**
   * Clears and reinitializes standard logs. Reinitialization is done with {@link #restoreStdLogs(String)}. 
   * The path of the log folder is passed as a parameter.
   * 
   * @param logDir path of logs to be redirected. 
   * @throws XdngGuiException if logs cannot be deleted.
   */
  public static void clearAndReinitialiseStdLogs(String logDir) throws XdngGuiException {
    // reset closes and removes every handler, releasing the log files so that deleteStdLogs can
    // remove them. The steps must run as reset, delete, restore.
    LogManager.getLogManager().reset();

    deleteStdLogs(logDir);
    // The stored paths already equal logDir at this point, so restoreStdLogs must force the
    // redirect. Otherwise setPatternForHandler returns false and the handlers removed by reset are
    // never recreated.
    restoreStdLogs(logDir);

    RuntimeInformation.log();
  }

  /**
   * Sets the value of the patternPropertyName key to newPattern if the handler is
   * configured and the new pattern differs from the old one (or redirection is forced).
   *
   * @param logProperties
   *            properties objects form which logging configuration is read
   *            and where is stored
   * @param handlersPropertyName
   *            name of the property containing names of the handlers
   * @param handlerPattern
   *            regex pattern of property value for determining if the property value is handler of interes
   * @param oldPattern
   *            pattern used to redirect log file - that is the pattern to find
   *            in which log names are produced.
   * @param newPattern
   *            new pattern of file handler (from User Settings Path)
   * @param patternPropertyName
   *            property name of log pattern 
   * @param forceRedirect if {@code true}, forces redirection even if the target log path is the same as the current one
   *            
   * @return true if pattern is set, else false
   */
  private static boolean setPatternForHandler(Properties logProperties, String handlersPropertyName, String handlerPattern, String oldPattern, String newPattern, String patternPropertyName, boolean forceRedirect) {
    boolean result = false;
    String handlers = logProperties.getProperty(handlersPropertyName);
    // The handler class must appear as a whole entry bounded by whitespace, a comma or the string
    // ends. "a.B, java.util.logging.FileHandler" matches; "java.util.logging.FileHandlerX" does
    // not.
    if (handlers != null && handlers.matches(handlerPattern)) {
      // oldPattern is null before the first successful redirect, so the first call always sets the
      // pattern.
      if (!newPattern.equals(oldPattern) || forceRedirect) {
        logProperties.setProperty(patternPropertyName, newPattern);
        result = true;
      }
    }
    return result;
  }

  /**
   * Reconfigures the {@link LogManager} with {@code properties}
   * content.
   *
   *
   * @param properties
   *            which contains new configuration
   * @return return true if successful - that is if no {@link IOException} is thrown in
   */
  private static boolean reinitialiseLogsFromProperties(Properties properties) {
    boolean success = false;
    ByteArrayOutputStream propertiesOutputStream = null;
    InputStream propertiesInputStream = null;

    try {
      propertiesOutputStream = new ByteArrayOutputStream();
      //write content of Properties to outputstream
      properties.store(propertiesOutputStream, "");
      //prepare inputstream from outputstream - this is how we can read properties into LogManager
      propertiesInputStream = new ByteArrayInputStream(propertiesOutputStream.toByteArray());

      // readConfiguration resets the LogManager before applying the stream, so handlers added in
      // code are dropped and only the configured ones are recreated.
      LogManager.getLogManager().readConfiguration(propertiesInputStream);
      //request listeners to update locations of logs
      logsReconfigured();

      // Listeners run before success is set, so a RuntimeException from a listener propagates and
      // the new paths are not remembered.
      success = true;
    } catch (IOException ex) {
        logger.log(Level.SEVERE, "Cannot use logging propertie from Properties object", ex);
    } finally {
        try {
            if (propertiesInputStream != null) {
                propertiesInputStream.close();
            }
            if (propertiesOutputStream != null) {
                propertiesOutputStream.close();
            }
        } catch (IOException ex) {
            logger.log(Level.SEVERE, "Cannot use logging propertie from Properties object", ex);
        }
    }
    return success;
  }

  /**
   * Reads logging properties from file and returns them in a {@link Properties}
   * object.
   *
   *
   * @param logPropertyFileName
   *            name of property file containing logging configuration
   * @return {@link Properties} object containing properties read from file, if
   *         any error occurs, returns null
   */
  private static Properties readLoggingPropertiesFromFile(String logPropertyFileName) {
    FileInputStream fis = null;
    Properties result = null;

    try {
      fis = new FileInputStream(logPropertyFileName);
      // The Properties object is created only after the file opens, so a missing file yields null
      // rather than an empty object.
      result = new Properties();
      result.load(fis);
    } catch (IOException ex) {
        logger.log(Level.SEVERE, String.format("Cannot load logging properties file: %s", logPropertyFileName), ex);
    } finally {
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException ex) {
                logger.log(Level.SEVERE, String.format("Cannot close logging property file: %s", logPropertyFileName), ex);
            }
        }
    }
    return result;
  }

  /**
   * Reinitializes standard logging from {@value #LOGGING_PROPERTIES_FILE} and redirects {@code stderr}
   * and {@code stdout}.
   *
   * @param logDir path of the folder in which logs are redirected.
   * @throws XdngGuiException if redirection of standard error and output cannot be done
   * 
   * @see Utils#redirectStdErrOut()
   */
  private static void restoreStdLogs(String logDir) throws XdngGuiException {
      // force redirect to restore handlers
      redirectFileHandlerToStandardLogDir(logDir, true);

      try {
          // The streams are redirected only after the handlers are restored.
          Utils.redirectStdErrOut();
      } catch (IOException ex) {
          throw new XdngGuiException(ex);
      }
  }

  /** Deletes log files found in the given folder.
   *
   * @param logDir path in which log files will be deleted.
   * @throws XdngGuiException if file cannot be deleted
   */
  private static void deleteStdLogs(String logDir) throws XdngGuiException {
    // Only files directly in logDir are checked; subdirectories are not searched.
    File[] files = new File(logDir).listFiles();
    if (files == null) {
        return;
    }
    
    for (File file : files) {
        if (Utils.isLogFile(file)) {
            try {
                // The boolean result is ignored, so a file that cannot be deleted stays without
                // error. A SecurityException stops the loop and propagates before restoreStdLogs
                // runs.
                file.delete();
            } catch (SecurityException e) {
                throw new XdngGuiException(e);
            }
        }
      }
  }

  /**
   * Notifies all registered listeners that the logging configuration was reloaded.
   */
  private static void logsReconfigured(){
    // Listeners are called synchronously, on the thread that reloaded the configuration.
    for(LogReconfigurationListener lrl : reconfigLosteners){
        lrl.logsReconfigured();
    }
  }
}
