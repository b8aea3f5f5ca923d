/*
 * Gives typed access to one user's settings node and its sixteen fixed children, from
 * languageSettings through custom. The constructor resolves each child by its lowerCamel key and
 * wraps it once in its own typed class. Two of those classes come from the dirman and
 * volumemanager subpackages. Later getters return these cached wrappers without another lookup.
 * Value access and list operations act directly on the wrapped node, while getParent builds a new
 * UserList wrapper over the parent on each call. createTransactionalInstance produces the
 * UserSettings_T counterpart, whose writes go through a given transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.drive.service.config.UserList;
import com.bridelin.client.drive.service.config.user.dirman.DirmanSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeManager;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserSettings implements IUserSettings{

	/**
	 * This is the single backing node; every getter, list operation and value access works through
	 * it.
	 */
	private IGenericNode genericNode;

	//attributes:
	private LanguageSettings _languageSettings;
	private UiSettings _uiSettings;
	private ProxyList _proxyList;
	private ShortcutSettings _shortcutSettings;
	private UserHnd _userHnd;
	private VolumeManager _volumeManager;
	private Username _username;
	private ServerLagWarrningTime _serverLagWarrningTime;
	private DirmanSettings _dirmanSettings;
	private LogDirectory _logDirectory;
	private LicenseInfo _licenseInfo;
	private UserCacheDir _userCacheDir;
	private ServerTimeDifferenceWarning _serverTimeDifferenceWarning;
	private CookiesPolicyAccepted _cookiesPolicyAccepted;
	private IntellittachSettings _intellittachSettings;
	private Custom _custom;
	public UserSettings ( IGenericNode genericNode ) throws JConfException {
		// A null node is rejected with the canNotBeNull code before any of the sixteen lookups can
		// run on it.
		if ( genericNode == null ) throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		// This is set before the child lookups, which read it through this.
		this.genericNode = genericNode;
		//object creation
				_languageSettings = new LanguageSettings(this.genericNode.getSubNode("languageSettings"));
		_uiSettings = new UiSettings(this.genericNode.getSubNode("uiSettings"));
		_proxyList = new ProxyList(this.genericNode.getSubNode("proxyList"));
		_shortcutSettings = new ShortcutSettings(this.genericNode.getSubNode("shortcutSettings"));
		_userHnd = new UserHnd(this.genericNode.getSubNode("userHnd"));
		_volumeManager = new VolumeManager(this.genericNode.getSubNode("volumeManager"));
		_username = new Username(this.genericNode.getSubNode("username"));
		_serverLagWarrningTime = new ServerLagWarrningTime(this.genericNode.getSubNode("serverLagWarrningTime"));
		_dirmanSettings = new DirmanSettings(this.genericNode.getSubNode("dirmanSettings"));
		_logDirectory = new LogDirectory(this.genericNode.getSubNode("logDirectory"));
		_licenseInfo = new LicenseInfo(this.genericNode.getSubNode("licenseInfo"));
		_userCacheDir = new UserCacheDir(this.genericNode.getSubNode("userCacheDir"));
		_serverTimeDifferenceWarning = new ServerTimeDifferenceWarning(this.genericNode.getSubNode("serverTimeDifferenceWarning"));
		_cookiesPolicyAccepted = new CookiesPolicyAccepted(this.genericNode.getSubNode("cookiesPolicyAccepted"));
		_intellittachSettings = new IntellittachSettings(this.genericNode.getSubNode("intellittachSettings"));
		_custom = new Custom(this.genericNode.getSubNode("custom"));
	} // end of constructor

	public Object getValue() {
		// Passes the node's value through unchanged, including null.
		Object _tmp = genericNode.getValue();
		if ( _tmp == null )
			return ( null );
		return ( _tmp );
	}
	public void setValue ( Object value ) throws JConfException {
		// Writes directly to the node with no transaction involved.
		genericNode.setValue(value);
	}
	/**
	 * Wraps the parent in a new UserList on each call, so identity comparison between two results
	 * fails. It returns null when the node has no parent.
	 */
	public UserList getParent() throws JConfException {
		if ( genericNode.getParent() != null ) {
			return new UserList(genericNode.getParent());
		} // end if
		return ( null );
	}

	public LanguageSettings getLanguageSettings () {
		return _languageSettings;
	} // end of LanguageSettings

	public UiSettings getUiSettings () {
		return _uiSettings;
	} // end of UiSettings

	public ProxyList getProxyList () {
		return _proxyList;
	} // end of ProxyList

	public ShortcutSettings getShortcutSettings () {
		return _shortcutSettings;
	} // end of ShortcutSettings

	public UserHnd getUserHnd () {
		return _userHnd;
	} // end of UserHnd

	/**
	 * This returns the cached wrapper built in the constructor; it is typed from the volumemanager
	 * subpackage.
	 */
	public VolumeManager getVolumeManager () {
		return _volumeManager;
	} // end of VolumeManager

	public Username getUsername () {
		return _username;
	} // end of Username

	public ServerLagWarrningTime getServerLagWarrningTime () {
		return _serverLagWarrningTime;
	} // end of ServerLagWarrningTime

	public DirmanSettings getDirmanSettings () {
		return _dirmanSettings;
	} // end of DirmanSettings

	public LogDirectory getLogDirectory () {
		return _logDirectory;
	} // end of LogDirectory

	public LicenseInfo getLicenseInfo () {
		return _licenseInfo;
	} // end of LicenseInfo

	public UserCacheDir getUserCacheDir () {
		return _userCacheDir;
	} // end of UserCacheDir

	public ServerTimeDifferenceWarning getServerTimeDifferenceWarning () {
		return _serverTimeDifferenceWarning;
	} // end of ServerTimeDifferenceWarning

	public CookiesPolicyAccepted getCookiesPolicyAccepted () {
		return _cookiesPolicyAccepted;
	} // end of CookiesPolicyAccepted

	public IntellittachSettings getIntellittachSettings () {
		return _intellittachSettings;
	} // end of IntellittachSettings

	public Custom getCustom () {
		return _custom;
	} // end of Custom

	// ============ arrray operations
	public IGenericNode findListElement ( String name ) throws JConfException{

        // Uses the same sub-node lookup as the constructor, so findListElement("username") reaches
        // the node behind getUsername().
        return genericNode.getSubNode(name);
	} // end of findListElement

	public IGenericNode[] findListElementsByRegEx ( String regEx ) throws JConfException{

		 // Hands the pattern unchanged to the node and returns the node's array of sub-nodes for
		 // it.
		 return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	} // end of findListElementsByRegEx
	public IGenericNode[] findListElementsByDesc ( String desc ) throws JConfException{
		// Returns the node's array of sub-nodes for the given description string.
		return genericNode.getAllSubNodes(desc);
	} // end of findListElementsByDesc

	public IGenericNode[] getElementsInArray (){
		return genericNode.getListElements();
	} // end of getElementsInArray

	public IGenericNode addNewListElement (  ) throws JConfException{
		// New list elements are created on the backing node itself. This overload gives no name;
		// the overload below supplies one.
		return genericNode.addNewListElement();
	} // end of addNewListElement

	public IGenericNode addNewListElement ( String name ) throws JConfException{
		return genericNode.addNewListElement(name);
	} // end of addNewListElement

	public void removeListElement ( IGenericNode element ) throws JConfException{
		// Removal acts immediately on the backing node, with no transaction.
		genericNode.removeListElement(element);
	} // end of removeListElement

	/**
	 * Ignores this object's node. The returned wrapper covers whatever transactional node and
	 * transaction are passed.
	 */
	public IUserSettings_T createTransactionalInstance( ITransactionalGenericNode node, IConfigTransaction t ) throws JConfException {
		return new UserSettings_T(node, t);
	}


	//====================	 Utilities ===========///
	public IGenericNode getGenericNode(){
		return genericNode;
	}
} // end of class
