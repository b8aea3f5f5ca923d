/*
 * Runs a blocking local-socket server. start() removes any existing file at the socket path,
 * creates missing parent directories, binds, and then accepts connections in a loop, starting one
 * session per client. The volatile listening flag is shared with stopListening(), which clears it
 * and closes the server socket so the blocked accept throws. start() then treats that IOException
 * as a normal shutdown rather than an error.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.io.lsock.mac.LocalSocketConnection;
import com.bridelin.io.lsock.mac.LocalSocketServer;
import com.bridelin.io.lsock.mac.LsockException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LocalSocketIpcServer extends IpcServer
{
  LocalSocketServer serverSocket = null;
  String fileName;
  volatile boolean listening = false;
  
  private void parseAddress( String address )
  {
    fileName = address.substring(IpcRoot.LOCAL_SOCKET.length());
  }
  
  private void preparePath()
  {
    File file = new File( fileName );
    // An existing file at the path is deleted first, so a socket file left by an earlier run does
    // not block bind.
    if( file.exists() )
      file.delete();
    //create the parent directory if missing.
    String parent = file.getParent();
    if( parent != null )
    {
      File directory = new File( parent );
      if( !directory.exists() )
        directory.mkdirs();
    }
  }

  public LocalSocketIpcServer(IpcRoot ipcRoot, String address) throws MessageTransportException
  {
    super(ipcRoot, address);
    parseAddress(address);
  }

  @Override
  public void start() throws MessageTransportException
  {
    try
    {
      preparePath();
      
      serverSocket = new LocalSocketServer();
      serverSocket.bind(fileName);
      
      // Set before the loop so that an IOException from accept can be told apart from one caused
      // by stopListening.
      listening = true;
      while (listening)
      {
        LocalSocketConnection clientSocket = serverSocket.accept();
        startNewSession(new SynchronousMessageReaderSender( new LocalSocketChannel(clientSocket)));
      }
      serverSocket.close();
    }
    catch (IPCException ex)
    {
      // A session setup failure is only logged here, which ends the accept loop without
      // rethrowing.
      Logger.getLogger(JavaSocketServer.class.getName()).log(Level.SEVERE, null, ex);
    }
    catch (IOException ex)
    {
      if( listening )
      {
        //we received an error even though we were not supposed to stop listening. report this as an error.
        serverSocket.close();
        throw new MessageTransportException(ex);
      }
    }
    catch (LsockException ex)
    {
      // An LsockException raised by the native socket calls is rethrown wrapped, whatever the
      // listening state.
      throw new MessageTransportException(ex);
    }
  }
  
  @Override
  protected void stopListening() throws MessageTransportException
  {
    listening = false;
    //close the listen socket causing accept to throw an exception
    serverSocket.close();
  }
  
}
