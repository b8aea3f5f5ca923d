/*
 * Serves the local transport of one volume. The base class accepts connections, and this subclass
 * builds an FsAdapter for each one from the OS provider, bound to the volume handler, this
 * connector and the connection. Each new adapter gets a copy of the listeners registered here.
 */
package com.bridelin.client.drive.service.localtransport;

import com.bridelin.client.drive.service.osadapter.FsAdapter;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.service.osadapter.event.FsAdapterOperationListener;
import com.bridelin.client.drive.service.volumemanager.VolumeHandlerImpl;
import com.bridelin.client.drive.tools.RunnableInThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Local transport of one mounted volume: each connection of the driver is served by an FsAdapter.
 */
public class LTConnector extends AbstractLTConnector {

    private final VolumeHandlerImpl volumeHandler;
    private final List<FsAdapterOperationListener> listeners = new ArrayList<FsAdapterOperationListener>();

    public LTConnector(VolumeHandlerImpl volumeHandler, String ltAddr) {
        super(ltAddr);
        this.volumeHandler = volumeHandler;
    }

    /**
     * The listener is added to every adapter created afterwards.
     */
    public synchronized void addFsAdapterOperationListener(FsAdapterOperationListener listener) {
        listeners.add(listener);
    }

    /**
     * Synchronized on the same monitor as addFsAdapterOperationListener and the base class state,
     * so each adapter gets a consistent snapshot of the listeners. Adapters created earlier keep
     * the set they were given and miss later additions.
     */
    @Override
    synchronized RunnableInThreadPool createAdapter(LocalTransportConnection connection) {
        FsAdapter adapter = OsAdapterProviderFactory.getInstance().getOsProvider().getFsAdapter(volumeHandler, this, connection);
        adapter.addListeners(listeners.toArray(new FsAdapterOperationListener[listeners.size()]));
        return adapter;
    }
}
