/*
 * Declares the transactional counterpart of IGlobalSettings, produced by
 * IGlobalSettings.createTransactionalInstance. It lists the same 26 children, but each getter
 * carries a _T suffix and returns the child's _T interface. Code moving between the two views
 * therefore changes both the method name and the type. Its parent is IXdConfig_T and its list
 * elements are ITransactionalGenericNode throughout. No method here creates further transactional
 * instances, and IConfigTransaction appears in no signature.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.IXdConfig_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IGlobalSettings_T extends Remotable
{
	/**
	 * As on IGlobalSettings, the value is an untyped Object; setValue declares JConfException, but
	 * the signature fixes no type.
	 */
	public java.lang.Object getValue();
	public void setValue(java.lang.Object value) throws JConfException;
	public IXdConfig_T getParent() throws JConfException;
	/**
	 * These names differ from the IGlobalSettings getters, which take the same empty parameter
	 * list, so a single class can declare both sets. Identically named getters that differ only in
	 * return type could not coexist in Java.
	 */
	public IInstallDir_T getInstallDir_T();
	public IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T();
	public ISuppressShellInfoTip_T getSuppressShellInfoTip_T();
	public IPlatformSpecific_T getPlatformSpecific_T();
	public IMassUpdateTimeout_T getMassUpdateTimeout_T();
	public IDisableSavingUsername_T getDisableSavingUsername_T();
	public IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T();
	public IEditionInfo_T getEditionInfo_T();
	public ICustom_T getCustom_T();
	public IDisableSavingPassword_T getDisableSavingPassword_T();
	public IVersioning_T getVersioning_T();
	public ISharingLevelList_T getSharingLevelList_T();
	public IForceSecureRenegotiation_T getForceSecureRenegotiation_T();
	public IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T();
	/**
	 * Returns IReporting_T, the parent type of IDisableSend_T, IDisableEmailCreation_T and
	 * IEmailRecipient_T.
	 */
	public IReporting_T getReporting_T();
	public IForceUnmountOnEndSession_T getForceUnmountOnEndSession_T();
	public ICookiesPolicyURL_T getCookiesPolicyURL_T();
	public INotificationWindowPopupTime_T getNotificationWindowPopupTime_T();
	public IPluginList_T getPluginList_T();
	public IMassUpdateUrl_T getMassUpdateUrl_T();
	public ILocking_T getLocking_T();
	/**
	 * Returns IAuthentication_T, the parent type of INegotiateSpnWithCanonicalName_T.
	 */
	public IAuthentication_T getAuthentication_T();
	/**
	 * These strings match the IGlobalSettings constants one for one, including their mixed
	 * capitalisation such as "SuppressShellInfoTip". A change made here but not there leaves the
	 * two views naming children differently.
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
	public IIntellittach_T getIntellittach_T();
	/**
	 * Returns ICollaboration_T, the parent type of IGetLockInformationTimeout_T.
	 */
	public ICollaboration_T getCollaboration_T();
	/**
	 * Returns IContextMenu_T, the parent type of IHideCopyUrlToClipboard_T and
	 * IHideRefreshCachedData_T.
	 */
	public IContextMenu_T getContextMenu_T();
	public IRemoteAttributesTab_T getRemoteAttributesTab_T();
	public ITransactionalGenericNode findListElement(String name) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String name) throws JConfException;
	public void removeListElement(ITransactionalGenericNode node) throws JConfException;
	public ITransactionalGenericNode getGenericNode();

}
