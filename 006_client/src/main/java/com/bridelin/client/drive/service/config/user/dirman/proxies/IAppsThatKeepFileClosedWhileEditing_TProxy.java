/*
 * Client-side stub that carries out each IAppsThatKeepFileClosedWhileEditing_T call on a remote
 * object by exchanging messages over an IPC Session. Every method runs the same sequence. It
 * checks that the session is connected, then builds a MessageMethodCall from a method-name string
 * and any pushed arguments. It addresses the call to this proxy's IPC id and, if the current
 * thread has a registered recipient, names that recipient as receiver. It then registers a
 * temporary recipient, sends and waits, and unregisters in a finally block. Finally it decodes the
 * reply: a ReturnValue is popped into the declared return type, an Exception reply with a
 * recognised interface name is rethrown locally, and every other outcome leaves the result null.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppsThatKeepFileClosedWhileEditing_T;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T;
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
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IAppsThatKeepFileClosedWhileEditing_TProxy
  extends ProxyObject
  implements IAppsThatKeepFileClosedWhileEditing_T
{
  /**
   * Hands the session and remote object id to ProxyObject. Every method below reads them back
   * through getIPCSession and getIPCId, so one proxy instance always talks to one remote object
   * over one session.
   */
  public IAppsThatKeepFileClosedWhileEditing_TProxy(Session session, Long objectId)
  {
    super(session, objectId);
  }
  
  /**
   * Takes no arguments and decodes the reply with popObject, so the caller gets an untyped Object.
   * A missing reply, a decode failure or an unrecognised remote exception all end in a null return
   * rather than an error.
   */
  public Object getValue()
  {
    // Checked before any message is built or any recipient registered, so a disconnected session
    // throws an unchecked IPCException and leaves nothing to clean up.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    // The method name string, not the Java method, selects what runs remotely, and the servant id
    // set next picks which remote object runs it.
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getValue");
    call.setServantId(getIPCId());
    
    // Looks up the current thread's id in the session's thread-to-recipient map. If this thread
    // has an entry, the call carries that recipient as its receiver; otherwise the receiver field
    // is left unset.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    // Registered immediately before sending and released in the finally block. The recipient is
    // therefore unregistered whether sendMessage returns, is interrupted, or throws something
    // else.
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    Object result = null;
    try
    {
      // sendMessage hands back the reply message. If the waiting thread is interrupted, the
      // InterruptedException is logged and rethrown wrapped in an IPCException, after the finally
      // block has run.
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    // A null reply skips all decoding, and the method returns the initial null.
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          // The session is passed to popObject, so the decoded value is read in the context of the
          // same session that carried the call.
          result = ((MessageReturnValue)message).getArgs().popObject(getIPCSession());
        }
        catch (MessageTransportException ex)
        {
          // A decode failure is only logged; result stays null and the caller cannot tell it apart
          // from a genuine null value.
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        // getValue has no throws clause and matches only the IPCException interface name. A remote
        // exception with any other name is ignored, and null is returned as if the call had
        // produced no value.
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Sends v as the single argument and expects no return value; only an Exception reply changes
   * the outcome.
   */
  public void setValue(Object v)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The method name carries a parameter-type suffix, "_Object" here. The same scheme keeps
    // overloads apart: addNewListElement() is sent as "addNewListElement" and
    // addNewListElement(String) as "addNewListElement_string".
    call.setMethodName("setValue_Object");
    try
    {
      // pushObject receives the session along with the value. If pushing throws, the exception is
      // only logged and the call is still sent with whatever the argument list holds.
      call.getArgs().pushObject(getIPCSession(), v);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    // For this void method a ReturnValue reply is never read. Only an Exception reply is examined,
    // and an unmatched name falls through so the method returns normally.
    if ((message != null) && 
      (message.getType() == MessageType.Exception))
    {
      // Each rethrown exception is rebuilt locally from the remote info text. IPCException is
      // matched first, then JConfException, which is the checked type this method declares.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) {}
  }
  
  /**
   * Decodes the reply with popInterface, passing IDirmanSettings_T.class as the expected type. The
   * caller receives an object of that interface, or null when there is no reply, decoding fails,
   * or the exception name is unknown.
   */
  public IDirmanSettings_T getParent()
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings_T getParent(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IDirmanSettings_T result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          // popInterface takes the target interface class, so the same session call can yield
          // different interface types. Here it yields IDirmanSettings_T; the find and add methods
          // below ask for IUbaAppName_T.
          result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IDirmanSettings_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Sends desc as a string argument under "findListElement_string" and decodes one IUbaAppName_T.
   * Because a decode failure is swallowed, a null result does not by itself show that no element
   * matched.
   */
  public IUbaAppName_T findListElement(String desc)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElement_string");
    try
    {
      // pushStringVal needs no session, unlike pushObject and pushInterface. The argument is sent
      // as a plain string value rather than as an object reference.
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Same request shape as findListElement but sent under a different method name, and decoded with
   * popInterfaceArray into an array. The result is null, not an empty array, when no reply
   * arrives, decoding fails, or the remote exception name is unrecognised.
   */
  public IUbaAppName_T[] findListElementsByRegEx(String desc)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");
    try
    {
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          // popInterfaceArray takes the element interface class, so each array entry comes back
          // typed as IUbaAppName_T.
          result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Differs from findListElementsByRegEx only in the method name "findListElementsByDesc_string".
   * The same desc string is sent in both cases, and how it is matched is decided entirely on the
   * receiving side of the call.
   */
  public IUbaAppName_T[] findListElementsByDesc(String desc)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    try
    {
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Takes no arguments and decodes an IUbaAppName_T array with popInterfaceArray. Null and empty
   * are distinct outcomes here: null signals no reply, a decode failure or an unrecognised
   * exception, while an empty array is whatever the reply itself contained.
   */
  public IUbaAppName_T[] getElementsInArray()
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * The no-argument overload, sent under the bare name "addNewListElement". It returns the new
   * element decoded with popInterface.
   */
  public IUbaAppName_T addNewListElement()
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T addNewListElement(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * The guid overload, sent as "addNewListElement_string" with guid pushed as a string. If the
   * string push fails, the call still goes out under the string-suffixed name.
   */
  public IUbaAppName_T addNewListElement(String guid)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");
    try
    {
      call.getArgs().pushStringVal(guid);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IUbaAppName_T result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IUbaAppName_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
  
  /**
   * Passes t by interface: pushInterface receives the session, IUbaAppName_T.class and the
   * element. The void result means success is signalled only by the absence of an Exception reply.
   */
  public void removeListElement(IUbaAppName_T t)
    throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T t). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // Unlike the short "_string" and "_Object" suffixes, this name ends in the fully qualified
    // interface name. Nothing in this class derives it from the type, so moving or renaming
    // IUbaAppName_T leaves this literal unchanged.
    call.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IUbaAppName_T");
    try
    {
      // A failure to push t is logged only, and the call is still sent afterwards.
      call.getArgs().pushInterface(getIPCSession(), IUbaAppName_T.class, t);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if ((message != null) && 
      (message.getType() == MessageType.Exception))
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) {}
  }
  
  /**
   * Like getValue, this method declares no throws clause and recognises only IPCException in an
   * Exception reply. It decodes the result as ITransactionalGenericNode via popInterface, and any
   * other outcome returns null.
   */
  public ITransactionalGenericNode getGenericNode()
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    
    Long recipientId = getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    ITransactionalGenericNode result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if (message != null)
    {
      if (message.getType() == MessageType.ReturnValue) {
        try
        {
          result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if (message.getType() == MessageType.Exception) {
        // No JConfException branch exists here, so a remote JConfException name is ignored and the
        // method returns null.
        if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException)message).getInfo());
        }
      }
    }
    if (getIPCId() == -1L) {}
    return result;
  }
}
