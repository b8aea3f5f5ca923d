package com.bridelin.client.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File utilities.
 *
 */
public class FileUtils {

    private static Logger logger = Logger.getLogger(FileUtils.class.getName());

    /**
     * Deletes the given path including all its content.
     *
     * @param path
     * @return true if succeeded, false otherwise
     *
     */
    public static boolean deleteDirectoryIncludingContent(File path) {

        // Children go first because a directory can only be deleted once it is empty. A missing
        // path skips straight to path.delete(), which then returns false.
        if (path.exists()) {
            File[] files = path.listFiles();

            for (int i = 0; files != null && i < files.length; i++) {

                if (files[i].isDirectory()) {
                    deleteDirectoryIncludingContent(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        // The result reflects only this last delete, so a child that could not be removed makes it
        // false.
        return (path.delete());
    }

    /**
     * Appends a directory path to a path. Note that the systems path separator
     * (backslash, slash) is automatically added, if omitted.
     *
     * @param path
     * @param pathToAdd
     * @return the appended path
     */
    public static String appendPath(String path, String pathToAdd) {

        // At most one trailing and one leading separator are stripped. For example, "C:\\a\\" and
        // "/b" give "C:\\a" + File.separator + "b". A null argument throws NullPointerException.
        String basePath = path;
        // remove a path separator at the end of the file name if necessary
        if (basePath.endsWith("\\") || basePath.endsWith("/")) {
            basePath = path.substring(0, path.length() - 1);
        }

        String relativePath = pathToAdd;
        // remove a path separator at the beginning of the file name if necessary
        if (relativePath.startsWith("\\") || relativePath.startsWith("/")) {
            relativePath = pathToAdd.substring(1, pathToAdd.length());
        }

        return basePath + File.separator + relativePath;
    }

    /**
     * Copies one local file to another.
     *
     * @param sourceFilename source file
     * @param destFilename target file
     * @throws java.io.IOException
     *
     */
    public static void copyFile(String sourceFilename, String destFilename) throws IOException {

        long timeOfStart = System.currentTimeMillis();

        FileChannel srcChannel = null;
        FileChannel dstChannel = null;


        // Open the source and target files
        try {
            // If opening the destination throws, the finally block still closes the source
            // channel.
            srcChannel = new FileInputStream(sourceFilename).getChannel();
            // FileOutputStream truncates an existing destination file.
            dstChannel = new FileOutputStream(destFilename).getChannel();

            // Calculate how many bytes to transfer in a loop
            long bytesTransferred = 0;
            // The size is read once, so bytes appended to the source later are not copied.
            long bytesToTransfer = srcChannel.size();

            // transfer in blocks of 16 MB
            long blockSize = 16 * 1024 * 1024;

            // Starts above zero so the loop runs at least once.
            long bytesReadNow = 1L;
           

            // stop when nothing more could be transferred or everything has been copied
            while (bytesReadNow > 0L && bytesTransferred < bytesToTransfer) {
                // Transfer data from the source file to the target file
                bytesReadNow =  dstChannel.transferFrom(srcChannel,bytesTransferred,blockSize);
                // A 40 MB file takes three passes of 16, 16 and 8 MB. A pass that returns 0 ends
                // the loop early.
                bytesTransferred += bytesReadNow;
            }
            
            // A source that shrank during the copy, or a stalled transfer, ends here instead of
            // leaving a short file unnoticed.
            if (bytesTransferred != bytesToTransfer) {
                logger.log(Level.SEVERE, "Failed to copy the file src: {0}({1} bytes) dst:{2} ({3} bytes)", new Object[]{sourceFilename, bytesToTransfer, destFilename, bytesTransferred});

                throw new IOException("File copying failed.");
            }



            if (logger.isLoggable(Level.INFO)) {
                logger.info("FileUtils.copyFile: " + sourceFilename + " >>>> " + destFilename + ". " + (System.currentTimeMillis() - timeOfStart) + " ms.");
            }

        } finally {
            // Close all channels


            try {
                if (srcChannel != null) {
                    srcChannel.close();
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }

            // Each close has its own try, so a failing source close still closes the destination.
            // Close errors are only logged.
            try {
                if (dstChannel != null) {
                    dstChannel.close();
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, e.getMessage(), e);
            }

        }

    }

    /**
     * Copies a directory including all its content to anpther location. If the
     * target directory/directories do not exist they will be created.
     *
     * @param source
     * @param destination
     * @throws IOException
     */
    public static void copyFolder(String source, String destination) throws IOException {

        File sourceFolder = new File(source);
        File destFolder = new File(destination);


        if (!sourceFolder.exists()) {
            throw new FileNotFoundException(String.format("Folder %s not existis", source));
        }

        // An existing destination is reused and files already in it are overwritten.
        if (!destFolder.exists()) {
            if (!destFolder.mkdirs()) {
                throw new IOException(String.format("Creating folder %s failed", destination));
            }
        }

        String targetPath = null;
        for (File item : sourceFolder.listFiles()) {

            targetPath = FileUtils.appendPath(destination, item.getName());

            if (item.isDirectory()) {
                copyFolder(item.getPath(), targetPath);

            } else if (item.isFile()) {
                copyFile(item.getPath(), targetPath);
            } else {
                // Reached by entries that are neither file nor directory, for example one removed
                // after listing.
                throw new UnsupportedOperationException("item cannot be copied");
            }
        }


    }

    public static String getContentType(String fileName) {
        //reduce the name to a dummy base name followed by its extension
        int dotIndex = fileName.lastIndexOf(".");
        // Only the extension counts. "report.final.PDF" becomes "x.PDF", and a name without a dot
        // is passed unchanged.
        String filenameToGetContentTypeFor = (dotIndex == -1)
                ? fileName
                : "x" + fileName.substring(dotIndex);
        String result = null;
        if (SysUtils.isWin()) {
            //use registry first
            String contentTypeFromRegistry = getContentTypeFromRegistry(filenameToGetContentTypeFor);
            // On Windows, a registry hit wins over the built-in map. The result may still be null.
            result = (contentTypeFromRegistry != null)
                    ? contentTypeFromRegistry
                    : URLConnection.getFileNameMap().getContentTypeFor(filenameToGetContentTypeFor);
        } else {
            result = URLConnection.getFileNameMap().getContentTypeFor(filenameToGetContentTypeFor);
        }
        return result;
    }

    private static String getContentTypeFromRegistry(String filenameToGetContentTypeFor) {
        String result = null;
        if (filenameToGetContentTypeFor != null) {
            int dotIndex = filenameToGetContentTypeFor.lastIndexOf(".");
            if (dotIndex != -1) {
                // The extension is passed with its leading dot, for example ".pdf".
                String fileExtension = filenameToGetContentTypeFor.substring(dotIndex);
                try {
                    result = SysUtils.Win.Registry.queryContentTypeVal(fileExtension);
                } catch (ClientUtilsNativeException ex) {
                    // A native failure is logged and treated as no registry entry.
                    logger.log(Level.INFO, null, ex);
                }
            }
        }
        return result;
    }
}
