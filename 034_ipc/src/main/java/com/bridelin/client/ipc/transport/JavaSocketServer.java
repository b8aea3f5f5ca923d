package com.bridelin.client.ipc.transport;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * JavaSocketServer is a java socket server. It's used to receive incoming connection from <code>JavaSocketClient</code>.
 * To start listening, invoke the "start" method. Use the stopListening() method to stop the server.
 * 
 */
public class JavaSocketServer extends IpcServer {

    /** Server socket. */
    ServerSocket serverSocket = null;
    /** Listening port. */
    int port = 0;
    /** Listening flag; cleared to stop the server. */
    volatile boolean listening = false;

    /**
     * Parses the address 
     * @param address the address to parse
     * @throws com.bridelin.client.ipc.transport.MessageTransportException thrown if the port cannot be parsed
     */
    private void parseAddress(String address) throws MessageTransportException {
        try {
            // The address is the IpcRoot.JAVA_SOCKET prefix followed by the port. Integer.decode
            // also accepts hex and octal forms, so a suffix of "0x1F90" gives the same port as
            // "8080".
            port = Integer.decode(address.substring(IpcRoot.JAVA_SOCKET.length()));
        } catch (NumberFormatException ex) {
            throw new MessageTransportException(ex);
        }
    }

    /**
     * 
     * @param ipcRoot The reference to the <code>IpcRoot</code> object
     * @param address the address
     * @throws com.bridelin.client.ipc.transport.MessageTransportException 
     */
    public JavaSocketServer(IpcRoot ipcRoot, String address) throws MessageTransportException {
        super(ipcRoot, address);
        // The port is parsed during construction, so a malformed address fails here rather than in
        // start().
        parseAddress(address);
    }

    /**
     * Starts a new listening for incoming <code>JavaSocketClient</code>.
     * 
     * @throws com.bridelin.client.ipc.transport.MessageTransportException If the socket connection cannot be created in listening mode.
     */
    @Override
    public void start() throws MessageTransportException {
        try {
            serverSocket = new ServerSocket(port);
            listening = true;
            while(listening) {
                /** 
                 * Always keep accepting incoming client connections until the 
                 * <code>listening</code> is set to <code>false</code> and the 
                 * <code>serverSocket</code> is closed.
                 */
                Socket clientSocket = serverSocket.accept();
                // Each accepted socket gets its own session and channel, then the loop blocks in
                // accept() again for the next client.
                startNewSession(new SynchronousMessageReaderSender(new JavaSocketChannel(clientSocket)));
            }
            serverSocket.close();
        } catch (IOException ex) {
            // stopListening() clears the flag before closing the socket. The IOException from the
            // interrupted accept() is then treated as a normal stop and swallowed.
            if(listening) {
                /** If it wasn't closing the server (normal close operation), throw and exception.*/
                throw new MessageTransportException(ex);
            }
        } finally {
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                } catch (IOException closeEx) {
                }
            }
        }
        
    }
    /** 
     * Stops the listening with the <code>listening</code> flag.
     * Then it closes the socket, this way the <code>serverSocket.accept()</code>
     * blocking call will throw an exception and then the loop can be terminated.
     * 
     * @throws com.bridelin.client.ipc.transport.MessageTransportException
     */
    @Override
    protected void stopListening() throws MessageTransportException {
       try {
            // The flag must be cleared before the close, or start() would rethrow the resulting
            // accept() failure.
            listening = false;
            serverSocket.close();
        } catch (IOException ex) {
            throw new MessageTransportException(ex);
        }
    }   
}
