/*
 * Forwards a local requestCredentials call over an IPC session to the remote object named by this
 * proxy's IPC id, and turns the reply into a boolean. The call checks that the session is
 * connected, builds a method-call message with the callback data pushed as an interface argument,
 * and addresses it to the servant id. It then sends the message through a recipient registered for
 * this one call, and reads a boolean return value or rethrows a remote IPCException.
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
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CredentialsCallbackProxy extends ProxyObject implements CredentialsCallback
{
  public CredentialsCallbackProxy(Session ipcSession, Long ipcId)
  {
    super(ipcSession, ipcId);
  }

  // Method's interface - public boolean requestCredentials(ICredentialsCallbackData data).
  public boolean requestCredentials(ICredentialsCallbackData data)
  {
    if (!this.getIPCSession().isConnected())
      throw new IPCException("Can't call method boolean requestCredentials(com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData data). Client is not connected.");

    MessageMethodCall msgMC = new MessageMethodCall();

    // The name joins the method name and the parameter's fully qualified type with an underscore,
    // so renaming either one changes the string that is sent.
    msgMC.setMethodName("requestCredentials_com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData");

    try
    {
      msgMC.getArgs().pushInterface(getIPCSession(), ICredentialsCallbackData.class, data);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMC.setServantId(getIPCId());

    // A receiver recipient id is attached only when the calling thread has an entry in the
    // session's thread-to-recipient map; otherwise that field stays unset.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    
    if (recipientId != null)
      msgMC.setReceiverRecipientId(recipientId);
    
    Recipient ipcRecipient = registerRecipientIPC();

    // Stays false when no reply arrives, when reading the boolean fails, or when the reply is an
    // exception whose interface name is anything but IPCException.
    boolean ret = false;

    Message msgRet = null;

    try
    {
      msgRet = ipcRecipient.sendMessage(msgMC);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      // Runs in finally, so the per-call recipient is released whether the send returns or is
      // interrupted.
      unregisterRecipientIPC(ipcRecipient);
    }
    
    if (msgRet != null)
    {
      if (msgRet.getType() == MessageType.ReturnValue)
      {
        try
        {
          ret = ((MessageReturnValue)msgRet).getArgs().popBooleanVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (msgRet.getType() == MessageType.Exception)
      {
        if (((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)msgRet).getInfo());
      }
    }

    return ret;
  }
}
