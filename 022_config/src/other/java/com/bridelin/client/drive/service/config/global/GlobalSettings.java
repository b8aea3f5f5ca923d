/*
 * Gives non-transactional access to a settings node and its 23 named children. The constructor
 * checks the node and then builds one wrapper per child by literal name; each getter returns its
 * prebuilt wrapper. Value writes and list edits go straight to the node. getParent climbs to an
 * XdConfig wrapper, and createTransactionalInstance builds a GlobalSettings_T for a given
 * transactional node and transaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class GlobalSettings implements IGlobalSettings {
    /**
     * The only state besides the child wrappers; every read, write and lookup here goes through
     * it.
     */
    private IGenericNode genericNode;

//Aditional field
    private InstallDir _installDir;
    private Versioning _versioning;
    private DisableSavingPassword _disableSavingPassword;
    private SharingLevelList _sharingLevelList;
    private ForceSecureRenegotiation _forceSecureRenegotiation;
    private DisableCookiesPolicyInformationDisplay _disableCookiesPolicyInformationDisplay;
    private MassUpdateCurrentVersion _massUpdateCurrentVersion;
    private ForceUnmountOnEndSession _forceUnmountOnEndSession;
    private CookiesPolicyURL _cookiesPolicyURL;
    private SuppressShellInfoTip _suppressShellInfoTip;
    private NotificationWindowPopupTime _notificationWindowPopupTime;
    private PluginList _pluginList;
    private PlatformSpecific _platformSpecific;
    private MassUpdateUrl _massUpdateUrl;
    private Locking _locking;
    private Intellittach _intellittach;
    private Authentication _authentication;
    private MassUpdateTimeout _massUpdateTimeout;
    private DisableSavingUsername _disableSavingUsername;
    private UseJCIFSforNTLM _useJCIFSforNTLM;
    private RemoteAttributesTab _remoteAttributesTab;
    private Custom _custom;
    private EditionInfo _editionInfo;
//End Aditional field

public GlobalSettings(IGenericNode genericNodeParameter)
 throws JConfException {
		// This check has to come before the child lookups, since each of them dereferences
		// genericNode.
		if (genericNodeParameter == null) {
            throw new IllegalArgumentJConfExcpetion(8010, "GenericNode was null during typed wrrapers init.");
        }
        genericNode = genericNodeParameter;
//Initialize variable
        _installDir = new InstallDir(genericNode.getSubNode("installDir"));
        // Child names are literal strings with mixed casing, such as "Versioning", "Locking" and
        // "SuppressShellInfoTip" beside "installDir" and "forceSecureRenegotiation". Copy them
        // exactly rather than deriving them from field names.
        _versioning = new Versioning(genericNode.getSubNode("Versioning"));
        // Construction runs in field order. An exception from any child stops it at that point,
        // and no GlobalSettings is returned.
        _disableSavingPassword = new DisableSavingPassword(genericNode.getSubNode("disableSavingPassword"));
        _sharingLevelList = new SharingLevelList(genericNode.getSubNode("sharingLevelList"));
        // ForceSecureRenegotiation rejects a null node with IllegalArgumentJConfExcpetion, so a
        // null result from this lookup ends this constructor with that exception.
        _forceSecureRenegotiation = new ForceSecureRenegotiation(genericNode.getSubNode("forceSecureRenegotiation"));
        _disableCookiesPolicyInformationDisplay = new DisableCookiesPolicyInformationDisplay(genericNode.getSubNode("disableCookiesPolicyInformationDisplay"));
        _massUpdateCurrentVersion = new MassUpdateCurrentVersion(genericNode.getSubNode("massUpdateCurrentVersion"));
        _forceUnmountOnEndSession = new ForceUnmountOnEndSession(genericNode.getSubNode("forceUnmountOnEndSession"));
        _cookiesPolicyURL = new CookiesPolicyURL(genericNode.getSubNode("cookiesPolicyURL"));
        _suppressShellInfoTip = new SuppressShellInfoTip(genericNode.getSubNode("SuppressShellInfoTip"));
        _notificationWindowPopupTime = new NotificationWindowPopupTime(genericNode.getSubNode("notificationWindowPopupTime"));
        _pluginList = new PluginList(genericNode.getSubNode("pluginList"));
        _platformSpecific = new PlatformSpecific(genericNode.getSubNode("platformSpecific"));
        _massUpdateUrl = new MassUpdateUrl(genericNode.getSubNode("massUpdateUrl"));
        _locking = new Locking(genericNode.getSubNode("Locking"));
        _intellittach = new Intellittach(genericNode.getSubNode("Intellittach"));
        _authentication = new Authentication(genericNode.getSubNode("authentication"));
        _massUpdateTimeout = new MassUpdateTimeout(genericNode.getSubNode("massUpdateTimeout"));
        _disableSavingUsername = new DisableSavingUsername(genericNode.getSubNode("disableSavingUsername"));
        _useJCIFSforNTLM = new UseJCIFSforNTLM(genericNode.getSubNode("useJCIFSforNTLM"));
        _remoteAttributesTab = new RemoteAttributesTab(genericNode.getSubNode("RemoteAttributesTab"));
        _custom = new Custom(genericNode.getSubNode("custom"));
        _editionInfo = new EditionInfo(genericNode.getSubNode("editionInfo"));
//End Initialize variable
    }

    /**
     * Returns the raw value uncast, or null when the node holds none.
     */
    public Object getValue() {
        Object ret = genericNode.getValue();
        if (ret == null) {
            return null;
        }
        return ret;
    }

    /**
     * Writes directly to the node, with no transaction.
     */
    public void setValue(Object arg) throws JConfException {
        genericNode.setValue(arg);
    }

    /**
     * Every call makes a new XdConfig over the parent node, or returns null when there is none, so
     * callers get a different object each time.
     */
    public XdConfig getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new XdConfig(genericNode.getParent());
        } else {
            return null;
        }
    }

    /**
     * No method reassigns these fields, so this getter and the others below return the same
     * objects for the life of this wrapper.
     */
    public InstallDir getInstallDir() {
       return _installDir;
    }

    public Versioning getVersioning() {
       return _versioning;
    }

    public DisableSavingPassword getDisableSavingPassword() {
       return _disableSavingPassword;
    }

    public SharingLevelList getSharingLevelList() {
       return _sharingLevelList;
    }

    /**
     * This wrapper reads false while its node has no value, so the flag defaults to off.
     */
    public ForceSecureRenegotiation getForceSecureRenegotiation() {
       return _forceSecureRenegotiation;
    }

    public DisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay() {
       return _disableCookiesPolicyInformationDisplay;
    }

    public MassUpdateCurrentVersion getMassUpdateCurrentVersion() {
       return _massUpdateCurrentVersion;
    }

    /**
     * Like the renegotiation flag, this one reads false while its node is unset.
     */
    public ForceUnmountOnEndSession getForceUnmountOnEndSession() {
       return _forceUnmountOnEndSession;
    }

    public CookiesPolicyURL getCookiesPolicyURL() {
       return _cookiesPolicyURL;
    }

    public SuppressShellInfoTip getSuppressShellInfoTip() {
       return _suppressShellInfoTip;
    }

    public NotificationWindowPopupTime getNotificationWindowPopupTime() {
       return _notificationWindowPopupTime;
    }

    public PluginList getPluginList() {
       return _pluginList;
    }

    public PlatformSpecific getPlatformSpecific() {
       return _platformSpecific;
    }

    public MassUpdateUrl getMassUpdateUrl() {
       return _massUpdateUrl;
    }

    public Locking getLocking() {
       return _locking;
    }

    public Intellittach getIntellittach() {
       return _intellittach;
    }

    public Authentication getAuthentication() {
       return _authentication;
    }

    public MassUpdateTimeout getMassUpdateTimeout() {
       return _massUpdateTimeout;
    }

    public DisableSavingUsername getDisableSavingUsername() {
       return _disableSavingUsername;
    }

    public UseJCIFSforNTLM getUseJCIFSforNTLM() {
       return _useJCIFSforNTLM;
    }

    public RemoteAttributesTab getRemoteAttributesTab() {
       return _remoteAttributesTab;
    }

    public Custom getCustom() {
       return _custom;
    }

    public EditionInfo getEditionInfo() {
       return _editionInfo;
    }

    /**
     * Whatever the parameter is called, the argument goes to getSubNode, the lookup the
     * constructor uses with fixed child names.
     */
    public IGenericNode findListElement(String regEx) throws JConfException {
		return genericNode.getSubNode(regEx);
	}

	/**
	 * Unlike findListElementsByDesc, this calls getAllSubNodesWithDescAsRegEx. Both return arrays
	 * of untyped nodes rather than typed wrappers.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
		return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}

	public IGenericNode[] findListElementsByDesc(String regEx) throws JConfException {
		return genericNode.getAllSubNodes(regEx);
	}

	public IGenericNode[] getElementsInArray() {
		return genericNode.getListElements();
	}

	/**
	 * Additions and removals are applied to the node directly, without a transaction, as setValue
	 * is.
	 */
	public IGenericNode addNewListElement() throws JConfException {
		return genericNode.addNewListElement();
	}

	public IGenericNode addNewListElement(String regEx) throws JConfException {
		return genericNode.addNewListElement(regEx);
	}

	public void removeListElement(IGenericNode node) throws JConfException {
		genericNode.removeListElement(node);
	}

	/**
	 * Ignores this wrapper's own node: the returned GlobalSettings_T wraps the node passed in and
	 * is tied to the given transaction.
	 */
	public IGlobalSettings_T createTransactionalInstance(ITransactionalGenericNode genericNodeParameter, IConfigTransaction transaction) throws JConfException {
		return new GlobalSettings_T(genericNodeParameter, transaction);
	}

	/**
	 * Exposes the wrapped node itself, so calls made on it bypass these typed accessors.
	 */
	public IGenericNode getGenericNode() {
    	return genericNode;
    }

}
