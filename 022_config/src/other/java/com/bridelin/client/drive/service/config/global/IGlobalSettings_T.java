/*
 * Transactional form of IGlobalSettings, with an IXdConfig_T parent and the same 23 named
 * children. Each child getter carries a _T suffix and returns the child's _T interface. Its
 * list-element operations return and accept ITransactionalGenericNode, and it declares no
 * createTransactionalInstance.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.IXdConfig_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IGlobalSettings_T extends Remotable {
  /**
   * These constants repeat the values in IGlobalSettings one for one, including the mixed casing
   * of Versioning, SuppressShellInfoTip, Locking, Intellittach and RemoteAttributesTab.
   */
  public static final String ID_installDir = "installDir";
  public static final String ID_versioning = "Versioning";
  public static final String ID_disableSavingPassword = "disableSavingPassword";
  public static final String ID_sharingLevelList = "sharingLevelList";
  public static final String ID_forceSecureRenegotiation = "forceSecureRenegotiation";
  public static final String ID_disableCookiesPolicyInformationDisplay = "disableCookiesPolicyInformationDisplay";
  public static final String ID_massUpdateCurrentVersion = "massUpdateCurrentVersion";
  public static final String ID_forceUnmountOnEndSession = "forceUnmountOnEndSession";
  public static final String ID_cookiesPolicyURL = "cookiesPolicyURL";
  public static final String ID_suppressShellInfoTip = "SuppressShellInfoTip";
  public static final String ID_notificationWindowPopupTime = "notificationWindowPopupTime";
  public static final String ID_pluginList = "pluginList";
  public static final String ID_platformSpecific = "platformSpecific";
  public static final String ID_massUpdateUrl = "massUpdateUrl";
  public static final String ID_locking = "Locking";
  public static final String ID_intellittach = "Intellittach";
  public static final String ID_authentication = "authentication";
  public static final String ID_massUpdateTimeout = "massUpdateTimeout";
  public static final String ID_disableSavingUsername = "disableSavingUsername";
  public static final String ID_useJCIFSforNTLM = "useJCIFSforNTLM";
  public static final String ID_remoteAttributesTab = "RemoteAttributesTab";
  public static final String ID_custom = "custom";
  public static final String ID_editionInfo = "editionInfo";
  /**
   * Object-typed value, matching the plain interface.
   */
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  /**
   * Parent is the transactional XdConfig view from the enclosing package.
   */
  public IXdConfig_T getParent() throws JConfException;
  /**
   * Child getters gain a _T suffix, while getValue, getParent, getGenericNode and the list
   * operations keep the same names as in IGlobalSettings.
   */
  public IInstallDir_T getInstallDir_T();
  public IVersioning_T getVersioning_T();
  public IDisableSavingPassword_T getDisableSavingPassword_T();
  public ISharingLevelList_T getSharingLevelList_T();
  public IForceSecureRenegotiation_T getForceSecureRenegotiation_T();
  public IDisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T();
  public IMassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T();
  public IForceUnmountOnEndSession_T getForceUnmountOnEndSession_T();
  public ICookiesPolicyURL_T getCookiesPolicyURL_T();
  public ISuppressShellInfoTip_T getSuppressShellInfoTip_T();
  public INotificationWindowPopupTime_T getNotificationWindowPopupTime_T();
  public IPluginList_T getPluginList_T();
  public IPlatformSpecific_T getPlatformSpecific_T();
  public IMassUpdateUrl_T getMassUpdateUrl_T();
  public ILocking_T getLocking_T();
  /**
   * Returns IIntellittach_T, whose own child getter is getDisableIntellittach_T.
   */
  public IIntellittach_T getIntellittach_T();
  public IAuthentication_T getAuthentication_T();
  public IMassUpdateTimeout_T getMassUpdateTimeout_T();
  public IDisableSavingUsername_T getDisableSavingUsername_T();
  public IUseJCIFSforNTLM_T getUseJCIFSforNTLM_T();
  public IRemoteAttributesTab_T getRemoteAttributesTab_T();
  public ICustom_T getCustom_T();
  /**
   * Transactional edition-info child, the parent type of IHelpPageURL_T and IIsBuildTrial_T.
   */
  public IEditionInfo_T getEditionInfo_T();
  /**
   * The list operations below mirror those of IGlobalSettings, but every node they return or
   * accept is transactional.
   */
  public ITransactionalGenericNode findListElement(String id)
  throws JConfException;
  public ITransactionalGenericNode[] findListElementsByRegEx( String idRegEx )
  throws JConfException;
  public ITransactionalGenericNode[] findListElementsByDesc( String description )
  throws JConfException;
  public ITransactionalGenericNode[] getElementsInArray();
  public ITransactionalGenericNode addNewListElement()
  throws JConfException;
  public ITransactionalGenericNode addNewListElement( String value )
  throws JConfException;
  /**
   * An element from the plain IGlobalSettings is an IGenericNode and does not match this parameter
   * type.
   */
  public void removeListElement( ITransactionalGenericNode element )
  throws JConfException;
  /**
   * Returns the transactional generic node behind this view rather than a plain IGenericNode.
   */
  public ITransactionalGenericNode getGenericNode();
}
