/*
 * Implements a WebDAV client connection on top of Apache HttpClient 4. The constructor builds one
 * DefaultHttpClient with its scheme registry, logging and interface-caching interceptors, auth
 * scheme factories, timeouts, cookies and proxy, and that client is shared by every call. Most
 * requests pass through executeHttpMethod, which adds the ticket query, Accept-Language and
 * per-method timeout, attaches a pooled logger, maps HTTP statuses to protocol exceptions, and
 * records the clock offset to the server. When IP change counters or a down interface suggest lost
 * local connectivity, it waits for recovery and retries. login() must run first: its OPTIONS
 * request fixes server type, features, SSO state and the lock prefix, and resource, ACL and
 * versioning calls are delegated to helper objects that call back into this connection.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.ConflictException;
import com.bridelin.client.drive.remoteprotocol.Constants;
import com.bridelin.client.drive.remoteprotocol.EvenentListenerManager;
import com.bridelin.client.drive.remoteprotocol.EventListener;
import com.bridelin.client.drive.remoteprotocol.ForbiddenException;
import com.bridelin.client.drive.remoteprotocol.LocalConnectivityLostException;
import com.bridelin.client.drive.remoteprotocol.MethodManipulationPlugin;
import com.bridelin.client.drive.remoteprotocol.MethodNotAllowedException;
import com.bridelin.client.drive.remoteprotocol.NoSuchPropertyException;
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
import com.bridelin.client.http.auth.AuthSchemeFactoryConfiguration;
import com.bridelin.client.http.auth.AuthSchemeFactoryDescriptor;
import com.bridelin.client.http.auth.ConfigurableAuthSchemeFactoryDescriptor;
import com.bridelin.client.http.auth.DigestSSPInternalErrorException;
import com.bridelin.client.http.auth.NegotiateAuthSchemeFactoryConfiguration;
import com.bridelin.client.http.auth.ProtocolSchemeDescriptor;
import com.bridelin.client.http.auth.Service;
import com.bridelin.client.utils.ClientUtilsNativeException;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.net.NetUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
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
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
import org.apache.http.HttpHeaders;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.auth.params.AuthPNames;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ContentType;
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
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;

class WDConnection implements RemoteConnection, WDParserConnectionContext{

    /**
     * The same manager instance is handed to every caller; extractServerInfo registers a
     * version-control extension on it when the server's DAV header advertises that feature, so
     * what it holds depends on whether login has run.
     */
    @Override
    public PropertyExtensionManager getPropertyExtensionManager() {
        return propExtMan;
    }

    /**
     * Namespace name of core WebDAV XML elements, public so other WebDAV classes can use the same
     * value.
     */
    public static final String DAV_NS = "DAV:";
    
   

    /**
     * Name of the session cookie that getWebuiLinks compares against the value stored with cached
     * links; a differing value makes it fetch the links again.
     */
    private final static String BRIDELIN_SESSION_COOKIE = "XythosSessionID1";
    
    /**
     * Interceptor which caches the network interface which was used for http
     * request.
     */
    class NetworkInterfaceCacher implements HttpResponseInterceptor {

        /**
         * Registered in getClient as a response interceptor, so it runs once per response. It
         * takes the connection from the execution context and stores its local address on the
         * outer connection. isLocalNetInterfaceDown later asks whether the interface owning that
         * address is still up, so the cached address follows the most recently used connection.
         */
        @Override
        public void process(final HttpResponse response, final HttpContext context) throws org.apache.http.HttpException, IOException {
            String address = null;
            // The cast expects the context's connection to be a ManagedClientConnection, which is
            // what the pooled connection manager set up in getClient provides.
            ManagedClientConnection manConn = (ManagedClientConnection) context.getAttribute(ExecutionContext.HTTP_CONNECTION);
            WDConnection.this.setLocalAddress(manConn.getLocalAddress());
        }
    }

    /**
     * The state of number of IP network interface address changes relative to
     * an execution of HTTP method.
     */
    static class LocalConnectivityStates {

        /**
         * Indicates state of the number of ip change cached in
         * WDConnection.this.ipAddressChangeCount.
         */
        final static int CACHED = 0;

        /**
         * Indicates state of the number of ip address changes in a moment right
         * before the HTTP method is executed.
         */
        final static int PRE_EXECUTE = 1;
        /**
         * Indicates state of the number of ip address changes in a moment right
         * after the HTTP method is executed.
         */
        final static int POST_EXECUTE = 2;
        /**
         * Last valid state index.
         */
        final static int LAST_STATE = POST_EXECUTE;
        /**
         * States of ip change counters for different moments relative to
         * an execution of an HTTP method.
         */
        private int[] ipCounterStates = new int[LAST_STATE + 1];
        //* Logs which state were updated
        private boolean[] stateUpdated = new boolean[LAST_STATE + 1];
        /**
         * Counts completed recovery retries for one request. isDetectedChange reports counter
         * differences only while this is 0, so after one wait-and-retry a second failure is
         * treated as connectivity loss only if the interface itself is down. This keeps
         * executeHttpMethod from looping indefinitely on counter changes.
         */
        private int retryCount = 0;

        /**
         *
         * @param cachedIpAddressCount last number of network interface address
         * changes
         */
        LocalConnectivityStates(final int cachedIpAddressCount) {
            // Every slot starts as zero and not updated, so a state that was never captured cannot
            // take part in a comparison.
            for (int i = 0; i < stateUpdated.length; i++) {
                stateUpdated[i] = false;
                ipCounterStates[i] = 0;
            }
            // The cached count comes from the connection's ipAddressChangeCount and is marked as
            // updated only when positive. For example, a fresh connection with count 0 leaves
            // CACHED unmarked, so isStateDifferent(CACHED, PRE_EXECUTE) stays false even if the
            // pre-execute counter reads 5.
            ipCounterStates[CACHED] = cachedIpAddressCount;
            stateUpdated[CACHED] = cachedIpAddressCount > 0;
        }

        /**
         * Updates the array with a value of ip change counter for a state of
         * http request execution (before execution, after execution).
         *
         * @param state use LocalConnectivityStates.PRE_EXECUTE for a moment
         * right before the HTTP method is executed,
         * LocalConnectivityStates.POST_EXECUTE for right after execution.
         */
        synchronized void updateIpCounterState(final int state) {
            // Only PRE_EXECUTE (1) and POST_EXECUTE (2) are accepted; CACHED (0) is filled only by
            // the constructor, and 0 or 3 throw. The method is synchronized because both moments
            // write into the same arrays.
            if (state > LAST_STATE || state <= CACHED) {
                throw new IllegalArgumentException();
            }
            // If the native query fails, the slot keeps its old value and stays unmarked, so
            // comparisons involving it report no change. The failure is only logged and the
            // request still proceeds.
            try {
                ipCounterStates[state] = NetUtils.getIpAddressChangeCount();
                stateUpdated[state] = true;
            } catch (ClientUtilsNativeException ex) {
                WDConnection.logger.warn("Cannot find out IP Address count.", ex);
            }
        }

        /**
         * Checks whether there is a difference in state of number of IP network
         * address changes.
         *
         * @param state1 a integer from [0,2] interval
         * @param state2 a integer from [0,2] interval
         * @return returns true in case the values in index position for a
         * state1 and state2 differ and both are updated
         */
        boolean isStateDifferent(final int state1, final int state2) {
            // Both arguments must be state indexes in the range 0 to 2.
            if (state1 > LAST_STATE || state1 < 0) {
                throw new IllegalArgumentException();
            }
            if (state2 > LAST_STATE || state2 < 0) {
                throw new IllegalArgumentException();
            }
            // A difference counts only when both states were actually captured. For example,
            // cached 4, pre 4 and post 5 make PRE_EXECUTE versus POST_EXECUTE true, meaning an
            // address changed while the request was in flight.
            return stateUpdated[state1] && stateUpdated[state2] && ipCounterStates[state1] != ipCounterStates[state2];
        }

        /**
         * Checks whether network adapter changed.
         *
         * @return true in case a change of the IP address count was detected
         */
        boolean isDetectedChange() {
            // The states are compared only in case retryCount is 0 -> first time.
            // After a retry no change is reported.
            return (retryCount == 0 && (isStateDifferent(CACHED, PRE_EXECUTE)
                    || isStateDifferent(PRE_EXECUTE, POST_EXECUTE)));
        }

        /**
         * Returns the raw slot even if that state was never captured, in which case it reads 0;
         * executeHttpMethodInternal relies on this and copies only positive values.
         */
        int getIpCounter(final int state) {
            if (state > LAST_STATE || state < 0) {
                throw new IllegalArgumentException();
            }
            return ipCounterStates[state];
        }

        @Override
        public String toString() {
            // Used as the log message in waitForRecoveryOfLocalConnectivity and
            // isLocalConnectivityChanged, so the three counters show up next to each connectivity
            // decision.
            return String.format("IpAddressCountState [cached:%d, preExec=%d, postExec=%d]",
                    ipCounterStates[CACHED], ipCounterStates[PRE_EXECUTE], ipCounterStates[POST_EXECUTE]);
        }

        /**
         * Called by executeHttpMethod after a successful recovery wait and before the same request
         * is run again.
         */
        void retryDone() {
            retryCount++;
        }
    }

    /**
     * Charset used when a request body is built here, as for the empty PROPFIND body in
     * getPathWithSubstituedPrincipalProperties.
     */
    private static final Charset requestBodyCharset = Constants.CharsetUTF8;
    /**
     * MIME prefix matched case-insensitively in attachServerRespToException; only bodies of types
     * such as "text/html" or "TEXT/plain" are copied into exceptions.
     */
    private static final String textMINEType = "text";
    //holds all the communication over the server
    private DefaultHttpClient httpClient = null;
    /**
     * Built from the base URL's host and port (port -1 when the URL has none); used as the host
     * for server credentials and for the lookups in getCurrentAuthenticatedUser and
     * createLogFileId.
     */
    private HttpHost serverHost;    // host from server url, basic server address
     //contains info about proxy server
    private HttpHost proxyHost;
    /**
     * Commons-logging logger shared by all instances, also used by the inner classes through
     * WDConnection.logger.
     */
    private static Log logger = LogFactory.getLog(WDConnection.class);
    /**
     * Default User-Agent built from the package's implementation version. It reaches the HTTP
     * client only in login, which copies it into the client parameters, so a value set later
     * applies from the next login on.
     */
    private String userAgent = "Bridelin WebDav library " + WDConnection.class.getPackage().getImplementationVersion();
    /**
     * The base URL with trailing slashes removed; createURL appends encoded paths to it, and it
     * also serves as the base for multistatus parsing and log file ids.
     */
    private final String baseURL;
    /**
     * Plugins get the OPTIONS request before login executes it and the response afterwards, in the
     * order they were added.
     */
    private List<MethodManipulationPlugin> pluginList = new ArrayList<MethodManipulationPlugin>();
    /**
     * Stays UNKNOWN until extractServerInfo recognises a Server or vendor version header during
     * login; useWFSEncoding and getWebuiLinks branch on it.
     */
    private ServerType serverType = ServerType.UNKNOWN;
    /**
     * Filled from response headers in extractServerInfo; the vendor version header overrides a
     * Server header value.
     */
    private String serverid = "";
    /**
     * Reported by getConnectionInfo under "authscheme".
     */
    private String authScheme = "";
    /**
     * These feature flags are only ever set to true in extractServerInfo and are read by
     * supportsFeature.
     */
    private boolean supportsVersionControl = false;
    private boolean supportsTickets = false;
    private boolean supportsPasswordProtectedTickets = false;
    //store last used language property
    private AcceptLanguageProperties acceptLanguage = null;
    /**
     * The helper objects receive this connection and call back into it to build URLs and execute
     * requests; most public resource methods simply forward to them.
     */
    private final WDBasicOperations operations = new WDBasicOperations(this);
    private final WDVersioningOperations vcOperations = new WDVersioningOperations(this);
    private final AclOperations aclOperations = new AclOperations(this);
    //after filling this ticket_id, it is used for every operation until close session
    private String ticket_id = null;
    /**
     * Set by login when the OPTIONS URI carried the ticket and cleared by a later successful login
     * without it; getCurrentAuthenticatedUser returns it before anything else.
     */
    private String ticketName = null;
    /**
     * Registry of property extensions, exposed through getPropertyExtensionManager.
     */
    private PropertyExtensionManager propExtMan = new PropertyExtensionManager();
    // contains timeout for the connection or response
    private TimeoutsSettings timeoutsSettings = null;
    // holds unique webUiLockPrefix
    private String webUiLockPrefix = null;
    // time difference between server and client
    private long serverTimeDifference = Long.MIN_VALUE;
    /**
     * Last value given to setMaxConnections; the limit that takes effect is the one pushed into
     * the connection manager there.
     */
    private int maxConnections = 1;
    /**
     * Operating-system user name taken from the last username/password credentials;
     * getCurrentAuthenticatedUser reports it when login detected single sign-on.
     */
    private String currentUsername = null;
    /**
     * Set by login when authentication succeeded without an explicit user principal; it makes
     * getCurrentAuthenticatedUser return currentUsername instead of the credentials' name.
     */
    private boolean isSSOUsed = false;
    /**
     * Written by NetworkInterfaceCacher after each response and read by isLocalNetInterfaceDown;
     * null until the first response arrives.
     */
    private InetAddress localAddress = null;
    /**
     * Last positive pre-execute IP change counter seen by a successful request. It seeds the
     * CACHED state of every new LocalConnectivityStates, so a change between two requests can be
     * noticed.
     */
    private int ipAddressChangeCount;

    /**
     * Provider lists loaded once per class; when a list is null, getClient falls back to the
     * built-in HTTPS socket factory or the default NTLM and negotiate factories.
     */
    private static AuthSchemeFactoryDescriptor[] customAuthSchemes = Service.getAuthSchemeFactoryProviders();
    private static ProtocolSchemeDescriptor[] customProtocolSchemes = Service.getProtocolSchemeProviders();
    /** 
     * Default logger pool, replaced on login.
     */
    LoggerPool loggerPool = new LoggerPool("defaultLog");
    /**
     * Set only when the init parameters are of the negotiate subtype; getClient reads its SPN
     * options when a configurable "negotiate" descriptor is registered.
     */
    private WDConnectionInitParametersForNegotiateAuth negotiateAuthParams;

    public WDConnection(final String baseUrlRaw, final WDConnectionInitParameters params) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // create canonical URL
        baseURL = StringUtils.trimStringRight(baseUrlRaw, "/");

        // Must precede getClient, which builds the negotiate scheme configuration from these
        // parameters.
        if (params instanceof WDConnectionInitParametersForNegotiateAuth) {
            negotiateAuthParams = (WDConnectionInitParametersForNegotiateAuth) params;
        }

        // Creates the single HTTP client that every later call uses.
        httpClient = getClient();

        try {
            // The host check is explicit because java.net.URI accepts relative or opaque strings
            // and then returns a null host.
            URI url = new URI(this.baseURL);
            if (url.getHost() == null) {
                throw new URISyntaxException(this.baseURL, String.format("Cannot determine the server host from the URL provided: %s.", this.baseURL));
            }
            serverHost = new HttpHost(url.getHost(), url.getPort());
        } catch (URISyntaxException ex) {
            // Parse failures are logged with their cause and rethrown as a protocol exception that
            // carries only the message.
            logger.error("Malformed URI " + this.baseURL, ex);
            throw new RemoteProtocolException("Connection path is not valid URL: " + this.baseURL);
        }

        // enables redirects and sets the charset of credentials
        httpClient.getParams().setParameter(ClientPNames.HANDLE_REDIRECTS, true);
        // Sets the charset that HttpClient uses to encode user names and passwords in
        // credential-based schemes such as Basic.
        httpClient.getParams().setParameter(AuthPNames.CREDENTIAL_CHARSET, "ISO-8859-1");

        // A null TimeoutsSettings is allowed; it leaves the client defaults in place and disables
        // per-method timeouts and connectivity recovery.
        setTimeouts(params.getTimeoutsSettings());

        if (params.getUserAgent() != null) {
            this.setUserAgentId(params.getUserAgent());
        }
        // Each property goes through addProtocolSpecificProperties, so a null element in the list
        // makes construction fail.
        if (params.getProtocolSpecificProperties() != null) {
            for (RemoteProperties prop : params.getProtocolSpecificProperties()) {
                this.addProtocolSpecificProperties(prop);
            }
        }
        if (params.getProxySettings() != null) {
            this.setProxySettings(params.getProxySettings());
        }

        // Only this parameter subtype can switch NTLM to the alternative factory, which replaces
        // the default registration made in getClient.
        if (params instanceof WDConnectionInitParametersForNtlmAuthWorkaround) {
            WDConnectionInitParametersForNtlmAuthWorkaround ntlmParams = (WDConnectionInitParametersForNtlmAuthWorkaround) params;
            if (ntlmParams.isUseJCIFSforNTLM()) {
                this.useJCIFSforNTLM();
            }

        }
    }

    private void addQueryParamsToRequest(HttpRequestBase request, List<NameValuePair> qparams) throws RemoteProtocolException {
        if (qparams == null || qparams.size() == 0) {
            return;
        }
        String query = URLEncodedUtils.format(qparams, "UTF-8");

        try {
            URI uri = URIUtils.createURI(request.getURI().getScheme(), request.getURI().getHost(), request.getURI().getPort(), request.getURI().getRawPath(), query, null);
            request.setURI(uri);
        } catch (URISyntaxException ex) {
            throw new RemoteProtocolException("Adding ticket query string failed", ex);
        }
    }

    /**
     * Precedence is the ticket name from login, then the single sign-on user, then the principal
     * of the credentials stored for the server host; null when none of these apply.
     */
    @Override
    public String getCurrentAuthenticatedUser() {
        if (ticketName != null) {
            return ticketName;
        }
        if (isSSOUsed) {
            return currentUsername;
        }

        // Looks up credentials under the server host's scope in the client's credentials provider,
        // where setCredentials stored them.
        Credentials creds = httpClient.getCredentialsProvider().getCredentials(new AuthScope(serverHost));
        if (creds != null && creds.getUserPrincipal() != null) {
            return creds.getUserPrincipal().getName();
        }
        return null;

    }

    /**
     * Initializes the HttpClient and logging features on it.
     *
     * @return HttpClient ready to use
     */
    private DefaultHttpClient getClient() {
        // HTTPS comes from a custom protocol provider when one declares "https"; otherwise, and
        // also after any exception while registering providers, the default SSL socket factory on
        // port 443 is used. Plain HTTP always uses port 80. The client gets a thread-safe pooled
        // connection manager, the logging interceptors, NetworkInterfaceCacher, and either the
        // custom auth scheme factories or the default NTLM and negotiate ones.
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        try {
            boolean httpsRegistered = false;
            if (customProtocolSchemes != null) {
                for (ProtocolSchemeDescriptor psd : customProtocolSchemes) {
                    // SchemeRegistry holds one scheme per name, so if several providers declare
                    // https the last one registered is used.
                    if (psd.getProtocol().equals("https")) {
                        schemeRegistry.register(psd.getScheme());
                        httpsRegistered = true;
                    }
                }
            }

            if (!httpsRegistered) {
                schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
            }
        } catch (Exception ex) {
            logger.error("", ex);
            schemeRegistry.register(new Scheme("https", 443, SSLSocketFactory.getSocketFactory()));
        }
        schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));

        // The pool's per-route limit is adjusted later by setMaxConnections.
        ClientConnectionManager cm = new ThreadSafeClientConnManager(schemeRegistry);
        DefaultHttpClient client = new DefaultHttpClient(cm);

        // The logging interceptors take their log targets from the context attributes that
        // executeHttpMethodInternal and tryTicket set before execution.
        client.addRequestInterceptor(new WDRequestInterceptor());
        client.addResponseInterceptor(new WDResponseInterceptor());
        client.addResponseInterceptor(new NetworkInterfaceCacher());
        // Each custom descriptor is registered under its own policy name. A configurable
        // descriptor for "negotiate" gets a configuration holding the SPN options from
        // negotiateAuthParams, and all others are created without configuration.
        if (customAuthSchemes != null) {
            for (AuthSchemeFactoryDescriptor sd : customAuthSchemes) {
                AuthSchemeFactory asf;
                if (sd instanceof ConfigurableAuthSchemeFactoryDescriptor && sd.getAuthPolicy().equals("negotiate")) {
                    ConfigurableAuthSchemeFactoryDescriptor csf = (ConfigurableAuthSchemeFactoryDescriptor) sd;
                    AuthSchemeFactoryConfiguration spnegoConfig = new NegotiateAuthSchemeFactoryConfiguration(negotiateAuthParams.getSpnWithCanonicalName(), negotiateAuthParams.getSpnWithPort());
                    asf = csf.newInstance(spnegoConfig);
                } else {
                    asf = sd.newInstance();
                }
                client.getAuthSchemes().register(sd.getAuthPolicy(), asf);
            }
        } else {
            // Without custom providers, HttpClient's own NTLM and negotiate factories are
            // registered.
            client.getAuthSchemes().register("NTLM", new NTLMSchemeFactory());
            client.getAuthSchemes().register("negotiate", new NegotiateSchemeFactory());
        }
        return client;

    }

    /**
     * Registers the JCIFS based NTLM scheme factory.
     * 
     * @throws com.bridelin.client.drive.remoteprotocol.RemoteConnectException 
     */
    private final void useJCIFSforNTLM() throws RemoteConnectException {
        // Replaces the "NTLM" factory registered in getClient. The library check throws
        // ClassNotFoundException when the required classes are absent, which is turned into a
        // connect exception so construction fails instead of failing later during authentication.
        try {
            com.bridelin.client.drive.remoteprotocol.auth.NTLMSchemeFactory.checkLibrariesPresented();
            this.httpClient.getAuthSchemes().register("NTLM", new com.bridelin.client.drive.remoteprotocol.auth.NTLMSchemeFactory());
        } catch (ClassNotFoundException ex) {
            throw new RemoteConnectException("JCIFS library was not loaded properly. Check jcifs-1.3.16.jar (or other demanded version of library) is presented in class path.", ex);
        }
    }
    

    /**
     * Set the maximum number of HTTP connections. SetMaxConnections may not be
     * given lower values than 1 (one). If SetMaxConnection is called with lower
     * value exception is thrown by IllegalArgumentException.
     *
     * @param maxConnections maximum number of HTTP connections, supposed to
     * value higher than 0
     */
    @Override
    public void setMaxConnections(final int maxConnections) {
        // Values below 1 are logged and rejected. The value becomes the pool's default maximum per
        // route, so 4 allows up to four concurrent connections to the same server route. If the
        // manager is not the thread-safe pool, only the field is updated.
        if (maxConnections < 1) {
            logger.error("Trying to set maxConnection to " + maxConnections + ". Maximum number of connections may not be less than 1.");
            throw new IllegalArgumentException("Maximum number of connections may not be less than 1.");
        }
        this.maxConnections = maxConnections;
        if (httpClient != null) {
            if (httpClient.getConnectionManager() instanceof ThreadSafeClientConnManager) {
                ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).setDefaultMaxPerRoute(maxConnections);
            }
        } else {
            logger.warn("Http client is null.");
        }
    }

    /**
     * Returns the type of server as guessed during login()
     * If login was not yet called, it returns ServerType.UNKNOWN
     * @return server type
     */
    @Override
    public ServerType getServerType() {
        return serverType;
    }

    /**
     * Adds plugin which enables to modify method before execution and check the result.
     * @param plugin A class which implements the interface of the plugin
     */
    @Override
    public void addMethodManipulationPlugin(MethodManipulationPlugin plugin) {
        pluginList.add(plugin);
    }

    /**
     * Get base url
     * @return base url
     */
    @Override
    public String getBaseUrl() {
        return baseURL;
    }

    /**
     * Stores the settings for later per-method lookups and connectivity recovery. The default
     * method timeout is given in seconds and stored as the client's socket read timeout in
     * milliseconds, so 60 becomes 60000. With null, the previous client setting is kept.
     */
    public final void setTimeouts(TimeoutsSettings timeoutsSettings) {
        this.timeoutsSettings = timeoutsSettings;
        if (timeoutsSettings != null) {
            httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeoutsSettings.getDefaultMethodTimeout() * 1000);
        }
    }

    /**
     * Configures the timeoutsettings for a request.
     *
     * @param request the request used to call remote method
     */
    private void setMethodTimeout(HttpRequestBase request) {
        // Looks up a per-method override by HTTP method name. For example, a timeout of 300 for
        // "PUT" is set as 300000 ms on that request's own parameters and takes precedence over the
        // client-wide default; a null lookup leaves the default.
        if (timeoutsSettings != null) {
            Integer timeout = timeoutsSettings.getMethodTimeout(request.getMethod());
            if (timeout != null) {
                request.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, timeout * 1000);
            }
        }
    }

    /**
     * Adds protocol specific variables to the protocol.
     *
     * @param value protocol specific properties
     */
    @Override
    public final void addProtocolSpecificProperties(RemoteProperties value) throws RemoteProtocolException {
        // Dispatches on the runtime type: cookie properties are added to the client's cookie
        // store, language properties replace the Accept-Language setting, and other types are
        // ignored. Null is rejected.
        if (value != null) {
            if (value instanceof CookiesRemoteProperties) {
                addCookiesToClientIfSet((CookiesRemoteProperties) value);
            } else if (value instanceof AcceptLanguageProperties) {
                setAcceptLanguage((AcceptLanguageProperties) value);
            }
        } else {
            throw new RemoteProtocolException("Using null value is disabled");
        }
    }

    /**
     * Both the cookie string and the URL supplying the domain are required. The parsed cookies go
     * into the client's single cookie store, so they are sent with every later request to that
     * host.
     */
    private void addCookiesToClientIfSet(CookiesRemoteProperties cookieProperties) throws RemoteProtocolException {
        if (cookieProperties != null) {
            String cookiesList = cookieProperties.getListCookiesString();
            String serverUrlForCookies = cookieProperties.getUrlForCookies();
            if ((cookiesList == null) || (serverUrlForCookies == null)) {
                throw new RemoteProtocolException("Error during setting cookies");
            } else {
                Cookie[] cookies = parseCookiesList(cookiesList, serverUrlForCookies);
                if (cookies != null) {
                    if (cookies.length > 0) {
                        for (Cookie cookie : cookies) {
                            httpClient.getCookieStore().addCookie(cookie);

                        }
                    }
                }


            }
        } else {
            throw new RemoteProtocolException("Null value for cocokie properties is not enabled");
        }

    }

    /**
     * Parses the string with cookies and returns the array of Cookie. The
     * format of test string is <cookieName>=<cookieValue>[;<next
     * cookie>{1,deep}]
     *
     * @param cookiesList string containing cookies
     * @param serverUrlForCookies url whose host is used as the cookie domain
     * @return array of Cookie
     * @throws RemoteProtocolException
     */
    private Cookie[] parseCookiesList(final String cookiesList, final String serverUrlForCookies) throws RemoteProtocolException {
        // Splits the list on ";" and each entry at its first "=". For example, "a=1; b=x=y" gives
        // name "a" with value "1" and name " b" with value "x=y"; entries are not trimmed. A
        // trailing ";" is dropped by String.split, but an empty middle entry such as in "a=1;;b=2"
        // has no "=" and fails the whole list. Every cookie gets the URL's host as domain, no
        // expiry and the secure flag off.
        HashSet<Cookie> result = new HashSet<Cookie>();
        if (cookiesList != null) {
            try {
                URL url;
                String[] cookieStringArray = cookiesList.split(";");
                url = new URL(serverUrlForCookies);
                for (String cookieString : cookieStringArray) {
                    int firstEqualCharPos = cookieString.indexOf((int) '=');
                    if (firstEqualCharPos == -1) {
                        throw new RemoteProtocolException("Cookie " + cookieString + " does not have value. The whole cookieList was: " + cookiesList);
                    }
                    String name = cookieString.substring(0, firstEqualCharPos);
                    String value = cookieString.substring(firstEqualCharPos + 1);

                    BasicClientCookie cookie = new BasicClientCookie(name, value);
                    cookie.setDomain(url.getHost());
                    cookie.setExpiryDate(null);
                    cookie.setSecure(false);
                    result.add(cookie);

                }
            } catch (MalformedURLException ex) {
                throw new RemoteProtocolException("Error during setting cookies - malformet url set for cookies", ex);
            }
            return result.toArray(new Cookie[result.size()]);
        } else {
            throw new RemoteProtocolException("Null value for cocokie properties is not enabled");
        }
    }

    /**
     * This function checks if the IP address changed. In this case,
     * <code>true</code> value is returned. If the recovery takes longer than
     * <code>timeToWait</code>, <code>false</code> is returned.
     *
     * @return connectionRecovered returns true in case the connectivity was
     * recovered in time
     */
    private boolean waitForRecoveryOfLocalConnectivity(LocalConnectivityStates ipAddressStates, int timeToWait) {
        final int SLEEP_INTERVAL_MILISECONDS = 1000;
        boolean connectionRecovered = false;
        boolean dnsWorks = false;
        int sleepInterval = SLEEP_INTERVAL_MILISECONDS;
        String hostName = null;
        InetAddress address = null;
        URL url = null;
        try {
            url = new URL(baseURL);
            hostName = url.getHost();
        } catch (MalformedURLException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
        }
        while (timeToWait > 0) {
            // Each round re-probes DNS before waiting, so recovery can be detected without any
            // address change event.
            dnsWorks = NetUtils.probeDns(url.getHost());
            if (dnsWorks && !isLocalNetInterfaceDown()) {
                connectionRecovered = true;
                break;
            }
            try {
                // The last wait is capped at what is left of the budget. For example, a starting
                // budget of 2500 ms gives waits of 1000, 1000 and 500 ms.
                if (SLEEP_INTERVAL_MILISECONDS < timeToWait) {
                    sleepInterval = SLEEP_INTERVAL_MILISECONDS;
                } else {
                    sleepInterval = timeToWait;
                }

                // A detected IP change counts as recovery even if DNS is not yet back; the later
                // loops give DNS the rest of the budget.
                connectionRecovered = NetUtils.waitForIpAddressChange(sleepInterval);
                if (connectionRecovered) {
                    break;
                }
            } catch (ClientUtilsNativeException ex) {
                // On a native failure the round ends without waiting, so repeated failures use up
                // the budget without sleeping.
                logger.warn(null, ex);
            }
            // Logs the counter snapshot once per unsuccessful round.
            logger.warn(ipAddressStates);
            timeToWait -= SLEEP_INTERVAL_MILISECONDS;
        }
        // The remaining budget is shared by both follow-up loops, so a slow DNS probe leaves less
        // time for name resolution.
        if (connectionRecovered) {
            while (timeToWait > 0) {
                dnsWorks = NetUtils.probeDns(url.getHost());
                if (dnsWorks) {
                    break;
                }
                try {
                    // Interruption is swallowed and the countdown continues.
                    Thread.sleep(SLEEP_INTERVAL_MILISECONDS);
                } catch (InterruptedException ex) {
                }
                timeToWait = timeToWait - SLEEP_INTERVAL_MILISECONDS;
            }

            // Resolution here only confirms that the host resolves; the loop stops at the first
            // success and the address is not passed on.
            while (timeToWait > 0) {
                try {
                    if (hostName != null) {
                        address = InetAddress.getByName(url.getHost());
                        break;
                    }
                } catch (UnknownHostException ex) {
                    try {
                        Thread.sleep(SLEEP_INTERVAL_MILISECONDS);
                    } catch (InterruptedException ex1) {
                    }
                }
                timeToWait = timeToWait - SLEEP_INTERVAL_MILISECONDS;
            }
        }
        return connectionRecovered;
    }

    /**
     * Returns true if the network interface of the cached local address is
     * down.
     *
     * @see java.net.NetworkInterface, java.net.InetAddress
     * @return result false in case the detection of running network interface
     * is not available.
     */
    boolean isLocalNetInterfaceDown() {
        // Returns true only when a cached local address exists, its interface is found, and that
        // interface reports not up. No cached address, an unknown interface or a lookup failure
        // all give false, so these cases never count as the interface being down.
        boolean result = false;
        if (localAddress != null) {
            NetworkInterface ni = null;
            try {
                ni = NetworkInterface.getByInetAddress(localAddress);
                if (ni != null) {
                    result = !ni.isUp();
                }
            } catch (SocketException ex) {
                logger.warn("Cannot derermine the state of the local adapter.", ex);
            }
        }
        return result;
    }

    /**
     * Checks what state preceded reported IOException and tries to evaluate
     * whether the even in the past could caused the IOException.
     *
     * @param ipAddressStates
     * @return true if the local network interface is down or the IP address
     * change count differs between the cached, pre-execution and
     * post-execution states.
     */
    boolean isLocalConnectivityChanged(final LocalConnectivityStates ipAddressStates) {
        // The interface check comes first; the IP counters are consulted only when the interface
        // seems up. Each call logs the counters and the outcome at error level.
        boolean result = false;
        int ipAddressChangeCountTemp = 0;
        result = isLocalNetInterfaceDown();

        if (result) {
            logger.debug("Network interface is down.");
        }
        if (!result) {
            result = ipAddressStates.isDetectedChange();
        }
        logger.error(String.format("%s changedConnectivity %b", ipAddressStates, result));

        return result;
    }

    /**
     * Checks whether recovery of local connectivity is enabled and the local
     * connectivity changed.
     *
     * @param ipAddressStates is a variable to cached, pre and post states of ip
     * address change count
     * @return true is counted error could be caused by lost network connectivity
     */
    boolean handleLocalConnectivityChanges(final LocalConnectivityStates ipAddressStates) {
        // Recovery is considered only when settings exist and the recovery timeout is positive.
        // Because of short-circuit evaluation, with recovery disabled the counters are not
        // examined and the caller throws the ordinary exception type.
        return timeoutsSettings != null
                && timeoutsSettings.getLocalConnectivityRecoveryTimeout() > 0
                && isLocalConnectivityChanged(ipAddressStates);
    }

    /*
     * Executes the request and returns the http response.
     */
    public HttpResponse executeHttpMethod(HttpRequestBase request) throws RemoteProtocolException {
        // A fresh context per call keeps authentication and logging attributes from leaking
        // between requests.
        return executeHttpMethod(request, new BasicHttpContext());
    }

    /**
     * Runs the request and, on LocalConnectivityLostException with a positive recovery budget,
     * resets it, closes idle pooled connections, waits for recovery, and runs the same request
     * object again. The same states object is reused with its retry count raised, which limits
     * further counter-based detection. Other exceptions, and connectivity loss without budget or
     * recovery, propagate to the caller.
     */
    private HttpResponse executeHttpMethod(HttpRequestBase request, HttpContext localMethodContext) throws RemoteProtocolException {
        HttpResponse response = null;
        boolean doRetry = false;
        int timeToWait = 0;
        // Seeds the CACHED counter from the last positive count seen on this connection, so an
        // address change since the previous request can be noticed.
        LocalConnectivityStates localConnectivityState = new LocalConnectivityStates(this.ipAddressChangeCount);

        if (timeoutsSettings != null) {
            // The recovery timeout is configured in seconds; 30 becomes 30000 ms, and the same
            // budget is offered again on each retry.
            timeToWait = timeoutsSettings.getLocalConnectivityRecoveryTimeout() * 1000;
        }
        do {
            doRetry = false;
            try {
                response = executeHttpMethodInternal(request, localMethodContext, localConnectivityState);
            } catch (LocalConnectivityLostException ex) {
                if (timeToWait > 0) {
                    // Resetting lets the aborted request object be executed again.
                    request.reset();
                    // With a 1 ms idle threshold, nearly every idle pooled connection is closed,
                    // including ones that may have been opened over the lost interface.
                    httpClient.getConnectionManager().closeIdleConnections(1, TimeUnit.MILLISECONDS);
                    logger.warn("Detected local connectivity disruption, trying to wait for recovery of the connectivity.", ex);
                    if (waitForRecoveryOfLocalConnectivity(localConnectivityState, timeToWait)) {
                        doRetry = true;
                        localConnectivityState.retryDone();
                    }
                }
                // Reached when the budget is zero or the wait failed; the original connectivity
                // exception is rethrown unchanged.
                if (!doRetry) {
                    logger.error("Unsuccessful recovery from lost of the local connectivity. Delegating the exception.");
                    throw ex;
                }
            }
        } while (doRetry);
        return response;
    }

    /**
     * Prepares the request (timeout, ticket query, language header), takes a pooled logger,
     * captures IP counters before and after execution, and retries once immediately on
     * NoHttpResponseException. Transport errors are mapped to protocol exceptions, with
     * connectivity loss chosen when handleLocalConnectivityChanges agrees. Any non-null status is
     * then translated into an exception, and a Date header updates serverTimeDifference.
     */
    private HttpResponse executeHttpMethodInternal(HttpRequestBase request, HttpContext localMethodContext, final LocalConnectivityStates ipAddressStates) throws RemoteProtocolException {
        Date localTimeBefore = new Date();
        HttpResponse response = null;
        WDLogger wdLog = null;

        try {
            try {
                // These run on every execution, including retries driven by executeHttpMethod, so
                // the ticket query is re-applied to the same request object.
                setMethodTimeout(request);
                addAuthentication(request);
                addAcceptLanguageHeader(request);

                if (localMethodContext == null) {
                    localMethodContext = new BasicHttpContext();
                }
                // The pool is shared by all threads using this connection and is replaced in
                // login, so taking a logger and filling the context attributes happen under the
                // connection's lock.
                synchronized (this) {
                    wdLog = loggerPool.getAvailableLogger();
                    localMethodContext.setAttribute("WD_REQUEST_LOG", wdLog.getLog());
                    localMethodContext.setAttribute("WD_RESPONSE_LOG", wdLog.getLog());
                    localMethodContext.setAttribute("method_name", request.getMethod());
                }
                // Captured right before execution so it can be compared with the cached value and
                // with the post-execute value.
                ipAddressStates.updateIpCounterState(LocalConnectivityStates.PRE_EXECUTE);
                try {
                    //Method execution:
                    response = httpClient.execute(request, localMethodContext);
                } catch (NoHttpResponseException ex) {
                    logger.info("Trying to execute the request again", ex);
                    request.reset();
                    response = httpClient.execute(request, localMethodContext);
                } finally {
                    // Kept in finally so the post-execute counter exists when a transport
                    // exception is analysed below.
                    ipAddressStates.updateIpCounterState(LocalConnectivityStates.POST_EXECUTE);
                }
                // Runs only after a successful execution, and only a positive counter replaces the
                // cached one, so a failed native query that leaves 0 does not wipe the previous
                // value.
                if (ipAddressStates.getIpCounter(LocalConnectivityStates.PRE_EXECUTE) > 0) {
                    ipAddressChangeCount = ipAddressStates.getIpCounter(LocalConnectivityStates.PRE_EXECUTE);
                }
            } catch (ConnectTimeoutException ex) {
                throw new TimeoutException("Connection establish timeout expired. ", ex);
            } catch (SocketTimeoutException ex) {
                // Aborting the timed-out request keeps its connection from being reused.
                if (!request.isAborted()) {
                    request.abort();
                }
                if (handleLocalConnectivityChanges(ipAddressStates)) {
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new TimeoutException("Socket timeout expired. ", ex);
                }
            } catch (DigestSSPInternalErrorException ex) {
                // This internal digest error is reported as an authentication failure so the
                // caller asks for credentials again.
                throw new UnauthorizedException("An Error occured when authenticating with Japanese characters in username. Enter credentials. ", ex);
            } catch (IllegalStateException ex) {
                // An IllegalStateException on an aborted request means another thread cancelled it
                // and becomes OperationAbortedException; any other one is rethrown as is.
                if (request.isAborted()) {
                    throw new OperationAbortedException("Aborted by user");
                } else {
                    throw ex; // rethrow
                }

            } catch (ConnectException ex) {
                throw new RemoteConnectException(ex.getMessage(), ex);
            } catch (UnknownHostException ex) {
                if (handleLocalConnectivityChanges(ipAddressStates)) {
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new UnknownHostAdressException(ex.getMessage(), ex);
                }
            } catch (SocketException ex) {
                if (handleLocalConnectivityChanges(ipAddressStates)) {
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new RemoteConnectException(ex.getMessage(), ex);
                }
            } catch (IOException ex) {
                // Abort is checked before connectivity so that user cancellation is not reported
                // as a network loss.
                if (request.isAborted()) {
                    throw new OperationAbortedException("Aborted by user");
                }
                if (handleLocalConnectivityChanges(ipAddressStates)) {
                    throw new LocalConnectivityLostException("Local network interface is down.", ex);
                } else {
                    throw new RemoteProtocolException(ex);
                }
            } finally {
                // Returns the logger to the pool as soon as execution ends; flushing waits for the
                // outer finally.
                if (wdLog != null) {
                    wdLog.setAvailable(true);
                }
            }

            // Error statuses throw before the Date header is read, so only accepted responses
            // update the clock offset.
            if (response != null && response.getStatusLine() != null) {
                RemoteProtocolException exception = translateHttpStatusToException(request, response);
                if (exception != null) {
                    throw exception;
                }

                // Get time difference between server and client
                Header dateHeader = response.getFirstHeader("Date");
                if (dateHeader != null && dateHeader.getValue() != null) {
                    Date localTimeAfter = new Date();
                    try {
                        Date serverDate = DateUtils.parseDate(dateHeader.getValue());
                        // Uses the midpoint of the local times before and after the call minus the
                        // server date, in milliseconds. For example, before 1000, after 3000 and
                        // server 1500 give 2000 - 1500 = 500, meaning the local clock is ahead. A
                        // parse failure resets the field to MIN_VALUE, which makes
                        // getTimeDifference throw.
                        serverTimeDifference = ((localTimeBefore.getTime() / 2) + (localTimeAfter.getTime() / 2)) - serverDate.getTime();
                    } catch (DateParseException ex) {
                        serverTimeDifference = Long.MIN_VALUE;
                    }
                }
            } else {
                // A null response or status line is only logged, and the null is returned to the
                // caller.
                logger.warn("No response obtained.");
            }
        } finally {
            // Flushing in the outermost finally writes the log even when a status exception was
            // thrown.
            if (wdLog != null) {
                wdLog.flush();
            }
        }
        return response;
    }

    private void attachServerRespToException(final HttpResponse response, final com.bridelin.client.drive.remoteprotocol.RemoteProtocolException ex) {
        if ((response.getEntity() != null) && (response.getEntity().getContentLength() != 0)) {
            ContentType contentType = ContentType.get(response.getEntity());
            if (contentType != null && contentType.getMimeType().regionMatches(true, 0, textMINEType, 0, textMINEType.length())) {
                InputStreamReader reader = null;
                Charset charset = contentType.getCharset();
                StringBuilder builder = new StringBuilder();
                int bufferSize = 1024;
                char[] buffer = new char[bufferSize];
                try {
                    if (charset == null) {
                        reader = new InputStreamReader(response.getEntity().getContent());
                    } else {
                        reader = new InputStreamReader(response.getEntity().getContent(), charset);
                    }
                    int readBytes = 0;
                    while ((readBytes = reader.read(buffer, 0, bufferSize)) >= 0) {
                        builder.append(buffer, 0, readBytes);
                    }
                } catch (IOException ex1) {
                    logger.error("Failed to create input stream", ex1);
                } catch (IllegalStateException ex1) {
                    logger.error("Failed to create input stream", ex1);
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException ex1) {
                            logger.error("Failed to close reader", ex1);
                        }
                    }
                }
                ex.setServerResponse(builder.toString(), contentType.getMimeType());
            }
        }
    }

    /**
     * A 207 answer to PROPPATCH becomes an exception only if its body lists errors; parse or read
     * failures are ignored there, so it counts as success. A 207 answer to COPY, DELETE or MOVE is
     * always an exception: a multistatus one when errors are listed, otherwise a generic one.
     * Other statuses map through the table below, any remaining code of 300 or more becomes
     * HttpException with the body, and lower codes return null.
     */
    private RemoteProtocolException translateHttpStatusToException(final HttpRequestBase request, final HttpResponse response) {
        RemoteProtocolException ret = null;
        // multistatus
        if (request instanceof PROPPATCHMethod && response.getStatusLine().getStatusCode() == 207) {
            try {
                MultistatusErrorResult errResult = MultistatusParse.checkProppatchMultistatusBody(EntityUtils.toString(response.getEntity()));
                if (errResult.getErrorList() != null && !errResult.getErrorList().isEmpty()) {
                    ret = new MultistatusErrorException("Partial error in response occurs. ", errResult);
                }
            } catch (IOException ex) {
            } catch (org.apache.http.HttpException ex) {
            }
        } else if ((request instanceof COPYMethod || request instanceof DELETEMethod || request instanceof MOVEMethod) && response.getStatusLine().getStatusCode() == 207) {
            try {
                MultistatusErrorResult errResult = MultistatusParse.checkFileOperationMultistatusBody(EntityUtils.toString(response.getEntity()), baseURL);
                if (errResult.getErrorList() != null && !errResult.getErrorList().isEmpty()) {
                    ret = new MultistatusErrorException("Partial error in response occurs. ", errResult);
                } else {
                    ret = new RemoteProtocolException("Multistatus without any error occurs.");
                }
            } catch (IOException ex) {
                ret = new RemoteProtocolException("Multistatus response cannot be read.", ex);
            } catch (org.apache.http.HttpException ex) {
                ret = new RemoteProtocolException("Multistatus response cannot be read.", ex);
            }
        }

        String message = response.getStatusLine().getReasonPhrase() + ". Path: " + request.getURI().toString();
        if (ret == null) {
            if (response.getStatusLine().getStatusCode() == 507) {
                ret = new InsufficientStorageException(message);
            } else if (response.getStatusLine().getStatusCode() == 404) {
                ret = new NotFoundException(message);
            } else if (response.getStatusLine().getStatusCode() == 401) {
                ret = new UnauthorizedException(message);
            } else if (response.getStatusLine().getStatusCode() == 403) {
                ret = new ForbiddenException(message);
            } else if (response.getStatusLine().getStatusCode() == 407) {
                ret = new ProxyAuthenticationException();
            } else if (response.getStatusLine().getStatusCode() == 412) {
                ret = new PreconditionFailedException("Precondition failed: " + message);
            } else if (response.getStatusLine().getStatusCode() == 423) {
                ret = new ResourceLockedException(message);
            } else if (response.getStatusLine().getStatusCode() == 409) {
                // For 409 the response body itself becomes the exception message, with a fallback
                // text if reading fails.
                String errBody = "cannot retrieve the description of conflict. See http log files.";
                try {
                    errBody = EntityUtils.toString(response.getEntity());
                } catch (IOException ex) {
                }
                ret = new ConflictException(errBody);
            } else if (response.getStatusLine().getStatusCode() == 405) {
                ret = new MethodNotAllowedException(message, request.getMethod());
            } else if (response.getStatusLine().getStatusCode() >= 300) {
                // The fallback text remains when the body cannot be read.
                String errBody = "cannot retrieve the description of error. See http log files.";
                try {
                    errBody = EntityUtils.toString(response.getEntity());
                } catch (IOException ex) {
                }
                ret = new HttpException(message, response.getStatusLine().getStatusCode(), errBody);
            }
        }
        // Every mapped exception also gets the text body attached when the content type qualifies.
        if (ret != null) {
            // setting server response to returned exception
            attachServerRespToException(response, ret);
        }
        return ret;
    }

    /**
     * Executes the request on a remote resource. If the server answers with
     * 401 or 403 and the resource has tickets, the tickets are tried.
     *
     * @param request request to execute
     * @param rr the resource the request is executed on
     * @return response of the request
     * @throws RemoteProtocolException
     */
    public org.apache.http.HttpResponse executeHttpMethod(HttpRequestBase request, RemoteResource rr) throws RemoteProtocolException {
        org.apache.http.HttpResponse response = null;
        try {
            response = executeHttpMethod(request);
        } catch (RemoteProtocolException e) {
            logger.info("", e);
            if (((e instanceof ForbiddenException || e instanceof UnauthorizedException))
                    && ((WDRemoteResource) rr).getParams().getTickets() != null) {
                //try to use ticket only if 401 or 403 is catched
                WDEntityUtils.tryToConsumeEntity(request, response);

                // The same request object is reused for the ticket attempts, so its earlier
                // exchange is consumed first.
                response = tryTicket((WDRemoteResource) rr, request);
            } else {
                throw e;
            }
        }
        return response;
    }
    //Holds the cookie creating by ticket
    static HashMap<String, Cookie> ticketCookie = new HashMap();

    /**
     * Each ticket is tried in order until one returns a status below 300. The response of the last
     * attempt decides which exception is thrown afterwards; a successful one is returned.
     */
    private HttpResponse tryTicket(WDRemoteResource rr, HttpRequestBase privAuthMethod) throws RemoteProtocolException {
        // Saves the cookie store first. For each ticket it either sends the cookie cached for that
        // ticket alone or adds the ticket to the query with cookies cleared, and disables
        // HttpClient's own authentication so a 401 returns directly. The cookie store is restored
        // after each attempt. This path calls httpClient directly, so it skips status translation,
        // Accept-Language, per-method timeouts, connectivity recovery and clock-offset updates.
        if (rr.getParams().getTickets() != null) {
            HttpResponse response = null;
            // The snapshot is taken before the loop because every attempt clears the shared store.
            Cookie[] cookies = new Cookie[0];
            if ((httpClient.getCookieStore() != null) && (httpClient.getCookieStore().getCookies() != null)) {
                cookies = httpClient.getCookieStore().getCookies().toArray(cookies);
            }
            // Tickets are tried in list order.
            for (int i = 0; i < rr.getParams().getTickets().size(); i++) {
                try {
                    logger.info("TRYING TO USE TICKET");
                    Cookie c;
                    // The cache is static and shared by every connection in the JVM, so reads and
                    // writes lock on the map itself.
                    synchronized (ticketCookie) {
                        c = ticketCookie.get(rr.getParams().getTickets().get(i));
                    }
                    if (c != null) {
                        httpClient.getCookieStore().clear();
                        httpClient.getCookieStore().addCookie(c);
                        // A null list leaves the URI unchanged, including any ticket query added
                        // by an earlier attempt on the same request object.
                        addQueryParamsToRequest(privAuthMethod, null);
                    } else {
                        List<NameValuePair> qparams = new ArrayList<NameValuePair>();
                        qparams.add(new BasicNameValuePair("ticket", rr.getParams().getTickets().get(i)));
                        addQueryParamsToRequest(privAuthMethod, qparams);
                        httpClient.getCookieStore().clear();
                        // Clearing the store and removing Cookie headers sends the ticket query
                        // with no session cookie.
                        privAuthMethod.removeHeaders("Cookie");

                    }

                    // This parameter stays on the request's own parameters, so any later reuse of
                    // the request also skips automatic authentication.
                    privAuthMethod.getParams().setParameter(ClientPNames.HANDLE_AUTHENTICATION, Boolean.FALSE);
                    // The logging interceptors take their logs from the context, as in
                    // executeHttpMethodInternal.
                    HttpContext ticketContext = new BasicHttpContext();
                    WDLogger wdLog;
                    synchronized (this) {
                        wdLog = loggerPool.getAvailableLogger();
                        ticketContext.setAttribute("WD_REQUEST_LOG", wdLog.getLog());
                        ticketContext.setAttribute("WD_RESPONSE_LOG", wdLog.getLog());
                        ticketContext.setAttribute("method_name", privAuthMethod.getMethod());
                    }
                    try {
                        // An IOException ends all attempts at once and is wrapped in a protocol
                        // exception; the remaining tickets are not tried.
                        response = httpClient.execute(privAuthMethod, ticketContext);
                    } finally {
                        wdLog.setAvailable(true);
                        wdLog.flush();
                    }

                    if (response != null && response.getStatusLine() != null) {
                        // Any status below 300 is success and stops the loop.
                        if (response.getStatusLine().getStatusCode() < 300) {
                            if (httpClient.getCookieStore().getCookies() != null && httpClient.getCookieStore().getCookies().size() > 0) {
                                synchronized (ticketCookie) {
                                    // After the reset, the store holds only cookies from this
                                    // attempt (or the single cached one), and the first of them
                                    // becomes the cached session for this ticket.
                                    ticketCookie.put(rr.getParams().getTickets().get(i), httpClient.getCookieStore().getCookies().get(0));
                                }
                            }
                            break;
                        }
                    }
                } catch (IOException ex) {
                    logger.error("", ex);
                    throw new com.bridelin.client.drive.remoteprotocol.RemoteProtocolException(ex);
                } finally {
                    // Consuming the entity of a failed attempt releases the pooled connection
                    // before the next attempt or return. A successful response is left to the caller.
                    if (response == null || response.getStatusLine() == null || response.getStatusLine().getStatusCode() >= 300) {
                        // A successful response is left unconsumed for the caller; failed ones are
                        // drained so their pooled connection is released.
                        WDEntityUtils.tryToConsumeEntity(privAuthMethod, response);
                    }
                    // Restores the saved cookies after every attempt, successful or not, including
                    // any cached ticket cookie that was swapped in.
                    httpClient.getCookieStore().clear();
                    if (cookies.length > 0) {
                        for (Cookie savedCookie : cookies) {
                            httpClient.getCookieStore().addCookie(savedCookie);
                        }
                    }
                }
            }
            // Only the last attempt's status decides the outcome. For example, tickets A then B
            // answering 403 and then 401 produce UnauthorizedException.
            if (response != null && response.getStatusLine() != null) {
                String message = response.getStatusLine().getReasonPhrase() + ". Path: " + privAuthMethod.getURI().toString();
                if (response.getStatusLine().getStatusCode() == 401) {
                    throw new UnauthorizedException(message);
                } else if (response.getStatusLine().getStatusCode() == 403) {
                    throw new ForbiddenException(message);
                } else if (response.getStatusLine().getStatusCode() >= 300) {
                    String errBody = "cannot retrieve the description of error. See http log files.";
                    try {
                        errBody = EntityUtils.toString(response.getEntity());
                    } catch (IOException ex) {
                    }
                    throw new HttpException(message, response.getStatusLine().getStatusCode(), errBody);
                }
            }
            // The successful response is returned with its entity open; the caller must consume
            // it.
            return response;
        }
        // Reached only when the resource has no ticket list.
        return null;
    }

    /**
     * Create url on a server on the specified path. Also it encodes path to be
     * URL compatible.
     *
     * @param path specifies where to put a required URL
     * @return URL on a server on the specified path
     */
    @Override
    public String createURL(final String path) {
        // Encodes the path with WDURICoder and appends it to baseURL. If encoding fails or yields
        // null, the base URL alone is returned, so the request goes to the base URL. login() calls
        // it with an empty path.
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
     * Get all information about server from the response headers: server id,
     * server type and supported features.
     *
     * @param response
     */
    private void extractServerInfo(HttpResponse response) {
        // The checks run in order, so a later match overrides an earlier one. The Bridelin header
        // below overrides any Server value.
        Header h = response.getFirstHeader("Server");
        if (h != null) {
            serverid = h.getValue();
            // These are plain substring checks on the Server header; if several match, the last
            // matching check wins.
            if (serverid.contains("Oracle")) {
                serverType = RemoteConnection.ServerType.ORACLE;
            }
            if (serverid.contains("IIS")) {
                serverType = RemoteConnection.ServerType.IIS;
            }
            if (serverid.contains("SAP")) {
                serverType = RemoteConnection.ServerType.SAP;
            }
        }

        // A vendor version header marks the server type and replaces serverid. The last
        // space-separated token is read as the version. "X 7.2.1" gives 7 and 2, which enables
        // password-protected tickets; "X 7.1" does not; "X 8" passes on the major number alone. "X
        // 7" fails on the missing minor part, and that exception is swallowed, leaving the flag
        // unchanged.
        h = response.getFirstHeader("Bridelin-WFS-Version");
        if (h != null) {
            serverid = h.getValue();
            serverType = RemoteConnection.ServerType.BRIDELIN;
            String[] serverIdParts = serverid.split(" ");
            String versionNumber = serverIdParts[serverIdParts.length - 1];
            String[] versionNumberParts = versionNumber.split("\\.");
            try {
                if (Integer.parseInt(versionNumberParts[0]) > 7 || (Integer.parseInt(versionNumberParts[0]) == 7 && Integer.parseInt(versionNumberParts[1]) >= 2)) {
                    this.supportsPasswordProtectedTickets = true;
                }
            } catch (Exception ex) {
            }
        }

        // Features are found by substring in the DAV header. Version control also registers the DV
        // property extension, so properties handled by it become available after login.
        h = response.getFirstHeader("DAV");
        if (h != null) {
            String davh = h.getValue();
            if (davh.contains("version-control")) {
                supportsVersionControl = true;
                getPropertyExtensionManager().register("version-control", new PropertyExtensionDV());
            }
            if (davh.contains("ticket")) {
                supportsTickets = true;
            }
        }
    }

    /**
     * Check whether server is Bridelin or SAP, which encodes headers and
     * attributes during transmission. Can be called regardless of authentica
     * tion status (if you are not loged return false);.
     *
     * @return true only if server is Bridelin or SAP
     */
    public boolean useWFSEncoding() {
        // False before login, since the server type is still UNKNOWN then.
        return (serverType == RemoteConnection.ServerType.BRIDELIN || serverType == RemoteConnection.ServerType.SAP);
    }

    /**
     * Sets user agent string for http communication. The string is best supposed
     * to include version of an implemented protocol.
     *
     * @param ua user agent string for http communication
     */
    public final void setUserAgentId(final String ua) {
        // Takes effect at the next login, which copies the value into the client parameters.
        userAgent = ua;
    }

    /**
     * Replaced whole; addAcceptLanguageHeader reads it for every executed request.
     */
    private void setAcceptLanguage(final AcceptLanguageProperties value) {
        this.acceptLanguage = value;
    }

    /**
     * Returns user agent string for http communication.
     *
     * @return user agent string for http communication
     */
    public String getUserAgentId() {
        return userAgent;
    }

    /**
     * Returns currently set connection establish timeout. If there is no
     * timeout set or it is less than 1 sec, it returns 0.
     *
     * @return connection establish timeout
     */
    public int getConnectionEstablishTimeout() {
        // Reads the client-wide connect timeout in milliseconds and converts it to whole seconds
        // by integer division, so 1500 gives 1. login sets the connect timeout only on its OPTIONS
        // request, so that value is not reflected here.
        return httpClient.getParams().getIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 0) / 1000;
    }

    /**
     * Returns currently set response timeout. If there is no timeout set or it
     * is less than 1 sec, it returns 0.
     *
     * @return currently set response timeout
     */
    public int getResponseTimeout() {
        // Reflects the client-wide socket timeout set in setTimeouts; per-method overrides on
        // individual requests are not visible here.
        return httpClient.getParams().getIntParameter(CoreConnectionPNames.SO_TIMEOUT, 0) / 1000;
    }
    //Holds a list of listeners and dispatches the events, 
    //which can tell user what is the current state of running
    //methods as well as it's progress
    private final EvenentListenerManager elm = new EvenentListenerManager();
    //Holds a list of operations that are running
    final RemoteOperationsInProgress ops = new RemoteOperationsInProgress(elm);

    /**
     * Only ticket data is added here; user credentials are applied by HttpClient from the
     * credentials provider filled in setCredentials.
     */
    private void addAuthentication(HttpRequestBase hrb) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        this.addTicketAuthenticationIfAny(hrb);
    }

    /**
     * Uses addHeader, so the header is appended to the request rather than replacing one already
     * present.
     */
    private void addAcceptLanguageHeader(HttpRequestBase hrb) {
        if (acceptLanguage != null) {
            hrb.addHeader(acceptLanguage.getHeader());
        }
    }

    /**
     * Add ticket to query.
     *
     * @param request request the ticket will be added to
     */
    private void addTicketAuthenticationIfAny(HttpRequestBase request) throws RemoteProtocolException {
        // An empty or null ticket adds nothing; otherwise the request query is replaced by the
        // single ticket parameter.
        if (ticket_id != null && ticket_id.length() > 0) {
            List<NameValuePair> qparams = new ArrayList<NameValuePair>();
            qparams.add(new BasicNameValuePair("ticket", this.ticket_id));
            addQueryParamsToRequest(request, qparams);
        }

    }

    /**
     * Static map from thread id to connection, read by getLogFileId to find the log id for the
     * calling thread.
     */
    private static final HashMap<Long, WDConnection> logFileMap = new HashMap<Long, WDConnection>();
    /**
     * Identifier of this connection's logs, returned by getLogFileId for a thread registered in
     * logFileMap.
     */
    private String logFileId = "";
    /**
     * Created lazily by getWebuiLinks; holds the links per locale together with the session cookie
     * value they were fetched with.
     */
    private HashMap<Locale, WebuiLinks> wUILocales;

    private String createLogFileId() {

        String newLogFileId = "";
        try {
            URI url = URI.create(this.baseURL);
            newLogFileId = url.getScheme() + '_' + url.getHost();
            if (url.getPort() > 0) {
                newLogFileId = newLogFileId + '_' + url.getPort();
            }

        } catch (NullPointerException ex) {
            logger.error("", ex);
        }
        Credentials creds = httpClient.getCredentialsProvider().getCredentials(new AuthScope(serverHost.getHostName(), serverHost.getPort()));

        if (creds != null) {


            NTCredentials ntCreds = null;

            if (creds instanceof NTCredentials) {
                ntCreds = (NTCredentials) creds;
            } else if (creds.getUserPrincipal() != null) {
                // Username/password credentials are split into domain and user in the same way as
                // for NTLM.
                ntCreds = WDConnection.getNTCredential(new UserNamePasswordCredentialsHelper(creds.getUserPrincipal().getName(), creds.getPassword()));
            }
            if (ntCreds.getDomain() != null && ntCreds.getDomain().length() > 0) {
                newLogFileId = newLogFileId + '_' + ntCreds.getDomain();
            }

            newLogFileId = newLogFileId + '_' + ntCreds.getUserName();
        } else if (ticket_id != null) {
            // Ticket sessions put the ticket first, as in "T_https_h".
            newLogFileId = ticket_id + '_' + newLogFileId;
        }
        return newLogFileId;

    }

    /**
     * Static method returns id of currently active logs, which can be used to
     * named log files.
     *
     * @return id of the currently active logs
     */
    public static String getLogFileId() {
        // The lookup is keyed by the calling thread's id, so it returns null on any thread not
        // registered in the map.
        synchronized (logFileMap) {

            WDConnection conn = logFileMap.get(Thread.currentThread().getId());
            if (conn != null) {
                return conn.logFileId;
            } else {
                return null;
            }
        }
    }

    /**
     * Logins to web dav server using url of this session.
     *
     * @throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException
     */
    @Override
    public void login() throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // Logs in at the base URL itself.
        login(createURL(""));
    }

    /**
     * Returns unique id than can be used in headers in "If" header for webui lock token
     * @return unique webuilock prefix
     */
    @Override
    public String getWebUiLockPrefix() {
        // Null until a login completes; set from the helper operations at the end of login.
        return webUiLockPrefix;
    }

    /**
     * Logins to web dav server using the given url. Has to be called prior
     * the first use of connection.
     *
     * @param url
     * @throws RemoteProtocolException
     */
    @Override
    public void login(String url) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // Sends OPTIONS to the URL with a fresh logger pool, sets the User-Agent, applies the
        // connect timeout to this request only, registers the operation for listeners, and runs
        // plugins before and after. The response fixes server type and features, then single
        // sign-on and ticket login are detected from the auth state and URI. Finally the entity is
        // consumed and the lock prefix fetched; a failure skips the lock prefix.
        HttpResponse response = null;

        // The pool is replaced before any request, so this login's logs already go to files named
        // by the new id.
        loggerPool = new LoggerPool(createLogFileId());


        logger.info("");
        logger.info("-- Creating connection to: " + url + "--");

        OPTIONSMethod m = new OPTIONSMethod(url);
        // Set on the client, so it applies to every later request, not only this one.
        httpClient.getParams().setParameter(CoreProtocolPNames.USER_AGENT, userAgent);

        if ((timeoutsSettings != null)) {
            m.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeoutsSettings.getConnectTimeout() * 1000);
        }
        // Listeners can see the login as a running operation until the finally block removes it.
        WDOperation op = new WDOperation(m, Operation.OperationType.LOGIN, null);
        ops.add(op);
        try {
            for (MethodManipulationPlugin methodManipulationPlugin : pluginList) {
                methodManipulationPlugin.beforeLogin(m);
            }

            HttpContext localMethodContext = new BasicHttpContext();
            // The private overload keeps this context, which is needed to read the authentication
            // state afterwards.
            response = executeHttpMethod(m, localMethodContext);
            for (MethodManipulationPlugin methodManipulationPlugin : pluginList) {
                // Plugins see the response before server information is extracted from it.
                methodManipulationPlugin.afterLogin(response);
            }

            extractServerInfo(response);

            // The key is HttpClient's context attribute for the target host's authentication
            // state.
            AuthState targetAuthState = (AuthState) localMethodContext.getAttribute("http.auth.target-scope");
            if (targetAuthState != null && targetAuthState.getAuthScheme() != null) {
                // Single sign-on is assumed when a scheme was used, the status is at most 300, and
                // no usable principal name exists. For example, negotiate succeeding without a
                // stored user name sets the flag; a 401 clears it.
                if (response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() <= 300
                        && (targetAuthState.getCredentials() == null || targetAuthState.getCredentials().getUserPrincipal() == null
                        || targetAuthState.getCredentials().getUserPrincipal().getName() == null
                        || targetAuthState.getCredentials().getUserPrincipal().getName().length() <= 0)) {
                    isSSOUsed = true;
                } else {
                    isSSOUsed = false;
                }

            }


            if (response != null && response.getStatusLine() != null && response.getStatusLine().getStatusCode() <= 300) {
                // The ticket appears in the URI because addTicketAuthenticationIfAny rewrote the
                // query during execution.
                if (ticket_id != null && m.getURI() != null && m.getURI().toString().contains("ticket=" + ticket_id)) {
                    ticketName = "Ticket: " + ticket_id;
                } else {
                    ticketName = null;
                }
            }

        } finally {
            ops.remove(op);
            WDEntityUtils.tryToConsumeEntity(m, response);
        }
        // Issues further requests through the operations helper, so it runs only after the OPTIONS
        // exchange succeeded.
        this.webUiLockPrefix = operations.getWebUiLockPrefix(url);
    }

    /**
     * Changes ProxySettings of remote connection.
     *
     * @param proxySettings
     */
    public final void setProxySettings(ProxySettings proxySettings) {
        // Null is rejected. A proxy is configured only when usage is not DO_NOT_USE_PROXY and a
        // server name is present. Proxy credentials are registered for the proxy host only when
        // both name and password are set.
        if (proxySettings == null) {
            throw new IllegalArgumentException("proxySetting cannot be null");
        }
        if (proxySettings.getProxyUsage() != ProxySettings.ProxyUsageEnum.DO_NOT_USE_PROXY && proxySettings.getProxyServer() != null) {
            proxyHost = new HttpHost(proxySettings.getProxyServer(), proxySettings.getProxyPort());
            httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxyHost);
            if (proxySettings.getProxyUserName() != null && proxySettings.getProxyPassword() != null) {
                UserNamePasswordCredentials proxyCredentials = new UserNamePasswordCredentialsHelper(proxySettings.getProxyUserName(), proxySettings.getProxyPassword(), null);
                setCredentials(proxyCredentials, proxyHost);
            }
        }
    }

    /**
     * Workstation name sent with NTLM credentials; an empty string when the local host name cannot
     * be resolved.
     */
    private static String getWorkstationName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            logger.error("Getting host name failed. " + ex.getMessage());
            return "";
        }
    }

    @Override
    public void setCredentials(com.bridelin.client.drive.remoteprotocol.Credentials c) {
        // Server credentials are scoped to the host from the base URL.
        setCredentials(c, serverHost);
    }

    /**
     * Username/password credentials are registered for Basic and Digest only when a user name is
     * present, and for NTLM and negotiate in every case, each scoped to the host on any port.
     * Ticket credentials only set ticket_id, which later requests carry in the query. Other
     * credential types are ignored.
     */
    private void setCredentials(final com.bridelin.client.drive.remoteprotocol.Credentials c, final HttpHost host) {
        if (c instanceof UserNamePasswordCredentials) {
            UserNamePasswordCredentials creds = (UserNamePasswordCredentials) c;
            currentUsername = creds.getCurrentSystemUsername();
            if (creds.getUserName() != null) {
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(host.getHostName(), -1, AuthScope.ANY_REALM, "Basic"), new UsernamePasswordCredentials(creds.getUserName(), creds.getPassword()));
                httpClient.getCredentialsProvider().setCredentials(new AuthScope(host.getHostName(), -1, AuthScope.ANY_REALM, "Digest"), new UsernamePasswordCredentials(creds.getUserName(), creds.getPassword()));
            }
            httpClient.getCredentialsProvider().setCredentials(new AuthScope(host.getHostName(), -1, AuthScope.ANY_REALM, "NTLM"), getNTCredential(creds));
            httpClient.getCredentialsProvider().setCredentials(new AuthScope(host.getHostName(), -1, AuthScope.ANY_REALM, "negotiate"), getNTCredential(creds));
        } else if (c instanceof TicketCredentials) {
            TicketCredentials tckt = (TicketCredentials) c;
            ticket_id = tckt.getTicket();
        }
    }

    private static NTCredentials getNTCredential(UserNamePasswordCredentials credential) {
        String userName = "";
        String domain = "";
        final String slash = "\\";
        final String atSign = "@";
        String domainUsername = credential.getUserName();

        if (credential.getUserName() != null && domainUsername.length() > 0) {
            if (domainUsername.contains(slash)) {
                domain = domainUsername.substring(0, domainUsername.indexOf(slash));
                userName = domainUsername.substring(domainUsername.indexOf(slash)
                        + 1, domainUsername.length());
            } else if (domainUsername.contains(atSign)) {
                userName = domainUsername.substring(0, domainUsername.lastIndexOf(atSign));
                domain = domainUsername.substring(domainUsername.lastIndexOf(atSign) + 1, domainUsername.length());
            } else {
                userName = domainUsername;
                domain = "";
            }
        }
        return new NTCredentials(userName, credential.getPassword(), getWorkstationName(), domain);
    }

    //------------------------ Resource interface implementation
    /**
     * Creates the resource object for the path on the server.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public RemoteResource getResource(final String path) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // Only builds the resource object bound to this connection; no request is sent here.
        return new WDRemoteResource(this, path);
    }

    @Override
    public RemoteResource getChildResource(final RemoteResource parent, final String name) throws RemoteProtocolException {
        // The parent must be a WDRemoteResource. The paths are joined with "/": parent "/a" and
        // name "b" give "/a/b", while parent "/" gives "//b".
        WDRemoteResource p = (WDRemoteResource) parent;
        String path = p.getPath() + "/" + name;
        return new WDRemoteResource(this, path);
    }

    /**
     * Updates existing resource on remote server.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void updateResource(RemoteResource r) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // Like most resource methods below, this only forwards to the basic operations helper,
        // which executes its requests back through this connection.
        operations.updateResource(r);
    }

    /**
     * Retrieves all properties as name value pairs.
     *
     * @return properties as name value pairs
     * @throws RemoteProtocolException
     */
    @Override
    public RemoteAttribute[] getAttributes(RemoteResource r) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        return operations.getAttributes(r);
    }

    @Override
    public RemoteAttribute[] getRemoteAttributes(RemoteResource r) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        return operations.getRemoteAttributes(r);
    }

    @Override
    public void modifyRemoteAttributes(RemoteResource rr, com.bridelin.client.drive.remoteprotocol.RemoteAttribute[] remoteAttributes) throws RemoteProtocolException {
        operations.modifyRemoteAttributes(rr, remoteAttributes);
    }

    @Override
    public void setAttribute(RemoteResource r, String namespace, String name, String value) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        operations.setAttribute(r, namespace, name, value);
    }

    /**
     * Lists the children of a collection resource.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public RemoteResource[] list(RemoteResource col) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        return operations.list(col);
    }

    /**
     * Writes the contents of the resource to the output stream.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public Timestamp getContent(RemoteResource r, OutputStream os) throws RemoteProtocolException {
        // The returned timestamp typically comes from the response ETag through
        // getTimestampFromResponse.
        return operations.getContent(r, os);
    }

    @Override
    public Timestamp getContent(RemoteResource r, Range range, Timestamp t, RandomAccessOutput rao) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // Ranged download into random-access output; the timestamp argument is handed to the
        // helper together with the range.
        return operations.getContent(r, range, t, rao);
    }

    @Override
    public Timestamp putContent(RemoteResource r, InputStream is, long size, Date lastModifiedDateToSet, Date creationDateToSet) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        return operations.putContent(r, is, size, lastModifiedDateToSet, creationDateToSet);
    }

    //Conditianal put
    @Override
    public Timestamp putContentIfTimestampMatches(RemoteResource r, InputStream is, long size, Timestamp t, Date lastModifiedDateToSet, Date creationDateToSet) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // The conditional variant passes the expected timestamp so the helper can make the upload
        // depend on it; a mismatch surfaces as an exception from the status mapping, such as
        // PreconditionFailedException for 412.
        return operations.putContentIfTimestampMatches(r, is, size, t, lastModifiedDateToSet, creationDateToSet);
    }

    /**
     * Creates collection nd on the server under parent.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void mkcol(RemoteResource parent, RemoteResource nd) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        operations.mkcol(parent, nd);

    }

    /**
     * Locks resource on the server.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void lock(RemoteResource r, long timeout, String lockOwner, boolean force) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        operations.lock(r, timeout, lockOwner, force);
    }

    /**
     * Releases lock from the server.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void unlock(RemoteResource r) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        operations.unlock(r);

    }

    /**
     * Moves one resource to another. During moving name may be changed.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void move(RemoteResource r, RemoteResource dstExisting, RemoteResource dest, String newName) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        // dstExisting and newName are passed through unchanged; the helper decides how they shape
        // the MOVE request.
        operations.move(r, dstExisting, dest, newName);
    }

    /**
     * Remove the resource from the server.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void delete(RemoteResource r, RemoteResource parent) throws RemoteProtocolException {
        operations.delete(r, parent);
    }

    /**
     * Copy one resource to another.
     *
     * @throws RemoteProtocolException
     */
    @Override
    public void copy(RemoteResource sourceResource, RemoteResource destinationResource, boolean overwrite) throws com.bridelin.client.drive.remoteprotocol.RemoteProtocolException {
        operations.copy(sourceResource, destinationResource, overwrite);
    }

    @Override
    public Intellilink getIntellilink(RemoteResource rr) {
        return operations.getIntellilink(rr);

    }

    @Override
    public String mkTicket(int timeout, boolean readOnly, String password, RemoteResource rr, boolean infinityLifeTime) throws RemoteProtocolException {
        return operations.mkTicket(timeout, readOnly, password, rr, infinityLifeTime);
    }

    /**
     * Returns informations about connection in protocol specific way.
     *
     * @return informations about connection
     */
    @Override
    public RemoteAttribute[] getConnectionInfo() {
        // Reports base URL, auth scheme, server id and type, every cookie as name=value, timeouts
        // in seconds, the pool limit and the manager itself. It also makes a live request for the
        // self principal URL; a failure there is swallowed and that entry is left out.
        List<RemoteAttribute> list = new LinkedList<RemoteAttribute>();
        list.add(new WDAttribute("", "baseurl", baseURL));
        list.add(new WDAttribute("", "authscheme", this.authScheme));
        list.add(new WDAttribute("", "serverid", this.serverid));
        list.add(new WDAttribute("", "servertype", (this.serverType.toString())));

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
        try {
            // This is the only entry that needs a network round trip.
            list.add(new WDAttribute("", "selfprincipalurl", "" + aclOperations.getSelfPrincipalOnResource(baseURL)));
        } catch (Exception e) {
            //hide the exception
        }
        return list.toArray(new RemoteAttribute[list.size()]);
    }

    /**
     * A response without an ETag header gives null.
     */
    public Timestamp getTimestampFromResponse(HttpResponse response) {
        Timestamp ts = null;
        // Timestamp is get from header!
        Header h = response.getFirstHeader(HttpHeaders.ETAG);
        if (h != null) {
            ts = new TimestampETAG(h.getValue());
        }
        return ts;
    }

    /**
     * Registers an EventListener and catches events generated for this
     * Connection.
     *
     * @param el
     */
    @Override
    public void registerEventListener(EventListener el) {
        // Listeners receive events dispatched through the operations-in-progress list, such as the
        // login operation.
        elm.registerListener(el);

    }

    /**
     * Unregisters EventListener.
     *
     * @param el
     */
    @Override
    public void unregisterEventListener(EventListener el) {
        elm.unregisterListener(el);
    }

    /**
     * Should be called after all operations. It free allocated resources (as
     * threads)
     */
    @Override
    public void shutdown() {
        // Closes expired and then all idle pooled connections before shutting the manager down;
        // the HTTP client cannot be used afterwards.
        if (httpClient.getConnectionManager() instanceof ThreadSafeClientConnManager) {
            ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).closeExpiredConnections();
            ((ThreadSafeClientConnManager) httpClient.getConnectionManager()).closeIdleConnections(0, TimeUnit.SECONDS);
        }
        httpClient.getConnectionManager().shutdown();
    }

    /**
     * Find single cookie by its name in cookie list
     *
     * @param cookies cookie list
     * @param name cookie name
     * @return cookie with name or null if not able to find the cookie
     */
    private Cookie findCookie(final List<Cookie> cookies, final String name) {
        // Name comparison is exact and case-sensitive; the first match wins and null means not
        // found.
        Cookie ret = null;
        for (Cookie item : cookies) {
            if (item.getName().equals(name)) {
                ret = item;
                break;
            }
        }
        return ret;
    }

    @Override
    public UILinks getWebuiLinks(Locale loc) {
        // Logs in again on every call, fetches links for the locale when none are cached, and
        // returns null if the server provides none. For the server type that uses a session
        // cookie, the links are fetched again whenever that cookie's value differs from the value
        // stored with them. The base URL is set on the links each time, and protocol errors are
        // logged and turned into null.
        if (wUILocales == null) {
            wUILocales = new HashMap<Locale, WebuiLinks>();
        }
        try {
            // Each call therefore costs an OPTIONS request plus the lock-prefix lookup before the
            // links are even checked.
            login();
            if (!wUILocales.containsKey(loc) || wUILocales.get(loc) == null) {
                WebuiLinks links = operations.getWebuiLinks(loc);
                if (links != null) {
                    wUILocales.put(loc, operations.getWebuiLinks(loc));
                }
            }
            if (wUILocales.get(loc) == null) {
                return null;
            }
            String cookieValue = null;
            // For Bridelin servers, links cached for a locale are fetched again when the session
            // cookie differs from the one stored with them.
            if (serverType == RemoteConnection.ServerType.BRIDELIN) {
                try {
                    // Errors in this comparison are logged and the previously cached links are
                    // still returned.
                    Cookie bridelinID = findCookie(httpClient.getCookieStore().getCookies(), BRIDELIN_SESSION_COOKIE);
                    if (bridelinID != null) {
                        cookieValue = bridelinID.getValue();
                    }
                    if (wUILocales.get(loc) != null) {
                        // Stored "s1" and current "s2" trigger a refetch and then store "s2";
                        // stored null and current "s1" also refetch. A missing current cookie
                        // never refetches, and the stored value becomes null.
                        if ((cookieValue != null) && (!cookieValue.equals(wUILocales.get(loc).getCookieValue()))) {
                            wUILocales.put(loc, operations.getWebuiLinks(loc));
                        }
                        wUILocales.get(loc).setCookieValue(cookieValue);
                    }
                } catch (Exception ex) {
                    logger.error("Unknown error in webuilinks", ex);
                }
            } else {
                wUILocales.get(loc).setCookieValue(null);
            }     
            
            wUILocales.get(loc).setBaseURL(baseURL);
            return wUILocales.get(loc);
        } catch (RemoteProtocolException ex) {
            logger.error("Error during getting WebUI Links occurs: ", ex);
        }
        return null;
    }

    /**
     * Returns the raw Allow header value, for example a comma-separated method list, or "" when
     * the header or response is missing.
     */
    public String getAllowedMethods(String url) throws RemoteProtocolException {
        OPTIONSMethod m = new OPTIONSMethod(url);
        HttpResponse response = executeHttpMethod(m);
        if (response != null && response.getFirstHeader(HttpHeaders.ALLOW) != null) {
            return response.getFirstHeader(HttpHeaders.ALLOW).getValue();
        } else {
            return "";
        }
    }

    @Override
    public ACLResourceSupportedPrivileges getResourceSupportedPrivileges(RemoteResource rr) throws RemoteProtocolException {
        return aclOperations.getSupportedPrivilegesSet(rr);
    }

    @Override
    public PrincipalsDisplayNames getDisplayNamesPrincipals(RemoteResource rr) throws RemoteProtocolException {
        return aclOperations.getDisplayNamesForPrincipals(rr);
    }

    @Override
    public ACL getACL(RemoteResource rr) throws RemoteProtocolException {
        return aclOperations.getACL(rr);
    }

    @Override
    public DAVResourceUsersPrivileges getSharingInfo(RemoteResource rr) throws RemoteProtocolException {
        return aclOperations.getSharingInfo(rr);
    }

    /**
     * Thin wrapper so the principal lookup used in path substitution goes through the ACL helper.
     */
    private String getSelfPrincipal(String url) throws RemoteProtocolException {
        return aclOperations.getSelfPrincipalOnResource(url);
    }

    @Override
    public String getPathWithSubstituedPrincipalProperties(String path) throws RemoteProtocolException {
        String result = path;
        try {
            if (path != null) {
                String[] parts = path.split("#\\{.+?:.+?\\}");

                if (parts.length > 0) {
                    URL url = new URL(parts[0]);
                    // The port is added only when the URL states one explicitly.
                    result = url.getProtocol() + "://" + url.getHost() + (url.getPort() > 0 ? ":" + url.getPort() : "");
                    String selfPrincipal = getSelfPrincipal(url.toString());
                    PROPFINDMethod pM = new PROPFINDMethod(selfPrincipal);
                    // An empty body with depth 0 asks for all properties of the principal resource
                    // itself.
                    pM.setBodyString("", requestBodyCharset);
                    pM.setDepth(0);
                    HttpResponse response = executeHttpMethod(pM);
                    try {
                        Pattern pattern = Pattern.compile("#\\{.+?:.+?\\}");
                        Matcher m = pattern.matcher(path);
                        List<String> princPropsList = new ArrayList<String>();
                        while (m.find()) {
                            princPropsList.add(m.group());
                        }
                        for (int i = 0; i < princPropsList.size(); i++) {
                            String principalProperty = princPropsList.get(i);
                            String property;
                            // Strips "#{" and "}" so the parser gets "ns:name".
                            if (principalProperty.startsWith("#{") && principalProperty.endsWith("}")) {
                                principalProperty = principalProperty.substring(2, principalProperty.length() - 1);
                                property = PropFindParse.parsePrincipalProperty(principalProperty, response.getEntity().getContent());
                                if (property == null) {
                                    throw new NoSuchPropertyException("There is no such property: ", principalProperty);
                                } else {
                                    // append principal property to a path
                                    result = StringUtils.ensureNoTrailingSlash(result) + StringUtils.ensureLeadingSlash(URLUtils.encodePath(property));
                                    // The text after placeholder i is appended right after its
                                    // value, rebuilding the path in order.
                                    if (parts.length > (i + 1)) {
                                        // append the remaining part if any
                                        result += parts[i + 1];
                                    }
                                }
                            }
                        }

                    } catch (PatternSyntaxException ex) {
                        // Syntax error in the regular expression
                        logger.error("Error during principal property pattern compilation.", ex);
                        throw new RemoteProtocolException("Error during principal property pattern compilation.", ex);
                    } finally {
                        // The response is consumed whether substitution succeeded or threw.
                        WDEntityUtils.tryToConsumeEntity(pM, response);
                    }
                }
            }
        } catch (IOException ex) {
            logger.error("", ex);
        }
        return result;
    }

    @Override
    public long getTimeDifference() throws RemoteProtocolException {
        // Converts milliseconds to seconds by integer division toward zero, so 1999 gives 1 and
        // -1500 gives -1. It throws before any accepted response carried a parsable Date header.
        if (serverTimeDifference == Long.MIN_VALUE) {
            throw new RemoteConnectException("Difference between local and server time is unknown.");
        } else {
            return serverTimeDifference / 1000;
        }
    }

    @Override
    public QuotaInfo getQuotaInfo(RemoteResource r) throws RemoteProtocolException {
        // Forwards to the basic operations helper, which queries the server for the resource's
        // quota.
        return operations.getQuotaInfo(r);
    }

    @Override
    public boolean validateRemoteAttributeName(final com.bridelin.client.drive.remoteprotocol.RemoteAttribute remoteAttribute) {
        // Builds a throwaway DOM document on each call and lets createElement judge the name, so
        // "my prop" or "1abc" give false. Configuration and DOM errors are logged at SEVERE and
        // also give false.
        try {
            // createElement throws DOMException for a name that is not a legal XML element name.
            // For Bridelin and SAP servers the name is escaped first, as it would be on the wire.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            if (this.useWFSEncoding()) {
                doc.createElement(RemoteAttributeXMLUtil.escapeStringForXmlElementName(remoteAttribute.getName()));
            } else {
                doc.createElement(remoteAttribute.getName());
            }
        } catch (ParserConfigurationException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        } catch (DOMException ex) {
            Logger.getLogger(WDConnection.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
        return true;
    }

    @Override
    public boolean supportsFeature(RemoteConnection.Features feature) {
        // Answers from flags set during the last login; features not listed here report false.
        if (Features.SUPPORTS_TICKETS.equals(feature)) {
            return supportsTickets;
        } else if (Features.SUPPORTS_PASSWORD_PROTECTED_TICKETS.equals(feature)) {
            return supportsPasswordProtectedTickets;
        } else if (Features.SUPPORTS_VERSIONING.equals(feature)) {
            return supportsVersionControl;
        }
        return false;
    }

    @Override
    public void enableVersioning(RemoteResource rr) throws RemoteProtocolException {
        // The versioning methods forward to the versioning helper and do not check
        // supportsVersionControl first.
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

    /**
     * Sets a new cached value of a local net interface address.
     *
     * @param localAddress
     */
    public void setLocalAddress(final InetAddress localAddress) {
        // Called by NetworkInterfaceCacher after each response; null clears the cached address, so
        // isLocalNetInterfaceDown reports false.
        this.localAddress = localAddress;
    }

    private String getLastPathElementFromUrl(final String url) throws RemoteProtocolException {
        String lastElement = null;
        try {
            URI uri = new URI(url);
            
            String path = uri.getPath();
            if (path != null) {
                // The character code 47 is the forward slash; adding 1 turns "not found" (-1) into
                // 0, which the check below rejects.
                int beginIndex = path.lastIndexOf(47) + 1;    // last forward slash
                if (beginIndex > 0 && beginIndex < path.length()) {
                    // forward slash is not last character in the path
                    lastElement = path.substring(beginIndex);
                }
            }
        } catch (URISyntaxException ex) {
            throw new RemoteProtocolException(ex);
        } 
        return lastElement;
    }

    /**
     * One search hit gives its display name directly. With several hits, only those whose
     * principal URL ends in the user name, ignoring case, count; exactly one such hit gives its
     * name, and zero or more than one give null. For example, hits ".../jo" and ".../jo2" for "JO"
     * yield the first one's display name.
     */
    private String getUserDisplayname(String principalCollectionId, PrincipalSearchPropertyInfo userIdSearchProperty, String userName) throws RemoteProtocolException {
        String userDisplayName = null;
        List<PropertySearchInfo> foundUsers = aclOperations.getPrincipalPropertySearch(principalCollectionId, userIdSearchProperty, userName);
        if (foundUsers.size() == 1) {
            userDisplayName = foundUsers.get(0).displayName;
        } else if (foundUsers.size() > 1) {
            boolean onlyOneMatchingUser = true;
            Iterator<PropertySearchInfo> userIter = foundUsers.listIterator();
            // The loop stops as soon as a second match clears the result.
            while (userIter.hasNext() && onlyOneMatchingUser) {
                PropertySearchInfo user = userIter.next();
                String foundUserName;
                try {
                    foundUserName = getLastPathElementFromUrl(user.principalUrl);
                } catch (RemoteProtocolException ex) {
                    foundUserName = null;
                    logger.info(String.format("Unable to extract user name from principal URL: %s", user.principalUrl), ex);
                }
                // Hits whose URL cannot be parsed are logged and skipped instead of failing the
                // search.
                if (foundUserName != null && userName.compareToIgnoreCase(foundUserName) == 0) {
                    if (userDisplayName == null) {
                        userDisplayName = user.displayName;
                    } else {
                        onlyOneMatchingUser = false;
                        userDisplayName = null;
                    }
                }
            }
        }
        return userDisplayName;
    }

    @Override
    public void updateLockExtendedInfo(RemoteResource rr) throws RemoteProtocolException {
        String[] principalCollectionSet = aclOperations.getPrincipalCollectionSets(rr.getURL());

        if (principalCollectionSet.length > 0) {
            List<PrincipalSearchPropertyInfo> principalSearchProperties = aclOperations.getPrincipalSearchPropertySet(principalCollectionSet[0]);

            PrincipalSearchPropertyInfo userIdSearchProperty = null;
            Iterator<PrincipalSearchPropertyInfo> propIter = principalSearchProperties.iterator();
            while (propIter.hasNext() && userIdSearchProperty == null) {
                PrincipalSearchPropertyInfo searchProperty = propIter.next();
                // The comparison lowercases only the server's name, so "UserId" and "USERID" both
                // match.
                if (searchProperty.property.toLowerCase().equals("userid")) {
                    userIdSearchProperty = searchProperty;
                }
            }
            if (userIdSearchProperty != null) {
                String userDisplayName = getUserDisplayname(principalCollectionSet[0], userIdSearchProperty, rr.getLockInfo().getLockOwner());
                // Empty or ambiguous results leave the lock owner display name unchanged.
                if (userDisplayName != null && userDisplayName.length() > 0) {
                    ((WDRemoteResource.WDLockInfo) rr.getLockInfo()).setLockOwnerDisplayName(userDisplayName);
                }
            }
        }
    }
}
