/*
 * Turns each IUserList call into a remote method call on a servant object and turns the reply back
 * into a Java result or exception. Every method runs the same steps in order. It checks that the
 * session is connected, builds a MessageMethodCall with a wire name, any marshalled arguments and
 * the servant id, and tags the call with this thread's receiver recipient if the session maps one.
 * It then sends the call through a freshly registered Recipient and unregisters that recipient in
 * a finally block. Last, it unmarshals a ReturnValue or rethrows a recognised Exception reply.
 * Interface-typed results and arguments are marshalled together with the shared session, and the
 * class declares no fields of its own beyond what ProxyObject holds.
 */
package com.bridelin.client.drive.service.config.proxies;

import com.bridelin.client.drive.service.config.IUserList;
import com.bridelin.client.drive.service.config.IUserList_T;
import com.bridelin.client.drive.service.config.IUsersSettings;
import com.bridelin.client.drive.service.config.user.IUserSettings;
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
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Implements IUserList by forwarding every call to the servant whose id was given at construction.
 * Callers see two kinds of failure: IPCException, which needs no throws clause because it is
 * unchecked, and JConfException, which only the methods that declare it can rethrow.
 */
public class IUserListProxy extends ProxyObject implements IUserList
{
  public IUserListProxy(Session ipcSession, Long servantId)
  {
    // The session and servant id are passed to ProxyObject, and every method below reads them back
    // through getIPCSession() and getIPCId() when it builds and sends its call.
    super(ipcSession, servantId);
  }

  public Object getValue()
  {
    // Fails fast before any message is built: with no connection the method throws IPCException,
    // and nothing is registered or sent. This compiles without a throws clause on getValue, which
    // shows that IPCException is unchecked.
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    // Methods with parameters append their parameter types after underscores, as in
    // setValue_Object or findListElement_string. This method takes no arguments, so it sends the
    // bare name.
    methodCall.setMethodName("getValue");
    methodCall.setServantId(getIPCId());
    // Looks up the current thread's id in the session's thread-to-recipient map. Only when this
    // thread has an entry is the call tagged with that receiver id; otherwise the field stays
    // unset and the message goes out without it.
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        // sendMessage is declared to throw InterruptedException, so the calling thread can block
        // here until the reply arrives. The Message it returns is the only thing the rest of the
        // method inspects.
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        // Interruption is logged and rethrown as an unchecked IPCException that wraps the cause.
        // Callers therefore see the same exception type as when the client is not connected.
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    // Stays null unless a ReturnValue reply arrives; a null response falls straight through to the
    // return.
    Object result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // The reply's arguments are read with popObject and the session. This is the untyped
            // counterpart of the popInterface calls the other getters use, matching getValue's
            // Object return type.
            result = ((MessageReturnValue)response).getArgs().popObject(getIPCSession());
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        // Only an exception whose interface name is exactly "com.bridelin.client.ipc.IPCException"
        // is rethrown. getValue has no throws clause, so any other remote exception name falls
        // through and the method returns null.
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Sends v as a single marshalled argument and returns nothing. The only outcome visible to the
   * caller is a rethrown remote IPCException or JConfException.
   */
  public void setValue(Object v) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("setValue_Object");
    try
    {
      // pushObject takes the session along with the value, the same pairing popObject uses when
      // getValue reads a reply.
      methodCall.getArgs().pushObject(getIPCSession(), v);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    //rethrow remote exceptions
    if(null != response){
      // Void methods never read a ReturnValue, so only an Exception reply matters. The interface
      // name is compared as an exact string: only these two names are rethrown, and any other
      // remote exception lets the call return normally.
      if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        // JConfException is checked and declared by setValue, so it can be rebuilt here from the
        // remote info text. getValue and getGenericNode declare nothing and so cannot rethrow it.
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
  }

  /**
   * Fetches the remote parent as an IUsersSettings. It returns null when no reply arrives or when
   * the reply carries an exception that neither check below recognises.
   */
  public IUsersSettings getParent() throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IUsersSettings getParent(). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getParent");
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUsersSettings result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // popInterface gets the IUsersSettings class literal together with the session, so the
            // unmarshalled value is typed to this method's declared return type.
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUsersSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        // Checks IPCException first, then JConfException, and rebuilds each from the remote info
        // string alone. The rethrown exception carries the local stack trace, not the servant's.
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Sends desc as a single string argument and gets back one IUserSettings. It returns null when
   * no ReturnValue reply arrives and no recognised exception is thrown.
   */
  public IUserSettings findListElement(String desc) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings findListElement(String desc). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElement_string");
    try
    {
      // pushStringVal marshals desc as a plain string value and, unlike the interface and object
      // pushes elsewhere, needs no session.
      methodCall.getArgs().pushStringVal(desc);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Has the same shape as findListElement but a different wire name and an array result. desc goes
   * out as a string, and the reply is read with popInterfaceArray.
   */
  public IUserSettings[] findListElementsByRegEx(String desc) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings[] findListElementsByRegEx(String desc). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElementsByRegEx_string");
    try
    {
      methodCall.getArgs().pushStringVal(desc);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings[] result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // popInterfaceArray builds an IUserSettings[] from the reply using the element class
            // and the session. result stays null when no ReturnValue reply arrives.
            result = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Differs from findListElementsByRegEx only in its wire name, findListElementsByDesc_string.
   * Both send desc the same way and decode the same array type, so any difference in how desc is
   * matched is decided by the servant.
   */
  public IUserSettings[] findListElementsByDesc(String desc) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings[] findListElementsByDesc(String desc). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("findListElementsByDesc_string");
    try
    {
      methodCall.getArgs().pushStringVal(desc);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings[] result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            result = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Takes no arguments, so nothing is pushed before the servant id is set. The elements come back
   * as an IUserSettings[] through popInterfaceArray.
   */
  public IUserSettings[] getElementsInArray() throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings[] getElementsInArray(). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getElementsInArray");
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings[] result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            result = ((MessageReturnValue)response).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * This overload sends the bare name addNewListElement, while the String overload below sends
   * addNewListElement_string. That suffix is the only thing that tells the two calls apart on the
   * wire.
   */
  public IUserSettings addNewListElement() throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings addNewListElement(). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("addNewListElement");
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // The new element is returned as an IUserSettings decoded with the session, or null
            // when no ReturnValue reply arrives.
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Works like the no-argument overload above but first pushes guid as a string argument. What the
   * servant does with guid is not visible here.
   */
  public IUserSettings addNewListElement(String guid) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUserSettings addNewListElement(String guid). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("addNewListElement_string");
    try
    {
      methodCall.getArgs().pushStringVal(guid);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserSettings result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Passes the element to remove as an interface argument and returns nothing. Only a remote
   * IPCException or JConfException reaches the caller.
   */
  public void removeListElement(IUserSettings t) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.IUserSettings t). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    // Interface parameters appear in the wire name by their fully qualified interface name, not by
    // a short tag such as _string or _Object.
    methodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.IUserSettings");
    try
    {
      // pushInterface gets the session, the IUserSettings class literal and t, so t is marshalled
      // against the declared parameter type.
      methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class, t);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    //rethrow remote exceptions
    if(null != response){
      if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
  }

  /**
   * Sends a transactional node and a transaction as two interface arguments and gets back an
   * IUserList_T, a different interface from the IUserList this proxy implements.
   */
  public IUserList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.IUserList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    // The wire name lists both parameter interfaces in signature order, joined by underscores
    // after the method name.
    methodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try
    {
      // Arguments are pushed in signature order, node then t, matching the order of the types in
      // the wire name. Swapping these two lines would send the arguments in an order that no
      // longer matches the name.
      methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
      methodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
    } catch(MessageTransportException ex)
    {
        java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IUserList_T result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // The reply is unmarshalled with the IUserList_T class literal, so the result is typed
            // to that interface rather than to IUserList.
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.IUserList_T.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }

  /**
   * Declares no checked exceptions, so like getValue it rethrows only a remote IPCException. A
   * JConfException name from the servant is not matched here, and the method then returns null.
   */
  public IGenericNode getGenericNode()
  {
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    //Prepare method message
    MessageMethodCall methodCall = new MessageMethodCall();
    methodCall.setMethodName("getGenericNode");
    methodCall.setServantId(getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(null != receiverRecipientId){
      methodCall.setReceiverRecipientId(receiverRecipientId);
    }
    //Send it to server
    Recipient recipient = registerRecipientIPC();
    Message response = null;
    try
    {
        response = recipient.sendMessage(methodCall);
    } catch(InterruptedException ex)
    {
        java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        throw new IPCException(ex);
    }
    finally{
        unregisterRecipientIPC(recipient);
    }

    IGenericNode result = null;
    //retrieve result value
    if(null != response){
      if(response.getType() == MessageType.ReturnValue){
        try {
            // The node comes back as an IGenericNode decoded through the session. result stays
            // null when the reply is missing or is not a ReturnValue.
            result = ((MessageReturnValue)response).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        } catch (MessageTransportException ex) {
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
      }
      else if (response.getType() == MessageType.Exception){
        if(((MessageException)response).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)response).getInfo());
      }
    }
    if(getIPCId() == -1)
    {
      Class interfaceClass = getClass();
    }
    return result;
  }
}
