/*
 * Transactional counterpart of UserSettings: wraps a transactional node together with the
 * transaction t and builds the same sixteen children as transactional wrappers, each given that
 * same t. setValue, adding list elements and removing list elements pass t to the node. getValue,
 * child lookups and list listing read without t. Children are created once in the constructor and
 * returned by the _T getters. getParent and createInstance build new wrappers that keep using t. A
 * caller can therefore change values through both getUsername_T() and getCustom_T() and have both
 * changes recorded in the one transaction.
 */
package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.drive.service.config.UserList_T;
import com.bridelin.client.drive.service.config.user.dirman.DirmanSettings_T;
import com.bridelin.client.drive.service.config.user.volumemanager.VolumeManager_T;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class UserSettings_T implements IUserSettings_T {
	private ITransactionalGenericNode genericNode;
	/**
	 * This field is package-private and is stored without a null check. Every child wrapper, the
	 * parent wrapper and each instance from createInstance share it.
	 */
	IConfigTransaction t;
	//attributes
		private LanguageSettings_T _languageSettings;
		private UiSettings_T _uiSettings;
		private ProxyList_T _proxyList;
		private ShortcutSettings_T _shortcutSettings;
		private UserHnd_T _userHnd;
		private VolumeManager_T _volumeManager;
		private Username_T _username;
		private ServerLagWarrningTime_T _serverLagWarrningTime;
		private DirmanSettings_T _dirmanSettings;
		private LogDirectory_T _logDirectory;
		private LicenseInfo_T _licenseInfo;
		private UserCacheDir_T _userCacheDir;
		private ServerTimeDifferenceWarning_T _serverTimeDifferenceWarning;
		private CookiesPolicyAccepted_T _cookiesPolicyAccepted;
		private IntellittachSettings_T _intellittachSettings;
		private Custom_T _custom;

	public UserSettings_T ( ITransactionalGenericNode genericNode, IConfigTransaction t ) throws JConfException {
		if ( genericNode == null ) throw new IllegalArgumentJConfExcpetion ( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );
		// This is assigned before the lookups below, which read this field.
		this.genericNode = genericNode;
		this.t = t;

        //object creation
		_languageSettings = new LanguageSettings_T(this.genericNode.getSubNode("languageSettings"), t);
		_uiSettings = new UiSettings_T(this.genericNode.getSubNode("uiSettings"), t);
		_proxyList = new ProxyList_T(this.genericNode.getSubNode("proxyList"), t);
		_shortcutSettings = new ShortcutSettings_T(this.genericNode.getSubNode("shortcutSettings"), t);
		_userHnd = new UserHnd_T(this.genericNode.getSubNode("userHnd"), t);
		_volumeManager = new VolumeManager_T(this.genericNode.getSubNode("volumeManager"), t);
		_username = new Username_T(this.genericNode.getSubNode("username"), t);
		_serverLagWarrningTime = new ServerLagWarrningTime_T(this.genericNode.getSubNode("serverLagWarrningTime"), t);
		_dirmanSettings = new DirmanSettings_T(this.genericNode.getSubNode("dirmanSettings"), t);
		_logDirectory = new LogDirectory_T(this.genericNode.getSubNode("logDirectory"), t);
		_licenseInfo = new LicenseInfo_T(this.genericNode.getSubNode("licenseInfo"), t);
		_userCacheDir = new UserCacheDir_T(this.genericNode.getSubNode("userCacheDir"), t);
		_serverTimeDifferenceWarning = new ServerTimeDifferenceWarning_T(this.genericNode.getSubNode("serverTimeDifferenceWarning"), t);
		_cookiesPolicyAccepted = new CookiesPolicyAccepted_T(this.genericNode.getSubNode("cookiesPolicyAccepted"), t);
		_intellittachSettings = new IntellittachSettings_T(this.genericNode.getSubNode("intellittachSettings"), t);
		_custom = new Custom_T(this.genericNode.getSubNode("custom"), t);

	} // end of constructor

	public Object getValue() {
		// Reads the node's value without involving t and returns it unchanged, including null.
		Object _tmp = genericNode.getValue();
		if ( _tmp == null )
			return ( null );
		return ( _tmp );
	}
	public void setValue ( Object value ) throws JConfException {
		// Passes t along with the value, unlike UserSettings.setValue, which calls the node's
		// single-argument setValue.
		genericNode.setValue(t, value);
	}
	/**
	 * Returns null at the root. Otherwise it builds a new UserList_T bound to this t on each call.
	 */
	public UserList_T getParent() throws JConfException {
		if ( genericNode.getParent() != null ) {
			return new UserList_T(genericNode.getParent(), t);
		} // end if
		return ( null );
	}

	public LanguageSettings_T getLanguageSettings_T () {
		return _languageSettings;
	} // end of LanguageSettings

	public UiSettings_T getUiSettings_T () {
		return _uiSettings;
	} // end of UiSettings

	public ProxyList_T getProxyList_T () {
		return _proxyList;
	} // end of ProxyList

	public ShortcutSettings_T getShortcutSettings_T () {
		return _shortcutSettings;
	} // end of ShortcutSettings

	public UserHnd_T getUserHnd_T () {
		return _userHnd;
	} // end of UserHnd

	/**
	 * Returns the cached volumemanager wrapper built in the constructor, which shares this
	 * instance's t.
	 */
	public VolumeManager_T getVolumeManager_T () {
		return _volumeManager;
	} // end of VolumeManager

	public Username_T getUsername_T () {
		return _username;
	} // end of Username

	public ServerLagWarrningTime_T getServerLagWarrningTime_T () {
		return _serverLagWarrningTime;
	} // end of ServerLagWarrningTime

	public DirmanSettings_T getDirmanSettings_T () {
		return _dirmanSettings;
	} // end of DirmanSettings

	public LogDirectory_T getLogDirectory_T () {
		return _logDirectory;
	} // end of LogDirectory

	public LicenseInfo_T getLicenseInfo_T () {
		return _licenseInfo;
	} // end of LicenseInfo

	public UserCacheDir_T getUserCacheDir_T () {
		return _userCacheDir;
	} // end of UserCacheDir

	public ServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T () {
		return _serverTimeDifferenceWarning;
	} // end of ServerTimeDifferenceWarning

	public CookiesPolicyAccepted_T getCookiesPolicyAccepted_T () {
		return _cookiesPolicyAccepted;
	} // end of CookiesPolicyAccepted

	public IntellittachSettings_T getIntellittachSettings_T () {
		return _intellittachSettings;
	} // end of IntellittachSettings

	public Custom_T getCustom_T () {
		return _custom;
	} // end of Custom

	// ============ arrray operations
	public ITransactionalGenericNode findListElement ( String name ) throws JConfException{

        // Reads the named child without t. Because the constructor uses this same lookup,
        // findListElement("custom") reaches the node behind getCustom_T().
        return genericNode.getSubNode(name);
	} // end of findListElement

	public ITransactionalGenericNode[] findListElementsByRegEx ( String regEx ) throws JConfException{

		 // Hands the pattern unchanged to the node; the lookup itself takes no transaction.
		 return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	} // end of findListElementsByRegEx

	public ITransactionalGenericNode[] findListElementsByDesc ( String desc ) throws JConfException{
		return genericNode.getAllSubNodes(desc);
	} // end of findListElementsByDesc

	public ITransactionalGenericNode[] getElementsInArray (){
		return genericNode.getListElements();
	} // end of getElementsInArray

	public ITransactionalGenericNode addNewListElement (  ) throws JConfException{
		// The transaction comes first in both overloads, so the new element is added within t.
		return genericNode.addNewListElement(t);
	} // end of addNewListElement

	public ITransactionalGenericNode addNewListElement ( String name ) throws JConfException{
		return genericNode.addNewListElement(t,name);
	} // end of addNewListElement

	public void removeListElement ( ITransactionalGenericNode element ) throws JConfException{
		// Removal is passed to the node together with t, in the same way as additions.
		genericNode.removeListElement(t, element);
	} // end of removeListElement

	/**
	 * Reuses this instance's t with a different node. A node from findListElement or
	 * addNewListElement can then get typed access whose writes join the same transaction.
	 */
	public UserSettings_T createInstance( ITransactionalGenericNode node  ) throws JConfException {
		return new UserSettings_T(node, t);
	}


	//====================	 Utilities ===========///
	public ITransactionalGenericNode getGenericNode(){
		return genericNode;
	}
} // end of class
