package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.drive.service.config.IUserList;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Typed view of a user settings node, whose parent is a UserList from the parent package. It is
 * the root of the shown subtree: ShortcutSettings leads to the Global node with the window
 * settings, and IntellittachSettings leads to the Ticket settings. It owns sixteen fixed children,
 * with one getter and one ID_ constant each; the DirmanSettings and VolumeManager wrappers live in
 * their own subpackages. Its own value is an enum typed as Object, so getValue needs a cast and
 * setValue is not type-checked by the compiler. The child getters declare no JConfException. For
 * changes inside a transaction, use the IUserSettings_T returned by createTransactionalInstance.
 */
public interface IUserSettings extends Remotable {
	/**
	 * Each ID_ value equals the sub node type named in the matching getter's Javadoc, and must
	 * equal its counterpart in IUserSettings_T, since both views address the same children.
	 */
	public static final
		String ID_languageSettings = "languageSettings";
	
	public static final
		String ID_uiSettings = "uiSettings";
	
	public static final
		String ID_proxyList = "proxyList";
	
	/**
	 * Child whose Global node holds the OpenMainWindow and OpenStatusMonitorWindow settings.
	 */
	public static final
		String ID_shortcutSettings = "shortcutSettings";
	
	public static final
		String ID_userHnd = "userHnd";
	
	/**
	 * Its wrapper, IVolumeManager, comes from the volumemanager subpackage rather than this one.
	 */
	public static final
		String ID_volumeManager = "volumeManager";
	
	public static final
		String ID_username = "username";
	
	/**
	 * This value must stay exactly as written, matching the 'serverLagWarrningTime' type named in
	 * its getter's Javadoc.
	 */
	public static final
		String ID_serverLagWarrningTime = "serverLagWarrningTime";
	
	/**
	 * Its wrapper, IDirmanSettings, comes from the dirman subpackage.
	 */
	public static final
		String ID_dirmanSettings = "dirmanSettings";
	
	public static final
		String ID_logDirectory = "logDirectory";
	
	public static final
		String ID_licenseInfo = "licenseInfo";
	
	public static final
		String ID_userCacheDir = "userCacheDir";
	
	public static final
		String ID_serverTimeDifferenceWarning = "serverTimeDifferenceWarning";
	
	public static final
		String ID_cookiesPolicyAccepted = "cookiesPolicyAccepted";
	
	/**
	 * Child that holds the Ticket node, whose children include PasswordProtected and
	 * PasswordProtectedChangeAllowed.
	 */
	public static final
		String ID_intellittachSettings = "intellittachSettings";
	
	/**
	 * Lower case like every other id here, unlike the capitalised ids in ITicket; copy ids from
	 * these constants instead of retyping them.
	 */
	public static final
		String ID_custom = "custom";
	
	/**
	 * Get method for ENUM property.
	 *
	 * @return Object value of this property.
	 */
	public Object getValue();

	/**
	 * Set method for Enum property.
	 *
	 * @param value Enum to set this property to.
	 */
	public void setValue(Object value) throws JConfException;

	/**
	 * Retrieves parent node of this node.
	 * Always returns type UserList node.
	 *
	 * @return UserList node self is child of.
	 *         Returned node is type IUserList.
	 */
	public IUserList getParent() throws JConfException;

	/**
	 * Get instance type node with id 'UserSettings_languageSettings'.
	 *
	 * @return Existing sub node of type 'languageSettings' with wrapper 'ILanguageSettings'.
	 */
	public ILanguageSettings getLanguageSettings();

	/**
	 * Get instance type node with id 'UserSettings_uiSettings'.
	 *
	 * @return Existing sub node of type 'uiSettings' with wrapper 'IUiSettings'.
	 */
	public IUiSettings getUiSettings();

	/**
	 * Get instance type node with id 'UserSettings_proxyList'.
	 *
	 * @return Existing sub node of type 'proxyList' with wrapper 'IProxyList'.
	 */
	public IProxyList getProxyList();

	/**
	 * Get instance type node with id 'UserSettings_shortcutSettings'.
	 *
	 * @return Existing sub node of type 'shortcutSettings' with wrapper 'IShortcutSettings'.
	 */
	public IShortcutSettings getShortcutSettings();

	/**
	 * Get instance type node with id 'UserSettings_userHnd'.
	 *
	 * @return Existing sub node of type 'userHnd' with wrapper 'IUserHnd'.
	 */
	public IUserHnd getUserHnd();

	/**
	 * Get instance type node with id 'UserSettings_volumeManager'.
	 *
	 * @return Existing sub node of type 'volumeManager' with wrapper 'IVolumeManager'.
	 */
	public IVolumeManager getVolumeManager();

	/**
	 * Get instance type node with id 'UserSettings_username'.
	 *
	 * @return Existing sub node of type 'username' with wrapper 'IUsername'.
	 */
	public IUsername getUsername();

	/**
	 * Get instance type node with id 'UserSettings_serverLagWarrningTime'.
	 *
	 * @return Existing sub node of type 'serverLagWarrningTime' with wrapper 'IServerLagWarrningTime'.
	 */
	public IServerLagWarrningTime getServerLagWarrningTime();

	/**
	 * Get instance type node with id 'UserSettings_dirmanSettings'.
	 *
	 * @return Existing sub node of type 'dirmanSettings' with wrapper 'IDirmanSettings'.
	 */
	public IDirmanSettings getDirmanSettings();

	/**
	 * Get instance type node with id 'UserSettings_logDirectory'.
	 *
	 * @return Existing sub node of type 'logDirectory' with wrapper 'ILogDirectory'.
	 */
	public ILogDirectory getLogDirectory();

	/**
	 * Get instance type node with id 'UserSettings_licenseInfo'.
	 *
	 * @return Existing sub node of type 'licenseInfo' with wrapper 'ILicenseInfo'.
	 */
	public ILicenseInfo getLicenseInfo();

	/**
	 * Get instance type node with id 'UserSettings_userCacheDir'.
	 *
	 * @return Existing sub node of type 'userCacheDir' with wrapper 'IUserCacheDir'.
	 */
	public IUserCacheDir getUserCacheDir();

	/**
	 * Get instance type node with id 'UserSettings_serverTimeDifferenceWarning'.
	 *
	 * @return Existing sub node of type 'serverTimeDifferenceWarning' with wrapper 'IServerTimeDifferenceWarning'.
	 */
	public IServerTimeDifferenceWarning getServerTimeDifferenceWarning();

	/**
	 * Get instance type node with id 'UserSettings_cookiesPolicyAccepted'.
	 *
	 * @return Existing sub node of type 'cookiesPolicyAccepted' with wrapper 'ICookiesPolicyAccepted'.
	 */
	public ICookiesPolicyAccepted getCookiesPolicyAccepted();

	/**
	 * Get instance type node with id 'UserSettings_intellittachSettings'.
	 *
	 * @return Existing sub node of type 'intellittachSettings' with wrapper 'IIntellittachSettings'.
	 */
	public IIntellittachSettings getIntellittachSettings();

	/**
	 * Get instance type node with id 'UserSettings_custom'.
	 *
	 * @return Existing sub node of type 'custom' with wrapper 'ICustom'.
	 */
	public ICustom getCustom();

	/**
	 * Searches list node if self is one, for a child node with given description.
	 * In lists all items have same description.
	 * If no exact match found - throws exception.
	 * If multiple exact matches found - throws exception.
	 * Applicable only to list nodes.
	 *
	 * @param listElementDescription String name to search child node for.
	 * @return Node found.
	 */
	public IGenericNode findListElement(String listElementDescription) throws JConfException;

	/**
	 * Searches all child nodes whose description matches a regular expression.
	 *
	 * @param regEx Regular expression to search child nodes for.
	 * @return Array of child nodes matching regular expression. If none found array size is 0.
	 */
	public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
	 * Searches list node and returns all child nodes which have specific description.
	 * In lists all items have same description.
	 * If no matches found, array of size 0 returned.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String name to search child nodes for.
	 * @return Array of nodes with equals given description. If node is not list, array of size 0 returned.
	 */
	public IGenericNode[] findListElementsByDesc(String listElementDescription) throws JConfException;

	/**
	 * Get reference to all nodes in list node.
	 * Applicable only in list nodes.
	 *
	 * @return Array of nodes in list.
	 */
	public IGenericNode[] getElementsInArray();

	/**
	 * Creates a new item inside list.
	 * All new nodes in list have default description prefix with "sub element instance".
	 * Applicable only in list nodes.
	 *
	 * @return Node newly created.
	 */
	public IGenericNode addNewListElement() throws JConfException;

	/**
	 * Creates a new item inside list and sets a description to item.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String new item description.
	 * @return Node to newly created item.
	 */
	public IGenericNode addNewListElement(String listElementDescription) throws JConfException;

	/**
	 * Remove specific node from list node if child node.
	 * Applicable only in list nodes.
	 *
	 * @param childNode Node to be removed.
	 */
	public void removeListElement(IGenericNode childNode) throws JConfException;

	/**
	 * Create a transactional instance of this node attached to a transaction.
	 * The instance created is an instance that only reflects the transaction state.
	 * One node for read purposes and a clone of this node used for write purposes, both related through the transaction.
	 *
	 * @param readGN Transactional node to wrap.
	 * @param transaction Transaction to relate node to.
	 * @return New transactional node related to same node in transaction.
	 */
	public IUserSettings_T createTransactionalInstance(ITransactionalGenericNode readGN, IConfigTransaction transaction) 
					 throws JConfException;

	/**
	 * Get self node related to implementation.
	 *
	 * @return Related node.
	 *         For debug purposes only. Do not use unless you must.
	 */
	public IGenericNode getGenericNode();

}
