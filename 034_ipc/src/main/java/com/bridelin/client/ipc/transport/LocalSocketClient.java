/*
 * Connects to a local socket server at the path that follows the local-socket prefix of the
 * address. It then hands the connection to a new session wrapped in a synchronous reader/sender.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.io.lsock.mac.LocalSocketConnection;

import java.io.IOException;

public class LocalSocketClient extends IpcClient
{
  String file;
       
  private void parseAddress(String address)
  {
    // The prefix is removed by its length alone, so everything after that many characters is taken
    // as the socket file path.
    file = address.substring(IpcRoot.LOCAL_SOCKET.length());
  }
  
  
  public LocalSocketClient( IpcRoot ipcRoot, String address )
  {
    super( ipcRoot, address );
    parseAddress(address);
  }
  
  

  @Override
  public void connect() throws MessageTransportException
  {
    LocalSocketConnection clientSocket = new LocalSocketConnection();
    // started stays false if connect or session setup throws, so the finally block closes the
    // socket; once a session owns it, the socket is left open.
    boolean started = false;
    try
    {
      clientSocket.connect(file);
      
      startNewSession(new SynchronousMessageReaderSender( new LocalSocketChannel(clientSocket)));
      started = true;
    }
    catch (IPCException ex)
    {
      throw new MessageTransportException(ex);
    }
    catch (IOException ex)
    {
      throw new MessageTransportException(ex);
    }
    finally
    {
      if (!started)
      {
        clientSocket.close();
      }
    }
  }
}
