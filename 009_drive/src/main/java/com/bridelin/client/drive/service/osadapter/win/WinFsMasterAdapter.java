/*
 * Serves the requests that a Windows network-provider client sends over one local pipe connection,
 * and answers each one with a status code and an optional reply body. run reads a header and then
 * a body, and passes the body to the handler chosen by the message id. Each handler first reads
 * the caller's identity through getClientInfo. It then looks up that user's volume handlers,
 * builds a reply from them and sends it through ltUtils.sendResponse. The only shared state is the
 * connection and the isStopped flag, which stopTask and run's finally block change under the
 * object's lock so that the connection is closed by at most one of them.
 */
package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.UserCancelledFsApiException;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.VolumeBusyServiceException;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.osadapter.FsMasterAdapter;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerImpl;
import com.bridelin.client.drive.win.master.MsgAddConnection;
import com.bridelin.client.drive.win.master.MsgAddConnectionResponse;
import com.bridelin.client.drive.win.master.MsgApproveUncServer;
import com.bridelin.client.drive.win.master.MsgDelConnection;
import com.bridelin.client.drive.win.master.MsgDelConnectionResponse;
import com.bridelin.client.drive.win.master.MsgEnumNetResources;
import com.bridelin.client.drive.win.master.MsgEnumNetResourcesResponse;
import com.bridelin.client.drive.win.master.MsgFormatNetworkName;
import com.bridelin.client.drive.win.master.MsgFormatNetworkNameResponse;
import com.bridelin.client.drive.win.master.MsgGetConnection;
import com.bridelin.client.drive.win.master.MsgGetConnectionPerformance;
import com.bridelin.client.drive.win.master.MsgGetConnectionPerformanceResponse;
import com.bridelin.client.drive.win.master.MsgGetConnectionResponse;
import com.bridelin.client.drive.win.master.MsgGetUniversalName;
import com.bridelin.client.drive.win.master.MsgGetUniversalNameResponse;
import com.bridelin.client.drive.win.master.MsgNetResourceInformation;
import com.bridelin.client.drive.win.master.MsgNetResourceInformationResponse;
import com.bridelin.client.drive.win.master.MsgPingUmService;
import com.bridelin.client.drive.win.master.MsgPingUmServiceResponse;
import com.bridelin.client.drive.win.master.MsgVolumeMount;
import com.bridelin.client.drive.win.master.MsgVolumeMountResponse;
import com.bridelin.client.drive.win.master.NetResource;
import com.bridelin.client.drive.win.master.master;
import com.bridelin.client.fsutils.win.FsUtilsException;
import com.bridelin.client.sdl.SDLException;
import com.bridelin.client.utils.SysUtils;
import com.bridelin.client.utils.BridelinURL;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;
import com.bridelin.io.pipe.win.PipeException;
import com.bridelin.io.pipe.win.ServerPipeConnection;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WinFsMasterAdapter implements FsMasterAdapter {
    /**
     * 30 * 1000 = 30000; it is copied into the responseTimeout field of every successful volume
     * mount reply.
     */
    static final int SERVICE_RESPONSE_TIMEOUT = 30 * 1000;

    /**
     * Caller identity used by the handlers; getClientInfo fills only token and userName, and the
     * handlers key their user lookups on userName.
     */
    class ClientInfo {

        long token;
        String userName;
        String userSID;
        String domainSID;
    }
    /**
     * Written only inside synchronized(this) blocks, but read without the lock in run's
     * IOException handler to pick the log level, hence volatile.
     */
    private volatile boolean isStopped = false;
    /**
     * The pipe to the client; both run and stopTask close it, and the isStopped check under the
     * lock keeps them from both doing so.
     */
    private LocalTransportConnection connection = null;
    private Service service = null;
    /**
     * Built with master.MSG_SIGNATURE; it reads every request header and body and writes every
     * status reply for this connection.
     */
    private LocalTransportUtils ltUtils = null;
    private static final Logger log = Logger.getLogger(WinFsMasterAdapter.class.getName());

    WinFsMasterAdapter(Service service, LocalTransportConnection connection) {
        this.service = service;
        this.connection = connection;
        ltUtils = new LocalTransportUtils(master.MSG_SIGNATURE);
    }

    /**
     * Takes the client's token from the pipe's input stream and impersonates it so that
     * SysUtils.getCurrentUser returns the caller's name rather than the service account's, then
     * reverts. The name must be read between impersonate and revertToSelf. Every handler calls
     * this before doing anything else, and most then use userName to find the caller's
     * UserHandlerImpl.
     */
    private ClientInfo getClientInfo() {
        ClientInfo clientInfo = new ClientInfo();

        clientInfo.token = ServerPipeConnection.getClientToken(getConnection().getInputStream());
        SysUtils.Win.impersonate(clientInfo.token);
        clientInfo.userName = SysUtils.getCurrentUser();
        SysUtils.Win.revertToSelf();

        return clientInfo;
    }

    /**
     * May run on another thread while run is blocked reading. It sets isStopped before closing the
     * connection, so any IOException the loop then raises is logged at INFO instead of SEVERE, and
     * run's finally block does not close the connection a second time.
     */
    public void stopTask() {
        synchronized (this) {
            if (!isStopped) {
                isStopped = true;
                if (connection != null) {
                    connection.close();
                }
            }
        }
    }

    private LocalTransportConnection getConnection() {
        return connection;
    }

    /**
     *
     * @param url a URL to trim the path from. The URL must contain the protocol.
     * @return the first part of the URL until the resource name (that is,
     *            <code>http://host.example:80/path/to/drive</code> will return
     *            <code>http://host.example:80</code>
     */
    static String urlTrimPath(String url) {
        final String PROTOCOL_END = "://";
        int index = url.indexOf(PROTOCOL_END);
        // Without "://" the index stays -1 and the URL is returned unchanged; with it, the search
        // for the next '/' starts after the separator so that the protocol's own slashes are
        // skipped.
        if (index > 0) {
            index = url.indexOf('/', index + PROTOCOL_END.length());
        }
        if (index >= 0) {
            url = url.substring(0, index);
        }
        return url;
    }

    /**
     * Handles one request per pass until the client breaks the pipe or an exception leaves the
     * loop. An unknown message id is turned into an IOException, so it also ends the session.
     * Whatever the exit path, the finally block closes the connection and marks the adapter
     * stopped.
     */
    public void run() {
        boolean mounted = true;

        InputStream is = getConnection().getInputStream();
        DataInputStream dis = new DataInputStream(is);
        OutputStream os = getConnection().getOutputStream();
        // Kept outside the loop so that the catch blocks can report which message failed. It is
        // reset to -1 on each pass, so a failure while reading the header is logged as -1.
        int currentMsgId = -1;

        try {
            while (mounted) {
                LocalTransportUtils.SdlHeader header = null;
                currentMsgId = -1;

                try {
                    // Blocks until the client sends the next request or the pipe fails.
                    header = ltUtils.receiveHeader(dis);
                } catch (PipeException ex) {
                    // A broken pipe means the client closed its end; this ends the session
                    // quietly, with no log entry.
                    if (ex.getNativeCode() == PipeException.WIN_ERROR_BROKEN_PIPE) {
                        break;
                    }
                    // Any other pipe failure is fatal; rethrow it.
                    throw ex;
                }

                // The body is read using the header that was just received, so it must follow
                // receiveHeader on the same stream.
                byte[] body = ltUtils.receiveBody(header, dis);

                // Each handler below ends by sending exactly one reply when it returns normally.
                // An exception that escapes a handler sends no reply and ends the session through
                // the catch blocks.
                currentMsgId = header.getBare().MessageId;
                switch (currentMsgId) {
                    case master.MSG_ID_ADD_CONNECTION:
                        addConnection(os, body);
                        break;

                    case master.MSG_ID_GET_CONNECTION:
                        getConnection(os, body);
                        break;

                    case master.MSG_ID_DEL_CONNECTION:
                        deleteConnection(os, body);
                        break;

                    case master.MSG_ID_GET_UNIVERSAL_NAME:
                        getUniversalName(os, body);
                        break;

                    case master.MSG_ID_ENUM_RESOURCES:
                        enumNetResources(os, body);
                        break;

                    case master.MSG_ID_VOLUME_MOUNT:
                        volumeMount(os, body);
                        break;

                    case master.MSG_ID_NET_RESOURCE_INFO:
                        getResourceInformation(os, body);
                        break;

                    case master.MSG_ID_APPROVE_UNC_SERVER:
                        approveUncServer(os, body);
                        break;

                    case master.MSG_ID_GET_CONNECTION_PERF:
                        getConnectionPerformence(os, body);
                        break;

                    case master.MSG_ID_PING:
                        ping(os, body);
                        break;

                    case master.MSG_ID_FORMAT_NETWORK_NAME:
                        formatNetworkName(os, body);
                        break;

                    default:
                        // Throwing here, rather than skipping the message, ends the session,
                        // because the outer IOException handler catches it.
                        throw new IOException("Received unknown message " + currentMsgId);
                }
            }
        } catch (IOException e) {
            // A failure caused by stopTask closing the pipe is expected, so it is logged at INFO;
            // any other IOException is logged as SEVERE.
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
            // Closes the connection only if stopTask has not already done so, then sets the flag
            // so that a later stopTask call will not close it again.
            synchronized (this) {
                if (!isStopped) {
                    connection.close();
                }
                isStopped = true;
            }
        }
    }

    // Supplies the credentials from the request first, then falls back to the interactive callback.
    static class NpCredentialsCallback implements CredentialsCallback {

        private CredentialsCallback interactiveCredentials;
        private MsgAddConnection req;
        /**
         * Counts every call to requestCredentials. Call 0 answers from the request, and later
         * calls go to the interactive callback. addConnection reads a count above 1 to mean the
         * request's credentials were tried and then more were asked for.
         */
        private int requestCounter;

        NpCredentialsCallback(CredentialsCallback interactiveCredentials, MsgAddConnection req) {
            this.interactiveCredentials = interactiveCredentials;
            this.req = req;
            this.requestCounter = 0;
        }

        public boolean requestCredentials(ICredentialsCallbackData ccData) {
            // Only the first call is answered from the request, and it reports success even when
            // the request carried only one of the two values.
            boolean credProvided = requestCounter == 0;
            if (credProvided) {
                // A username in the request replaces ccData's credentials with a new Credentials
                // object. A password alone is set on whatever credentials ccData already holds.
                if (req.userNamePresent != 0) {
                    Credentials creds = new Credentials();
                    creds.setUsername(req.userName);
                    ccData.setCredentials(creds);
                }
                if (req.passwordPresent != 0) {
                    ccData.getCredentials().setPassword(new Password(req.password));
                }
            } else {
                // With no interactive callback, which is the case for a non-interactive connect,
                // credProvided stays false and the caller gets no further credentials.
                if (interactiveCredentials != null) {
                    credProvided = interactiveCredentials.requestCredentials(ccData);
                }
            }
            // Incremented on every call, including those that provided nothing, so the count
            // reflects how many times credentials were requested.
            requestCounter++;
            return credProvided;
        }

        public int getRequestCounter() {
            return requestCounter;
        }
    };

    /**
     * Connects and mounts the volume named by a \\server\volume remote name at the requested local
     * name. Each check runs only while status is still MSTATUS_OK, so the first failure decides
     * the reply. Failures from connectAndMount are mapped to statuses using how many times
     * credentials were requested.
     */
    private void addConnection(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        String volumeName = null;
        byte[] resp = null;
        String remoteNameComponents[] = null;
        NpCredentialsCallback npCredCallback = null;
        MsgAddConnection req = null;
        boolean interactiveConnect = false;

        try {
            req = new MsgAddConnection(payload);

            log.log(Level.INFO, "Request from PID(" + req.callerCtx.processId + ") " + WinOSAdapterProvider.pidToProcessName(clientInfo.token, req.callerCtx.processId));

            UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
            CredentialsCallback credCallback = null;
            VolumeHandlerImpl vh = null;

            // The connect counts as interactive if either the NP_CONNECT_INTERACTIVE or the
            // NP_CONNECT_PROMPT bit is set; only then is the user's prompting callback used.
            interactiveConnect = (req.flags & (master.NP_CONNECT_INTERACTIVE | master.NP_CONNECT_PROMPT)) != 0;
            if (interactiveConnect && user != null) {
                credCallback = user.getVolumeManager().getCredentialsCallback();
            }
            {
                // A caller with no user entry gets the generic MSTATUS_ERR; the checks below are
                // skipped because status is no longer OK.
                if (user == null) {
                    // Should not happen; most likely an internal bug.
                    status = master.MSTATUS_ERR;
                }
            }
            if (status == master.MSTATUS_OK) {
                // The remote name must split into exactly two parts, a server and a volume, and
                // the server part must be accepted by getUncServerFields. A bare server name, or a
                // path below the volume, gets MSTATUS_BAD_NETNAME.
                remoteNameComponents = WinOSAdapterProvider.getUncPathComponents(req.netResource.remoteName);

                if (remoteNameComponents == null
                        || remoteNameComponents.length != 2
                        || WinOSAdapterProvider.getUncServerFields(remoteNameComponents[0]) == null) {
                    status = master.MSTATUS_BAD_NETNAME;
                }
            }
            if (status == master.MSTATUS_OK) {
                volumeName = remoteNameComponents[1];
                // The volume is looked up by name in the caller's own volume manager, so another
                // user's volume with the same name is not found.
                vh = user.getVolumeManager().findVolumeByName(volumeName);
                if (vh == null) {
                    status = master.MSTATUS_BAD_NETNAME;
                }
            }
            if (status == master.MSTATUS_OK) {
                // A volume that is already mounted is refused with MSTATUS_ACTIVE_CONNECTIONS
                // rather than mounted again.
                if (vh.isMounted()) {
                    status = master.MSTATUS_ACTIVE_CONNECTIONS;
                }
            }
            if (status == master.MSTATUS_OK) {
                // The request's credentials are wrapped only when it carries a username or
                // password. The wrapper falls back to credCallback, which is null for a
                // non-interactive connect.
                if (req.passwordPresent != 0 || req.userNamePresent != 0) {
                    npCredCallback = new NpCredentialsCallback(credCallback, req);
                    credCallback = npCredCallback;
                }
            }

            if (status == master.MSTATUS_OK) {
                // Success is judged afterwards by isMounted, not by a return value.
                vh.connectAndMount(credCallback, req.netResource.localName);
                if (!vh.isMounted()) {
                    status = master.MSTATUS_BAD_NETNAME;
                    // For example, a request count of 1 means only the request's credentials were
                    // used and the result is MSTATUS_BAD_NETNAME. A count of 2 means credentials
                    // were asked for again, and the result becomes MSTATUS_BAD_PASSWORD.
                    if (npCredCallback != null) {
                        if (npCredCallback.getRequestCounter() > 1) {
                            status = master.MSTATUS_BAD_PASSWORD;
                        }
                    }
                }
            }
            if (status == master.MSTATUS_OK) {
                MsgAddConnectionResponse msgResp = new MsgAddConnectionResponse();

                // On success the reply body is an empty MsgAddConnectionResponse. On any failure
                // resp stays null and only the status is sent.
                resp = msgResp.getData();
            }
        } catch (ServiceException ex) {
            status = master.MSTATUS_ERR;
            log.log(Level.SEVERE, "Unexpected failure while connecting.", ex);
        } catch (UserCancelledFsApiException ex) {
            if (npCredCallback != null) {
                if (npCredCallback.getRequestCounter() > 1) {
                    if (interactiveConnect) {
                        status = master.MSTATUS_CANCELLED;
                    } else {
                        status = master.MSTATUS_BAD_PASSWORD;
                    }
                } else {
                    status = master.MSTATUS_BAD_PASSWORD;
                }
            } else {
                status = master.MSTATUS_BAD_PASSWORD;
            }
        } catch (FsApiException ex) {
            // Any other filesystem failure is MSTATUS_ERR, unless credentials were requested more
            // than once, which points to rejected credentials and gives MSTATUS_BAD_PASSWORD.
            status = master.MSTATUS_ERR;
            if (npCredCallback != null) {
                if (npCredCallback.getRequestCounter() > 1) {
                    status = master.MSTATUS_BAD_PASSWORD;
                }
            }
            log.log(Level.SEVERE, "Unexpected failure while connecting.", ex);
        }
        // Reached on every handled outcome, so the client always receives exactly one reply to
        // this request.
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Gives the client what it needs to use an already known volume: the root directory id, the
     * reply timeout, the volume's local transport address and the temporary folder used as the
     * journal directory. The net root name must name a server and a volume of the caller.
     */
    void volumeMount(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();

        MsgVolumeMount req = new MsgVolumeMount(payload);
        MsgVolumeMountResponse resp = new MsgVolumeMountResponse();
        String volumeName = null;
        byte[] respData = null;
        VolumeHandlerImpl vh = null;

        // The platform separator is prepended so that the name is split as a UNC path. Unlike
        // addConnection, extra components after the volume are allowed here.
        String unc = File.separator + req.netRootName;
        String uncComponents[] = WinOSAdapterProvider.getUncPathComponents(unc);

        if (uncComponents == null
                || uncComponents.length < 2
                || WinOSAdapterProvider.getUncServerFields(uncComponents[0]) == null) {
            status = master.MSTATUS_BAD_NETPATH;
        }
        if (status == master.MSTATUS_OK) {
            volumeName = uncComponents[1];
            UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
            log.fine("volume Mount:" + volumeName);
            vh = user.getVolumeManager().findVolumeByName(volumeName);
        }
        // Also catches every earlier failure, because vh stays null when status is not OK.
        if (vh == null
                || vh.getVolume() == null || vh.getVolume().getRootDirectory() == null) {
            status = master.MSTATUS_BAD_NETPATH;
        }
        if (status == master.MSTATUS_OK) {
            resp.rootId = vh.getVolume().getRootDirectory().getId();
            resp.responseTimeout = SERVICE_RESPONSE_TIMEOUT;
            resp.flags = 0;
            resp.volumeTransport = vh.getLtAddress();
            // The journal directory is the TEMP special folder; the false argument is passed
            // through to getPathToSpecialFolder.
            resp.journalDirectory = SysUtils.getPathToSpecialFolder(SysUtils.SpecialFolderId.TEMP, false);
        }
        if (status == master.MSTATUS_OK) {
            respData = resp.getData();
        }
        ltUtils.sendResponse(status, os, respData);
    }

    /**
     * Approves a server name when getUncServerFields accepts its first UNC component. No volume
     * has to exist and no reply body is sent, only the status.
     */
    void approveUncServer(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;

        getClientInfo();

        MsgApproveUncServer req = new MsgApproveUncServer(payload);

        String unc = File.separator + req.serverCallName;
        String uncComponents[] = WinOSAdapterProvider.getUncPathComponents(unc);

        if (uncComponents == null) {
            status = master.MSTATUS_BAD_NETPATH;
        }

        if (status == master.MSTATUS_OK) {
            if (WinOSAdapterProvider.getUncServerFields(uncComponents[0]) == null) {
                status = master.MSTATUS_BAD_NETPATH;
            }
        }

        ltUtils.sendResponse(status, os, null);
    }

    /**
     * Echoes the request's token back in the reply, always with MSTATUS_OK, so the client can
     * match the reply to its ping.
     */
    void ping(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        byte[] resp = null;
        getClientInfo();
        MsgPingUmService req = new MsgPingUmService(payload);
        MsgPingUmServiceResponse msgResp = new MsgPingUmServiceResponse();

        msgResp.token = req.token;

        resp = msgResp.getData();

        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Describes a volume as a connectable disk share. Only a mounted volume also gets the local
     * drive name, the host URI path as its comment and the connected scope; the remote UNC name
     * and the type fields are filled in either way.
     */
    private static void fillNetResource(VolumeHandlerImpl vh, NetResource netResource) {
        if (vh != null && vh.isMounted()) {
            // Keep only the drive letter and colon of the mount point.
            netResource.localName = vh.getCurrentlyUsedMountPoint().substring(0, 2);
            if (vh.getVolume() != null) {
                netResource.comment = vh.getVolume().getHostUri().getPath();
            }
            netResource.scope = master.NP_RESOURCE_CONNECTED;
        }
        netResource.remoteName = WinOSAdapterProvider.createUncName(vh);
        netResource.type = master.NP_RESOURCETYPE_DISK;
        netResource.displayType = master.NP_RESOURCEDISPLAYTYPE_SHARE;
        netResource.usage = master.NP_RESOURCEUSAGE_CONNECTABLE;
    }

    /**
     * Searches the exception's cause chain for an FsUtilsException and maps its native code to a
     * reply status. With no such exception, or a code not listed here, the result is MSTATUS_ERR.
     */
    private int statusFromException(Throwable ex) {
        int status = master.MSTATUS_ERR;
        FsUtilsException fsuExc = FsUtilsException.findChainedException(ex);
        if (fsuExc != null) {
            if (fsuExc.getNativeCode() == FsUtilsException.ERROR_OPEN_FILES) {
                status = master.MSTATUS_OPEN_FILES;
            }
            if (fsuExc.getNativeCode() == FsUtilsException.ERROR_NOT_CONNECTED) {
                status = master.MSTATUS_NOT_CONNECTED;
            }
            if (fsuExc.getNativeCode() == FsUtilsException.ERROR_ACTIVE_CONNECTIONS) {
                status = master.MSTATUS_ACTIVE_CONNECTIONS;
            }
            if (fsuExc.getNativeCode() == FsUtilsException.ERROR_DEVICE_IN_USE) {
                status = master.MSTATUS_DEVICE_IN_USE;
            }
            if (fsuExc.getNativeCode() == FsUtilsException.ERROR_CANCELLED) {
                status = master.MSTATUS_CANCELLED;
            }
        }
        return status;
    }

    /**
     * Unmounts and disconnects a volume of the caller. A drive-style local name is looked up by
     * its mount point. Otherwise the remote UNC name is used, and a volume found that way that
     * still has a mount point is refused with MSTATUS_BAD_NETNAME. The volume's
     * changing-connection-state flag is set for the duration of the work and always cleared again
     * in the finally block.
     */
    private void deleteConnection(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        String volumeName = null;
        byte[] resp = null;
        // Records whether this call set the changing-connection-state flag, so that the finally
        // block clears only a flag it set itself.
        boolean resetIsChangingConnectionStateFlag = false;
        VolumeHandlerImpl vh = null;
        try {

            MsgDelConnection req = new MsgDelConnection(payload);
            MsgDelConnectionResponse msgResp = new MsgDelConnectionResponse();

            log.log(Level.INFO, "Request from PID(" + req.callerCtx.processId + ") " + WinOSAdapterProvider.pidToProcessName(clientInfo.token, req.callerCtx.processId));

            UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);

            if (WinOSAdapterProvider.isStrictNpLocalName(req.netResource.localName)) {
                vh = user.getVolumeManager().findVolumeBySystemPath(
                        WinOSAdapterProvider.normalizeToMountPoint(req.netResource.localName));
            } else {
                String[] serverComponents = null;
                String[] uncComponents = WinOSAdapterProvider.getUncPathComponents(req.netResource.remoteName);
                if (uncComponents != null) {
                    serverComponents = WinOSAdapterProvider.getUncServerFields(uncComponents[0]);
                }
                // A missing or unparsable server part, or a remote name with no volume component,
                // is a bad network name.
                if (serverComponents == null || uncComponents.length < 2) {
                    status = master.MSTATUS_BAD_NETNAME;
                } else {
                    volumeName = uncComponents[1];
                    vh = user.getVolumeManager().findVolumeByName(volumeName);
                    if (vh != null) {
                        if (vh.getCurrentlyUsedMountPoint() != null) {
                            status = master.MSTATUS_BAD_NETNAME;
                        }
                    }
                }
            }
            // No matching volume under either lookup means there is nothing to disconnect.
            if (status == master.MSTATUS_OK
                    && vh == null) {
                status = master.MSTATUS_NOT_CONNECTED;
            }
            if (status == master.MSTATUS_OK) {
                boolean external = true; //false when the volume handler itself is already changing the connection state
                if (vh.isChangingConnectionState()) {
                    external = false;
                }
                // The reply always reports zero remaining links.
                msgResp.remainingLinks = 0;
                WinOSAdapterProvider provider = (WinOSAdapterProvider) OsAdapterProviderFactory.getInstance().getOsProvider();

                if (external) {
                    vh.setIsChangingConnectionState(true);  //makes the volume handler ignore the calls coming back from unmountInternal(...)
                    vh.resetUnmountSemaphore();
                    // Set right after the flag so that the finally block clears it even if
                    // unmountInternal or disconnectRemote throws.
                    resetIsChangingConnectionStateFlag = true;
                }
                // A non-zero force field in the request becomes true and is passed to both the
                // unmount and the remote disconnect.
                provider.unmountInternal(vh, (req.force != 0));
                if (external) {
                    // The remote side is disconnected only when this call started the state
                    // change.
                    vh.disconnectRemote((req.force != 0));
                }
            }
            if (status == master.MSTATUS_OK) {
                resp = msgResp.getData();
            }
        } catch (VolumeBusyServiceException ex) {
            // A busy volume is reported as open files, and this handler runs before the general
            // ServiceException handler.
            status = master.MSTATUS_OPEN_FILES;
            log.log(Level.SEVERE, "Unexpected failure while disconnecting.", ex);
        } catch (ServiceException ex) {
            // Other service and filesystem failures are mapped from their native codes by
            // statusFromException.
            status = statusFromException(ex);
            log.log(Level.SEVERE, "Unexpected failure while disconnecting.", ex);
        } catch (FsApiException ex) {
            status = statusFromException(ex);
            log.log(Level.SEVERE, "Unexpected failure while disconnecting.", ex);
        } finally {
            // Runs before the reply is sent, so the flag is already cleared when the client gets
            // its answer.
            if (resetIsChangingConnectionStateFlag && vh != null) {
                vh.setIsChangingConnectionState(false);
            }
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Reports the remote resource behind a local drive name. Only strict local names are looked
     * up; any other name, an unknown drive or an unmounted volume gets MSTATUS_NOT_CONNECTED.
     */
    private void getConnection(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;

        MsgGetConnection req = new MsgGetConnection(payload);
        MsgGetConnectionResponse msgResp = new MsgGetConnectionResponse();
        UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
        VolumeHandlerImpl vh = null;

        if (WinOSAdapterProvider.isStrictNpLocalName(req.localName)) {
            vh = user.getVolumeManager().findVolumeBySystemPath(
                    WinOSAdapterProvider.normalizeToMountPoint(req.localName));
        }

        if (vh == null || vh.getVolume() == null || !vh.isMounted()) {
            status = master.MSTATUS_NOT_CONNECTED;
        }
        if (status == master.MSTATUS_OK) {
            fillNetResource(vh, msgResp.netResource);
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Copies each argument into a new NetResource so that the enumeration and information handlers
     * can build entries in a single call.
     */
    static NetResource createAndInitNetResource(int scope, int type, int displayType, int usage, String localName,
            String remoteName, String comment) {

        NetResource netResource = new NetResource();

        netResource.scope = scope;
        netResource.type = type;
        netResource.displayType = displayType;
        netResource.usage = usage;
        netResource.localName = localName;
        netResource.remoteName = remoteName;
        netResource.comment = comment;
        return netResource;
    }

    /**
     * The level of the network tree being enumerated. serverLevel lists servers, shareLevel lists
     * one server's volumes, and rootLevel yields no entries.
     */
    static enum TreeLevel {
        rootLevel,
        serverLevel,
        shareLevel
    };

    /**
     * Answers a global-scope enumeration from the caller's volume settings. Without a resource in
     * the request, the servers are listed. A container request names either the provider, giving
     * the list of servers, or one server, giving the list of its volumes. Any other request lists
     * nothing.
     */
    private int enumGlobalNetResources(UserHandlerImpl user, MsgEnumNetResources req,
            MsgEnumNetResourcesResponse msgResp) {
        int status = master.MSTATUS_OK;
        String[] remotePathComponents = null;
        // Decide which level of the network resource tree is enumerated.
        TreeLevel level = TreeLevel.rootLevel;
        if (req.netResourcePresent == 0) {
            level = TreeLevel.serverLevel;
        } else if ((req.usage & master.NP_RESOURCEUSAGE_CONTAINER) != 0) {
            if (req.netResource.remoteName.equalsIgnoreCase(WinOSAdapterProvider.getNetworkProviderName())) {
                level = TreeLevel.serverLevel;
            } else if (!req.netResource.remoteName.startsWith(WinOSAdapterProvider.UNC_INTRODUCTION)) {
                status = master.MSTATUS_BAD_NETNAME;
            }
            // A server display type, or a UNC name with exactly one component, selects the share
            // level. A name with more than one component is below a share and is refused.
            if (req.netResource.displayType == master.NP_RESOURCEDISPLAYTYPE_SERVER) {
                level = TreeLevel.shareLevel;
            }
            remotePathComponents = WinOSAdapterProvider.getUncPathComponents(req.netResource.remoteName);
            if (remotePathComponents != null && remotePathComponents.length == 1) {
                level = TreeLevel.shareLevel;
            } else if (remotePathComponents != null && remotePathComponents.length > 1) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }

        if (level == TreeLevel.serverLevel) {
            // The set removes duplicates, so a server that hosts several volumes is listed once;
            // the order of the entries is not defined.
            Set<String> hostNames = new HashSet<String>();
            VolumeHandler[] volumes = user.getVolumeManager().list();
            for (int i = 0; i < volumes.length; i++) {
                VolumeHandlerImpl vh = (VolumeHandlerImpl) volumes[i];
                URI uri = null;
                try {
                    BridelinURL url = new BridelinURL(vh.getVolumeSettings().getServer().getValue());
                    hostNames.add(url.getServerHost());
                } catch (URISyntaxException ex) {
                    log.log(Level.SEVERE, "Invalid URL failure.", ex);
                }
            }
            for (Iterator<String> it = hostNames.iterator(); it.hasNext();) {
                String hostName = it.next();
                NetResource netResource = createAndInitNetResource(master.NP_RESOURCE_GLOBALNET,
                        master.NP_RESOURCETYPE_ANY, master.NP_RESOURCEDISPLAYTYPE_SERVER,
                        master.NP_RESOURCEUSAGE_CONTAINER,
                        null, WinOSAdapterProvider.getUncServerComponent(hostName),
                        null);
                msgResp.netResources.add(netResource);
            }
        } else if (level == TreeLevel.shareLevel) {
            VolumeHandler[] volumes = user.getVolumeManager().list();
            // Without parsed path components there is no server to match, which yields
            // MSTATUS_BAD_NETNAME.
            String[] serverFields = remotePathComponents != null
                    ? WinOSAdapterProvider.getUncServerFields(remotePathComponents[0]) : null;
            if (serverFields == null) {
                status = master.MSTATUS_BAD_NETNAME;
            }
            if (status == master.MSTATUS_OK) {
                for (int i = 0; i < volumes.length; i++) {
                    try {
                        VolumeHandlerImpl vh = (VolumeHandlerImpl) volumes[i];
                        BridelinURL url = new BridelinURL(vh.getVolumeSettings().getServer().getValue());
                        // Volumes are matched to the requested server by host name, ignoring case.
                        // A matching volume is marked connectable only while it is mounted;
                        // otherwise its usage is 0.
                        if (url.getServerHost().equalsIgnoreCase(serverFields[0])) {
                            NetResource netResource = createAndInitNetResource(master.NP_RESOURCE_GLOBALNET,
                                    master.NP_RESOURCETYPE_DISK, master.NP_RESOURCEDISPLAYTYPE_SHARE,
                                    vh.isMounted() ? master.NP_RESOURCEUSAGE_CONNECTABLE : 0,
                                    null, WinOSAdapterProvider.createUncName(vh),
                                    null);
                            msgResp.netResources.add(netResource);
                        }
                    } catch (URISyntaxException ex) {
                        log.log(Level.SEVERE, "Invalid URL failure.", ex);
                    }
                }
            }
        }
        return status;
    }

    /**
     * Lists network resources for the scope in the request. Print requests get MSTATUS_NO_NETWORK,
     * global scope is delegated to enumGlobalNetResources, and the connected scope lists the
     * caller's mounted volumes. The remembered scope and any other scope list nothing. A caller
     * with no user entry or no volume manager gets MSTATUS_ERR.
     */
    private void enumNetResources(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;

        MsgEnumNetResources req = new MsgEnumNetResources(payload);
        MsgEnumNetResourcesResponse msgResp = new MsgEnumNetResourcesResponse();
        UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);

        if (status == master.MSTATUS_OK) {
            if (req.type == master.NP_RESOURCETYPE_PRINT) {
                status = master.MSTATUS_NO_NETWORK;
            }
        }
        if (status == master.MSTATUS_OK) {
            if (req.scope == master.NP_RESOURCE_GLOBALNET) {
                status = enumGlobalNetResources(user, req, msgResp);
            } else {
                VolumeHandler[] volumes = null;
                if (user != null) {
                    VolumeManagerImpl vm = user.getVolumeManager();
                    if (vm != null) {
                        volumes = vm.list();
                    }
                }
                if (volumes != null) {
                    for (int i = 0; i < volumes.length; i++) {
                        boolean report = false;
                        if (req.scope == master.NP_RESOURCE_REMEMBERED) {
                            report = false;
                        } else if (req.scope == master.NP_RESOURCE_CONNECTED) {
                            report = volumes[i].isMounted();
                        }

                        if (report) {
                            NetResource netResource = new NetResource();
                            fillNetResource((VolumeHandlerImpl) volumes[i], netResource);
                            msgResp.netResources.add(netResource);
                        }
                    }
                } else {
                    status = master.MSTATUS_ERR;
                }
            }
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Describes the resource behind a UNC name. A global-scope bare server name is accepted only
     * if one of the caller's volumes is hosted on that server. Any other bare server name gets a
     * generic server entry. A server and volume name is matched against the configured volume
     * names. processed records whether an entry was produced, and without one the reply is
     * MSTATUS_BAD_NETNAME.
     */
    private void getResourceInformation(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;
        boolean processed = false;
        MsgNetResourceInformation req = new MsgNetResourceInformation(payload);
        MsgNetResourceInformationResponse msgResp = new MsgNetResourceInformationResponse();
        String[] remotePathComponents = null;

        UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
        if (!req.netResource.remoteName.startsWith(WinOSAdapterProvider.UNC_INTRODUCTION)) {
            status = master.MSTATUS_BAD_NETNAME;
        }
        if (status == master.MSTATUS_OK) {
            remotePathComponents = WinOSAdapterProvider.getUncPathComponents(req.netResource.remoteName);
            if (remotePathComponents == null || remotePathComponents.length == 0) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }
        if (status == master.MSTATUS_OK) {
            boolean volFound = false;
            // Only a global-scope request that names just a server takes this branch. The entry
            // uses the host name as written in the volume's URL, not as written in the request.
            if (req.netResource.scope == master.NP_RESOURCE_GLOBALNET
                    && remotePathComponents.length == 1) {
                String[] serverFields = WinOSAdapterProvider.getUncServerFields(remotePathComponents[0]);
                if (serverFields == null) {
                    status = master.MSTATUS_BAD_NETNAME;
                }
                if (status == master.MSTATUS_OK) {
                    VolumeHandler[] volumes = user.getVolumeManager().list();
                    for (int i = 0; i < volumes.length; i++) {
                        VolumeHandlerImpl vh = (VolumeHandlerImpl) volumes[i];
                        try {
                            BridelinURL url = new BridelinURL(vh.getVolumeSettings().getServer().getValue());
                            volFound = url.getServerHost().equalsIgnoreCase(serverFields[0]);
                            if (volFound) {
                                processed = true;
                                msgResp.netResource = createAndInitNetResource(master.NP_RESOURCE_GLOBALNET,
                                        master.NP_RESOURCETYPE_ANY, master.NP_RESOURCEDISPLAYTYPE_SERVER,
                                        master.NP_RESOURCEUSAGE_CONTAINER,
                                        null, WinOSAdapterProvider.getUncServerComponent(url.getServerHost()),
                                        null);
                                break;
                            }
                        } catch (URISyntaxException ex) {
                            log.log(Level.SEVERE, "Invalid URL failure.", ex);
                            // An unparsable volume URL stops the search and gives
                            // MSTATUS_NO_NETWORK, rather than skipping the volume as the
                            // enumeration does.
                            status = master.MSTATUS_NO_NETWORK;
                            break;
                        }
                    }
                    if (!volFound && status == master.MSTATUS_OK) {
                        status = master.MSTATUS_BAD_NETNAME;
                    }
                }
            }
        }
        // Names that the branch above did not handle must still have a server part that
        // getUncServerFields accepts.
        if (status == master.MSTATUS_OK
                && !processed
                && WinOSAdapterProvider.getUncServerFields(remotePathComponents[0]) == null) {
            status = master.MSTATUS_BAD_NETNAME;
        }
        if (status == master.MSTATUS_OK
                && !processed) {
            if (remotePathComponents.length == 1) {
                processed = true;
                // A bare server name outside the global scope gets a server container entry built
                // from getUncServerComponent(null), not from the requested server.
                msgResp.netResource = createAndInitNetResource(master.NP_RESOURCE_GLOBALNET,
                        master.NP_RESOURCETYPE_ANY, master.NP_RESOURCEDISPLAYTYPE_SERVER, master.NP_RESOURCEUSAGE_CONTAINER,
                        null, WinOSAdapterProvider.UNC_INTRODUCTION + WinOSAdapterProvider.getUncServerComponent(null),
                        null);
            } else if (remotePathComponents.length > 1) {
                VolumeHandler[] volumes = user.getVolumeManager().list();
                for (int i = 0; i < volumes.length; i++) {
                    VolumeHandlerImpl vh = (VolumeHandlerImpl) volumes[i];
                    // The volume is matched by its configured name, ignoring case. The entry keeps
                    // the request's scope when it is non-zero and otherwise uses the global scope.
                    if (vh.getVolumeSettings().getName().getValue().equalsIgnoreCase(remotePathComponents[1])) {
                        processed = true;
                        msgResp.netResource = createAndInitNetResource(req.netResource.scope != 0 ? req.netResource.scope
                                : master.NP_RESOURCE_GLOBALNET,
                                master.NP_RESOURCETYPE_DISK, master.NP_RESOURCEDISPLAYTYPE_SHARE, master.NP_RESOURCEUSAGE_CONNECTABLE,
                                null, WinOSAdapterProvider.createUncName(vh),
                                null);
                        // For a path below the volume, the reply also carries the full path. For
                        // example, the components {"srv", "vol", "dir"} give "\srv\vol\dir".
                        if (remotePathComponents.length > 2) {
                            //rebuild the path from all of its components.
                            String systemPath = new String("");
                            for (String component : remotePathComponents) {
                                systemPath += "\\" + component;
                            }
                            msgResp.systemPath = systemPath;
                        }
                        break;
                    }
                }
            }
        }
        if (status == master.MSTATUS_OK) {
            if (!processed) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Converts a UNC name into its display form. A bare server gives the server field when
     * NP_WNFMT_INENUM is set and the provider name when it is not. A server and volume gives the
     * volume name. Deeper paths get MSTATUS_NOT_SUPPORTED.
     */
    private void formatNetworkName(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;

        MsgFormatNetworkName req = new MsgFormatNetworkName(payload);
        MsgFormatNetworkNameResponse msgResp = new MsgFormatNetworkNameResponse();
        String[] remotePathComponents = null;

        ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
        if (!req.remoteName.startsWith(WinOSAdapterProvider.UNC_INTRODUCTION)) {
            /**
             * Respond failure: we take care only about UNC names returned by this module.
             */
            status = master.MSTATUS_BAD_NETNAME;
        }
        if (status == master.MSTATUS_OK) {
            remotePathComponents = WinOSAdapterProvider.getUncPathComponents(req.remoteName);
            if (remotePathComponents == null || remotePathComponents.length == 0) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }
        if (status == master.MSTATUS_OK) {
            if (remotePathComponents.length == 1) {
                if ((req.formatFlags & master.NP_WNFMT_INENUM) != 0) {
                    String[] serverFields = WinOSAdapterProvider.getUncServerFields(remotePathComponents[0]);
                    if (serverFields == null) {
                        status = master.MSTATUS_BAD_NETNAME;
                    }
                    if (status == master.MSTATUS_OK) {
                        msgResp.formattedName = serverFields[0];
                    }
                } else {
                    msgResp.formattedName = WinOSAdapterProvider.getNetworkProviderName();
                }
            } else if (remotePathComponents.length == 2) {
                // With two components the display name is just the volume part, for example "vol"
                // for \\srv\vol.
                msgResp.formattedName = remotePathComponents[1];
            } else {
                status = master.MSTATUS_NOT_SUPPORTED;
            }
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Validates that the name is a UNC path with a server part that getUncServerFields accepts,
     * then reports the same fixed performance figures for every such name: the slow-link flag,
     * speed 10000, delay 0 and an optimal data size of 4 * 1024 = 4096.
     */
    private void getConnectionPerformence(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;

        MsgGetConnectionPerformance req = new MsgGetConnectionPerformance(payload);
        MsgGetConnectionPerformanceResponse msgResp = new MsgGetConnectionPerformanceResponse();
        String[] remotePathComponents = null;

        ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);

        if (!req.remoteName.startsWith(WinOSAdapterProvider.UNC_INTRODUCTION)) {
            /**
             * Respond failure: we take care only about UNC names returned by this module.
             */
            status = master.MSTATUS_BAD_NETNAME;
        }
        if (status == master.MSTATUS_OK) {
            remotePathComponents = WinOSAdapterProvider.getUncPathComponents(req.remoteName);
            if (remotePathComponents == null || remotePathComponents.length == 0) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }
        if (status == master.MSTATUS_OK) {
            if (WinOSAdapterProvider.getUncServerFields(remotePathComponents[0]) == null) {
                status = master.MSTATUS_BAD_NETNAME;
            }
        }
        if (status == master.MSTATUS_OK) {
            msgResp.flags = master.NP_WNCON_SLOWLINK;
            msgResp.speed = 10000; //fast
            msgResp.delay = 0;
            msgResp.optDataSize = 4 * 1024;
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }

    /**
     * Converts a local path on a mounted drive into its UNC form. The volume is found from the
     * path's mount point. connectionName is the volume's UNC name, and universalName adds whatever
     * follows the first two characters of the local path.
     */
    private void getUniversalName(OutputStream os, byte[] payload) throws SDLException, IOException {
        int status = master.MSTATUS_OK;
        ClientInfo clientInfo = getClientInfo();
        byte[] resp = null;

        MsgGetUniversalName req = new MsgGetUniversalName(payload);
        MsgGetUniversalNameResponse msgResp = new MsgGetUniversalNameResponse();
        String[] remotePathComponents = null;

        UserHandlerImpl user = ServiceImpl.getInstance().getUsers().getUser(clientInfo.userName);
        VolumeHandlerImpl vh = null;
        // A path that is not a valid mount point gets MSTATUS_BAD_LOCALNAME, and a valid one that
        // no volume of the caller uses gets MSTATUS_NOT_CONNECTED.
        if (WinOSAdapterProvider.isValidMountPoint(req.localPath)) {
            vh = user.getVolumeManager().findVolumeBySystemPath(
                    WinOSAdapterProvider.normalizeToMountPoint(req.localPath));
        } else {
            status = master.MSTATUS_BAD_LOCALNAME;
        }
        if (status == master.MSTATUS_OK) {
            if (vh == null) {
                status = master.MSTATUS_NOT_CONNECTED;
            }
        }
        if (status == master.MSTATUS_OK) {
            msgResp.connectionName = WinOSAdapterProvider.createUncName(vh);
            msgResp.universalName = msgResp.connectionName;
            // For example, "X:\docs\a.txt" gives the remaining path "\docs\a.txt", which is
            // appended to the UNC name. A bare "X:" has no remaining path, so universalName equals
            // connectionName.
            if (req.localPath.length() > 2) {
                msgResp.remainingPath = req.localPath.substring(2); //trim the mount point.
                msgResp.universalName += msgResp.remainingPath;
            }
        }
        if (status == master.MSTATUS_OK) {
            resp = msgResp.getData();
        }
        ltUtils.sendResponse(status, os, resp);
    }
}
