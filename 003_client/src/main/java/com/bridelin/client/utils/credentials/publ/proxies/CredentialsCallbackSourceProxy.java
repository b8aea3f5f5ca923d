/*
 * Forwards a setCredentialsCallback call to a remote CredentialsCallbackSource over an IPC
 * session, passing the callback as an interface argument pushed along with the session. It follows
 * the same steps as requestCredentials: connection check, message build, servant id, optional
 * recipient id from the thread map, and a send through a recipient that lives only for this call.
 * Because the method is void, the reply is read only for an exception to rethrow.
 */
package com.bridelin.client.utils.credentials.publ.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.CredentialsCallbackSource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CredentialsCallbackSourceProxy extends ProxyObject implements CredentialsCallbackSource
{
  public CredentialsCallbackSourceProxy(Session ipcSession, Long ipcId)
  {
    super(ipcSession, ipcId);
  }

  // Method's interface - public void setCredentialsCallback(CredentialsCallback credentialsCallback).
  public void setCredentialsCallback(CredentialsCallback credentialsCallback)
  {
    if (!this.getIPCSession().isConnected())
      throw new IPCException("Can't call method void setCredentialsCallback(com.bridelin.client.utils.credentials.publ.CredentialsCallback credentialsCallback). Client is not connected.");

    MessageMethodCall msgMC = new MessageMethodCall();

    msgMC.setMethodName("setCredentialsCallback_com.bridelin.client.utils.credentials.publ.CredentialsCallback");

    try
    {
      msgMC.getArgs().pushInterface(getIPCSession(), CredentialsCallback.class, credentialsCallback);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMC.setServantId(getIPCId());

    // This is the same lookup as in requestCredentials: the recipient id is set only if the
    // current thread's id is a key in the session's map.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    
    if (recipientId != null)
      msgMC.setReceiverRecipientId(recipientId);
    
    Recipient ipcRecipient = registerRecipientIPC();

    Message msgRet = null;

    try
    {
      msgRet = ipcRecipient.sendMessage(msgMC);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      // An interrupt during the send is logged and then rethrown as an IPCException that wraps the
      // interruption, after the finally block has released the recipient.
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(ipcRecipient);
    }
    
    // There is no value to read, so only an exception reply matters. It is rethrown only when its
    // interface name is IPCException, and any other reply is ignored.
    if (msgRet != null)
    {
      if (msgRet.getType() == MessageType.Exception)
      {
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msgRet).getInfo());
      }
    }

    return;
  }
}
