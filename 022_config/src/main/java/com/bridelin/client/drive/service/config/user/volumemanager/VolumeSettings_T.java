/*
 * Transactional counterpart of VolumeSettings: it wraps one entry's transactional node together
 * with a transaction and builds the same seventeen child wrappers, each handed that transaction.
 * Getters with the _T suffix return those cached children. setValue, addNewListElement and
 * removeListElement on the entry node carry the transaction, while getValue and the lookups reach
 * the node without it. getParent and createInstance pass the transaction on, so wrappers reached
 * from here are bound to the same one.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class VolumeSettings_T implements IVolumeSettings_T {
    private ServerPathToFile_T _serverPathToFile;
    private Name_T _name;
    private Password_T _password;
    private CachedServer_T _cachedServer;
    private VolumeHnd_T _volumeHnd;
    private BypassProxy_T _bypassProxy;
    private AutoConnectAfterStart_T _autoConnectAfterStart;
    private DefaultMountPoint_T _defaultMountPoint;
    private Username_T _username;
    private SharingLevel_T _sharingLevel;
    private OpenFileManagerUponConnection_T _openFileManagerUponConnection;
    private Server_T _server;
    private Ticket_T _ticket;
    private IsRegularLinkVolume_T _isRegularLinkVolume;
    private PreventShellFolderPreview_T _preventShellFolderPreview;
    private PreventShellFilePreview_T _preventShellFilePreview;
    private Custom_T _custom;

    private ITransactionalGenericNode genericNode;

    /**
     * Not checked for null and package-private. The children receive the constructor parameter,
     * not this field, so reassigning the field later would not reach them.
     */
    IConfigTransaction transaction;

    /**
     * All seventeen sub-node lookups run here, in the same order as in VolumeSettings. A
     * JConfException from any lookup or child constructor aborts construction.
     */
    public VolumeSettings_T(ITransactionalGenericNode genericNode,IConfigTransaction transaction) throws JConfException {
        if (genericNode == null) {
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull,"GenericNode was null during typed wrrapers init.");
        }
        this.genericNode = genericNode;
        this.transaction = transaction;

        // Each child gets the constructor's transaction argument along with its own sub-node. The
        // lookup itself, getSubNode, takes no transaction.
        _autoConnectAfterStart = new AutoConnectAfterStart_T(this.genericNode.getSubNode("autoConnectAfterStart"),transaction);

        _openFileManagerUponConnection = new OpenFileManagerUponConnection_T(this.genericNode.getSubNode("openFileManagerUponConnection"),transaction);

        _preventShellFilePreview = new PreventShellFilePreview_T(this.genericNode.getSubNode("preventShellFilePreview"),transaction);

        _serverPathToFile = new ServerPathToFile_T(this.genericNode.getSubNode("serverPathToFile"),transaction);

        _volumeHnd = new VolumeHnd_T(this.genericNode.getSubNode("volumeHnd"),transaction);

        _password = new Password_T(this.genericNode.getSubNode("password"),transaction);

        _username = new Username_T(this.genericNode.getSubNode("username"),transaction);

        _isRegularLinkVolume = new IsRegularLinkVolume_T(this.genericNode.getSubNode("isRegularLinkVolume"),transaction);

        _ticket = new Ticket_T(this.genericNode.getSubNode("ticket"),transaction);

        _preventShellFolderPreview = new PreventShellFolderPreview_T(this.genericNode.getSubNode("preventShellFolderPreview"),transaction);

        _name = new Name_T(this.genericNode.getSubNode("name"),transaction);

        _cachedServer = new CachedServer_T(this.genericNode.getSubNode("cachedServer"),transaction);

        _sharingLevel = new SharingLevel_T(this.genericNode.getSubNode("sharingLevel"),transaction);

        _server = new Server_T(this.genericNode.getSubNode("server"),transaction);

        _bypassProxy = new BypassProxy_T(this.genericNode.getSubNode("bypassProxy"),transaction);

        _defaultMountPoint = new DefaultMountPoint_T(this.genericNode.getSubNode("defaultMountPoint"),transaction);

        // The custom sub-node is wrapped as Custom_T, the same type Bridelin_T.getParent builds,
        // and bound to this transaction.
        _custom = new Custom_T(this.genericNode.getSubNode("custom"),transaction);
    }

    public Object getValue() {
        Object value =  genericNode.getValue();
        if (value == null) {
            return null;
        }else {
            return value;
        }
    }

    /**
     * Sets the entry node's own value within the stored transaction; the child wrappers are left
     * untouched.
     */
    public void setValue(Object value) throws JConfException {
        genericNode.setValue(transaction,value);
    }

    /**
     * Builds a new VolumeList_T bound to this transaction on every call. Returns null when the
     * node reports no parent.
     */
    public VolumeList_T getParent() throws JConfException {
        if (genericNode.getParent() != null) {
            return new VolumeList_T(genericNode.getParent(),transaction);
        }else {
            return null;
        }
    }

    /**
     * As with every _T getter that follows, returns the object made in the constructor, so a
     * caller gets the same child for the life of this wrapper.
     */
    public AutoConnectAfterStart_T getAutoConnectAfterStart_T() {
        return this._autoConnectAfterStart;
    }


    public OpenFileManagerUponConnection_T getOpenFileManagerUponConnection_T() {
        return this._openFileManagerUponConnection;
    }


    public PreventShellFilePreview_T getPreventShellFilePreview_T() {
        return this._preventShellFilePreview;
    }


    public ServerPathToFile_T getServerPathToFile_T() {
        return this._serverPathToFile;
    }


    public VolumeHnd_T getVolumeHnd_T() {
        return this._volumeHnd;
    }


    public Password_T getPassword_T() {
        return this._password;
    }


    public Username_T getUsername_T() {
        return this._username;
    }


    public IsRegularLinkVolume_T getIsRegularLinkVolume_T() {
        return this._isRegularLinkVolume;
    }


    public Ticket_T getTicket_T() {
        return this._ticket;
    }


    public PreventShellFolderPreview_T getPreventShellFolderPreview_T() {
        return this._preventShellFolderPreview;
    }


    public Name_T getName_T() {
        return this._name;
    }


    public CachedServer_T getCachedServer_T() {
        return this._cachedServer;
    }


    public SharingLevel_T getSharingLevel_T() {
        return this._sharingLevel;
    }


    public Server_T getServer_T() {
        return this._server;
    }


    public BypassProxy_T getBypassProxy_T() {
        return this._bypassProxy;
    }


    public DefaultMountPoint_T getDefaultMountPoint_T() {
        return this._defaultMountPoint;
    }


    public Custom_T getCustom_T() {
        return this._custom;
    }


    /**
     * Lookups read through the node without the transaction and return raw transactional nodes,
     * not typed wrappers.
     */
    public ITransactionalGenericNode findListElement(String name)throws JConfException {
        return genericNode.getSubNode(name);
    }

    public ITransactionalGenericNode[] findListElementsByRegEx(String name)throws JConfException {
        return genericNode.getAllSubNodesWithDescAsRegEx(name);
    }

    public ITransactionalGenericNode[] findListElementsByDesc(String name)throws JConfException {
        return genericNode.getAllSubNodes(name);
    }
    public ITransactionalGenericNode[] getElementsInArray() {
        return genericNode.getListElements();
    }

    /**
     * Adds the element within the stored transaction. The seventeen cached children are not
     * rebuilt or extended.
     */
    public ITransactionalGenericNode addNewListElement()throws JConfException {
        return genericNode.addNewListElement(transaction);
    }

    public ITransactionalGenericNode addNewListElement(String name)throws JConfException {
        return genericNode.addNewListElement(transaction,name);
    }


    /**
     * Removal also runs within the stored transaction.
     */
    public void removeListElement(ITransactionalGenericNode node)throws JConfException {
        genericNode.removeListElement(transaction,node);
    }


    /**
     * Reuses this object's transaction for the new node. To bind a different transaction,
     * construct VolumeSettings_T directly.
     */
    public VolumeSettings_T createInstance(ITransactionalGenericNode gn)throws JConfException {
        return new VolumeSettings_T(gn,transaction);
    }

    public ITransactionalGenericNode getGenericNode() {
        return genericNode;
    }

}
