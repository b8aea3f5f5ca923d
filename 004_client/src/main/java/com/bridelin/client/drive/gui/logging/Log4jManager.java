package com.bridelin.client.drive.gui.logging;

import com.bridelin.client.drive.remoteprotocol.webdav.logging.WDFileAppender;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.log4j.Appender;
import org.apache.log4j.LogManager;

/**
 * Provides functions for redirecting and reinitialises log4j logging logging.
 * 
 */
public class Log4jManager {

    /**
     * {@link Logger} for this class.
     */
    private final static Logger logger = Logger.getLogger(Log4jManager.class
            .getName());

    /**
     * Sets the log directory for log4j loggers through the
     * {@code user.logDirectory} system property.
     * 
     * @param logDirectoryPath
     *            path to directory, where logs should be redirected to
     */
    public static void redirectLog4jLoggersToStandardLogDir(String logDirectoryPath) {
        // Appenders that are already open keep their current file. Only log4j configuration that
        // refers to ${user.logDirectory} and is read after this call picks up the new value.
        System.setProperty("user.logDirectory", logDirectoryPath);
    }

    /**
     * Clears and reinitializes existing log4j logs found in the directories
     * of the current log4j file appenders. Note that it involves
     * taking some measures to prevent locking and overwriting of the log files
     */
    public static void clearAndReinitialiseLog4jLogs() {
        // set cannot contain duplicates
        // we need to collect all log file directories so that we can delete remaining logs
        Set<File> dirsToClear = new HashSet<File>();
        // set of the files name of which have been already returned by File.delete()
        Set<File> alreadyDeletedFiles = new HashSet<File>();
        
        // The order matters: this step fills dirsToClear and alreadyDeletedFiles, which the next
        // step reads. If the steps were swapped, no directory would be swept.
        deleteLog4jLogs(dirsToClear, alreadyDeletedFiles);
        deleteLog4jRemainingLogs(dirsToClear, alreadyDeletedFiles);
    }

    /**
     * Clears and reinitialises Log4j logs. Finds all appenders that
     * are Log4j {@link WDFileAppender}s.
     * 
     * @param dirsToClear set collecting all directories containing current Log4j log files  which should be deleted
     * @param alreadyDeletedFiles set of the file names of the files which have been already deleted
     */
    private static void deleteLog4jLogs(Set<File> dirsToClear, Set<File> alreadyDeletedFiles) {
        // getCurrentLoggers does not include the root logger, so appenders attached only to the
        // root are not reset here.
        Enumeration loggers = LogManager.getCurrentLoggers();
        while (loggers != null && loggers.hasMoreElements()) {
            org.apache.log4j.Logger tempLogger = (org.apache.log4j.Logger) loggers.nextElement();
            Enumeration e = tempLogger.getAllAppenders();
            while (e != null && e.hasMoreElements()) {
                Appender app = (Appender) e.nextElement();
      
                // An appender attached to several loggers is visited once per logger. On later
                // visits alreadyDeletedFiles stops the freshly reopened file from being deleted.
                if (app instanceof WDFileAppender) {
                    WDFileAppender wdapp = (WDFileAppender) app;
                    resetWDAppender(wdapp, dirsToClear, alreadyDeletedFiles);
                }
            }
        }
    }

    
    /**
     * Method for reinitializing {@link WDFileAppender}. If it has open file,
     * this file is obtained and {@link WDFileAppender#closeFile()} is called and
     * then log files is deleted. {@link WDFileAppender#setFile(String, boolean, boolean, int)} 
     * then reopens new log with the same name.
     * 
     * @param wdapp appender to reset
     * @param dirsToClear set collecting all directories containing current Log4j log files which should be deleted
     * @param deletedFiles set of the file names of the files which have been already deleted
     */
    private static void resetWDAppender(WDFileAppender wdapp, Set dirsToClear, 
            Set<File> deletedFiles ) {
        String fileName = wdapp.getFile();
        if (fileName != null) {
            // The buffer size is read before closing so that the reopened file keeps the same
            // buffering.
            int bufferSize = wdapp.getBufferSize();
            // The file is closed before deletion, because an open handle can prevent deletion on
            // some platforms.
            wdapp.closeFile();
            File f = new File(fileName);
            File parent = f.getParentFile();
            
            // parent is null for a file name without a directory part
            if(parent != null){
                dirsToClear.add(parent);
            }
                        
            try {
                // A second delete of the same path would remove the file that the first visit has
                // just reopened.
                if(!deletedFiles.contains(f)){
                    // If delete returns false, f is not added to the set, so the sweep in
                    // deleteLog4jRemainingLogs still considers it.
                    if(f.delete()){
                        deletedFiles.add(f);
                    }
                }
            } catch (SecurityException ex) {
                logger.log(Level.SEVERE, String.format("Log file \"%s\" could not be deleted", fileName), ex);
            }
            try {
                // This reopens the same path, reusing the buffer size saved above.
                wdapp.setFile(fileName, true, true, bufferSize);
            } catch (IOException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * After clearing existing logs using {@link WDFileAppender#closeFile()} we need delete
     * remaining log files. Files in folders collected by {@link #deleteLog4jLogs(Set, Set)}
     * are checked and deleted.
     * 
     * @param dirsToClear set collecting all directories containing current Log4j log files which should be deleted
     * @param deletedFiles set of the file names of the files which have been already deleted
     * 
     */
    private static void deleteLog4jRemainingLogs(Set<File> dirsToClear, Set<File> deletedFiles) {
        for (File dir : dirsToClear) {
            // Only files directly inside the directory are checked. Rotated siblings such as
            // "app.log.1" match Utils.isLogFile and are removed here.
            File[] files = dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                // set is checked to avoid second call to delete with equal path
                // this removes problems with handle on deleted file
                if(!deletedFiles.contains(file) && Utils.isLogFile(file)){
                    file.delete();
                }
            }
        }
    }
}
