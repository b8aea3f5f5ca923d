/*
 * Native server socket whose library is loaded once per class load. Binding yields a listening
 * descriptor, and each accept wraps a new client descriptor in a LocalSocketConnection. bind must
 * succeed before accept, which passes the stored descriptor to native code.
 */
package com.bridelin.client.drive.service.localtransport.mac.lsock;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.localtransport.LocalTransportConnection;
import com.bridelin.client.drive.service.localtransport.LocalTransportServer;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocalSocketServer implements LocalTransportServer {
    static boolean libAvailable = false;
    
    static {
        try {
            // A load failure is logged instead of thrown, so the class still initializes; the
            // constructor then refuses to build an instance.
            System.loadLibrary("lsock");
            libAvailable = true;
        } catch (UnsatisfiedLinkError ex) {
            Logger.getLogger(LocalSocketServer.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
    }


    private int socket = -1;
    private native int _bind(String path);
    private native int _accept(int sd);
    private native int _close(int sd);

    public LocalSocketServer() throws ServiceException {
        if(!libAvailable) throw new ServiceException("Missing native library.");
    }

    public void bind(String addr) throws IOException {
        socket = _bind(addr);
        // Any negative native result counts as failure.
        if(socket < 0) throw new IOException();
    }

    public LocalTransportConnection accept() throws IOException {
        int cs = _accept(socket);
        if(cs < 0) throw new IOException();
        LocalSocketConnection con = new LocalSocketConnection();
        // The connection takes over the client descriptor and closes it itself.
        con.setSocket(cs);
        return con;
    }

    public void close() {
        _close(socket);
        socket = -1;
    }

    @Override
    protected void finalize() throws Throwable {
        if (socket != -1) close();
        super.finalize();
    }
}
