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
 * Non-transactional view of one user's settings node. Each child is reached through its own typed
 * getter. IUserSettings_T repeats the same keys and children for use inside a transaction.
 */
public interface IUserSettings extends Remotable {

	/**
	 * Each ID names one child, matching the getter of the same name below. Keep the constants and
	 * getters in step when a child is added or removed.
	 */
	public static final String ID_languageSettings = "languageSettings";
	public static final String ID_homeDir = "homeDir";
	public static final String ID_uiSettings = "uiSettings";
	public static final String ID_proxyList = "proxyList";
	public static final String ID_userHnd = "userHnd";
	public static final String ID_volumeManager = "volumeManager";
	public static final String ID_username = "username";
	/**
	 * The misspelling is part of the key string itself. Changing the spelling changes the key.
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
	 * The parent is IUserList from the enclosing config package, one level above the user
	 * settings.
	 */
	public IUserList getParent() throws JConfException;

	public ILanguageSettings getLanguageSettings();

	public IHomeDir getHomeDir();

	public IUiSettings getUiSettings();

	public IProxyList getProxyList();

	public IUserHnd getUserHnd();

	public IVolumeManager getVolumeManager();

	public IUsername getUsername();

	public IServerLagWarrningTime getServerLagWarrningTime();

	public IUserDataDir getUserDataDir();

	/**
	 * The dirman and volume manager children come from their own subpackages, not from this one.
	 */
	public IDirmanSettings getDirmanSettings();

	public ILogDirectory getLogDirectory();

	public ILicenseInfo getLicenseInfo();

	public IUserCacheDir getUserCacheDir();

	public IServerTimeDifferenceWarning getServerTimeDifferenceWarning();

	public ICookiesPolicyAccepted getCookiesPolicyAccepted();

	public IIntellittachSettings getIntellittachSettings();

	public ICustom getCustom();

	/**
	 * find inner element in array
	 * 
	 * @param desc
	 *            - name of the desired element
	 * @return null or element with same desc value
	 */
	public IGenericNode findListElement(java.lang.String desc) throws JConfException;

	/**
	 * Finds inner elements in array which contains matching childs in regular expression
	 * 
	 * @param regExDesc
	 *            - regular expression for the name of the desired element(s)
	 * @return matching elements
	 */
	public IGenericNode[] findListElementsByRegEx(java.lang.String regExDesc) throws JConfException;

	/**
	 * Finds inner elements in array by its name
	 * 
	 * @param desc
	 *            - Name of the desired element(s)
	 * @return matching elements
	 */
	public IGenericNode[] findListElementsByDesc(java.lang.String desc) throws JConfException;

	/**
	 * Gets array contained elements or null if get called from non array node
	 * 
	 * @return elements if node is array
	 */
	public IGenericNode[] getElementsInArray();

	/**
	 * Adds new element to an array
	 * 
	 * @return new empty element
	 */
	public IGenericNode addNewListElement() throws JConfException;

	/**
	 * Adds new element to an array with desc as type name
	 * 
	 * @param type
	 *            - name of the type
	 * @return new empty element
	 */
	public IGenericNode addNewListElement(java.lang.String type) throws JConfException;

	/**
	 * Removes array contained element.
	 * 
	 * @param desc
	 *            -> element to remove
	 */
	public void removeListElement(IGenericNode desc) throws JConfException;

	/**
	 * The result is built from the given transactional node and transaction. The parameter is
	 * named transactionImpl here but transaction in the sibling interfaces. The name has no
	 * effect.
	 */
	public IUserSettings_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transactionImpl) throws JConfException;

	/**
	 * @return the GenericNode
	 */
	public IGenericNode getGenericNode();
}
