package com.bridelin.client.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for common functions for working with files and directories.
 */
public class FileUtils {

    private static Logger logger;

    static {
        logger = Logger.getLogger(FileUtils.class.getName());
    }

    /**
     * Deletes a directory including its content
     *
     * @param path The directory to delete
     * @return Boolean value if the action was successfull or not
     */
    public static boolean deleteDirectoryIncludingContent(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            // listFiles() returns null when path is not a directory
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectoryIncludingContent(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }
        return (path.delete());
    }

    /**
     *
     * @param path path to add "pathToAdd" relative to
     * @param pathToAdd
     * @return path with inserted "pathToAdd" relative to "path"
     */
    public static String appendPath(String path, String pathToAdd) {
        String element1 = path;
        if (element1.endsWith("\\")
                || element1.endsWith("/")) {
            element1 = path.substring(0, path.length() - 1);
        }
        String element2 = pathToAdd;
        if (element2.startsWith("\\")
                || element2.startsWith("/")) {
            element2 = pathToAdd.substring(1, pathToAdd.length());
        }
        return (element1 + File.separator + element2);
    }

    /**
     * Method that copies data from one file to another use 2MB buffer
     *
     * @param sourceFilename path to file from witch to copy
     * @param destFilename path to file to witch to copy
     * @throws IOException is throw when copy fail
     */
    public static void copyFile(String sourceFilename, String destFilename) throws IOException {
        long timeOfStart = System.currentTimeMillis();

        FileInputStream inStm = null;
        FileOutputStream outStm = null;

        int len;
        try {
            inStm = new FileInputStream(sourceFilename);
            // The destination is created or truncated before anything is read.
            outStm = new FileOutputStream(destFilename);

            // Read only for the log line. It is logged in whole kilobytes, so 1536 bytes shows as
            // 1 Kb.
            long fileSize = new File(sourceFilename).length();

            byte[] buf = new byte[1024 * 1024 * 2];  // 2MB buffer
            while ((len = inStm.read(buf)) > 0) {
                outStm.write(buf, 0, len);
            }
            if (logger.isLoggable(Level.INFO)) {
                logger.info("FileUtils.copyFile: "
                        + sourceFilename + " >>>> " + destFilename + ". "
                        + String.valueOf(fileSize / 1024) + " Kb, "
                        + String.valueOf(System.currentTimeMillis() - timeOfStart) + " ms.");
            }
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close. Close errors are logged, not thrown.
            try {
                if (inStm != null) {
                    inStm.close();
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
            try {
                if (outStm != null) {
                    outStm.close();
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }
}
