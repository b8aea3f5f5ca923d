package com.bridelin.client.drive.service;

import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IGenericNode;

/**
 * The Service. It represents root object at the moment. One and only instance at a moment is available.
 */
public interface Service extends Remotable
{
	/**
	 * Name under which the service root is registered in the ipc server.
	 */
	public static final String IPC_ROOT_NAME = "service-root";

	/**
	 * Stops the service.
	 * @throws ServiceException
	 */
	public void stop() throws ServiceException;

	public IGlobalSettings getGlobalSettings() throws ServiceException;

	public UserManager getUsers() throws ServiceException;

	public void loadCustomConfigModule(String defConfigFile, IGenericNode customRoot) throws ServiceException;

	public void saveCustomConfigModule(String storeConfigFile, IGenericNode appRoot) throws ServiceException;

	public void updateCustomConfigModule(String updateConfigFile, IGenericNode appRoot, int level) throws ServiceException;

	ServiceProblemReporter getServiceProblemReporter();
}
