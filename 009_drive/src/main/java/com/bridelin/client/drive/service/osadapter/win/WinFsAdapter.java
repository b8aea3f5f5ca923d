/*
 * Serves one Windows file-system driver connection by turning each request message into calls on
 * the volume's Node, Directory and File API. run() reads a framed header and body, dispatches on
 * the message id to one handler, and each handler decodes its message, converts the request's fsi
 * context with convertFsiContext, performs the operation and sends a status plus an optional
 * encoded response through ltUtils. Handlers share the volume reached through volumeHandler, the
 * connection, and offline-flag settings that are loaded lazily on first use. The loop ends on
 * unmount, on a broken pipe or on any exception, after which the connection is closed under the
 * object lock unless stopTask already closed it. Path and pattern helpers resolve
 * separator-delimited paths from the root directory and test names against wildcard patterns.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsApiIOException;
import com.bridelin.client.drive.fs.api.MultiFsApiException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NotFoundException;
import com.bridelin.client.drive.fs.api.PathDoesNotExistFsApiException;
import com.bridelin.client.drive.fs.api.SharingViolationException;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.osadapter.AbstractFsAdapter;
import com.bridelin.client.drive.service.osadapter.FsCreateFileContextBasic;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.win.fsi.FileInfo;
import com.bridelin.client.drive.win.fsi.FsContext;
import com.bridelin.client.drive.win.fsi.MsgClose;
import com.bridelin.client.drive.win.fsi.MsgCreate;
import com.bridelin.client.drive.win.fsi.MsgCreateResponse;
import com.bridelin.client.drive.win.fsi.MsgDelete;
import com.bridelin.client.drive.win.fsi.MsgDirList;
import com.bridelin.client.drive.win.fsi.MsgDirListResponse;
import com.bridelin.client.drive.win.fsi.MsgRead;
import com.bridelin.client.drive.win.fsi.MsgReadResponse;
import com.bridelin.client.drive.win.fsi.MsgRename;
import com.bridelin.client.drive.win.fsi.MsgSetAttribs;
import com.bridelin.client.drive.win.fsi.MsgVolumeInfo;
import com.bridelin.client.drive.win.fsi.MsgVolumeInfoResponse;
import com.bridelin.client.drive.win.fsi.MsgWrite;
import com.bridelin.client.drive.win.fsi.MsgWriteResponse;
import com.bridelin.client.drive.win.fsi.fsi;
import com.bridelin.client.sdl.SDLException;
import com.bridelin.io.pipe.win.PipeException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * stopTask and the finally block of run() coordinate through isStopped under this object's lock,
 * so between them the connection is closed at most once.
 */
class WinFsAdapter extends AbstractFsAdapter {

    /**
     * hasWildcards treats these three characters as wildcards alongside '*' and '?';
     * filenameInExpression gives them no special meaning and compares them like any other
     * character.
     */
    static final char DOS_STAR = '<';
    static final char DOS_QM = '>';
    static final char DOS_DOT = '"';
    private static final Logger log = Logger.getLogger(WinFsAdapter.class.getName());
    /**
     * Set by stopTask and by the finally block of run(), and read in run()'s IOException handler
     * to decide whether the failure is logged at INFO or SEVERE.
     */
    private volatile boolean isStopped = false;
    /**
     * Created in the constructor with the fsi message signature; every header and body read and
     * every response written in this class goes through it.
     */
    private LocalTransportUtils ltUtils = null;

    /**
     * A null value means "not loaded yet"; loadOfflineFlagSettings fills this field and its
     * directory counterpart together, and nothing here reloads them afterwards.
     */
    private Boolean shouldSetOfflineFlagForFiles;

    private Boolean shouldSetOfflineFlagForDirectories;

    /**
     * Auto-unboxes the cached Boolean, so loadOfflineFlagSettings must leave a non-null value
     * here.
     */
    private boolean shouldSetOfflineFlagForFiles() {
        if (shouldSetOfflineFlagForFiles == null) {
            // handle not initialized value
            loadOfflineFlagSettings();
        }

        return shouldSetOfflineFlagForFiles;
    }

    private boolean shouldSetOfflineFlagForDirectories() {
        if (shouldSetOfflineFlagForDirectories == null) {
            // handle not initialized value
            loadOfflineFlagSettings();
        }

        return shouldSetOfflineFlagForDirectories;
    }

    /**
     * Builds a new context for every request: one requestor (process, thread and session id) from
     * the opened-file-instance context and one from the file-operation context, plus the current
     * volume. Both nested fsi contexts must be present, because their fields are read without null
     * checks.
     */
    com.bridelin.client.drive.service.osadapter.win.WinOSAdapterProvider.WindowsFsContext convertFsiContext(
            FsContext fc) {
        com.bridelin.client.drive.win.fsi.CommonFileContext instanceContext = fc.openedFileInstanceContext.commonContext;
        com.bridelin.client.drive.win.fsi.CommonFileContext operationContext = fc.fileOperationContext.commonContext;

        return new com.bridelin.client.drive.service.osadapter.win.WinOSAdapterProvider.WindowsFsContext(
                new com.bridelin.client.drive.service.osadapter.OpenedFileInstanceContextBasic(
                        new com.bridelin.client.drive.service.osadapter.win.WinOSAdapterProvider.WindowsRequestorInfoImpl(
                                instanceContext.requestor.processId,
                                instanceContext.requestor.threadId,
                                instanceContext.requestor.sessionId)),
                new com.bridelin.client.drive.service.osadapter.FileOperationContextBasic(
                        new com.bridelin.client.drive.service.osadapter.win.WinOSAdapterProvider.WindowsRequestorInfoImpl(
                                operationContext.requestor.processId,
                                operationContext.requestor.threadId,
                                operationContext.requestor.sessionId)),
                getVolume());
    }

    /**
     * The base class receives the connection, which run() later uses for both input and output
     * streams.
     */
    WinFsAdapter(VolumeHandlerImpl volumeHandler, LTConnector connector, LocalTransportConnection con) {
        super(volumeHandler, connector, con);
        this.ltUtils = new LocalTransportUtils(fsi.MSG_SIGNATURE);
    }

    /**
     * Synchronized with the finally block of run(): whichever of the two runs first sets isStopped
     * and closes the connection, and the other one sees the flag and skips the close.
     */
    public void stopTask() {
        synchronized (this) {
            if (!isStopped) {
                isStopped = true;
                if (this.connection != null) {
                    this.connection.close();

                }
            }
        }
    }

    /**
     * Looked up through volumeHandler on each call rather than cached in a field.
     */
    private Volume getVolume() {
        return volumeHandler.getVolume();
    }

    private LocalTransportConnection getConnection() {
        return this.connection;
    }

    private void setConnection(LocalTransportConnection con) {
        this.connection = con;
    }
    /**
     * Passed to processInfoCache.cleanup after each close and unmount message.
     */
    private final long CLEANUP_TIMEOUT = 60000L;

    @Override
    public void run() {

        boolean mounted = true;
        InputStream is = getConnection().getInputStream();
        DataInputStream dis = new DataInputStream(is);
        OutputStream os = getConnection().getOutputStream();
        // Stays -1 until a header and body have been read, so log messages for failures while
        // reading show -1 instead of a stale id.
        int currentMsgId = -1;
        try {
            while (mounted) {
                LocalTransportUtils.SdlHeader header = null;
                currentMsgId = -1;
                try {
                    // Blocks until the next header arrives. A broken pipe means the driver side
                    // closed the pipe and ends the loop quietly; any other pipe error is rethrown
                    // to the handlers below.
                    header = ltUtils.receiveHeader(dis);
                } catch (PipeException ex) {
                    if (ex.getNativeCode() == PipeException.WIN_ERROR_BROKEN_PIPE) {// parent pipe has been closed
                        break;
                    } else {
                        throw ex;
                    }
                }

                // The whole body is read before dispatch, and the message id is recorded only
                // after that, so each handler receives a complete payload.
                byte[] body = ltUtils.receiveBody(header, dis);
                currentMsgId = header.getBare().MessageId;
                switch (currentMsgId) {
                    // The unmount reply is sent before the loop stops; the cache cleanup then runs
                    // once more before run() leaves the loop.
                    case fsi.MSG_ID_UNMOUNT:
                        unmount(os, body);
                        mounted = false;
                        WinOSAdapterProvider.processInfoCache.cleanup(CLEANUP_TIMEOUT);
                        break;
                    case fsi.MSG_ID_CREATE:
                        create(os, body);
                        break;
                    case fsi.MSG_ID_READ:
                        read(os, body);
                        break;
                    case fsi.MSG_ID_WRITE:
                        write(os, body);
                        break;
                    case fsi.MSG_ID_DIRLIST:
                        dirlist(os, body);
                        break;
                    case fsi.MSG_ID_CLOSE:
                        close(os, body);
                        WinOSAdapterProvider.processInfoCache.cleanup(CLEANUP_TIMEOUT);
                        break;
                    case fsi.MSG_ID_VOLUME_INFO:
                        getVolumeInfo(os, body);
                        break;
                    case fsi.MSG_ID_DELETE:
                        delete(os, body);
                        break;
                    case fsi.MSG_ID_RENAME:
                        rename(os, body);
                        break;
                    case fsi.MSG_ID_SET_ATTRIBS:
                        setAttribs(os, body);
                        break;
                    default:
                        // An unknown id is not answered: the IOException leaves the loop, is
                        // logged below, and the finally block closes the connection.
                        throw new IOException("Received unknown message " + currentMsgId);
                }
            }
        } catch (IOException e) {
            // After stopTask the failing read is expected, so it is logged at INFO; any other I/O
            // failure is logged as SEVERE.
            Level level = isStopped ? Level.INFO : Level.SEVERE;
            if (log.isLoggable(level)) {
                log.log(level, "Exception while processing message " + currentMsgId, e);
            }
        } catch (SDLException e) {
            if (log.isLoggable(Level.SEVERE)) {
                log.log(Level.SEVERE, "Exception while processing message " + currentMsgId, e);
            }
        } catch (Throwable e) {
            if (log.isLoggable(Level.SEVERE)) {
                log.log(Level.SEVERE, "Exception while processing message " + currentMsgId, e);
            }
        } finally {
            // Closes the connection only if stopTask has not already done it, then marks the
            // adapter stopped so a later stopTask call does nothing.
            synchronized (this) {
                if (!isStopped) {
                    connection.close();
                }
                isStopped = true;
            }
        }

    }

    /**
     * Fill fileInfo by data from given Node. During file info constructing it
     * may require fs io operations, so an FsApiException may occur.
     *
     * @param n
     * @param fsCtx fsContext to fs data accessing
     * @param fi
     */
    void fillFileInfoByNode(Node n, com.bridelin.client.drive.fs.api.FsContext fsCtx, FileInfo fi) throws FsApiException {
        // attributes is not cleared here; the bits below are ORed into whatever the FileInfo
        // already holds, which is why dirlist passes a new FileInfo for each node.
        fi.flags = 0;
        fi.id = n.getId();
        fi.name = n.getName();
        fi.changeTime = n.getLastModifiedDate(); // TODO: add support for the change time

        fi.creationTime = n.getCreateDate();
        fi.lastAccessTime = n.getLastAccessDate();
        fi.lastWriteTime = n.getLastModifiedDate();
        // The root has no parent node, so -1 is reported as its parent id.
        if (n.getParentNode() != null) {
            fi.parentId = n.getParentNode().getId();
        } else {
            fi.parentId = -1;
        }

        // Every type other than FILE is reported as a directory with size 0.
        if (n.getType().equals(Node.Type.FILE)) {
            fi.type = fsi.FILETYPE_REG;
            fi.size = ((File) n).getSize();
        } else {
            fi.type = fsi.FILETYPE_DIR;
            fi.size = 0;
        }

        if (n.isReadOnly(fsCtx)) {
            fi.attributes |= fsi.FILE_ATTR_READONLY;
        }
        // FILE_ATTR_NORMAL is used only on its own, for a file with no other attribute set. Directories get no
        // default.
        if (fi.attributes == 0 && (n.getType().equals(Node.Type.FILE))) {
            // Worked example: a writable file gets FILE_ATTR_NORMAL here, and if file previews are
            // to be prevented the OFFLINE bit is then added, giving NORMAL|OFFLINE; a read-only
            // file keeps READONLY and never gets NORMAL.
            fi.attributes = fsi.FILE_ATTR_NORMAL;
        }

        // FILE_ATTR_OFFLINE controls the Offline File flag in Win Explorer 
        // When set, Windows Shell skips retrieving file preview 
        if (n.getType().equals(Node.Type.FILE) && shouldSetOfflineFlagForFiles()) 
        	fi.attributes |= fsi.FILE_ATTR_OFFLINE;
        // Directories get the OFFLINE bit on its own when folder previews are to be prevented,
        // since they received no default attribute above.
        if (n.getType().equals(Node.Type.DIRECTORY) && shouldSetOfflineFlagForDirectories()) 
        	fi.attributes |= fsi.FILE_ATTR_OFFLINE;
    }

    /**
     * Reads both preview-prevention settings from the volume settings in one call so the two
     * cached flags match the same settings snapshot.
     */
    private void loadOfflineFlagSettings() {
        shouldSetOfflineFlagForFiles = volumeHandler.getVolumeSettings().getPreventShellFilePreview().getValue();
        shouldSetOfflineFlagForDirectories = volumeHandler.getVolumeSettings().getPreventShellFolderPreview().getValue();
    }

    /**
     * The result starts as FAILURE and stays that way when the id does not resolve to a Directory,
     * including a null lookup result. A response body is encoded only on success; otherwise just
     * the status is sent.
     */
    void dirlist(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiResult = fsi.FSI_E_FAILURE;
        byte[] respData = null;
        MsgDirList dl = new MsgDirList(payload);
        Date startTime = null;
        // startTime is set only when FINE logging is enabled, matching the guarded log call at the
        // end that uses it.
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.dirlist id: {0}, pattern: {1}", new Object[]{dl.id, dl.pattern});
        }
        MsgDirListResponse resp = new MsgDirListResponse();
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(dl.ctx);
        try {
            com.bridelin.client.drive.fs.api.Directory dir = null;
            com.bridelin.client.drive.fs.api.Node found = getVolume().getNode(dl.id);
            if (found instanceof com.bridelin.client.drive.fs.api.Directory) {
                dir = (com.bridelin.client.drive.fs.api.Directory) found;
                if (dir.isDirectoryListingCorrect()) {
                    // With a wildcard pattern such as "*.txt", every child is returned and the
                    // pattern itself is not applied here; a plain name such as "readme.txt" is
                    // looked up directly as a single child.
                    if (hasWildcards(dl.pattern)) {
                        Node[] list = dir.getChildren(fsCtx);
                        for (Node n : list) {
                            FileInfo fi = new FileInfo();
                            fillFileInfoByNode(n, fsCtx, fi);
                            resp.files.add(fi);
                        }
                    } else {
                        com.bridelin.client.drive.fs.api.Node n = dir.getChild(fsCtx, dl.pattern);
                        // A missing child is not an error: the status is SUCCESS with an empty
                        // file list.
                        if (n != null) {
                            FileInfo fi = new FileInfo();
                            fillFileInfoByNode(n, fsCtx, fi);
                            resp.files.add(fi);
                        }
                    }
                    fsiResult = fsi.FSI_E_SUCCESS;
                } else {
                    // the dir listing isn't correct, report an error
                    fsiResult = fsi.FSI_E_INVALID_NETWORK_RESPONSE;
                }
            }
        } catch (FsApiIOException ex) {
            log.log(Level.SEVERE, ex.getMessage(), ex);
            fsiResult = fsi.FSI_E_INVALID_NETWORK_RESPONSE;
        } catch (FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.dirlist failed", ex);
        }

        if (fsiResult == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.dirlist finished after {0} ms. id: {1}, pattern: {2}", new Object[]{new Date().getTime() - startTime.getTime(), dl.id, dl.pattern});
        }
        ltUtils.sendResponse(fsiResult, os, respData);

    }

    /**
     * Starts from READ; write access alone gives WRITE, and write together with read gives
     * READWRITE. Example: desiredAccess 0x2 ANDs to 0x2 with the write mask and to 0 with both
     * read masks, so the result is WRITE; an access value that matches no mask stays READ.
     */
    static Node.OpenMode convertDesiredAccessToOpenMode(int desiredAccess) {
        Node.OpenMode openMode = Node.OpenMode.READ;

        // masks of the write-related and read-related access rights
        boolean writeAccess = (desiredAccess & 0x40000116) != 0;
        boolean readAccess = (desiredAccess & 0x80000089) != 0
                || (desiredAccess & 0x200000a0) != 0;
        if (writeAccess && readAccess) {
            openMode = Node.OpenMode.READWRITE;
        } else if (writeAccess && !readAccess) {
            openMode = Node.OpenMode.WRITE;
        }

        return openMode;
    }

    // file attributes are currently not applied
    static void handleFileAttributes(com.bridelin.client.drive.fs.api.FsContext fsCtx, com.bridelin.client.drive.fs.api.Node n,
            int fileAttributes) throws FsApiException {
    }

    /**
     * Normalizes the path, resolves the parent directory, applies the create disposition to choose
     * between opening, creating or failing, checks that the resulting node type agrees with the
     * create options, opens it (truncating when required) and replies with the action, node id and
     * file info. Missing paths or files are reported through resp.action, not through the status
     * code.
     */
    void create(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiResult = fsi.FSI_E_SUCCESS;
        byte[] respData = null;
        MsgCreate rq = new MsgCreate(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.create filename: {0}, disposition: {1}", new Object[]{rq.fullFileName, rq.createDisposition});
        }
        WinOSAdapterProvider.WindowsFsContext fsCtx = convertFsiContext(rq.ctx);
        // Process names are cached on the context before the request and create-file context are
        // attached to it.
        if (fsCtx != null) {
            fsCtx.cacheProcessNames();
        }
        fsCtx.setFsAdapterContext(rq);

        // The second flag is true only when the requested access is exactly
        // ACCESS_TYPE_FILE_READ_ATTRIBUTES, not when that right is combined with others.
        FsCreateFileContextBasic createFileContext = new FsCreateFileContextBasic(
                true, rq.desiredAccess == fsi.ACCESS_TYPE_FILE_READ_ATTRIBUTES);
        fsCtx.setCreateFileContext(createFileContext);
        MsgCreateResponse resp = new MsgCreateResponse();

        //check name
        String fullFileName = rq.fullFileName;
        // An empty name means the root; a trailing separator is stripped except on the root
        // itself, so "\dir\" becomes "\dir" while "\" stays "\".
        if (fullFileName.length() == 0) {
            fullFileName = java.io.File.separator;
        }
        if (fullFileName.endsWith(java.io.File.separator) && fullFileName.length() > 1) {
            fullFileName = fullFileName.substring(0, fullFileName.length() - 1);
        }

        // Takes the last path component, so "\dir\a.txt" gives "a.txt" and the root "\" gives an
        // empty name.
        String filename = fullFileName.substring(fullFileName.lastIndexOf(java.io.File.separatorChar) + 1);
        try {
            com.bridelin.client.drive.fs.api.Node newN = null;

            // With LOOKUP_PARENT the root path returns null, which sends the root into the d ==
            // null branch below.
            com.bridelin.client.drive.fs.api.Node parent = lookupNodeByFullPath(fsCtx, fullFileName, LOOKUP_PARENT);
            com.bridelin.client.drive.fs.api.Directory d = null;
            if (parent instanceof com.bridelin.client.drive.fs.api.Directory) {
                d = (com.bridelin.client.drive.fs.api.Directory) parent;
            }
            if (d == null) {
                // A one-character name here can only be the root separator. Any longer path whose
                // parent is missing or is not a directory is reported as PATH_DOES_NOT_EXIST.
                if (fullFileName.length() == 1) { /// means root dir
                    newN = lookupNodeByFullPath(fsCtx, fullFileName, 0);
                    if (newN != null) {
                        // For an existing root, CREATE_NEW and CREATE_ALWAYS report FILE_EXISTS
                        // and the other dispositions report OPENED; newN is set in both cases, so
                        // the root is opened below either way.
                        if ((rq.createDisposition != fsi.CREATE_DISP_CREATE_NEW)
                                && (rq.createDisposition != fsi.CREATE_DISP_CREATE_ALWAYS)) {
                            // opened
                            resp.action = fsi.CREATE_ACTION_FILE_OPENED;
                        } else {
                            // already exists
                            resp.action = fsi.CREATE_ACTION_FILE_EXISTS;
                        }
                    } else {
                        resp.action = fsi.CREATE_ACTION_PATH_DOES_NOT_EXIST;
                    }
                } else {
                    resp.action = fsi.CREATE_ACTION_PATH_DOES_NOT_EXIST;
                }
            } else {
                com.bridelin.client.drive.fs.api.Node n = d.getChild(fsCtx, filename);
                // This branch handles every disposition except CREATE_ALWAYS and
                // TRUNCATE_EXISTING; those two go to the n == null and n != null branches further
                // down.
                if ((rq.createDisposition != fsi.CREATE_DISP_CREATE_ALWAYS)
                        && (rq.createDisposition != fsi.CREATE_DISP_TRUNCATE_EXISTING)) {
                    // An existing child leaves newN null, so nothing is opened and the reply
                    // carries only the FILE_EXISTS action. A missing child is created as a
                    // directory or a file depending on the option bits.
                    if (rq.createDisposition == fsi.CREATE_DISP_CREATE_NEW) {
                        // create only when missing
                        resp.action = fsi.CREATE_ACTION_FILE_EXISTS;
                        if (n == null) {
                            if ((rq.createOptions & fsi.CREATE_OPTION_FILE_DIRECTORY_FILE) != 0) {
                                newN = d.createDirectory(fsCtx, filename);
                            } else if ((rq.createOptions & fsi.CREATE_OPTION_FILE_NON_DIRECTORY_FILE) != 0) {
                                newN = d.createFile(fsCtx, filename);
                            }
                            resp.action = fsi.CREATE_ACTION_FILE_CREATED;
                        }
                    } else if (rq.createDisposition == fsi.CREATE_DISP_OPEN_ALWAYS) {
                        // open, create when missing
                        if (n != null) {
                            newN = n;
                            resp.action = fsi.CREATE_ACTION_FILE_OPENED;
                        } else {
                            if ((rq.createOptions & fsi.CREATE_OPTION_FILE_DIRECTORY_FILE) != 0) {
                                newN = d.createDirectory(fsCtx, filename);
                            } else if ((rq.createOptions & fsi.CREATE_OPTION_FILE_NON_DIRECTORY_FILE) != 0) {
                                newN = d.createFile(fsCtx, filename);
                            }
                            resp.action = fsi.CREATE_ACTION_FILE_CREATED;
                        }
                    } else if (rq.createDisposition == fsi.CREATE_DISP_OPEN_EXISTING) {
                        // open existing only
                        resp.action = fsi.CREATE_ACTION_FILE_DOES_NOT_EXIST;
                        if (n != null) {
                            newN = n;
                            resp.action = fsi.CREATE_ACTION_FILE_OPENED;
                        }
                    } else if (rq.createDisposition == fsi.CREATE_DISP_TRUNCATE_EXISTING) {
                        resp.action = fsi.CREATE_ACTION_FILE_DOES_NOT_EXIST;
                        if (n != null) {
                            newN = n;
                            resp.action = fsi.CREATE_ACTION_FILE_OVERWRITTEN;
                        }
                    }
                } else if (n == null) {
                    if (rq.createDisposition == fsi.CREATE_DISP_CREATE_ALWAYS) {
                        resp.action = fsi.CREATE_ACTION_FILE_CREATED;
                        if ((rq.createOptions & fsi.CREATE_OPTION_FILE_DIRECTORY_FILE) != 0) {
                            newN = d.createDirectory(fsCtx, filename);
                        } else if ((rq.createOptions & fsi.CREATE_OPTION_FILE_NON_DIRECTORY_FILE) != 0) {
                            newN = d.createFile(fsCtx, filename);
                        }
                    } else {
                        resp.action = fsi.CREATE_ACTION_FILE_DOES_NOT_EXIST;
                    }
                } else if (n != null) {
                    // only an existing file can be overwritten
                    if (n instanceof com.bridelin.client.drive.fs.api.File) {
                        resp.action = fsi.CREATE_ACTION_FILE_OVERWRITTEN;
                        newN = n;
                    } else {
                        fsiResult = fsi.FSI_E_STATUS_FILE_IS_A_DIRECTORY;
                    }
                }
            }
            // checks resource type consistency
            if (newN != null) {
                if (newN instanceof com.bridelin.client.drive.fs.api.File) {
                    if ((rq.createOptions & fsi.CREATE_OPTION_FILE_DIRECTORY_FILE) != 0) {
                        fsiResult = fsi.FSI_E_STATUS_NOT_A_DIRECTORY;
                    }
                }
                if (newN instanceof com.bridelin.client.drive.fs.api.Directory) {
                    if ((rq.createOptions & fsi.CREATE_OPTION_FILE_NON_DIRECTORY_FILE) != 0) {
                        fsiResult = fsi.FSI_E_STATUS_FILE_IS_A_DIRECTORY;
                    }
                }
            }
            if (newN != null) {
                if (fsiResult == fsi.FSI_E_SUCCESS) {
                    // The node is opened before any truncation, with the open mode derived from
                    // desiredAccess; close() derives its mode the same way, so the two calls use
                    // matching modes.
                    com.bridelin.client.drive.fs.api.Node.OpenMode openMode = convertDesiredAccessToOpenMode(rq.desiredAccess);
                    newN.open(fsCtx, openMode);

                    if ((resp.action == 3) && (newN instanceof com.bridelin.client.drive.fs.api.File)) {
                        //Truncating existed file                            
                        com.bridelin.client.drive.fs.api.File f = (com.bridelin.client.drive.fs.api.File) newN;
                        try {
                            f.trunc(fsCtx, 0);
                        } catch (FsApiException ex) {
                            // If truncation fails, the open done just above is undone with the
                            // same mode before the original exception is rethrown to the catch
                            // clauses below.
                            try {
                                newN.close(fsCtx, openMode);
                            } catch (FsApiException closeEx) {
                                log.log(Level.SEVERE, "WinFsAdapter.create close failed", closeEx);
                            }
                            throw ex;
                        }
                    }

                    handleFileAttributes(fsCtx, newN, rq.fileAttributes);

                    // The id and file info are filled only after a successful open, and they are
                    // sent only when the final status is SUCCESS.
                    resp.id = newN.getId();
                    fillFileInfoByNode(newN, fsCtx, resp.file);
                }
            }
            // Runs whenever the try block completes without an exception, even when no node was
            // opened; an exception skips it.
            fsCtx.onOpen(WinOSAdapterProvider.processInfoCache);
        } catch (com.bridelin.client.drive.fs.api.AccessDeniedException ex) {
            fsiResult = fsi.FSI_E_ACCESS_DENIED;
        } catch (com.bridelin.client.drive.fs.api.AlreadyExistsException ex) {
            fsiResult = fsi.FSI_E_FILENAME_COLLISION;
        } catch (NotFoundException ex) {
            resp.action = fsi.CREATE_ACTION_FILE_DOES_NOT_EXIST;
        } catch (PathDoesNotExistFsApiException ex) {
            resp.action = fsi.CREATE_ACTION_PATH_DOES_NOT_EXIST;
        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            fsiResult = fsi.FSI_E_FAILURE;
            log.log(Level.SEVERE, "WinFsAdapter.create failed", ex);
        }
        if (fsiResult == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.create finished after {0} ms. filename: {1}, disposition: {2}", new Object[]{new Date().getTime() - startTime.getTime(), rq.fullFileName, rq.createDisposition});
        }
        ltUtils.sendResponse(fsiResult, os, respData);

    }

    /**
     * Delete-on-close deletes the node before closing it. onClose runs only after a successful
     * close, and any API failure leaves the status at FAILURE. No response body is sent.
     */
    void close(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiResult = fsi.FSI_E_FAILURE;
        MsgClose rq = new MsgClose(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.close id: {0}, msg mode: {1}", new Object[]{rq.id, rq.mode});
        }
        WinOSAdapterProvider.WindowsFsContext fsCtx = convertFsiContext(rq.ctx);
        try {
            com.bridelin.client.drive.fs.api.Node n = getVolume().getNode(rq.id);
            com.bridelin.client.drive.fs.api.Node.OpenMode openMode = convertDesiredAccessToOpenMode(rq.desiredAccess);
            if (rq.deleteOnClose != 0) {
                n.delete(fsCtx);
            }
            n.close(fsCtx, openMode);
            fsCtx.onClose(WinOSAdapterProvider.processInfoCache);
            fsiResult = fsi.FSI_E_SUCCESS;
        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.close failed", ex);
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.close finished after {0} ms. id: {1}, msg mode: {2}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id, rq.mode});
        }
        ltUtils.sendResponse(fsiResult, os, null);
    }

    /**
     * Clamps the read to the file's end. Example: size 4096 at offset 8000 on a 10000-byte file
     * gives available = 2000 and length = 2000; offset 12000 gives available = 0 and an empty but
     * successful read. A negative offset or size is logged and answered with FAILURE.
     */
    void read(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiResult = fsi.FSI_E_FAILURE;
        byte[] respData = null;
        MsgRead rq = new MsgRead(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.read id: {0}", new Object[]{rq.id});
        }
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(rq.ctx);
        MsgReadResponse resp = new MsgReadResponse();
        try {
            com.bridelin.client.drive.fs.api.File f = (com.bridelin.client.drive.fs.api.File) getVolume().getNode(rq.id);
            if (rq.size >= 0 && rq.offset >= 0) {
                long available = Math.max(0L, f.getSize() - rq.offset);
                int length = (int) Math.min((long) rq.size, available);
                resp.data = new byte[length];
                f.read(fsCtx, resp.data, rq.offset, length);
                fsiResult = fsi.FSI_E_SUCCESS;
            } else {
                log.log(Level.SEVERE, "WinFsAdapter.read invalid request id: {0}, offset: {1}, size: {2}", new Object[]{rq.id, rq.offset, rq.size});
            }
        } catch (FsApiIOException ex) {
            // An I/O failure from the file-system API gets its own status code, separate from the
            // generic FAILURE used for other API errors.
            fsiResult = 4;
            log.log(Level.SEVERE, "WinFsAdapter.read failed", ex);
        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.read failed", ex);
        }
        if (fsiResult == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.read finished after {0} ms. id: {1}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id});
        }
        ltUtils.sendResponse(fsiResult, os, respData);
    }

    /**
     * Writes rq.size bytes at rq.offset through the File API and reports that full size as written
     * once the call returns without an exception.
     */
    void write(OutputStream os, byte[] payload) throws SDLException, IOException {

        MsgWriteResponse resp = new MsgWriteResponse();
        Boolean doSendResponse = false;
        int fsiResult = fsi.FSI_E_FAILURE;
        byte[] respData = null;
        MsgWrite rq = new MsgWrite(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.write id:{0}", new Object[]{rq.id});
        }
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(rq.ctx);
        resp.written = 0;
        // a response is expected unless the request flags mark an asynchronous write
        doSendResponse = ((rq.flags & 1) == 0)
                || ((rq.flags & 8) != 0);
        try {
            com.bridelin.client.drive.fs.api.File f = (com.bridelin.client.drive.fs.api.File) getVolume().getNode(rq.id);
            f.write(fsCtx, rq.data, rq.offset, rq.size);

            resp.written = rq.size;

            fsiResult = fsi.FSI_E_SUCCESS;
        } catch (FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.write failed", ex);
        }
        if (fsiResult == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.write finished after {0} ms. id:{1}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id});
        }
        // When no reply is expected, a failed write is only logged and the driver gets no status
        // for it.
        if (doSendResponse) {
            ltUtils.sendResponse(fsiResult, os, respData);
        }

    }

    /**
     * A new name that starts with the separator is treated as a full target path. For example,
     * "\docs\b.txt" moves the node into docs under the name "b.txt", while a plain "b.txt" renames
     * it in place under its current parent. Each later step runs only while the status is still
     * SUCCESS.
     */
    void rename(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiStatus = fsi.FSI_E_SUCCESS;
        String newName = null;
        MsgRename rq = new MsgRename(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.rename id: {0}, newName: {1}", new Object[]{rq.id, rq.newName});
        }
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(rq.ctx);
        try {
            com.bridelin.client.drive.fs.api.Node n = getVolume().getNode(rq.id);
            com.bridelin.client.drive.fs.api.Directory targetDir = null;
            com.bridelin.client.drive.fs.api.Node targetDirNode = null;
            boolean replaceIfExists = rq.replaceIfExists != 0;
            if (n == null) {
                fsiStatus = fsi.FSI_E_INVALID_PARAMETER;
            }

            if (fsiStatus == fsi.FSI_E_SUCCESS) {
                if (rq.newName.charAt(0) == java.io.File.separatorChar) {
                    targetDirNode = lookupNodeByFullPath(fsCtx, rq.newName, LOOKUP_PARENT);
                    newName = rq.newName.substring(rq.newName.lastIndexOf(java.io.File.separatorChar) + 1);
                } else {
                    targetDirNode = n.getParentNode();
                    newName = rq.newName;
                }
                // A target that is not a Directory, including the null that LOOKUP_PARENT returns
                // for the root, is rejected with INVALID_PARAMETER before any rename is attempted.
                if (!(targetDirNode instanceof Directory)) {
                    fsiStatus = fsi.FSI_E_INVALID_PARAMETER;
                }
            }
            if (fsiStatus == fsi.FSI_E_SUCCESS) {
                targetDir = (com.bridelin.client.drive.fs.api.Directory) targetDirNode;
                log.fine("rename " + n.getName() + "->" + rq.newName);
            }
            if (fsiStatus == fsi.FSI_E_SUCCESS) {
                n.rename(fsCtx, targetDir, newName, replaceIfExists);
            }

        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.rename failed", ex);
            // API failures are mapped to specific statuses; validation failures above never reach
            // this point because they do not throw.
            fsiStatus = translateExceptionForRename(ex);
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.rename finished after {0} ms. id: {1}, newName: {2}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id, rq.newName});
        }
        ltUtils.sendResponse(fsiStatus, os, null);
    }

    /**
     * For a MultiFsApiException only the first wrapped exception decides the code. Access denied,
     * already exists and sharing violation get their own codes, and anything else becomes FAILURE.
     */
    private int translateExceptionForRename(FsApiException ex) {
        int ret = fsi.FSI_E_FAILURE;
        FsApiException toTranslate = ex;
        if (ex instanceof MultiFsApiException) {
            toTranslate = ((MultiFsApiException) ex).getFirstException().exception;
        }
        if (toTranslate instanceof com.bridelin.client.drive.fs.api.AccessDeniedException) {
            ret = fsi.FSI_E_ACCESS_DENIED;
        } else if (toTranslate instanceof com.bridelin.client.drive.fs.api.AlreadyExistsException) {
            ret = fsi.FSI_E_FILENAME_COLLISION;
        } else if (toTranslate instanceof SharingViolationException) {
            ret = fsi.FSI_E_SHARING_VIOLATION;
        }
        return ret;
    }

    /**
     * Same unwrapping as for rename, but without the name-collision case, because delete has no
     * target name; anything other than access denied or sharing violation becomes FAILURE.
     */
    private int translateExceptionForDelete(FsApiException ex) {
        int ret = fsi.FSI_E_FAILURE;
        FsApiException toTranslate = ex;
        if (ex instanceof MultiFsApiException) {
            toTranslate = ((MultiFsApiException) ex).getFirstException().exception;
        }
        if (toTranslate instanceof AccessDeniedException) {
            ret = fsi.FSI_E_ACCESS_DENIED;
        } else if (toTranslate instanceof SharingViolationException) {
            ret = fsi.FSI_E_SHARING_VIOLATION;
        }
        return ret;
    }

    /**
     * An unknown id gives INVALID_PARAMETER. A directory that has any children gives DIR_NOT_EMPTY
     * and is left in place, so only files and empty directories reach n.delete.
     */
    void delete(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiStatus = fsi.FSI_E_SUCCESS;
        MsgDelete rq = new MsgDelete(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.delete id: {0}", new Object[]{rq.id});
        }
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(rq.ctx);
        try {
            com.bridelin.client.drive.fs.api.Node n = getVolume().getNode(rq.id);
            if (n == null) {
                fsiStatus = fsi.FSI_E_INVALID_PARAMETER;
            }
            if (fsiStatus == fsi.FSI_E_SUCCESS && n.getType() == Node.Type.DIRECTORY) {
                com.bridelin.client.drive.fs.api.Directory d = (com.bridelin.client.drive.fs.api.Directory) n;
                // Listing the children can itself go to the file system, so an API failure here is
                // mapped by translateExceptionForDelete like a failed delete.
                if (d.getChildren(fsCtx).length > 0) {
                    fsiStatus = fsi.FSI_E_DIR_NOT_EMPTY;
                }
            }
            if (fsiStatus == fsi.FSI_E_SUCCESS) {
                n.delete(fsCtx);
            }
        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            log.log(Level.SEVERE, "WinFsAdapter.canDelete failed", ex);
            fsiStatus = translateExceptionForDelete(ex);
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.delete finished after {0} ms. id: {1}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id});
        }
        ltUtils.sendResponse(fsiStatus, os, null);
    }

    /**
     * Only File nodes are changed; directories and ids that resolve to no File still get SUCCESS
     * with nothing applied. The size is applied first, then the two timestamps, then the
     * attributes.
     */
    void setAttribs(OutputStream os, byte[] payload) throws SDLException, IOException {
        int fsiResult = fsi.FSI_E_FAILURE;
        MsgSetAttribs rq = new MsgSetAttribs(payload);
        Date startTime = null;
        if (log.isLoggable(Level.FINE)) {
            startTime = new Date();
            log.log(Level.FINE, "WinFsAdapter.setAttribs id: {0}", new Object[]{rq.id});
        }
        com.bridelin.client.drive.fs.api.FsContext fsCtx = convertFsiContext(rq.ctx);
        try {
            com.bridelin.client.drive.fs.api.Node n = getVolume().getNode(rq.id);
            com.bridelin.client.drive.fs.api.File f = null;
            if (n instanceof com.bridelin.client.drive.fs.api.File) {
                f = (com.bridelin.client.drive.fs.api.File) n;
            }

            if (f != null) {
                // The size field is used only when its bit is set in validFields, and it is
                // applied by truncating (or extending) the file to rq.size.
                if ((rq.validFields & fsi.SET_ATTRIB_SIZE) != 0)
                {
                    f.trunc(fsCtx, rq.size);
                }
                // A timestamp whose epoch value is 0 is treated as "not supplied" and left
                // unchanged.
                if (rq.lastWriteTime.getTime() != 0) {
                    f.setLastModifiedDate(fsCtx, rq.lastWriteTime);
                }
                if (rq.creationTime.getTime() != 0) {
                    f.setCreateDate(fsCtx, rq.creationTime);
                }
                if ((rq.validFields & fsi.SET_ATTRIB_ATTRIBUTES) != 0)
                {
                    handleFileAttributes(fsCtx, f, rq.attributes);
                }
            }

            fsiResult = fsi.FSI_E_SUCCESS;
        } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
            // a generic error code is returned
            log.log(Level.SEVERE, "WinFsAdapter.setAttribs", ex);
        }
        if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE, "WinFsAdapter.setAttribs finished after {0} ms. id: {1}", new Object[]{new Date().getTime() - startTime.getTime(), rq.id});
        }
        ltUtils.sendResponse(fsiResult, os, null);
    }

    /**
     * Free and total sizes are read from the volume; a failure in getName or in either size call
     * turns the status into FAILURE, and then no response body is sent.
     */
    void getVolumeInfo(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = fsi.FSI_E_SUCCESS;
        new MsgVolumeInfo(payload);
        MsgVolumeInfoResponse resp = new MsgVolumeInfoResponse();
        byte[] respData = null;

        // an exception is reported when the drive name cannot be retrieved
        try {
            log.fine("volume info name:" + getVolume().getName());
            if (status == fsi.FSI_E_SUCCESS) {
                resp.freeSize = this.volumeHandler.getVolume().getAvailableSize();
                resp.totalSize = this.volumeHandler.getVolume().getTotalSize();
            }
        } catch (FsApiException ex) {
            log.log(Level.SEVERE, "getVolumeInfo failed", ex);
            status = fsi.FSI_E_FAILURE;
        }

        if (status == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        if (status == fsi.FSI_E_SUCCESS) {
            respData = resp.getData();
        }
        ltUtils.sendResponse(status, os, respData);
    }

    /**
     * The reply is written before listeners are notified, so the driver gets its answer first;
     * run() then ends the loop after this call returns.
     */
    void unmount(OutputStream os, byte[] payload) throws IOException, SDLException {
        ltUtils.sendResponse(fsi.FSI_E_SUCCESS, os, null);
        fireUnmountOpPerformedEvent();
    }

    /**
     * True if the pattern contains '?', '*', '<', '>' or '"'. For example, "a?.txt" and "a<" are
     * wildcard patterns, while "a.txt" is not.
     */
    static boolean hasWildcards(String pattern) {
        return !((pattern.indexOf('?') < 0) && (pattern.indexOf('*') < 0) && (pattern.indexOf('>') < 0) && (pattern.indexOf('"') < 0) && (pattern.indexOf('<') < 0));
    }

    /**
     * A pattern without wildcards is compared to the text exactly and case-sensitively. Otherwise
     * the state machine is case-insensitive, because both characters are upper-cased. With an
     * empty text the main loop never runs and states stays all false, so only the two early
     * returns can give true.
     */
    static boolean filenameInExpression(String pattern, String text) {
        boolean caseSensitive = false;
        int N = pattern.length();
        if (!hasWildcards(pattern)) {
            return pattern.equals(text);
        }
        if (pattern.equals("*")) {
            return true;
        }

        // state machine over pattern positions, advanced one text character at a time
        boolean[] states = new boolean[N + 1];
        boolean[] old = new boolean[N + 1];
        old[0] = true;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!caseSensitive) {
                c = Character.toUpperCase(c);
            }
            states = new boolean[N + 1];
            for (int j = 0; j < N; j++) {
                char p = pattern.charAt(j);
                if (!caseSensitive) {
                    p = Character.toUpperCase(p);
                }
                if (old[j] && (p == '*')) {
                    // Setting old[j + 1] lets a star also match zero characters. Because j
                    // increases within this pass, the next pattern character is tested against the
                    // same text character in this pass, and runs of stars chain forward.
                    old[j + 1] = true;
                }
                if (old[j] && p == c) {
                    states[j + 1] = true;
                }
                if (old[j] && p == '?') {
                    states[j + 1] = true;
                }
                if (old[j] && p == '*') {
                    states[j] = true;
                }
                if (old[j] && p == '*') {
                    states[j + 1] = true;
                }
            }
            old = states;
        }
        // Closes over trailing stars once the text is used up. For example, "AB*" against "ab"
        // ends with state 2 set, and the '*' at index 2 then sets state 3.
        for (int j = 0; j < N; j++) {
            if (states[j] && pattern.charAt(j) == '*') {
                states[j + 1] = true;
            }
        }
        return states[N];
    }
    /**
     * Makes lookupNodeByFullPath stop one element short and return the parent directory instead of
     * the last element.
     */
    final static int LOOKUP_PARENT = 1;

    /**
     * The path must start with the separator, since the first character is dropped before
     * splitting. For example, "\dir\a.txt" splits into ["dir", "a.txt"]; with LOOKUP_PARENT only
     * "dir" is resolved and returned, and without it "a.txt" is returned. The root returns the
     * root directory, or null when LOOKUP_PARENT is set.
     */
    com.bridelin.client.drive.fs.api.Node lookupNodeByFullPath(com.bridelin.client.drive.fs.api.FsContext fsCtx,
            String path, int flags)
            throws FsApiException, PathDoesNotExistFsApiException {
        com.bridelin.client.drive.fs.api.Node node = null;
        String p = path.replace(java.io.File.separatorChar, '/'); //replaces Windows backslash with slash
        node = getVolume().getRootDirectory();
        if (p.equalsIgnoreCase(new String("/"))) {
            if ((flags & LOOKUP_PARENT) != 0) {
                return null;
            }
            return node;
        }

        String[] pathElements = p.substring(1).split("/");

        // The second condition ends the walk before the last element when LOOKUP_PARENT is set;
        // without the flag every element is resolved.
        for (int i = 0; (i < pathElements.length) && ((i != pathElements.length - 1) || ((flags & LOOKUP_PARENT) == 0)); i++) {

            // A null or non-directory node reached in the middle of the path, including a missing
            // child from the previous step, fails as PathDoesNotExist.
            if (!(node instanceof com.bridelin.client.drive.fs.api.Directory)) {
                throw new PathDoesNotExistFsApiException("Node " + node + "si not a directory");
            }

            com.bridelin.client.drive.fs.api.Directory dir = (com.bridelin.client.drive.fs.api.Directory) node;
            String nodeNameToFound = pathElements[i];
            try {
                node = dir.getChild(fsCtx, nodeNameToFound);

            } catch (com.bridelin.client.drive.fs.api.FsApiException ex) {
                // Failures on intermediate elements are wrapped as PathDoesNotExist, while a
                // failure on the final element is rethrown unchanged, so create can tell a missing
                // path from a missing file such as NotFoundException.
                if (i != pathElements.length - 1) {
                    throw new PathDoesNotExistFsApiException(
                            "Element " + nodeNameToFound + " was not found in dir " + dir, ex);
                } else {
                    throw ex;
                }
            }

        }
        return node;
    }
}
