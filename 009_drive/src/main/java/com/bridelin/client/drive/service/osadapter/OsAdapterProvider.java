package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.config.Configuration;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.ipc.transport.IpcServer;

/**
 * Platform-specific provider of adapters, local transport and mounting. OsAdapterProviderFactory
 * reaches an implementation by reflection through a public static no-argument getInstance method,
 * so every implementation must declare one. The factory caches that result and reuses it, so one
 * provider instance serves all volumes and the master adapter.
 */
public interface OsAdapterProvider {

    /**
     * Return LT address for the given volumeHandler.
     * 
     * @param volumeHandler
     */
    public String getLTAddress(VolumeHandlerImpl volumeHandler);

    /**
     * Return LT address for master adapter.
     */
    public String getLTMasterAddress();

    /**
     * Return operation system specific adapter. It is called to serve
     * single client connection (mapped to single opened volume).
     * 
     * @param volumeHandler
     * @param LTconnector
     * @param LTconnection
     */
    public FsAdapter getFsAdapter(VolumeHandlerImpl volumeHandler, LTConnector LTconnector, LocalTransportConnection LTconnection);

    /**
     * Return operation system specific master adapter. It is called to serve
     * single client connection (out of recognized volumes).
     * 
     * @param input
     * @param LTconnection
     */
    public FsMasterAdapter getFsMasterAdapter(Service input, LocalTransportConnection LTconnection);

    /**
     * Return Local Transport Server used for communication with local applications.
     */
    public LocalTransportServer getLTServer() throws ServiceException;

    /**
     * Mount volume. Return instruction used as a desktop registration info.
     */
    public String mount(final VolumeHandlerImpl volumeHandler, String mountPath) throws ServiceException;

    /**
     * Unmount volume.
     */
    public void unmount(VolumeHandlerImpl volumeHandler, boolean isShutdown) throws ServiceException;

    /**
     * Master Adapter will invoke this method when it needs to register
     * IpcServer. OSAdapterProvider then takes care of its registration in
     * an operation system.
     *
     * @param ipcServer
     */
    public void registerPlatformIpc(IpcServer ipcServer);

    /**
     * Master adapter will invoke this method when it is ready to accept
     * incoming connections from other processes.
     */
    public void masterAdapterIsReady() throws ServiceException;


    /**
     * Return the file names definition of the file system.
     */
    public FsFileNamesDefinition getFsFileNamesDefinition();
    
    /**
     * Turns a path relative to the given volume into the path the operating system uses. The
     * mapping must agree with convertSystemPathToVolumePath, so that a path converted one way and
     * back comes out as it started.
     */
    public String convertVolumePathToSystemPath(
            VolumeHandlerImpl volumeHandler,
            String relativePath);
    
    /**
     * Reverse of convertVolumePathToSystemPath for the same volume handler. The two conversions
     * need to be kept in step, or paths received from the system will not match the volume's own
     * paths.
     */
    public String convertSystemPathToVolumePath(
            VolumeHandlerImpl volumeHandler,
            String systemPath);

    /**
     * event listener
     * 
     * @param ltc
     * @param osAdapter
     * @param volumeHandler
     */
    public void unmountOpPerformed(LTConnector ltc, FsAdapter osAdapter, VolumeHandler volumeHandler);

    /**
     * pass parameters to os adapter
     * 
     * @param config
     * @throws ServiceException
     */
    public void applyConfigParameters(Configuration config) throws ServiceException;

    /**
     * construct fs context
     * 
     * @param opCtx
     * @param volume
     * @throws ServiceException
     */
    public FsContext buildFsContext(FsOperationContext opCtx, Volume volume)
            throws ServiceException;
}
