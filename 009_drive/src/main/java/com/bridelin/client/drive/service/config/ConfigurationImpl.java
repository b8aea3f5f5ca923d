/*
 * Builds the layered service configuration tree from XML files and keeps it as a singleton. The
 * constructor loads the mandatory levels and the admin level on top; if the admin level loaded
 * cleanly, it runs the mass updater and, when a newer admin config arrives, reloads all levels
 * with it. Admin-side failures fall back to the mandatory levels and are recorded as an
 * AdminConfigServiceException in the shared error handler. Typed settings are read through an
 * XdConfig wrapper over the final root, and custom modules go through the same persister.
 */
package com.bridelin.client.drive.service.config;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.service.config.global.GlobalSettings;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorHandler;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.drive.service.exception.AdminConfigServiceException;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.updater.Updater;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.loaderstorer.formats.xml.XmlGenericNodeLoader;
import com.bridelin.client.jconf.loaderstorer.helper.XmlFileGenericNodePersister;
import com.bridelin.client.jconf.loaderstorer.sources.FileSource;
import com.bridelin.client.jconf.loaderstorer.sources.ILoadableSource;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigurationImpl implements Configuration
{
	private static final Logger logger = Logger.getLogger(ConfigurationImpl.class.getName());
	private static ConfigurationImpl instance = null;
	/**
	 * Stays null while levels are loading; it is built over the final root only at the end of the
	 * constructor.
	 */
	private XdConfig xdConfig = null;
	private XmlFileGenericNodePersister persister;
	/**
	 * Shared by every load: reset at the start of each mandatory load and handed the remembered
	 * admin exception, or null, at the end of construction.
	 */
	public static final ConfigLoadingErrorHandler errorHandler = new ConfigLoadingErrorHandler();
	/**
	 * Replaced by each loadMandatoryConfigLevels call, since levels are merged into it and cannot
	 * be removed individually.
	 */
	ILoadStoreCapableGenericNode root = null;

	static final String CUSTOM_NODE_NAME = "custom";

	private ConfigurationImpl() throws StopLoadingStoringException, JConfException, ServiceException
	{

		AdminConfigServiceException adminExceptionToRemember = loadMandatoryLevelsAndPossiblyAdmin();

		// The updater check runs only when the current admin config loaded without a fatal error.
		if (adminExceptionToRemember == null)
		{
			try
			{
				//check for new admin config (we know that the base admin config config file is ok)
				XdConfig tempXdConfig = new XdConfig(root);
				// A temporary wrapper over the current root supplies the update URL, current
				// version and timeout.
				Updater updater = checkForNewAdminConfig(tempXdConfig);

				if (updater.isNewConfigDownloaded())
				{
					//load the mandatory config levels again (now with possibly new CAs)
					loadMandatoryConfigLevels();

					loadAdminConfigLevel(Constants.getAdminUpdateConfigFilePath());

                    Updater.replaceOldConfigWithNewIfExists(Constants.getAdminConfigFilePath(), Constants.getAdminUpdateConfigFilePath());
				}
			}
			catch (StopLoadingStoringException ex)
			{
				logger.log(Level.WARNING, ex.getMessage(), ex);
				//firstly, reload the base configuration ( we may have loaded some new corrupt conig data )
				adminExceptionToRemember = loadMandatoryLevelsAndPossiblyAdmin();
				if (adminExceptionToRemember != null)
				{
					loadMandatoryConfigLevels();
				}
				adminExceptionToRemember = new AdminConfigServiceException(1, ex);
			}
			catch (AdminConfigServiceException ex)
			{
				// This comes from checkForNewAdminConfig before any reload, so root still holds
				// the mandatory levels plus the original admin config.
				logger.log(Level.WARNING, ex.getMessage(), ex);
				adminExceptionToRemember = ex;
			}
			catch (IOException ex)
			{
				logger.log(Level.WARNING, ex.getMessage(), ex);
				//firstly, reload the base configuration ( we may have loaded some new corrupt conig data )
				adminExceptionToRemember = loadMandatoryLevelsAndPossiblyAdmin();
				if (adminExceptionToRemember != null)
				{
					loadMandatoryConfigLevels();
				}
				adminExceptionToRemember = new AdminConfigServiceException(2, ex);
			}
		}
		else
		{
			// the admin config is broken, so reload only the mandatory levels without it
			loadMandatoryConfigLevels();
		}

		xdConfig = new XdConfig(root);
		errorHandler.setAdminConfigException(adminExceptionToRemember);
	}

	/**
	 * Mandatory-level failures propagate; only a fatal admin-level failure is caught and returned
	 * as reason 1, and null means the admin level is fine.
	 */
	private AdminConfigServiceException loadMandatoryLevelsAndPossiblyAdmin() throws ServiceException, StopLoadingStoringException
	{
		AdminConfigServiceException adminExceptionToRemember = null;
		loadMandatoryConfigLevels();

		try
		{
			loadAdminConfigLevel(Constants.getAdminConfigFilePath());
		}
		catch (StopLoadingStoringException ex)
		{
			logger.log(Level.WARNING, "Fatal problem during loading admin config: " + Constants.getAdminConfigFilePath(), ex);
			adminExceptionToRemember = new AdminConfigServiceException(1, ex);
		}

		return adminExceptionToRemember;

	}

	private void loadMandatoryConfigLevels() throws ServiceException, StopLoadingStoringException
	{
		root = null;
		xdConfig = null;
		// Resetting drops errors gathered by earlier loads so the handler reflects only this
		// rebuild.
		errorHandler.reset();

		persister = new XmlFileGenericNodePersister();
		// A new persister is made for each rebuild and the shared handler is attached to its
		// loader.
		persister.getWrappedGenericNodePersister().getLoader().addErrorHandler(errorHandler);

		String fileToCheck;

		// The chained assignments leave fileToCheck naming the first missing file: if the base
		// file exists but the OS-specific one does not, the message names the OS-specific path.
		// The OS-specific edition file is not checked here.
		if (new File(fileToCheck = Constants.getBaseConfigFilePath()).exists() && new File(fileToCheck = Constants.getOsSpecificConfigFilePath()).exists() && new File(fileToCheck = Constants.getEditionConfigFilePath()).exists())
		{
			// The first three files are signature-validated at levels 0, 1 and 3; levels 4 and 5
			// are not, and the customer edition file is optional.
			root = persister.loadNodeFromXmlFileBaseWithSignValidation(Constants.getBaseConfigFilePath());
			persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getOsSpecificConfigFilePath(), root, 1);
			persister.updateNodeFromXmlFileOnLevelWithSignValidation(Constants.getEditionConfigFilePath(), root, 3);
			persister.updateNodeFromXmlFileOnLevel(Constants.getOsSpecificEditionConfigFilePath(), root, 4);
			if (new File(Constants.getCustomerEditionConfigFilePath()).exists())
			{
				persister.updateNodeFromXmlFileOnLevel(Constants.getCustomerEditionConfigFilePath(), root, 5);
			}
		}
		else
		{
			throw new ServiceException("Config file " + fileToCheck + " is missing");
		}
	}

	private void loadAdminConfigLevel(String path) throws StopLoadingStoringException
	{
		// A missing admin file is skipped silently; it is applied at level 6, above all mandatory
		// levels.
		if (new File(path).exists())
		{
			persister.updateNodeFromXmlFileOnLevel(path, root, 6);
		}
	}

	private Updater checkForNewAdminConfig(XdConfig tempXdConfig) throws AdminConfigServiceException
	{
		String updateFileLocation = Constants.getAdminUpdateConfigFilePath();
		String urlInfo = null;
		String version = null;

		urlInfo = tempXdConfig.getGlobalSettings().getMassUpdateUrl().getValue();
		version = tempXdConfig.getGlobalSettings().getMassUpdateCurrentVersion().getValue();

		// The updater runs concurrently and is awaited for a bounded time below.
		Updater updater = new Updater(urlInfo, updateFileLocation, version);
		updater.start();

		long massUpdateTimeout = 1000L;
		int updateTimeoutVal = tempXdConfig.getGlobalSettings().getMassUpdateTimeout().getValue();
		// The setting is in seconds: 30 gives 30000 ms, while 0 or a negative value falls back to
		// 1000 ms with a warning.
		if (updateTimeoutVal >= 1)
		{
			massUpdateTimeout = updateTimeoutVal * 1000;
		}
		else
		{
			logger.log(Level.WARNING, "Value massUpdateTimeout ({0} sec) is invalid. Using minimal allowed value (1 sec) instead.", updateTimeoutVal);
		}

		updater.waitForFinish(massUpdateTimeout);
		// An updater failure reason of 1 maps to admin reason 1; any other reason maps to 0.
		if (updater.isFinishedSuccessfully() == false)
		{
			int adminExceptionReason = 0;
			if (updater.getReasonOfFailure() == 1)
			{
				adminExceptionReason = 1;
			}

			throw new AdminConfigServiceException(adminExceptionReason, "Failed to download or check a new admin config.");
		}

		// Returned so the caller can check whether a new config file was downloaded.
		return updater;
	}

	public static ConfigLoadingErrorHandler getErrorHandler()
	{
		return errorHandler;
	}


	/**
	 * Checked jconf exceptions are wrapped in ServiceException; a second call throws while an
	 * instance exists.
	 */
	public static synchronized void init() throws ServiceException
	{
		if (instance != null)
		{
			throw new ServiceException("Configuration is already initialized.");
		}
		try
		{
			instance = new ConfigurationImpl();
		}
		catch (StopLoadingStoringException stopLoadingStoringException)
		{
			throw new ServiceException(stopLoadingStoringException);
		}
		catch (JConfException jConfException)
		{
			throw new ServiceException(jConfException);
		}
	}

	public static ConfigurationImpl getInstance() throws ServiceRuntimeException
	{
		if (instance == null)
		{
			throw new ServiceRuntimeException("Configuration is NOT initialized.");
		}
		return instance;
	}

	/**
	 * Only drops the singleton; the static error handler keeps its last state.
	 */
	public static void removeInstance()
	{
		instance = null;
	}

	@Override
	public GlobalSettings getGlobalSettings() throws ServiceException
	{
		return xdConfig.getGlobalSettings();
	}

	@Override
	public UsersSettings getUsersSettings() throws ServiceException
	{
		return xdConfig.getUsersSettings();
	}

	@Override
	public void loadCustomConfigModule(String defConfigFile, IGenericNode customRoot) throws ServiceException
	{
		// The node identity must be exactly "custom".
		if (!customRoot.getIdentity().equals(CUSTOM_NODE_NAME))
		{
			throw new ServiceException("The node must be of name 'custom'.");
		}
		// The custom module's defaults are loaded at level 50, the boundary that
		// updateCustomConfigModule must stay above.
		ILoadableSource ls = new FileSource(new File(defConfigFile), 50, false);
		try
		{
			persister.getWrappedGenericNodePersister().loadInternal(new XmlGenericNodeLoader(false), ls, (ILoadStoreCapableGenericNode) customRoot);
		}
		catch (StopLoadingStoringException ex)
		{
			throw new ServiceException("Could not load custom config module." + '\n' + ex.getMessage(), ex);
		}
	}

	@Override
	public void updateCustomConfigModule(String updateConfigFile, IGenericNode customRoot, int level) throws ServiceException
	{
		// Only levels above the default level are accepted: 51 passes, 50 is rejected.
		if (level <= 50)
		{
			throw new ServiceException("You can not update custom module on level 50 and less");
		}
		ILoadableSource ls = new FileSource(new File(updateConfigFile), level, false);
		// Update and save both require a node that supports loading and storing and reject any
		// other node with a ServiceException.
		if (customRoot instanceof ILoadStoreCapableGenericNode)
		{
			try
			{
				persister.getWrappedGenericNodePersister().loadInternal(new XmlGenericNodeLoader(false), ls, (ILoadStoreCapableGenericNode) customRoot);
			}
			catch (StopLoadingStoringException ex)
			{
				throw new ServiceException("Could not update custom config module.", ex);
			}
		}
		else
		{
			throw new ServiceException("Provided customRoot is not valid loadable node.");
		}
	}

	@Override
	public void saveCustomConfigModule(String storeConfigFile, IGenericNode customRoot) throws ServiceException
	{
		if (customRoot instanceof ILoadStoreCapableGenericNode)
		{
			try
			{
				persister.storeUserChangesToXmlFile((ILoadStoreCapableGenericNode) customRoot, storeConfigFile);
			}
			catch (java.io.IOException ex)
			{
				throw new ServiceException("Could not save custom config module.", ex);
			}
			catch (StopLoadingStoringException ex)
			{
				throw new ServiceException("Could not save custom config module.", ex);
			}
		}
		else
		{
			throw new ServiceException("Provided customRoot is not valid loadable node.");
		}
	}

	public ConfigLoadingErrorReporter getConfigLoadingErrorReporter()
	{
		// Returns the same static handler as getErrorHandler, viewed through its reporter
		// interface.
		return (ConfigLoadingErrorReporter) errorHandler;
	}
}
