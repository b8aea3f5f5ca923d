/*
 * Downloads the content of one version of a file into an output stream supplied by the caller,
 * then sets the saved file's modification time to the version's. The caller opens the stream and
 * names the target file. perform writes through connection.getContent, closes the stream whether
 * the download works or fails, and records the returned timestamp. Results are read afterwards
 * through isDownloaded, getDownloadedTimestamp and the destination accessors, because finish only
 * logs failures and does not notify the node. isBlockedBy treats this as a read of the file node,
 * and it waits for most operations that touch the same path or list its parent.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GetVersionOperation extends RemoteOperationBase {

    /**
     * The version to fetch; it supplies both the content and the last-modified time applied to
     * saveFile.
     */
    RemoteResource versionRemoteResource = null;
    /**
     * Path of saveFile, kept for messages and for getDestinationName and getDestinationPath.
     */
    String savePath;
    private File saveFile;
    private boolean downloaded = false;
    private static final Logger logger = Logger.getLogger(GetVersionOperation.class.getName());
    RemoteResource ri = null;
    private Timestamp downloadedTimestamp;
    /**
     * Once passed in, the stream belongs to this operation: perform closes it, so it cannot be
     * written again after a run.
     */
    private FileOutputStream outputStream;

    /**
     * saveFile must not be null, since its path is read here. A null stream or version is accepted
     * at this point but makes perform throw.
     */
    public GetVersionOperation(RemoteConnection connection, FsFile fileNode, FsContext context, RemoteResource versionRemoteResource, File saveFile, FileOutputStream outputStream) {
        super(connection, context, fileNode);
        this.type = RemoteQueue.OperationType.GETVERSION;
        this.versionRemoteResource = versionRemoteResource;
        this.saveFile = saveFile;
        this.savePath = this.saveFile.getPath();
        this.outputStream = outputStream;
    }

    @Override
    protected boolean perform() throws RemoteProtocolException {

        // A null stream fails before the server is contacted, and nothing is closed.
        if (outputStream == null) {
            throw new RemoteProtocolException("Cannot save to " + savePath);
        }
        try {
            if (versionRemoteResource == null || outputStream == null) {
                throw new RemoteProtocolException("Cannot save to " + savePath + ". null arguments.");
            }
            // downloaded is set only after getContent returns normally, so a thrown exception
            // leaves it false and the timestamp null.
            this.downloadedTimestamp = connection.getContent(versionRemoteResource, outputStream);
            downloaded = true;
            return downloaded;
        } finally {
            // Runs on success and on failure so the caller's stream is closed either way. A close
            // failure is logged and does not change the result.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex) {
                    logger.log(Level.SEVERE, "Cannot close " + savePath + " otput stream.", ex);
                }
                // The modification time is applied only after a successful download and after the
                // stream is closed, so no buffered write can change it afterwards. It runs on a
                // separate thread, so perform returns before the time is set, and the result of
                // setLastModified is not checked.
                if (downloaded) {
                    Thread t = new Thread() {

                        @Override
                        public void run() {
                            saveFile.setLastModified(versionRemoteResource.getLastModifiedDate().getTime());
                        }
                    };
                    t.start();
                }
            }
        }


    }

    /**
     * @return true if the version content was downloaded, false otherwise
     */
    public boolean isDownloaded() {
        return downloaded;
    }

    /**
     * Narrows the node type; the constructor takes an FsFile, so the cast holds for the node it
     * was given.
     */
    @Override
    public FsFile getNode() {
        return (FsFile) super.getNode();
    }

    @Override
    protected void finish(boolean result, Exception ex) {
        // Only logs; the node is not told the outcome, so callers check isDownloaded.
        if (!result && ex != null) {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {
        if (op instanceof GetFileOperation) {
            return false;
        }
        // Any upload of this file blocks, not only the newly created case that the
        // remote-attribute and version-list reads check.
        if (op instanceof UploadOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Waits for a listing of the directory that holds this file.
        if (op instanceof DirlistOperation) {
            if (op.getNode().isEqualByPath(this.getNode().getParentNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof GetAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof LockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof UnlockOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        // Directory creation blocks only when it is an ancestor of this file according to
        // isUnderneathByPath; making the file's own path does not block.
        if (op instanceof MakeDirOperation) {
            if (this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof RenameOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((RenameOperation) op).getExistingNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((RenameOperation) op).getExistingNode() != null) && this.getNode().isUnderneathByPath(((RenameOperation) op).getExistingNode())) {
                return true;
            }
            return false;
        }
        // Remote-attribute reads pass, but attribute changes on this exact path block.
        if (op instanceof GetRemoteAttributesOperation) {
            return false;
        }
        if (op instanceof ModifyRemoteAttributesOperation) {
            if (this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        }
        if (op instanceof MkTicketOperation || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        }

        if (op instanceof CopyOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((CopyOperation) op).getDestination())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((CopyOperation) op).getDestination() != null) && this.getNode().isUnderneathByPath(((CopyOperation) op).getDestination())) {
                return true;
            }
            return false;
        }

        if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }
        // Anything unmatched blocks. That includes DeleteOperation, which has no branch here and
        // so blocks this download on any path.
        return true;
    }

    @Override
    String getDescription() {
        // Size is left empty when no version resource was given.
        return "GETVERSION: file: " + this.savePath + "; Size:" + ((this.versionRemoteResource != null) ? this.versionRemoteResource.getSize() : "");
    }

    /**
     * Returns timestamp of downloaded file.
     *
     * @return timestamp or null if file was not downloaded
     */
    public Timestamp getDownloadedTimestamp() {
        return this.downloadedTimestamp;
    }

    /**
     * Returns name of destination file.
     *
     * @return downloaded file base name;
     */
    public String getDestinationName() {
        // Base name of savePath, e.g. /tmp/report.txt gives report.txt.
        File f = new File(savePath);
        return f.getName();
    }

    /**
     * Returns path of destination file.
     *
     * @return destination file path;
     */
    public String getDestinationPath() {
        return savePath;
    }
}
