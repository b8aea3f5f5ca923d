/*
 * Client-side proxy that carries out every IShowNotification call by sending it over an IPC
 * session to a remote servant, identified by the id given at construction. Each method follows the
 * same path. It checks the connection and builds a MessageMethodCall keyed by method name plus
 * parameter types. It pushes the arguments, stamps the servant id and any recipient id bound to
 * the calling thread, and registers a Recipient. It sends the message, then unregisters the
 * recipient in a finally block. Finally it turns the reply into a return value or into a local
 * IPCException or JConfException. The class keeps no fields of its own; it uses only the session
 * and id held through ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IShowNotification;
import com.bridelin.client.drive.service.config.user.IShowNotification_T;
import com.bridelin.client.drive.service.config.user.ISlowOperations;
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
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every interface method is a blocking remote call. Remote interfaces in replies come back as
 * objects decoded against this same session, so calls on them also travel over IPC.
 */
public class IShowNotificationProxy extends ProxyObject implements IShowNotification
{
    /**
     * The session and servant id go straight to ProxyObject. Every method below reads them back
     * through getIPCSession and getIPCId, so a proxy made with the wrong id addresses every call
     * to that other servant.
     */
    public IShowNotificationProxy(Session ipcSession, Long ipcId)
    {
        super(ipcSession, ipcId);
    }

    /**
     * Returns false when no reply arrives, when the reply cannot be decoded, or when the reply is
     * an exception of any type other than IPCException. Only remote IPCException is turned back
     * into a thrown exception here, since the signature declares nothing else.
     */
    @Override
    public boolean getValue()
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    // The connection test comes before anything is built or registered. A disconnected session
    // therefore fails fast with an IPCException that names the method, and no recipient is left
    // behind.
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
    }
    // A method with no parameters is keyed by its bare name, "getValue". Methods with parameters
    // append a suffix for each parameter, as in "setValue_boolean".
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("getValue");
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    // The session maps thread ids to recipient ids. If the current thread has an entry, that id is
    // set as the message's receiver recipient. A thread with no entry sends the call without one.
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    // The recipient registered here is the object the call is sent through. The finally block
    // below unregisters it whether sendMessage returns or is interrupted.
    Recipient recipient=registerRecipientIPC();
    boolean returnValue=false;
    Message receivedMessage=null;
    try
    {
      // sendMessage is declared to throw InterruptedException, so this is the point where the
      // caller waits for the reply. A null result skips all decoding below.
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      // The interruption is logged at SEVERE under ProxyObject's logger name, then rethrown
      // wrapped in the unchecked IPCException. The finally block runs before it leaves the method.
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      // Unregistering here, rather than after the reply is decoded, means that the decoding and
      // exception mapping below run with the recipient already released.
      unregisterRecipientIPC(recipient);
    }
    // A null reply falls through to the default return value without an exception.
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The single boolean is popped from the reply arguments. A MessageTransportException is
          // logged and the method returns the initial false, so a decode failure looks the same as
          // a remote false.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popBooleanVal();
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception
              && ((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        // The remote exception is rebuilt locally from its info text only. Example: a reply of
        // type Exception with interface name "com.bridelin.client.ipc.IPCException" and info "x"
        // throws new IPCException("x").
        throw new IPCException(((MessageException)receivedMessage).getInfo());
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Sends v with no result expected. Replies of type ReturnValue are ignored. Exception replies
     * are rethrown if their interface name is IPCException or JConfException; any other interface
     * name is dropped silently.
     */
    @Override
    public void setValue(boolean v) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
    }
    // Example: setValue(true) produces a call keyed "setValue_boolean" whose argument list holds
    // one boolean, true.
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("setValue_boolean");
    // The argument is pushed before the servant id is set. If the push fails, the error is logged
    // and the call is still sent, with its argument list as the failed push left it.
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushBooleanVal(v);
    }
    catch(MessageTransportException ex)
    {
      // Argument-encoding failures are logged under this proxy's own class name. Send and decode
      // failures are logged under ProxyObject's name, which matters when searching the logs.
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      // Only Exception replies are inspected. For a void method, any other reply type means
      // success.
      if(((receivedMessage.getType()==MessageType.Exception)))
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          // JConfException is checked by its interface name string, so the remote side must report
          // that exact fully qualified name for the checked exception to surface here.
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
  }

    /**
     * Returns the parent as an ISlowOperations object decoded from the reply against this session.
     * It returns null if no reply arrives, decoding fails, or the exception name is unrecognised.
     */
    @Override
    public ISlowOperations getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ISlowOperations getParent(). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("getParent");
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    ISlowOperations returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // popInterface is given both the session and the expected interface class, so the
          // returned object is bound to this same session for its own remote calls.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.ISlowOperations.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        // Exception replies whose interface name matches neither string are neither thrown nor
        // decoded, and the method returns null.
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Looks up one list element by the given string, which is sent as the only argument. The reply
     * is decoded as a single IGenericNode, or null under the same conditions as the other
     * object-returning methods.
     */
    @Override
    public IGenericNode findListElement(String id) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("findListElement_string");
    // The string is pushed as given; this proxy does no checking or trimming of it. If encoding
    // fails, the call goes out without the argument and the failure is only logged.
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushStringVal(id);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // A single node is popped with popInterface, unlike the two find methods below, which
          // pop a whole array.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * The string argument is passed through unchanged; this proxy does no pattern matching itself.
     * Whatever array the reply carries is returned, or null under the usual failure conditions.
     */
    @Override
    public IGenericNode[] findListElementsByRegEx(String id) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("findListElementsByRegEx_string");
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushStringVal(id);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode[] returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // popInterfaceArray decodes every element against this session, so each node in the
          // returned array is itself a session-bound object.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Identical in structure to findListElementsByRegEx, keyed "findListElementsByDesc_string".
     * The string is sent as the single argument and the reply is decoded as an IGenericNode array.
     */
    @Override
    public IGenericNode[] findListElementsByDesc(String id) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("findListElementsByDesc_string");
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushStringVal(id);
    }
    catch(MessageTransportException ex)
    {
      // As in the other setters, an argument-push failure is logged and the call is still sent.
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode[] returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * The signature declares no checked exception, so only a remote IPCException is rethrown. A
     * remote JConfException reply is neither thrown nor decoded, and the method returns null.
     */
    @Override
    public IGenericNode[] getElementsInArray()
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("getElementsInArray");
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode[] returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The array is decoded the same way as in the find methods. A decode failure is logged
          // and the method returns null, not an empty array.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception
              && ((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)receivedMessage).getInfo());
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * This overload has no parameters, so its key is the bare "addNewListElement". The key is what
     * tells the remote side which overload was called.
     */
    @Override
    public IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("addNewListElement");
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The new element comes back as a session-bound IGenericNode.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Example: addNewListElement("abc") sends the key "addNewListElement_string" with one string
     * argument, "abc". The no-argument overload sends "addNewListElement" with no arguments.
     */
    @Override
    public IGenericNode addNewListElement(String id) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("addNewListElement_string");
    // If this push fails, the message keeps the "_string" key but may carry no argument. The error
    // is logged and the call is still sent.
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushStringVal(id);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Sends the node to remove and returns nothing. It throws IPCException or JConfException when
     * the reply is an exception of that name.
     */
    @Override
    public void removeListElement(IGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    // The key spells out the full parameter type name,
    // "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,el);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      // As in setValue, only an Exception reply can change the outcome. Any other reply counts as
      // success.
      if(((receivedMessage.getType()==MessageType.Exception)))
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
  }

    /**
     * Sends a transactional node and a transaction, and returns an IShowNotification_T decoded
     * from the reply. It returns null if no reply arrives or decoding fails.
     */
    @Override
    public IShowNotification_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowNotification_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    // node is pushed before t, matching the parameter order spelled out in the key. If the first
    // push throws, the second is skipped because both share one try block.
    try
    {
      ((MessageMethodCall)methodCallMessage).getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,node);
      ((MessageMethodCall)methodCallMessage).getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class,t);
    }
    catch(MessageTransportException ex)
    {
      // A failure in either push is logged once here, and the call is still sent with whatever
      // arguments were pushed before the failure.
      Logger.getLogger(getClass().getName()).log(Level.SEVERE,null,ex);
    }
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IShowNotification_T returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // The result is decoded as the transactional interface type, not as IShowNotification,
          // and is bound to this session like the other returned objects.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.IShowNotification_T.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception)
      {
        if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
        {
          throw new IPCException(((MessageException)receivedMessage).getInfo());
        }
        else if(((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
        {
          throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)receivedMessage).getInfo());
        }
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }

    /**
     * Returns the backing node as a session-bound IGenericNode. Like getValue and
     * getElementsInArray, it declares no checked exception and so maps only a remote IPCException.
     */
    @Override
    public IGenericNode getGenericNode()
    {
        final long LOCAL_IPC_TIMER_START_TIME=-1;
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    Message methodCallMessage=new MessageMethodCall();
    ((MessageMethodCall)methodCallMessage).setMethodName("getGenericNode");
    ((MessageMethodCall)methodCallMessage).setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(recipientId!=null)
    {
      ((MessageMethodCall)methodCallMessage).setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    IGenericNode returnValue=null;
    Message receivedMessage=null;
    try
    {
      receivedMessage=recipient.sendMessage(methodCallMessage);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }
    if(receivedMessage!=null)
    {
      if(receivedMessage.getType()==MessageType.ReturnValue)
      {
        try
        {
          // On a decode failure the error is logged and null is returned.
          returnValue=((MessageReturnValue)receivedMessage).getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch(MessageTransportException ex)
        {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE,null,ex);
        }
      }
      else if(receivedMessage.getType()==MessageType.Exception
              && ((MessageException)receivedMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        // Exception replies with any other interface name fall through, and the method returns
        // null.
        throw new IPCException(((MessageException)receivedMessage).getInfo());
      }
    }
    if(this.getIPCId()==LOCAL_IPC_TIMER_START_TIME)
    {
      getClass();
    }
    return returnValue;
  }
}
