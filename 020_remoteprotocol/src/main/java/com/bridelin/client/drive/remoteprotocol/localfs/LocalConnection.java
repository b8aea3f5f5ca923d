/*
 * Serves RemoteConnection operations from the local file system: the file operations cast their
 * RemoteResource to LocalFsRemoteResource, prefix its path with baseURL to get a java.io.File, and
 * copy metadata such as modification time and size back onto the resource. Downloads and uploads
 * register a LocalFSOperation in ops for their whole duration, update its progress after each
 * buffer and stop early once it is aborted. Authentication, proxy, ACL, versioning and attribute
 * calls do nothing, return null or fixed values, or throw UnsupportedOperationException.
 */
package com.bridelin.client.drive.remoteprotocol.localfs;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.ContentConflictException;
import com.bridelin.client.drive.remoteprotocol.Credentials;
import com.bridelin.client.drive.remoteprotocol.EvenentListenerManager;
import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.MethodManipulationPlugin;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.OperationAbortedException;
import com.bridelin.client.drive.remoteprotocol.ProxySettings;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RandomAccessOutput;
import com.bridelin.client.drive.remoteprotocol.Range;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteOperationsInProgress;
import com.bridelin.client.drive.remoteprotocol.RemoteProperties;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampDate;
import com.bridelin.client.drive.remoteprotocol.webdav.DAVResourceUsersPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WebuiLinks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Local file system implementation of the RemoteConnection interface.
 */
class LocalConnection implements RemoteConnection {

    private static Logger logger = Logger.getLogger(
            "com.bridelin.client.drive.remoteprotocol.webdav.LocalConnection");

    /**
     * Always "/", prepended to every resource path before a File is built, so the resource path
     * "home/a" becomes "/home/a".
     */
    private final String baseURL;

    private String serverid = "";

    /**
     * Listener registry filled by registerEventListener; the same manager is handed to ops.
     */
    private final EvenentListenerManager elm = new EvenentListenerManager();
    /**
     * Tracks the transfers running in getContent and putContent; each adds its operation before
     * copying and removes it in a finally block.
     */
    final RemoteOperationsInProgress ops = new RemoteOperationsInProgress(elm);
    /**
     * Created on the first getQuotaInfo call and returned unchanged afterwards.
     */
    private QuotaInfo quotaInfo = null;

    /**
     * Create new instance of the LocalConnection for given URL.
     * 
     * @param url ignored; paths are resolved against the file system root
     */
    LocalConnection(String url) {
        // The url argument is discarded, so every instance resolves paths from the file system
        // root.
        this.baseURL = "/";
    }

    @Override
    public void setMaxConnections(int maxConnectionsUnused) {
    }

    /**
     * Credentials are discarded and login does nothing, so no authentication step is needed before
     * other calls.
     */
    @Override
    public void setCredentials(Credentials c) {
    }

    @Override
    public void login() throws RemoteProtocolException {
    }

    @Override
    public void mkcol(RemoteResource parent, RemoteResource nd) throws RemoteProtocolException {
        // Only nd is used; parent is ignored. The parent directory must be writable, otherwise
        // ForbiddenException is thrown before anything is created.
        LocalFsRemoteResource p = (LocalFsRemoteResource) nd;
        String path = baseURL + p.getPath();
        File f = new File(path);
        if (!f.getParentFile().canWrite()) {
            throw new ForbiddenException("Cannot create folder " + path);
        }
        // mkdir returns false when the folder already exists or its parent is missing, and both
        // cases end in RemoteProtocolException.
        if (f.mkdir()) {
            // updateResource fills the modification time and timestamp first; the creation date is
            // then taken from the same directory time, and the timestamp is rebuilt from it.
            updateResource(p);
            p.setCreationDate(new Date(f.lastModified()));
            p.setLastModifiedDate(p.getCreationDate());
            p.setTimestamp(new TimestampDate(p.getLastModifiedDate()));
        } else {
            throw new RemoteProtocolException("Cannot create folder " + path);
        }
    }

    @Override
    public void lock(RemoteResource r, long timeout, String owner, boolean force) throws RemoteProtocolException {
        // Locking checks only that the file is writable and sets a flag on the resource object;
        // timeout, owner and force are ignored and no lock is placed on the file itself.
        LocalFsRemoteResource p = (LocalFsRemoteResource) r;
        String path = baseURL + p.getPath();
        File f = new File(path);
        if (!f.canWrite()) {
            throw new ForbiddenException("Cannot lock: " + path);
        }
        ((LocalFsRemoteResource) r).setLocked(true);
    }

    @Override
    public void unlock(RemoteResource r) throws RemoteProtocolException {
        // Mirrors lock: the same writability check, then the flag is cleared.
        LocalFsRemoteResource p = (LocalFsRemoteResource) r;
        String path = baseURL + p.getPath();
        File f = new File(path);
        if (!f.canWrite()) {
            throw new ForbiddenException("Cannot unlock: " + path);
        }
        ((LocalFsRemoteResource) r).setLocked(false);
    }

    @Override
    public void move(RemoteResource r, RemoteResource srcParent, RemoteResource destDir, String newName) throws RemoteProtocolException {
        // srcParent is ignored; the source must exist and be writable, and the target's parent
        // directory must be writable.
        LocalFsRemoteResource p = (LocalFsRemoteResource) r;
        String path = baseURL + p.getPath();
        File f = new File(path);
        if (!f.exists()) {
            throw new NotFoundException(path);
        }
        if (!f.canWrite()) {
            throw new ForbiddenException("Cannot move: " + path);
        }
        LocalFsRemoteResource targetDir = (LocalFsRemoteResource) destDir;
        // Target path is baseURL, destination path, "/" and the new name, for example destination
        // "docs" and name "a.txt" give "/docs/a.txt".
        String newPath = baseURL + targetDir.getPath() + "/" + newName;
        File renamed = new File(newPath);
        if (!renamed.getParentFile().canWrite()) {
            throw new ForbiddenException("Cannot move to: " + newPath);
        }
        // An existing target is removed before renaming; the result of delete is not checked, so a
        // failed removal shows up only if renameTo then fails.
        if (renamed.exists()) {
            renamed.delete();
        }
        if (!f.renameTo(renamed)) {
            throw new RemoteProtocolException("Error renaming " + path + " to " + newPath);
        }
        // Records newPath on the resource so later calls address the renamed file.
        p.fixPath(newPath);
    }
    
    /**
     * Deletes a directory tree depth first and returns true only if everything, including dir
     * itself, was removed; listFiles returns null when dir cannot be listed, which counts as
     * failure.
     */
    private boolean deleteDirContent(File dir) {
        boolean retVal = true;
        File[] children = dir.listFiles();
        if (children == null) {
            return false;
        }
        for (File f : children) {
            if (f.isDirectory()) {
                retVal &= deleteDirContent(f);
            } else {
                retVal &= f.delete();
            }
            // Stops at the first failed child, leaving the rest of the tree and dir in place.
            if (!retVal) {
                break;
            }
        }
        // The directory is deleted only after all its children are gone, because File.delete fails
        // on a non-empty directory.
        if (retVal) {
            retVal = dir.delete();
        }
        return retVal;
    }

    @Override
    public void delete(RemoteResource r, RemoteResource parent) throws RemoteProtocolException {
        // parent is ignored; a missing file gives NotFoundException and a non-writable one
        // ForbiddenException before any deletion starts.
        LocalFsRemoteResource p = (LocalFsRemoteResource) r;
        String path = baseURL + p.getPath();
        File f = new File(path);
        if (!f.exists()) {
            throw new NotFoundException(path);
        }
        if (!f.canWrite()) {
            throw new ForbiddenException("Cannot delete: " + path);
        }
        try {
            boolean deleted = false;
            if (f.isDirectory()) {
                deleted = deleteDirContent(f);
            } else {
                deleted = f.delete();
            }
            // A partial or failed delete, file or directory, is reported as UnauthorizedException
            // with the absolute path.
            if (!deleted) {
                throw new UnauthorizedException(f.getAbsolutePath());
            }
        } catch (SecurityException ex) {
            throw new UnauthorizedException(f.getName(), ex);
        }

    }

    @Override
    public RemoteResource getResource(final String path) throws RemoteProtocolException {
        // Builds the resource without touching the disk; existence is first checked by later calls
        // such as updateResource.
        return new LocalFsRemoteResource(path);
    }

    @Override
    public RemoteResource getChildResource(RemoteResource parent, String name) throws RemoteProtocolException {
        LocalFsRemoteResource p = (LocalFsRemoteResource) parent;
        // Joins the parent's resource path and the name with "/", without baseURL, so the child is
        // resolved the same way as any other resource.
        String path = p.getPath() + "/" + name;
        return new LocalFsRemoteResource(path);
    }
    
    @Override
    public void updateResource(RemoteResource r) throws RemoteProtocolException {
        // A null resource is ignored without error; a path that does not exist gives
        // NotFoundException.
        LocalFsRemoteResource res = (LocalFsRemoteResource) r;
        if (res != null) {
            String path = baseURL + res.getPath();
            File f = new File(path);
            if (!f.exists()) {
                throw new NotFoundException("File/directory " + path + " doesn't exist.");
            }
            res.setLastModifiedDate(new Date(f.lastModified()));
            // Size is set only for regular files, so a directory keeps whatever size it had
            // before.
            if (f.isFile()) {
                res.setSize(f.length());
            }
            res.setTimestamp(new TimestampDate(res.getLastModifiedDate()));
        }
    }

    @Override
    public RemoteResource[] list(RemoteResource col) throws RemoteProtocolException {
        LocalFsRemoteResource res = (LocalFsRemoteResource) col;
        String path = baseURL + res.getPath();
        File dir = new File(path);
        // File.list returns null when the path is not a directory or cannot be read, so listing a
        // plain file also ends in NotFoundException.
        String[] listing = dir.list();
        if (listing == null) {
            throw new NotFoundException(path);
        }
        // The collection's own time, size and timestamp are refreshed from the directory before
        // its children are built.
        res.setLastModifiedDate(new Date(dir.lastModified()));
        res.setSize(dir.length());
        res.setTimestamp(new TimestampDate(res.getLastModifiedDate()));
        List<LocalFsRemoteResource > result = new ArrayList(listing.length);
        for (String node: listing) {
            // Children keep a path relative to the collection, while their URL below uses the full
            // file path.
            LocalFsRemoteResource child = new LocalFsRemoteResource(res.getPath() + "/" + node);
            File f = new File(baseURL + child.getPath());
            child.setURL(path + "/" + node);
            child.setDisplayName(node);
            child.setLastModifiedDate(new Date(f.lastModified()));
            child.setSize(f.length());
            child.setTimestamp(new TimestampDate(child.getLastModifiedDate()));
            // Every entry starts as FILE and becomes COLLECTION only if it is a directory; entries
            // keep the order File.list returns.
            child.setResourceType(RemoteResource.ResourceType.FILE);
            if (f.isDirectory()){
                child.setResourceType(RemoteResource.ResourceType.COLLECTION);
            }
            // XXX: add other properties.
            result.add(child);
        }
        return result.toArray(new LocalFsRemoteResource[result.size()]);
    }

    @Override
    public RemoteAttribute[] getAttributes(RemoteResource r) throws RemoteProtocolException {
        // Wraps UnsupportedOperationException in the checked RemoteProtocolException, unlike most
        // other unsupported calls here, which throw it unchecked.
        throw new RemoteProtocolException(new UnsupportedOperationException("Not supported yet."));
    }

    /**
     * Accepts and discards the attribute without error.
     */
    @Override
    public void setAttribute(RemoteResource r, String namespace, String name, String value) throws RemoteProtocolException {
    }

    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; each transfer allocates its own buffer of this size.
     */
    static private final int BUFFER_MAX = 2 * 1024 * 1024;

    @Override
    public Timestamp getContent(RemoteResource r, OutputStream os) throws RemoteProtocolException {
        FileInputStream is = null;
        LocalFsRemoteResource res = (LocalFsRemoteResource) r;
        String path = baseURL + res.getPath();
        File f = null;
        // The operation is added before the try block so the finally block always removes it,
        // whether the copy succeeds, fails or is aborted.
        LocalFSOperation op = new LocalFSOperation(Operation.OperationType.GET, res);
        ops.add(op);
        try {
            f = new File(path);
            byte[] buffer = new byte[BUFFER_MAX];
            is = new FileInputStream(f);
            int read = 0;
            op.setProgressTotal(f.length());
            // Abort is checked before each read, so an abort stops the copy after the current
            // chunk; for a 5 MiB file with full reads, progress goes 2, 4 and 5 MiB.
            while ((!op.isAborted()) && (read = is.read(buffer, 0, BUFFER_MAX)) > 0) {
                os.write(buffer, 0, read);
                op.setProgressCurrent(read + op.getProgressCurrent());
                ops.progress(op);
            }
            // The loop also ends on abort, so this check tells an abort apart from reaching the
            // end of the file.
            if (op.isAborted()) {
                throw new OperationAbortedException("Download was aborted.");
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            throw new NotFoundException(path);
        } catch (IOException ex) {
            Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            throw new RemoteProtocolException("Error reading file.", ex);
        } finally {
            // Only the input stream is closed here; the caller's output stream stays open.
            ops.remove(op);
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        // Reached only after a successful copy; the timestamp comes from the file's current
        // modification time.
        if (f != null) {
            res.setTimestamp(new TimestampDate(new Date(f.lastModified())));
        }
        return res.getTimestamp();
    }

    @Override
    public Timestamp putContent(RemoteResource r, InputStream is, long size, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        FileOutputStream os = null;
        LocalFsRemoteResource res = (LocalFsRemoteResource) r;
        String path = baseURL + res.getPath();
        File f = null;
        // Progress total is the declared size, not the stream length.
        LocalFSOperation op = new LocalFSOperation(Operation.OperationType.PUT, res);
        ops.add(op);
        op.setProgressTotal(size);
        boolean existed = false;
        try {
            f = new File(path);
            // A missing parent directory is raised as FileNotFoundException so the catch below
            // turns it into ConflictException.
            if (f.getParentFile() != null && !f.getParentFile().exists()) {
                throw new FileNotFoundException(path);
            }
            // createNewFile returns false when the file already existed, which decides below
            // whether a creation date is set.
            existed = !f.createNewFile();
            if (!f.canWrite()) {
                throw new ForbiddenException("Cannot write: " + path);
            }
            byte[] buffer = new byte[BUFFER_MAX];
            os = new FileOutputStream(f);
            int read = 0;
            long remaining = size;
            // Copying ends when remaining reaches zero or below, the stream ends, or the operation
            // is aborted; for size 3 MiB, reads of 2 and 1 MiB give progress 2 then 3 MiB. With
            // size 0 nothing is read and the file is left empty, since FileOutputStream truncates
            // it on opening.
            while ((!op.isAborted()) && (remaining > 0) && (read = is.read(buffer, 0, BUFFER_MAX)) > 0) {
                os.write(buffer, 0, read);
                remaining -= read;
                op.setProgressCurrent(size - remaining);
                ops.progress(op);
            }
            if (op.isAborted()) {
                throw new OperationAbortedException("Upload was aborted.");
            }
            // The requested modification time is written to the file itself, so updateResource
            // below reads it back.
            if (lastModifiedDateToSet != null) {
                f.setLastModified(lastModifiedDateToSet.getTime());
            }
            // Only new files get a creation date, taken from the file's modification time;
            // creationDateToSet is not used.
            if (!existed) {
                res.setCreationDate(new Date(f.lastModified()));
            }
            updateResource(res);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            // Covers both the missing-parent case above and a file that FileOutputStream cannot
            // open.
            throw new ConflictException(path, ex);
        } catch (IOException ex) {
            Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            throw new RemoteProtocolException("Error writing file.", ex);
        } finally {
            ops.remove(op);
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(LocalConnection.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

        // Returns the timestamp that updateResource set from the written file.
        return res.getTimestamp();
    }

    @Override
    public Timestamp putContentIfTimestampMatches(RemoteResource r, InputStream is, long size, Timestamp t, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        // A null timestamp skips the check and writes unconditionally; otherwise the resource is
        // refreshed from disk and must match, or ContentConflictException is thrown before
        // writing.
        TimestampDate given = (TimestampDate) t;
        if (given != null) {
            updateResource(r);
            if (! given.compare(r.getTimestamp())) {
                throw new ContentConflictException("File was changed on server: " + r.getName());
            }
        }
        putContent(r, is, size, lastModifiedDateToSet, creationDateToSet);
        // Refreshes the resource after writing so the returned timestamp reflects the new file.
        updateResource(r);
        return r.getTimestamp();
    }

    @Override
    public RemoteAttribute[] getConnectionInfo() {
        return null;
    }

    @Override
    public void registerEventListener(EventListener el) {
        // Listeners go into elm, the manager also used by ops.
        elm.registerListener(el);
    }

    @Override
    public void unregisterEventListener(EventListener el) {
        elm.unregisterListener(el);
    }

    @Override
    public void shutdown() {
    }

    /**
     * Ranged download is not available and is reported through the checked
     * RemoteProtocolException.
     */
    @Override
    public Timestamp getContent(RemoteResource ar, Range range, Timestamp t, RandomAccessOutput rao) throws RemoteProtocolException {
        throw new RemoteProtocolException(new UnsupportedOperationException("Not supported yet."));
    }

    @Override
    public WebuiLinks getWebuiLinks(Locale loc) {
        return null;
    }

    /**
     * Proxy settings are ignored and no allowed methods are reported, since no network is used.
     */
    public void setProxySettings(ProxySettings proxySettings) {
    }

    public String getAllowedMethods(String url) throws RemoteProtocolException {
        return null;
    }

    @Override
    public Intellilink getIntellilink(RemoteResource rr) {
        return null;
    }

    @Override
    public String mkTicket(int timeout, boolean readOnly, String password, RemoteResource rr, boolean infinityLifeTime) throws RemoteProtocolException {
        return null;
    }

    /**
     * Supported privileges are not available on the local file system.
     * @param rr RemoteResource for which we look for supported privileges
     * @return always null
     * @throws RemoteProtocolException
     */
    @Override
    public ACLResourceSupportedPrivileges getResourceSupportedPrivileges(RemoteResource rr) throws RemoteProtocolException {
        return null;
    }

    @Override
    public PrincipalsDisplayNames getDisplayNamesPrincipals(RemoteResource rr) throws RemoteProtocolException {
        return null;
    }

    /**
     * Access control lists are not available on the local file system.
     * @param rr RemoteResource for which we want to get ACL
     * @return always null
     * @throws RemoteProtocolException
     */
    @Override
    public ACL getACL(RemoteResource rr) throws RemoteProtocolException {
        return null;
    }

    /**
     * Sharing information is not available on the local file system.
     * @param rr resource to get the sharing information for
     * @return always null
     * @throws RemoteProtocolException
     */
    @Override
    public DAVResourceUsersPrivileges getSharingInfo(RemoteResource rr) throws RemoteProtocolException {
        return null;
    }

    /**
     * These calls throw the unchecked UnsupportedOperationException, so callers that catch only
     * RemoteProtocolException will not handle them.
     */
    @Override
    public void login(String authURL) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getPathWithSubstituedPrincipalProperties(String path) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void addProtocolSpecificProperties(RemoteProperties value) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void copy(RemoteResource sourceResource, RemoteResource destinationResource, boolean overwrite) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public RemoteAttribute[] getRemoteAttributes(RemoteResource r) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void modifyRemoteAttributes(RemoteResource r, RemoteAttribute[] remoteAttributes) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public long getTimeDifference() throws RemoteProtocolException {
        // No time offset is applied between client and file times.
        return 0;
    }

    @Override
    public void addMethodManipulationPlugin(MethodManipulationPlugin plugin) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public QuotaInfo getQuotaInfo(RemoteResource r) throws RemoteProtocolException {
        // Built once with fixed values that are not read from the disk; the resource argument is
        // ignored. Used bytes are 1024 * 1024 * 1024 = 1,073,741,824.
        if (quotaInfo == null) {
            quotaInfo = new QuotaInfo();
            quotaInfo.setAvailableBytes(-2147483648);
            quotaInfo.setUsedBytes(1024*1024*1024);
        }
        return quotaInfo;
    }

    @Override
    public ServerType getServerType() {
        return ServerType.UNKNOWN;
    }

    @Override
    public boolean validateRemoteAttributeName(RemoteAttribute remoteAttribute) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean supportsFeature(Features feature) {
        // Every feature is reported as unsupported.
        return false;
    }

    @Override
    public String getCurrentAuthenticatedUser() {
        // No user is authenticated, so an empty name is returned.
        return "";
    }

    /**
     * Versioning is not available here: each of these calls throws UnsupportedOperationException.
     */
    @Override
    public void enableVersioning(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void checkOut(RemoteResource rr)
            throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void disableVersioning(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void checkIn(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void unCheckOut(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<RemoteResource> getVersionList(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void updateLockExtendedInfo(RemoteResource rr) throws RemoteProtocolException {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
