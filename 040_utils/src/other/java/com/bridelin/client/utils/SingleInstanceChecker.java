package com.bridelin.client.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.security.InvalidParameterException;

/**
 * SingleInstanceChecker implement the mechanism for preventing more then only one of application instance running
 * with the same unique token.
 * Unique token identify application with unique name like "BridelinDrive"
 * Class use OS scope file lock functionality, so it protect
 * user from accidentally running more then one application process.
 */
public class SingleInstanceChecker {
    /**
     * This is a cross-process unique name for the lock object. Must be initialized in concreate application and detirmined that name af unique in the cross-process scope.
     */
    String instanceUniqueToken; 

    /**
     * Lock file used for the process synchronization.
     */
    File idFile;
    FileOutputStream outputStream;
    FileLock lock;

    /**
     * Create Class and set the unique token that prevent run two copy of process
     * @param instanceUniqueToken - this is a unique name that should prevent this application run twice
     */
    public SingleInstanceChecker(String instanceUniqueToken) {
        // The token becomes part of the lock file name, so it cannot be null.
        if (null == instanceUniqueToken) {
            throw new InvalidParameterException("No lock token specified");
        }
        this.instanceUniqueToken = instanceUniqueToken;
    }

    /**
     * Check to see if this instance is the only running instance of this program.
     * Uses an exclusive lock on a file in the user home directory.
     *
     * @return true  if the current running instance holds the lock.
     * @throws IOException
     */
    public boolean tryLock()throws IOException {
        try {
            if(null != lock){
                return true;
            }

            File idFile = getLockFile();
            // Creates or truncates the file. Only the lock marks ownership, not the file's
            // contents.
            outputStream = new FileOutputStream(idFile);
            // Returns null when another process holds the lock. The stream is then closed so no
            // handle is left open. If the same JVM already holds this file's lock, FileChannel
            // throws OverlappingFileLockException instead, and that is wrapped in the IOException
            // below.
            lock = outputStream.getChannel().tryLock();
            if (null != lock) {
                return true;
            }else{
                cleanup();
            }
        } catch (Exception e) {
            cleanup();
            IOException ex = new IOException("SingleInstanceChecker: Can't create single instance lock");
            ex.initCause(e);
            throw ex;
        }
        return false;
    }

    /**
     * Does the cleanup necessary so that another instance of this program
     * can be created later without this lock inteferring, e.g. deleting the
     * ID file (if any) so other instance doesn't see it.
     */
    public void unlock() {
        cleanup();

        if (null != idFile) {
            idFile.delete();
        } else {
            idFile = getLockFile();
            if (null != idFile) {
                idFile.delete();
            }
        }
        idFile = null;
    }

    public String getLockObjectName() {
        return getLockFile().getAbsolutePath();
    }

    /**
     * Release the lock and close the lock file stream.
     */
    void cleanup() {
        if(null != lock){
           try {
                lock.release();
            } catch (IOException ex) {                
            }
            lock = null;
        }
        if(null !=outputStream){
            try {
                outputStream.close();
            } catch (IOException ex) {
            }
            outputStream = null;
        }
    }

    /**
     * Return the File where the lock file will be created.
     * In the User home by default.
     */
    File getLockFile() {
        // Gives "<user home>/.<token>.SingleInstanceLock". Equal tokens therefore compete for the
        // same file.
        return new File(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USER_HOME, false) + "/." + instanceUniqueToken + ".SingleInstanceLock");
    }

}
