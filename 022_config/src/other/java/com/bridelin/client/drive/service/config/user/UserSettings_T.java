/*
 * Transactional counterpart of UserSettings. It wraps a user's settings node together with one
 * IConfigTransaction and, at construction, creates a transactional wrapper for each of the
 * seventeen named sub-nodes, handing every one the same transaction. getParent, the children and
 * instances from createInstance all share t, so a setValue or list edit anywhere in this tree
 * reaches its node with that one transaction. Reads and lookups go straight to the nodes. The
 * getters, named with a _T suffix, return the wrappers cached at construction and never re-read
 * the node.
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

	/**
	 * Root for all sub-node lookups and for the value and list operations of this wrapper.
	 */
	private ITransactionalGenericNode genericNode;
	/**
	 * Single transaction shared by this wrapper, its children, its parent wrapper and any instance
	 * from createInstance.
	 */
	IConfigTransaction t ;

	private 	LanguageSettings_T _languageSettings;
	private 	HomeDir_T _homeDir;
	private 	UiSettings_T _uiSettings;
	private 	ProxyList_T _proxyList;
	private 	UserHnd_T _userHnd;
	private 	VolumeManager_T _volumeManager;
	private 	Username_T _username;
	private 	ServerLagWarrningTime_T _serverLagWarrningTime;
	private 	UserDataDir_T _userDataDir;
	private 	DirmanSettings_T _dirmanSettings;
	private 	LogDirectory_T _logDirectory;
	private 	LicenseInfo_T _licenseInfo;
	private 	UserCacheDir_T _userCacheDir;
	private 	ServerTimeDifferenceWarning_T _serverTimeDifferenceWarning;
	private 	CookiesPolicyAccepted_T _cookiesPolicyAccepted;
	private 	IntellittachSettings_T _intellittachSettings;
	private 	Custom_T _custom;

	public UserSettings_T(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException
	{
		// Checked before the field is set or any sub-node is read, so a null node fails cleanly
		// with this exception.
		if(genericNode == null)
				throw new IllegalArgumentJConfExcpetion(
					8010, "GenericNode was null during typed wrrapers init." );
		
		this.genericNode = genericNode;
		
		// The children below receive the same parameter t, so the field and every child always
		// hold one transaction.
		this.t = t;
		// Children are created in this order with t. A child constructor that throws, such as
		// Username_T or UserHnd_T on a null sub-node, ends construction and no instance is
		// returned.
		_languageSettings = new LanguageSettings_T(this.genericNode.getSubNode("languageSettings"), t);
		_homeDir = new HomeDir_T(this.genericNode.getSubNode("homeDir"), t);
		_uiSettings = new UiSettings_T(this.genericNode.getSubNode("uiSettings"), t);
		_proxyList = new ProxyList_T(this.genericNode.getSubNode("proxyList"), t);
		_userHnd = new UserHnd_T(this.genericNode.getSubNode("userHnd"), t);
		_volumeManager = new VolumeManager_T(this.genericNode.getSubNode("volumeManager"), t);
		_username = new Username_T(this.genericNode.getSubNode("username"), t);
		_serverLagWarrningTime = new ServerLagWarrningTime_T(this.genericNode.getSubNode("serverLagWarrningTime"), t);
		_userDataDir = new UserDataDir_T(this.genericNode.getSubNode("userDataDir"), t);
		_dirmanSettings = new DirmanSettings_T(this.genericNode.getSubNode("dirmanSettings"), t);
		_logDirectory = new LogDirectory_T(this.genericNode.getSubNode("logDirectory"), t);
		_licenseInfo = new LicenseInfo_T(this.genericNode.getSubNode("licenseInfo"), t);
		_userCacheDir = new UserCacheDir_T(this.genericNode.getSubNode("userCacheDir"), t);
		_serverTimeDifferenceWarning = new ServerTimeDifferenceWarning_T(this.genericNode.getSubNode("serverTimeDifferenceWarning"), t);
		_cookiesPolicyAccepted = new CookiesPolicyAccepted_T(this.genericNode.getSubNode("cookiesPolicyAccepted"), t);
		_intellittachSettings = new IntellittachSettings_T(this.genericNode.getSubNode("intellittachSettings"), t);
		_custom = new Custom_T(this.genericNode.getSubNode("custom"), t);
	}

	
	/**
	 * Returns the node's value as an untyped Object. Null is returned as null.
	 */
	public  Object getValue(){
		
		
			Object val = genericNode.getValue();
			if(val == null)
			{
			return null;
			}
			return  val;
	}
	
	/**
	 * The write is passed through t, like every other edit on this tree.
	 */
	public  void setValue( Object value) throws JConfException
	{
		
			genericNode.setValue( t, value );
	}
	

	
	/**
	 * Returns null at a root node. Otherwise a new UserList_T sharing t is built on each call.
	 */
	public  UserList_T getParent() throws JConfException
	{
		
			if(genericNode.getParent() != null)
			{
			UserList_T parent = new UserList_T(genericNode.getParent(), t);
			return parent;
			}
			return null;
		
	}
	
	/**
	 * This getter and the ones below return the child made in the constructor, the same object
	 * each time.
	 */
	public LanguageSettings_T getLanguageSettings_T(){
		return _languageSettings;
	}
	public HomeDir_T getHomeDir_T(){
		return _homeDir;
	}
	public UiSettings_T getUiSettings_T(){
		return _uiSettings;
	}
	public ProxyList_T getProxyList_T(){
		return _proxyList;
	}
	public UserHnd_T getUserHnd_T(){
		return _userHnd;
	}
	public VolumeManager_T getVolumeManager_T(){
		return _volumeManager;
	}
	public Username_T getUsername_T(){
		return _username;
	}
	public ServerLagWarrningTime_T getServerLagWarrningTime_T(){
		return _serverLagWarrningTime;
	}
	public UserDataDir_T getUserDataDir_T(){
		return _userDataDir;
	}
	public DirmanSettings_T getDirmanSettings_T(){
		return _dirmanSettings;
	}
	public LogDirectory_T getLogDirectory_T(){
		return _logDirectory;
	}
	public LicenseInfo_T getLicenseInfo_T(){
		return _licenseInfo;
	}
	public UserCacheDir_T getUserCacheDir_T(){
		return _userCacheDir;
	}
	public ServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T(){
		return _serverTimeDifferenceWarning;
	}
	public CookiesPolicyAccepted_T getCookiesPolicyAccepted_T(){
		return _cookiesPolicyAccepted;
	}
	public IntellittachSettings_T getIntellittachSettings_T(){
		return _intellittachSettings;
	}
	public Custom_T getCustom_T(){
		return _custom;
	}


	/**
	 * The lookups return raw transactional nodes and take no transaction. The cached typed
	 * children are not consulted.
	 */
	public  ITransactionalGenericNode findListElement( String desc) throws JConfException
	{
		
			return genericNode.getSubNode(desc);
	}
	
	public  ITransactionalGenericNode[] findListElementsByRegEx( String regEx) throws JConfException
	{
		
			return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public  ITransactionalGenericNode[] findListElementsByDesc( String desc) throws JConfException
	{
		
			return genericNode.getAllSubNodes(desc);
	}
	
	public  ITransactionalGenericNode[] getElementsInArray(){
		
			return genericNode.getListElements();
	}
	
	/**
	 * Adds and removals go through t. They change the node only; the cached child fields stay as
	 * they were built.
	 */
	public  ITransactionalGenericNode addNewListElement() throws JConfException {
		
		        return genericNode.addNewListElement(t);
	}
	
	public  ITransactionalGenericNode addNewListElement( String desc) throws JConfException {
		
		        return genericNode.addNewListElement(t, desc);
	}
	
	public  void removeListElement( ITransactionalGenericNode listElement) throws JConfException {
	
		        genericNode.removeListElement(t, listElement);
	}
	
    /**
     * Builds a UserSettings_T for another node with this wrapper's t. Its constructor again wraps
     * all seventeen named sub-nodes of that node.
     */
    public UserSettings_T createInstance(ITransactionalGenericNode genericNode) throws JConfException {
        return new UserSettings_T(genericNode, t);
    }
    
    public ITransactionalGenericNode getGenericNode(){
	   return genericNode;
    }
}
