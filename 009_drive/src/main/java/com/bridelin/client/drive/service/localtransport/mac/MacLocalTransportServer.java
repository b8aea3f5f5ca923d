/*
 * Mac local transport server that passes bind, accept and close unchanged to a LocalSocketServer
 * built in the constructor.
 */
package com.bridelin.client.drive.service.localtransport.mac;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.client.drive.service.localtransport.mac.lsock.LocalSocketServer;

import java.io.IOException;

public class MacLocalTransportServer implements LocalTransportServer {
    LocalTransportServer serverImpl;

    /**
     * Throws ServiceException when the native socket library failed to load, because
     * LocalSocketServer checks that on construction, so no server without a working delegate is
     * created.
     */
    public MacLocalTransportServer() throws ServiceException {
        serverImpl = new LocalSocketServer();
    }
    
    public void bind(String ltAddr) throws IOException {
        serverImpl.bind(ltAddr);
    }

    public LocalTransportConnection accept() throws IOException {
        return serverImpl.accept();
    }

    public void close() {
        serverImpl.close();
    }

}
