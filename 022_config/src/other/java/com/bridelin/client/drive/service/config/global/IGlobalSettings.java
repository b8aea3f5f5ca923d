/*
 * Declares the remote view of the global settings container, a child of IXdConfig, holding 23
 * named children. Each child has an ID_ constant and a typed getter, listed in the same order.
 * Alongside these come an Object value, generic list-element operations on IGenericNode, and
 * createTransactionalInstance, which yields IGlobalSettings_T for use within an
 * IConfigTransaction.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IGlobalSettings extends Remotable {
  /**
   * The constant values are case-sensitive and do not share one casing: Versioning,
   * SuppressShellInfoTip, Locking, Intellittach and RemoteAttributesTab begin with a capital while
   * the rest start lower case, so copy them exactly rather than deriving them from the constant
   * name.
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
   * Object-typed value, as on IIntellittach, rather than a primitive or String.
   */
  public Object getValue();
  public void setValue(Object newValue) throws JConfException;
  /**
   * The parent type comes from the enclosing config package, one level above this one.
   */
  public IXdConfig getParent() throws JConfException;
  /**
   * Each child getter takes no argument and declares no JConfException, in contrast to getParent
   * and the list operations.
   */
  public IInstallDir getInstallDir();
  public IVersioning getVersioning();
  public IDisableSavingPassword getDisableSavingPassword();
  public ISharingLevelList getSharingLevelList();
  public IForceSecureRenegotiation getForceSecureRenegotiation();
  public IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay();
  public IMassUpdateCurrentVersion getMassUpdateCurrentVersion();
  public IForceUnmountOnEndSession getForceUnmountOnEndSession();
  public ICookiesPolicyURL getCookiesPolicyURL();
  public ISuppressShellInfoTip getSuppressShellInfoTip();
  public INotificationWindowPopupTime getNotificationWindowPopupTime();
  public IPluginList getPluginList();
  public IPlatformSpecific getPlatformSpecific();
  public IMassUpdateUrl getMassUpdateUrl();
  public ILocking getLocking();
  /**
   * Returns the Intellittach node, which in turn exposes its own DisableIntellittach child.
   */
  public IIntellittach getIntellittach();
  public IAuthentication getAuthentication();
  public IMassUpdateTimeout getMassUpdateTimeout();
  public IDisableSavingUsername getDisableSavingUsername();
  public IUseJCIFSforNTLM getUseJCIFSforNTLM();
  public IRemoteAttributesTab getRemoteAttributesTab();
  public ICustom getCustom();
  /**
   * The edition-info child is the parent type named by IHelpPageURL and IIsBuildTrial.
   */
  public IEditionInfo getEditionInfo();
  /**
   * The find, add and remove operations that follow have the same signatures in every node
   * interface shown here, differing only between IGenericNode and ITransactionalGenericNode forms.
   */
  public IGenericNode findListElement(String id)
  throws JConfException;
  public IGenericNode[] findListElementsByRegEx( String idRegEx )
  throws JConfException;
  public IGenericNode[] findListElementsByDesc( String description )
  throws JConfException;
  public IGenericNode[] getElementsInArray();
  public IGenericNode addNewListElement()
  throws JConfException;
  /**
   * Unlike the no-argument overload, this one takes a value string for the new element; both may
   * throw JConfException.
   */
  public IGenericNode addNewListElement( String value )
  throws JConfException;
  public void removeListElement( IGenericNode element )
  throws JConfException;
  /**
   * Takes the transactional XdConfig-side parent node and the transaction; the result exposes the
   * _T getters of every child.
   */
  public IGlobalSettings_T createTransactionalInstance( ITransactionalGenericNode parent, IConfigTransaction transaction )
  throws JConfException;
  /**
   * Gives access to the untyped node beneath this typed view, as every interface here does.
   */
  public IGenericNode getGenericNode();
}
