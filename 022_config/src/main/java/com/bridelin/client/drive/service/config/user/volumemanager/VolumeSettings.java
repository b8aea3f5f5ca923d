/*
 * Wraps the configuration node for one entry whose parent is read as a VolumeList, and exposes
 * seventeen named settings as typed child wrappers. The constructor resolves each setting's
 * sub-node by a fixed name and builds its wrapper once; the getters then return those cached
 * objects. Reads, writes and list operations on the entry node itself are forwarded unchanged.
 * getParent climbs to a VolumeList wrapper, and createTransactionalInstance leads to
 * VolumeSettings_T.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeSettings implements IVolumeSettings {

    private ServerPathToFile _serverPathToFile;
    private Name _name;
    private Password _password;
    private CachedServer _cachedServer;
    private VolumeHnd _volumeHnd;
    private BypassProxy _bypassProxy;
    private AutoConnectAfterStart _autoConnectAfterStart;
    private DefaultMountPoint _defaultMountPoint;
    private Username _username;
    private SharingLevel _sharingLevel;
    private OpenFileManagerUponConnection _openFileManagerUponConnection;
    private Server _server;
    private Ticket _ticket;
    private IsRegularLinkVolume _isRegularLinkVolume;
    private PreventShellFolderPreview _preventShellFolderPreview;
    private PreventShellFilePreview _preventShellFilePreview;
    private Custom _custom;


    /**
     * The entry node itself. All child wrappers are built from its sub-nodes, and no method
     * reassigns it after construction.
     */
    private IGenericNode genericNode;

    /**
     * All seventeen sub-node lookups run up front. A JConfException from any lookup or child
     * constructor surfaces here, and no partly built VolumeSettings is returned.
     */
    public VolumeSettings (IGenericNode genericNode) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;

        // Construction order differs from field order, but each child is given only its own
        // sub-node, so no step here depends on an earlier one.
        _autoConnectAfterStart = new AutoConnectAfterStart(this.genericNode.getSubNode("autoConnectAfterStart"));

        _openFileManagerUponConnection = new OpenFileManagerUponConnection(this.genericNode.getSubNode("openFileManagerUponConnection"));

        _preventShellFilePreview = new PreventShellFilePreview(this.genericNode.getSubNode("preventShellFilePreview"));

        _serverPathToFile = new ServerPathToFile(this.genericNode.getSubNode("serverPathToFile"));

        _volumeHnd = new VolumeHnd(this.genericNode.getSubNode("volumeHnd"));

        _password = new Password(this.genericNode.getSubNode("password"));

        _username = new Username(this.genericNode.getSubNode("username"));

        _isRegularLinkVolume = new IsRegularLinkVolume(this.genericNode.getSubNode("isRegularLinkVolume"));

        _ticket = new Ticket(this.genericNode.getSubNode("ticket"));

        _preventShellFolderPreview = new PreventShellFolderPreview(this.genericNode.getSubNode("preventShellFolderPreview"));

        _name = new Name(this.genericNode.getSubNode("name"));

        _cachedServer = new CachedServer(this.genericNode.getSubNode("cachedServer"));

        _sharingLevel = new SharingLevel(this.genericNode.getSubNode("sharingLevel"));

        _server = new Server(this.genericNode.getSubNode("server"));

        _bypassProxy = new BypassProxy(this.genericNode.getSubNode("bypassProxy"));

        _defaultMountPoint = new DefaultMountPoint(this.genericNode.getSubNode("defaultMountPoint"));

        // The custom sub-node gets a Custom wrapper, the same type Bridelin.getParent builds for
        // its parent node.
        _custom = new Custom(this.genericNode.getSubNode("custom"));
    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    public void setValue(Object value)throws JConfException {
        genericNode.setValue(value);
    }

    /**
     * Creates a new VolumeList over the parent node on each call, so the result is a new object
     * every time, never the wrapper through which this entry may have been reached. Returns null
     * when the node reports no parent.
     */
    public VolumeList getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new VolumeList(genericNode.getParent());
        }else {
            return null;
        }
    }

    /**
     * Like every getter down to getCustom, returns the wrapper built in the constructor. Repeated
     * calls yield the same object, and no lookup is repeated.
     */
    public AutoConnectAfterStart getAutoConnectAfterStart() {
        return this._autoConnectAfterStart;
    }

    public OpenFileManagerUponConnection getOpenFileManagerUponConnection() {
        return this._openFileManagerUponConnection;
    }

    public PreventShellFilePreview getPreventShellFilePreview() {
        return this._preventShellFilePreview;
    }

    public ServerPathToFile getServerPathToFile() {
        return this._serverPathToFile;
    }

    public VolumeHnd getVolumeHnd() {
        return this._volumeHnd;
    }

    public Password getPassword() {
        return this._password;
    }

    public Username getUsername() {
        return this._username;
    }

    public IsRegularLinkVolume getIsRegularLinkVolume() {
        return this._isRegularLinkVolume;
    }

    public Ticket getTicket() {
        return this._ticket;
    }

    public PreventShellFolderPreview getPreventShellFolderPreview() {
        return this._preventShellFolderPreview;
    }

    public Name getName() {
        return this._name;
    }

    public CachedServer getCachedServer() {
        return this._cachedServer;
    }

    public SharingLevel getSharingLevel() {
        return this._sharingLevel;
    }

    public Server getServer() {
        return this._server;
    }

    public BypassProxy getBypassProxy() {
        return this._bypassProxy;
    }

    public DefaultMountPoint getDefaultMountPoint() {
        return this._defaultMountPoint;
    }

    public Custom getCustom() {
        return this._custom;
    }


    /**
     * Looks up a sub-node by name directly on the entry node and returns it raw, bypassing the
     * cached typed wrappers. For example, findListElement("name") asks for the same sub-node name
     * the constructor used for getName().
     */
    public IGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    public IGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public IGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }

    public IGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    /**
     * Adds a list element to the entry node itself. The seventeen cached wrappers are not
     * refreshed or extended.
     */
    public IGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement();
    }

    public IGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(name);
    }

    public void removeListElement(IGenericNode node)throws JConfException {
        genericNode.removeListElement(node);
    }

    /**
     * Built from the given node and transaction only. The new instance creates its own child
     * wrappers, so nothing cached here is shared with it.
     */
    public IVolumeSettings_T createTransactionalInstance(ITransactionalGenericNode gn, IConfigTransaction trans)throws JConfException {
        return new VolumeSettings_T(gn,trans);
    }

    public IGenericNode getGenericNode() {
        return genericNode;
    }

}
