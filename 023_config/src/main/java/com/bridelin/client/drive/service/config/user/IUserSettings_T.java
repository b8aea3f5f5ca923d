package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional twin of IUserSettings. Its sixteen child accessors carry a _T suffix and return
 * the transactional wrappers, the dirman and volumemanager ones coming from their own subpackages.
 * The parent comes back as IUserList_T. Everything reached through it reflects only the state of
 * the transaction it was created for. The value is still an enum typed as Object, so casting
 * remains the caller's job. Unlike IUserSettings it has no createTransactionalInstance. Keep
 * getters and ID_ constants paired one to one with IUserSettings; adding a child means editing
 * both interfaces and both constant lists.
 */
public interface IUserSettings_T extends Remotable
{
	/**
	 * Each ID_ value must equal its counterpart in IUserSettings, since both views address the
	 * same children, and each equals the sub node type named in the matching getter's Javadoc.
	 */
	public static final
		String ID_languageSettings = "languageSettings";
	
	public static final
		String ID_uiSettings = "uiSettings";
	
	public static final
		String ID_proxyList = "proxyList";
	
	/**
	 * Leads to the transactional Global node that holds the two window settings.
	 */
	public static final
		String ID_shortcutSettings = "shortcutSettings";
	
	public static final
		String ID_userHnd = "userHnd";
	
	/**
	 * Its wrapper, IVolumeManager_T, comes from the volumemanager subpackage.
	 */
	public static final
		String ID_volumeManager = "volumeManager";
	
	public static final
		String ID_username = "username";
	
	/**
	 * Keep this value exactly as written; it must match the 'serverLagWarrningTime' type in the
	 * getter's Javadoc and the same constant in IUserSettings.
	 */
	public static final
		String ID_serverLagWarrningTime = "serverLagWarrningTime";
	
	/**
	 * Its wrapper, IDirmanSettings_T, comes from the dirman subpackage.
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
	 * Leads to the transactional Ticket node, whose parent type is IIntellittachSettings_T.
	 */
	public static final
		String ID_intellittachSettings = "intellittachSettings";
	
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
	 *         Returned node is type IUserList_T.
	 */
	public IUserList_T getParent() throws JConfException;

	/**
	 * Get instance type node with id 'UserSettings_languageSettings'.
	 *
	 * @return Existing sub node of type 'languageSettings' with wrapper 'ILanguageSettings_T'.
	 */
	public ILanguageSettings_T getLanguageSettings_T();

	/**
	 * Get instance type node with id 'UserSettings_uiSettings'.
	 *
	 * @return Existing sub node of type 'uiSettings' with wrapper 'IUiSettings_T'.
	 */
	public IUiSettings_T getUiSettings_T();

	/**
	 * Get instance type node with id 'UserSettings_proxyList'.
	 *
	 * @return Existing sub node of type 'proxyList' with wrapper 'IProxyList_T'.
	 */
	public IProxyList_T getProxyList_T();

	/**
	 * Get instance type node with id 'UserSettings_shortcutSettings'.
	 *
	 * @return Existing sub node of type 'shortcutSettings' with wrapper 'IShortcutSettings_T'.
	 */
	public IShortcutSettings_T getShortcutSettings_T();

	/**
	 * Get instance type node with id 'UserSettings_userHnd'.
	 *
	 * @return Existing sub node of type 'userHnd' with wrapper 'IUserHnd_T'.
	 */
	public IUserHnd_T getUserHnd_T();

	/**
	 * Get instance type node with id 'UserSettings_volumeManager'.
	 *
	 * @return Existing sub node of type 'volumeManager' with wrapper 'IVolumeManager_T'.
	 */
	public IVolumeManager_T getVolumeManager_T();

	/**
	 * Get instance type node with id 'UserSettings_username'.
	 *
	 * @return Existing sub node of type 'username' with wrapper 'IUsername_T'.
	 */
	public IUsername_T getUsername_T();

	/**
	 * Get instance type node with id 'UserSettings_serverLagWarrningTime'.
	 *
	 * @return Existing sub node of type 'serverLagWarrningTime' with wrapper 'IServerLagWarrningTime_T'.
	 */
	public IServerLagWarrningTime_T getServerLagWarrningTime_T();

	/**
	 * Get instance type node with id 'UserSettings_dirmanSettings'.
	 *
	 * @return Existing sub node of type 'dirmanSettings' with wrapper 'IDirmanSettings_T'.
	 */
	public IDirmanSettings_T getDirmanSettings_T();

	/**
	 * Get instance type node with id 'UserSettings_logDirectory'.
	 *
	 * @return Existing sub node of type 'logDirectory' with wrapper 'ILogDirectory_T'.
	 */
	public ILogDirectory_T getLogDirectory_T();

	/**
	 * Get instance type node with id 'UserSettings_licenseInfo'.
	 *
	 * @return Existing sub node of type 'licenseInfo' with wrapper 'ILicenseInfo_T'.
	 */
	public ILicenseInfo_T getLicenseInfo_T();

	/**
	 * Get instance type node with id 'UserSettings_userCacheDir'.
	 *
	 * @return Existing sub node of type 'userCacheDir' with wrapper 'IUserCacheDir_T'.
	 */
	public IUserCacheDir_T getUserCacheDir_T();

	/**
	 * Get instance type node with id 'UserSettings_serverTimeDifferenceWarning'.
	 *
	 * @return Existing sub node of type 'serverTimeDifferenceWarning' with wrapper 'IServerTimeDifferenceWarning_T'.
	 */
	public IServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T();

	/**
	 * Get instance type node with id 'UserSettings_cookiesPolicyAccepted'.
	 *
	 * @return Existing sub node of type 'cookiesPolicyAccepted' with wrapper 'ICookiesPolicyAccepted_T'.
	 */
	public ICookiesPolicyAccepted_T getCookiesPolicyAccepted_T();

	/**
	 * Get instance type node with id 'UserSettings_intellittachSettings'.
	 *
	 * @return Existing sub node of type 'intellittachSettings' with wrapper 'IIntellittachSettings_T'.
	 */
	public IIntellittachSettings_T getIntellittachSettings_T();

	/**
	 * Get instance type node with id 'UserSettings_custom'.
	 *
	 * @return Existing sub node of type 'custom' with wrapper 'ICustom_T'.
	 */
	public ICustom_T getCustom_T();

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
	public ITransactionalGenericNode findListElement(String listElementDescription) throws JConfException;

	/**
	 * Searches all child nodes whose description matches a regular expression.
	 *
	 * @param regEx Regular expression to search child nodes for.
	 * @return Array of child nodes matching regular expression. If none found array size is 0.
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(String regEx) throws JConfException;

	/**
	 * Searches list node and returns all child nodes which have specific description.
	 * In lists all items have same description.
	 * If no matches found, array of size 0 returned.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String name to search child nodes for.
	 * @return Array of nodes with equals given description. If node is not list, array of size 0 returned.
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(String listElementDescription) throws JConfException;

	/**
	 * Get reference to all nodes in list node.
	 * Applicable only in list nodes.
	 *
	 * @return Array of nodes in list.
	 */
	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * Creates a new item inside list.
	 * All new nodes in list have default description prefix with "sub element instance".
	 * Applicable only in list nodes.
	 *
	 * @return Node newly created.
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	/**
	 * Creates a new item inside list and sets a description to item.
	 * Applicable only in list nodes.
	 *
	 * @param listElementDescription String new item description.
	 * @return Node to newly created item.
	 */
	public ITransactionalGenericNode addNewListElement(String listElementDescription) throws JConfException;

	/**
	 * Remove specific node from list node if child node.
	 * Applicable only in list nodes.
	 *
	 * @param childNode Node to be removed.
	 */
	public void removeListElement(ITransactionalGenericNode childNode) throws JConfException;

	/**
	 * Get the first transactional node in this transaction related to same schema node for this tree node.
	 *
	 * @return Transactional node related to tree schema node.
	 */
	public ITransactionalGenericNode getGenericNode();

}
