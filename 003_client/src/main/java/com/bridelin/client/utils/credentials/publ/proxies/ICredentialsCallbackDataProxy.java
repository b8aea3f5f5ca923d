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
import com.bridelin.client.utils.credentials.publ.ICredentials;
import com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData;

import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Proxy for com.bridelin.client.utils.credentials.publ.ICredentialsCallbackData
 */
public class ICredentialsCallbackDataProxy extends ProxyObject implements ICredentialsCallbackData
{
  /**
   * Constructor
   * 
   * Creates a proxy for the servant with the given id in the given IPC session.
   *
   * @param session IPC session.
   * @param servantId id of the remote servant.
   */
  public ICredentialsCallbackDataProxy(Session session, Long servantId)
  {
    super(session, servantId);
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>com.bridelin.client.utils.credentials.publ.ICredentials</CODE> from remote object.
   */
  public ICredentials getCredentials()
  {
    // This check comes before any message is built or recipient registered. So a disconnected
    // session throws at once and nothing is sent. Every method here follows the same steps: check
    // the connection, build the call, send it through a temporary recipient, then unpack the
    // reply.
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.utils.credentials.publ.ICredentials getCredentials(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("getCredentials");
    msgMethodCall.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id. When the calling thread has an
    // entry, its id is set as the receiver recipient on the call. When it has none, the field is
    // left unset. The map hands back its values untyped, hence the cast to Long.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    // null stays the result unless a ReturnValue reply is decoded successfully.
    ICredentials returnCredentials = null;

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      // An interrupt during the wait is logged and rethrown as an IPCException wrapping it. The
      // finally block below still unregisters the recipient.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      // The recipient is registered just before the try and released here in finally. So it is
      // unregistered whether sendMessage returns normally, is interrupted, or throws anything
      // else. Every proxy method in this class keeps this register, send, unregister order.
      this.unregisterRecipientIPC(recipient);
    }

    // A null reply is not treated as an error. The method falls through and returns the default
    // set above.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnCredentials = ((MessageReturnValue)responseMsg).getArgs().popInterface(getIPCSession(),ICredentials.class);
        }
        catch (MessageTransportException ex)
        {
          // A reply that can't be decoded is only logged. returnCredentials stays null and null is
          // returned, the same result as a servant that returned null.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        // Only an exception reply naming com.bridelin.client.ipc.IPCException is rethrown, with the
        // remote info as its message. A reply naming any other exception type falls through, and
        // the method returns its default value as though nothing had come back.
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnCredentials;
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>String</CODE> from remote object.
   */
  public String getMessage()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method String getMessage(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("getMessage");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    // "" is what the caller gets in three cases: the reply is null, it can't be decoded, or it
    // names an exception other than IPCException. An empty result therefore can't be told apart
    // from a remote empty string.
    String returnString = "";

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // Same reply handling as getCredentials, with "" in place of null as the fallback.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnString = ((MessageReturnValue)responseMsg).getArgs().popStringVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnString;
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>String</CODE> from remote object.
   */
  public String getUrl()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method String getUrl(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("getUrl");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    String returnString = "";

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // Same reply handling as getMessage, so getUrl returns "" on a null, undecodable or
    // non-IPCException reply.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnString = ((MessageReturnValue)responseMsg).getArgs().popStringVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnString;
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>boolean</CODE> from remote object.
   */
  public boolean isEnableChangeUsername()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isEnableChangeUsername(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("isEnableChangeUsername");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    // false is returned whenever no value was read: a null reply, a decode failure, or an
    // exception reply of another type.
    boolean returnBoolean = false;

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnBoolean = ((MessageReturnValue)responseMsg).getArgs().popBooleanVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnBoolean;
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>boolean</CODE> from remote object.
   */
  public boolean isEnableSavePassword()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isEnableSavePassword(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("isEnableSavePassword");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    boolean returnBoolean = false;

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // Same reply handling as isEnableChangeUsername, with false as the fallback.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnBoolean = ((MessageReturnValue)responseMsg).getArgs().popBooleanVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnBoolean;
  }

  /**
   * Proxy method stub.
   *
   * @param enableSavePassword <CODE>boolean</CODE> to remote object.
   */
  public void setEnableSavePassword(boolean enableSavePassword)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setEnableSavePassword(boolean enableSavePassword). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    // Setters send the method name with a suffix naming the parameter type: "_boolean", "_int",
    // "_string", or the fully qualified interface name for setCredentials. Getters take no
    // parameters and send the bare name.
    msgMethodCall.setMethodName("setEnableSavePassword_boolean");
    try
    {
      // When the argument can't be pushed, the failure is only logged. The call is still sent,
      // with no argument on it.
      msgMethodCall.getArgs().pushBooleanVal(enableSavePassword);
    }
    catch (MessageTransportException ex)
    {
      // Failures to push an argument log under the runtime class's logger. Every other failure in
      // this class logs under ProxyObject's logger, so both loggers must be enabled to see all of
      // them.
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      // Setters look only at exception replies. Whatever a ReturnValue reply carries is ignored.
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>boolean</CODE> from remote object.
   */
  public boolean isPermanentPassword()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method boolean isPermanentPassword(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("isPermanentPassword");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    boolean returnBoolean = false;

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // Same reply handling as the other boolean getters, with false as the fallback.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnBoolean = ((MessageReturnValue)responseMsg).getArgs().popBooleanVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnBoolean;
  }

  /**
   * Proxy method stub.
   *
   * @param credentials com.bridelin.client.utils.credentials.publ.ICredentials to remote object.
   */
  public void setCredentials(ICredentials credentials)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setCredentials(com.bridelin.client.utils.credentials.publ.ICredentials credentials). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    // For an interface parameter, the suffix is the fully qualified interface name rather than a
    // short type name.
    msgMethodCall.setMethodName("setCredentials_com.bridelin.client.utils.credentials.publ.ICredentials");

    try
    {
      // The credentials go on the call as an ICredentials interface through the session, not as a
      // plain value. getCredentials reads its result back the same way with popInterface.
      msgMethodCall.getArgs().pushInterface(getIPCSession(), ICredentials.class, credentials);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      // As in the other setters, only an IPCException reply reaches the caller. Any other reply
      // lets the method return normally.
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @param enableChangeUsername <CODE>boolean</CODE> to remote object.
   */
  public void setEnableChangeUsername(boolean enableChangeUsername)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setEnableChangeUsername(boolean enableChangeUsername). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("setEnableChangeUsername_boolean");
    try
    {
      msgMethodCall.getArgs().pushBooleanVal(enableChangeUsername);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @param msg <CODE>String</CODE> to remote object.
   */
  public void setMessage(String msg)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setMessage(String msg). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    // String parameters use the lowercase suffix "_string", like the primitive suffixes.
    msgMethodCall.setMethodName("setMessage_string");
    try
    {
      msgMethodCall.getArgs().pushStringVal(msg);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @param savePassword <CODE>boolean</CODE> to remote object.
   */
  public void setPermanentPassword(boolean savePassword)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setPermanentPassword(boolean savePassword). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("setPermanentPassword_boolean");
    try
    {
      // The parameter named savePassword is sent as the only argument of
      // setPermanentPassword_boolean.
      msgMethodCall.getArgs().pushBooleanVal(savePassword);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @param url <CODE>String</CODE> to remote object.
   */
  public void setUrl(String url)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setUrl(String url). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("setUrl_string");
    try
    {
      msgMethodCall.getArgs().pushStringVal(url);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

  /**
   * Proxy method stub.
   *
   * @return <CODE>int</CODE> from remote object.
   */
  public int getReason()
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method int getReason(). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("getReason");
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    // 0 is returned both when the servant returns 0 and when no value could be read, so a caller
    // can't tell the two apart.
    int returnInt = 0;

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // A ReturnValue reply is decoded with popIntVal, and a decode failure leaves returnInt at 0.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.ReturnValue)
      {
        try
        {
          //Get return value.
          returnInt = ((MessageReturnValue)responseMsg).getArgs().popIntVal();
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
    return returnInt;
  }

  /**
   * Proxy method stub.
   *
   * @param reason <CODE>int</CODE> to remote object.
   */
  public void setReason(int reason)
  {
    if(!getIPCSession().isConnected())
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setReason(int reason). Client is not connected.");

    MessageMethodCall msgMethodCall = new MessageMethodCall();
    msgMethodCall.setMethodName("setReason_int");
    try
    {
      // The int is pushed as the only argument of setReason_int. getReason reads it back with
      // popIntVal.
      msgMethodCall.getArgs().pushIntVal(reason);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log( Level.SEVERE, null, ex);
    }
    msgMethodCall.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null)
      msgMethodCall.setReceiverRecipientId(recipientId);

    //Wait here until response is received.
    Message responseMsg = null;

    //Register recipient.
    Recipient recipient = this.registerRecipientIPC();
    try
    {
      //Send, get response and return value when object actually gets data returned.
      responseMsg = recipient.sendMessage(msgMethodCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      this.unregisterRecipientIPC(recipient);
    }

    // As in the other setters, a null reply or a non-IPCException exception reply lets setReason
    // return normally.
    if(responseMsg != null)
    {
      if(responseMsg.getType() == MessageType.Exception)
      {
        if(((MessageException)responseMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
          throw new com.bridelin.client.ipc.IPCException( ((MessageException)responseMsg).getInfo() );
      }
    }
    if(this.getIPCId()==-1)
    {
      //Nothing to clean up for this method.
    }
  }

}
