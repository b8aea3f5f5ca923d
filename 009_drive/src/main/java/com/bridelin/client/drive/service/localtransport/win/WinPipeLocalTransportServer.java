/*
 * Adapts the local transport server interface onto a Windows named pipe by forwarding bind, accept
 * and close to one PipeServer created with this object, so the rules of that class apply here,
 * such as bind coming before accept.
 */
package com.bridelin.client.drive.service.localtransport.win;

import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.client.drive.service.localtransport.win.pipe.PipeServer;

import java.io.IOException;

public class WinPipeLocalTransportServer implements LocalTransportServer {

    PipeServer serverImpl = new PipeServer();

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
