package com.bridelin.client.drive.cache;

import com.bridelin.client.utils.file.FileCleanup;

import java.io.File;

/**
 *         A cache recovery helper class, to handle deletion between sessions. 
 */
public class CacheRecoveryHelper {
    private final static String DAFAULT_STORAGE = "DeleteList.txt";

    /**
     * Adds a separator only when one is missing. With / as separator, "/cache" and "/cache/" both
     * give "/cache/DeleteList.txt".
     */
    private static String getDeleteStoragePath(String cacheRoot) {
        if (!cacheRoot.endsWith(File.separator))
            cacheRoot += File.separator;
        cacheRoot += DAFAULT_STORAGE;
        return cacheRoot;
    }

    /**
     * Recover method, to indicate to the cache that something needs to be
     * deleted after the session.
     *
     * @param cachePathName the path of the file to delete
     * @param storagePathName the path where the delete list is located
     * @param volume true if the path is a volume (meaning mark everything in
     * its parent directory for deletion), false if only the file itself should
     * be deleted
     */
    public static void recover(String cachePathName, String storagePathName, boolean volume) {
        FileCleanup fileCleanup = new FileCleanup(getDeleteStoragePath(storagePathName));
        File cachePath = new File(cachePathName);
        // A path that no longer exists marks nothing.
        if (cachePath.exists()) {
            if (volume) {
                // Every entry of the parent directory is marked, cachePath included.
                File pathsToDelete[] = cachePath.getParentFile().listFiles();
                for (File p : pathsToDelete) {
                    fileCleanup.markForDeletion(p);
                }
            } else {
                fileCleanup.markForDeletion(cachePath);
            }
        }
    }

    /**
     * Tells the helper that it would be appropriate to purge cached files,
     * since some files marked for deletion are present
     * 
     * @param storagePathName the path to the storage
     * @return true if there is something to clean up
     */
    public static boolean isCleanupNeeded(String storagePathName) {
        // This class keeps no state between calls. Each call builds a new FileCleanup on the same
        // list file.
        return !new FileCleanup(getDeleteStoragePath(storagePathName)).isDeleteListEmpty();
    }

    /**
     * Cleans up the cache by deleting all files marked for deletion, particular
     * action since it actually touches the storage
     *
     * @param storagePathName the path to the storage
     * @return true if all files marked for deletion have been deleted
     * successfully, or if all files did not exist on disk; false if any of the
     * files exist and couldn't be deleted
     */
    public static boolean cleanup(String storagePathName) {
        return new FileCleanup(getDeleteStoragePath(storagePathName)).deleteFiles();
    }
}
