/*
 * Transactional twin of GlobalSettings. It wraps a transactional settings node together with one
 * transaction and passes that same transaction to every child wrapper it builds, to the parent
 * wrapper from getParent and to each instance from createInstance. Reads such as getValue, the sub
 * node searches and getElementsInArray go to the node with no transaction. setValue,
 * addNewListElement and removeListElement each hand the stored transaction to the node. As a
 * result, every change made through this object, or through the children it built, carries the
 * single transaction given to the constructor.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.XdConfig_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for GlobalSettings element of xdconfig data structure.
*/
public class GlobalSettings_T implements IGlobalSettings_T
{

  /**
   * The backing transactional node; the children are built from its sub nodes.
   */
  private ITransactionalGenericNode genericNode;
  /**
   * The transaction attached to every write from this object. It is assigned in the constructor
   * and shared by reference with all child wrappers, the parent wrapper and instances made by
   * createInstance.
   */
  IConfigTransaction transaction;

  /**
   * Typed child views, each holding its sub node and the same transaction. They are assigned only
   * in the constructor, so each getter returns the same object every time.
   */
  private InstallDir_T _installDir;
  private MassUpdateCurrentVersion_T _massUpdateCurrentVersion;
  private SuppressShellInfoTip_T _suppressShellInfoTip;
  private PlatformSpecific_T _platformSpecific;
  private MassUpdateTimeout_T _massUpdateTimeout;
  private DisableSavingUsername_T _disableSavingUsername;
  private UseJCIFSforNTLM_T _useJCIFSforNTLM;
  private EditionInfo_T _editionInfo;
  private Custom_T _custom;
  private DisableSavingPassword_T _disableSavingPassword;
  private Versioning_T _versioning;
  private SharingLevelList_T _sharingLevelList;
  private ForceSecureRenegotiation_T _forceSecureRenegotiation;
  private DisableCookiesPolicyInformationDisplay_T _disableCookiesPolicyInformationDisplay;
  private Reporting_T _reporting;
  private ForceUnmountOnEndSession_T _forceUnmountOnEndSession;
  private CookiesPolicyURL_T _cookiesPolicyURL;
  private NotificationWindowPopupTime_T _notificationWindowPopupTime;
  private PluginList_T _pluginList;
  private MassUpdateUrl_T _massUpdateUrl;
  private Locking_T _locking;
  private Authentication_T _authentication;
  private Intellittach_T _intellittach;
  private Collaboration_T _collaboration;
  private ContextMenu_T _contextMenu;
  private RemoteAttributesTab_T _remoteAttributesTab;

  /**
   * Only the node is validated; the transaction is stored as given without a null check. Children
   * are built in order, so a failure on any of them aborts construction.
   */
  public GlobalSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException{
    if(genericNode == null)throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
    this.transaction = transaction;
    // Each child gets the sub node found under its key and the shared transaction. The keys and
    // their mixed capitalization are the same as in GlobalSettings, so a key changed in one class
    // has to be changed in the other for both views to address the same sub node.
    this._installDir = new InstallDir_T(this.genericNode.getSubNode("installDir"), transaction);
    this._massUpdateCurrentVersion = new MassUpdateCurrentVersion_T(this.genericNode.getSubNode("massUpdateCurrentVersion"), transaction);
    this._suppressShellInfoTip = new SuppressShellInfoTip_T(this.genericNode.getSubNode("SuppressShellInfoTip"), transaction);
    this._platformSpecific = new PlatformSpecific_T(this.genericNode.getSubNode("platformSpecific"), transaction);
    this._massUpdateTimeout = new MassUpdateTimeout_T(this.genericNode.getSubNode("massUpdateTimeout"), transaction);
    this._disableSavingUsername = new DisableSavingUsername_T(this.genericNode.getSubNode("disableSavingUsername"), transaction);
    this._useJCIFSforNTLM = new UseJCIFSforNTLM_T(this.genericNode.getSubNode("useJCIFSforNTLM"), transaction);
    this._editionInfo = new EditionInfo_T(this.genericNode.getSubNode("editionInfo"), transaction);
    this._custom = new Custom_T(this.genericNode.getSubNode("custom"), transaction);
    this._disableSavingPassword = new DisableSavingPassword_T(this.genericNode.getSubNode("disableSavingPassword"), transaction);
    this._versioning = new Versioning_T(this.genericNode.getSubNode("Versioning"), transaction);
    this._sharingLevelList = new SharingLevelList_T(this.genericNode.getSubNode("sharingLevelList"), transaction);
    this._forceSecureRenegotiation = new ForceSecureRenegotiation_T(this.genericNode.getSubNode("forceSecureRenegotiation"), transaction);
    this._disableCookiesPolicyInformationDisplay = new DisableCookiesPolicyInformationDisplay_T(this.genericNode.getSubNode("disableCookiesPolicyInformationDisplay"), transaction);
    this._reporting = new Reporting_T(this.genericNode.getSubNode("Reporting"), transaction);
    this._forceUnmountOnEndSession = new ForceUnmountOnEndSession_T(this.genericNode.getSubNode("forceUnmountOnEndSession"), transaction);
    this._cookiesPolicyURL = new CookiesPolicyURL_T(this.genericNode.getSubNode("cookiesPolicyURL"), transaction);
    this._notificationWindowPopupTime = new NotificationWindowPopupTime_T(this.genericNode.getSubNode("notificationWindowPopupTime"), transaction);
    this._pluginList = new PluginList_T(this.genericNode.getSubNode("pluginList"), transaction);
    this._massUpdateUrl = new MassUpdateUrl_T(this.genericNode.getSubNode("massUpdateUrl"), transaction);
    this._locking = new Locking_T(this.genericNode.getSubNode("Locking"), transaction);
    this._authentication = new Authentication_T(this.genericNode.getSubNode("authentication"), transaction);
    this._intellittach = new Intellittach_T(this.genericNode.getSubNode("Intellittach"), transaction);
    this._collaboration = new Collaboration_T(this.genericNode.getSubNode("Collaboration"), transaction);
    this._contextMenu = new ContextMenu_T(this.genericNode.getSubNode("ContextMenu"), transaction);
    this._remoteAttributesTab = new RemoteAttributesTab_T(this.genericNode.getSubNode("RemoteAttributesTab"), transaction);
  }
  
  /**
   * Reading does not involve the transaction: the raw value is returned as is, with null passed
   * through.
   */
  public Object getValue(){
    Object value = genericNode.getValue();
    if(value == null)return null;
    return value;
  }

  /**
   * Unlike GlobalSettings.setValue, this passes the stored transaction along with the new value,
   * tying the write to it.
   */
  public void setValue(Object newValue)throws JConfException{
    genericNode.setValue(transaction, newValue);
  }

  /**
   * The parent is wrapped as a new XdConfig_T carrying this object's transaction, built on each
   * call; null comes back when there is no parent.
   */
  public XdConfig_T getParent()throws JConfException{
    if(genericNode.getParent()!= null)return new XdConfig_T(genericNode.getParent(), transaction);
    return null;
  }

  /**
   * Getters here carry a _T suffix, unlike the plain names in GlobalSettings, and return the
   * cached children built by the constructor.
   */
  public InstallDir_T getInstallDir_T(){
    return _installDir;
  }

    public MassUpdateCurrentVersion_T getMassUpdateCurrentVersion_T(){
    return _massUpdateCurrentVersion;
  }

    public SuppressShellInfoTip_T getSuppressShellInfoTip_T(){
    return _suppressShellInfoTip;
  }

    public PlatformSpecific_T getPlatformSpecific_T(){
    return _platformSpecific;
  }

    public MassUpdateTimeout_T getMassUpdateTimeout_T(){
    return _massUpdateTimeout;
  }

    public DisableSavingUsername_T getDisableSavingUsername_T(){
    return _disableSavingUsername;
  }

    public UseJCIFSforNTLM_T getUseJCIFSforNTLM_T(){
    return _useJCIFSforNTLM;
  }

    public EditionInfo_T getEditionInfo_T(){
    return _editionInfo;
  }

    public Custom_T getCustom_T(){
    return _custom;
  }

    public DisableSavingPassword_T getDisableSavingPassword_T(){
    return _disableSavingPassword;
  }

    public Versioning_T getVersioning_T(){
    return _versioning;
  }

    public SharingLevelList_T getSharingLevelList_T(){
    return _sharingLevelList;
  }

    public ForceSecureRenegotiation_T getForceSecureRenegotiation_T(){
    return _forceSecureRenegotiation;
  }

    public DisableCookiesPolicyInformationDisplay_T getDisableCookiesPolicyInformationDisplay_T(){
    return _disableCookiesPolicyInformationDisplay;
  }

    public Reporting_T getReporting_T(){
    return _reporting;
  }

    public ForceUnmountOnEndSession_T getForceUnmountOnEndSession_T(){
    return _forceUnmountOnEndSession;
  }

    public CookiesPolicyURL_T getCookiesPolicyURL_T(){
    return _cookiesPolicyURL;
  }

    public NotificationWindowPopupTime_T getNotificationWindowPopupTime_T(){
    return _notificationWindowPopupTime;
  }

    public PluginList_T getPluginList_T(){
    return _pluginList;
  }

    public MassUpdateUrl_T getMassUpdateUrl_T(){
    return _massUpdateUrl;
  }

    public Locking_T getLocking_T(){
    return _locking;
  }

    public Authentication_T getAuthentication_T(){
    return _authentication;
  }

    public Intellittach_T getIntellittach_T(){
    return _intellittach;
  }

    public Collaboration_T getCollaboration_T(){
    return _collaboration;
  }

    public ContextMenu_T getContextMenu_T(){
    return _contextMenu;
  }

    public RemoteAttributesTab_T getRemoteAttributesTab_T(){
    return _remoteAttributesTab;
  }

  /**
   * Lookups and searches take no transaction and return the node's transactional sub nodes
   * directly. getSubNode here is the same call the constructor uses for the children.
   */
  public ITransactionalGenericNode findListElement(String pattern)throws JConfException{
    return genericNode.getSubNode(pattern);
  }

  public ITransactionalGenericNode[] findListElementsByRegEx(String pattern)throws JConfException{
    return genericNode.getAllSubNodesWithDescAsRegEx(pattern);
  }

  public ITransactionalGenericNode[] findListElementsByDesc(String pattern)throws JConfException{
    return genericNode.getAllSubNodes(pattern);
  }

  /**
   * Lists the node's elements; like the searches, it reads without the transaction.
   */
  public ITransactionalGenericNode[] getElementsInArray(){
    return genericNode.getListElements();
  }

  /**
   * Both add forms pass the stored transaction first and return the new element; the titled form
   * also passes the title.
   */
  public ITransactionalGenericNode addNewListElement()throws JConfException{
    return genericNode.addNewListElement(transaction);
  }

  public ITransactionalGenericNode addNewListElement(String title)throws JConfException{
    return genericNode.addNewListElement(transaction, title);
  }

  /**
   * Removal goes through the stored transaction as well, so adds and removes made here share one
   * transaction with setValue.
   */
  public void removeListElement(ITransactionalGenericNode node)throws JConfException{
    genericNode.removeListElement(transaction, node);
  }

  /**
   * Builds a view of another node under this object's transaction.
   * GlobalSettings.createTransactionalInstance instead takes the transaction as a parameter. The
   * new view looks up its own children.
   */
  public GlobalSettings_T createInstance(ITransactionalGenericNode genericNode)throws JConfException{
    return new GlobalSettings_T(genericNode, transaction);
  }

  /**
   * Hands out the backing node itself. Its write methods take the transaction as an argument, so
   * direct callers must pass one, as this class does with its own.
   */
  public ITransactionalGenericNode getGenericNode(){
    return genericNode;
  }
}
