/*
 * Declares the transactional counterpart of IDirmanSettings, with the same fourteen ID_ constants
 * and children. Every child getter returns a _T type and carries a _T suffix, and getParent
 * returns IUserSettings_T, so navigation in either direction stays inside the transactional view.
 * IDirmanSettings.createTransactionalInstance returns this type, bound to a parent
 * ITransactionalGenericNode and an IConfigTransaction. The list methods and getGenericNode use
 * ITransactionalGenericNode in place of IGenericNode.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.drive.service.config.user.IUserSettings_T;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IDirmanSettings_T extends Remotable
{
	/**
	 * These constants repeat those of IDirmanSettings with identical values, so code can name a
	 * child with either set.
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

	public Object getValue();
	public void setValue(Object value) throws JConfException;
	/**
	 * The parent is the transactional IUserSettings_T, so walking upward does not leave the
	 * transactional view.
	 */
	public IUserSettings_T getParent() throws JConfException;

	/**
	 * Each name differs from its IDirmanSettings getter only by the _T suffix. Java cannot
	 * overload a method by return type alone, so a class implementing both interfaces depends on
	 * that suffix.
	 */
	public IMaxQuotaValue_T getMaxQuotaValue_T();
	public IAppFiltersSettings_T getAppFiltersSettings_T();
	public IAppsThatKeepFileClosedWhileEditing_T getAppsThatKeepFileClosedWhileEditing_T();
	public IManualLockTimeout_T getManualLockTimeout_T();
	public INoDownloadAfterUserStopTimeout_T getNoDownloadAfterUserStopTimeout_T();
	public IFileManagerDBFile_T getFileManagerDBFile_T();
	public IAlwaysLocalDirectoriesList_T getAlwaysLocalDirectoriesList_T();
	public IMultipleConnections_T getMultipleConnections_T();
	public IIgnoreFileManagerDBFile_T getIgnoreFileManagerDBFile_T();
	public ICacheSettings_T getCacheSettings_T();
	public IAutolockSettings_T getAutolockSettings_T();
	public IShowFakeQuota_T getShowFakeQuota_T();
	public IAlwaysLocalFilesList_T getAlwaysLocalFilesList_T();
	public IProtocolSettings_T getProtocolSettings_T();

	/**
	 * Results are ITransactionalGenericNode, and removeListElement accepts only that type. A node
	 * taken from the non-transactional view therefore cannot be passed in directly.
	 */
	public ITransactionalGenericNode findListElement(String elemValueToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByRegEx(String regularExpressionToFind) throws JConfException;
	public ITransactionalGenericNode[] findListElementsByDesc(String elemDescToFind) throws JConfException;
	public ITransactionalGenericNode[] getElementsInArray();
	public ITransactionalGenericNode addNewListElement() throws JConfException;
	public ITransactionalGenericNode addNewListElement(String elementNameToAdd) throws JConfException;
	public void removeListElement(ITransactionalGenericNode nodeToRemove) throws JConfException;

	/**
	 * No createTransactionalInstance is declared here, because the node this view wraps is already
	 * the transactional ITransactionalGenericNode.
	 */
	public ITransactionalGenericNode getGenericNode();
}
