/*
 * Wraps one user's settings node. At construction it creates a typed wrapper for each of its
 * seventeen named sub-nodes, from languageSettings through custom, and keeps them in fields that
 * the getters return unchanged. No transaction is involved: setValue and the list edits act
 * directly on the node. getParent leads up to UserList, and createTransactionalInstance gives the
 * UserSettings_T counterpart, which builds the same tree bound to one IConfigTransaction. The
 * children are resolved only once, so a later change in the sub-node structure is not seen through
 * the getters until a new UserSettings is created.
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

public class UserSettings implements IUserSettings  {


	/**
	 * Root of every sub-node lookup in the constructor and of all reads, writes and list edits
	 * here.
	 */
	private IGenericNode genericNode;

	private 	LanguageSettings _languageSettings;
	private 	HomeDir _homeDir;
	private 	UiSettings _uiSettings;
	private 	ProxyList _proxyList;
	private 	UserHnd _userHnd;
	private 	VolumeManager _volumeManager;
	private 	Username _username;
	private 	ServerLagWarrningTime _serverLagWarrningTime;
	private 	UserDataDir _userDataDir;
	private 	DirmanSettings _dirmanSettings;
	private 	LogDirectory _logDirectory;
	private 	LicenseInfo _licenseInfo;
	private 	UserCacheDir _userCacheDir;
	private 	ServerTimeDifferenceWarning _serverTimeDifferenceWarning;
	private 	CookiesPolicyAccepted _cookiesPolicyAccepted;
	private 	IntellittachSettings _intellittachSettings;
	private 	Custom _custom;

	/**
	 * Sub-nodes are fetched by fixed description strings, so changing a string here changes which
	 * node the matching getter exposes.
	 */
	public UserSettings( IGenericNode genericNode) throws JConfException{
		
		// Checked before any sub-node lookup, so a null node fails with this exception rather than
		// with a NullPointerException on the first getSubNode call.
		if(genericNode == null)
				 throw new IllegalArgumentJConfExcpetion(
							8010, "GenericNode was null during typed wrrapers init." );
		
		this.genericNode = genericNode;
		
		// Wrappers are built one after another in this order. If one constructor throws, for
		// example Username on a null sub-node, the constructor exits and no UserSettings is
		// returned.
		_languageSettings = new LanguageSettings(this.genericNode.getSubNode("languageSettings"));
		_homeDir = new HomeDir(this.genericNode.getSubNode("homeDir"));
		_uiSettings = new UiSettings(this.genericNode.getSubNode("uiSettings"));
		_proxyList = new ProxyList(this.genericNode.getSubNode("proxyList"));
		_userHnd = new UserHnd(this.genericNode.getSubNode("userHnd"));
		_volumeManager = new VolumeManager(this.genericNode.getSubNode("volumeManager"));
		_username = new Username(this.genericNode.getSubNode("username"));
		_serverLagWarrningTime = new ServerLagWarrningTime(this.genericNode.getSubNode("serverLagWarrningTime"));
		_userDataDir = new UserDataDir(this.genericNode.getSubNode("userDataDir"));
		_dirmanSettings = new DirmanSettings(this.genericNode.getSubNode("dirmanSettings"));
		_logDirectory = new LogDirectory(this.genericNode.getSubNode("logDirectory"));
		_licenseInfo = new LicenseInfo(this.genericNode.getSubNode("licenseInfo"));
		_userCacheDir = new UserCacheDir(this.genericNode.getSubNode("userCacheDir"));
		_serverTimeDifferenceWarning = new ServerTimeDifferenceWarning(this.genericNode.getSubNode("serverTimeDifferenceWarning"));
		_cookiesPolicyAccepted = new CookiesPolicyAccepted(this.genericNode.getSubNode("cookiesPolicyAccepted"));
		_intellittachSettings = new IntellittachSettings(this.genericNode.getSubNode("intellittachSettings"));
		_custom = new Custom(this.genericNode.getSubNode("custom"));
	}

	
	/**
	 * Returns the node's own value as an untyped Object. Null passes through.
	 */
	public  Object getValue(){
		
		
			Object val = genericNode.getValue();
			if(val == null)
				return null;
			return  val;
	}
	
	public  void setValue( Object value) throws JConfException
	{
		
			genericNode.setValue( value);
	}
	

	
	/**
	 * Returns null at a root node. Otherwise a new UserList wrapper is created around the parent
	 * on each call.
	 */
	public  UserList getParent() throws JConfException
	{
		
			if(genericNode.getParent() != null)
			return new UserList(genericNode.getParent());
			return null;
		
	}
	
	/**
	 * This getter and the ones below return the wrapper made in the constructor: the same instance
	 * on every call, never looked up again.
	 */
	public LanguageSettings getLanguageSettings(){
		return _languageSettings;
	}
	public HomeDir getHomeDir(){
		return _homeDir;
	}
	public UiSettings getUiSettings(){
		return _uiSettings;
	}
	public ProxyList getProxyList(){
		return _proxyList;
	}
	public UserHnd getUserHnd(){
		return _userHnd;
	}
	public VolumeManager getVolumeManager(){
		return _volumeManager;
	}
	public Username getUsername(){
		return _username;
	}
	public ServerLagWarrningTime getServerLagWarrningTime(){
		return _serverLagWarrningTime;
	}
	public UserDataDir getUserDataDir(){
		return _userDataDir;
	}
	public DirmanSettings getDirmanSettings(){
		return _dirmanSettings;
	}
	public LogDirectory getLogDirectory(){
		return _logDirectory;
	}
	public LicenseInfo getLicenseInfo(){
		return _licenseInfo;
	}
	public UserCacheDir getUserCacheDir(){
		return _userCacheDir;
	}
	public ServerTimeDifferenceWarning getServerTimeDifferenceWarning(){
		return _serverTimeDifferenceWarning;
	}
	public CookiesPolicyAccepted getCookiesPolicyAccepted(){
		return _cookiesPolicyAccepted;
	}
	public IntellittachSettings getIntellittachSettings(){
		return _intellittachSettings;
	}
	public Custom getCustom(){
		return _custom;
	}


	/**
	 * This and the other lookups query the node itself and return raw nodes. They do not use the
	 * cached typed fields.
	 */
	public  IGenericNode findListElement( String desc) throws JConfException
	{
		
			return genericNode.getSubNode(desc);
	}
	
	public  IGenericNode[] findListElementsByRegEx( String regEx) throws JConfException
	{
		
			return genericNode.getAllSubNodesWithDescAsRegEx(regEx);
	}
	
	public  IGenericNode[] findListElementsByDesc( String desc) throws JConfException
	{
		
			return genericNode.getAllSubNodes(desc);
	}
	
	public  IGenericNode[] getElementsInArray(){
		
			return genericNode.getListElements();
	}
	
	/**
	 * Adding or removing list elements changes the node only; none of the seventeen cached wrapper
	 * fields is updated.
	 */
	public  IGenericNode addNewListElement() throws JConfException {
		
		        return genericNode.addNewListElement();
	}
	
	public  IGenericNode addNewListElement( String desc) throws JConfException {
		
		        return genericNode.addNewListElement(desc);
	}
	
	public  void removeListElement( IGenericNode listElement) throws JConfException {

		        genericNode.removeListElement(listElement);
	}
	
    /**
     * Builds a UserSettings_T over the transactional node passed in, not over this wrapper's node,
     * so the caller chooses which node and transaction back it.
     */
    public IUserSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction t) throws JConfException {
        return new UserSettings_T(genericNode, t);
    }
    
    public IGenericNode getGenericNode(){
	   return genericNode;
    }
}
