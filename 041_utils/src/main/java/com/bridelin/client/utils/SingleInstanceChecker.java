package com.bridelin.client.utils;

import com.bridelin.client.fsutils.File;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.fsutils.FileSharingViolationException;

import java.io.FileOutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Enables checking if the current executable is the only running instance in
 * the group of executable with the same token (instanceUniqueToken)
 *
 */
public class SingleInstanceChecker {

    String instanceUniqueToken;
    final com.bridelin.client.fsutils.File lockFile = new com.bridelin.client.fsutils.File();
    FileOutputStream outputStream;
    private static final Logger logger = Logger.getLogger(SingleInstanceChecker.class.
            getName());

    /**
     * sets the token under which this instance is checked vs the name of the
     * other running executables
     *
     * @param instanceUniqueToken
     */
    public SingleInstanceChecker(String instanceUniqueToken) {
        // A null token is rejected here because it would otherwise appear as "null" in the lock
        // file name.
        if (instanceUniqueToken == null) {
            throw new IllegalArgumentException("No lock token specified");
        }
        this.instanceUniqueToken = instanceUniqueToken;
    }

    /**
     *
     * @return true if lock successfully acquired, false otherwise
     */
    public boolean tryLock() throws FileException {
        //since we are only testing for locks all rights can be maxed
        boolean ret = false;

        try {
            // open mode, creation mode and share mode flags
            lockFile.open(getLockObjectName(), File.ACC_READWRITE, File.ACT_CREATEALWAYS, 4L);
            ret = true;
        } catch (FileSharingViolationException ex) {
            //expect this
        }
        return ret;
    }

    public void unlock() {
        // Only the instance holding the file deletes it, so a failed tryLock() never removes
        // another instance's lock.
        if (lockFile.isOpen()) {
            lockFile.close();
            try {
                com.bridelin.client.fsutils.File.delete(getLockObjectName());
            } catch (FileException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            unlock();
        } finally {
            super.finalize();
        }
    }

    public String getLockObjectName() {
        // For token "app" this gives ".app.SingleInstanceLock" in the user home folder.
        return FileUtils.appendPath(SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.USER_HOME, false), "." + instanceUniqueToken + ".SingleInstanceLock");
    }
}
