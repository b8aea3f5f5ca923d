package com.bridelin.client.drive.service.config.user;

import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.volumemanager.IVolumeManager_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Transactional mirror of IUserSettings. Every child getter returns a _T type, and there is no
 * createTransactionalInstance, so a _T view cannot produce another one.
 */
public interface IUserSettings_T extends Remotable {

	/**
	 * These duplicate the constants in IUserSettings value for value. Changing one list without
	 * the other gives the two views different keys for the same child.
	 */
	public static final String ID_languageSettings = "languageSettings";
	public static final String ID_homeDir = "homeDir";
	public static final String ID_uiSettings = "uiSettings";
	public static final String ID_proxyList = "proxyList";
	public static final String ID_userHnd = "userHnd";
	public static final String ID_volumeManager = "volumeManager";
	public static final String ID_username = "username";
	/**
	 * The misspelling is part of the key string and must match the IUserSettings constant.
	 */
	public static final String ID_serverLagWarrningTime = "serverLagWarrningTime";
	public static final String ID_userDataDir = "userDataDir";
	public static final String ID_dirmanSettings = "dirmanSettings";
	public static final String ID_logDirectory = "logDirectory";
	public static final String ID_licenseInfo = "licenseInfo";
	public static final String ID_userCacheDir = "userCacheDir";
	public static final String ID_serverTimeDifferenceWarning = "serverTimeDifferenceWarning";
	public static final String ID_cookiesPolicyAccepted = "cookiesPolicyAccepted";
	public static final String ID_intellittachSettings = "intellittachSettings";
	public static final String ID_custom = "custom";

	/**
	 * The value is an untyped Object, so callers must cast it.
	 */
	public java.lang.Object getValue();

	public void setValue(java.lang.Object value) throws JConfException;

	/**
	 * The parent is IUserList_T, so upward navigation stays in the transactional tree.
	 */
	public IUserList_T getParent() throws JConfException;

	/**
	 * The getter names carry a _T suffix, so they never clash with the IUserSettings getters if
	 * one class implements both.
	 */
	public ILanguageSettings_T getLanguageSettings_T();

	public IHomeDir_T getHomeDir_T();

	public IUiSettings_T getUiSettings_T();

	public IProxyList_T getProxyList_T();

	public IUserHnd_T getUserHnd_T();

	public IVolumeManager_T getVolumeManager_T();

	public IUsername_T getUsername_T();

	public IServerLagWarrningTime_T getServerLagWarrningTime_T();

	public IUserDataDir_T getUserDataDir_T();

	public IDirmanSettings_T getDirmanSettings_T();

	public ILogDirectory_T getLogDirectory_T();

	public ILicenseInfo_T getLicenseInfo_T();

	public IUserCacheDir_T getUserCacheDir_T();

	public IServerTimeDifferenceWarning_T getServerTimeDifferenceWarning_T();

	public ICookiesPolicyAccepted_T getCookiesPolicyAccepted_T();

	public IIntellittachSettings_T getIntellittachSettings_T();

	public ICustom_T getCustom_T();

	/**
	 * find inner element in array
	 * 
	 * @param desc
	 *            - name of the desired element
	 * @return null or element with same desc value
	 */
	public ITransactionalGenericNode findListElement(java.lang.String desc) throws JConfException;

	/**
	 * Finds inner elements in array which contains matching childs in regular expression
	 * 
	 * @param regExDesc
	 *            - regular expression for the name of the desired element(s)
	 * @return matching elements
	 */
	public ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String regExDesc) throws JConfException;

	/**
	 * Finds inner elements in array by its name
	 * 
	 * @param desc
	 *            - Name of the desired element(s)
	 * @return matching elements
	 */
	public ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException;

	/**
	 * Gets array contained elements or null if get called from non array node
	 * 
	 * @return elements if node is array
	 */
	public ITransactionalGenericNode[] getElementsInArray();

	/**
	 * Adds new element to an array
	 * 
	 * @return new empty element
	 */
	public ITransactionalGenericNode addNewListElement() throws JConfException;

	/**
	 * Adds new element to an array with desc as type name
	 * 
	 * @param type
	 *            - name of the type
	 * @return new empty element
	 */
	public ITransactionalGenericNode addNewListElement(java.lang.String type) throws JConfException;

	/**
	 * Removes array contained element.
	 * 
	 * @param desc
	 *            -> element to remove
	 */
	public void removeListElement(ITransactionalGenericNode desc) throws JConfException;

	/**
	 * @return the GenericNode
	 */
	public ITransactionalGenericNode getGenericNode();
}
