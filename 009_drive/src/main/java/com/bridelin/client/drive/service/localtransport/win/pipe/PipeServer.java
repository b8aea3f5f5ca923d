/*
 * Serves a named pipe to one client at a time. bind creates the first server end of the pipe. Each
 * accept waits for a client, hands that connected end to a new PipeConnection and opens a fresh
 * end under the same name for the next client. Pipe failures surface as an IOException with the
 * PipeException as its cause.
 */
package com.bridelin.client.drive.service.localtransport.win.pipe;

import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;
import com.bridelin.io.pipe.win.PipeException;
import com.bridelin.io.pipe.win.ServerPipeConnection;

import java.io.IOException;
import java.util.logging.Logger;

public class PipeServer implements LocalTransportServer {

    private final static Logger log = Logger.getLogger(PipeServer.class.getName());

    ServerPipeConnection pipeConnection;

    String pipeName;

    public void bind(String pipeName) throws IOException {
        this.pipeName = pipeName;
        try {
            pipeConnection = new ServerPipeConnection(this.pipeName);
        } catch (PipeException pe) {
            IOException ex = new IOException();
            ex.initCause(pe);
            throw ex;
        }
    }

    public LocalTransportConnection accept() throws IOException {
        PipeConnection localConn = null;

        if (pipeConnection != null) {
            try {
                if (pipeConnection.connect()) {
                    localConn = new PipeConnection(pipeConnection);
                    // A new end is opened before returning so the next client can connect. The
                    // returned connection now owns the old end, and closing this server no longer
                    // touches it.
                    pipeConnection = new ServerPipeConnection(pipeName);
                }
                else {
                    if (!pipeConnection.isClosed()) {
                        throw new IOException("connect failed");
                    }
                    // A failed connect on a closed pipe means the server was closed. This call
                    // returns null, and any later accept throws "bind not called".
                    pipeConnection = null;
                }
            } catch (PipeException pe) {
                IOException ex = new IOException();
                ex.initCause(pe);
                throw ex;
            }
        }
        else {
            throw new IOException("bind not called");
        }

        return localConn;
    }

    public void close() {
        if (pipeConnection != null) {
            pipeConnection.close();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }
}
