/*
 * Adapts a connected local socket to the blocking read/write channel interface. Input is wrapped
 * in a DataInputStream so reads block until a whole buffer is filled, and IOExceptions from reads
 * and writes become IPCException.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.io.lsock.mac.LocalSocketConnection;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class LocalSocketChannel implements SynchronousIpcChannel
{
  LocalSocketConnection clientSocket = null;
  DataInputStream dis = null;
  OutputStream os = null;
  
  LocalSocketChannel(LocalSocketConnection clientSocket) throws IPCException
  {
    this.clientSocket = clientSocket;
    
    dis = new DataInputStream(clientSocket.getInputStream());
    os = clientSocket.getOutputStream();
  }
  
  public void readFully(byte[] buff) throws IPCException
  {
    try
    {
      // Returns only once buff is completely filled; if the stream ends before then, the
      // EOFException surfaces as an IPCException.
      dis.readFully(buff);
    }
    catch(IOException ex)
    {
      throw new IPCException(ex);
    }
  
  }

  public void write(byte[] buff) throws IPCException
  {
    try
    {
      os.write(buff);
    }
    catch( IOException ex )
    {
      throw new IPCException(ex);
    }
  }

  public void close() throws IPCException
  {
    clientSocket.close();
  }
}
