/*
 * Forwards calls on a configuration interface to a remote servant over an IPC session and turns
 * each reply back into a Java value or exception. Every method follows the same path. It checks
 * that the session is connected and builds a MessageMethodCall named after the method plus its
 * parameter types. It pushes the arguments and addresses the call to this proxy's servant id and,
 * when one is mapped, to the current thread's recipient. It sends through a Recipient that is
 * registered only for that send. A ReturnValue reply is decoded to the declared type, and an
 * Exception reply naming IPCException or JConfException is rethrown locally; anything else yields
 * null, or 0 for getValue.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay;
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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
* Proxy class for communicating with a server object over IPC.
*/ 
public class IPreRenameDirectoryDelayProxy extends ProxyObject implements IPreRenameDirectoryDelay
{

  /**
  * Proxy class constructor which associates proxy with session and servant id.
  * @param sess Session
  * @param ipcId Servant id
  */
  public IPreRenameDirectoryDelayProxy(Session sess, Long ipcId)
  {
    // The session and servant id handed to the base class are what getIPCSession and getIPCId
    // return in every method below, so each message this proxy sends targets that servant on that
    // session.
    super(sess, ipcId);
  }


  public int getValue()
  {
    // Stays null unless a ReturnValue reply is decoded, and a null here is what makes the method
    // fall back to 0 at the end.
    java.lang.Object retval = null;

    // Checked before any message is built, so a disconnected session fails at once with an
    // IPCException and nothing is sent.
    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method int getValue(). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // No suffix is added because getValue takes no parameters; methods with parameters append
    // their types, as setValue does with "setValue_int".
    msgCall.setMethodName("getValue");
    msgCall.setServantId(this.getIPCId());

    // Looks up the current thread's id in the session's thread-to-recipient map. When the thread
    // has an entry, the call carries it as the receiver recipient id; otherwise that field is left
    // unset.
    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    // The recipient is registered just before the send, and the finally block unregisters it
    // whether the send returns a reply, is interrupted or throws anything else.
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      // An interrupted send is logged and then wrapped in an IPCException. The caller therefore
      // sees it as an IPC failure, and no response handling runs.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    // A null response skips all decoding and exception mapping, so the method returns its default
    // instead of raising an error.
    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try
        {
          // Reads the int from the reply's arguments. If decoding throws
          // MessageTransportException, the error is only logged and retval stays null.
          retval = msgRetval.getArgs().popIntVal();
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        // Only a remote IPCException is rethrown, rebuilt from the reply's info text. An Exception
        // reply naming any other interface falls through, and the method returns 0.
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Unboxes the decoded Integer. For example, a null reply, a value that failed to decode or an
    // unmatched remote exception all return 0, so a 0 here can't be told apart from one of those
    // cases.
    return retval != null ? (Integer)retval : 0;
  }

  public void setValue(int v) throws JConfException
  {
    // setValue makes the same connection check as getValue, before the argument is marshalled.
    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // The suffix names the parameter type. The two addNewListElement overloads below show how this
    // keeps overloads apart on the wire: one is sent as "addNewListElement", the other as
    // "addNewListElement_string".
    msgCall.setMethodName("setValue_int");
    try
    {
      // If pushing the int throws, the error is only logged and the call is still sent with
      // whatever arguments the message holds.
      msgCall.getArgs().pushIntVal(v);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    // setValue returns nothing, so only Exception replies matter. A ReturnValue reply or a null
    // response lets the call complete without any signal.
    if(response != null
    && response.getType() == MessageType.Exception)
    {        
      if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)response).getInfo());
      }
      else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        // JConfException is the checked exception setValue declares, rebuilt from the remote info
        // text. A remote exception naming any other interface is dropped, and setValue returns
        // normally.
        throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
  }

  public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent() throws JConfException
  {
    // Holds the decoded interface and is cast to IAppFilterInfo on return; it stays null on every
    // path that does not decode a value.
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo getParent(). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // getParent takes no parameters, so its name carries no suffix and no arguments are pushed.
    msgCall.setMethodName("getParent");
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // popInterface uses this proxy's session to turn the reply into an object typed as
          // IAppFilterInfo, which keeps the cast at the return valid.
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          // Unlike getValue, getParent declares JConfException, so a remote JConfException is
          // rethrown here as well as IPCException.
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Returns null when the response was null, failed to decode, or named an exception other than
    // the two mapped above.
    return (com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo)retval;
  }

  public com.bridelin.client.jconf.api.IGenericNode findListElement(String desc) throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // The "_string" suffix marks the single String parameter, and desc is pushed as the only
    // argument.
    msgCall.setMethodName("findListElement_string");
    try
    {
      msgCall.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      // A failed push is only logged; the call continues to the send regardless.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // Decodes a single IGenericNode through the session; the result is null on every path
          // that decodes nothing.
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    return (com.bridelin.client.jconf.api.IGenericNode)retval;
  }

  /**
   * Same wire path as findListElement, except the name is "findListElementsByRegEx_string" and the
   * reply is decoded as an array of nodes.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    msgCall.setMethodName("findListElementsByRegEx_string");
    try
    {
      // desc travels as a plain string argument; the proxy does no checking or compiling of it.
      msgCall.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // popInterfaceArray decodes the reply as an IGenericNode array, so the cast at the
          // return holds when decoding succeeds.
          retval = msgRetval.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Returns null rather than an empty array when no value was decoded.
    return (com.bridelin.client.jconf.api.IGenericNode[])retval;
  }

  /**
   * Same wire path as findListElementsByRegEx, with only the method name
   * "findListElementsByDesc_string" telling the two apart.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    msgCall.setMethodName("findListElementsByDesc_string");
    try
    {
      // desc is pushed as the single string argument, just as in the other find methods.
      msgCall.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          retval = msgRetval.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // A caller must handle null here as well as a possibly empty array.
    return (com.bridelin.client.jconf.api.IGenericNode[])retval;
  }

  /**
   * Like getValue, this method declares no checked exception. Only a remote IPCException is
   * rethrown below, and any other remote exception yields null.
   */
  public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // No parameters, so the bare name is sent with an empty argument list.
    msgCall.setMethodName("getElementsInArray");
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // Decodes an IGenericNode array through the session, the same call the find methods use.
          retval = msgRetval.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Null when the response was null, failed to decode or named an unmapped exception.
    return (com.bridelin.client.jconf.api.IGenericNode[])retval;
  }

  /**
   * This no-argument overload is sent as plain "addNewListElement". The String overload below is
   * sent as "addNewListElement_string" with guid pushed.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    msgCall.setMethodName("addNewListElement");
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // The new element comes back as an IGenericNode decoded through the session.
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          // A remote JConfException is rethrown with its info text; an unmatched exception name
          // makes the method return null.
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    return (com.bridelin.client.jconf.api.IGenericNode)retval;
  }

  /**
   * Differs from the no-argument overload only in its method name and the guid argument it pushes.
   */
  public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid) throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    msgCall.setMethodName("addNewListElement_string");
    try
    {
      // guid is pushed as a string without any checking of its format.
      msgCall.getArgs().pushStringVal(guid);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Returns null on every path that did not decode a node.
    return (com.bridelin.client.jconf.api.IGenericNode)retval;
  }

  public void removeListElement(com.bridelin.client.jconf.api.IGenericNode el) throws JConfException
  {
    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // The parameter type in the name is the fully qualified interface name, unlike the short "int"
    // and "string" forms used above.
    msgCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try
    {
      // The node to remove is marshalled through the session with pushInterface typed as
      // IGenericNode, the counterpart of popInterface used for results.
      msgCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);
    }
    catch(MessageTransportException ex)
    {
      // If marshalling el fails, the error is only logged and the removal request is still sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    // Like setValue, this method returns nothing. Only Exception replies change the outcome, and a
    // null response completes silently.
    if(response != null
    && response.getType() == MessageType.Exception)
    {        
      if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)response).getInfo());
      }
      else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        // A remote JConfException is rethrown; any other exception name is ignored and the method
        // returns normally.
        throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
  }

  /**
   * The result is decoded as IPreRenameDirectoryDelay_T; both inputs are interfaces marshalled
   * through the session.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t) throws JConfException
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    // Both parameter types appear in the name, in the same order as the method's parameters.
    msgCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try
    {
      // node is pushed before t, matching the order of types in the method name. Both pushes share
      // one try block, so if the first one throws, the second is skipped and the call is sent with
      // fewer arguments.
      msgCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
      msgCall.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // Decodes the returned object typed as IPreRenameDirectoryDelay_T through the session.
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
        else if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          // A remote JConfException is rethrown here, matching the method's throws clause.
          throw new JConfException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Null when the response was null, failed to decode or named an unmapped exception.
    return (com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay_T)retval;
  }

  /**
   * Declares no checked exception, so only a remote IPCException is rethrown; any other remote
   * exception makes the method return null.
   */
  public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
  {
    java.lang.Object retval = null;

    if(!this.getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    
    MessageMethodCall msgCall = new MessageMethodCall();
    msgCall.setMethodName("getGenericNode");
    // The servant id sent here is the one fixed at construction.
    msgCall.setServantId(this.getIPCId());

    Long recipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); 
    if(recipientId != null)
    {
      msgCall.setReceiverRecipientId(recipientId);
    }

    Message response = null;
    Recipient recipient = registerRecipientIPC();
    try
    {
      response = recipient.sendMessage(msgCall);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new com.bridelin.client.ipc.IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }

    if(response != null)
    {    
      if(response.getType() == MessageType.ReturnValue)
      {          
        MessageReturnValue msgRetval = (MessageReturnValue)response;
        try {
          // The node is decoded through the same session the proxy uses for sending.
          retval = msgRetval.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(response.getType() == MessageType.Exception)
      {        
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)response).getInfo());
        }
      }
    }
    if(this.getIPCId() == -1L){
      this.getClass();
    }
    // Callers must allow for null, which is what every path that decodes nothing returns.
    return (com.bridelin.client.jconf.api.IGenericNode)retval;
  }


}
