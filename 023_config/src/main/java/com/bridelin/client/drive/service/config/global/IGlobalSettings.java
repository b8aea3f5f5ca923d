/*
 * Declares the non-transactional group node for global client settings; its parent is IXdConfig
 * and its own value is typed only as Object. Callers reach each of its 26 child settings or
 * sub-groups through a typed getter that declares no checked exception, and each getter has an ID_
 * string constant for the same child. Several groups reached from here are parent types of leaf
 * settings: IReporting, ICollaboration, IContextMenu and IAuthentication. Transactional work
 * starts with createTransactionalInstance, which yields IGlobalSettings_T, whose getters return
 * the matching _T types.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IGlobalSettings extends Remotable
{
	/**
	 * The value is an untyped Object, unlike the boolean, int and String leaf settings, so
	 * setValue gets no compile-time check of what is stored.
	 */
	public java.lang.Object getValue();
	public void setValue(java.lang.Object value) throws JConfException;
	public IXdConfig getParent() throws JConfException;
	public IInstallDir getInstallDir();
	public IMassUpdateCurrentVersion getMassUpdateCurrentVersion();
	public ISuppressShellInfoTip getSuppressShellInfoTip();
	public IPlatformSpecific getPlatformSpecific();
	public IMassUpdateTimeout getMassUpdateTimeout();
	public IDisableSavingUsername getDisableSavingUsername();
	public IUseJCIFSforNTLM getUseJCIFSforNTLM();
	public IEditionInfo getEditionInfo();
	public ICustom getCustom();
	public IDisableSavingPassword getDisableSavingPassword();
	public IVersioning getVersioning();
	public ISharingLevelList getSharingLevelList();
	public IForceSecureRenegotiation getForceSecureRenegotiation();
	public IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay();
	/**
	 * Returns the IReporting group, which IDisableSend, IDisableEmailCreation and IEmailRecipient
	 * name as their parent type.
	 */
	public IReporting getReporting();
	public IForceUnmountOnEndSession getForceUnmountOnEndSession();
	public ICookiesPolicyURL getCookiesPolicyURL();
	public INotificationWindowPopupTime getNotificationWindowPopupTime();
	public IPluginList getPluginList();
	public IMassUpdateUrl getMassUpdateUrl();
	public ILocking getLocking();
	/**
	 * Returns the IAuthentication group, the parent type of INegotiateSpnWithCanonicalName.
	 */
	public IAuthentication getAuthentication();
	/**
	 * The ID_ values mix a leading capital with lower case, for example "Versioning" and
	 * "Reporting" against "installDir", so a value cannot be derived from its constant name.
	 * IGlobalSettings_T repeats all 26 with identical strings, and the two lists have to be edited
	 * together to stay identical.
	 */
	public static final String ID_installDir = "installDir";
	public static final String ID_massUpdateCurrentVersion = "massUpdateCurrentVersion";
	public static final String ID_suppressShellInfoTip = "SuppressShellInfoTip";
	public static final String ID_platformSpecific = "platformSpecific";
	public static final String ID_massUpdateTimeout = "massUpdateTimeout";
	public static final String ID_disableSavingUsername = "disableSavingUsername";
	public static final String ID_useJCIFSforNTLM = "useJCIFSforNTLM";
	public static final String ID_editionInfo = "editionInfo";
	public static final String ID_custom = "custom";
	public static final String ID_disableSavingPassword = "disableSavingPassword";
	public static final String ID_versioning = "Versioning";
	public static final String ID_sharingLevelList = "sharingLevelList";
	public static final String ID_forceSecureRenegotiation = "forceSecureRenegotiation";
	public static final String ID_disableCookiesPolicyInformationDisplay = "disableCookiesPolicyInformationDisplay";
	public static final String ID_reporting = "Reporting";
	public static final String ID_forceUnmountOnEndSession = "forceUnmountOnEndSession";
	public static final String ID_cookiesPolicyURL = "cookiesPolicyURL";
	public static final String ID_notificationWindowPopupTime = "notificationWindowPopupTime";
	public static final String ID_pluginList = "pluginList";
	public static final String ID_massUpdateUrl = "massUpdateUrl";
	public static final String ID_locking = "Locking";
	public static final String ID_authentication = "authentication";
	public static final String ID_intellittach = "Intellittach";
	public static final String ID_collaboration = "Collaboration";
	public static final String ID_contextMenu = "ContextMenu";
	public static final String ID_remoteAttributesTab = "RemoteAttributesTab";
	public IIntellittach getIntellittach();
	/**
	 * Returns the ICollaboration group, the parent type of IGetLockInformationTimeout.
	 */
	public ICollaboration getCollaboration();
	/**
	 * Returns the IContextMenu group, the parent type of IHideCopyUrlToClipboard and
	 * IHideRefreshCachedData.
	 */
	public IContextMenu getContextMenu();
	public IRemoteAttributesTab getRemoteAttributesTab();
	public IGenericNode findListElement(String name) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(IGenericNode node) throws JConfException;
	/**
	 * Wraps tgn as the IGlobalSettings_T view for transaction. The child getters of that view return _T
	 * types.
	 */
	public IGlobalSettings_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction) throws JConfException;
	public IGenericNode getGenericNode();

}
