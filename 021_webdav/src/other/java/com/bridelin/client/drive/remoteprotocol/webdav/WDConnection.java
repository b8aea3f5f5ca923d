/*
 * Implements a WebDAV RemoteConnection on top of an Apache HttpClient DefaultHttpClient. The
 * client uses a thread-safe connection manager, logging interceptors and the registered auth
 * schemes. Resource, versioning and ACL calls are delegated to WDBasicOperations,
 * WDVersioningOprations and AclOperations, while executeHttpMethod runs each request, maps
 * transport errors and HTTP status codes to protocol exceptions, checks multistatus bodies and
 * records the server clock offset. login sends OPTIONS and reads server type, capabilities, SSO
 * state and ticket identity from the result. Lost local connectivity is detected by sampling the
 * IP-address change counter around each request, and the request is retried after recovery.
 * Credentials, tickets, cookies, timeouts and proxy live in the one shared client, so each setter
 * affects every later request.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.EvenentListenerManager;
import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.LocalConnectivityLostException;
import com.bridelin.client.drive.remoteprotocol.MethodManipulationPlugin;
import com.bridelin.client.drive.remoteprotocol.MethodNotAllowedException;
import com.bridelin.client.drive.remoteprotocol.NotFoundException;
import com.bridelin.client.drive.remoteprotocol.Operation;
import com.bridelin.client.drive.remoteprotocol.OperationAbortedException;
import com.bridelin.client.drive.remoteprotocol.ProxyAuthenticationException;
import com.bridelin.client.drive.remoteprotocol.ProxySettings;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RandomAccessOutput;
import com.bridelin.client.drive.remoteprotocol.Range;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteOperationsInProgress;
import com.bridelin.client.drive.remoteprotocol.RemoteProperties;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.ResourceLockedException;
import com.bridelin.client.drive.remoteprotocol.TicketCredentials;
import com.bridelin.client.drive.remoteprotocol.TimeoutException;
import com.bridelin.client.drive.remoteprotocol.TimeoutsSettings;
import com.bridelin.client.drive.remoteprotocol.UnauthorizedException;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentials;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorException;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusErrorResult;
import com.bridelin.client.drive.remoteprotocol.multistatus.MultistatusParse;
import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.timestamp.TimestampETAG;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.UILinks;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.WebuiLinks;
import com.bridelin.client.drive.remoteprotocol.webdav.logging.LoggerPool;
import com.bridelin.client.drive.remoteprotocol.webdav.logging.WDLogger;
import com.bridelin.client.drive.remoteprotocol.webdav.logging.WDRequestInterceptor;
import com.bridelin.client.drive.remoteprotocol.webdav.logging.WDResponseInterceptor;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.COPYMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.DELETEMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.MOVEMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.OPTIONSMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPFINDMethod;
import com.bridelin.client.drive.remoteprotocol.webdav.methods.PROPPATCHMethod;
import com.bridelin.client.http.auth.AuthSchemeFactoryDescriptor;
import com.bridelin.client.http.auth.DigestSSPInternalErrorException;
import com.bridelin.client.http.auth.ProtocolSchemeDescriptor;
import com.bridelin.client.http.auth.Service;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.net.NetUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.auth.params.AuthPNames;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.AuthPolicy;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.auth.NTLMSchemeFactory;
import org.apache.http.impl.auth.NegotiateSchemeFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.impl.cookie.DateParseException;
import org.apache.http.impl.cookie.DateUtils;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;

/**
 * Holds the connection-wide state shared by all requests: the HTTP client with its credentials and
 * cookie store, server capabilities learned at login, the ticket, the cached local address and IP
 * change counter, and the logger pool.
 */
class WDConnection implements RemoteConnection {

    /**
     * Caches the local address of the connection used for a response.
     */
    class NetworkInterfaceCacher implements HttpResponseInterceptor {

        /**
         * Runs after each response the client receives and remembers the local address of the
         * connection that carried it, so isLocalNetInterfaceDown can later check whether that
         * interface is still up.
         */
        public void process(HttpResponse hr, HttpContext hc) throws org.apache.http.HttpException, IOException {
            String address = null;
            // The cast relies on the execution context holding a ManagedClientConnection under
            // HTTP_CONNECTION, which the client sets while it executes the request.
            ManagedClientConnection manConn = (ManagedClientConnection) hc.getAttribute(ExecutionContext.HTTP_CONNECTION);
            setLocalAddress(manConn.getLocalAddress());
        }
    }

    /**
     * Per-request record of the operating system's IP-address change counter at three points: the
     * value cached on the connection from an earlier request, just before execution and just after
     * it. Each slot also has an updated flag, so a probe that failed or never ran can never look
     * like a change.
     */
    static class LocalConnectivityStates {
        /**
         * These constants are indexes into the two arrays below; LAST_STATE marks the highest
         * valid index, so each array has LAST_STATE + 1 = 3 slots.
         */
        static final int CACHED = 0;
        static final int PRE_EXECUTE = 1;
        static final int POST_EXECUTE = 2;
        static final int LAST_STATE = POST_EXECUTE;
        private int[] ipCounterStates = new int[LAST_STATE + 1];
        private boolean[] stateUpdated = new boolean[LAST_STATE + 1];
        /**
         * Incremented by executeHttpMethod after each recovery retry; once it is nonzero,
         * isDetectedChange no longer reports counter differences.
         */
        private int retryCount = 0;

        LocalConnectivityStates(int cachedIpAddressCount) {
            for (int i = 0; i < stateUpdated.length; i++) {
                stateUpdated[i] = false;
                ipCounterStates[i] = 0;
            }
            // A cached count of 0 means no earlier successful probe, so the CACHED slot stays
            // marked as not updated and is ignored by every comparison.
            ipCounterStates[CACHED] = cachedIpAddressCount;
            stateUpdated[CACHED] = cachedIpAddressCount > 0;
        }

        synchronized void updateIpCounterState(int state) {
            // Only PRE_EXECUTE and POST_EXECUTE may be probed here; CACHED is fixed by the
            // constructor, and CACHED or any out-of-range value throws IllegalArgumentException.
            if (state <= LAST_STATE && state > CACHED) {
                try {
                    ipCounterStates[state] = NetUtils.getIpAddressChangeCount();
                    stateUpdated[state] = true;
                } catch (ClientUtilsNativeException ex) {
                    logger.warn("Cannot find out IP Address count.", ex);
                }
            } else {
                throw new IllegalArgumentException();
            }
        }

        boolean isStateDifferent(int state1, int state2) {
            if (state1 > LAST_STATE || state1 < CACHED) {
                throw new IllegalArgumentException();
            }
            if (state2 > LAST_STATE || state2 < CACHED) {
                throw new IllegalArgumentException();
            }
            // A difference counts only when both slots were filled. Example: cached 5, pre 5, post
            // 6, all updated gives (PRE, POST) different and true; if the post probe failed, the
            // same pair gives false.
            return (stateUpdated[state1] && stateUpdated[state2] && (ipCounterStates[state1] != ipCounterStates[state2]));
        }

        boolean isDetectedChange() {
            // Reports a change only on the first attempt, when the counter moved either since the
            // last successful request or during this one.
            return ((retryCount == 0)
                    && (isStateDifferent(CACHED, PRE_EXECUTE)
                    || isStateDifferent(PRE_EXECUTE, POST_EXECUTE)));
        }

        int getIpCounter(int state) {
            if (state > LAST_STATE || state < CACHED) {
                throw new IllegalArgumentException();
            }
            // Returns the raw slot value, which is 0 for a slot that was never updated.
            return ipCounterStates[state];
        }

        @Override
        public String toString() {
            return String.format("IpAddressCountState [cached:%d, preExec=%d, postExec=%d]", ipCounterStates[CACHED], ipCounterStates[PRE_EXECUTE], ipCounterStates[POST_EXECUTE]);
        }

        void retryDone() {
            retryCount++;
        }
    }

    /**
     * One client serves every request on this connection; its params, credentials provider, cookie
     * store and auth scheme registry are shared state that setters change for all later requests.
     */
    private DefaultHttpClient httpClient = null;
    /**
     * Target host taken from the base URL; setCredentials scopes the server credentials by its
     * host name, and getCurrentAuthenticatedUser looks credentials up with it.
     */
    private HttpHost serverHost;
    /**
     * Set only by setProxySettings; it also scopes the proxy credentials.
     */
    private HttpHost proxyHost;
    private static Log logger = LogFactory.getLog(WDConnection.class);
    /**
     * Copied into the client params by login, so a value set with setUserAgentId takes effect from
     * the next login onward.
     */
    private String userAgent = "Bridelin WebDav library " + WDConnection.class.getPackage().getImplementationVersion();
    /**
     * Base URL without any trailing slash; createURL appends encoded paths to it and it is
     * reported by getConnectionInfo.
     */
    private final String baseURL;
    /**
     * Plugins called before and after the login OPTIONS request, in the order they were added.
     */
    private List<MethodManipulationPlugin> pluginList = new ArrayList<MethodManipulationPlugin>();
    /**
     * Set from response headers by extractServerInfo during login; it stays UNKNOWN until a login
     * succeeds and decides useWFSEncoding and the web UI link caching.
     */
    private ServerType serverType = ServerType.UNKNOWN;
    /**
     * Raw Server header, or the version header when present, as recorded by the last login.
     */
    private String serverid = "";
    private String authScheme = "";
    /**
     * The three feature flags are set by extractServerInfo and reported by supportsFeature.
     */
    private boolean supportsVersionControl = false;
    private boolean supportsTickets = false;
    private boolean supportsPasswordProtectedTickets = false;
    /**
     * Each helper receives this connection when it is built; the public resource, versioning and
     * ACL methods forward to them.
     */
    private final WDBasicOperations operations = new WDBasicOperations(this);
    private final WDVersioningOprations vcOperations = new WDVersioningOprations(this);
    private final AclOperations aclops = new AclOperations(this);
    /**
     * Ticket string from TicketCredentials; when non-empty, addAuthentication puts it as a ticket
     * query parameter on every request run through executeHttpMethodInternal.
     */
    private String ticket_id = null;
    /**
     * Set after login when the OPTIONS URI carried this ticket; getCurrentAuthenticatedUser
     * returns it ahead of any SSO user or credentials.
     */
    private String ticketName = null;
    /**
     * login registers the version-control property extension here when the DAV header advertises
     * it.
     */
    PropertyExtensionManager propExtMan = new PropertyExtensionManager();
    /**
     * Connect timeout in seconds as last given to setConnectTimeout; the client params hold the
     * same value in milliseconds.
     */
    private int connectionEstablishTimeout = 0;
    /**
     * Supplies per-method socket timeouts, the login connect timeout and the local-connectivity
     * recovery timeout, all in seconds.
     */
    private TimeoutsSettings timeoutsSettings = null;
    /**
     * Fetched by login through WDBasicOperations and returned by getWebUiLockPrefix.
     */
    private String webUiLockPrefix = null;
    private static final String BRIDELIN_SESSION_COOKIE = "XythosSessionID1";
    /**
     * Local time minus server time in milliseconds; Long.MIN_VALUE means unknown, and
     * getTimeDifference throws while it holds that value.
     */
    private long serverTimeDifference = Long.MIN_VALUE;
    private int maxConnections = 1;
    /**
     * System user name from the last UserNamePasswordCredentials; getCurrentAuthenticatedUser
     * reports it when login found SSO in use.
     */
    private String currentUsername = null;
    /**
     * Set by login when an auth scheme succeeded without a named principal in the credentials.
     */
    private boolean isSSOUsed = false;
    /**
     * Local address of the connection that delivered the latest response, written by
     * NetworkInterfaceCacher and read by isLocalNetInterfaceDown.
     */
    private InetAddress localAddress = null;
    /**
     * Counter value from the last successful pre-execution probe; it seeds the CACHED slot of each
     * request's LocalConnectivityStates, and 0 means no value yet.
     */
    private int ipAddressChangeCount;
    //Array of custom authentication scheme factory descriptors.
    private static AuthSchemeFactoryDescriptor[] customAuthSchemes =
            Service.getAuthSchemeFactoryProviders();
    //Array of custom SSL protocol scheme descriptors.
    private static ProtocolSchemeDescriptor[] customProtocolSchemes =
            Service.getProtocolSchemeProviders();
    /**
     * Starts with a default pool; login replaces it with one named from createLogFileId.
     */
    LoggerPool loggerPool = new LoggerPool("defaultLog");

    /**
     * Creates connection with given base URL and timeouts settings.
     * @param serverPath - the base URL
     * @param timeoutsSettings - the timeouts settings
     * @throws RemoteProtocolException
     */
    public WDConnection(String serverPath, TimeoutsSettings timeoutsSettings) throws RemoteProtocolException {
        while (serverPath.endsWith("/")) {
            serverPath = serverPath.substring(0, serverPath.length() - 1);
        }
        baseURL = serverPath;
        this.timeoutsSettings = timeoutsSettings;
        // The client is built before the URI is parsed, so it exists even when the constructor
        // then throws for a bad path.
        httpClient = getClient();

        try {
            URI url = new URI(serverPath);
            // Only host and port are kept; URI.getPort returns -1 when the URL names no port.
            serverHost = new HttpHost(url.getHost(), url.getPort());

        } catch (URISyntaxException ex) {
            logger.error("Malformed URI " + serverPath, ex);
            throw new RemoteProtocolException("Connection path is not valid URL: " + serverPath);
        }

        // Client-wide socket timeout in milliseconds, e.g. 60 seconds gives 60000;
        // setMethodTimeout overrides it on requests whose method has its own timeout.
        if (timeoutsSettings != null) {
            // Set socket timeout to default value. This timeout should not be used as each method timeout
            // is set specifically.
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeoutsSettings.getDefaultMethodTimeout() * 1000);
        }

        // The default agent text is installed here; login later replaces it with the userAgent
        // field.
        httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "Bridelin WebDav library " + WDConnection.class.getPackage().getImplementationVersion());
        httpClient.getParams().setParameter(ClientPNames.HANDLE_REDIRECTS, true);
        // Credentials for the Basic and Digest schemes are encoded as ISO-8859-1.
        httpClient.getParams().setParameter(AuthPNames.CREDENTIAL_CHARSET, "ISO-8859-1");
    }

    /**
     * Adds query parameter to a method. The parameter is added as GET parameter in the URL.
     *
     * @param request
     * @param qparams
     * @throws RemoteProtocolException
     */
    private void addQueryParamsToRequest(HttpRequestBase request, List<NameValuePair> qparams) throws RemoteProtocolException {
        // A null or empty list leaves the URI untouched; tryTicket relies on this when it passes
        // null for an attempt that uses a cached cookie.
        if ((qparams == null) || (qparams.size() == 0)) {
            return;
        }
        // Parameters are form-encoded as UTF-8, so a space in a value becomes "+".
        String query = URLEncodedUtils.format(qparams, "UTF-8");
        try {
            // The URI is rebuilt from scheme, host, port and raw path with the new query and no
            // fragment, so an existing query is replaced rather than extended; a second call with
            // another ticket therefore leaves only the new ticket.
            URI uri = URIUtils.createURI(request.getURI().getScheme(), request.getURI().getHost(),
                    request.getURI().getPort(), request.getURI().getRawPath(), query, null);
            request.setURI(uri);
        } catch (URISyntaxException ex) {
            throw new RemoteProtocolException("Adding ticket query string failed", ex);
        }
    }

    public String getCurrentAuthenticatedUser() {
        // Chooses in order: the ticket name set by login, the system user name when SSO was used,
        // then the principal name of credentials stored for serverHost, and null when none
        // applies.
        if (ticketName != null) {
            return ticketName;
        }

        if (isSSOUsed) {
            return currentUsername;
        }

        final Credentials creds = this.httpClient.getCredentialsProvider().getCredentials(new AuthScope(serverHost));
        if (creds != null && creds.getUserPrincipal() != null) {
            return creds.getUserPrincipal().getName();
        }
        return null;
    }

    /**
     * Builds a new client with http and https schemes, the two logging interceptors, the
     * local-address cacher and the auth schemes.
     */
    private DefaultHttpClient getClient() {
        SchemeRegistry schemeRegistry = new SchemeRegistry();

        try {
            //Register all custom SSL protocol schemes first.
            boolean httpsRegistered = false;
            if (customProtocolSchemes != null) {
                for (ProtocolSchemeDescriptor psd: customProtocolSchemes) {
                    // Every custom descriptor for https is registered; the registry is keyed by
                    // scheme name, so the last one stays.
                    if (psd.getProtocol().equals("https")) {
                        schemeRegistry.register(psd.getScheme());
                        httpsRegistered = true;
                    }
                }
            }

            //If there is no SSL protocol scheme registered till now, we will use the default one.
            if (!httpsRegistered) {
                schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
            }
        } catch (Exception ex) {
            logger.error("", ex);
            schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
        }

        // Plain http on port 80 is registered in every case, after https.
        schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        // A thread-safe manager lets several threads run requests at once; setMaxConnections
        // changes its per-route limit.
        ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(schemeRegistry);
        DefaultHttpClient client = new DefaultHttpClient(cm);
        // Request and response interceptors log through the logger that executeHttpMethodInternal
        // and tryTicket place in the context.
        client.addRequestInterceptor(new WDRequestInterceptor());
        client.addResponseInterceptor(new WDResponseInterceptor());
        client.addResponseInterceptor(new NetworkInterfaceCacher());

        // When custom auth providers exist they are the only schemes added here; otherwise the
        // library's NTLM and Negotiate factories are registered.
        if (customAuthSchemes != null) {
           for (AuthSchemeFactoryDescriptor sd: customAuthSchemes) {
               client.getAuthSchemes().register(sd.getAuthPolicy(), sd.newInstance());
           }
        } else {
            client.getAuthSchemes().register(AuthPolicy.NTLM, new NTLMSchemeFactory());
            client.getAuthSchemes().register("Negotiate", new NegotiateSchemeFactory());
        }

        return client;
    }

    /**
     * Enables using JCIFS library for NTLM authentication. JCIFS library must be present in environment for
     * this call to success.
     */
    void useJCIFSforNTLM() throws RemoteConnectException {
        try {
            // The library check runs first, so the NTLM factory is replaced only when the classes
            // load; on failure the existing NTLM registration stays and RemoteConnectException is
            // thrown.
            com.bridelin.client.drive.remoteprotocol.auth.NTLMSchemeFactory.checkLibrariesPresented();
            httpClient.getAuthSchemes().register(AuthPolicy.NTLM, new com.bridelin.client.drive.remoteprotocol.auth.NTLMSchemeFactory());
        } catch (ClassNotFoundException ex) {
            throw new RemoteConnectException("JCIFS library was not loaded properly. Check jcifs-1.3.16.jar (or other demanded version of library) is presented in class path.", ex);
        }
    }

    /**
     * Sets limit for concurrent connection to one host.
     *
     * @param maxConnections maximum connection to one host
     */
    public void setMaxConnections(int maxConnections) {
        // Values below 1 are logged and rejected before any state changes.
        if (maxConnections < 1) {
            logger.error("Trying to set maxConnection to " + maxConnections + ". Maximum number of connections may not be less than 1.");
            throw new IllegalArgumentException("Maximum number of connections may not be less than 1.");
        }

        this.maxConnections = maxConnections;

        // Only a ThreadSafeClientConnManager takes a per-route limit; with any other manager only
        // the field changes.
        if (httpClient != null) {
            if (httpClient.getConnectionManager() instanceof ThreadSafeClientConnManager) {
                ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).setDefaultMaxPerRoute(maxConnections);
            }
        } else {
            logger.warn("Http client is null.");
        }
    }

    public ServerType getServerType() {
        return serverType;
    }

    public void addMethodManipulationPlugin(MethodManipulationPlugin plugin) {
        pluginList.add(plugin);
    }

    String getBaseUrl() {
        return baseURL;
    }

    public void setConnectTimeout(int connectionEstablishTimeout) {
        // Stored in seconds and set in the client params as milliseconds, e.g. 30 becomes 30000;
        // getConnectionEstablishTimeout divides it back.
        this.connectionEstablishTimeout = connectionEstablishTimeout;
        httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, connectionEstablishTimeout * 1000);
    }

    /**
     * If a timeout is set for the method itself, it is set as socket timeout of the request.
     */
    private void setMethodTimeout(HttpRequestBase request) {

        // Without settings, or without a timeout for this HTTP method name, the client-wide
        // SO_TIMEOUT from the constructor applies.
        if (timeoutsSettings != null) {
            Integer timeout = timeoutsSettings.getMethodTimeout(request.getMethod());

            if (timeout != null) {
                // 1000 because of parameter is in miliseconds
                request.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout * 1000);
            }
        }
    }

    /**
     * Adds protocol specific properties for connection.
     * @param value -a protocol specific properties
     * @throws RemoteProtocolException if type of the properties is not compatible
     *  with protocol type or there is an error with properties
     *
     * @see CookiesRemoteProperties
     */
    @Override
    public void addProtocolSpecificProperties(RemoteProperties value) throws RemoteProtocolException {
        // Only CookiesRemoteProperties are acted on; other non-null property types are accepted
        // and ignored, while null throws.
        if (value != null) {
            if (value instanceof CookiesRemoteProperties) { // If adding cookies to connection.
                addCookiesToClientIfSet((CookiesRemoteProperties) value);
            }
        } else {
            throw new RemoteProtocolException("Using null value is disabled");
        }


    }

    /**
     * Adds cookies from given properties to httpClient.
     *
     * @throws RemoteProtocolException if there is an error when specified cookies
     * are added to httpClient
     */
    private void addCookiesToClientIfSet(CookiesRemoteProperties cookieProperties) throws RemoteProtocolException {
        if (cookieProperties == null) {
            throw new RemoteProtocolException("Null value for cocokie properties is not enabled");
        }
        String cookiesList = cookieProperties.getListCookiesString();
        final String serverUrlForCookies = cookieProperties.getUrlForCookies();
        // Both the cookie string and its URL are required; a missing one throws before any cookie
        // is added.
        if ((cookiesList == null) || (serverUrlForCookies == null)) {
            throw new RemoteProtocolException("Error during setting cookies");
        } else {// if cookie string and its url is specified.
            Cookie[] cookies = parseCookiesList(cookiesList, serverUrlForCookies);
            // Cookies are added to the shared store, so every later request to a matching host
            // sends them.
            if (cookies != null && cookies.length > 0) {
                for (Cookie cookie : cookies) {
                    httpClient.getCookieStore().addCookie(cookie);
                }
            }           
        }

    }

    /**
     * Parse cookie list and creates an array of cookies with proper properties.
     *
     * @param cookiesList - list of cookies in format name1=value1; name2=value2...
     * @param serverUrlForCookies - url for these cookies.
     *
     * @return Set of cookies.
     *
     * @throws RemoteProtocolException if there is an error
     */
    private Cookie[] parseCookiesList(String cookiesList, String serverUrlForCookies) throws RemoteProtocolException {
        HashSet<Cookie> result = new HashSet<Cookie>();
        if (cookiesList == null) {
            throw new RemoteProtocolException("Null value for cocokie properties is not enabled");
        }
        try {
            //Split cookies string to individual cookies as name=value string.
            final String[] cookieStringArray = cookiesList.split(";");
            // The URL is parsed once; only its host is used, as the domain of each cookie.
            URL url = new URL(serverUrlForCookies);
            for (String cookieString : cookieStringArray) { //Parsing cookies.
                //Parse cookie name and its value.
                int firstEqualCharPos = cookieString.indexOf('=');
                // A segment without '=' aborts the whole list, e.g. "a=1;;b=2" has an empty middle
                // segment and throws before any cookie is returned.
                if (firstEqualCharPos == -1) {
                    throw new RemoteProtocolException("Cookie " + cookieString + " does not have value." +
                               " The whole cookieList was: " + cookiesList);
                }
                // The name is trimmed but the value is kept as is and split only at the first '=',
                // so " a=b=c" gives name "a" and value "b=c".
                final String name = cookieString.substring(0, firstEqualCharPos).trim();
                final String value = cookieString.substring(firstEqualCharPos + 1);
                BasicClientCookie cookie = new BasicClientCookie(name, value);
                //Domain of cookie is set to domain of server.
                cookie.setDomain(url.getHost());
                //No expiry date is set.
                cookie.setExpiryDate(null);
                //Cookie is not restricted to secure connections.
                cookie.setSecure(false);
                //add cookie to result.
                result.add(cookie);
            }
        } catch (MalformedURLException ex) {
            throw new RemoteProtocolException("Error during setting cookies - malformet url set for cookies", ex);
        }

        // The array follows the HashSet's iteration order, not the order of the input string.
        return result.toArray(new Cookie[result.size()]);
    }

    /**
     * Waits within timeToWait milliseconds in three phases that share one budget: until a DNS
     * probe works with the local interface up or the system reports an IP change, then until DNS
     * probes work, then until the host name resolves. The result comes from the first phase only;
     * the later phases just use up remaining time. Example: 5000 ms with 1000 ms steps allows at
     * most five steps in total.
     */
    private boolean waitForRecoveryOfLocalConnectivity(LocalConnectivityStates localConnectivityState, int timeToWait) {
        boolean result = false;
        boolean dnsWorks = false;
        final int sleepInterval = 1000;
        String hostName = null;
        InetAddress address = null;
        URL url = null;
        // get host name from base URL
        try {
            // The host name is only a guard in the last phase; the probes read the host from url.
            url = new URL(baseURL);
            hostName = url.getHost();
        } catch (MalformedURLException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
        }

        // is really  dns down
        while (timeToWait > 0) {
            // check if DNS probe is success
            dnsWorks = NetUtils.probeDns(url.getHost());
            // Recovery in the first phase needs a working DNS probe and an interface that is not
            // down; a null localAddress counts as up.
            if (dnsWorks && !isLocalNetInterfaceDown()){
                result = true;
                break;
            }
            try {
                 // Blocks for one second, or for the remaining budget when that is smaller,
                 // waiting for the system to report an IP address change.
                 result = NetUtils.waitForIpAddressChange((sleepInterval < timeToWait ? sleepInterval : timeToWait));

                if(result) // if IP on local interface changed
                    break;
            } catch (ClientUtilsNativeException ex) {
                logger.warn(null, ex);
            }
            logger.warn(localConnectivityState);
            // The full interval is deducted even when the wait returned early.
            timeToWait -= sleepInterval;
        }
        // IP was changed => wait some time for stabilize local connectivity and get host name similar to host name in URL
        if (result){
            // wait for dns (probe)
            while (timeToWait > 0) {
                // DNS works
                dnsWorks = NetUtils.probeDns(url.getHost());
                if(dnsWorks)
                    break;

                try {
                    // An interrupt is ignored here and the countdown continues.
                    Thread.sleep(sleepInterval);
                } catch (InterruptedException ex) {
                    
                }

                timeToWait -= sleepInterval;                               
            }


            // wait until the host name can be resolved
            while (timeToWait > 0) {
                // could we resolve the host nam successfully
                try {
                    if(hostName != null){
                        // The resolved address is not used; the call only confirms that name
                        // resolution works before the caller retries.
                        address = InetAddress.getByName(url.getHost());
                       break;                        
                    }
                } catch (UnknownHostException ex) {
                    try {
                        Thread.sleep(sleepInterval);
                    } catch (InterruptedException ex1) {
                        
                    }
                }
                timeToWait -= sleepInterval;
            }
            
        }
        return result;
    }

    boolean isLocalNetInterfaceDown() {
        // Reports down only when the remembered local address maps to an interface whose isUp is
        // false; an unknown address, no matching interface or a SocketException all count as up.
        boolean result = false;
        if (localAddress != null) {
            NetworkInterface ni = null;
            try {
                ni = NetworkInterface.getByInetAddress(localAddress);
                if (ni != null) {
                    result = !(ni.isUp());
                }
            } catch (SocketException ex) {
                logger.warn("Cannot derermine the state of the local adapter.", ex);
            }
        }
        return result;
    }

    /**
     * Checks if local connectivity has changed.
     *
     * @param ipAddressStates
     * @return true if connectivity changed
     */
    boolean isLocalConnectivityChanged(LocalConnectivityStates ipAddressStates) {
        boolean result = false;
        int ipAddressChangeCountTemp = 0;

        // An interface that is down is enough; otherwise the IP counter comparison decides.
        result = isLocalNetInterfaceDown();

        if (result) {
            logger.debug("Network interface is down.");
        }

        if (!result) {
            result = ipAddressStates.isDetectedChange();
        }

        // The state and the outcome are logged at error level on every call.
        logger.error(String.format("%s changedConnectivity %b", ipAddressStates, result));
        return result;
    }

    /**
     * Checks if there were occurred changes in locas connectivity and handle it
     * if so.
     *
     * @param ipAddressStates
     * @return true if there was changes in local connectivity
     */
    boolean handleLocalConnectivityChanges(final LocalConnectivityStates ipAddressStates) {
        // A recovery timeout of 0 or less turns detection off, so the callers throw their ordinary
        // timeout or connection exceptions.
        return ((timeoutsSettings.getLocalConnectivityRecoveryTimeout() > 0)
                && isLocalConnectivityChanged(ipAddressStates));
    }

    /**
     * Executes a connection.
     * @param request - execute this request
     * @return response to the given request
     *
     * @see org.apache.http.client.HttpClient#execute(HttpRequestBase request)
     */
    public HttpResponse executeHttpMethod(HttpRequestBase request) throws RemoteProtocolException {
        // Each call gets a fresh context, so auth state and logging attributes are not shared
        // between requests.
        return executeHttpMethod(request, new BasicHttpContext());
    }

    /**
     * Executes a connection.
     * @param request execute this request
     * @param localMethodContext local context of execution
     * @return response to the given request
     *
     * @see org.apache.http.client.HttpClient#execute(HttpRequestBase request)
     */
    private HttpResponse executeHttpMethod(HttpRequestBase request, HttpContext localMethodContext) throws RemoteProtocolException {
        HttpResponse response = null;
        boolean doRetry = false;
        // Seconds converted to milliseconds, e.g. 30 gives 30000; the whole budget is passed to
        // each recovery wait because it is not reduced in this loop.
        int timeToWait = timeoutsSettings.getLocalConnectivityRecoveryTimeout() * 1000;
        // Seeded with the counter from the last successful request, so a change since then is
        // caught on the first attempt.
        LocalConnectivityStates localConnectivityState = new LocalConnectivityStates(ipAddressChangeCount);

        do {
            doRetry = false;
            try {
                response = executeHttpMethodInternal(request, localMethodContext, localConnectivityState);
            } catch (LocalConnectivityLostException ex) {
                // Without a recovery budget the exception is rethrown at once.
                if (timeToWait > 0) {
                    // request was aborted or some error
                    request.reset();
                    // close all pending connections so that it would not interfere in reconnection
                    httpClient.getConnectionManager().closeIdleConnections(1, TimeUnit.MILLISECONDS);
                    logger.warn("Detected local connectivity disruption, trying to wait for recovery of the connectivity.", ex);
                    // lost of connection

                    if (waitForRecoveryOfLocalConnectivity(localConnectivityState, timeToWait)) {
                        // The same request is run again; retryDone stops counter differences from
                        // counting again, so a later loss is reported only when the interface
                        // itself is down.
                        doRetry = true;
                        localConnectivityState.retryDone();
                    }
                }
                // Failed or skipped recovery rethrows the original LocalConnectivityLostException.
                if (!doRetry) {
                    logger.error("Unsuccessful recovery from lost of the local connectivity. Delegating the exception.");
                    throw ex;
                }
            }

        } while (doRetry);
        return response;
    }

    /**
     * Runs one attempt: applies the method timeout and ticket query, borrows a logger, executes
     * while sampling the IP counter around the call and maps transport exceptions. It then turns
     * error status codes into exceptions and records the clock offset. A successful response is
     * returned with its entity still unread, except a PROPPATCH 207 whose body was checked.
     */
    private HttpResponse executeHttpMethodInternal(HttpRequestBase request,
            HttpContext localMethodContext,
            LocalConnectivityStates ipAddressStates) throws RemoteProtocolException {

        // Taken before the request so its midpoint with the time after the response can estimate
        // when the server stamped the Date header.
        Date localTimeBefore = new Date();
        HttpResponse response = null;
        //Logger used by this connection.
        WDLogger wdLog = null;

        try {
            try {
                setMethodTimeout(request);
                // On a retry the ticket is added again, which replaces the query and leaves a
                // single ticket parameter.
                addAuthentication(request);

                if (localMethodContext == null) {
                    localMethodContext = new BasicHttpContext();
                }
                // Pool access is serialized on this connection; the borrowed logger is released in
                // the inner finally and flushed in the outer one.
                synchronized (this) {
                    //Get available logger and set it to HttpContext.
                    wdLog = loggerPool.getAvailableLogger();
                    // Both keys point at the same log, so request and response lines end up in one
                    // place.
                    localMethodContext.setAttribute("WD_REQUEST_LOG", wdLog.getLog());
                    localMethodContext.setAttribute("WD_RESPONSE_LOG", wdLog.getLog());
                    localMethodContext.setAttribute("method_name", request.getMethod());
                }
                // update counter for getting number of IP address change before executing the request
                ipAddressStates.updateIpCounterState(LocalConnectivityStates.PRE_EXECUTE);
                try {
                    // POST_EXECUTE is sampled in the finally block so it is set even when execute
                    // throws, which is when the catch blocks compare the counters.
                    response = httpClient.execute(request, localMethodContext);
                } finally {
                    ipAddressStates.updateIpCounterState(LocalConnectivityStates.POST_EXECUTE);
                }
                // if counter probe is success
                if (ipAddressStates.getIpCounter(LocalConnectivityStates.PRE_EXECUTE) > 0) {
                    // Only a positive pre-execution count is cached for the next request; a failed
                    // probe leaves 0 and the old value stays.
                    ipAddressChangeCount = ipAddressStates.getIpCounter(LocalConnectivityStates.PRE_EXECUTE);
                }

            } catch (ConnectTimeoutException ex) {
                // A failure to connect within the connect timeout is reported as TimeoutException
                // without any connectivity check.
                throw new TimeoutException("Connection establish timeout expired. ", ex);
            } catch (SocketTimeoutException ex) {
                // The request is aborted before deciding the cause, so its connection is not
                // reused.
                if (!request.isAborted()) {
                    request.abort();
                }
                if (handleLocalConnectivityChanges(ipAddressStates)){
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new TimeoutException("Socket timeout expired. ", ex);
                }
            } catch (DigestSSPInternalErrorException ex) {
                // Raised by the auth layer and reported to callers as an authorization failure.
                throw new UnauthorizedException("An Error occured when authenticating with Japanese characters in username. Enter credentials. ", ex);
            } catch (IllegalStateException ex) {
                //FileInputStream etc., when aborted, throw IllegalStateException
                if (request.isAborted()) {
                    // Do not throw IllegalStateException, set own OperationAbortedException
                    throw new OperationAbortedException("Aborted by user");
                } else {
                    // Any other IllegalStateException propagates unchanged.
                    throw ex;
                }
            } catch (ConnectException ex) {
                // ConnectException is a SocketException, so it must be caught before the
                // SocketException branch; a refused connection never triggers the connectivity
                // check.
                throw new RemoteConnectException(ex.getMessage(), ex);
            } catch (UnknownHostException ex) {
                if (handleLocalConnectivityChanges(ipAddressStates)){
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new UnknownHostAdressException(ex.getMessage(), ex);
                }
            } catch (SocketException ex) {
                if (handleLocalConnectivityChanges(ipAddressStates)){
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new RemoteConnectException(ex.getMessage(), ex);
                }
            } catch (IOException ex) {
                // The abort check comes first, so a user cancel is not mistaken for a lost
                // network.
                if (request.isAborted()) {
                    throw new OperationAbortedException("Aborted by user");
                }
                if (handleLocalConnectivityChanges(ipAddressStates)){
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new RemoteProtocolException(ex);
                }
            } finally {
                //Set this logger as available for others.
                if (wdLog != null) {
                    // The logger is released as soon as execution ends; flushing waits for the
                    // outer finally after the status handling.
                    wdLog.setAvailable(true);
                }
            }

            // A multistatus response may report partial errors in its body, so the body is checked.
            if (response == null || response.getStatusLine() == null) {
                logger.warn("No response obtained.");
            } else {
                // For PROPPATCH a 207 body is checked for per-property failures; a clean or
                // unreadable body falls through, and since 207 is below 300 the response counts as
                // success.
                if ((request instanceof PROPPATCHMethod) &&
                        (response.getStatusLine().getStatusCode() == HttpStatus.SC_MULTI_STATUS)) {
                    try {
                        // Reading the body consumes the entity, so the caller cannot read it
                        // again.
                        MultistatusErrorResult errResult =
                               MultistatusParse.checkProppatchMultistatusBody(EntityUtils.toString(response.getEntity()));
                        if ((errResult.getErrorList() != null) && (!errResult.getErrorList().isEmpty())) {
                            throw new MultistatusErrorException("Partial error in response occurs. ", errResult);
                        }
                    } catch (IOException ex) { //ignore this exceptions when cannot parse the body
                    } catch (org.apache.http.HttpException ex) {// ignore this exceptions when cannot parse the body
                    }
                } else if (((request instanceof COPYMethod) ||
                        (request instanceof DELETEMethod) ||
                        (request instanceof MOVEMethod)) &&
                        (response.getStatusLine().getStatusCode() == HttpStatus.SC_MULTI_STATUS)){
                    // For COPY, DELETE and MOVE a 207 signals at least one failure in WebDAV, so
                    // listed errors give MultistatusErrorException and an error-free body gives
                    // RemoteProtocolException; an unreadable body falls through to the checks
                    // below.
                    try {
                        MultistatusErrorResult errResult =
                               MultistatusParse.checkFileOperationMultistatusBody(EntityUtils.toString(response.getEntity()), baseURL);
                        if ((errResult.getErrorList() != null) && (!errResult.getErrorList().isEmpty())) {
                            throw new MultistatusErrorException("Partial error in response occurs. ", errResult);
                        } else {
                            throw new RemoteProtocolException("Multistatus without any error occurs.");
                        }
                    } catch (IOException ex) { //ignore this exceptions when cannot parse the body
                    } catch (org.apache.http.HttpException ex) {// ignore this exceptions when cannot parse the body
                    }
                }

                String message = response.getStatusLine().getReasonPhrase() + ". Path: " + request.getURI().toString();

                // Each specific code is checked before the generic branch for 300 and above; their
                // order among themselves does not matter because each compares one code.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_INSUFFICIENT_STORAGE) {
                    throw new InsufficientStorageException(message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_NOT_FOUND) {
                    throw new NotFoundException(message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
                    throw new UnauthorizedException(message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN) {
                    throw new ForbiddenException(message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_PROXY_AUTHENTICATION_REQUIRED) {
                    throw new ProxyAuthenticationException();
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_PRECONDITION_FAILED) {
                    throw new PreconditionFailedException("Precondition failed: " + message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_LOCKED) {
                    throw new ResourceLockedException(message);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_CONFLICT) {
                    // The 409 body becomes the exception message when it can be read, since it
                    // describes the conflict.
                    String errBody = "cannot retrieve the description of conflict. See http log files.";
                    try {
                        errBody = EntityUtils.toString(response.getEntity());
                    } catch (IOException ex) {
                        //do nothing
                    }
                    throw new ConflictException(errBody);
                }

                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_METHOD_NOT_ALLOWED) {
                    throw new MethodNotAllowedException(message, request.getMethod());
                }

                // Any other status from 300 up, including redirects the client did not follow,
                // becomes HttpException carrying the code and body; codes below 300 fall through.
                if (response.getStatusLine().getStatusCode() >= HttpStatus.SC_MULTIPLE_CHOICES) {
                    String errBody = "cannot retrieve the description of error. See http log files.";
                    try {
                        errBody = EntityUtils.toString(response.getEntity());
                    } catch (IOException ex) {
                        // Do nothing
                    }
                    throw new HttpException(message, response.getStatusLine().getStatusCode(), errBody);
                }

                // find out time difference between server and client
                org.apache.http.Header dateHeader = response.getFirstHeader(HTTP.DATE_HEADER);

                // Only responses below 300 reach this point; a missing Date header keeps the
                // previous offset.
                if ((dateHeader != null) && (dateHeader.getValue() != null)) {
                    Date localTimeAfter = new Date();

                    try {
                        // Example: local time 10000 ms before and 10400 ms after, server Date 8000
                        // ms, gives 5000 + 5200 - 8000 = 2200 ms, so the local clock is about 2.2
                        // seconds ahead.
                        Date serverDate = DateUtils.parseDate(dateHeader.getValue());

                        // halves are summed to avoid numeric overflow
                        serverTimeDifference = localTimeBefore.getTime() / 2 + localTimeAfter.getTime() / 2 - serverDate.getTime();
                    } catch (DateParseException ex) {
                        // An unparseable Date header resets the offset to unknown.
                        serverTimeDifference = Long.MIN_VALUE;
                    }
                }
            }
        } finally {
            if (wdLog != null) {
                //Force flush - needed even if requests are performed in thread with 
                // gap between the first one and last one.
                wdLog.flush();
            }
        }

        return response;
    }

    /**
     * On ForbiddenException or UnauthorizedException with tickets on the resource, retries through
     * tryTicket; any other failure, or a resource without tickets, is rethrown. rr must be a
     * WDRemoteResource.
     */
    public HttpResponse executeHttpMethod(HttpRequestBase request, RemoteResource rr)
            throws RemoteProtocolException {
        HttpResponse response = null;
        try {
            response = executeHttpMethod(request);
        } catch (RemoteProtocolException e) {
            logger.info("", e);
            //Repeat the request using ticket.
            if (((e instanceof ForbiddenException) || (e instanceof UnauthorizedException)) &&
                    ((WDRemoteResource) rr).getParams().getTickets() != null) {
                //consume entity
                WDEntityUtils.tryToConsumeEntity(request, response);
                // The same request object is reused, now carrying a ticket query or a cached
                // cookie.
                response = tryTicket((WDRemoteResource) rr, request);                
            } else {
                throw e;
            }
        }
        return response;
    }
    /**
     * Static, so shared by every connection: it maps a ticket string to the first cookie the store
     * listed after that ticket worked, and later attempts send this cookie instead of the ticket.
     * It is read and written only under its own lock.
     */
    static HashMap<String, Cookie> ticketCookie = new HashMap<String, Cookie>();

    /**
     * Try to use given tickets to get resource with given URL
     *
     * @param rr - target resource for which ticket is given
     * @param request - request for the target resource.
     *
     * @return the response of the ticket that worked
     * @throws RemoteProtocolException if ticket is not usable
     */
    private HttpResponse tryTicket(WDRemoteResource rr, HttpRequestBase request) throws RemoteProtocolException {
        // Without tickets on the resource, null is returned.
        if (rr.getParams().getTickets() != null) {
            HttpResponse response = null;
            Cookie[] cookies = new Cookie[0];
            if (httpClient.getCookieStore() != null && httpClient.getCookieStore().getCookies() != null) {
                // Snapshot of the client's cookies taken before any attempt; the finally block of
                // every attempt restores it, so ticket cookies do not stay in the shared store.
                cookies = (Cookie[]) httpClient.getCookieStore().getCookies().toArray(cookies);
            }

            // Tickets are tried in list order until one gives a status below 300.
            for (int i = 0; i < rr.getParams().getTickets().size(); i++) {
                try {
                    logger.info("TRYING TO USE TICKET");
                    Cookie c;
                    synchronized (ticketCookie) {
                        c = ticketCookie.get(rr.getParams().getTickets().get(i));
                    }
                    // With a cached cookie for this ticket, the store holds only that cookie and
                    // the query is left as it is.
                    if (c != null) {

                        httpClient.getCookieStore().clear();
                        httpClient.getCookieStore().addCookie(c);
                        addQueryParamsToRequest(request, null);
                    } else {
                        // Without a cached cookie the ticket goes in the query, replacing any
                        // earlier one, and cookies are removed from both the store and the request
                        // headers.
                        List<NameValuePair> qparams = new ArrayList<NameValuePair>();
                        qparams.add(new BasicNameValuePair("ticket",
                                rr.getParams().getTickets().get(i)));
                        addQueryParamsToRequest(request, qparams);
                        httpClient.getCookieStore().clear();
                        request.removeHeaders("Cookie");
                        
                    }

                    // If there is needed password, do not ask for credentials.
                    request.getParams().setParameter(ClientPNames.HANDLE_AUTHENTICATION, false);
                    // The logging interceptors take their logs from the context, as in
                    // executeHttpMethodInternal.
                    HttpContext ticketContext = new BasicHttpContext();
                    WDLogger wdLog;
                    synchronized (this) {
                        wdLog = loggerPool.getAvailableLogger();
                        ticketContext.setAttribute("WD_REQUEST_LOG", wdLog.getLog());
                        ticketContext.setAttribute("WD_RESPONSE_LOG", wdLog.getLog());
                        ticketContext.setAttribute("method_name", request.getMethod());
                    }
                    try {
                        // Runs directly on the client, so the status mapping and connectivity
                        // recovery of executeHttpMethodInternal do not apply to ticket attempts.
                        response = httpClient.execute(request, ticketContext);
                    } finally {
                        wdLog.setAvailable(true);
                        wdLog.flush();
                    }
                    // A failed status moves on to the next ticket; the finally block still runs
                    // first.
                    if (response == null || response.getStatusLine() == null || response.getStatusLine().getStatusCode() >= HttpStatus.SC_MULTIPLE_CHOICES) {
                        continue;
                    } else if (httpClient.getCookieStore().getCookies() != null && httpClient.getCookieStore().getCookies().size() > 0) {
                        synchronized (ticketCookie) {
                            ticketCookie.put(rr.getParams().getTickets().get(i), httpClient.getCookieStore().getCookies().get(0));
                        }
                    }

                    break;
                } catch (IOException ex) {
                    logger.error("", ex);
                    throw new RemoteProtocolException(ex);
                } finally {
                    //Consume entity of a failed attempt; a successful response is left to the caller.
                    if (response == null || response.getStatusLine() == null || response.getStatusLine().getStatusCode() >= HttpStatus.SC_MULTIPLE_CHOICES) {
                        WDEntityUtils.tryToConsumeEntity(request, response);
                    }
                    // Runs after every attempt, successful or not. All of the saved
                    // cookies are put back.
                    httpClient.getCookieStore().clear();
                    for (Cookie savedCookie : cookies) {
                        httpClient.getCookieStore().addCookie(savedCookie);
                    }
                }

            }
            // After the loop, the last response decides the outcome: 401, 403 or any other code of
            // 300 or above throws. A response below 300 is returned.
            if ((response != null) && (response.getStatusLine() != null)) {
                String message = response.getStatusLine().getReasonPhrase() + ". Path: " + request.getURI().toString();
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
                    throw new UnauthorizedException(message);
                }
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN) {
                    throw new ForbiddenException(message);
                }
                if (response.getStatusLine().getStatusCode() >= HttpStatus.SC_MULTIPLE_CHOICES) {
                    String errBody = "cannot retrieve the description of error. See http log files.";
                    try {
                        errBody = EntityUtils.toString(response.getEntity());
                    } catch (IOException ex) {
                        // Do nothing
                    }
                    throw new HttpException(message, response.getStatusLine().getStatusCode(), errBody);
                }
            }
            return response;
        }
        return null;
    }

    /**
     * Encodes the path with WDURICoder and appends it to the base URL; on an encoding failure the
     * bare base URL is returned, so the request targets the root.
     */
    public String createURL(String path) {
        String encodedPath = null;
        try {
            encodedPath = WDURICoder.encode(path);
        } catch (EncodingException ex) {
            logger.warn("Encoding of path: " + path + " failed", ex);
        }

        if (encodedPath == null) {
            return baseURL;
        }

        return baseURL + encodedPath;
    }

    /**
     * Later matches override earlier ones, so SAP wins over IIS and Oracle. Bridelin-WFS-Version
     * overrides the Server header completely.
     */
    private void extractServerInfo(HttpResponse response) {
        Header h = response.getFirstHeader(HTTP.SERVER_HEADER);
        if (h != null) {
            // serverid holds the raw Server header until the version header, if present, replaces
            // it.
            serverid = h.getValue();
            // Substring checks run in order and a later match overwrites serverType, so a header
            // containing the first and the third token ends with the third's type.
            if (serverid.contains("Oracle")) {
                serverType = ServerType.ORACLE;
            }
            if (serverid.contains("IIS")) {
                serverType = ServerType.IIS;
            }
            if (serverid.contains("SAP")) {
                serverType = ServerType.SAP;
            }
        }
        h = response.getFirstHeader("Bridelin-WFS-Version");
        if (h != null) {
            serverid = h.getValue();
            serverType = ServerType.BRIDELIN;
            // The version is the last space-separated token split on dots: "Srv 7.2.1" gives major
            // 7 and minor 2 and sets the flag, "7.1" does not, and "8" sets it without reading a
            // minor part.
            String[] serverIdParts = serverid.split(" ");
            String versionNumber = serverIdParts[serverIdParts.length-1];
            String[] versionNumberParts = versionNumber.split("\\.");
            try{
                int majorVersion = Integer.parseInt(versionNumberParts[0]);
                if((majorVersion > 7) ||
                        ((majorVersion == 7) && (Integer.parseInt(versionNumberParts[1]) >= 2))){
                    supportsPasswordProtectedTickets = true;
                }
            } catch (Exception ex){
                //if parse exception occurs
            }
        }

        h = response.getFirstHeader("DAV");
        if (h != null) {
            String davh = h.getValue();
            // Capabilities come from substrings of the DAV header; this class only ever sets these
            // flags to true, so a later login cannot clear them.
            if (davh.contains("version-control")) {
                supportsVersionControl = true;
                propExtMan.register("version-control", new PropertyExtensionDV());
            }
            if (davh.contains("ticket")) {
                supportsTickets = true;
            }
        }

    }

    /**
     * Bridelin and SAP servers both take the WFS attribute-name escaping used in
     * validateRemoteAttributeName.
     */
    public boolean useWFSEncoding() {
        return serverType == ServerType.BRIDELIN || serverType == ServerType.SAP;
    }

    public void setUserAgentId(String ua) {
        userAgent = ua;
    }

    public String getUserAgentId() {
        return userAgent;
    }

    public int getConnectionEstablishTimeout() {
        // Reads the client param back in seconds; 0 when it was never set.
        return httpClient.getParams().getIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 0)/1000;
    }

    public int getResponseTimeout() {
        return httpClient.getParams().getIntParameter(CoreConnectionPNames.SO_TIMEOUT, 0)/1000;
    }
    /**
     * Listeners registered through this manager get events from ops, which tracks running
     * operations such as login.
     */
    private final EvenentListenerManager elm = new EvenentListenerManager();
    final RemoteOperationsInProgress ops = new RemoteOperationsInProgress(elm);

    private void addAuthentication(HttpRequestBase request)  throws RemoteProtocolException {
        // Only ticket authentication is added per request; username and password auth is left to
        // the client's credentials provider.
        addTicketAuthenticationIfAny(request);
    }

    private void addTicketAuthenticationIfAny(HttpRequestBase request) throws RemoteProtocolException {
        // A null or empty ticket adds nothing.
        if (ticket_id != null && ticket_id.length() > 0) {
            List<NameValuePair> qparams = new ArrayList<NameValuePair>();
            qparams.add(new BasicNameValuePair("ticket",ticket_id));
            addQueryParamsToRequest(request, qparams);
        }
    }
    //Structure for correct display of parallel threads.
    private static final HashMap<Long, WDConnection> logFileMap = new HashMap<Long, WDConnection>();
    private String logFileId = "";
    /**
     * Web UI links cached per locale; getWebuiLinks creates the map on first use.
     */
    private HashMap<Locale, WebuiLinks> wUILocales;

    private String createLogFileId() {
        String newLogFileId = "";
        try {
            URI url = URI.create(baseURL);
            newLogFileId = url.getScheme() + '_' + url.getHost();

            if (url.getPort() > 0) {
                newLogFileId = newLogFileId + '_' + url.getPort();
            }
        } catch (NullPointerException ex) {
            // A NullPointerException from the URI parts is logged and the id keeps what was built
            // so far.
            logger.error("", ex);
        }

        final Credentials creds = this.httpClient.getCredentialsProvider().getCredentials(new AuthScope(serverHost.getHostName(), serverHost.getPort()));
        if (creds != null) {
            NTCredentials ntCreds = null;
            if (creds instanceof NTCredentials) {
                ntCreds = (NTCredentials)creds;
            } else if (creds.getUserPrincipal() != null) {
                // Non-NT credentials are split into domain and user by getNTCredential, the same
                // way as the NTLM credentials.
                ntCreds = getNTCredential(new UserNamePasswordCredentialsHelper(creds.getUserPrincipal().getName(),creds.getPassword()));
            }

            if((ntCreds.getDomain() != null) && (ntCreds.getDomain().length() > 0))
                newLogFileId += '_' + ntCreds.getDomain();
            newLogFileId += '_' + ntCreds.getUserName();
        } else
            if (ticket_id != null) {
            newLogFileId = ticket_id + '_' + newLogFileId;
        }

        return newLogFileId;
    }

    /**
     * Gets ID of log file used by current thread.
     * @return ID of log file.
     */
    public static String getLogFileId() {
        // Looked up by the calling thread's id; returns the id of the connection mapped to that
        // thread, or null.
        synchronized (logFileMap) {
            final WDConnection conn = logFileMap.get(Thread.currentThread().getId());
            if (conn != null) {
                return conn.logFileId;
            }
            return null;
        }
    }

    /**
     * Logins to home path of user.
     * @throws RemoteProtocolException
     */
    public void login() throws RemoteProtocolException {
        // Logs in to the base URL itself, since the empty path adds nothing.
        this.login(createURL(""));
    }

    public String getWebUiLockPrefix() {
        return webUiLockPrefix;
    }

    /**
     * Sends OPTIONS to url through the normal execution path, so status errors and connectivity
     * recovery apply. Afterwards it updates server type and capabilities, the SSO flag, the ticket
     * name and the web UI lock prefix; useWFSEncoding and the web UI link handling depend on the
     * server type set here.
     */
    public void login(String url) throws RemoteProtocolException {
        HttpResponse response = null;
        // A new logger pool per login, named from the current server and credentials, so logs are
        // kept apart by server and user.
        loggerPool = new LoggerPool(createLogFileId());
        logger.info("");
        logger.info("-- Creating connection to: " + url + "--");
        OPTIONSMethod m = new OPTIONSMethod(url);
        // Copies the user agent, possibly changed by setUserAgentId, into the client for all later
        // requests.
        httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);

        if (timeoutsSettings != null) {
            // The login connect timeout is set only on this request and comes from the settings,
            // not from setConnectTimeout.
            m.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeoutsSettings.getConnectTimeout() * 1000);
        }

        WDOperation op = new WDOperation(m, Operation.OperationType.LOGIN, null);
        // Registered as a running LOGIN operation and removed in the finally block even when login
        // fails.
        ops.add(op);
        try {
            for (MethodManipulationPlugin methodManipulationPlugin : pluginList) {
                methodManipulationPlugin.beforeLogin(m);
            }
            HttpContext localMethodContext = new BasicHttpContext();
            // A dedicated context is kept so the target auth state can be read after execution.
            response = executeHttpMethod(m, localMethodContext);
            for (MethodManipulationPlugin methodManipulationPlugin : pluginList) {
                methodManipulationPlugin.afterLogin(response);
            }
            // Status codes from 300 up throw before this point, so headers are read only from a
            // successful response.
            extractServerInfo(response);
            AuthState targetAuthState = (AuthState) localMethodContext.getAttribute(ClientContext.TARGET_AUTH_STATE);
            // SSO is assumed when an auth scheme was used but its credentials carry no user name;
            // a named principal or a status above 300 means explicit credentials, and with no
            // scheme used the flag keeps its old value.
            if ((targetAuthState != null) && (targetAuthState.getAuthScheme() != null)) {
                // Set isSSOUsed according to setting of resulting authentication.
                if (((response == null) || (response.getStatusLine() == null) || (response.getStatusLine().getStatusCode() > HttpStatus.SC_MULTIPLE_CHOICES))
                        || ((targetAuthState.getCredentials() != null) && (targetAuthState.getCredentials().getUserPrincipal() != null)
                        && (targetAuthState.getCredentials().getUserPrincipal().getName() != null)
                        && (targetAuthState.getCredentials().getUserPrincipal().getName().length() > 0))) {
                    isSSOUsed = false;
                } else {
                    isSSOUsed = true;
                }
            }

            // The ticket name is set only when the final request URI still contains "ticket=<id>",
            // as added by addTicketAuthenticationIfAny; otherwise it is cleared.
            if ((response != null) && (response.getStatusLine() != null) && (response.getStatusLine().getStatusCode() <= HttpStatus.SC_MULTIPLE_CHOICES)) {
                if ((ticket_id == null) || (m.getURI() == null) || !m.getURI().toString().contains("ticket=" + ticket_id)) {
                    ticketName = null;
                } else {
                    ticketName = "Ticket: " + ticket_id;
                }
            }

        } finally {
            ops.remove(op);
            // The OPTIONS body is consumed in every case so its connection can be reused.
            WDEntityUtils.tryToConsumeEntity(m, response);
        }
        // Fetched after the OPTIONS request; an exception from it propagates after the operation
        // was already removed.
        webUiLockPrefix = operations.getWebUiLockPrefix(url);
    }

    /**
     * Sets proxy settings for proxy.
     * @param proxySettings - the proxy settings
     */
    public void setProxySettings(ProxySettings proxySettings) {
        // A proxy is installed only when one is in use and a server name is given; otherwise an
        // existing proxy setting is left unchanged.
        if (proxySettings.getProxyUsage() != ProxySettings.ProxyUsageEnum.DO_NOT_USE_PROXY) {
            if ((proxySettings.getProxyServer() != null)) {
                proxyHost = new HttpHost(proxySettings.getProxyServer(), proxySettings.getProxyPort());
                httpClient.getParams().setParameter(
                        ConnRoutePNames.DEFAULT_PROXY, proxyHost);
                // Proxy credentials are stored for the proxy host name under the same four schemes
                // as server credentials.
                if ((proxySettings.getProxyUserName() != null) && (proxySettings.getProxyPassword() != null)) {
                    final UserNamePasswordCredentials usernameCredenitCredentials =
                            new UserNamePasswordCredentialsHelper(proxySettings.getProxyUserName(),
                            proxySettings.getProxyPassword(), null);
                    setCredentials(usernameCredenitCredentials, proxyHost);
                }
            }
        }
    }

    /**
     * Local host name, or empty on lookup failure; used as the workstation in NTLM credentials.
     */
    private static String getWorkstationName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            logger.error("Getting host name failed. " + ex.getMessage());
            return "";
        }
    }

    public void setCredentials(com.bridelin.client.drive.remoteprotocol.Credentials c) {
        // Server credentials are scoped to the host name from the base URL.
        setCredentials(c, serverHost);
    }

    private void setCredentials(com.bridelin.client.drive.remoteprotocol.Credentials c, HttpHost host) {
        // Username and password credentials are stored by host name for any port and realm: under
        // Basic and Digest only when a user name exists, and always under NTLM and Negotiate as
        // NTCredentials. Ticket credentials only set ticket_id and leave stored passwords in
        // place; other credential types are ignored.
        if (c instanceof UserNamePasswordCredentials) {
            UserNamePasswordCredentials creds = (UserNamePasswordCredentials) c;
            // Kept even when no user name is given, so getCurrentAuthenticatedUser can report it
            // after an SSO login.
            currentUsername = creds.getCurrentSystemUsername();
            if (creds.getUserName() != null) {
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(
                        host.getHostName(),
                        AuthScope.ANY_PORT, AuthScope.ANY_REALM, "Basic"),
                        new org.apache.http.auth.UsernamePasswordCredentials(creds.getUserName(), creds.getPassword()));
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(
                        host.getHostName(),
                        AuthScope.ANY_PORT, AuthScope.ANY_REALM, "Digest"),
                        new org.apache.http.auth.UsernamePasswordCredentials(creds.getUserName(), creds.getPassword()));
            }
            httpClient.getCredentialsProvider().setCredentials(new AuthScope(
                    host.getHostName(),
                    AuthScope.ANY_PORT, AuthScope.ANY_REALM, "NTLM"), getNTCredential(creds));
            httpClient.getCredentialsProvider().setCredentials(new AuthScope(
                    host.getHostName(),
                    AuthScope.ANY_PORT, AuthScope.ANY_REALM, "Negotiate"), getNTCredential(creds));
        } else if (c instanceof TicketCredentials) {
            TicketCredentials tckt = (TicketCredentials) c;
            ticket_id = tckt.getTicket();
        }
    }

    private static NTCredentials getNTCredential(UserNamePasswordCredentials credential) { 
        String userName = "";
        String domain = "";
        String slash = "\\";
        String atSign = "@";
        String domainUsername = credential.getUserName();
        if ((credential.getUserName() != null) && (domainUsername.length() > 0)) {
            if (domainUsername.contains("\\")){
                domain = domainUsername.substring(0, domainUsername.indexOf("\\"));
                userName = domainUsername.substring(domainUsername.indexOf("\\") + 1, domainUsername.length());
            } else if (domainUsername.contains("@")){
                userName = domainUsername.substring(0, domainUsername.lastIndexOf("@"));
                domain = domainUsername.substring(domainUsername.lastIndexOf("@") +1, domainUsername.length());
            } else {
                userName = domainUsername;
                domain = "";
            }

        }
        return new NTCredentials(userName, credential.getPassword(),
                            getWorkstationName(), domain);
    }

    public RemoteResource getResource(String path) throws RemoteProtocolException {
        // Only builds a handle; no request is sent.
        WDRemoteResource rs = new WDRemoteResource(this, path);
        return rs;
    }

    public RemoteResource getChildResource(RemoteResource parent, String name) throws RemoteProtocolException {
        WDRemoteResource p = (WDRemoteResource) parent;
        // Joins with a single slash, e.g. parent "/docs" and name "a.txt" give "/docs/a.txt"; the
        // name is not encoded here.
        String path = p.getPath() + "/" + name;
        WDRemoteResource rs = new WDRemoteResource(this, path);
        return rs;
    }

    public void updateResource(RemoteResource r) throws RemoteProtocolException {
        // This and the following resource methods forward their arguments unchanged to
        // WDBasicOperations.
        operations.updateResource(r);
    }

    public RemoteAttribute[] getAttributes(RemoteResource r) throws RemoteProtocolException {
        return operations.getAttributes(r);
    }

    public RemoteAttribute[] getRemoteAttributes(RemoteResource r) throws RemoteProtocolException{
       return operations.getRemoteAttributes(r);
    }

    public void modifyRemoteAttributes(RemoteResource rr, RemoteAttribute[] remoteAttributes) throws RemoteProtocolException {
        operations.modifyRemoteAttributes(rr, remoteAttributes);
    }

    public void setAttribute(
            RemoteResource r,
            String namespace,
            String name,
            String value)
            throws RemoteProtocolException {
        operations.setAttribute(r, namespace, name, value);
    }

    public RemoteResource[] list(RemoteResource col) throws RemoteProtocolException {
        return operations.list(col);
    }

    public Timestamp getContent(RemoteResource r, OutputStream os) throws RemoteProtocolException {
        return operations.getContent(r, os);
    }

    public Timestamp getContent(
            RemoteResource r, Range range,
            Timestamp t, RandomAccessOutput rao)
            throws RemoteProtocolException {
        return operations.getContent(r, range, t, rao);
    }

    public Timestamp putContent(RemoteResource r, InputStream is, long size, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        return operations.putContent(r, is, size, lastModifiedDateToSet, creationDateToSet);
    }

    public Timestamp putContentIfTimestampMatches(RemoteResource r, InputStream is, long size, Timestamp t, Date lastModifiedDateToSet, Date creationDateToSet) throws RemoteProtocolException {
        return operations.putContentIfTimestampMatches(r, is, size, t, lastModifiedDateToSet, creationDateToSet);
    }

    public void mkcol(RemoteResource parent, RemoteResource nd) throws RemoteProtocolException {
        operations.mkcol(parent, nd);
    }

    public void lock(RemoteResource r, long timeout, String lockOwner, boolean force) throws RemoteProtocolException {
        operations.lock(r, timeout, lockOwner, force);
    }

    public void unlock(RemoteResource r) throws RemoteProtocolException {
        operations.unlock(r);
    }

    public void move(RemoteResource r, RemoteResource dstExisting, RemoteResource dest, String newName) throws RemoteProtocolException {
        operations.move(r, dstExisting, dest, newName);
    }

    public void delete(RemoteResource r, RemoteResource parent) throws RemoteProtocolException {
        operations.delete(r, parent);
    }

    public void copy(RemoteResource sourceResource, RemoteResource destinationResource, boolean overwrite) throws RemoteProtocolException {
        operations.copy(sourceResource, destinationResource, overwrite);
    }

    public Intellilink getIntellilink(RemoteResource rr) {
        return operations.getIntellilink(rr);
    }

    public String mkTicket(int timeout, boolean readOnly, String password, RemoteResource rr, boolean infinityLifeTime) throws RemoteProtocolException {
        return operations.mkTicket(timeout, readOnly, password, rr, infinityLifeTime);
    }

    public RemoteAttribute[] getConnectionInfo() {
        // Connection settings as name/value attributes with an empty namespace; each cookie in the
        // store becomes one "cookie" attribute of the form name=value.
        List<RemoteAttribute> list = new LinkedList<RemoteAttribute>();
        list.add(new WDAttribute("", "baseurl", baseURL));
        list.add(new WDAttribute("", "authscheme", authScheme));
        list.add(new WDAttribute("", "serverid", serverid));
        list.add(new WDAttribute("", "servertype", serverType.toString()));
        if (httpClient.getCookieStore() != null && httpClient.getCookieStore().getCookies() != null) {
            List<Cookie> cookies = httpClient.getCookieStore().getCookies();
            for (Cookie c : cookies) {
                list.add(new WDAttribute("", "cookie", c.getName() + "=" + c.getValue()));
            }
        }
        list.add(new WDAttribute("", "connecttimeout", "" + getConnectionEstablishTimeout()));
        list.add(new WDAttribute("", "responsetimeout", "" + getResponseTimeout()));
        if (httpClient.getConnectionManager() instanceof ThreadSafeClientConnManager) {
            list.add(new WDAttribute("", "maxconnections", "" + ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).getDefaultMaxPerRoute()));
        }
        list.add(new WDAttribute("", "conmgr", "" + httpClient.getConnectionManager()));
        // Looking up the self principal sends a request; any failure just leaves the attribute
        // out.
        try {
            list.add(new WDAttribute("", "selfprincipalurl", "" + aclops.getSelfPrincipalOnResource(baseURL)));
        } catch (Exception e) {
        }
        return list.toArray(new RemoteAttribute[list.size()]);
    }

    public Timestamp getTimestampFromResponse(HttpResponse response) {
        Timestamp ts = null;
        // The ETag header becomes the timestamp; null when the header is missing.
        Header h = response.getFirstHeader("ETag");
        if (h != null) {
            ts = new TimestampETAG(h.getValue());
        }
        return ts;
    }

    public void registerEventListener(EventListener el) {
        elm.registerListener(el);
    }

    public void unregisterEventListener(EventListener el) {
        elm.unregisterListener(el);
    }

    public void shutdown() {
        // Closes expired and all idle pooled connections, then shuts the manager down, after which
        // the client cannot run requests.
        if (httpClient.getConnectionManager() instanceof ThreadSafeClientConnManager) {
            ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).closeExpiredConnections();
            ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).closeIdleConnections(0, TimeUnit.SECONDS);
        }
        httpClient.getConnectionManager().shutdown();
    }

    /**
     * Finds a cookie with specific name.
     *
     * @param cookies - list of cookies
     * @param name - name of wanted cookie
     * @return wanted cookie, if there was one with specific name. If there was no cookie with such name,
     * null is returned.
     */
    private Cookie findCookie(final List<Cookie> cookies, String name){
        Cookie ret = null;
        // The first cookie whose name matches exactly, case-sensitive, wins.
        for (Cookie item: cookies) {
            if (item.getName().equals(name)) {
                ret = item;
                break;
            }
        }
        return ret;
    }

    /**
     * Logs in again on every call. Links are cached per locale. For Bridelin, they are fetched again
     * when the session cookie differs from the one stored with the cached links. A protocol
     * failure returns null.
     */
    public UILinks getWebuiLinks(Locale loc) {
        if (wUILocales == null) {
            wUILocales = new HashMap<Locale, WebuiLinks>();
        }

        try {
            // login sends an OPTIONS request on each call, refreshing server type and session
            // cookies before the cache is checked.
            login();
            if (!wUILocales.containsKey(loc) || wUILocales.get(loc) == null) {
                WebuiLinks links = operations.getWebuiLinks(loc);
                // A null result is not cached, so the next call tries again.
                if (links != null) {
                    wUILocales.put(loc, operations.getWebuiLinks(loc));
                }
            }

            String cookieValue = null;
            // For the BRIDELIN server type the session cookie value is stored with the cached
            // links; a different value means a new session, so the links are fetched again.
            if (serverType == ServerType.BRIDELIN) {
                try {
                    //Find bridelinID. for cookie
                    Cookie bridelinID = findCookie(httpClient.getCookieStore().getCookies(), BRIDELIN_SESSION_COOKIE);
                    if (bridelinID != null) {
                        cookieValue = bridelinID.getValue();
                    }

                    //if cookie difers, getnew and write new folders
                    if (wUILocales.get(loc) != null) {
                        if ((cookieValue != null) && (!cookieValue.equals(wUILocales.get(loc).getCookieValue()))) {
                            wUILocales.put(loc, operations.getWebuiLinks(loc));
                        }
                        // The current cookie value, possibly null, is stored for the next
                        // comparison.
                        wUILocales.get(loc).setCookieValue(cookieValue);
                    }
                } catch (Exception ex) {
                    logger.error("Unknown error in webuilinks", ex);
                }
            } else if (wUILocales.get(loc) != null) { // if not Bridelin, no cookie value is used
                wUILocales.get(loc).setCookieValue(null);
            }

            if (wUILocales.get(loc) != null) {
                // The base URL is set on the cached links before each return.
                wUILocales.get(loc).setBaseURL(baseURL);
            }

            return wUILocales.get(loc);
        } catch (RemoteProtocolException ex) {
            logger.error("Error during getting WebUI Links occurs: ", ex);
            return null;
        }

    }

    public String getAllowedMethods(String url) throws RemoteProtocolException {
        OPTIONSMethod m = new OPTIONSMethod(url);
        HttpResponse response = executeHttpMethod(m);
        // Returns the raw Allow header value, or an empty string when the header is missing.
        if (response != null && response.getFirstHeader("Allow")!=null) {
            return response.getFirstHeader("Allow").getValue();
        } else {
            return "";
        }
    }

    public ACLResourceSupportedPrivileges getResourceSupportedPrivileges(RemoteResource rr, Locale loc) throws RemoteProtocolException {
        return aclops.getSupportedPrivilegesSet(rr, loc);
    }

    public PrincipalsDisplayNames getDisplayNamesPrincipals(RemoteResource rr) throws RemoteProtocolException {
        return aclops.getDisplayNamesForPrincipals(rr);
    }

    public ACL getACL(RemoteResource rr) throws RemoteProtocolException {
        return aclops.getACL(rr);
    }

    public DAVResourceUsersPrivileges getSharingInfo(RemoteResource rr, Locale loc) throws RemoteProtocolException {
        return aclops.getSharingInfo(rr, loc);
    }

    /**Get principal which is id of current user. Principal is an URL.
     *
     * @param url - an URL which is used by access.
     * @return principal/self URL.
     * @throws RemoteProtocolException if an error occurs.
     */
    private String getSelfPrincipal(String url) throws RemoteProtocolException {
        return aclops.getSelfPrincipalOnResource(url);
    }

    /**
     * Substitutes all principal properties in given path by equivalent existing ones, if there is one.
     * Something like: http://srv/#{sPrincipal:fff}/ddd/#{sPrincipal:ooo}/xxx
     *  -> http://srv/users/fff/ddd/users/ooo/xxx
     * Returning path is in encoded URI format.
     * @param path - path to change.
     * @return
     * @throws RemoteProtocolException
     */
    public String getPathWithSubstituedPrincipalProperties(String path) throws RemoteProtocolException {
        String result = path; //if parsing fail

        try {
            if (path != null){
                String[] parts = path.split("#\\{.+?:.+?\\}");
                if (parts.length > 0) {
                    //extract http protocol with server name
                    URL url = new URL(parts[0]);
                    // The first part must be a URL; only its scheme, host and explicit port start
                    // the result, and any path in it is dropped.
                    result = url.getProtocol() + "://" + url.getHost() + ((url.getPort() > 0)? ":" + url.getPort() : "");
                    //get self principal property
                    String selfPrincipal = getSelfPrincipal(url.toString());
                    //find out all available properties of user
                    PROPFINDMethod pM = new PROPFINDMethod(selfPrincipal);
                    pM.setBodyString("");
                    pM.setDepth(0);
                    HttpResponse response = executeHttpMethod(pM);
                    try {
                        //Find principal properties.
                        Matcher m = Pattern.compile("#\\{.+?:.+?\\}").matcher(path);
                        List<String> princPropsList = new ArrayList<String>();
                        // Markers are collected in order, so marker i is followed by parts[i + 1].
                        while (m.find()) {
                            princPropsList.add(m.group());
                        }

                        //Get properties' values and create resulting URL format
                        String principalProperty, property;
                        // The body is read once into bytes so each marker can parse a fresh
                        // stream.
                        byte[] body = EntityUtils.toByteArray(response.getEntity());
                        for (int i = 0; i < princPropsList.size(); i++) {
                            principalProperty = princPropsList.get(i);
                            if (principalProperty.startsWith("#{") && principalProperty.endsWith("}")) {
                                // "#{sPrincipal:fff}" becomes "sPrincipal:fff", which
                                // PropFindParse looks up in the PROPFIND body.
                                principalProperty = principalProperty.substring(2, principalProperty.length() - 1); //Cut '#{' and '}' symbols from property
                                property = PropFindParse.parsePrincipalProperty(principalProperty, new ByteArrayInputStream(body));
                                // Any unresolved marker aborts with NoSuchPropertyException.
                                if (property == null) {
                                    throw new NoSuchPropertyException("There is no such property: ", principalProperty);
                                }
                                result = StringUtils.ensureNoTrailingSlash(result) + StringUtils.ensureLeadingSlash(URLUtils.encodePath(property));
                                if ((parts.length > (i + 1))) {
                                    result += parts[i + 1];
                                }
                            }
                        }

                    } catch (PatternSyntaxException ex) {
                        logger.error("Error during principal property pattern compilation.", ex);
                        throw new RemoteProtocolException("Error during principal property pattern compilation.", ex);
                    } finally {
                        WDEntityUtils.tryToConsumeEntity(pM, response);
                    }
                }
            }

        } catch (IOException ex) {
            // An IOException, including a malformed first part, is logged and the result so far is
            // returned: the input path if it came before the URL was parsed.
            logger.error("", ex);
        }

        return result;
    }

    /**
     * Gets time difference between local and connected server's time.
     *
     * @return The difference between local and server time in seconds.
     *
     * @throws RemoteProtocolException if No successfull connection yet. Cannot count any difference.
     */
    public long getTimeDifference() throws RemoteProtocolException {
        // Unknown until a response below 300 carries a parseable Date header.
        if (serverTimeDifference == Long.MIN_VALUE) {
            throw new RemoteConnectException("Difference between local and server time is unknown.");
        }
        // Milliseconds to seconds truncated toward zero, e.g. 2200 gives 2 and -1999 gives -1.
        return (serverTimeDifference / 1000l);
    }

    public QuotaInfo getQuotaInfo(RemoteResource r) throws RemoteProtocolException {
        return operations.getQuotaInfo(r);
    }

    /**
     * Checks if the name of given attribute is a legal XML element name.
     * @param remoteAttribute - the attribute
     * @return true, only if the name of given attribute is legal.
     */
    public boolean validateRemoteAttributeName(RemoteAttribute remoteAttribute) {
        try {
            org.w3c.dom.Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            // For server types that use WFS encoding the name is escaped first, so a name that is
            // legal only after escaping passes.
            if (useWFSEncoding()) {
                doc.createElement(RemoteAttributeXMLUtil.escapeStringForXmlElementName(remoteAttribute.getName()));
            } else {
                doc.createElement(remoteAttribute.getName());
            }
            return true;
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
        } catch (org.w3c.dom.DOMException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
        // A parser setup failure and an illegal name both return false.
        return false;
    }
    @Override
    public boolean supportsFeature(Features feature) {
        // The flags come from the header parsing in login, so before login every feature reports
        // false; unlisted features are false.
        if(Features.SUPPORTS_TICKETS.equals(feature))
            return supportsTickets;
        else if(Features.SUSUPPORTS_PASSWORD_PROTECTED_TICKETS.equals(feature))
            return supportsPasswordProtectedTickets;
        else if(Features.SUSUPPORTS_VERSIONING.equals(feature))
            return supportsVersionControl;
        return false;
    }

    @Override
    public void enableVersioning(RemoteResource rr) throws RemoteProtocolException {
        // Versioning calls are forwarded unchanged to WDVersioningOprations.
        vcOperations.enableVersioning(rr);
    }

    @Override
    public void disableVersioning(RemoteResource rr) throws RemoteProtocolException {
        vcOperations.disableVersioning(rr);
    }

    @Override
    public void checkOut(RemoteResource rr) throws RemoteProtocolException {
        vcOperations.checkout(rr);
    }

    @Override
    public void checkIn(RemoteResource rr) throws RemoteProtocolException {
        vcOperations.checkin(rr);
    }

    @Override
    public void unCheckOut(RemoteResource rr) throws RemoteProtocolException {
        vcOperations.uncheckout(rr);
    }

    @Override
    public List<RemoteResource> getVersionList(RemoteResource rr) throws RemoteProtocolException {
        return vcOperations.getVersionList(rr);
    }

    public void setLocalAddress(InetAddress localAddress) {
        // Called by NetworkInterfaceCacher after each response, so with concurrent requests the
        // last response processed decides the value.
        this.localAddress = localAddress;
    }
}
