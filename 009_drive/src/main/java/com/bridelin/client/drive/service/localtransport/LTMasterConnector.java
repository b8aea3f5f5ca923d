/*
 * Serves the driver's master channel. The base class accepts connections, and for each one the OS
 * provider builds a master adapter bound to the given service and the connection.
 */
package com.bridelin.client.drive.service.localtransport;

import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.osadapter.OsAdapterProviderFactory;
import com.bridelin.client.drive.tools.RunnableInThreadPool;

/**
 * Master channel of the driver (Windows): each connection is served by an FsMasterAdapter.
 */
public class LTMasterConnector extends AbstractLTConnector {

    private final Service service;

    public LTMasterConnector(Service service, String ltAddr) {
        super(ltAddr);
        this.service = service;
    }

    /**
     * Needs no lock, as this connector keeps no listener list to copy.
     */
    @Override
    RunnableInThreadPool createAdapter(LocalTransportConnection connection) {
        return OsAdapterProviderFactory.getInstance().getOsProvider().getFsMasterAdapter(service, connection);
    }
}
