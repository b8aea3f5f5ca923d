/*
 * Wraps an accepted server pipe connection as a local transport connection, and every method
 * forwards to that pipe, including the client token that the pipe reports.
 */
package com.bridelin.client.drive.service.localtransport.win.pipe;

import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.io.pipe.win.ServerPipeConnection;

import java.io.InputStream;
import java.io.OutputStream;

public class PipeConnection implements LocalTransportConnection {

    ServerPipeConnection pipeConnection;

    /**
     * Package-private, so instances come from this package, where PipeServer passes in a pipe end
     * that has just connected to a client.
     */
    PipeConnection(ServerPipeConnection pipeConnection) {
        this.pipeConnection = pipeConnection;
    }

    public long getClientToken() {
        return pipeConnection.getClientToken();
    }

    public InputStream getInputStream() {
        return pipeConnection.getInputStream();
    }

    public OutputStream getOutputStream() {
        return pipeConnection.getOutputStream();
    }

    public void close() {
        pipeConnection.close();
    }

    public boolean isClosed() {
        return pipeConnection.isClosed();
    }
}
