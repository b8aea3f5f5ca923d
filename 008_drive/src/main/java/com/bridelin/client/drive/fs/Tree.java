/*
 * Keeps one drive tree in memory: a map of nodes by id, backed by a node info store and a file
 * content store opened from the Dirman's cache storage by createTree, which must run before any
 * node is created. mount logs in to the server through connectRemotely, which loops over
 * credential and proxy prompts until a login succeeds. internalMount then starts a remote queue
 * with one to eight connections and a postponed queue, and sets mounted last. The create*
 * factories check mounted under mountLock and build operations bound to the current connection;
 * addOperation later hands each one to the matching queue. Volumes share the tree and its
 * connection, and only the last volume to unmount shuts the connection down.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.Dirman;
import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.cache.CacheStorage;
import com.bridelin.client.drive.cache.CorruptedCacheException;
import com.bridelin.client.drive.cache.FileContentStore;
import com.bridelin.client.drive.cache.FileSnapshot;
import com.bridelin.client.drive.cache.NodeInfoStore;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsCorruptedCacheException;
import com.bridelin.client.drive.fs.api.HostConnectionFailedFsApiException;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.InternalFsEventSource;
import com.bridelin.client.drive.fs.api.InternalInfoEvent;
import com.bridelin.client.drive.fs.api.InternalInfoEventListener;
import com.bridelin.client.drive.fs.api.InternalInfoEventSource;
import com.bridelin.client.drive.fs.api.NoSuchPropertyFsApiException;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.PathDoesNotExistFsApiException;
import com.bridelin.client.drive.fs.api.ProxyDetectException;
import com.bridelin.client.drive.fs.api.RootCanNotBeDeletedFsApiException;
import com.bridelin.client.drive.fs.api.ServerNotDetectedFsApiException;
import com.bridelin.client.drive.fs.api.ServerTimeLagInfoEvent;
import com.bridelin.client.drive.fs.api.TicketParams;
import com.bridelin.client.drive.fs.api.TreeNotificationListener;
import com.bridelin.client.drive.fs.api.TreeNotificationSource;
import com.bridelin.client.drive.fs.api.UserCancelledFsApiException;
import com.bridelin.client.drive.fs.api.UsernameChangedFsApiException;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeBusyFsApiException;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.filters.AppFilterContent;
import com.bridelin.client.drive.fs.filters.AppFiltersCollection;
import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.fs.nodes.FsNodeFsAttributes;
import com.bridelin.client.drive.fs.nodes.NodeData;
import com.bridelin.client.drive.operations.CheckInOperation;
import com.bridelin.client.drive.operations.CheckOutOperation;
import com.bridelin.client.drive.operations.CopyOperation;
import com.bridelin.client.drive.operations.DeleteOperation;
import com.bridelin.client.drive.operations.DirlistOperation;
import com.bridelin.client.drive.operations.DisableVersioningOperation;
import com.bridelin.client.drive.operations.EnableVersioningOperation;
import com.bridelin.client.drive.operations.GetAttributesOperation;
import com.bridelin.client.drive.operations.GetFileOperation;
import com.bridelin.client.drive.operations.GetIntellilinkOperation;
import com.bridelin.client.drive.operations.GetRemoteAttributesOperation;
import com.bridelin.client.drive.operations.GetVersionListOperation;
import com.bridelin.client.drive.operations.GetVersionOperation;
import com.bridelin.client.drive.operations.LockOperation;
import com.bridelin.client.drive.operations.MakeDirOperation;
import com.bridelin.client.drive.operations.MkTicketOperation;
import com.bridelin.client.drive.operations.ModifyRemoteAttributesOperation;
import com.bridelin.client.drive.operations.OperationBase;
import com.bridelin.client.drive.operations.RemoteQueue;
import com.bridelin.client.drive.operations.RenameOperation;
import com.bridelin.client.drive.operations.UndoCheckOutOperation;
import com.bridelin.client.drive.operations.UnlockOperation;
import com.bridelin.client.drive.operations.UpdateLockExtendedInfoOperation;
import com.bridelin.client.drive.operations.UploadOperation;
import com.bridelin.client.drive.operations.postponed.PostponedOperationBase;
import com.bridelin.client.drive.operations.postponed.PostponedOperationQueue;
import com.bridelin.client.drive.remoteprotocol.ConnectionFactory;
import com.bridelin.client.drive.remoteprotocol.ConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.MethodManipulationPlugin;
import com.bridelin.client.drive.remoteprotocol.NoSuchPropertyException;
import com.bridelin.client.drive.remoteprotocol.ProxyAuthenticationException;
import com.bridelin.client.drive.remoteprotocol.ProxySettings;
import com.bridelin.client.drive.remoteprotocol.QuotaInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectException;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteConnectionInitParameters;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.remoteprotocol.ServerNotDetectedException;
import com.bridelin.client.drive.remoteprotocol.TicketCredentials;
import com.bridelin.client.drive.remoteprotocol.TimeoutException;
import com.bridelin.client.drive.remoteprotocol.UserNamePasswordCredentialsHelper;
import com.bridelin.client.drive.remoteprotocol.webdav.CookiesRemoteProperties;
import com.bridelin.client.drive.remoteprotocol.webdav.UnknownHostAdressException;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.UILinks;
import com.bridelin.client.drive.service.config.UserList;
import com.bridelin.client.drive.service.config.UsersSettings;
import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.drive.service.config.global.ClassNames;
import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.global.PluginList;
import com.bridelin.client.drive.service.config.user.IAutodetectCredRecord;
import com.bridelin.client.drive.service.config.user.IAutodetectProxyCreds;
import com.bridelin.client.drive.service.config.user.IProxyList;
import com.bridelin.client.drive.service.config.user.ServerTimeDifferenceWarning;
import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.drive.service.config.user.dirman.AlwaysLocalDirectory;
import com.bridelin.client.drive.service.config.user.dirman.AlwaysLocalFile;
import com.bridelin.client.drive.service.config.user.dirman.DirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.UbaAppName;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeSettings;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.utils.LinkParser;
import com.bridelin.client.utils.StringUtils;
import com.bridelin.client.utils.URLUtils;
import com.bridelin.client.utils.BridelinURL;
import com.bridelin.client.utils.credentials.Credentials;
import com.bridelin.client.utils.credentials.CredentialsCallbackData;
import com.bridelin.client.utils.credentials.CredentialsFactory;
import com.bridelin.client.utils.credentials.Password;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallbackSource;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;
import com.bridelin.client.utils.credentials.publ.IPassword;
import com.bridelin.client.utils.passwordstorage.PasswordStorageException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Representation of drive tree itself.
 *
 */
public class Tree implements InternalFsEventSource, InternalInfoEventSource, TreeNotificationSource, CredentialsCallbackSource {
	
	/**
	 * Connection URLs that start with this prefix skip every proxy and host credential prompt in
	 * connectRemotely and go straight to creating the connection.
	 */
	public static final String FILE_PROTOCOL_PREFIX = "file://";
	
	/**
	 * Key in the advanced connection properties. trySubstitutePrincipalProperties sets it to
	 * "true" after it has already gathered and saved host credentials, and connectRemotely clears
	 * it the first time it sees it.
	 */
	public static final String REUSE_CREDENTIALS = "reuseCredentials";
	
	private static final Logger logger = Logger.getLogger(Tree.class.getName());

	
	/**
	 * Listeners for info events such as the server time lag warning. The list is guarded by its
	 * own monitor rather than mountLock, so it works whether or not the tree is mounted.
	 */
	private final List<InternalInfoEventListener> infoEventListeners  = new ArrayList<InternalInfoEventListener>();
	
	/**
	 * Wraps the current default ProxySelector at most once: the instanceof check makes repeated
	 * calls return early, so wrappers never stack on top of each other.
	 */
	public static void disableSocksProxies() {
		if (ProxySelector.getDefault() instanceof NoSocksProxySelector) {
			return;
		}

		ProxySelector.setDefault(new NoSocksProxySelector(ProxySelector.getDefault()));
	}

	/**
	 * Delegating selector that answers "socket" scheme URIs itself and passes every other scheme,
	 * such as http, to the selector that was the default before.
	 */
	static class NoSocksProxySelector extends ProxySelector {

		/**
		 * Selector that was the default when the wrapper was installed. Every non-socket lookup
		 * and every failure report goes to it.
		 */
		private final ProxySelector orig;

		public NoSocksProxySelector(ProxySelector o) {
			orig = o;
		}

		/**
		 * For the "socket" scheme the wrapped selector is not consulted and an empty list is
		 * returned. Every other URI gets whatever the original selector answers.
		 */
		public List<Proxy> select(URI uri) {
			if (uri.getScheme().equals("socket")) {
				return new ArrayList<Proxy>();
			} else {
				return orig.select(uri);
			}
		}

		/**
		 * Failure reports are forwarded unchanged, so the original selector keeps the same
		 * feedback it would get without the wrapper.
		 */
		public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
			orig.connectFailed(uri, sa, ioe);
		}
	}
	
	static {
		// The property is forced to "true" only while disableSocksProxies runs and is put back
		// afterwards. If it had no value before, it is cleared again, so after class
		// initialisation the rest of the process sees its original setting.
		String useSystemProxies = System.getProperty("java.net.useSystemProxies");
		System.setProperty("java.net.useSystemProxies", "true");
		disableSocksProxies();
		if(useSystemProxies == null) {
			System.clearProperty("java.net.useSystemProxies");
		}
		else {
			System.setProperty("java.net.useSystemProxies", useSystemProxies);
		}
	}
	
	
	/**
	 * Saves only when the user chose a permanent password in the dialog. Any exception from the
	 * store is logged as a warning and swallowed, so a failed save never aborts a login that
	 * already succeeded.
	 */
	private static void tryToSaveHostPassword(final CredentialsCallbackData hostCredData, final CredentialsFactory credentialsFactory) {

		if (hostCredData.isPermanentPassword()) {
			try {
				credentialsFactory.savePassword(hostCredData);
			} catch (Exception ex) {
				logger.warning("Could not save password.");
			}
		}
	}
	
	/**
	 * Same rule as the host variant. For an auto-detected proxy it also records the user name for
	 * that proxy server, so createProxySettings can prefill it on the next connect. A failure in
	 * either step is only logged.
	 */
	private static void tryToSaveProxyPassword(final CredentialsCallbackData proxyCredData, final CredentialsFactory credentialsFactory,
			final ProxySettings proxySettings, final IAutodetectProxyCreds autodetectProxyCreds) {
		
		if (proxyCredData.isPermanentPassword()) {
			try {
				credentialsFactory.savePassword(proxyCredData);
				if (ProxySettings.ProxyUsageEnum.AUTO_DETECT_PROXY == proxySettings.getProxyUsage()) {
					Tree.saveLastUsedProxyCreds(proxySettings.getProxyUserName(), proxySettings.getProxyServer(), autodetectProxyCreds);
				}
			} catch (Exception ex) {
				logger.warning("Could not save proxy password.");
			}
		}		
		
	}

	/**
	 * Guards mounted, the volumes list and queue setup and teardown. All operation factories and
	 * addOperation take it, so no operation is built or queued while mount or unmount is switching
	 * the connection.
	 */
	private final Object mountLock = new Object();

	//<editor-fold defaultstate="collapsed" desc="createTree">
	/**
	 * Creates a new tree representation and initializes its cache storage.
	 *
	 * @param cfg configuration of the tree
	 * @param dirman owning directory manager
	 * @return new tree representation
	 * @throws FsApiException it will be thrown when the cache storage can not
	 * be initialized
	 */
	public static Tree createTree(final TreeConfiguration cfg, final Dirman dirman) throws FsApiException {
		// The constructor does not open any storage, so the stores are opened right away. A
		// failure in initCacheStorage propagates, and the half-built tree is never returned.
		Tree tree = new Tree(cfg, dirman); 
		tree.initCacheStorage();
		return tree;
	}
	//</editor-fold>

	/**
	 * Input parameters of connectRemotely.
	 */
	public static class ConnectRemotelyIn {

		/**
		 * The connection URL must not be null: the login loop calls startsWith on it at the start
		 * of every attempt.
		 */
		public ConnectionSettings connSettings; 
		/**
		 * When set, its URL is the one shown in the host credential prompt instead of the
		 * connection settings URL.
		 */
		public VolumeConfiguration volumeCfg;
		public CredentialsFactory credentialsFactory;
		/**
		 * When true, the connection is created against a resolved server root rather than the full
		 * URL. Without a ticket or cookie the root comes from
		 * ConnectionFactory.getServerRootByPath; otherwise the server host URL is used.
		 */
		public boolean evaluateAndUseServerRoot;
		/**
		 * Seeds the flag that skips the keychain for the host password, so true forces the user
		 * prompt on the first host credential request.
		 */
		public boolean forceAskUserForCred;
		/**
		 * Saved per-proxy user names for auto-detected proxies. May be null, in which case no
		 * saved name is looked up.
		 */
		public IAutodetectProxyCreds autodetectProxyCreds;
		/**
		 * Semicolon-separated class names. Each is instantiated by reflection for every connection
		 * attempt, and the valid ones are attached to the new connection as method manipulation
		 * plugins.
		 */
		public String pluginClassNames;
		public Locale preferredServerLanguage;
	}
	
	/**
	 * Output parameters of connectRemotely.
	 */
	public static class ConnectRemotelyOut {

		/**
		 * Caller-supplied wrapper. It is filled only after a successful login, with the settings
		 * actually used (user name and password possibly entered by the user) and the server root
		 * URL the connection was created against.
		 */
		public ConnectionSettings.ConnectionSettingsWrapper connSettings;

	}

	/**
	 * connection to server on which the tree is mounted
	 */
	private RemoteConnection connection = null;
	/**
	 * only configuration of the tree
	 */
	private TreeConfiguration cfg = null;
	/**
	 * list of all nodes regardless of thier positions
	 */
	private Hashtable<Long, Node> nodes;
	/**
	 * processing queue
	 */
	private RemoteQueue remoteQueue = null;
	/**
	 * Created and started by the first successful internalMount and kept for the lifetime of the
	 * tree. Unlike remoteQueue, unmounting does not clear it.
	 */
	private PostponedOperationQueue postponedQueue = null;
	
	/**
	 * cache storage container
	 */
	private CacheStorage cacheStore = null;
	/**
	 * content storage container
	 */
	private FileContentStore fileContentStore = null;
	/**
	 * information storage container
	 */
	private NodeInfoStore nodeInfoStore = null;
	/**
	 * root node of this tree
	 */
	private FsDirectory treeRoot = null;
	/**
	 * state of mounting
	 */
	private volatile boolean mounted = false;
	/**
	 * flag if fake quota is shown
	 */
	private boolean showFakeQuota = false;
	/**
	 * set max value of quota
	 */
	private long maxQuotaValue = Long.MAX_VALUE;
	/**
	 * flag if quota values are set
	 */
	private boolean quotaSettingsSet = false;
	/**
	 * flag specifying that this tree has max node id set from saved DB (default is true)
	 */
	private boolean loadedFromDatabase = true;

	/**
	 * Volumes currently mounted through this tree. A volume is added only after its path has been
	 * ensured and removed in unmount. The tree itself unmounts when the last listed volume goes.
	 */
	private final ArrayList<FsVolume> volumes = new ArrayList<>();
	

	/**
	 * Floor for the id counter. Ids come from incrementAndGet, so on an empty store the first new
	 * node gets id 4.
	 */
	private static final long minNodeId = 3L;
	/**
	 * Seeded from the node store in initCacheStorage, advanced atomically by getNewNodeId and
	 * reset to the floor when the stores are released.
	 */
	private final AtomicLong lastNodeId = new AtomicLong(minNodeId);

	/**
	 * Built from the Dirman settings once per tree. It is finished on internal unmount, told about
	 * each volume unmount, and its timer is cancelled by releaseTree.
	 */
	private final AutoLockContext autoLockContext;
	private final Dirman dirman;
	
	/**
	 * file filters for some filtering functions
	 */
	private AppFiltersCollection filters = new AppFiltersCollection();
	
	/**
	 * Compiled lazily on the first isFileAlwaysLocal call. It stays null if reading the config
	 * fails, so the next call tries again.
	 */
	private List<Pattern> alwaysLocalFilePatternList;

	/**
	 * Same lazy rules as the file pattern list, filled by isDirectoryAlwaysLocal.
	 */
	private List<Pattern> alwaysLocalDirectoryPatternList;

	
	// <editor-fold defaultstate="collapsed" desc="creation">
	/**
	 * Creates a new tree representation.
	 *
	 * @param cfg configuration of the tree
	 * @param dirman owning directory manager
	 */
	private Tree(final TreeConfiguration cfg,  final Dirman dirman) throws FsApiException {

		this.dirman = dirman;
		this.cfg = cfg;
		// The auto-lock context reads its settings from the Dirman at construction, so later
		// changes to those settings do not reach it.
		this.autoLockContext = new AutoLockContext(dirman.getDirmanSettings());
		// Initial capacity of 1000. createChildNode adds entries, removeNode removes them, and
		// internalUnMount clears the map together with the root.
		this.nodes = new Hashtable<Long, Node>(1000);
	}

	/**
	 * Reports UNKNOWN whenever there is no connection, which is the case before the first mount
	 * and after an unmount.
	 */
	public RemoteConnection.ServerType getServerType() {

		if (connection != null) {
			return this.connection.getServerType();
		} else {
			return RemoteConnection.ServerType.UNKNOWN;
		}
	}
	
	public FsFileNamesDefinition getFsDefinition() {
		return this.dirman.getFsDefinition();
	}
	
	public Dirman getDirman() {
		return this.dirman;
	}
	
	/**
	 * Case-insensitive exact comparison of the process name against the configured app list. If
	 * the config cannot be read, the failure is logged and the answer is false.
	 */
	public boolean isAppInUnblockByAppList(String procName){
		
		try {
			
			UbaAppName[] appNames = this.dirman.getDirmanSettings().getAppsThatKeepFileClosedWhileEditing().getElementsInArray();
			for (UbaAppName appName : appNames) {
				
				if(appName.getValue().equalsIgnoreCase(procName)) {
					return true;
				}
				
			}
			return false;
		} catch (JConfException ex) {
			Logger.getLogger(AutoLockContext.class.getName()).log(Level.WARNING, "Can not determine if app "+procName+ "is in unlockbyapp list.", ex);
			return false;
		}
	}
	
	/**
	 * Fetches the resource and refreshes it from the server, as proof that the path exists. The
	 * caller also reads its resource type to decide between a file and a directory node. Any
	 * protocol error is reported as PathDoesNotExistFsApiException.
	 */
	private RemoteResource assertWitnessForServerPath(String serverPathToFile) throws FsApiException {
		
		if(this.connection == null) {
			throw new FsApiException("Can not assert witness for "+serverPathToFile+". Connection to the server was not established.");
		}
		
		RemoteResource remoteResource = null;
		try {
			remoteResource = connection.getResource(serverPathToFile);
			connection.updateResource(remoteResource);
			return remoteResource;
		} catch (RemoteProtocolException ex) {
			throw new PathDoesNotExistFsApiException("Can not find path: "+serverPathToFile, ex);
		}
	}
	
	/**
	 * Returns a new array copy, so callers can iterate it while volumes are added or removed.
	 */
	public FsVolume[] getConnectedVolumes() {
		
		FsVolume[] arr = new FsVolume[this.volumes.size()];
		return this.volumes.toArray(arr);
	}

	/**
	 * Mutable holder used as an out-parameter. findPathAndBuildNodes reports the first directory
	 * it created through it while returning the last directory of the path.
	 */
	static class NodeWrapper {
		private FsNode node;

		public FsNode getNode() {
			return node;
		}

		public void setNode(final FsNode node) {
			this.node = node;
		}
		
	}
	//</editor-fold>
	
	public boolean isFileAlwaysLocal(String name) {
		
		// The patterns are compiled once under the tree monitor. Pattern.matches needs the whole
		// name to match: "~.*" matches "~tmp" but not "a~tmp". A config read error returns false
		// and caches nothing. An invalid expression throws PatternSyntaxException out of this
		// method.
		synchronized(this) {
		
			if(this.alwaysLocalFilePatternList == null) {
				LinkedList<Pattern> alwaysLocalFilePatternListTemp = new LinkedList<Pattern>();
				try {
					AlwaysLocalFile[] alwaysLocalFilesRegExprArr = this.getDirmanSettings().getAlwaysLocalFilesList().getElementsInArray();
					for (AlwaysLocalFile alwaysLocalFileRegExpr : alwaysLocalFilesRegExprArr) {
						Pattern pattern = Pattern.compile(alwaysLocalFileRegExpr.getValue());
						alwaysLocalFilePatternListTemp.add(pattern);
					}
				} catch (JConfException ex) {
					logger.log(Level.WARNING, null, ex);
					return false;
				}
				alwaysLocalFilePatternList = alwaysLocalFilePatternListTemp;
			}
		}
		// Matching runs outside the monitor on the list that was published. The first matching
		// pattern decides.
		for (Pattern pattern : alwaysLocalFilePatternList) {
			if(pattern.matcher(name).matches()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True only when the ignore flag is enabled and the name equals the configured database file
	 * name exactly, with case counted.
	 */
	public boolean isFileIgnored(String name) {
		
		String nameFromConfig = this.getDirmanSettings().getFileManagerDBFile().getValue();
		return this.getDirmanSettings().getIgnoreFileManagerDBFile().getValue() && name.equals(nameFromConfig);
	}
	
	/**
	 * Same lazy, whole-name regex rules as isFileAlwaysLocal, using the always-local directory
	 * list from the config.
	 */
	public boolean isDirectoryAlwaysLocal(String name){
		
		synchronized(this) {
		
			if(this.alwaysLocalDirectoryPatternList == null) {
				LinkedList<Pattern> alwaysLocalDirectoryPatternListTemp = new LinkedList<Pattern>();
				try {
					AlwaysLocalDirectory[] alwaysLocalDirectoryRegExprArr = this.getDirmanSettings().getAlwaysLocalDirectoriesList().getElementsInArray();
					for (AlwaysLocalDirectory alwaysLocalFileRegExpr : alwaysLocalDirectoryRegExprArr) {
						Pattern pattern = Pattern.compile(alwaysLocalFileRegExpr.getValue());
						alwaysLocalDirectoryPatternListTemp.add(pattern);
					}
				} catch (JConfException ex) {
					logger.log(Level.WARNING, null, ex);
					return false;
				}
				alwaysLocalDirectoryPatternList = alwaysLocalDirectoryPatternListTemp;
			}
		}
		for (Pattern pattern : alwaysLocalDirectoryPatternList) {
			if(pattern.matcher(name).matches()) {
				return true;
			}
		}
		return false;

	}
	
	/**
	 * Returns the path relative to the configured server root URL, or the input unchanged when no
	 * root URL is configured yet.
	 */
	private String findBeginningOfServerPathToBuild(final String fullNormalizedServerPath) throws FsApiException {
		
		if (this.getConfiguration().getServerRootUrl() != null) {
			String serverRootUrl = this.getConfiguration().getServerRootUrl();
			return this.getServerPathWithoutBaseUrlPath(fullNormalizedServerPath, serverRootUrl);
		} 
		else {
			return fullNormalizedServerPath;
		}
	}
	
	/**
	 * Takes the path part of the root URL, decodes and normalises it, then strips it as a prefix.
	 * If the normalised root path is "/dav" and the full path "/dav/docs/a.txt", the result is
	 * "/docs/a.txt". A path without that prefix is kept whole. A leading slash is always ensured.
	 */
	private String getServerPathWithoutBaseUrlPath(final String fullNormalizedServerPath, final String serverRootUrl) throws FsApiException {
		
		try {
			
			String serverPathWithoutBaseUrlPath = null;
			LinkParser parsedServerRootUrl = new LinkParser(serverRootUrl);
			parsedServerRootUrl.parse();
			String serverRootPath = parsedServerRootUrl.getServerPath();
			try {
				serverRootPath = URLUtils.decodePath(serverRootPath);
			} catch (URISyntaxException ex) {
				throw new FsApiException("Could not decode serverPath.", ex);
			}							
			String normalizedServerRootPath = StringUtils.normalizePathOrUrl(serverRootPath);

			// A root path of length 1 ("/") is not stripped, because removing it would only remove
			// the leading slash of every path.
			if (normalizedServerRootPath.length() > 1) {
				serverPathWithoutBaseUrlPath = fullNormalizedServerPath.startsWith(normalizedServerRootPath)
					? fullNormalizedServerPath.substring(normalizedServerRootPath.length()) : fullNormalizedServerPath;
			} else {
				serverPathWithoutBaseUrlPath = fullNormalizedServerPath;
			}
			return StringUtils.ensureLeadingSlash(serverPathWithoutBaseUrlPath);
			
		} catch (MalformedURLException ex) {
			throw new FsApiException("Could not parse base url.", ex);
		}
	}
	
	/**
	 * Ensures accessibility of node with given path (e.g. when the connection was made via ticket URL).
	 * The nodes on the path may not be present in the tree nor in the node cache, so they are
	 * created here, otherwise some operations on the target node would not work.
	 * @param serverPathToNode Server path to node.
	 */
	void ensurePathAccessibility(final FsContext fsContext, String serverPathToNode) throws FsApiException {

		// A null path makes this a no-op. Otherwise the tree must be mounted, because both the
		// witness lookup and node creation need the connection and the stores.
		if (serverPathToNode != null) {

			if (!this.mounted) {
				throw new VolumeNotMountedException("Volume must be mounted.");
			}

			// path relative to the server root url (if one is present)
			serverPathToNode = this.findBeginningOfServerPathToBuild(serverPathToNode);
			
			// Root dir, we dont want to proceed futher
			if (serverPathToNode.equals("/")) {
				return;
			}
			
			// The server is asked before any node is built, so a path missing on the server fails
			// without changing the tree.
			RemoteResource witnessRemoteResource =  assertWitnessForServerPath(serverPathToNode);
			
			FsNode lastNodeInPath = null;
			
			// remembers the first node created while building the path
			NodeWrapper firstCreatedNodeWrapper = new NodeWrapper();
			// Ticket connections mark the root as MIMICVERIFIED and, at the end, send change
			// notifications for the ensured path. Plain mounts do neither.
			final boolean isTicket = this.cfg.getConnectionSettings().getTicket() != null;
			try {
				
				// Slashes are trimmed at both ends. For "/sub/dir/file/" this gives
				// "sub/dir/file": lastIdx is 7, the directory part is "sub/dir" and the last
				// element is "file".
				serverPathToNode = StringUtils.trimString(serverPathToNode, "\\/");
				// after split: sumdir/anothersub/xxlfile
				int lastIdx = serverPathToNode.lastIndexOf('/');

				// start from the tree root
				FsDirectory lastDir = this.getTreeRoot();
				if (isTicket) {
					lastDir.getNodeData().setRemoteAccess(NodeData.REMOTE_MIMICVERIFIED);
				}

				String lastElementName = serverPathToNode;

				if (lastIdx != -1) {
					// Missing intermediate directories are created with REMOTE_UNKNOWN access. The
					// holder receives the first one created, here "sub" if it was new.
					String serverPath = serverPathToNode.substring(0, lastIdx);
					// recreated last directory in path (not including last element)
					lastDir = this.findPathAndBuildNodes(lastDir, serverPath, firstCreatedNodeWrapper, NodeData.REMOTE_UNKNOWN);
					lastElementName = serverPathToNode.substring(lastIdx + 1);
				}

				// An existing last node is kept as it is. Only a missing one is created, typed
				// from the witness: a COLLECTION becomes a directory, anything else a file.
				lastNodeInPath = lastDir.findChildByRemoteName(lastElementName);
				if (lastNodeInPath == null) {
					
					NodeData.NodeType nodeType;
					
					if(witnessRemoteResource.getResourceType() == RemoteResource.ResourceType.COLLECTION) {
						nodeType = NodeData.NodeType.directoryNode;
					}
					else {
						nodeType = NodeData.NodeType.fileNode;
					}
					
					// Created without setting remote access, then filled from the witness resource
					// fetched above, so no second server round trip is needed.
					lastNodeInPath = this.createChildNode(lastDir, null, lastElementName, nodeType, false);
					lastNodeInPath.updateFromExternalRemoteResource(witnessRemoteResource);
				}

			} catch (CacheException cacheException) {
				// Cache failures while building the path keep their message but are rethrown as
				// FsApiException.
				throw new FsApiException(cacheException.getMessage(), cacheException);
			}

			// When no intermediate directory was created, notification starts from the leaf node
			// instead, whether it is new or already existed.
			FsNode firstCreatedNode = firstCreatedNodeWrapper.getNode();
			if (firstCreatedNode == null) {
				firstCreatedNode = lastNodeInPath;
			}

			if (isTicket) {
				this.notifyForEnsuredPath(firstCreatedNode);
			}
		}
	}
	
	/**
	 * The locale string is split on "_": "de" gives Locale("de"), "en_US" gives ("en","US") and
	 * three parts add a variant. With four or more parts, the whole string is used as the
	 * language. Throws when unmounted or when the server returns no links.
	 */
	Map<String, String> getWebUILinks(FsNode node, String locale) throws FsApiException {
		if (this.mounted) {
			Locale loc = new Locale(locale);
			String[] localeParts = locale.split("_");
			switch (localeParts.length) {
				case 1:
					loc = new Locale(localeParts[0]);
					break;
				case 2:
					loc = new Locale(localeParts[0], localeParts[1]);
					break;
				case 3:
					loc = new Locale(localeParts[0], localeParts[1], localeParts[2]);
					break;
				default:
					break;
			}
			UILinks links = this.connection.getWebuiLinks(loc);
			if (links != null) {
				return links.getDisplaynamesForUIURL(node.getResourceItem());
			}
		}
		throw new FsApiException("Cannot retrieve WebUiLinks for node: " + node.getPath());
	}

	/**
	 * Read once from the Dirman settings. Later config changes are not picked up because
	 * quotaSettingsSet stays true.
	 */
	private void setQuotaSettings() {
		this.showFakeQuota = this.getDirmanSettings().getShowFakeQuota().getValue();
		this.maxQuotaValue = this.getDirmanSettings().getMaxQuotaValue().getValue();
		this.quotaSettingsSet = true;
	}
	
	/**
	 * The first call of either quota getter loads both values.
	 */
	public boolean isShowFakeQuota() {
		if (!this.quotaSettingsSet) {
			this.setQuotaSettings();
		}
		return this.showFakeQuota;
	}

	public long getMaxQuotaValue() {
		if (!this.quotaSettingsSet) {
			this.setQuotaSettings();
		}
		return this.maxQuotaValue;
	}
	
	/**
	 * Files and an unmounted tree get an empty QuotaInfo. A directory with no resource item
	 * reports the configured maximum as available and 1024 bytes used. Other directories get the
	 * server quota, adjusted by countMaximumQuota.
	 */
	QuotaInfo getQuotaInfo(FsNode node) throws FsApiException {
		
		QuotaInfo val = new QuotaInfo();
		if (this.mounted && node instanceof FsDirectory) {
			try {
				 if (node.getResourceItem() == null) {
					 val = new QuotaInfo();
					 val.setAvailableBytes(this.getMaxQuotaValue());
					 val.setUsedBytes(1024);
				 }
				 else {
					val = ((FsDirectory)node).countMaximumQuota(this.connection.getQuotaInfo(node.getResourceItem()));
				 }
			}
			catch (RemoteProtocolException ex) {
				throw new FsApiException("Problem with retrieving quota info.", ex);
			}
		}
		
		return val;
	}
	
	
	/**
	 * Notifies changes for given path (when this path was ensured).
	 * @param firstCreatedNode First node of path which was changed (e.g. if path is /sub/dir/file, it is node for /sub)
	 * @throws FsApiException 
	 */
	private void notifyForEnsuredPath(final FsNode firstCreatedNode) throws FsApiException {
		
		// Walks down the newly built branch and notifies the parent of each step. With "sub" first
		// created on /sub/dir/file: it notifies root, moves to sub and its first child dir,
		// notifies sub, moves to file, notifies dir, and stops at the file.
		FsNode node = firstCreatedNode;
		Node parent = null;
		if (node != null) {
			parent = node.getParentNode();
		}
		while (parent != null) {
			this.notifyNodeChanged((FsNode) parent);
			parent = node;
			if (node instanceof FsDirectory) {
				Node[] children = ((FsDirectory) node).getChildren(null);
				// An empty directory halfway down the path ends the walk with a warning rather
				// than an exception.
				if (children.length == 0) {
					logger.log(Level.WARNING, "Could not notify about changes: '" + node + "' has no children, but at least one child was expected.");
					break;
				}
				node = (FsNode) children[0];
			} else {
				parent = null;
			}
		}
	}

	/**
	 * @param id id of node
	 * @return node with specified id or null if such does not exist
	 */
	public Node getNodeById(final long id) {
		// Looks only at the in-memory map, so a node that was not created or loaded in this
		// session gives null even if the store holds it.
		return this.nodes.get(id);
	}

	//<editor-fold defaultstate="collapsed" desc="accessors">
	/**
	 * Sets configuration of tree. It will be written to all saving this tree.
	 *
	 * @param cfg configuration to set
	 */
	public void setConfiguration(final TreeConfiguration cfg) {
		// Replaces the whole configuration object. mount and trySubstitutePrincipalProperties
		// build new ones from the current cfg when URLs change.
		this.cfg = cfg;
	}

	public TreeConfiguration getConfiguration() {
		return this.cfg;
	}

	/**
	 * Sets connection on which tree is accessible.
	 *
	 * @param connection
	 */
	public void setConnection(final RemoteConnection connection) {

		// Only swaps the reference. The remote queue keeps the connection that internalMount gave
		// it.
		this.connection = connection;
	}

	public RemoteConnection getRemoteConnection() {

		return connection;
	}

	/**
	 * creates new unique id for node
	 *
	 * @return id for node
	 */
	public long getNewNodeId() {

		// Thread-safe through the atomic counter. Every call uses up an id, even if node creation
		// later fails.
		return lastNodeId.incrementAndGet();
	}
	
	/**
	 * @param parent parent node where the child shall be added
	 * @param nodeData data for the region
	 * @param name name of node
	 * @param nodeType type of node
	 * @param setToRemoteAccessUnknown setting of remote access unknown
	 * @return new node with all information stored
	 * @throws CacheException it will be thrown when the node info can not be
	 * stored
	 */
	public FsNode createChildNode(final FsDirectory parent, final NodeData nodeData, final String name, final NodeData.NodeType nodeType, final boolean setToRemoteAccessUnknown) throws CacheException {
		// Maps true to REMOTE_UNKNOWN and false to null, which leaves the NodeData default access
		// untouched.
		return createChildNode(parent, nodeData, name, nodeType, setToRemoteAccessUnknown ? Integer.valueOf(NodeData.REMOTE_UNKNOWN) : null);
	}
			
	/**
	 * Two modes. With nodeData given, an already stored node is wrapped and nothing is written.
	 * With null, a new NodeData gets an id, names, a parent id and dates, and is written to the
	 * node store.
	 */
	public FsNode createChildNode(final FsDirectory parent, final NodeData nodeData, final String name, final NodeData.NodeType nodeType, final Integer remoteAccess) throws CacheException {
		FsNode newNode = null;
		boolean createNode = false;

		NodeData nd = nodeData;
		if (nd == null) {
			createNode = true;
			nd = new NodeData();
			//create local id
			nd.setId(getNewNodeId());
			
			// Display and searchable names are set only when there is a parent and the FS
			// definition accepts the name. Otherwise only the plain name is set.
			if(parent != null) {
				FsFileNamesDefinition.FSAcceptedNodeNames names = new FsFileNamesDefinition.FSAcceptedNodeNames(name, parent);
				if(getFsDefinition().getFSValidNames(names)) {
					nd.setFsDisplayName(names.getFsDisplayName());
					nd.setFsSearchableName(names.getFsSearchableName());
				}
			}
			
			nd.setName(name);
			if (parent != null) {
				nd.setParentNodeId(parent.getNodeData().getId());
			} else {
				// The root has no parent and is stored with parent id -1.
				nd.setParentNodeId(-1L);
			}

			nd.setType(nodeType);
			// Creation, modification and access dates all get the same instant.
			nd.setCreateDate(Calendar.getInstance().getTime());
			nd.setLastModifiedDate(nd.getCreateDate());
			nd.setLastAccessDate(nd.getCreateDate());
			if (remoteAccess != null) {
				nd.setRemoteAccess(remoteAccess);
			}
		}
		// create correct implementation of node
		switch (nd.getType()) {
			case directoryNode:
				newNode = new FsDirectory(nd, this);
				break;

			case fileNode:
				newNode = new FsFile(nd, this);
				break;

			default:
				break;
		}
		// The child is attached before it is stored, so that a store failure can be undone. On
		// failure it is detached again and the exception is rethrown before the node reaches the
		// id map.
		if (newNode != null && parent != null) {
			parent.addChild(newNode);
		}
		// store info about the new node into storage
		if (createNode) {

			try {
				nodeInfoStore.createNode(newNode);
			} catch (CacheException ex) {
				// undo adding newNode to parent if store causes error
				if (parent != null) {
					parent.removeChild(newNode);
				}
				// rethrowing exception
				throw ex;
			}
			// Only freshly stored nodes are marked as cached. Loaded nodes keep whatever their
			// NodeData holds.
			newNode.setInfoCached(true);

		}
		// Both modes register the node by id. Loading the same id again replaces the earlier
		// object in the map.
		nodes.put(newNode.getId(), newNode);
		return newNode;
	}
	
	/**
	 * The root check runs before anything changes, so deleting the root throws with the tree
	 * intact. The node then leaves the id map and its parent. A cache file that cannot be deleted
	 * is only logged. The store entry is removed last, so a store failure leaves the node already
	 * gone from memory.
	 */
	public void removeNode(final FsNode n) throws CacheException, RootCanNotBeDeletedFsApiException {
		
		if(n instanceof FsDirectory) {
			FsDirectory directory = (FsDirectory) n;
		
			directory.checkCanDelete();
		}
		
		nodes.remove(Long.valueOf(n.getId()));
		if (n.getParentNode() != null) {
			((FsDirectory) n.getParentNode()).removeChild(n);
		}

		if (n instanceof FsFile) {
			FsFile file = (FsFile) n;
			try {
				file.getCacheFile().delete();
			} catch (CacheException e) {
				logger.log(Level.SEVERE, String.format("Cannot delete file \"%s\" from cache.", n), e);
			}
		}

		nodeInfoStore.removeNode(n);
	}

	/**
	 * Walks the given path from the start directory and creates missing directories.
	 *
	 * @param startDirectory directory to start from
	 * @param path path relative to the start directory
	 * @param firstCreatedNode receives the first created directory
	 * @param remoteAccess remote access set to created directories
	 * @return last directory of the path or null if some element is not a directory
	 * @throws CacheException
	 */
	private FsDirectory findPathAndBuildNodes(final FsDirectory startDirectory, final String path, final NodeWrapper firstCreatedNode, final Integer remoteAccess) throws CacheException {
		
		// Empty elements from "//" or a leading slash are skipped: "a//b" descends or creates a,
		// then b. The walk stops with null at the first element that exists as a file. The holder
		// is set only for the first directory created.
		FsDirectory currentDirectory = startDirectory;
		FsNode child = null;

		String[] pathElems = path.split("/");
		for (String elem : pathElems) {
			if (elem.length() != 0) {

				child = currentDirectory.findChildByRemoteName(elem);
				if (child == null) {
					currentDirectory = (FsDirectory) this.createChildNode(currentDirectory, null, elem, 
						NodeData.NodeType.directoryNode, remoteAccess);
					
					if(firstCreatedNode != null && firstCreatedNode.getNode() == null) {
						firstCreatedNode.setNode(currentDirectory);
					}
				} // check it is directory
				else if (child instanceof FsDirectory) {
					currentDirectory = (FsDirectory) child;
				} else {
					return null;
				}
			}   // ignore empty elements
		}
		return currentDirectory;
	}

	/**
	 * Accepts both "/" and "\" as separators, and "/" or "\" alone returns the start directory.
	 * For "docs/report.txt/extra" the result is null, because a file sits in the middle. A file as
	 * the last segment is returned. A missing segment gives null.
	 */
	public Node findNodeByRemotePath(final FsDirectory startDirectory, String remotePath) throws FsApiException {
		
		if(remotePath.equals("\\") || remotePath.equals("/")) {
			return startDirectory;
		}
		
		remotePath = StringUtils.trimString(remotePath, "/\\");
		String [] segments = remotePath.split("/|\\\\");
		FsNode node = startDirectory;
		for (int i = 0; i < segments.length; i++) {
			String segment = segments[i];
			try {
				// The cast holds because the loop continues only after a directory. A file in the
				// last position ends the loop on its own.
				node = ((FsDirectory)node).findChildByRemoteName(segment);
			} catch (CacheException ex) {
				throw new FsApiException("Can not be found: "+segment, ex);
			}
			
			if(node == null) {
				break;
			}
			else if(node instanceof FsDirectory) {
				continue;
			}
			else {
				if((i + 1) < segments.length) {
					// path segment in middle of tree is file
					// invalid path
					node = null;
					break;
				}
			}
		}
		
		return node;
	}	

	/**
	 * Walks from the root using FsDirectory.find and skips empty elements, so "" returns the root.
	 * It returns null when a child is missing or an intermediate node is not a directory. On
	 * CacheException the error is logged and the last node reached is returned, which is null if
	 * loading the root failed.
	 */
	public FsNode findPath(final String path) {
		
		FsNode found = null;
		try {
			found = this.getTreeRoot();
			FsNode child = null;

			String[] pathElems = path.split("/");
			for (String elem : pathElems) {
				if (elem.length() != 0) {
					if (!(found instanceof FsDirectory)) {
						return null;
					}

					child = ((FsDirectory) found).find(elem);
					found = child;
				}
			}

			return found;
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		return found;
	}

	//</editor-fold>
	/**
	 * Returns root node of this tree. If it is not known it will create new
	 * one.
	 *
	 * @return root node of this tree
	 */
	synchronized FsDirectory getTreeRoot() throws CacheException {
		
		// Synchronized, so concurrent callers never build two roots. It first tries the root id
		// stored in the configuration. Otherwise it creates a new root with an empty name, records
		// its id and stores the tree so the next session loads it. Access is reset to
		// REMOTE_UNKNOWN whenever the root is materialised, including after each unmount cleared
		// it.
		if (treeRoot == null) {
			if (cfg.getRootNodeID() != -1) // we know root id, try to load from db
			{
				NodeData nodeData = nodeInfoStore.getNode(cfg.getRootNodeID());
				if (nodeData != null) {
					treeRoot = (FsDirectory) createChildNode((FsDirectory) null, nodeData, (String) null, (NodeData.NodeType) null, false);
				}
			}
			if (treeRoot == null) {
				treeRoot = (FsDirectory) createChildNode((FsDirectory) null, (NodeData) null, "", NodeData.NodeType.directoryNode, false);
				cfg.setRootNodeID(treeRoot.getNodeData().getId());
				cacheStore.getTreeStore().storeTree(this);
			}
			treeRoot.getNodeData().setRemoteAccess(NodeData.REMOTE_UNKNOWN);
		}
		return treeRoot;
	}

	/**
	 * Maps the connection proxy usage one to one. Auto-detect asks the system selector and
	 * prefills the user name saved for the detected server. The other modes copy the configured
	 * server, port and user. The configured password is copied only when it is non-empty and the
	 * usage is anything other than USE_PROXY.
	 */
	private static ProxySettings createProxySettings(final ConnectionSettings connectionSettings, final IAutodetectProxyCreds autodetectProxyCreds) throws ProxyDetectException {

		ProxySettings proxySettings = new ProxySettings();

		final ConnectionSettings.ProxyUsageEnum usage = connectionSettings.getProxyUsage();
		switch (usage) {
			case AUTO_DETECT_PROXY:
				proxySettings.setProxyUsage(ProxySettings.ProxyUsageEnum.AUTO_DETECT_PROXY);
				break;

			case DO_NOT_USE_PROXY:
				proxySettings.setProxyUsage(ProxySettings.ProxyUsageEnum.DO_NOT_USE_PROXY);
				break;

			case USE_PROXY:
				proxySettings.setProxyUsage(ProxySettings.ProxyUsageEnum.USE_PROXY);
				break;
			case UNKNOWN:
				proxySettings.setProxyUsage(ProxySettings.ProxyUsageEnum.UNKNOWN);
				break;
			default:
				break;
		}

		if (proxySettings.getProxyUsage() == ProxySettings.ProxyUsageEnum.AUTO_DETECT_PROXY) {

			// the system proxies are used
			Tree.detectAndUpdateProxyServerSettings(connectionSettings.getConnectionUrlFull(), proxySettings);
			// if saved proxy user name is found for current proxy server, use it
			String savedUserName = Tree.getLastUsedProxyUserName(autodetectProxyCreds, proxySettings.getProxyServer());
			if (savedUserName != null) {
				proxySettings.setProxyUserName(savedUserName);
			}

		} else {
			proxySettings.setProxyServer(connectionSettings.getProxyServer());
			proxySettings.setProxyPort(connectionSettings.getProxyPort());
			proxySettings.setProxyUserName(connectionSettings.getProxyUserName());
		}

		if ((connectionSettings.getProxyPassword() != null) && (connectionSettings.getProxyPassword().length() > 0)
			&& (proxySettings.getProxyUsage() != ProxySettings.ProxyUsageEnum.USE_PROXY)) {

			proxySettings.setProxyPassword(connectionSettings.getProxyPassword());
		}

		return proxySettings;
	}

	/**
	 * finds the system proxy definition, if it is defined to use proxy server
	 *
	 * @param url
	 * @param proxySettings
	 * @throws ProxyDetectException
	 */
	private static void detectAndUpdateProxyServerSettings(final String url, final ProxySettings proxySettings) throws ProxyDetectException {

		// check proxy detection is possible
		final ProxySelector ps = ProxySelector.getDefault();
		// With no default selector, the settings stay untouched and no proxy is used.
		if (ps == null) {
			return;
		}
		// URI.create throws IllegalArgumentException for a URL that is not a valid URI, and
		// nothing catches it here.
		final URI uri = URI.create(url);
		List<Proxy> plist = ps.select(uri);
		// Only the first proxy returned is considered. An HTTP proxy supplies the host and port.
		// DIRECT or other types are logged and leave the settings unchanged.
		if (plist.size() > 0) {
			Proxy proxy = plist.get(0);
			if (proxy.type() == Proxy.Type.HTTP) {
				SocketAddress sa = proxy.address();
				if (!(sa instanceof java.net.InetSocketAddress)) {
					throw new ProxyDetectException("Auto-detect of proxy failed. \n Autodetected proxy socket address type is " + sa.getClass().getName());
				}
				InetSocketAddress inetaddr = (java.net.InetSocketAddress) sa;
				String proxyHost = inetaddr.getHostName();
				int proxyPort = inetaddr.getPort();

				proxySettings.setProxyServer(proxyHost);
				proxySettings.setProxyPort(proxyPort);

			} else {
				logger.log(Level.INFO, "No available proxy founded");
			}

		}

	}

	/**
	 * Under mountLock it first rewrites the volume URL: "#U" becomes a user name, and "/#{"
	 * principal properties are resolved through a separate login, which also marks the URL for
	 * caching. The server login runs only if the tree is not already mounted by another volume.
	 * Outside the lock the target path is ensured and only then is the volume registered. The
	 * return value reports whether the tree is mounted.
	 */
	boolean mount(final FsContext fsContext, final FsVolume v, ConnectionSettings connectionSettings) throws FsApiException {

		boolean needToCacheServerURL = false;
		synchronized (mountLock) {
			// the volume url contains the user name shortcut
			if (v.getConfiguration().getConnectionUrlFull().contains("#U")) {
				this.trySubstituteUserNameShortcut(v);
			}
			// the volume url contains principal properties
			if (v.getConfiguration().getConnectionUrlFull().contains("/#{")) {
				connectionSettings = this.trySubstitutePrincipalProperties(v, connectionSettings);
				needToCacheServerURL = true;
			}
			if (!mounted) {
				try {
					if (!this.internalMount(v, connectionSettings)) {
						throw new UserCancelledFsApiException("User has cancelled the connection.");
					}
				} catch (ServerNotDetectedFsApiException ex) {
					String treeUrl = connectionSettings.getConnectionUrlFull();
					String volumeURL = v.getConfiguration().getConnectionUrlFull();
					if (treeUrl == null || volumeURL == null) {
						throw ex;
					}
					if (volumeURL.equals(treeUrl)) {
						throw ex;
					}
					// retry with the volume url
					ConnectionSettings updated = new ConnectionSettings.Builder(connectionSettings,
						v.getConfiguration().getConnectionUrlFull()).build();
					this.setConfiguration(new TreeConfiguration(cfg, updated));
					this.internalMount(v, updated);
				} finally {
					// A failed mount of a tree that was not loaded from a saved database also
					// removes the volume from the Dirman.
					if (!mounted && !loadedFromDatabase) {
						dirman.removeVolume(v, true);
					}
				}
			}
		}
		// This part runs outside mountLock because ensuring the path talks to the server, and
		// holding the lock would block every operation factory meanwhile.
		if (mounted) {
			boolean linkOrTicket = v.isTicketVolume() || v.isRegularLinkVolume();
			String serverPathToNode;
			// Link and ticket volumes use their stored target path. Others decode the folder path
			// from the URL, and a decode error reports the 1-based position, for example index 4
			// as position 5.
			if (linkOrTicket) {
				serverPathToNode = v.getConfiguration().getServerPathToIntellilinkTarget();
			} else {
				String fullUrl = v.getConfiguration().getConnectionUrlFull();
				try {
					BridelinURL url = new BridelinURL(fullUrl);
					serverPathToNode = URLUtils.decodePath(url.getServerFolderPath());
				} catch (URISyntaxException ex) {
					throw new FsApiException(String.format("Could not decode the server path from url '%s'. Error at position %d.",
						fullUrl, Integer.valueOf(ex.getIndex() + 1)), ex);
				}
			}
			// The volume is listed only after its path exists in the tree, so a failure here
			// leaves it unregistered while the tree stays mounted.
			this.ensurePathAccessibility(fsContext, serverPathToNode);
			synchronized (mountLock) {
				volumes.add(v);
			}
			if (needToCacheServerURL) {
				// remember the resolved url of the volume
				try {
					// The resolved URL is written to every volume setting whose name equals this
					// volume's name, so the next start can reuse it.
					VolumeSettings[] vs = dirman.getUserSettings().getVolumeManager().getVolumeList().getElementsInArray();
					for (VolumeSettings volumeSettings : vs) {
						if (v.getName() != null && v.getName().equals(volumeSettings.getName().getValue())) {
							volumeSettings.getCachedServer().setValue(v.getConfiguration().getConnectionUrlFull());
						}
					}
				} catch (JConfException ex) {
					logger.log(Level.WARNING, "Unable to save last used URL", ex);
				}
			}
		}
		return mounted;
	}
	
	/**
	 * Builds user name and password credentials, together with Constants.getCurrentUserName(), and
	 * sets them on the connection. The callback data must carry a password.
	 */
	public static void setServerCredentialsToConnection(final RemoteConnection connection, final CredentialsCallbackData credData) {
		
		UserNamePasswordCredentialsHelper cred = new UserNamePasswordCredentialsHelper(
			credData.getCredentials().getUsername(),
			credData.getCredentials().getPassword().getPasswordUnsafe(),
			Constants.getCurrentUserName());
		connection.setCredentials(cred);
	}
	
	/**
	 * Same credentials as setServerCredentialsToConnection, returned instead of set, for server
	 * root detection before any connection exists.
	 */
	public static com.bridelin.client.drive.remoteprotocol.Credentials getServerCredential(final CredentialsCallbackData credData) {
		
		return new UserNamePasswordCredentialsHelper(
			credData.getCredentials().getUsername(),
			credData.getCredentials().getPassword().getPasswordUnsafe(),
			Constants.getCurrentUserName());
	}
		
	/**
	 * Prepares the host prompt: the user name may be changed, the password starts non-permanent
	 * and the reason is 1. The password is set only when the settings hold one. The URL shown is
	 * the volume's when a volume configuration is given.
	 */
	public static CredentialsCallbackData setupCredentialsCallbackData(final ConnectionSettings connSettings, final VolumeConfiguration volumeCfg) {
		
		Credentials creds = new Credentials();
		creds.setUsername(connSettings.getUserName());
		if (connSettings.getPassword() != null) {
			IPassword pass = new Password(connSettings.getPassword());
			creds.setPassword(pass);
		}
		CredentialsCallbackData credData = new CredentialsCallbackData();
		credData.setCredentials(creds);
		
		credData.setUrl(volumeCfg == null ? connSettings.getConnectionUrlFull() : volumeCfg.getConnectionUrlFull());
		credData.setEnableChangeUsername(true);
		credData.setPermanentPassword(false);
		credData.setReason(1);
		return credData;
	}
	
	/**
	 * Proxy prompts use reason 0 and show "server:port", for example "px:3128". Unlike the host
	 * prompt, they enable the save-password option.
	 */
	public static CredentialsCallbackData setupProxyCredentialsCallbackData(final ProxySettings proxySettings) {
		
		Credentials creds = new Credentials();
		creds.setUsername(proxySettings.getProxyUserName());
		
		CredentialsCallbackData credData = new CredentialsCallbackData();
		credData.setCredentials(creds);
		
		credData.setUrl(proxySettings.getProxyServer() + ":" + proxySettings.getProxyPort());
		credData.setEnableChangeUsername(true);
		credData.setEnableSavePassword(true);
		credData.setPermanentPassword(false);
		credData.setReason(0);
			
		return credData;
		
	}
	

	/**
	 * Creates untempered instance of RemoteConnection, or null if the user
	 * cancelled the login.
	 *
	 * @param in input parameters; the server url passed by connection settings MUST NOT be null
	 * @param out receives the connection settings used for the successful login
	 * @return connection or null if the user cancelled the login
	 * @throws FsApiException
	 * @throws HostConnectionFailedFsApiException
	 */
	public static RemoteConnection connectRemotely(final ConnectRemotelyIn in, ConnectRemotelyOut out ) throws FsApiException  {

		RemoteConnection remoteConnection = null;
		// Both credential objects are created once and reused by every attempt, so values the user
		// entered survive a retry.
		CredentialsCallbackData hostCredData = setupCredentialsCallbackData(in.connSettings, in.volumeCfg);
		ProxySettings proxySettings = Tree.createProxySettings(in.connSettings, in.autodetectProxyCreds);
		CredentialsCallbackData proxyCredData = Tree.setupProxyCredentialsCallbackData(proxySettings);

		ConnectionInitParameters connectionInitParameters = in.connSettings.getConnectionInitParameters();
		// Proxy settings reach the connection only through RemoteConnectionInitParameters. Other
		// parameter types are used without them.
		if (connectionInitParameters instanceof RemoteConnectionInitParameters) {
			RemoteConnectionInitParameters remoteConnectionInitParameters = (RemoteConnectionInitParameters) connectionInitParameters;
			remoteConnectionInitParameters.setProxySettings(proxySettings);
		}
		final String ticket = in.connSettings.getTicket();
		String cookie = null;
		String cookieURL = null;
		
		// Cookie login values come from the advanced properties. internalMount fills them when a
		// cookie-providing callback is set.
		if (in.connSettings.getAdvancedConnectionProperties() != null) {
			cookie = in.connSettings.getAdvancedConnectionProperties().getProperty("cookiesList");
			cookieURL = in.connSettings.getAdvancedConnectionProperties().getProperty("serverUrlForCookies");
		}

		String credHostMesssage = "Host credentials";
		String credProxyMesssage = "PROXY credentials";
		boolean cont = true;

		boolean skipKeyChainForProxyPwd = false;
		boolean skipKeyChainForHostPwd = in.forceAskUserForCred;

		// we do not need to ask for proxy user at first place
		boolean askForProxyCred = false;

		// we need to ask for host cred only if we have the username provided from config
		boolean askForHostCred = false;

		// Proxy credentials are never asked for on the first pass. Host credentials are asked for
		// first only when a user name is configured. Otherwise the first attempt uses whatever the
		// settings hold.
		askForHostCred = (hostCredData.getCredentials() != null) && (hostCredData.getCredentials().getUsername() != null) && (hostCredData.getCredentials().getUsername().length() > 0);

		// Each pass may prompt, then builds a fresh connection and logs in. The loop ends on
		// success, returns null on cancel or password storage errors, or throws. A proxy
		// authentication failure makes the next pass ask only for proxy credentials. Any other
		// protocol failure asks only for host credentials and drops the cookie.
		do {

			String serverRootUrl = in.connSettings.getConnectionUrlFull();
			if(!serverRootUrl.startsWith(FILE_PROTOCOL_PREFIX)) {
				
				if (askForProxyCred) {
					proxyCredData.setMessage(credProxyMesssage);
					proxyCredData.setReason(0);
					// try get the proxy credentials
					try {

						// With no proxy user name known there is nothing to look up, so the
						// keychain is skipped and the user is prompted.
						if((proxyCredData.getCredentials() != null) && (proxyCredData.getCredentials().getUsername() == null)) {
							skipKeyChainForProxyPwd = true;
						}

						if (!in.credentialsFactory.obtainPassword(skipKeyChainForProxyPwd, proxyCredData, in.connSettings.getProxyPassword(), in.connSettings.getProxyPasswordLocked())) {
							// user has cancelled the login
							return null;
						}
					} catch (MalformedURLException ex) {
						logger.log(Level.SEVERE, null, ex);
						return null; 
					} catch (PasswordStorageException ex) {
						logger.log(Level.SEVERE, null, ex);
						return null;
					}
					// we shall ask only once for proxy credentials
					skipKeyChainForProxyPwd = true;
					// The keychain is skipped from here on, so after a second proxy failure the
					// prompt goes to the user rather than returning the same stored password.
					proxySettings.setProxyUserName(proxyCredData.getCredentials().getUsername());
					proxySettings.setProxyPassword(proxyCredData.getCredentials().getPassword().getPasswordUnsafe());
				}

				// host credentials are not used with ticket or cookie
				if ((cookie == null) && (ticket == null)) {

					// Host prompting happens only when a user name was configured or an earlier
					// attempt failed on host credentials.
					if (askForHostCred) {
	
						hostCredData.setMessage(credHostMesssage);
						hostCredData.setReason(1);
						try {
	
							// credentials already obtained while substituting principal properties are reused once
							if ((in.connSettings.getAdvancedConnectionProperties().getProperty(REUSE_CREDENTIALS) != null) && 
									"true".equals(in.connSettings.getAdvancedConnectionProperties().getProperty(REUSE_CREDENTIALS))) {
								// Clearing the flag means only this one attempt skips the prompt.
								// A later retry after a failed login asks normally.
								in.connSettings.getAdvancedConnectionProperties().addProperty(REUSE_CREDENTIALS, null);
							} else {
								// Without a user name the keychain cannot be searched, so the
								// prompt goes straight to the user.
								if((hostCredData.getCredentials() != null) && (hostCredData.getCredentials().getUsername() == null)) {
									skipKeyChainForHostPwd = true;
								}
	
								if (!in.credentialsFactory.obtainPassword(skipKeyChainForHostPwd, hostCredData, 
										in.connSettings.getPassword(), in.connSettings.getPasswordLocked())) {
									
									// user has cancelled the login
									return null;
								}
							}
							// there is user name key word in url so we try to get username from credentials dialog and use it to substitute
							// key word in the url
							if (hostCredData.getUrl().contains("#U")) {
								
								// The password is saved under the URL with "#U" replaced by the
								// entered user name, or by Constants.getCurrentUserName() when it
								// is empty. For ".../home/#U" and user "user1" it is stored for
								// ".../home/user1". The template URL is then restored for later
								// prompts.
								String userName = hostCredData.getCredentials().getUsername();
								final String effectiveUsername = ((userName != null) && (userName.length() != 0)) ? userName : Constants.getCurrentUserName();
								final String url = BridelinURL.substShortcutsByText(hostCredData.getUrl(), "#U", effectiveUsername);
								final String urlWithShortcuts = hostCredData.getUrl();

								hostCredData.setUrl(url);
								Tree.tryToSaveHostPassword(hostCredData, in.credentialsFactory);
								hostCredData.setUrl(urlWithShortcuts);
							}
						} catch (MalformedURLException ex) {
							logger.log(Level.SEVERE, null, ex);
							return null;
						} catch (PasswordStorageException ex) {
							logger.log(Level.SEVERE, null, ex);
							return null;
						}
	
						// we shall ask only once for host credential
						skipKeyChainForHostPwd = true;
					}
				}
			}
				
			try {

				// The server root is evaluated again on every pass, so the credentials entered
				// this pass are the ones used for the detection request.
				if (in.evaluateAndUseServerRoot) {
					// without ticket and cookie the server root is evaluated from the connection url
					if ((ticket == null) && (cookie == null)) {
						serverRootUrl = ConnectionFactory.getServerRootByPath(connectionInitParameters, in.connSettings.getConnectionUrlFull(), Tree.getServerCredential(hostCredData));
					} else {
						serverRootUrl = in.connSettings.getServerHostUrl();
					}
				}
				
				try {
					// A new connection and new plugin instances are made each pass. Entries that
					// cannot be instantiated are skipped instead of failing the connect.
					remoteConnection = ConnectionFactory.createConnection(serverRootUrl, connectionInitParameters);

					final List<MethodManipulationPlugin> pluginList = new ArrayList<MethodManipulationPlugin>();
					if (in.pluginClassNames != null) {
						final String[] classNames = in.pluginClassNames.split(";");
						for (final String className : classNames) {
							MethodManipulationPlugin pluginInst = Tree.createPluginInstance(className);
							if (pluginInst != null) {
								pluginList.add(pluginInst);
							}

						}
					}
					for (final MethodManipulationPlugin methodManipulationPlugin : pluginList) {
						remoteConnection.addMethodManipulationPlugin(methodManipulationPlugin);
					}

				} catch (RemoteConnectException ex) {
			
					throw new FsApiException("Could not create connection object", ex);
				}
	
				// if ticket is there don't use hostCredentials
				if ((ticket == null) && (cookie == null)) {
					// With neither ticket nor cookie, user and password credentials are used. A
					// ticket gives TicketCredentials and a cookie adds cookie properties; both can
					// be set at once.
					Tree.setServerCredentialsToConnection(remoteConnection, hostCredData);
				} else {
					if (ticket != null) {
						remoteConnection.setCredentials(new TicketCredentials(ticket));
					}

					if (cookie != null) {
						remoteConnection.addProtocolSpecificProperties(new CookiesRemoteProperties(cookie, cookieURL));
					}

				}

				if (ticket == null) {
					// Plain logins check the connection's own URL. A ticket login instead checks
					// the server host URL joined with the encoded link target path.
					remoteConnection.login();
				} else {
					final String encodedPath = URLUtils.encodePath(in.connSettings.getServerPathToIntellilinkTarget());
					final String urlWithPathToCheck = in.connSettings.getServerHostUrl() + encodedPath;
					remoteConnection.login(urlWithPathToCheck);
				}

				// we have managed to login
				cont = false;

				// save host cred
				Tree.tryToSaveHostPassword(hostCredData, in.credentialsFactory);

				// save proxy cred
				Tree.tryToSaveProxyPassword(proxyCredData, in.credentialsFactory, proxySettings, in.autodetectProxyCreds);
					
				// The result keeps the input URL, ticket and advanced properties, but takes the
				// user name, password and proxy values from this attempt. These may be the user's
				// entries or an auto-detected proxy.
				final ConnectionSettings connSettings = new ConnectionSettings.Builder(in.connSettings.getConnectionUrlFull()).userName(hostCredData.getCredentials().getUsername())
					.password(hostCredData.getCredentials().getPassword().getPasswordUnsafe()).proxyServer(proxySettings.getProxyServer()).proxyUserName(proxySettings.getProxyUserName())
					.proxyPassword(proxySettings.getProxyPassword()).ticket(in.connSettings.getTicket()).proxyUsage(in.connSettings.getProxyUsage())
					.isRegularLinkVolume(in.connSettings.isRegularLinkVolume()).serverPathToIntellilinkTarget(in.connSettings.getServerPathToIntellilinkTarget()).proxyPort(in.connSettings.getProxyPort())
					.setAdvancedConnectionProperties(in.connSettings.getAdvancedConnectionProperties()).connectionInitParameters(in.connSettings.getConnectionInitParameters()).build();

				out.connSettings.setConnectionSettings(connSettings);
				out.connSettings.setServerRootUrl(serverRootUrl);
					
			} catch (UnknownHostAdressException ex) {
				// The unresolved host name is compared with the proxy server. If it is the proxy,
				// the exception marks proxy detection as failed; otherwise the server URL is
				// reported as unreachable. A null message is only logged, and the loop runs again.
				if (ex.getMessage() != null) {

					final String messageEx = ex.getMessage().trim();

					final HostConnectionFailedFsApiException hostEx = new HostConnectionFailedFsApiException("Host connection failed");

					if ((proxySettings.getProxyServer() != null) && (proxySettings.getProxyServer().equals(messageEx))) {
						/**
						 * in case he error of name resolution is caused by
						 * not existing proxy server
						 */
						hostEx.setProxyDetectionFailed(true);
						hostEx.setServerDetectionFailed(false);
						hostEx.setUnrecheableUrl(proxySettings.getProxyServer());

					} else {
						hostEx.setProxyDetectionFailed(false);
						hostEx.setServerDetectionFailed(true);
						hostEx.setUnrecheableUrl(in.connSettings.getConnectionUrlFull());
					}
					throw hostEx;
				} else {
					logger.log(Level.SEVERE, "UnknownHostAdressException message was null", ex);
				}
			} catch (TimeoutException ex) {
				throw new FsApiException("Timeout while trying to establish connection: " + ex.getMessage(), ex);
			} catch (RemoteConnectException ex) {
				throw new FsApiException("Error while trying to establish connection: " + ex.getMessage(), ex);
			} catch (ServerNotDetectedException ex) {
				throw new ServerNotDetectedFsApiException(ex);
			} catch (ProxyAuthenticationException ex) {
				// The next pass asks only for proxy credentials. The "wrong" message is used only
				// once the proxy password has already come from the user or the keychain.
				askForHostCred = false;
				askForProxyCred = true;
				if (!skipKeyChainForProxyPwd) {
					credProxyMesssage = "Wrong PROXY username or password";
				}
			} catch (RemoteProtocolException ex) {
				// Ticket connections get no second chance. Other connections drop the cookie so
				// the retry uses host credentials, and they ask for those with an error message.
				if (ticket != null) {
					throw FsApiException.getTranslatedException("Ticket volume could not be connected.", ex);
				}
				if (cookie != null) {
					cookie = null;
				}
				askForHostCred = true;
				askForProxyCred = false;
				credHostMesssage = "Wrong host username or password";
			}
		} while (cont);

		return remoteConnection;
	}
       
	/**
	 * Returns null when the user settings hold no proxy list.
	 */
	private IAutodetectProxyCreds getAutodetectProxyCreds() {

		final IProxyList proxylist = this.getDirman().getUserSettings().getProxyList();
		IAutodetectProxyCreds proxyCreds = null;
		if (proxylist != null) {
			proxyCreds = proxylist.getAutodetectProxyCreds();
		}
		return proxyCreds;
	}

	
        
        /**
         * Walks up from the user settings to the global plugin list. Any missing link yields null,
         * and a config read error is logged and also yields null.
         */
        private String getPluginList() {
            String result = null;
            try {
                final UserSettings userSettings = this.getDirman().getUserSettings();                                
                if(userSettings != null) {
                    final UserList userList = userSettings.getParent();
                    if(userList != null) {
                        final UsersSettings usersSettings = userList.getParent();
                        if(usersSettings != null) {
                            final XdConfig xdConfig = usersSettings.getParent();
                            if(xdConfig != null) {
                                final GlobalSettings globalSettins = xdConfig.getGlobalSettings();
                                if(globalSettins != null) {
                                    final PluginList pluginList = globalSettins.getPluginList();
                                    if(pluginList != null) {
                                        final ClassNames classNames = pluginList.getClassNames();
                                        if(classNames != null) {
                                            result = classNames.getValue();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if(result == null) {
                    logger.log(Level.INFO, "No plugins read.");
                } else {
                    logger.log(Level.INFO, "These plugins were readed from config: "+result);
                }
            } catch (JConfException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
            return result;
        }
        
        /**
         * The name is trimmed and the class must have a public no-argument constructor. An object
         * that does not implement MethodManipulationPlugin is dropped. Each of the listed
         * reflective failures is logged and gives null, so one bad entry does not stop the others.
         */
        private static MethodManipulationPlugin createPluginInstance(final String className) {
            MethodManipulationPlugin fmp = null;
            try {
                if(className != null) {
                    final Class cls = Class.forName(className.trim());
                    final Constructor ctor = cls.getConstructor();
                    final Object objPlugin = ctor.newInstance();
                    if(objPlugin instanceof MethodManipulationPlugin) {
                        fmp = (MethodManipulationPlugin) objPlugin;
                    }
                }
            } catch (InstantiationException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (IllegalAccessException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (IllegalArgumentException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (InvocationTargetException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (NoSuchMethodException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (SecurityException ex) {
                logger.log(Level.SEVERE, null, ex);
            } catch (ClassNotFoundException ex) {
                logger.log(Level.SEVERE, null, ex);
            }
            return fmp;
        }

	private boolean internalMount(final FsVolume volume, final ConnectionSettings connectionSettings) throws FsApiException {
		
		// The stores are reopened when an earlier clearCache released them. A new tree opened them
		// in createTree.
		if (nodeInfoStore == null) {
			initCacheStorage();
		}
		
		RemoteConnection newConnection = null;
		ConnectionSettings.ConnectionSettingsWrapper connSettingsWrapper = new ConnectionSettings.ConnectionSettingsWrapper();

		// A cookie-providing callback is asked once for a cookie, which goes into the advanced
		// properties. connectRemotely then gets a factory without a callback, so it never shows a
		// credential dialog.
		CredentialsCallback credentialsCallbackForConnectRemotely = this.credentialsCallback;
		if (this.credentialsCallback instanceof CookieFilledCredentialsCallback) {

			Credentials creds = new Credentials();
			ICredentialsCallbackData callbackData = new CredentialsCallbackData();
			// ask user for cookie
			callbackData.setReason(1);
			callbackData.setCredentials(creds);
			this.credentialsCallback.requestCredentials(callbackData);
			final String cookie = callbackData.getCredentials().getCookie();
		
			String serverUrlForCookies = connectionSettings.getConnectionUrlFull();
		
			// Both properties are added only when a cookie was returned and the URL is known. The
			// cookie URL gets a trailing slash.
			if ((cookie != null) && (serverUrlForCookies != null)) {
				connectionSettings.getAdvancedConnectionProperties().addProperty("cookiesList", cookie);
			}
		
			if ((cookie != null) && (serverUrlForCookies != null)) {
				serverUrlForCookies = StringUtils.ensureTrailingSlash(serverUrlForCookies);
				connectionSettings.getAdvancedConnectionProperties().addProperty("serverUrlForCookies", serverUrlForCookies);
			}
			
			credentialsCallbackForConnectRemotely = null;
		}

		// The factory honours the global settings that forbid saving passwords or user names.
		final CredentialsFactory credentialFactory = new CredentialsFactory(credentialsCallbackForConnectRemotely, this.isDisabledSavingPassword(), this.isDisabledSavingUsername());
		
		ConnectRemotelyIn conRemIn = new ConnectRemotelyIn();

		
		conRemIn.connSettings = connectionSettings;
		conRemIn.credentialsFactory = credentialFactory;
		conRemIn.evaluateAndUseServerRoot = true; // for the first time when we connect to server, we want evaluate server root
		conRemIn.forceAskUserForCred = false;
	
		if (volume != null) {
			conRemIn.volumeCfg = volume.getConfiguration();
		}
		
		conRemIn.pluginClassNames = this.getPluginList();
		conRemIn.autodetectProxyCreds = this.getAutodetectProxyCreds();
		
		ConnectRemotelyOut conRemOut = new ConnectRemotelyOut();
		conRemOut.connSettings = connSettingsWrapper;
		newConnection = Tree.connectRemotely(conRemIn, conRemOut);

		// Cancellation is reported as false. mount turns it into UserCancelledFsApiException.
		if (newConnection == null) {
			// the user has cancelled the login, thus the connect process has been cancelled
			return false;
		}
		
		// If the user entered another user name during login, the new connection is shut down and
		// the new settings go out in the exception. The tree stays unmounted. A null resulting
		// user name skips this check.
		final String usernameToCheck = connSettingsWrapper.getConnectionSettings().getUserName(); 
		if (usernameToCheck != null && !usernameToCheck.equals(connectionSettings.getUserName())) {
			newConnection.shutdown();
			throw new UsernameChangedFsApiException(connSettingsWrapper.getConnectionSettings());
		}
		
		//Store the server root url to tree configuration
		if (connSettingsWrapper.getServerRootUrl() != null) {
			// The server root comes from the login, or the full connection URL when none was
			// evaluated. findBeginningOfServerPathToBuild later strips it from server paths.
			cfg.setServerRootUrl(connSettingsWrapper.getServerRootUrl());
		} else {
			cfg.setServerRootUrl(connSettingsWrapper.getConnectionSettings().getConnectionUrlFull());
		}
                
		try {
			// A failure to persist the tree configuration is logged and the mount continues.
			cacheStore.getTreeStore().storeTree(this);
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, "Storing tree info failed: " + ex.getMessage(), ex);
		}
		
		// The postponed queue survives unmounts, so it is created and started only once per tree.
		if (this.postponedQueue == null) {
			this.postponedQueue = new PostponedOperationQueue();
			this.postponedQueue.start();
		}

		// mount calls this while holding mountLock, and mounted is set only after connection and
		// remote queue are ready. So the factories never see a half-built state.
		connection = newConnection;

		// get configuration for multiple connections;
		// if it is not set in config or is outside of 1..8, value 1 is used.
		int multipleConnections = 1;
		// Defaults to 1 when the setting is absent. Values outside 1..8 are reset: 0 or 12 become
		// 1, 4 stays 4. The same count limits the connection and sizes the queue.
		if((this.getDirman().getUserSettings() != null) && (this.getDirman().getUserSettings().getDirmanSettings() != null) && (this.getDirman().getUserSettings().getDirmanSettings().getMultipleConnections()) != null) {
			multipleConnections = this.getDirman().getUserSettings().getDirmanSettings().getMultipleConnections().getValue();
		}

        if ((multipleConnections < 1) || (multipleConnections > 8)) {
			logger.warning("Multiple connections is set to incorrect value, see the config. Resetting to 1.");
			multipleConnections = 1;
		}
		connection.setMaxConnections(multipleConnections);
		
		remoteQueue = new RemoteQueue(multipleConnections);
		remoteQueue.setConnection(connection);
		remoteQueue.start();
		
		mounted = true;

		return true;
	}

	/**
	 * One record per proxy server URL, matched exactly. An existing record is updated only when
	 * the user name differs; otherwise a new record is appended. Config errors are logged.
	 */
	private static void saveLastUsedProxyCreds(final String userName, final String serverUrl, final IAutodetectProxyCreds autodetectProxyCreds) {

		try {
			boolean isAlreadySaved = false;
			for (final IAutodetectCredRecord autodetectCredRecord : autodetectProxyCreds.getElementsInArray()) {
				final String savedUserName = autodetectCredRecord.getLastUsedUserName().getValue();
				final String savedProxyServerUrl = autodetectCredRecord.getLastUsedServerUrl().getValue();

				if ((savedProxyServerUrl != null) && savedProxyServerUrl.equals(serverUrl)) {
					if ((savedUserName == null) || !savedUserName.equals(userName)) {
						autodetectCredRecord.getLastUsedUserName().setValue(userName);
					}
					isAlreadySaved = true;
					break;
				}
			}

			if (!isAlreadySaved) {
				final IAutodetectCredRecord newRecord = autodetectProxyCreds.addNewListElement();
				newRecord.getLastUsedUserName().setValue(userName);
				newRecord.getLastUsedServerUrl().setValue(serverUrl);
			}
		} catch (JConfException ex) {
			logger.log(Level.SEVERE, "Error during saving credetials for autodetect proxy", ex);
		}

	}

	/**
	 * Returns the user name of the first record whose server URL equals the given one. Null when
	 * either input is null, nothing matches or the config cannot be read.
	 */
	private static String getLastUsedProxyUserName(final IAutodetectProxyCreds autodetectProxyCreds, final String proxyServerUrl) {
		if (autodetectProxyCreds != null && proxyServerUrl != null) {

			try {
				for (final IAutodetectCredRecord autodetectCredRecord : autodetectProxyCreds.getElementsInArray()) {
					if (proxyServerUrl.equals(autodetectCredRecord.getLastUsedServerUrl().getValue())) {
						return autodetectCredRecord.getLastUsedUserName().getValue();
					}
				}
			} catch (JConfException ex) {
				logger.log(Level.WARNING, "Error during detecting last used username for given proxy server", ex);
			}
		}
		return null;
	}

	/**
	 * unmounts this tree from server after unmounting no operation can be
	 * executed locally or remotely
	 *
	 * @param force passed to finishing of the remote queue
	 * @throws FsApiException it will be thrown if the remote queue is busy
	 * or clearing of the cache fails
	 */
	private boolean internalUnMount(final boolean force) throws FsApiException {

		// Order: finish auto-locking, drain the remote queue (which may report busy), shut the
		// connection, then drop the root and the node map. If the volume is busy, connection,
		// queue and mounted stay as they were so the caller can retry. Any other failure still
		// clears them in the finally block.
		boolean possibleRetry = false;
		try {
			autoLockContext.finish();
			remoteQueue.finish(force);
			connection.shutdown();

			treeRoot = null;
			nodes.clear();
			
		} 
		catch (VolumeBusyFsApiException ex) {
			possibleRetry = true;
			throw ex;
		}
		finally {
			if(!possibleRetry) {
				connection = null;
				remoteQueue = null;
				mounted = false;
			}
		}
		
		// clearCache requires mounted to be false, which the finally block has already set. It
		// takes mountLock again, which works because unmount already holds that monitor on the
		// same thread.
		boolean automaticClearCache = (this.getDirman().getDirmanSettings().
				getCacheSettings().
				getClearCacheOnServerDisconnect().
				getValue());

		if (automaticClearCache) {
			this.clearCache();
		}

		return true;
	}

	/**
	 * Refuses while mounted. It deletes the stored cache named after the tree and releases both
	 * stores. The next internalMount sees the null node store and reopens storage.
	 */
	public void clearCache() throws FsApiException {

		// sanity check
		synchronized (mountLock) {
			if (this.mounted) {
				throw new FsApiException("Cannot clear cache. Some volumes are still mounted.");
			}

			try {

				this.getDirman().getCacheStorage().deleteCacheStorage(cfg.getName());
				this.releaseCacheStorage();
			} catch (CacheException ex) {
				logger.log(Level.SEVERE, null, ex);
				throw new FsApiException("Clearing tree data failed", ex);
			}
		}

	}

	/**
	 * Removes the volume from this tree; the tree is unmounted together with
	 * its last volume.
	 *
	 * @param v volume to unmount
	 * @param force force unmount even if the volume is busy
	 * @return true if no volume remains connected
	 * @throws FsApiException it will be thrown if the volume is busy
	 */
	boolean unmount(final FsVolume v, final boolean force) throws FsApiException {
		
		// Without force, a busy volume stops the unmount before anything changes. The tree itself
		// unmounts only when exactly one volume is listed. A busy error from that step propagates
		// before the volume is removed, so it stays listed. Returns true once no volume remains.
		synchronized (mountLock) {
			
			// if force mode is not set, we shallnt proceed if the volume is busy
			if (!force && v.isBusy()) {
				throw new VolumeBusyFsApiException("Can not disconnect because the volume is busy");
			}
			
			autoLockContext.onVolumeUnmount(v);			

			if (mounted) {
				if (volumes.size() == 1) {
					internalUnMount(force);
				}
			}
			volumes.remove(v);
			return volumes.isEmpty();
		}
	}

	/**
	 * Fires an info event if the time difference to the server exceeds the configured limit.
	 *
	 * @param v volume the event is fired for
	 */
	void checkServerTimeLag(final FsVolume v) {

		// Long.MIN_VALUE marks a difference that could not be fetched. Math.abs(Long.MIN_VALUE)
		// stays negative, so that case never fires an event. The Long.MAX_VALUE limit means no
		// event unless a warning threshold is configured. With a limit of 300 and a difference of
		// -400, the absolute 400 exceeds it and an event fires.
		long timeDifference = Long.MIN_VALUE;
		long absoluteTimeDifference;
		long lagTime = Long.MAX_VALUE;

		ServerTimeDifferenceWarning serverTimeDifferenceWarning = this.getDirman().getUserSettings().getServerTimeDifferenceWarning();
		if (serverTimeDifferenceWarning != null) {
			lagTime = serverTimeDifferenceWarning.getValue();
		}

		if (this.connection != null) {
			try {
				timeDifference = this.connection.getTimeDifference();
			} catch (RemoteProtocolException ex) {
				// Thats ok, just communication issue don't getting servers time
			}
			
			// the time lag is worth noticing
			if (Math.abs(timeDifference) > lagTime) {
				absoluteTimeDifference = timeDifference;

				// The event carries the signed difference, so listeners can tell whether the
				// server is ahead or behind.
				InternalInfoEvent event = new ServerTimeLagInfoEvent(v, timeDifference);
				this.eventFire(event);

			}
		}
	}

	/**
	 * Opens the node and file content stores of this tree.
	 *
	 * @throws FsApiException
	 */
	private void initCacheStorage() throws FsApiException {
		// Both stores are keyed by the tree configuration name. A stored last id below 3, such as
		// 0 from a fresh store, is raised to 3, and the tree is marked as not loaded from a
		// database; mount uses that flag to remove the volume when the mount fails. Corruption is
		// reported with its own exception type.
		try {
			cacheStore = this.getDirman().getCacheStorage();
			nodeInfoStore = cacheStore.getNodeStore(cfg.getName());
			fileContentStore = cacheStore.getFileContentStore(cfg.getName());
			
			Long lastIdFromCache = nodeInfoStore.getLastNodeId();
			if((minNodeId) > lastIdFromCache) {
				lastIdFromCache = minNodeId;
				loadedFromDatabase = false;
			}
			lastNodeId.set(lastIdFromCache);
				
		} catch (CorruptedCacheException ex) {
			throw new FsCorruptedCacheException("", ex);
		} catch (CacheException ex) {
			throw new FsApiException("", ex);
		}
	}

	/**
	 * releases the node and file content stores of this tree
	 */
	private void releaseCacheStorage()  {
		
		// Each store is released independently, so a failure on one is logged and the other is
		// still released. The counter is reset and all references are cleared so internalMount can
		// detect the released state.
		try {
			if (nodeInfoStore != null) {
				cacheStore.releaseNodeInfoStore(nodeInfoStore);
			}
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		try {
			if (fileContentStore != null) {
				cacheStore.releaseFileContentStore(fileContentStore);
			}
		} catch (CacheException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		
		lastNodeId.set(minNodeId);
		
		this.cacheStore = null;
		this.nodeInfoStore = null;
		this.fileContentStore = null;
	}

	/**
	 * creates new listing operation inside this tree
	 *
	 * @param directory directory which should be listed
	 * @param fsContext context of the operation
	 * @return new operation object
	 */
	public DirlistOperation createDirlist(final FsDirectory directory, final FsContext fsContext) throws VolumeNotMountedException {

		// Every factory below follows this pattern: under mountLock it checks mounted and builds
		// the operation on the current connection. The operation is not run here; it goes to
		// addOperation.
		DirlistOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new DirlistOperation(connection, fsContext, directory);
		}
		return op;
	}

	public MakeDirOperation createMakedir(final FsDirectory parent, final FsDirectory newDir, final FsContext fsContext) throws VolumeNotMountedException {

		MakeDirOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new MakeDirOperation(connection, fsContext, newDir);
		}
		return op;
	}

	/**
	 * The overwrite flag is passed on unchanged to the copy operation.
	 */
	public CopyOperation createCopy(final FsNode source, final FsNode target, final boolean overwrite, final FsContext fsContext) throws VolumeNotMountedException {

		CopyOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new CopyOperation(connection, fsContext, source, target, overwrite);
		}
		return op;
	}

	public DeleteOperation createDelete(final FsNode node, final FsContext fsContext) throws VolumeNotMountedException {

		DeleteOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			// The delete, rename and upload factories also pass the tree's AutoLockContext to the
			// operation they build.
			op = new DeleteOperation(connection, node, fsContext, this.getAutoLockContext());
		}
		return op;
	}

	public RenameOperation createRename(FsNode node, FsDirectory targetDir, FsFileNamesDefinition.FsNodeNames targetNames, FsNode existingNode, FsContext fsContext) throws VolumeNotMountedException {

		RenameOperation op = null;
		synchronized (mountLock) {

			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new RenameOperation(connection, fsContext, node, targetDir, targetNames, existingNode, this.getAutoLockContext());
		}
		return op;
	}

	public UploadOperation createUpload(final FsFile file, final FileSnapshot snapshot, final FsNodeFsAttributes attributesSnapshot, final FsContext fsContext) throws RemoteProtocolException, VolumeNotMountedException {

		UploadOperation op = null;
		synchronized (mountLock) {

			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new UploadOperation(connection, fsContext, file, snapshot, attributesSnapshot, this.getAutoLockContext());
		}
		return op;
	}

	public GetFileOperation createGetFile(FsFile file, FsContext fsContext) throws VolumeNotMountedException {
		
		GetFileOperation op = null;
		synchronized (mountLock) {
		
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetFileOperation(connection, fsContext, file);
			
		}
		return op;
	}

	public GetAttributesOperation createGetAttributes(FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		
		GetAttributesOperation op = null;
		synchronized (mountLock) {
		
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetAttributesOperation(connection, fsContext, node);
		}
		return op;
	}

	public LockOperation createLockOperation (FsNode node, long timeout, String lockOwner, FsContext fsContext, boolean force) throws VolumeNotMountedException {
		
		LockOperation op = null;
		synchronized (mountLock) {
		
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new LockOperation(connection, fsContext, node, timeout, lockOwner, force);
		}
		return op;
	}
	
	public ModifyRemoteAttributesOperation createModifyRemoteAttributesOperation(FsNode node, RemoteAttribute[] attributes, FsContext fsContext) throws VolumeNotMountedException {
		
		ModifyRemoteAttributesOperation op = null;
		synchronized (mountLock) {
		
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new ModifyRemoteAttributesOperation(connection, fsContext, node, attributes);
		}
		return op;
	}
	
	public boolean valideteRemoteAttribute(RemoteAttribute attributes) {
		if (this.connection != null) {
			return this.connection.validateRemoteAttributeName(attributes);
		}
		else {
			return false;
		}
	}
	
	public GetRemoteAttributesOperation createGetRemoteAttributesOperation (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		
		GetRemoteAttributesOperation op = null;
		synchronized (mountLock) {
		
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetRemoteAttributesOperation(connection, fsContext, node);
		}
		return op;
	}
	
	public UnlockOperation createUnlockOperation (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		
		UnlockOperation op = null;
		synchronized (mountLock) {
			op = new UnlockOperation(connection, fsContext, node);
		}
		return op;
	}
	
	
	
	
	//Creates Postponed operations

	public FsFile.PostponedUploadOperation createPostponedUploadOperation(final FsFile file, final FsContext fsContext, long timeoutMS, long batchId) throws FsApiException {

		// Postponed operations take no connection: they are bound to the node and run later on the
		// postponed queue. No mount check is made here.
		FsFile.PostponedUploadOperation op = null;
		synchronized (mountLock) {
			op = new FsFile.PostponedUploadOperation(file, fsContext, timeoutMS, batchId);
		}
		return op;
	}

	public FsNode.PostponedDeleteOperation createPostponedDeleteOperation(final FsNode node, final FsContext fsContext, long timeoutMS, long batchId) {

		FsNode.PostponedDeleteOperation op = null;
		synchronized (mountLock) {
			op = new FsNode.PostponedDeleteOperation(node, fsContext, timeoutMS, batchId);
		}
		return op;
	}

	/**
	 * Wraps an already built RenameOperation together with the node state before the rename, so
	 * the postponed step can carry it out later.
	 */
	public FsNode.PostponedRenameOperation createPostponedRenameOperation(final FsNode node, final FsContext fsContext, final RenameOperation renameOp, boolean wasLocal, boolean newLocal,
		final FsNode originalNode, final FsNode overWrittenNode, long timeoutMS, long batchId, boolean nodeExistedRemotely) throws VolumeNotMountedException {

		FsNode.PostponedRenameOperation op = null;
		synchronized (mountLock) {
			op = new FsNode.PostponedRenameOperation(node, fsContext, renameOp, wasLocal, newLocal, originalNode, overWrittenNode, timeoutMS, batchId, nodeExistedRemotely);
		}
		return op;
	}

	public FsDirectory.PostponedMakeDirOperation createPostponedMakeDirOperation(final FsDirectory newDir, final FsContext fsContext, long timeoutMS, long batchId) {

		FsDirectory.PostponedMakeDirOperation op = null;
		synchronized (mountLock) {
			op = new FsDirectory.PostponedMakeDirOperation(newDir, fsContext, timeoutMS, batchId);
		}
		return op;
	}

	public MkTicketOperation createMkTicket(FsNode node, FsContext fsContext, TicketParams ticketParams) throws VolumeNotMountedException {

		MkTicketOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new MkTicketOperation(connection, node, fsContext, ticketParams);
		}
		return op;
	}
	
	public GetIntellilinkOperation createGetIntellilink(FsNode node, FsContext fsContext) throws VolumeNotMountedException {

		GetIntellilinkOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetIntellilinkOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public EnableVersioningOperation  createEnableVersioning (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		EnableVersioningOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new EnableVersioningOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public DisableVersioningOperation  createDisableVersioning (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		DisableVersioningOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new DisableVersioningOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public CheckOutOperation  createCheckOut (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		CheckOutOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new CheckOutOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public CheckInOperation  createCheckIn (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		CheckInOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new CheckInOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public UndoCheckOutOperation  createUndoCheckOut (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		UndoCheckOutOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new UndoCheckOutOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public GetVersionListOperation createGetVersionList (FsNode node, FsContext fsContext) throws VolumeNotMountedException {
		GetVersionListOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetVersionListOperation(connection, node, fsContext);
		}
		return op;
	}
	
	public GetVersionOperation createGetVersion (FsFile fileNode, FsContext fsContext, 
							RemoteResource versionRemoteResource, File saveFile, FileOutputStream fos) throws VolumeNotMountedException {
		GetVersionOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new GetVersionOperation(connection, fileNode, fsContext, 
							versionRemoteResource, saveFile, fos);
		}
		return op;
	}
	
	public UpdateLockExtendedInfoOperation createUpdateLockExtendedInfo (FsFile fileNode) throws VolumeNotMountedException {
		UpdateLockExtendedInfoOperation op = null;
		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			op = new UpdateLockExtendedInfoOperation(connection, fileNode);
		}
		return op;
	}
	
	
	/**
	 * Records the caller's back trace on the operation. Postponed operations go to the postponed
	 * queue and all others to the remote queue. Both queues exist whenever mounted is true,
	 * because internalMount creates them before setting the flag.
	 */
	public void addOperation(OperationBase op) throws VolumeNotMountedException {

		synchronized (mountLock) {
			if (!mounted) {
				throw new VolumeNotMountedException("Server: " + cfg.getServerRootUrl());
			}
			
			op.setCallerBackTrace(BackTraceHolder.getBackTraceHolder());
			
			if(op instanceof PostponedOperationBase) {
				this.postponedQueue.addOp((PostponedOperationBase) op);
			}
			else {
				this.remoteQueue.addOp(op); 
			}
		}
	}

	/**
	 * Null after releaseCacheStorage until storage is reopened.
	 */
	public FileContentStore getFileContentStore() {
		return fileContentStore;
	}

	public NodeInfoStore getNodeStore() {
		return nodeInfoStore;
	}

	/**
	 * Listeners are registered on the current remote queue. Each mount creates a new queue, so
	 * listeners must register again after a remount. Returns false while unmounted.
	 */
	public boolean registerEventListener(final InternalFsEventListener el) {
		
		synchronized(this.mountLock) {
			if(this.mounted) {

				return this.remoteQueue.registerEventListener(el);
			}
			else {
				return false;
			}
		}
	}
	
	public void unregisterEventListener(final InternalFsEventListener el) {
		
		synchronized(this.mountLock) {
			if(this.mounted) {

				this.remoteQueue.unregisterEventListener(el);
			}
		}
	}

	/**
	 * The list accepts duplicates, so registering the same listener twice stores it twice.
	 */
	@Override
	public boolean registerEventListener(final InternalInfoEventListener el) {

		synchronized(this.infoEventListeners) {
			return this.infoEventListeners.add(el);
		}
	}	
	
	
	@Override
	public void unregisterEventListener(final InternalInfoEventListener el) {
		
		synchronized(this.infoEventListeners) {

			this.infoEventListeners.remove(el);
		}
	}

	
	private void eventFire(final InternalInfoEvent e) {

		synchronized(this.infoEventListeners) {
			
			// only the first registered listener receives the event
			Iterator iterator = this.infoEventListeners.iterator();
			// Delivery happens on the caller's thread while the list monitor is held, so
			// registrations from other threads wait until the listener returns.
			if (iterator.hasNext()) {
				InternalInfoEventListener el = (InternalInfoEventListener) iterator.next();
				el.fireEvent(e);
			}
		}
	}
	
	//<editor-fold defaultstate="collapsed" desc="filters">
	public AppFilterContent getFilters() {
		// The collection is handed out as it is, so changes the caller makes reach the filters
		// this tree uses.
		return filters;
	}

	public void setFilters(final AppFiltersCollection collection) {
		filters = collection;
	}
	
	//</editor-fold>
	
	//<editor-fold defaultstate="collapsed" desc="tree observers">
	private final List<TreeNotificationListener> treeEventListeners = new ArrayList<TreeNotificationListener>();

	/**
	 * Notifications run on the caller's thread while this list is locked. A listener must not
	 * register or unregister from inside a callback, because the ArrayList iterator would then
	 * fail.
	 */
	public boolean registerTreeNotificationListener(final TreeNotificationListener el) {

		boolean added = false;
		synchronized(this.treeEventListeners) {
			added = this.treeEventListeners.add(el);
		}
		return added;
	}
	
	public void unregisterTreeNotificationListener(final TreeNotificationListener el) {
		
		synchronized(this.treeEventListeners) {

			this.treeEventListeners.remove(el);
		}
	}

	public void notifyNodeChanged(FsNode node) {

		synchronized(this.treeEventListeners) {
			
			for(TreeNotificationListener el : treeEventListeners) {
				el.nodeChanged(node);
			}
		}
	}
	
	public void notifyNodeAdded(FsNode node) {

		synchronized(this.treeEventListeners) {
			
			for(TreeNotificationListener el : treeEventListeners) {
				// The parent comes from the node itself, so call this only after the node has been
				// attached.
				el.nodeAdded((Directory)node.getParentNode(), node);
			}
		}
	}

	public void notifyNodeRemoved(FsDirectory parent, FsNode node) {

		synchronized(this.treeEventListeners) {
			
			for(TreeNotificationListener el : treeEventListeners) {
				el.nodeRemoved(parent, node);
			}
		}
	}
	
	public void notifyNodeMoved(FsNode node, FsDirectory oldParent, String oldName) {
		
		synchronized(this.treeEventListeners) {
			
			for(TreeNotificationListener el : treeEventListeners) {
				// The new parent is read from the node, so call this after the move, with the old
				// parent and old name passed in.
				el.nodeMoved(oldParent, (Directory)node.getParentNode(), oldName, node);
			}
		}
	}
	
	public void notifyDirlistChanged(FsDirectory node) {
		
		synchronized(this.treeEventListeners) {
			
			for(TreeNotificationListener el : treeEventListeners) {
				el.dirlistChanged(node);
			}			
		}
	}
	

	@Override
	public void setCredentialsCallback(CredentialsCallback credentialsCallback) {
		// Read when mounting. A CookieFilledCredentialsCallback switches internalMount to cookie
		// login with no further dialogs.
		this.credentialsCallback = credentialsCallback;
		
	}

	//</editor-fold>

	private CredentialsCallback credentialsCallback;

	/**
	 * lets this tree go away. does not disconnect anything. BEWARE: DO NOT CALL
	 * unless you know what you're doing - it's not needed for normal disconnect
	 * ! use for corrupted trees and the like to prevent memory leaks
	 * deconnects nodeStore and fileContentStore, so will FAIL to work if the
	 * parent CacheStorage object is already closed
	 */
	public synchronized void releaseTree() {
		
		// Also called from finalize. It only releases the stores and the autolock timer and does
		// not unmount.
		this.releaseCacheStorage();
		// Releases the stores and stops the auto-lock timer, but does not unmount, so the
		// connection and queues are left as they are.
		autoLockContext.getAutolockTimer().cancel();
	}

	@Override
	protected void finalize() throws Throwable {
		// The garbage collector runs the same release. super.finalize is reached even if the
		// release throws.
		try {
			this.releaseTree();
		} finally {
			super.finalize();
		}
	}

	public boolean isMounted() {
		
		return this.mounted;
	}

	public AutoLockContext getAutoLockContext() {
		
		return this.autoLockContext;
	}
	
	public AutoLockDirector getAutoLockDirector() {
		
		return this.dirman.getAutoLockDirector();
	}
	
	boolean isRemotelyBusy() {
		
		// False while the queue does not exist, which covers before the first mount and after an
		// unmount.
		return (this.remoteQueue != null) && this.remoteQueue.isBusy();
	}
	
	boolean isLocallyBusy() {
		
		// The postponed queue is never cleared once created, so after the first mount this
		// reflects its real state.
		return (this.postponedQueue != null) && this.postponedQueue.isBusy();
	}
	
	boolean isVolumeRemotelyBusy(final Volume v) {
		
		return (this.remoteQueue != null) && this.remoteQueue.isVolumeBusy(v);
	}
	
	boolean isVolumeLocallyBusy(final Volume v) {
		
		return (this.postponedQueue != null) && this.postponedQueue.isVolumeBusy(v);
	}
	
	boolean isVolumeBusy(final Volume v) {
		
		// Checks the local postponed work first, then the remote queue, under mountLock so neither
		// queue is replaced halfway through the check.
		synchronized (mountLock) {
		
			if (this.isVolumeLocallyBusy(v)) {
				return true;
			}
			else {
				return this.isVolumeRemotelyBusy(v);
			}
		}
	}
	
	/**
	 * Answered entirely by the auto-lock context for this volume.
	 */
	boolean isAutolockBusy(FsVolume v) {
		
		return this.autoLockContext.isBusy(v);
	}

	private ConnectionSettings trySubstitutePrincipalProperties(final FsVolume v, final ConnectionSettings connSettings) throws FsApiException {

		// Takes the URL part before the first "#{" ("base/#{p}/x" gives "base/"), saves the stored
		// password under it and logs in there. The server then fills in the principal properties
		// of the full URL. The tree and volume switch to the result, and the password is saved
		// again under the result URL. REUSE_CREDENTIALS spares the following login a prompt. The
		// temporary connection is always shut down.
		RemoteConnection rc = null;
		CredentialsCallbackData hostCredData = Tree.setupCredentialsCallbackData(connSettings, v.getConfiguration());

		boolean disableSavingPassword = this.isDisabledSavingPassword();
		ConnectionSettings finalCS = null;

		final CredentialsFactory credentialsFactory = new CredentialsFactory(this.credentialsCallback, disableSavingPassword, this.isDisabledSavingUsername());

		try {

			final CredentialsFactory credentialsFactoryWithoutGui = new CredentialsFactory(null, disableSavingPassword);

			// the volume url contains principal properties to be substituted by the server
			if (v.getConfiguration().getConnectionUrlFull().contains("#{")) {

				final String uRLWithShortcuts = v.getConfiguration().getConnectionUrlFull();
				String[] parts = uRLWithShortcuts.split("#\\{");

				final String tempServerUrl = parts[0];

				try {
					// The keychain is read without any dialog. A storage failure is only logged,
					// and the login below prompts instead.
					credentialsFactoryWithoutGui.obtainPassword(false, hostCredData);
					hostCredData.setUrl(tempServerUrl);
					Tree.tryToSaveHostPassword(hostCredData, credentialsFactory);
				} catch (MalformedURLException ex) {
					logger.log(Level.SEVERE, null, ex);
				} catch (PasswordStorageException ex) {
					logger.log(Level.SEVERE, null, ex);
				}

				final ConnectionSettings updated = new ConnectionSettings.Builder(connSettings, tempServerUrl).build();

				this.setConfiguration(new TreeConfiguration(cfg, updated));
				final String oldUserName = updated.getUserName();

				ConnectionSettings.ConnectionSettingsWrapper connSettingsWrapper = new ConnectionSettings.ConnectionSettingsWrapper();

				ConnectRemotelyIn conRemIn = new ConnectRemotelyIn();
				conRemIn.connSettings = updated;
				conRemIn.credentialsFactory = credentialsFactory;
				conRemIn.evaluateAndUseServerRoot = true;
				conRemIn.forceAskUserForCred = false;
				conRemIn.volumeCfg = null;
				conRemIn.pluginClassNames = this.getPluginList();
				conRemIn.autodetectProxyCreds = this.getAutodetectProxyCreds();

				ConnectRemotelyOut conRemOut = new ConnectRemotelyOut();
				conRemOut.connSettings = connSettingsWrapper;

				rc = Tree.connectRemotely(conRemIn, conRemOut);

				// the user has cancelled the login, thus the operation has been cancelled
				if (rc == null) {
					// Cancelling this auxiliary login cancels the whole mount.
					throw new UserCancelledFsApiException("User has cancelled the connection.");
				}
				
				String result;
				try {
					result = rc.getPathWithSubstituedPrincipalProperties(uRLWithShortcuts);
				} catch (NoSuchPropertyException ex) {
					
					throw new NoSuchPropertyFsApiException(ex);
				} catch (RemoteProtocolException ex) {
					throw new FsApiException("Error during handling principal properties", ex);
				}
				finalCS = new ConnectionSettings.Builder(connSettingsWrapper.getConnectionSettings(), result).build();

				this.setConfiguration(new TreeConfiguration(cfg, finalCS));
				v.getConfiguration().setFullURL(result);
				try {

					hostCredData.setUrl(connSettingsWrapper.getConnectionSettings().getConnectionUrlFull());
					hostCredData.getCredentials().setUsername(connSettingsWrapper.getConnectionSettings().getUserName());
					credentialsFactoryWithoutGui.obtainPassword(false, hostCredData);
					hostCredData.setUrl(result);

					Tree.tryToSaveHostPassword(hostCredData, credentialsFactory);

					finalCS.getAdvancedConnectionProperties().addProperty(REUSE_CREDENTIALS, "true");
					
				} catch (MalformedURLException ex) {
					logger.log(Level.SEVERE, null, ex);
				} catch (PasswordStorageException ex) {
					logger.log(Level.SEVERE, null, ex);
				}

				// Any user name change, including a null original name, ends the mount with the
				// resolved settings in the exception.
				if (oldUserName == null || !oldUserName.equals(connSettingsWrapper.getConnectionSettings().getUserName())) {
					throw new UsernameChangedFsApiException(finalCS);
				}

			}
		} finally {
			if (rc != null) {
				rc.shutdown();
			}

		}
		return finalCS;
	}
	
	private void trySubstituteUserNameShortcut(FsVolume v) {
		
		// "#U" is replaced by the volume's user name, or by Constants.getCurrentUserName() when
		// that is empty: ".../home/#U" becomes ".../home/user1". A password found without a dialog
		// under the template URL is saved as permanent under the replaced URL. The volume URL is
		// replaced whether or not a password was found.
		ConnectionSettings connSettings = this.cfg.getConnectionSettings();
		CredentialsCallbackData hostCredData = Tree.setupCredentialsCallbackData(connSettings, v.getConfiguration());

		CredentialsFactory credentialsFactory = new CredentialsFactory(null , this.isDisabledSavingPassword());

		final String effectiveUsername = ((v.getUserName() == null) || (v.getUserName().length() == 0)) ? Constants.getCurrentUserName() : v.getUserName();
		final String replaceUrl = BridelinURL.substShortcutsByText(v.getConfiguration().getConnectionUrlFull(), "#U",
			effectiveUsername);
		try {
			if (credentialsFactory.obtainPassword(false, hostCredData)) {
				hostCredData.setUrl(replaceUrl);

				hostCredData.getCredentials().setUsername(v.getUserName());
				hostCredData.setPermanentPassword(true);
				Tree.tryToSaveHostPassword(hostCredData, credentialsFactory);
			}
		} catch (MalformedURLException ex) {
			logger.log(Level.SEVERE, null, ex);
		} catch (PasswordStorageException ex) {
			logger.log(Level.SEVERE, null, ex);
		}
		v.getConfiguration().setFullURL(replaceUrl);
	}
	
	private boolean isDisabledSavingPassword() {
		// Defaults to true, so an unreadable config leads to passwords not being saved.
		boolean disableSavingPassword = true;
		try {
			disableSavingPassword = this.getDirman().getGlobalSettings().getDisableSavingPassword().getValue();
		} catch (Exception ex) {
			logger.log(Level.WARNING, "Unable to read from config", ex);
		}
		return disableSavingPassword;
	}
	
	private boolean isDisabledSavingUsername() {
		// Defaults to true, so an unreadable config leads to user names not being saved.
		boolean disableSavingUserName = true;
		try {
			disableSavingUserName = this.getDirman().getGlobalSettings().getDisableSavingUsername().getValue();
		} catch (Exception ex) {
			logger.log(Level.WARNING, "Unable to read from config", ex);
		}
		return disableSavingUserName;
	}
	
	public DirmanSettings getDirmanSettings() {
		return this.getDirman().getDirmanSettings();
	}

	public int getPostponeOpCount(){
		// Zero while the postponed queue does not exist. Otherwise the queue's updateCounters
		// result is returned.
		int count = 0;
		if (null != postponedQueue){
			count = postponedQueue.updateCounters();
		}
		return count;
	}

	public int getRemoteOpCount() {
		// Zero while there is no remote queue, which is the case before mounting and after an
		// unmount.
		int count = 0;
		if (null != remoteQueue){
			count = remoteQueue.updateCounters();
		}
		return count;
	}
}
