/*
 * Typed, transactional view of one settings node and its named child settings, with every write
 * going through the transaction given at construction. The constructor builds one typed wrapper
 * per known sub-node and passes them the same transaction, and the getters hand those wrappers
 * out. The same transaction also goes to the wrapper that getParent builds and to any instance
 * made by createInstance. The list methods pass straight through to the node and return raw nodes,
 * not typed wrappers.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.drive.service.config.user.UserSettings_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DirmanSettings_T implements IDirmanSettings_T {
   
   /**
    * Node being wrapped; every read, write and lookup in this class is delegated to it.
    */
   private ITransactionalGenericNode genericNode;
   /**
    * Package-private and not null-checked; it is passed to each child wrapper and used for every
    * write, so all of them join the same transaction.
    */
   IConfigTransaction transaction;

   /**
    * A null node is rejected here, before any child is built; the transaction is stored as given.
    */
   public DirmanSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction) throws JConfException {
      if (genericNode == null) throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
      this.genericNode = genericNode;
      this.transaction = transaction;
      // Children are created eagerly, each from the sub-node whose description matches the quoted
      // string. The node must be assigned first because every line below reads it. Any exception
      // from a child constructor ends construction, so no partly built instance is returned.
      this._maxQuotaValue = new MaxQuotaValue_T(this.genericNode.getSubNode("maxQuotaValue"), transaction);
      this._appFiltersSettings = new AppFiltersSettings_T(this.genericNode.getSubNode("appFiltersSettings"), transaction);
      this._appsThatKeepFileClosedWhileEditing = new AppsThatKeepFileClosedWhileEditing_T(this.genericNode.getSubNode("appsThatKeepFileClosedWhileEditing"), transaction);
      this._manualLockTimeout = new ManualLockTimeout_T(this.genericNode.getSubNode("manualLockTimeout"), transaction);
      this._noDownloadAfterUserStopTimeout = new NoDownloadAfterUserStopTimeout_T(this.genericNode.getSubNode("noDownloadAfterUserStopTimeout"), transaction);
      this._fileManagerDBFile = new FileManagerDBFile_T(this.genericNode.getSubNode("fileManagerDBFile"), transaction);
      this._alwaysLocalDirectoriesList = new AlwaysLocalDirectoriesList_T(this.genericNode.getSubNode("alwaysLocalDirectoriesList"), transaction);
      this._multipleConnections = new MultipleConnections_T(this.genericNode.getSubNode("multipleConnections"), transaction);
      this._ignoreFileManagerDBFile = new IgnoreFileManagerDBFile_T(this.genericNode.getSubNode("ignoreFileManagerDBFile"), transaction);
      this._cacheSettings = new CacheSettings_T(this.genericNode.getSubNode("cacheSettings"), transaction);
      this._autolockSettings = new AutolockSettings_T(this.genericNode.getSubNode("autolockSettings"), transaction);
      this._showFakeQuota = new ShowFakeQuota_T(this.genericNode.getSubNode("showFakeQuota"), transaction);
      this._alwaysLocalFilesList = new AlwaysLocalFilesList_T(this.genericNode.getSubNode("alwaysLocalFilesList"), transaction);
      this._protocolSettings = new ProtocolSettings_T(this.genericNode.getSubNode("protocolSettings"), transaction);
   }


   /**
    * Returns the node's value unchanged, with no type conversion; null stays null.
    */
   public Object getValue() {
      Object value = genericNode.getValue();
      if (value == null) return null;
      return value;
   }

   /**
    * The write goes through the stored transaction rather than straight to the node.
    */
   public void setValue(Object value) throws JConfException {
      genericNode.setValue(transaction, value);
   }


   /**
    * Builds a new UserSettings_T on each call, sharing this transaction, so repeated calls return
    * distinct wrappers over the same parent node; returns null when the node has no parent.
    */
   public UserSettings_T getParent() throws JConfException {
      if (this.genericNode.getParent() != null) {
         return new UserSettings_T(this.genericNode.getParent(), transaction);
      }
      else return null;
   }

   
    
   /**
    * Like the other child fields below, it is assigned only in the constructor, so each getter
    * returns the same instance on every call.
    */
   private MaxQuotaValue_T _maxQuotaValue;

   /**
    * Max value of the local quota allocated by the user.
    */
   public MaxQuotaValue_T getMaxQuotaValue_T() {
      return _maxQuotaValue;
   }
   
    
   private AppFiltersSettings_T _appFiltersSettings;

   /**
    * Entry keeping filter settings for connections opened by an application.
    */
   public AppFiltersSettings_T getAppFiltersSettings_T() {
      return _appFiltersSettings;
   }
   
    
   private AppsThatKeepFileClosedWhileEditing_T _appsThatKeepFileClosedWhileEditing;

   /**
    * Entry keeping the settings for applications that keep the local file closed while editing it.
    */
   public AppsThatKeepFileClosedWhileEditing_T getAppsThatKeepFileClosedWhileEditing_T() {
      return _appsThatKeepFileClosedWhileEditing;
   }
   
   

   private ManualLockTimeout_T _manualLockTimeout;

   /**
    * Timeout after which a manual lock is taken off.
    */
   public ManualLockTimeout_T getManualLockTimeout_T() {
      return _manualLockTimeout;
   }
   
   

   private NoDownloadAfterUserStopTimeout_T _noDownloadAfterUserStopTimeout;

   /**
    * Timeout after which downloading a file stops once the user stopped working with it.
    */
   public NoDownloadAfterUserStopTimeout_T getNoDownloadAfterUserStopTimeout_T() {
      return _noDownloadAfterUserStopTimeout;
   }
   
   

   private FileManagerDBFile_T _fileManagerDBFile;

   /**
    * Name of the file record database file.
    */
   public FileManagerDBFile_T getFileManagerDBFile_T() {
      return _fileManagerDBFile;
   }
   
    
   private AlwaysLocalDirectoriesList_T _alwaysLocalDirectoriesList;

   /**
    * List of directories that are always kept local.
    */
   public AlwaysLocalDirectoriesList_T getAlwaysLocalDirectoriesList_T() {
      return _alwaysLocalDirectoriesList;
   }
   
   

   private MultipleConnections_T _multipleConnections;

   /**
    * Setting for using multiple connections.
    */
   public MultipleConnections_T getMultipleConnections_T() {
      return _multipleConnections;
   }
   
   

   private IgnoreFileManagerDBFile_T _ignoreFileManagerDBFile;

   /**
    * Setting for ignoring the file record database file.
    */
   public IgnoreFileManagerDBFile_T getIgnoreFileManagerDBFile_T() {
      return _ignoreFileManagerDBFile;
   }
   
   
   
    
   private CacheSettings_T _cacheSettings;

   
   public CacheSettings_T getCacheSettings_T() {
      return _cacheSettings;
   }
   
   
   
    
   private AutolockSettings_T _autolockSettings;

   
   public AutolockSettings_T getAutolockSettings_T() {
      return _autolockSettings;
   }
   
    
   private ShowFakeQuota_T _showFakeQuota;

   /**
    * Entry that allows showing fake values of quota to the user.
    */
   public ShowFakeQuota_T getShowFakeQuota_T() {
      return _showFakeQuota;
   }
   
   
   
    
   private AlwaysLocalFilesList_T _alwaysLocalFilesList;

   
   public AlwaysLocalFilesList_T getAlwaysLocalFilesList_T() {
      return _alwaysLocalFilesList;
   }
   
    
   private ProtocolSettings_T _protocolSettings;

   
   public ProtocolSettings_T getProtocolSettings_T() {
      return _protocolSettings;
   }
   
   
   
   /**
    * Returns the raw sub-node for a description, not a typed wrapper, unlike the named getters
    * above.
    */
   public ITransactionalGenericNode findListElement(String desc) throws JConfException {
       return genericNode.getSubNode(desc);
   }
   
   /**
    * Returns every sub-node whose description matches the regular expression; the matching is done
    * by the node.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
       return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
   }
   
   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
       return genericNode.getAllSubNodes(desc);
   }
   
   /**
    * Returns the node's list elements as raw nodes.
    */
   public ITransactionalGenericNode[] getElementsInArray() {
       return genericNode.getListElements();
   }
   
   /**
    * Adds the new element within the stored transaction, so it joins the same unit of work as the
    * other writes.
    */
   public ITransactionalGenericNode addNewListElement() throws JConfException {
       return genericNode.addNewListElement(transaction);
   }
   
   public ITransactionalGenericNode addNewListElement(String desc) throws JConfException {
       return genericNode.addNewListElement(transaction, desc);
   }
   
   /**
    * Removal also goes through the stored transaction.
    */
   public void removeListElement(ITransactionalGenericNode listElement) throws JConfException {
       genericNode.removeListElement(transaction, listElement);
   }
   
   /**
    * Wraps a different node but reuses this instance's transaction, and it builds a full set of
    * new child wrappers for that node.
    */
   public DirmanSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
       return new DirmanSettings_T(genericNode, transaction);
   }
   
   /**
    * Exposes the wrapped node, for example so a parent list can remove this element by its node.
    */
   public ITransactionalGenericNode getGenericNode() {
       return this.genericNode;
   }

}
