/*
 * Boots and shuts down the drive service as a process-wide singleton. initialize takes an
 * exclusive instance lock, registers the connection providers, initializes configuration and the
 * user manager, creates the singleton, starts the ipc server on its own thread, builds the problem
 * reporter, connects the local transport and finally applies configuration parameters such as the
 * TLS renegotiation system property. The ipc server's start call blocks, so startIpc runs on a
 * separate thread while ipcLock guards creating and stopping the server. stop undoes these steps
 * in roughly reverse order and releases the instance lock.
 */
package com.bridelin.client.drive.service;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.remoteprotocol.localfs.LocalConnectionProvider;
import com.bridelin.client.drive.remoteprotocol.webdav.WDConnectionProvider;
import com.bridelin.client.drive.service.config.Configuration;
import com.bridelin.client.drive.service.config.ConfigurationImpl;
import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.intellilink.IntellilinkService;
import com.bridelin.client.drive.service.intellilink.IntellilinkServiceImpl;
import com.bridelin.client.drive.service.localtransport.LTMasterConnector;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.usermanager.UserManagerImpl;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.utils.SingleInstanceChecker;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ServiceImpl implements Service
{
	/**
	 * The one live service: assigned by initialize, cleared by stop, and read by getInstance and
	 * by the ipc thread's runnable.
	 */
	private static ServiceImpl instance;

	/**
	 * Process-wide lock taken at the start of initialize so a second service process exits; it is
	 * released at the end of stop.
	 */
	private static SingleInstanceChecker singleInstanceChecker = new SingleInstanceChecker("XDNGSERVICE");

	private static Logger logger = Logger.getLogger(ServiceImpl.class.getName());

	private IpcRoot ipcRoot;
	/**
	 * Volatile because the ipc thread nulls it in startIpc's finally block while stopIpc may read
	 * and clear it from another thread.
	 */
	private volatile IpcServer ipcServer;
	private final Object ipcLock = new Object();
	/**
	 * Set by startIpcAsync; isIpcServerRunning dereferences it, so that check needs startIpcAsync
	 * to have run first.
	 */
	private Thread ipcServerThread;

	private LTMasterConnector connector;
	private String ltAddress;

	/**
	 * Static and created in initialize only after the instance exists, so
	 * getServiceProblemReporter returns null before that point.
	 */
	private static ServiceProblemReporterImpl serviceProblemReporter;


	/**
	 * Stops ipcServer.
	 * @throws ServiceException
	 */
	private void stopIpc() throws ServiceException
	{
		synchronized (ipcLock)
		{
			// Copies the field to a local so the null check and stop act on the same server; the
			// field is cleared only if stop succeeds.
			IpcServer server = ipcServer;
			if (server != null)
			{
				try
				{
					server.stop();
					ipcServer = null;
				}
				catch (MessageTransportException ex)
				{
					throw new ServiceException("Could not stop ipc server", ex);
				}
			}
		}
	}

    public void startIpcAsync()
    {
        Runnable ipcServerRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    // Uses the static instance rather than this; initialize assigns instance
                    // before calling startIpcAsync, so both refer to the same object.
                    ServiceImpl.instance.startIpc();
                }
                catch (ServiceException ex)
                {
                    // Failures are only logged; the thread then ends and isIpcServerRunning
                    // reports false.
                    Logger.getLogger(ServiceImpl.class.getName()).log(Level.WARNING, null, ex);
                }
            }
        };

        ipcServerThread = new Thread(ipcServerRunnable);

        ipcServerThread.start();
    }

    /**
     * Reports whether the ipc thread is alive, which includes the setup phase before the server
     * listens, not only the blocking start.
     */
    boolean isIpcServerRunning()
    {
        return ipcServerThread.isAlive();
    }

	/**
	 * Starts ipcServer.
	 * @throws ServiceException
	 */
	public void startIpc() throws ServiceException
	{
		// Setup runs under ipcLock so stopIpc never sees a half-built server; a second call while
		// a server exists throws an unchecked exception.
		synchronized (ipcLock)
		{
			if (ipcServer != null)
			{
				throw new ServiceRuntimeException("Ipc Server is already initialized.");
			}

			try
			{
				ipcRoot = IpcRoot.createIpcRoot();
				ipcServer = ipcRoot.listen(Constants.getIpcServiceAddress());
				// Clients reach this service by looking up IPC_ROOT_NAME, alongside the
				// intellilink service under its own fixed name.
				ipcServer.registerObject("intellilink-service", new IntellilinkServiceImpl(), IntellilinkService.class);
				ipcServer.registerObject(Service.IPC_ROOT_NAME, this, Service.class);
			}
			catch (MessageTransportException ex)
			{
				throw new ServiceException("Could not initialize service's ipc server.", ex);
			}
			catch (IPCException ex)
			{
				throw new ServiceException("Could not initialize service's ipc server.", ex);
			}
		}

		//This will block until ipcServer is stopped:
		try
		{
			// Runs outside the lock so stopIpc can take ipcLock and stop the server while this
			// thread is blocked here.
			ipcServer.start();
		}
		catch (MessageTransportException ex)
		{
			throw new ServiceException("The XD-service's ipc server has been stopped.", ex);
		}
		finally
		{
			// Clearing the field after start returns or fails lets a later startIpc call pass the
			// already-initialized check.
			ipcServer = null;
		}
	}

	private boolean isLocalTransportRunning()
	{
		return this.connector != null;
	}

	/**
	 * Synchronized with stopLocalTransport so the connector is never stopped while it is being
	 * created and brought to its ready state.
	 */
	private synchronized void startLocalTransport() throws ServiceException
	{
		try
		{
			ltAddress = OsAdapterProviderFactory.getInstance().getOsProvider().getLTMasterAddress();
			this.connector = new LTMasterConnector(this, ltAddress);
			new Thread(connector).start();
			// Blocks until the connector, running on its own thread, reports ready; only then is
			// the OS provider told the master adapter is ready.
			this.connector.waitForReadyState();
			OsAdapterProviderFactory.getInstance().getOsProvider().masterAdapterIsReady();
		}
		catch (InterruptedException ex)
		{
			// On interruption the error is only logged and the connector field stays set, so
			// stopLocalTransport will still stop it.
			logger.log(Level.SEVERE, null, ex);
		}
		catch (UnsupportedOperationException e)
		{
		}
	}

	private synchronized void stopLocalTransport()
	{
		if (!isLocalTransportRunning())
		{
			return;
		}
		this.connector.stop();
		this.connector = null;
	}

	// Initializates config, user manager and ipc processes
	public static synchronized void initialize() throws ServiceException
	{
		try
		{
			// A false result means another process holds the lock; the JVM exits with status -1,
			// and with -2 if the check itself fails.
			if (!singleInstanceChecker.tryLock())
			{
				logger.log(Level.WARNING, "Another instance is already running. If you believe this is not true, try to delete \"" + singleInstanceChecker.getLockObjectName() + "\". Exiting...");
				System.exit(-1);
			}
		}
		catch (FileException ex)
		{
			logger.log(Level.SEVERE, "Error occured while checking whether another instance is already running. Check that \"" + singleInstanceChecker.getLockObjectName() + "\" can be created and it doesn't exist. Exiting...", ex);
			System.exit(-2);
		}

		// Guards against a second call within the same process, after the cross-process lock was
		// already taken.
		if (instance != null)
		{
			throw new ServiceRuntimeException("Service is already initialized.");
		}

		WDConnectionProvider.register();
		LocalConnectionProvider.register();

		// Configuration is built before the instance because getGlobalSettings, used by
		// applyConfigParameters, reads ConfigurationImpl's singleton.
		ConfigurationImpl.init();

		UserManagerImpl.init();

		// Must be assigned before startIpcAsync, whose runnable reads the static instance.
		instance = new ServiceImpl();

        // Returns at once; the ipc server comes up concurrently with the remaining steps.
        instance.startIpcAsync();

		serviceProblemReporter = new ServiceProblemReporterImpl(instance);

		instance.startLocalTransport();

		applyConfigParameters();
	}

	/**
	 * When a force-secure-renegotiation node exists, its value is written as the JSSE system
	 * property, e.g. a true value sets it to "true". With no instance, no global settings or no
	 * node, renegotiationEnabled stays null and only a warning is logged. The OS provider also
	 * receives the whole configuration.
	 */
	private static void applyConfigParameters() throws ServiceException
	{
		Boolean renegotiationEnabled = null;
		if (instance != null)
		{
			IGlobalSettings globalSettins = instance.getGlobalSettings();
			if (globalSettins != null)
			{
				IForceSecureRenegotiation isRenegotitationEnabled = globalSettins.getForceSecureRenegotiation();
				if (isRenegotitationEnabled != null)
				{
					renegotiationEnabled = instance.getGlobalSettings().getForceSecureRenegotiation().getValue();
					System.setProperty("sun.security.ssl.allowUnsafeRenegotiation", String.valueOf(renegotiationEnabled));
				}
			}

			OsAdapterProviderFactory.getInstance().getOsProvider().applyConfigParameters(instance.getConfiguration());
		}
		if (renegotiationEnabled == null)
		{
			logger.log(Level.WARNING, "TLS/SSL renegotiation enablind/disabling in the Java Secure Sockets Extension (JSSE) was not set in config!");
		}
		else
		{
			logger.log(Level.INFO, "TLS/SSL renegotiation enablind/disabling in the Java Secure Sockets Extension (JSSE) was set to: " + renegotiationEnabled);
		}
	}

	public void stop() throws ServiceException
	{
		// Uses the static instance rather than this; if stopIpc throws, the later steps are
		// skipped and the instance lock stays held.
		instance.stopLocalTransport();

		instance.stopIpc();

		UserManagerImpl.getInstance().stop();

		ConfigurationImpl.removeInstance();

		// After this, getInstance throws until initialize runs again.
		instance = null;

		singleInstanceChecker.unlock();
	}

	/**
	 * These getters delegate to the configuration and user manager singletons, which throw
	 * ServiceRuntimeException when not initialized.
	 */
	public Configuration getConfiguration()
	{
		return ConfigurationImpl.getInstance();
	}

	public UserManagerImpl getUserManager()
	{
		return UserManagerImpl.getInstance();
	}

	public IGlobalSettings getGlobalSettings() throws ServiceException
	{
		return ConfigurationImpl.getInstance().getGlobalSettings();
	}

	public UserManagerImpl getUsers()
	{
		return UserManagerImpl.getInstance();
	}

	/**
	 * Throws an unchecked exception before initialize and after stop instead of returning null.
	 */
	public static ServiceImpl getInstance()
	{
		if (instance == null)
		{
			throw new ServiceRuntimeException("Service is NOT initialized.");
		}
		return instance;
	}

	public void loadCustomConfigModule(String defConfigFile, IGenericNode customRoot) throws ServiceException
	{
		ConfigurationImpl.getInstance().loadCustomConfigModule(defConfigFile, customRoot);
	}

	@Override
	public void saveCustomConfigModule(String storeConfigFile, IGenericNode appRoot) throws ServiceException
	{
		ConfigurationImpl.getInstance().saveCustomConfigModule(storeConfigFile, appRoot);
	}

	@Override
	public void updateCustomConfigModule(String updateConfigFile, IGenericNode appRoot, int level) throws ServiceException
	{
		ConfigurationImpl.getInstance().updateCustomConfigModule(updateConfigFile, appRoot, level);
	}

	@Override
	public ServiceProblemReporter getServiceProblemReporter()
	{
		return serviceProblemReporter;
	}

	/**
	 * Null until startLocalTransport obtains the address; stop does not clear it.
	 */
	public String getLtAddress()
	{
		return ltAddress;
	}
}
