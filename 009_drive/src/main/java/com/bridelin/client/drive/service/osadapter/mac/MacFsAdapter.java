/*
 * Serves one local-transport connection for a mounted macOS volume: it reads framed requests,
 * decodes each into a protocol message, runs the matching file-system operation against the
 * volume, and writes back a framed reply. run() loops reading a fixed-size header, checks its sync
 * value, reads the payload the header announces, and switches on the message id to a
 * package-private handler that decodes the payload and creates an empty response. Each handler
 * passes the request and response through the dispatcher stack built around this adapter, whose
 * public methods fill in status and data from Directory, File and Node calls, turning FS API
 * exceptions into protocol status codes. The handler then encodes the response, and
 * send_response() puts a header in front of it that echoes the last received echo value. The loop
 * ends after a successful unmount-finish, at end of stream, or on any error, and the connection is
 * then closed and the adapter marked stopped.
 */
package com.bridelin.client.drive.service.osadapter.mac;

import com.bridelin.client.drive.fs.api.AccessDeniedException;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.File;
import com.bridelin.client.drive.fs.api.FileNameForbiddenCharsException;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsApiIOException;
import com.bridelin.client.drive.fs.api.FsApiIOInsufficientSpaceException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.InvalidParametersException;
import com.bridelin.client.drive.fs.api.MultiFsApiException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.NodeFsAttributes;
import com.bridelin.client.drive.fs.api.NotFoundException;
import com.bridelin.client.drive.fs.api.SharingViolationException;
import com.bridelin.client.drive.mac.fsi.fileinfo;
import com.bridelin.client.drive.mac.fsi.fscontext;
import com.bridelin.client.drive.mac.fsi.fsi;
import com.bridelin.client.drive.mac.fsi.msg_close;
import com.bridelin.client.drive.mac.fsi.msg_close_response;
import com.bridelin.client.drive.mac.fsi.msg_create;
import com.bridelin.client.drive.mac.fsi.msg_create_response;
import com.bridelin.client.drive.mac.fsi.msg_delete;
import com.bridelin.client.drive.mac.fsi.msg_delete_response;
import com.bridelin.client.drive.mac.fsi.msg_dirlist;
import com.bridelin.client.drive.mac.fsi.msg_dirlist_response;
import com.bridelin.client.drive.mac.fsi.msg_fsconfig_response;
import com.bridelin.client.drive.mac.fsi.msg_fsinfo_response;
import com.bridelin.client.drive.mac.fsi.msg_getattr;
import com.bridelin.client.drive.mac.fsi.msg_getattr_response;
import com.bridelin.client.drive.mac.fsi.msg_getxattr;
import com.bridelin.client.drive.mac.fsi.msg_getxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_header;
import com.bridelin.client.drive.mac.fsi.msg_listxattr;
import com.bridelin.client.drive.mac.fsi.msg_listxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_lookup;
import com.bridelin.client.drive.mac.fsi.msg_lookup_response;
import com.bridelin.client.drive.mac.fsi.msg_mkdir;
import com.bridelin.client.drive.mac.fsi.msg_mkdir_response;
import com.bridelin.client.drive.mac.fsi.msg_open;
import com.bridelin.client.drive.mac.fsi.msg_open_response;
import com.bridelin.client.drive.mac.fsi.msg_read;
import com.bridelin.client.drive.mac.fsi.msg_read_response;
import com.bridelin.client.drive.mac.fsi.msg_removexattr;
import com.bridelin.client.drive.mac.fsi.msg_removexattr_response;
import com.bridelin.client.drive.mac.fsi.msg_rename;
import com.bridelin.client.drive.mac.fsi.msg_rename_response;
import com.bridelin.client.drive.mac.fsi.msg_setattr;
import com.bridelin.client.drive.mac.fsi.msg_setattr_response;
import com.bridelin.client.drive.mac.fsi.msg_setxattr;
import com.bridelin.client.drive.mac.fsi.msg_setxattr_response;
import com.bridelin.client.drive.mac.fsi.msg_trunc;
import com.bridelin.client.drive.mac.fsi.msg_trunc_response;
import com.bridelin.client.drive.mac.fsi.msg_unmount_finish;
import com.bridelin.client.drive.mac.fsi.msg_unmount_start;
import com.bridelin.client.drive.mac.fsi.msg_unmount_start_response;
import com.bridelin.client.drive.mac.fsi.msg_write;
import com.bridelin.client.drive.mac.fsi.msg_write_response;
import com.bridelin.client.drive.mac.fsi.xattr;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.osadapter.AbstractFsAdapter;
import com.bridelin.client.drive.service.osadapter.FileOperationContextBasic;
import com.bridelin.client.drive.service.osadapter.OpenedFileInstanceContextBasic;
import com.bridelin.client.drive.service.osadapter.OsAdapterProvider;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.sdl.SDLOutBuffer;
import com.bridelin.client.utils.SysUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.net.URLCodec;

/**
 * This class implements the FSI protocol. The protocol is simple - there are commands, and responses
 */
public class MacFsAdapter extends AbstractFsAdapter implements MacFsiMsgDispatcher {

    /**
     * Once set it is never cleared. It is written only inside synchronized(this), by stopTask()
     * and by the finally block of run(), so at most one of them closes the connection. The
     * IOException handler in run() reads it without the lock to stay quiet when the failure
     * follows a deliberate stop.
     */
    private volatile boolean isStopped = false;

    /**
     * Built once in the constructor around this adapter. Every stream handler goes through
     * getMsgDispatcher() instead of calling its own public method directly, so anything layered
     * into the stack sees each request and response pair.
     */
    private MacFsiMsgDispatcher msgDispatcher; // for receiving calls (dispatch) in the FSADapter

    private static final MacOSAdapterProvider.MacRequestorInfoImpl unknownRequestorInfo = new MacOSAdapterProvider.MacRequestorInfoImpl(-1L, "unknown", -1, -1);

    private static final Logger log = Logger.getLogger(MacFsAdapter.class.getName());

    /**
     * Builds a new context on every call: the opened-file context and the operation context share
     * one requestor made from the message's pid, uid and ruid, together with the current volume.
     * Some handlers call it several times for one request (getAttr up to four times), and each
     * call yields a separate object.
     */
    MacOSAdapterProvider.MacFsContext convertFsiContext(fscontext fc) {
        MacOSAdapterProvider.MacRequestorInfoImpl requestor = new MacOSAdapterProvider.MacRequestorInfoImpl(fc.pid, fc.uid, fc.ruid);
        return new MacOSAdapterProvider.MacFsContext(new OpenedFileInstanceContextBasic(requestor),
                new FileOperationContextBasic(requestor),
                volumeHandler.getVolume());
    }

    /**
     * Creates the instance of the communication thread. There should be one instance per fsi communication.
     * @param volumeHandler Handler of the volume that will be used to handle calls.
     * @param connector Local transport connector.
     * @param connection Connection used to get commands from and send responses to.
     */
    public MacFsAdapter(VolumeHandlerImpl volumeHandler, LTConnector connector, LocalTransportConnection connection){
        // The connection handed to the superclass is the one run() later reads requests from and
        // writes replies to, and the one stopTask() closes.
        super(volumeHandler, connector, connection);
        // The stack wraps this instance, so calls made through getMsgDispatcher() end up in the
        // public handler methods of this class.
        msgDispatcher = MacFsiMsgLogger.buildDispatcherStack(this);
    }

    MacFsiMsgDispatcher getMsgDispatcher() {
        return msgDispatcher;
    }

    /**
     * Locking on this makes the check and the set of isStopped one atomic step against the finally
     * block of run(). Whichever of the two gets the lock first closes the connection, and the
     * other sees the flag and skips its close.
     */
    public void stopTask() {
        synchronized (this) {
            if (!isStopped) {
                isStopped = true;
                // close this ourselves
                if (connection != null) {
                    connection.close();
                }
            }
        }
    }

    /**
     * Only a request with force equal to 0 on a busy volume is refused with BUSY. A forced
     * request, or any request on an idle volume, stops the ioctl provider for this volume first
     * (when the platform provider is the macOS one) and then answers OK. unmountFinish() restarts
     * that provider if the unmount later fails.
     */
    public void unmountStart(msg_unmount_start rq, msg_unmount_start_response resp) {
        /*
         * Pre-unmount the volume. If the user initiated the unmount then the force flag will tell us to allow the unmount.
         * If we're not forced, then we want to make sure the user isnt running any commands that require the volume to
         * be mounted, and if so, they shouldnt unmount yet, and we send back the IN USE error message.
         */
        if ( (rq.force == 0) && volumeHandler.getVolume().isBusy()) {
            // someone is using the contents of the volume. they shouldnt unmount the volume
            resp.status = fsi.MSG_STATUS_BUSY;
        } else {
            // force unmounting
            OsAdapterProvider provider = OsAdapterProviderFactory.getInstance().getOsProvider();
            if (provider instanceof MacOSAdapterProvider) {
                ((MacOSAdapterProvider) provider).stopIoctlProvider(volumeHandler);
            }
            resp.status = fsi.MSG_STATUS_OK;
        }
    }

    /**
     * Same pattern as every stream handler: decode, dispatch, encode, send. An SDLException from
     * decoding or an IOException from sending propagates to run() and ends the receive loop.
     */
    void unmountStart(OutputStream os, byte[] payload) throws IOException, SDLException {
        msg_unmount_start rq = new msg_unmount_start(payload);
        msg_unmount_start_response resp = new msg_unmount_start_response();
        getMsgDispatcher().unmountStart(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_UNMOUNT_START);
    }

    /**
     * A status of 0 means the unmount succeeded: the unmount event is fired and true is returned,
     * which makes run() leave its loop. Any other status restarts the ioctl provider that
     * unmountStart() stopped and returns false, so the connection keeps serving requests.
     */
    public boolean unmountFinish(msg_unmount_finish rq) {
        boolean unmounted = false;

        // Read before the status check because the failure branch needs it to restart the ioctl
        // provider at the same mount point.
        String mountPoint = volumeHandler.getCurrentlyUsedMountPoint();

        if (rq.status == 0) {
            fireUnmountOpPerformedEvent();
            unmounted = true;
        } else {
            // the unmount failed - restart the ioctl provider
            OsAdapterProvider provider = OsAdapterProviderFactory.getInstance().getOsProvider();
            if (provider instanceof MacOSAdapterProvider) {
                ((MacOSAdapterProvider) provider).startIoctlProvider(volumeHandler, mountPoint);
            }
        }
        return unmounted;
    }

    /**
     * No reply is written for this message, unlike every other handler. The boolean from the
     * dispatcher goes straight back to run() to decide whether the loop continues.
     */
    boolean unmountFinish(OutputStream os, byte[] payload) throws SDLException {
        boolean unmounted = false;
        msg_unmount_finish rq = new msg_unmount_finish(payload);
        unmounted = getMsgDispatcher().unmountFinish(rq);
        return unmounted;
    }

    /**
     * The response starts as ERR with id -1, and that is what is sent when the parent id resolves
     * to something other than a Directory. A null child gives NOT_FOUND. Any FsApiException,
     * including failure to resolve the parent, also gives NOT_FOUND with a warning. The found
     * child, or null, is returned.
     */
    public Node lookup(msg_lookup lk, msg_lookup_response resp) {
        Node n = null;
        resp.status = fsi.MSG_STATUS_ERR;
        resp.id = -1L;
        try {
            Node parentn = volumeHandler.getVolume().getNode(lk.parent_id);

            if (parentn instanceof Directory) {
                Directory parent = (Directory) parentn;
                n = parent.getChild(convertFsiContext(lk.ctx), lk.name);

                if (n != null) {
                    resp.id = n.getId();
                    resp.status = fsi.MSG_STATUS_OK;
                } else {
                    resp.status = fsi.MSG_STATUS_NOT_FOUND;
                }
            }
        } catch (FsApiException e) {
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        }
        return n;
    }

    void lookup(OutputStream os, byte[] payload) throws IOException, SDLException {
        msg_lookup lk = new msg_lookup(payload);
        msg_lookup_response resp = new msg_lookup_response();
        getMsgDispatcher().lookup(lk, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_LOOKUP);
    }

    /**
     * Turns the request bits into an open mode: both read and write bits give READWRITE, only the
     * write bit gives WRITE, and anything else, including no bits at all, gives READ. For example,
     * a mode with only the read bit set opens for READ. If getNode throws, n stays null and that
     * is what is returned.
     */
    public Node open(msg_open rq, msg_open_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            // READ is the fallback, so an unexpected bit combination never raises an error here;
            // it just opens for reading.
            Node.OpenMode om = Node.OpenMode.READ;
            if ((rq.mode & fsi.MSG_OPENFLAG_READ) != 0 && (rq.mode & fsi.MSG_OPENFLAG_WRITE) != 0) {
                om = Node.OpenMode.READWRITE;
            } else if ((rq.mode & fsi.MSG_OPENFLAG_WRITE) != 0) {
                om = Node.OpenMode.WRITE;
            }
            MacOSAdapterProvider.MacFsContext fsCtx = convertFsiContext(rq.ctx);
            n.open(fsCtx, om);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            resp.status = fsi.MSG_STATUS_ERR;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        }
        return n;
    }

    void open(OutputStream os, byte[] payload) throws IOException, SDLException {
        msg_open rq = new msg_open(payload);
        msg_open_response resp = new msg_open_response();
        getMsgDispatcher().open(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_OPEN);
    }

    /**
     * Uses the same bit-to-mode mapping as open(), so a node is closed with the mode it was opened
     * with. Keep the two mappings in step when changing either. NotFound, AccessDenied and other
     * FS errors map to NOT_FOUND, ACCESS_DENIED and ERR.
     */
    public Node close(msg_close rq, msg_close_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            Node.OpenMode om = Node.OpenMode.READ;
            if ((rq.mode & fsi.MSG_OPENFLAG_READ) != 0 && (rq.mode & fsi.MSG_OPENFLAG_WRITE) != 0) {
                om = Node.OpenMode.READWRITE;
            } else if ((rq.mode & fsi.MSG_OPENFLAG_WRITE) != 0) {
                om = Node.OpenMode.WRITE;
            }
            n.close(convertFsiContext(rq.ctx), om);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void close(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_close rq = new msg_close(payload);
        msg_close_response resp = new msg_close_response();
        getMsgDispatcher().close(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_CLOSE);
    }

    /**
     * Both sizes come from the volume. If either call throws, the status becomes ERR and the size
     * fields keep whatever the new response object started with.
     */
    public void fsinfo(msg_fsinfo_response resp) {
        try {
            resp.free_size = volumeHandler.getVolume().getAvailableSize();
            resp.total_size = volumeHandler.getVolume().getTotalSize();
            resp.status = fsi.MSG_STATUS_OK;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
    }

    void fsinfo(OutputStream os) throws SDLException, IOException {
        msg_fsinfo_response resp = new msg_fsinfo_response();
        getMsgDispatcher().fsinfo(resp);
        send_response(os, resp.getData(), fsi.MSG_ID_FSINFO);
    }

    public void fsconfig(msg_fsconfig_response resp) {
        resp.uid = com.bridelin.client.mac.util.Process.currentUID();
        resp.gid = com.bridelin.client.mac.util.Process.currentGID();
        resp.umservice_pid = (int) SysUtils.getCurrentPid();
        URI uri = volumeHandler.getVolume().getHostUri();
        resp.mount_from = "http://" + uri.getHost() + (uri.getPort() != -1 ? "" + "_" + uri.getPort() : "");

        if (uri.getScheme().compareToIgnoreCase("file") == 0) {
            resp.mount_from += " (Bridelin Drive)";
        } else {
            // UTF-8 form encoding of the user name, so spaces and reserved characters in it cannot
            // break the mount-from text. If encoding throws, the raw user name is used instead.
            URLCodec codec = new URLCodec("UTF-8");
            if (volumeHandler.getVolume().isRegularLinkVolume()) {
                try {
                    resp.mount_from += " (intellilinks - " + codec.encode(volumeHandler.getVolume().getUserName(), codec.getDefaultCharset()) + ")";
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(MacFsAdapter.class.getName()).log(Level.SEVERE, null, ex);
                    resp.mount_from += " (intellilinks - " + volumeHandler.getVolume().getUserName() + ")";
                }
            } else {
                try {
                    resp.mount_from += " (" + codec.encode(volumeHandler.getVolume().getUserName(), codec.getDefaultCharset()) + ")";
                } catch (UnsupportedEncodingException ex) {
                    Logger.getLogger(MacFsAdapter.class.getName()).log(Level.SEVERE, null, ex);
                    resp.mount_from += " (" + volumeHandler.getVolume().getUserName() + ")";
                }
            }
        }

        // Defaults to true so that a settings read failure leaves extended attributes enabled. The
        // value is sent as 1 or 0 in a short.
        boolean allowExtendedAtrributes = true;
        try {
            allowExtendedAtrributes = ServiceImpl.getInstance().getGlobalSettings().getPlatformSpecific().getMac().getFilesystem().getAllowExtendedAttributes().getValue();
        }
        catch (ServiceException ex) {
            log.log(Level.SEVERE, "Could not read the value of the allowExtendedATrributes. Defaulting to true.", ex);
        }

        resp.allow_extended_attributes = (short) (allowExtendedAtrributes ? 1 : 0);
        resp.volume_name = volumeHandler.getVolume().getName();
        // A missing root gives NOT_FOUND and leaves root unset. Otherwise only the root id is
        // filled in.
        if (volumeHandler.getVolume() == null || volumeHandler.getVolume().getRootDirectory() == null) {
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Cannot find root for given volume.");
            }
        } else {
            resp.root = volumeHandler.getVolume().getRootDirectory().getId();
        }
    }

    void fsconfig(OutputStream os, byte[] payload) throws IOException, SDLException {
        msg_fsconfig_response resp = new msg_fsconfig_response();
        getMsgDispatcher().fsconfig(resp);
        send_response(os, resp.getData(), fsi.MSG_ID_FSCONFIG);
    }

    /**
     * For a node other than the root whose parent is a Directory, the node is fetched again
     * through parent.getChild by name, and that child supplies the dates, size and id. A null
     * result is turned into NotFoundException. The root, or a node with no Directory parent,
     * reports attributes from getFsAttributes with parent_id -1. The re-fetched node replaces n,
     * so it is also what gets returned.
     */
    public Node getAttr(msg_getattr rq, msg_getattr_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            Node parent = null;
            if (n != volumeHandler.getVolume().getRootDirectory()) {
                parent = n.getParentNode();
            }
            if ((parent == null) || !(parent instanceof Directory)) {
                // root node, or a node whose parent is not a directory
                NodeFsAttributes nodeAttribs = n.getFsAttributes(convertFsiContext(rq.ctx));
                resp.info.modify_date = nodeAttribs.getLastModifiedDate();
                resp.info.create_date = nodeAttribs.getCreateDate();
                resp.info.access_date = nodeAttribs.getLastAccessDate();
                resp.info.size = nodeAttribs.getSize();
                resp.info.parent_id = -1L;
            }
            else {
                n = ((Directory) parent).getChild(convertFsiContext(rq.ctx), n.getName());
                if (n == null) {
                    throw new NotFoundException("Node was not found after getAttribs. Id: " + rq.id);
                } else {
                    resp.info.modify_date = n.getLastModifiedDate();
                    resp.info.create_date = n.getCreateDate();
                    resp.info.access_date = n.getLastAccessDate();
                    resp.info.size = n.getSize();
                    resp.info.parent_id = parent.getId();
                }
            }

            // Two flag values are chosen only by the node's read-only state for this requestor.
            // The check below can override them.
            resp.info.flags = n.isReadOnly(convertFsiContext(rq.ctx)) ? (short) 5 : (short) 7;

            // A directory whose listing is not marked correct reports flags 0 whatever its
            // read-only state, overwriting the value just set.
            if ((n instanceof Directory) && !((Directory) n).isDirectoryListingCorrect()) {
                resp.info.flags = 0;

            }

            resp.info.id = n.getId();

            resp.info.name = n.getName();
            // Regular file is the default type, and only Directory instances are reported as
            // directories, so any other node kind is sent as a regular file.
            resp.info.type = fsi.FILETYPE_REG;
            if (n instanceof Directory) {
                resp.info.type = fsi.FILETYPE_DIR;
            }
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            // A missing node is logged at INFO rather than WARNING, with the requesting process
            // name attached. Other FS errors are logged at WARNING with the same detail and give
            // ERR.
            if (log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, e.getMessage() + ". Called from: " + FsContextHelper.getProcessName(FsContextHelper.getFileInstanceContext(convertFsiContext(rq.ctx))), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage() + ". Called from: " + FsContextHelper.getProcessName(FsContextHelper.getFileInstanceContext(convertFsiContext(rq.ctx))), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void getattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_getattr rq = new msg_getattr(payload);
        msg_getattr_response resp = new msg_getattr_response();
        getMsgDispatcher().getAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_GETATTR);
    }

    /**
     * The status starts as ACCESS_DENIED and becomes OK only after all requested changes succeed.
     * The mask bits are applied in order: modify date, create date, access date. If one setter
     * throws, the earlier changes stay applied and the later ones are skipped. Apart from
     * NOT_FOUND, every failure, including a generic FsApiException, is reported as ACCESS_DENIED.
     */
    public Node setAttr(msg_setattr rq, msg_setattr_response resp) {
        Node n = null;
        FsContext fsCtx = null;
        resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            fsCtx = convertFsiContext(rq.ctx);
            if ((rq.mask & fsi.MSG_SATTR_MODIFY_DATE) != 0) {
                n.setLastModifiedDate(fsCtx, rq.modify_date);
            }
            if ((rq.mask & fsi.MSG_SATTR_CREATE_DATE) != 0) {
                n.setCreateDate(fsCtx, rq.create_date);
            }
            if ((rq.mask & fsi.MSG_SATTR_ACCESS_DATE) != 0) {
                n.setLastAccessDate(fsCtx, rq.access_date);
            }
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        }
        return n;
    }

    void setattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_setattr rq = new msg_setattr(payload);
        msg_setattr_response resp = new msg_setattr_response();
        getMsgDispatcher().setAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_SETATTR);
    }

    /**
     * Starts as NOT_FOUND, so both a null attribute and a missing node give NOT_FOUND. Only a
     * found attribute sets the data and OK. Other FS errors give ERR.
     */
    public Node getXAttr(msg_getxattr rq, msg_getxattr_response resp) {
        Node n = null;
        resp.status = fsi.MSG_STATUS_NOT_FOUND;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            Node.Attribute attr = n.getAttribute(convertFsiContext(rq.ctx), rq.name);
            if (attr != null) {
                resp.data = attr.getValue();
                resp.status = fsi.MSG_STATUS_OK;
            } else {
                resp.status = fsi.MSG_STATUS_NOT_FOUND;
            }
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void getxattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_getxattr rq = new msg_getxattr(payload);
        msg_getxattr_response resp = new msg_getxattr_response();
        getMsgDispatcher().getXAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_XATTRGET);
    }

    /**
     * Any failure other than a missing node, whatever its kind, is reported as ACCESS_DENIED.
     */
    public Node setXAttr(msg_setxattr rq, msg_setxattr_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            n.setAttribute(convertFsiContext(rq.ctx), rq.name, rq.data);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        }
        return n;
    }

    void setxattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_setxattr rq = new msg_setxattr(payload);
        msg_setxattr_response resp = new msg_setxattr_response();
        getMsgDispatcher().setXAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_XATTRSET);
    }

    /**
     * Only attribute names go into the reply; values are fetched one by one through getXAttr. An
     * empty attribute array still gives OK with an empty list.
     */
    public Node listXAttr(msg_listxattr rq, msg_listxattr_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            Node.Attribute[] al = n.listAttributes(convertFsiContext(rq.ctx));
            for (Node.Attribute a : al) {
                xattr attr = new xattr();
                attr.name = a.getName();
                resp.attrs.add(attr);
            }
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void listxattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_listxattr rq = new msg_listxattr(payload);
        msg_listxattr_response resp = new msg_listxattr_response();
        getMsgDispatcher().listXAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_XATTRLST);
    }

    /**
     * NotFound gives NOT_FOUND and any other FS error gives ERR.
     */
    public Node removeXAttr(msg_removexattr rq, msg_removexattr_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            n.removeAttribute(convertFsiContext(rq.ctx), rq.name);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void removexattr(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_removexattr rq = new msg_removexattr(payload);
        msg_removexattr_response resp = new msg_removexattr_response();
        getMsgDispatcher().removeXAttr(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_XATTRREM);
    }

    /**
     * Each entry carries only id, name, parent id (taken from the request) and type, with flags 0.
     * Dates and sizes for an entry are reported by getAttr. An id that is not a Directory gives
     * ERR. FsApiIOException is caught before the general FsApiException, so I/O failures are
     * reported as IO_ERROR and not ERR.
     */
    public Node dirList(msg_dirlist dl, msg_dirlist_response resp) {
        Node dirn = null;
        try {
            dirn = volumeHandler.getVolume().getNode(dl.id);
            if (dirn instanceof Directory) {
                Directory dir = (Directory) dirn;
                Node[] children = dir.getChildren(convertFsiContext(dl.ctx));
                for (Node n : children) {
                    fileinfo fi = new fileinfo();
                    fi.flags = 0;
                    fi.id = n.getId();
                    fi.name = n.getName();
                    fi.parent_id = dl.id;

                    fi.type = fsi.FILETYPE_REG;
                    if (n instanceof Directory) {
                        fi.type = fsi.FILETYPE_DIR;
                    }

                    resp.files.add(fi);
                }

                resp.status = fsi.MSG_STATUS_OK;
            } else // not a directory
            {
                resp.status = fsi.MSG_STATUS_ERR;
            }
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (FsApiIOException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_IO_ERROR;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return dirn;
    }

    void dirlist(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_dirlist dl = new msg_dirlist(payload);
        msg_dirlist_response resp = new msg_dirlist_response();
        getMsgDispatcher().dirList(dl, resp);
        send_response(os, resp.getData(), fsi.MSG_ID_DIRLIST);
    }

    /**
     * A negative size is rejected before any buffer is allocated. The buffer is sized to the
     * request. A full read sends that buffer as is. A short read sends a trimmed copy: asking for
     * 4096 bytes and getting 1000 sends a 1000-byte array, and getting 0 sends an empty one. A
     * negative return replaces the OK already set with ERR.
     */
    public Node read(msg_read rq, msg_read_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            if (!(n instanceof File)) {
                throw new FsApiException("Node is not file: " + n.getParentNode().getName() + "/" + n.getName());
            }
            File file = (File) n;
            if (rq.size < 0) {
                throw new FsApiException("Invalid read size: " + rq.size);
            }
            byte[] buffer = new byte[rq.size];
            int read = file.read(convertFsiContext(rq.ctx), buffer, rq.offset, rq.size);
            resp.status = fsi.MSG_STATUS_OK;
            if (read == rq.size) {
                resp.data = buffer;
            } else if (read >= 0) {
                resp.data = new byte[read];
                System.arraycopy(buffer, 0, resp.data, 0, read);
            } else // negative result from read
            {
                resp.status = fsi.MSG_STATUS_ERR;
            }
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiIOException e) {
            resp.status = fsi.MSG_STATUS_IO_ERROR;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    /**
     * The node returned by the dispatcher is used only to name the file in the log when sending
     * the reply fails. The IOException is then rethrown, which ends the receive loop.
     */
    void read(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_read rq = new msg_read(payload);
        msg_read_response resp = new msg_read_response();
        Node n = getMsgDispatcher().read(rq, resp);
        try {
            send_response(os, resp.getData(), fsi.MSG_ID_READ);
        } catch (IOException ex) {
            if (n != null && log.isLoggable(Level.SEVERE)) {
                log.severe("Error reading file: " + n.getParentNode().getName() + "/" + n.getName() + ". See exception dump below.");
            }
            throw ex;
        }
    }

    /**
     * The data, offset and size go to File.write unchanged. FsApiIOInsufficientSpaceException is
     * caught before FsApiIOException, so a full disk is reported as DISK_FULL and not as a general
     * IO_ERROR.
     */
    public Node write(msg_write rq, msg_write_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            if (!(n instanceof File)) {
                throw new FsApiException("Node is not file: " + n.getParentNode().getName() + "/" + n.getName());
            }
            File file = (File) n;

            file.write(convertFsiContext(rq.ctx), rq.data, rq.offset, rq.size);

            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiIOInsufficientSpaceException e) {
            resp.status = fsi.MSG_STATUS_DISK_FULL;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiIOException e) {
            resp.status = fsi.MSG_STATUS_IO_ERROR;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }

        return n;
    }

    /**
     * Same error-logging pattern as the read handler: name the node, then rethrow so run() stops.
     */
    void write(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_write rq = new msg_write(payload);
        msg_write_response resp = new msg_write_response();
        Node n = getMsgDispatcher().write(rq, resp);

        try {
            send_response(os, resp.getData(), fsi.MSG_ID_WRITE);
        } catch (IOException ex) {
            if (n != null && log.isLoggable(Level.SEVERE)) {
                log.severe("Error writing file: " + n.getParentNode().getName() + "/" + n.getName() + ". See exception dump below.");
            }
            throw ex;
        }
    }

    /**
     * Checks for an existing child first. If there is one, EXISTS is sent and the existing node is
     * returned without creating anything. NotFoundException from that check counts as "absent".
     * Otherwise a new file is created and its id is put in the reply. Forbidden characters give
     * INVALID_NAME, invalid parameters give INVALID_PARAMETERS, and any other FS error gives
     * ACCESS_DENIED.
     */
    public Node create(msg_create rq, msg_create_response resp) {
        Node n = null;
        try {
            // The parent id is cast straight to Directory, so this relies on the request naming a
            // directory.
            Directory d = (Directory) volumeHandler.getVolume().getNode(rq.parent_id);
            boolean found = false;
            try {
                Node existing = d.getChild(convertFsiContext(rq.ctx), rq.name);
                if (existing != null) {
                    n = existing;
                    found = true;
                }
            } catch (NotFoundException e) {
                found = false;
            }

            if (found) {
                // there is a node with this name already
                resp.status = fsi.MSG_STATUS_EXISTS;
            } else {
                File newf = d.createFile(convertFsiContext(rq.ctx), rq.name);
                n = newf;
                resp.id = newf.getId();
                resp.status = fsi.MSG_STATUS_OK;
            }
        } catch (AccessDeniedException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        } catch (FileNameForbiddenCharsException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_INVALID_NAME;
        } catch (InvalidParametersException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_INVALID_PARAMETERS;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        }

        return n;
    }

    void create(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_create rq = new msg_create(payload);
        msg_create_response resp = new msg_create_response();
        getMsgDispatcher().create(rq, resp);
        send_response(os, resp.getData(), fsi.MSG_ID_CREATE);
    }

    /**
     * Cuts or extends the file to the requested size through File.trunc. The node is cast straight
     * to File. The catch order is the same as in write(): DISK_FULL is checked before IO_ERROR,
     * which is checked before the general ERR.
     */
    public File trunc(msg_trunc rq, msg_trunc_response resp) {
        File f = null;
        try {
            f = (File) volumeHandler.getVolume().getNode(rq.id);
            f.trunc(convertFsiContext(rq.ctx), rq.size);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (NotFoundException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_NOT_FOUND;
        } catch (AccessDeniedException e) {
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiIOInsufficientSpaceException e) {
            resp.status = fsi.MSG_STATUS_DISK_FULL;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiIOException e) {
            resp.status = fsi.MSG_STATUS_IO_ERROR;
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return f;
    }

    void trunc(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_trunc rq = new msg_trunc(payload);
        msg_trunc_response resp = new msg_trunc_response();
        getMsgDispatcher().trunc(rq, resp);
        send_response(os, resp.getData(), fsi.MSG_ID_TRUNC);
    }

    /**
     * Same "exists, else create" flow as create(), but creates a directory. Here FsApiIOException
     * is reported as ACCESS_DENIED, and there is no separate INVALID_PARAMETERS case, so those
     * failures give ERR.
     */
    public Node makeDir(msg_mkdir rq, msg_mkdir_response resp) {
        Node n = null;
        try {
            Directory parent = (Directory) volumeHandler.getVolume().getNode(rq.parent);
            boolean found = false;
            try {
                Node existing = parent.getChild(convertFsiContext(rq.ctx), rq.name);
                if (existing != null) {
                    n = existing;
                    found = true;
                }
            } catch (NotFoundException e) {
                found = false;
            }
            if (found) {
                resp.status = fsi.MSG_STATUS_EXISTS;
            } else {
                Node nd = parent.createDirectory(convertFsiContext(rq.ctx), rq.name);
                n = nd;
                resp.id = nd.getId();
                resp.status = fsi.MSG_STATUS_OK;
            }
        } catch (AccessDeniedException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        } catch (FsApiIOException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ACCESS_DENIED;
        } catch (FileNameForbiddenCharsException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_INVALID_NAME;
        } catch (FsApiException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, e.getMessage(), e);
            }
            resp.status = fsi.MSG_STATUS_ERR;
        }
        return n;
    }

    void mkdir(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_mkdir rq = new msg_mkdir(payload);
        msg_mkdir_response resp = new msg_mkdir_response();
        getMsgDispatcher().makeDir(rq, resp);
        send_response(os, resp.getData(), fsi.MSG_ID_MKDIR);
    }

    /**
     * Every FS failure goes through translateExceptionForDelete, which picks the status.
     */
    public Node delete(msg_delete rq, msg_delete_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            n.delete(convertFsiContext(rq.ctx));
            resp.status = fsi.MSG_STATUS_OK;
        } catch (FsApiException e) {
            resp.status = translateExceptionForDelete(e);
        }
        return n;
    }

    /**
     * For a MultiFsApiException only the first contained exception is logged and translated.
     * AccessDenied and SharingViolation both give ACCESS_DENIED. Everything else, NotFound
     * included, gives ERR.
     */
    private int translateExceptionForDelete(FsApiException ex) {
        int ret = fsi.MSG_STATUS_ERR;
        FsApiException toTranslate = ex;
        if (ex instanceof MultiFsApiException) {

            MultiFsApiException multiEx = (MultiFsApiException) (Object) ex;
            toTranslate = multiEx.getFirstException().exception;
        }
        if (log.isLoggable(Level.WARNING)) {
            log.log(Level.WARNING, toTranslate.getMessage(), toTranslate);
        }
        if (toTranslate instanceof AccessDeniedException) {
            ret = fsi.MSG_STATUS_ACCESS_DENIED;
        } else if ((toTranslate instanceof SharingViolationException)) {
            ret = fsi.MSG_STATUS_ACCESS_DENIED;
        }
        return ret;
    }

    // Serves DELETE (13) and RMDIR (11); the reply goes under the request's id.
    void delete(OutputStream os, byte[] payload, int id) throws SDLException, IOException {
        // The id argument is echoed as the reply's message id instead of a fixed constant, so each
        // request kind is answered under its own id.
        msg_delete rq = new msg_delete(payload);
        msg_delete_response resp = new msg_delete_response();
        getMsgDispatcher().delete(rq, resp);
        send_response(os, resp.getData(), id);
    }

    /**
     * Resolves both the node and the target directory by id; the target is cast straight to
     * Directory. The new name and target are passed together to Node.rename, and any FS failure is
     * mapped by translateExceptionForRename.
     */
    public Node rename(msg_rename rq, msg_rename_response resp) {
        Node n = null;
        try {
            n = volumeHandler.getVolume().getNode(rq.id);
            Directory targetdir = (Directory) volumeHandler.getVolume().getNode(rq.target_dir);
            n.rename(convertFsiContext(rq.ctx), targetdir, rq.new_name, true);
            resp.status = fsi.MSG_STATUS_OK;
        } catch (FsApiException e) {
            resp.status = translateExceptionForRename(e);
        }
        return n;
    }

    /**
     * Same unwrapping of a MultiFsApiException as for delete. The mapping is wider: AccessDenied
     * and SharingViolation give ACCESS_DENIED, NotFound gives NOT_FOUND, InvalidParameters gives
     * INVALID_PARAMETERS, and anything else gives ERR.
     */
    private int translateExceptionForRename(FsApiException ex) {
        int ret = fsi.MSG_STATUS_ERR;
        FsApiException toTranslate = ex;
        if (ex instanceof MultiFsApiException) {
            MultiFsApiException multiEx = (MultiFsApiException) (Object) ex;
            toTranslate = multiEx.getFirstException().exception;
        }
        if (log.isLoggable(Level.WARNING)) {
            log.log(Level.WARNING, toTranslate.getMessage(), toTranslate);
        }
        if (toTranslate instanceof AccessDeniedException) {
            ret = fsi.MSG_STATUS_ACCESS_DENIED;
        } else if (toTranslate instanceof NotFoundException) {
            ret = fsi.MSG_STATUS_NOT_FOUND;
        } else if (toTranslate instanceof InvalidParametersException) {
            ret = fsi.MSG_STATUS_INVALID_PARAMETERS;
        } else if ((toTranslate instanceof SharingViolationException)) {
            ret = fsi.MSG_STATUS_ACCESS_DENIED;
        }
        return ret;
    }

    void rename(OutputStream os, byte[] payload) throws SDLException, IOException {
        msg_rename rq = new msg_rename(payload);
        msg_rename_response resp = new msg_rename_response();
        getMsgDispatcher().rename(rq, resp);

        send_response(os, resp.getData(), fsi.MSG_ID_RENAME);
    }

    /**
     * Set from each incoming header before dispatch and copied into every reply header by
     * send_response. Requests are handled one at a time on this loop, so each reply carries the
     * echo of the request it answers.
     */
    private int connectionId = -1; // echo value of the last received header, sent back in responses

    /**
     * Assigned at the start of run(). It is null until then, and send_response skips the
     * available() check while it is null.
     */
    private DataInputStream dis; //used to check availability

    /**
     * @note This thread is stopped when an error is encountered on local transport communication.
     */
    public void run() {
        InputStream is = connection.getInputStream();
        dis = new DataInputStream(is);
        OutputStream os = connection.getOutputStream();
        // Every incoming header is read as exactly this many bytes.
        int header_size = getHeaderSize();
        byte[] headbuf = new byte[header_size];
        int currentMsgId = -1;
        boolean mounted = true;

        try {
            while (mounted) {
                // Reset at the start of each pass, so a failure while reading a header or payload
                // is logged with message id -1.
                currentMsgId = -1;
                // read the full msg_header
                dis.readFully(headbuf);
                msg_header header = null;

                header = new msg_header(headbuf);
                // A wrong sync value means the stream is out of step. The generic Exception thrown
                // here ends the loop through the last catch clause.
                if (header.sync != fsi.MSG_SYNC) {
                    throw new Exception("fsi sync error");
                }
                // Blocks until the whole payload has arrived. A negative announced size throws
                // IOException, and an early end of stream throws EOFException.
                byte[] payload = readPayload(dis, header.payload_size); // wait for the command content
                // Set only after the payload is in, so the logged id refers to a fully received
                // message.
                currentMsgId = header.id;

                this.connectionId = header.echo;

                switch (header.id) {
                    case fsi.MSG_ID_DIRLIST:
                        dirlist(os, payload);
                        break;
                    case fsi.MSG_ID_READ:
                        read(os, payload);
                        break;
                    case fsi.MSG_ID_WRITE:
                        write(os, payload);
                        break;
                    case fsi.MSG_ID_CREATE:
                        create(os, payload);
                        break;
                    case fsi.MSG_ID_TRUNC:
                        trunc(os, payload);
                        break;
                    case fsi.MSG_ID_MKDIR:
                        mkdir(os, payload);
                        break;
                    case fsi.MSG_ID_RMDIR:
                        delete(os, payload, fsi.MSG_ID_RMDIR);
                        break;
                    case fsi.MSG_ID_DELETE:
                        delete(os, payload, fsi.MSG_ID_DELETE);
                        break;
                    case fsi.MSG_ID_RENAME:
                        rename(os, payload);
                        break;
                    case fsi.MSG_ID_CLOSE:
                        close(os, payload);
                        break;
                    case fsi.MSG_ID_FSINFO:
                        fsinfo(os);
                        break;
                    case fsi.MSG_ID_GETATTR:
                        getattr(os, payload);
                        break;
                    case fsi.MSG_ID_SETATTR:
                        setattr(os, payload);
                        break;
                    case fsi.MSG_ID_LOOKUP:
                        lookup(os, payload);
                        break;
                    case fsi.MSG_ID_OPEN:
                        open(os, payload);
                        break;
                    case fsi.MSG_ID_FSCONFIG:
                        fsconfig(os, payload);
                        break;
                    case fsi.MSG_ID_UNMOUNT_START:
                        unmountStart(os, payload);
                        break;
                    // This is the only case that can end the loop normally, and it does so only
                    // when the unmount succeeded.
                    case fsi.MSG_ID_UNMOUNT_FINISH:
                        // returned value - true if the unmounting process is over
                        mounted = !unmountFinish(os, payload);
                        break;
                    case fsi.MSG_ID_XATTRGET:
                        getxattr(os, payload);
                        break;
                    case fsi.MSG_ID_XATTRSET:
                        setxattr(os, payload);
                        break;
                    case fsi.MSG_ID_XATTRLST:
                        listxattr(os, payload);
                        break;
                    case fsi.MSG_ID_XATTRREM:
                        removexattr(os, payload);
                        break;
                    default:
                        // Thrown as IOException, so an unknown id ends the loop and is logged like
                        // a transport error unless the adapter was already stopped.
                        throw new IOException("Received unknown message " + header.id);
                }
            }
        } catch (EOFException e) {
            // control socket has been closed
        } catch (IOException e) {
            // Logged only if stopTask() has not run. After a deliberate stop the read failure is
            // expected and stays silent. EOFException is caught before this clause, so a plain end
            // of stream ends the loop without any log.
            if (!isStopped) {
                if (log.isLoggable(Level.SEVERE)) {
                    log.log(Level.SEVERE, "Exception while processing message " + currentMsgId, e);
                }
            }
        } catch (SDLException e) {
            if (log.isLoggable(Level.SEVERE)) {
                log.log(Level.SEVERE, "Exception while processing message " + currentMsgId, e);
            }
        } catch (Exception e) {
            if (log.isLoggable(Level.SEVERE)) {
                log.log(Level.SEVERE, "Exception while processing message " + currentMsgId, e);
            }
        } finally {
            // Takes the same lock as stopTask(). If stopTask() already closed the connection it is
            // not closed again, and in every case isStopped ends up true.
            synchronized (this) {
                if (!isStopped) {
                    connection.close();
                }
                // isStopped is always true when leaving the fs adapter
                isStopped = true;
            }
        }
    }

    /**
     * Reads exactly size bytes in reads of at most 64 KiB. For size 100000 the chunk is 65536
     * bytes, so at least two reads are needed, and a read may return fewer bytes than asked. Size
     * 0 skips the loop and returns an empty array. A negative size throws IOException. A -1 from
     * read throws EOFException, which run() treats as a closed connection.
     */
    private static byte[] readPayload(DataInputStream in, int size) throws IOException {
        if (size < 0) {
            throw new IOException("Invalid payload size " + size);
        }
        int chunkSize = Math.min(size, 65536);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = size;
        while (remaining > 0) {
            int count = in.read(chunk, 0, Math.min(chunk.length, remaining));
            if (count < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    private static int headerSize = -1; // cached header size

    /**
     * Computed once by encoding a default header and measuring the result. The cached value is
     * used for every header read and written later. If encoding throws, the error is logged and
     * the length of whatever the buffer holds is cached anyway.
     */
    private static int getHeaderSize() {
        if (headerSize == -1) { // header size not yet calculated

            msg_header h = new msg_header();
            SDLOutBuffer bf = new SDLOutBuffer();
            try {
                h.encode(bf);
            } catch (SDLException e) {
                if (log.isLoggable(Level.SEVERE)) {
                    log.log(Level.SEVERE, e.getMessage(), e);
                }
            }
            headerSize = bf.getData().length;
        }
        return headerSize;

    }

    /**
     * Writes a header with the payload length, sync value, last received echo and the given
     * message id, then the payload itself. If unread input is already waiting, only a severe
     * message is logged and the reply is still sent.
     */
    void send_response(OutputStream os, byte[] message, int id) throws SDLException, IOException {
        if ((dis != null) && (dis.available() > 0)) {
            log.severe("Error - connection is probably reused by another thread. Communication should fail!");
        }

        msg_header h = new msg_header();
        h.payload_size = message.length;
        h.sync = fsi.MSG_SYNC;
        h.echo = connectionId;
        h.id = id;
        os.write(h.getData());
        os.write(message);
    }
}
