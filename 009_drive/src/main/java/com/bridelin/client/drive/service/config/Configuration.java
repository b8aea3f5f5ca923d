/*
 * Contract for the service configuration: typed access to global and per-user settings, loading,
 * updating and saving a custom config module from XML files, and the reporter of errors seen while
 * loading.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.jconf.api.IGenericNode;

public interface Configuration
{
	GlobalSettings getGlobalSettings() throws ServiceException;

	UsersSettings getUsersSettings() throws ServiceException;

	void loadCustomConfigModule(String defConfigFile, IGenericNode customRoot) throws ServiceException;

	void saveCustomConfigModule(String storeConfigFile, IGenericNode customRoot) throws ServiceException;

	void updateCustomConfigModule(String updateConfigFile, IGenericNode customRoot, int level) throws ServiceException;

	ConfigLoadingErrorReporter getConfigLoadingErrorReporter();
}
