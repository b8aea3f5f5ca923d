/*
 * Base for file system adapters that each serve one volume over one local transport connection. It
 * keeps the volume handler, connector and connection for subclasses, and it sends unmount
 * notifications to registered listeners.
 */
package com.bridelin.client.drive.service.osadapter;

import com.bridelin.client.drive.service.localtransport.LTConnector;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.osadapter.event.FsAdapterOperationListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractFsAdapter implements FsAdapter {

    protected VolumeHandlerImpl volumeHandler;
    protected LocalTransportConnection connection;
    protected LTConnector connector;
    
    public AbstractFsAdapter(
            VolumeHandlerImpl volumeHandler, 
            LTConnector connector, 
            LocalTransportConnection connection) {
        this.volumeHandler = volumeHandler;
        this.connection = connection;
        this.connector = connector;
    }

    private List<FsAdapterOperationListener>listeners = new LinkedList<FsAdapterOperationListener>();
    /**
     * Each listener receives the connector, this adapter and the volume handler, in registration
     * order; a listener added twice is notified twice.
     */
    protected final void fireUnmountOpPerformedEvent() {
        for (FsAdapterOperationListener listener : listeners) {
            listener.unmountOpPerformed(connector, this, volumeHandler);
        }
    }

    public final void addListener(FsAdapterOperationListener listener) {
        listeners.add(listener);
    }

    public final void addListeners(FsAdapterOperationListener[] listenersToAdd) {
        // Appends every array element; a null array throws NullPointerException from
        // Arrays.asList.
        listeners.addAll(Arrays.asList(listenersToAdd));
    }
}
