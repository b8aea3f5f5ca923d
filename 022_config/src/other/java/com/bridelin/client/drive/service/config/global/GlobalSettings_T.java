/*
 * Wraps one transactional configuration node as a typed settings object and builds a typed
 * transactional wrapper for each of its named child settings, all sharing one transaction. The
 * constructor looks up every child node by name once and stores the wrappers, so each child getter
 * returns that same instance on every call. Reads such as getValue, the list lookups and
 * getElementsInArray go straight to the node with no transaction. Writes such as setValue,
 * addNewListElement and removeListElement pass the stored transaction, so the change is made
 * through it. getParent and createInstance build new wrappers on each call, reusing the same
 * transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.XdConfig_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/*******************************************************************************
 * Generated GlobalSettings_T.java Class                                        *
 *******************************************************************************
 */
public class GlobalSettings_T implements IGlobalSettings_T
{

	/**
	 * The node that every read and write in this class is delegated to; the constructor rejects
	 * null, so it is never null in a built instance.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * Not checked for null here; it is handed to every child wrapper, to every mutating node call,
	 * to the parent wrapper and to instances from createInstance.
	 */
	IConfigTransaction transaction;

	/**
	 * Each child field is assigned only in the constructor, from the sub-node with the matching
	 * name, and its getter returns it as is.
	 */
	private InstallDir_T _installDir;
	private Versioning_T _versioning;
	private DisableSavingPassword_T _disableSavingPassword;
	private SharingLevelList_T _sharingLevelList;
	private ForceSecureRenegotiation_T _forceSecureRenegotiation;
	private DisableCookiesPolicyInformationDisplay_T _disableCookiesPolicyInformationDisplay;
	private MassUpdateCurrentVersion_T _massUpdateCurrentVersion;
	private ForceUnmountOnEndSession_T _forceUnmountOnEndSession;
	private CookiesPolicyURL_T _cookiesPolicyURL;
	private SuppressShellInfoTip_T _suppressShellInfoTip;
	private NotificationWindowPopupTime_T _notificationWindowPopupTime;
	private PluginList_T _pluginList;
	private PlatformSpecific_T _platformSpecific;
	private MassUpdateUrl_T _massUpdateUrl;
	private Locking_T _locking;
	private Intellittach_T _intellittach;
	private Authentication_T _authentication;
	private MassUpdateTimeout_T _massUpdateTimeout;
	private DisableSavingUsername_T _disableSavingUsername;
	private UseJCIFSforNTLM_T _useJCIFSforNTLM;
	private RemoteAttributesTab_T _remoteAttributesTab;
	private Custom_T _custom;
	private EditionInfo_T _editionInfo;

	/**
	 * Constructor for the typed class.
	 * Its children are also typed and available here.
	 **/
	public GlobalSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException
 {
		// The null check comes before any field is set or any child is built, so no sub-node
		// lookups happen for a null node.
		if( genericNode == null ) {
			String errmsg = "GenericNode was null during typed wrrapers init.";
			throw new IllegalArgumentJConfExcpetion(8010,errmsg);
		}
		this.genericNode = genericNode;
		this.transaction = transaction;

		// Names are passed to getSubNode exactly as written, with some capitalised ("Versioning",
		// "Locking", "SuppressShellInfoTip") and most not. Any JConfException from a lookup or
		// from a child constructor stops construction, so no instance is returned.
		_installDir = new InstallDir_T(this.genericNode.getSubNode("installDir"), transaction);
		_versioning = new Versioning_T(this.genericNode.getSubNode("Versioning"), transaction);
		_disableSavingPassword = new DisableSavingPassword_T(this.genericNode.getSubNode("disableSavingPassword"), transaction);
		_sharingLevelList = new SharingLevelList_T(this.genericNode.getSubNode("sharingLevelList"), transaction);
		_forceSecureRenegotiation = new ForceSecureRenegotiation_T(this.genericNode.getSubNode("forceSecureRenegotiation"), transaction);
		_disableCookiesPolicyInformationDisplay = new DisableCookiesPolicyInformationDisplay_T(this.genericNode.getSubNode("disableCookiesPolicyInformationDisplay"), transaction);
		_massUpdateCurrentVersion = new MassUpdateCurrentVersion_T(this.genericNode.getSubNode("massUpdateCurrentVersion"), transaction);
		_forceUnmountOnEndSession = new ForceUnmountOnEndSession_T(this.genericNode.getSubNode("forceUnmountOnEndSession"), transaction);
		_cookiesPolicyURL = new CookiesPolicyURL_T(this.genericNode.getSubNode("cookiesPolicyURL"), transaction);
		_suppressShellInfoTip = new SuppressShellInfoTip_T(this.genericNode.getSubNode("SuppressShellInfoTip"), transaction);
		_notificationWindowPopupTime = new NotificationWindowPopupTime_T(this.genericNode.getSubNode("notificationWindowPopupTime"), transaction);
		_pluginList = new PluginList_T(this.genericNode.getSubNode("pluginList"), transaction);
		_platformSpecific = new PlatformSpecific_T(this.genericNode.getSubNode("platformSpecific"), transaction);
		_massUpdateUrl = new MassUpdateUrl_T(this.genericNode.getSubNode("massUpdateUrl"), transaction);
		_locking = new Locking_T(this.genericNode.getSubNode("Locking"), transaction);
		_intellittach = new Intellittach_T(this.genericNode.getSubNode("Intellittach"), transaction);
		_authentication = new Authentication_T(this.genericNode.getSubNode("authentication"), transaction);
		_massUpdateTimeout = new MassUpdateTimeout_T(this.genericNode.getSubNode("massUpdateTimeout"), transaction);
		_disableSavingUsername = new DisableSavingUsername_T(this.genericNode.getSubNode("disableSavingUsername"), transaction);
		_useJCIFSforNTLM = new UseJCIFSforNTLM_T(this.genericNode.getSubNode("useJCIFSforNTLM"), transaction);
		_remoteAttributesTab = new RemoteAttributesTab_T(this.genericNode.getSubNode("RemoteAttributesTab"), transaction);
		_custom = new Custom_T(this.genericNode.getSubNode("custom"), transaction);
		_editionInfo = new EditionInfo_T(this.genericNode.getSubNode("editionInfo"), transaction);
		
	}

	/**
	 * Returns the node's value untyped and uncast. A valueless node gives null; any other value is
	 * returned as the same object.
	 */
	public Object getValue()
 {
		Object value = genericNode.getValue();
		if (value == null)
 {
			// A node without a value (e.g. an empty tag) simply yields null.
			return null;
		}
		return value;
	}

	/**
	 * The value is stored as given, with no type conversion, and the write goes through the shared
	 * transaction.
	 */
	public void setValue( Object value ) throws JConfException
 {
		genericNode.setValue( transaction, value);
	}

	/**
	 * Builds a new XdConfig_T on each call, so two calls return different wrapper objects for the
	 * same parent node; a node with no parent gives null.
	 */
	public XdConfig_T getParent() throws JConfException
 {
		if( genericNode.getParent() != null ) {
			return new XdConfig_T(genericNode.getParent(), transaction);
		}
		return null;
	}

	/**
	 * Returns the wrapper built in the constructor, bound to the "installDir" sub-node found at
	 * that time.
	 */
	public InstallDir_T getInstallDir_T()
 {
		return _installDir;
	}

	public Versioning_T getVersioning_T()
 {
		return _versioning;
	}

	public DisableSavingPassword_T getDisableSavingPassword_T()
 {
		return _disableSavingPassword;
	}

	public SharingLevelList_T getSharingLevelList_T()
 {
		return _sharingLevelList;
	}

	public ForceSecureRenegotiation_T getForceSecureRenegotiation_T()
 {
		return _forceSecureRenegotiation;
	}

	public DisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T()
 {
		return _disableCookiesPolicyInformationDisplay;
	}

	public MassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T()
 {
		return _massUpdateCurrentVersion;
	}

	public ForceUnmountOnEndSession_T getForceUnmountOnEndSession_T()
 {
		return _forceUnmountOnEndSession;
	}

	public CookiesPolicyURL_T getCookiesPolicyURL_T()
 {
		return _cookiesPolicyURL;
	}

	public SuppressShellInfoTip_T getSuppressShellInfoTip_T()
 {
		return _suppressShellInfoTip;
	}

	public NotificationWindowPopupTime_T getNotificationWindowPopupTime_T()
 {
		return _notificationWindowPopupTime;
	}

	public PluginList_T getPluginList_T()
 {
		return _pluginList;
	}

	public PlatformSpecific_T getPlatformSpecific_T()
 {
		return _platformSpecific;
	}

	public MassUpdateUrl_T getMassUpdateUrl_T()
 {
		return _massUpdateUrl;
	}

	public Locking_T getLocking_T()
 {
		return _locking;
	}

	public Intellittach_T getIntellittach_T()
 {
		return _intellittach;
	}

	public Authentication_T getAuthentication_T()
 {
		return _authentication;
	}

	public MassUpdateTimeout_T getMassUpdateTimeout_T()
 {
		return _massUpdateTimeout;
	}

	public DisableSavingUsername_T getDisableSavingUsername_T()
 {
		return _disableSavingUsername;
	}

	public UseJCIFSforNTLM_T getUseJCIFSforNTLM_T()
 {
		return _useJCIFSforNTLM;
	}

	public RemoteAttributesTab_T getRemoteAttributesTab_T()
 {
		return _remoteAttributesTab;
	}

	public Custom_T getCustom_T()
 {
		return _custom;
	}

	public EditionInfo_T getEditionInfo_T()
 {
		return _editionInfo;
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode findListElement( String attributeName )
	throws JConfException
 {
		// Returns the raw transactional sub-node for the given name, not a typed wrapper, so the
		// caller works with the generic node API.
		return genericNode.getSubNode(attributeName);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByRegEx
		( String regExPattern )
	throws JConfException
 {
		// The pattern is handed to the node unchanged and matched against sub-node descriptions,
		// unlike findListElementsByDesc, which passes a plain description.
		return genericNode.getAllSubNodesWithDescAsRegEx(regExPattern);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] findListElementsByDesc
		( String desc )
	throws JConfException
 {
		return genericNode.getAllSubNodes(desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode[] getElementsInArray()
 {
		// A read, so no transaction is passed.
		return genericNode.getListElements();
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement()
	throws JConfException
 {
		// Adds the new element through the stored transaction and returns the node the call
		// creates.
		return genericNode.addNewListElement(transaction);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public ITransactionalGenericNode addNewListElement( String desc)
	throws JConfException
 {
		// Same as the no-argument form, but with a description for the new element, which
		// findListElementsByDesc and findListElementsByRegEx can later match on.
		return genericNode.addNewListElement(transaction, desc);
	}

	// Code for list elements (from appinfo) as  specified as a list in the schema.
	public void removeListElement(ITransactionalGenericNode child) throws JConfException
 {
		// Removal is made through the same transaction as the other writes.
		genericNode.removeListElement(transaction, child);
	}

	/**
	 * Wraps a different node while reusing this object's transaction, so writes through the new
	 * wrapper go through the same transaction. It runs the full constructor again, looking up and
	 * wrapping every named child of that node.
	 */
	public GlobalSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException
 {
		return new GlobalSettings_T(genericNode, this.transaction );
	}

	/**
	 * Exposes the same node this wrapper reads and writes through, for callers that need the
	 * generic node API.
	 */
	public ITransactionalGenericNode getGenericNode()
 {
		return genericNode;
	}

}
