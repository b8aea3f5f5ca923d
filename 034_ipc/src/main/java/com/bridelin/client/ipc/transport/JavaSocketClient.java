/*
 * Socket-based client that reads a port number from its address and connects to that port on
 * localhost. The connected socket is wrapped in a channel and a synchronous reader/sender, then
 * handed to startNewSession. Every connection failure is reported as a MessageTransportException.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class JavaSocketClient extends IpcClient
{

    int port = 0;
    boolean listening = false;

    private void parseAddress(String address) throws MessageTransportException
    {
        try
        {
            // The port is whatever follows the JAVA_SOCKET prefix, decoded by Integer.decode, so
            // "5000", "0x1388" and "011610" all give 5000. An address shorter than the prefix
            // throws StringIndexOutOfBoundsException, which is not wrapped here.
            port = Integer.decode(address.substring(IpcRoot.JAVA_SOCKET.length()));
        } catch(NumberFormatException ex)
        {
            throw new MessageTransportException(ex);
        }
    }

    public JavaSocketClient(IpcRoot ipcRoot, String address) throws MessageTransportException
    {
        super(ipcRoot, address);
        parseAddress(address);
    }

    @Override
    public void connect() throws MessageTransportException
    { 
        try
        {
            // The host is always localhost, so only the port from the address selects the peer.
            Socket clientSocket = new Socket("localhost", port);
            // The session is started and the handshake sent within this call, so a successful
            // return means the handshake has been sent.
            startNewSession(new SynchronousMessageReaderSender(new JavaSocketChannel(clientSocket)));
        } catch(IPCException ex)
        {
            throw new MessageTransportException(ex);
        } catch(UnknownHostException ex)
        {
            throw new MessageTransportException(ex);
        } catch(IOException ex)
        {
            throw new MessageTransportException(ex);
        }
    }


}
