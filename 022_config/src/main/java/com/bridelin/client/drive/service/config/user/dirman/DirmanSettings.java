/*
 * Typed view over a settings node that groups fourteen child settings. The constructor looks up
 * each child by a fixed sub-node name and wraps it once. The getters then return those same
 * wrappers instead of searching the node again. The node's own value is exposed as a plain Object,
 * and the list and sub-node methods forward to the node unchanged. getParent climbs to
 * UserSettings, and createTransactionalInstance produces DirmanSettings_T for edits made under a
 * transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.drive.service.config.user.UserSettings;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class DirmanSettings implements IDirmanSettings {

    //genericNode representing this element in config tree
    private IGenericNode genericNode;
    /**
     * Each child field is set once in the constructor and never reassigned in this class, so its
     * getter returns the same object on every call.
     */
    private MaxQuotaValue _maxQuotaValue;
    private AppFiltersSettings _appFiltersSettings;
    private AppsThatKeepFileClosedWhileEditing _appsThatKeepFileClosedWhileEditing;
    private ManualLockTimeout _manualLockTimeout;
    private NoDownloadAfterUserStopTimeout _noDownloadAfterUserStopTimeout;
    private FileManagerDBFile _fileManagerDBFile;
    private AlwaysLocalDirectoriesList _alwaysLocalDirectoriesList;
    private MultipleConnections _multipleConnections;
    private IgnoreFileManagerDBFile _ignoreFileManagerDBFile;
    private CacheSettings _cacheSettings;
    private AutolockSettings _autolockSettings;
    private ShowFakeQuota _showFakeQuota;
    private AlwaysLocalFilesList _alwaysLocalFilesList;
    private ProtocolSettings _protocolSettings;

    /**
     * The null check and the assignment of genericNode must come before the lookups below, because
     * each lookup reads this.genericNode.
     */
    public DirmanSettings(IGenericNode genericNode) throws JConfException {
        if(genericNode == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init.");
        this.genericNode = genericNode;
        // Each name string selects the sub-node that one child wraps; changing a string changes
        // which node that child reads and writes. If any lookup or child constructor throws, the
        // exception leaves this constructor and no DirmanSettings is returned.
        _maxQuotaValue = new MaxQuotaValue(this.genericNode.getSubNode("maxQuotaValue"));
        _appFiltersSettings = new AppFiltersSettings(this.genericNode.getSubNode("appFiltersSettings"));
        _appsThatKeepFileClosedWhileEditing = new AppsThatKeepFileClosedWhileEditing(this.genericNode.getSubNode("appsThatKeepFileClosedWhileEditing"));
        _manualLockTimeout = new ManualLockTimeout(this.genericNode.getSubNode("manualLockTimeout"));
        _noDownloadAfterUserStopTimeout = new NoDownloadAfterUserStopTimeout(this.genericNode.getSubNode("noDownloadAfterUserStopTimeout"));
        _fileManagerDBFile = new FileManagerDBFile(this.genericNode.getSubNode("fileManagerDBFile"));
        _alwaysLocalDirectoriesList = new AlwaysLocalDirectoriesList(this.genericNode.getSubNode("alwaysLocalDirectoriesList"));
        _multipleConnections = new MultipleConnections(this.genericNode.getSubNode("multipleConnections"));
        _ignoreFileManagerDBFile = new IgnoreFileManagerDBFile(this.genericNode.getSubNode("ignoreFileManagerDBFile"));
        _cacheSettings = new CacheSettings(this.genericNode.getSubNode("cacheSettings"));
        _autolockSettings = new AutolockSettings(this.genericNode.getSubNode("autolockSettings"));
        _showFakeQuota = new ShowFakeQuota(this.genericNode.getSubNode("showFakeQuota"));
        _alwaysLocalFilesList = new AlwaysLocalFilesList(this.genericNode.getSubNode("alwaysLocalFilesList"));
        _protocolSettings = new ProtocolSettings(this.genericNode.getSubNode("protocolSettings"));
    }
    
    /**
     * Unlike the int wrappers, nothing is converted here: null comes back as null and any other
     * object is returned as it is.
     */
    public Object getValue() {
        Object sn = this.genericNode.getValue();
        if(sn == null)
            return null /*Null object*/;
        return sn;
    }

    /**
     * Accepts any object and passes it to the node unchanged; the child wrappers are not touched.
     */
    public void setValue(Object value) throws JConfException {
        this.genericNode.setValue(value);
    }

    /**
     * A new UserSettings is built around the parent on each call; null is returned if this node
     * has no parent.
     */
    public UserSettings getParent() throws JConfException {
        if(this.genericNode.getParent() != null) {
            return new UserSettings(this.genericNode.getParent());
        }
        return null;
    }


    /**
     * Returns the object made in the constructor, not the result of a new lookup; the same holds
     * for every child getter below.
     */
    public MaxQuotaValue getMaxQuotaValue() {
        return _maxQuotaValue;
    }

    public AppFiltersSettings getAppFiltersSettings() {
        return _appFiltersSettings;
    }

    public AppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing() {
        return _appsThatKeepFileClosedWhileEditing;
    }

    public ManualLockTimeout getManualLockTimeout() {
        return _manualLockTimeout;
    }

    public NoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout() {
        return _noDownloadAfterUserStopTimeout;
    }

    public FileManagerDBFile getFileManagerDBFile() {
        return _fileManagerDBFile;
    }

    public AlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList() {
        return _alwaysLocalDirectoriesList;
    }

    public MultipleConnections getMultipleConnections() {
        return _multipleConnections;
    }

    public IgnoreFileManagerDBFile getIgnoreFileManagerDBFile() {
        return _ignoreFileManagerDBFile;
    }

    public CacheSettings getCacheSettings() {
        return _cacheSettings;
    }

    public AutolockSettings getAutolockSettings() {
        return _autolockSettings;
    }

    public ShowFakeQuota getShowFakeQuota() {
        return _showFakeQuota;
    }

    public AlwaysLocalFilesList getAlwaysLocalFilesList() {
        return _alwaysLocalFilesList;
    }

    public ProtocolSettings getProtocolSettings() {
        return _protocolSettings;
    }


    /**
     * Looks up directly on the node on every call, independently of the fourteen children cached
     * in this object.
     */
    public IGenericNode findListElement(String desc)
    throws JConfException {
        return this.genericNode.getSubNode(desc);
    }

    public IGenericNode[] findListElementsByRegEx(String regEx)
    throws JConfException {
        return this.genericNode.getAllSubNodesWithDescAsRegEx(regEx);
    }

    public IGenericNode[] findListElementsByDesc(String desc)
    throws JConfException {
        return this.genericNode.getAllSubNodes(desc);
    }

    public IGenericNode[] getElementsInArray() {
        return this.genericNode.getListElements();
    }

    /**
     * Adding or removing elements acts on the node directly; these calls do not rebuild the cached
     * child wrappers.
     */
    public IGenericNode addNewListElement()
    throws JConfException {
        return this.genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String desc)
    throws JConfException {
        return this.genericNode.addNewListElement(desc);
    }

    public void removeListElement(IGenericNode node)
    throws JConfException {
        this.genericNode.removeListElement(node);
    }


    /**
     * The transactional wrapper is built only from its arguments; neither this node nor the cached
     * children are passed to it.
     */
    public IDirmanSettings_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction transaction)
    throws JConfException {
        return new DirmanSettings_T(tgn, transaction);
    }

    public IGenericNode getGenericNode() {
        return this.genericNode;
    }
}
