/*
 * Gives typed access to one settings node of the configuration tree. The constructor looks up
 * twenty-six named child nodes once and wraps each in its own typed object, which the getters then
 * hand out. Reads and writes of the node's own value, list lookups and list edits all go straight
 * to the wrapped generic node, with no transaction. getParent walks up one level and wraps the
 * parent as an XdConfig. createTransactionalInstance turns a transactional node and a transaction
 * into the matching GlobalSettings_T view.
 */
package com.bridelin.client.drive.service.config.global;

import com.bridelin.client.drive.service.config.XdConfig;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
* Wrapper class for GlobalSettings element of xdconfig data structure.
*/
public class GlobalSettings implements IGlobalSettings
{

  /**
   * The single backing node: every method below reads or changes the configuration through it, and
   * each child wrapper is built from one of its sub nodes.
   */
  private IGenericNode genericNode;

  /**
   * Child wrappers, one per known sub node. They are assigned only in the constructor, so each
   * getter returns the same object on every call.
   */
  private InstallDir _installDir;
  private MassUpdateCurrentVersion _massUpdateCurrentVersion;
  private SuppressShellInfoTip _suppressShellInfoTip;
  private PlatformSpecific _platformSpecific;
  private MassUpdateTimeout _massUpdateTimeout;
  private DisableSavingUsername _disableSavingUsername;
  private UseJCIFSforNTLM _useJCIFSforNTLM;
  private EditionInfo _editionInfo;
  private Custom _custom;
  private DisableSavingPassword _disableSavingPassword;
  private Versioning _versioning;
  private SharingLevelList _sharingLevelList;
  private ForceSecureRenegotiation _forceSecureRenegotiation;
  private DisableCookiesPolicyInformationDisplay _disableCookiesPolicyInformationDisplay;
  private Reporting _reporting;
  private ForceUnmountOnEndSession _forceUnmountOnEndSession;
  private CookiesPolicyURL _cookiesPolicyURL;
  private NotificationWindowPopupTime _notificationWindowPopupTime;
  private PluginList _pluginList;
  private MassUpdateUrl _massUpdateUrl;
  private Locking _locking;
  private Authentication _authentication;
  private Intellittach _intellittach;
  private Collaboration _collaboration;
  private ContextMenu _contextMenu;
  private RemoteAttributesTab _remoteAttributesTab;

  /**
   * Children are built eagerly and in order. A JConfException thrown while looking up or wrapping
   * any child aborts the whole construction, so no partly built object reaches the caller.
   */
  public GlobalSettings(IGenericNode genericNode) throws JConfException{
    // A null node is rejected up front, before any getSubNode call is made on it.
    if(genericNode == null)throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
    this.genericNode = genericNode;
    // Each key is passed to getSubNode exactly as written, and the case differs between entries.
    // SuppressShellInfoTip, Versioning, Reporting, Locking, Intellittach, Collaboration,
    // ContextMenu and RemoteAttributesTab start with a capital letter, and the others start in
    // lower case. Keep that spelling when adding or renaming a child.
    this._installDir = new InstallDir(this.genericNode.getSubNode("installDir"));
    this._massUpdateCurrentVersion = new MassUpdateCurrentVersion(this.genericNode.getSubNode("massUpdateCurrentVersion"));
    this._suppressShellInfoTip = new SuppressShellInfoTip(this.genericNode.getSubNode("SuppressShellInfoTip"));
    this._platformSpecific = new PlatformSpecific(this.genericNode.getSubNode("platformSpecific"));
    this._massUpdateTimeout = new MassUpdateTimeout(this.genericNode.getSubNode("massUpdateTimeout"));
    this._disableSavingUsername = new DisableSavingUsername(this.genericNode.getSubNode("disableSavingUsername"));
    this._useJCIFSforNTLM = new UseJCIFSforNTLM(this.genericNode.getSubNode("useJCIFSforNTLM"));
    this._editionInfo = new EditionInfo(this.genericNode.getSubNode("editionInfo"));
    this._custom = new Custom(this.genericNode.getSubNode("custom"));
    this._disableSavingPassword = new DisableSavingPassword(this.genericNode.getSubNode("disableSavingPassword"));
    this._versioning = new Versioning(this.genericNode.getSubNode("Versioning"));
    this._sharingLevelList = new SharingLevelList(this.genericNode.getSubNode("sharingLevelList"));
    this._forceSecureRenegotiation = new ForceSecureRenegotiation(this.genericNode.getSubNode("forceSecureRenegotiation"));
    this._disableCookiesPolicyInformationDisplay = new DisableCookiesPolicyInformationDisplay(this.genericNode.getSubNode("disableCookiesPolicyInformationDisplay"));
    this._reporting = new Reporting(this.genericNode.getSubNode("Reporting"));
    this._forceUnmountOnEndSession = new ForceUnmountOnEndSession(this.genericNode.getSubNode("forceUnmountOnEndSession"));
    this._cookiesPolicyURL = new CookiesPolicyURL(this.genericNode.getSubNode("cookiesPolicyURL"));
    this._notificationWindowPopupTime = new NotificationWindowPopupTime(this.genericNode.getSubNode("notificationWindowPopupTime"));
    this._pluginList = new PluginList(this.genericNode.getSubNode("pluginList"));
    this._massUpdateUrl = new MassUpdateUrl(this.genericNode.getSubNode("massUpdateUrl"));
    this._locking = new Locking(this.genericNode.getSubNode("Locking"));
    this._authentication = new Authentication(this.genericNode.getSubNode("authentication"));
    this._intellittach = new Intellittach(this.genericNode.getSubNode("Intellittach"));
    this._collaboration = new Collaboration(this.genericNode.getSubNode("Collaboration"));
    this._contextMenu = new ContextMenu(this.genericNode.getSubNode("ContextMenu"));
    this._remoteAttributesTab = new RemoteAttributesTab(this.genericNode.getSubNode("RemoteAttributesTab"));
  }
  
  /**
   * Returns the node's raw value unchanged: a null value stays null, and no conversion or type
   * check is applied here.
   */
  public Object getValue(){
    Object value = genericNode.getValue();
    if(value == null)return null;
    return value;
  }

  /**
   * Writes straight through the backing node without a transaction. Use the GlobalSettings_T view
   * when the change has to be tied to one.
   */
  public void setValue(Object newValue)throws JConfException{
    genericNode.setValue(newValue);
  }

  /**
   * A new XdConfig wrapper is built on each call rather than cached, and null comes back when the
   * node has no parent.
   */
  public XdConfig getParent()throws JConfException{
    if(genericNode.getParent()!= null)return new XdConfig(genericNode.getParent());
    return null;
  }

  public InstallDir getInstallDir(){
    return _installDir;
  }

    public MassUpdateCurrentVersion getMassUpdateCurrentVersion(){
    return _massUpdateCurrentVersion;
  }

    public SuppressShellInfoTip getSuppressShellInfoTip(){
    return _suppressShellInfoTip;
  }

    public PlatformSpecific getPlatformSpecific(){
    return _platformSpecific;
  }

    public MassUpdateTimeout getMassUpdateTimeout(){
    return _massUpdateTimeout;
  }

    public DisableSavingUsername getDisableSavingUsername(){
    return _disableSavingUsername;
  }

    public UseJCIFSforNTLM getUseJCIFSforNTLM(){
    return _useJCIFSforNTLM;
  }

    public EditionInfo getEditionInfo(){
    return _editionInfo;
  }

    public Custom getCustom(){
    return _custom;
  }

    public DisableSavingPassword getDisableSavingPassword(){
    return _disableSavingPassword;
  }

    public Versioning getVersioning(){
    return _versioning;
  }

    public SharingLevelList getSharingLevelList(){
    return _sharingLevelList;
  }

    public ForceSecureRenegotiation getForceSecureRenegotiation(){
    return _forceSecureRenegotiation;
  }

    public DisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay(){
    return _disableCookiesPolicyInformationDisplay;
  }

    public Reporting getReporting(){
    return _reporting;
  }

    public ForceUnmountOnEndSession getForceUnmountOnEndSession(){
    return _forceUnmountOnEndSession;
  }

    public CookiesPolicyURL getCookiesPolicyURL(){
    return _cookiesPolicyURL;
  }

    public NotificationWindowPopupTime getNotificationWindowPopupTime(){
    return _notificationWindowPopupTime;
  }

    public PluginList getPluginList(){
    return _pluginList;
  }

    public MassUpdateUrl getMassUpdateUrl(){
    return _massUpdateUrl;
  }

    public Locking getLocking(){
    return _locking;
  }

    public Authentication getAuthentication(){
    return _authentication;
  }

    public Intellittach getIntellittach(){
    return _intellittach;
  }

    public Collaboration getCollaboration(){
    return _collaboration;
  }

    public ContextMenu getContextMenu(){
    return _contextMenu;
  }

    public RemoteAttributesTab getRemoteAttributesTab(){
    return _remoteAttributesTab;
  }

  /**
   * Looks up a single sub node by the given name through the same getSubNode call the constructor
   * uses for its children.
   */
  public IGenericNode findListElement(String pattern)throws JConfException{
    return genericNode.getSubNode(pattern);
  }

  /**
   * The two searches differ only in the node method they delegate to. This one passes the pattern
   * to getAllSubNodesWithDescAsRegEx, and the next passes it to getAllSubNodes; both return the
   * node's array as given.
   */
  public IGenericNode[] findListElementsByRegEx(String pattern)throws JConfException{
    return genericNode.getAllSubNodesWithDescAsRegEx(pattern);
  }

  public IGenericNode[] findListElementsByDesc(String pattern)throws JConfException{
    return genericNode.getAllSubNodes(pattern);
  }

  /**
   * Returns the node's list elements as the node reports them. The list edits below also act
   * directly on the node, and none of them touch the cached child wrappers.
   */
  public IGenericNode[] getElementsInArray(){
    return genericNode.getListElements();
  }

  /**
   * Both overloads add an element without a transaction and return the new node; the titled form
   * passes the title on to the node.
   */
  public IGenericNode addNewListElement()throws JConfException{
    return genericNode.addNewListElement();
  }

  public IGenericNode addNewListElement(String title)throws JConfException{
    return genericNode.addNewListElement(title);
  }

  public void removeListElement(IGenericNode node)throws JConfException{
    genericNode.removeListElement(node);
  }

  /**
   * Does not use this instance's own node or children. The returned view is built wholly from the
   * given transactional node and transaction, and it looks up its own children again.
   */
  public IGlobalSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction)throws JConfException{
    return new GlobalSettings_T(genericNode, transaction);
  }

  /**
   * Exposes the backing node itself, so changes made through it do not go through the typed
   * wrappers.
   */
  public IGenericNode getGenericNode(){
    return genericNode;
  }
}
