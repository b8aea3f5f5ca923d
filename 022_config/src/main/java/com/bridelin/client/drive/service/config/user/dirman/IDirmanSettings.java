/*
 * Declares the view of one settings node that groups fourteen typed child settings, each reached
 * by its own getter and named by a matching ID_ string constant. getParent leads up to
 * IUserSettings and the child getters lead down, so callers can walk the settings tree in both
 * directions. The list methods here work on untyped IGenericNode elements.
 * createTransactionalInstance returns the IDirmanSettings_T form of the same node, bound to a
 * given parent transactional node and transaction.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.drive.service.config.user.IUserSettings;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDirmanSettings extends Remotable
{
	/**
	 * Each ID_ constant holds the text of its own name after the prefix, and the fourteen
	 * constants pair one to one with the fourteen child getters below. For example,
	 * ID_cacheSettings goes with getCacheSettings.
	 */
	public static final String ID_maxQuotaValue = "maxQuotaValue";
	public static final String ID_appFiltersSettings = "appFiltersSettings";
	public static final String ID_appsThatKeepFileClosedWhileEditing = "appsThatKeepFileClosedWhileEditing";
	public static final String ID_manualLockTimeout = "manualLockTimeout";
	public static final String ID_noDownloadAfterUserStopTimeout = "noDownloadAfterUserStopTimeout";
	public static final String ID_fileManagerDBFile = "fileManagerDBFile";
	public static final String ID_alwaysLocalDirectoriesList = "alwaysLocalDirectoriesList";
	public static final String ID_multipleConnections = "multipleConnections";
	public static final String ID_ignoreFileManagerDBFile = "ignoreFileManagerDBFile";
	public static final String ID_cacheSettings = "cacheSettings";
	public static final String ID_autolockSettings = "autolockSettings";
	public static final String ID_showFakeQuota = "showFakeQuota";
	public static final String ID_alwaysLocalFilesList = "alwaysLocalFilesList";
	public static final String ID_protocolSettings = "protocolSettings";

	/**
	 * The value is typed as Object because this node groups children rather than holding a single
	 * String, boolean or int like the leaf interfaces. setValue may fail with JConfException,
	 * while getValue declares no checked exception.
	 */
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IUserSettings getParent() throws JConfException;

	public IMaxQuotaValue getMaxQuotaValue();
	public IAppFiltersSettings getAppFiltersSettings();
	public IAppsThatKeepFileClosedWhileEditing getAppsThatKeepFileClosedWhileEditing();
	public IManualLockTimeout getManualLockTimeout();
	public INoDownloadAfterUserStopTimeout getNoDownloadAfterUserStopTimeout();
	public IFileManagerDBFile getFileManagerDBFile();
	public IAlwaysLocalDirectoriesList getAlwaysLocalDirectoriesList();
	public IMultipleConnections getMultipleConnections();
	public IIgnoreFileManagerDBFile getIgnoreFileManagerDBFile();
	public ICacheSettings getCacheSettings();
	public IAutolockSettings getAutolockSettings();
	public IShowFakeQuota getShowFakeQuota();
	public IAlwaysLocalFilesList getAlwaysLocalFilesList();
	public IProtocolSettings getProtocolSettings();

	/**
	 * Unlike typed collections such as IDisabledApplications, these list methods take and return
	 * plain IGenericNode elements rather than a settings type.
	 */
	public IGenericNode findListElement(String elemValueToFind) throws JConfException;
	public IGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public IGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public IGenericNode[] getElementsInArray();
	public IGenericNode addNewListElement() throws JConfException;
	public IGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(IGenericNode nodeToRemove) throws JConfException;

	/**
	 * Needs both the transactional parent node and the current transaction; the returned
	 * IDirmanSettings_T exposes the same children through getters ending in _T.
	 */
	public IDirmanSettings_T createTransactionalInstance(ITransactionalGenericNode parentSTran, IConfigTransaction currentTran) throws JConfException;
	public IGenericNode getGenericNode();
}
