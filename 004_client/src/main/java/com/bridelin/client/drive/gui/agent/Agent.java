/*
 * Runs the agent's IPC server as a lazily created singleton. The first getInstance call builds the
 * Agent, which looks up the current user and starts a thread named AgentThread. That thread
 * creates an IPC root, listens on the agent address, registers four service objects and then
 * starts the server. ipcLock guards the setup, while ipcServer is volatile so stop can read it
 * from another thread without the lock. Once ipcServer.start returns or throws, the field is
 * cleared, so a later stop does nothing.
 */
package com.bridelin.client.drive.gui.agent;

import com.bridelin.client.drive.agent.services.api.FileSystemOperations;
import com.bridelin.client.drive.agent.services.api.BridelinDriveControl;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.usersession.UserSessionService;
import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.agent.services.pluginservice.PluginServiceImpl;
import com.bridelin.client.drive.gui.agent.services.usersession.UserSessionServiceImpl;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.exception.ServiceRuntimeException;
import com.bridelin.client.drive.service.usermanager.UserHandler;
import com.bridelin.client.ipc.generated.XdAgentRemoteClassFactoryLoader;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.IpcServer;
import com.bridelin.client.ipc.transport.MessageTransportException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Agent {

    private static final Logger logger = Logger.getLogger(Agent.class.getName());
    /**
     * Current user from the service layer; it stays null if the lookup fails, and that null is
     * what the registered plugin and file system services then receive.
     */
    private UserHandler userHandler;
    private IpcRoot ipcRoot;
    private volatile IpcServer ipcServer;
    private final Object ipcLock = new Object();
    private static Agent INSTANCE = null;
    /**
     * Created in the constructor but started only by getInstance, after construction has finished.
     */
    Thread ipcAgentThread = null;

    private Agent() {
        try {
            userHandler = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getUsers().getCurrentUser();
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, null, ex);
        }

        ipcAgentThread = new Thread("AgentThread") {
            @Override
            public void run() {
                try {
                    startIpcServer();
                } catch (ServiceException ex) {
                    logger.log(Level.SEVERE, null, ex);
                }
            }
        };
    }

    /**
     * Creation and thread start both happen inside the class lock, so only one Agent and one
     * AgentThread are ever made.
     */
    public static Agent getInstance() {
        synchronized (Agent.class) {
            if (INSTANCE == null) {
                INSTANCE = new Agent();
                if (INSTANCE != null) {
                    if (INSTANCE.ipcAgentThread != null) {
                        INSTANCE.ipcAgentThread.start();
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Setup runs under ipcLock and throws ServiceRuntimeException if a server already exists;
     * transport errors during setup are logged and rethrown as ServiceException.
     */
    private void startIpcServer() throws ServiceException {
        synchronized (ipcLock) {
            if (ipcServer != null) {
                throw new ServiceRuntimeException("Ipc Server for Agent is already initialized.");
            }
            try {
                /* Create the factory loader */
                ipcRoot = IpcRoot.createIpcRoot();
                ipcRoot.loadFactory(new XdAgentRemoteClassFactoryLoader());

                ipcServer = ipcRoot.listen(Constants.getIpcAgentAddress());
                // Each object is registered under a string name together with the interface it is
                // exposed as; the plugin and file system services share userHandler.
                ipcServer.registerObject("plugin-service", new PluginServiceImpl(userHandler), PluginService.class);
                ipcServer.registerObject("UserSessionService", new UserSessionServiceImpl(), UserSessionService.class);
                ipcServer.registerObject("BridelinDriveControl", new BridelinDriveControlImpl(null), BridelinDriveControl.class);
                ipcServer.registerObject("FileSystem", new FileSystemOperationsImpl(userHandler), FileSystemOperations.class);
            } catch (MessageTransportException ex) {
                logger.log(Level.SEVERE, null, ex);
                throw new ServiceException("Agent IPC server setup error.", ex);
            }
        }

        // Starting happens outside ipcLock; the finally block clears ipcServer whether start
        // returns normally or throws.
        try {
            ipcServer.start();
        } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
            throw new ServiceException("The XD-service's ipc server has been stopped.", ex);
        } finally {
            ipcServer = null;
        }
    }

    public void stop() throws ServiceException {
        // Read the volatile field once so the null check and the stop call use the same reference,
        // even if the agent thread clears the field in between.
        IpcServer server = ipcServer;
        if (server != null) {
            try {
                server.stop();
            } catch (MessageTransportException ex) {
                throw new ServiceException("Agent IPC server stop error.", ex);
            }
        }
    }
}
