/*
 * Forwards each call on the always-lock list interface to a remote servant over an IPC session.
 * Every method first checks that the session is connected, then builds a MessageMethodCall
 * carrying a wire method name, any encoded arguments and this proxy's IPC id as servant id. It
 * sends the call through a recipient that is registered only for the length of that call. The
 * reply is read by message type: a ReturnValue message yields the result, decoded with the
 * session, and an Exception message whose interface name matches a known exception class is
 * rethrown locally as that class. The class declares no fields of its own, so the session, the IPC
 * id and the recipient handling all come from ProxyObject.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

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
 * Each method repeats the same sequence: connection check, call construction, recipient routing, a
 * send bracketed by register and unregister, then reply decoding. A change to that sequence
 * therefore has to be made in every method to keep them consistent.
 */
public class IAlwaysLockListProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList
{
	/**
	 * Hands the session and the remote object's id to ProxyObject, which later supplies them
	 * through getIPCSession and getIPCId.
	 */
	public IAlwaysLockListProxy(Session i_session, Long i_ipcID) 
	{
		super(i_session, i_ipcID);
	}


 /**
  * Has no throws clause, so a remote failure can only surface as IPCException. IPCException must
  * be unchecked, since it is thrown here without being declared. A reply that is missing or
  * carries any other exception name gives a null result.
  */
 public Object getValue()
{
  // The check comes before any message is built or recipient registered, so a disconnected client
  // throws at once and leaves nothing to clean up.
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // Methods without parameters send their bare name. Methods with parameters append an underscore
  // and a type name for each parameter, which is how the remote side tells overloads apart.
  mMethodCall.setMethodName("getValue");
  
  
  // The servant id is this proxy's own IPC id, so the remote side can pick the object that the
  // call is meant for.
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  // The session keeps a map from thread id to recipient id. The receiver field is set only when
  // the calling thread has an entry in that map; otherwise the call goes out with the field unset.
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  // The recipient is registered just before sending, and the finally block below unregisters it on
  // every exit path from the send.
  Recipient recipient = registerRecipientIPC();
  Object ret = null; 

  try {
    // sendMessage returns the reply message. If the waiting thread is interrupted, the
    // InterruptedException is logged at SEVERE and rethrown wrapped in an IPCException.
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    // This runs in finally, so the recipient is unregistered both after a normal reply and before
    // the wrapped interrupt exception propagates.
    unregisterRecipientIPC(recipient);
  } 

  // A null reply skips all decoding, which leaves ret null.
  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      Object retVal = null;
      try
      {
        // popObject takes the session, unlike pushStringVal elsewhere in this class, so decoding a
        // value can depend on session state. If decoding throws MessageTransportException, the
        // error is logged and retVal stays null.
        retVal = retMessage.getArgs().popObject(getIPCSession());
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      // Remote exceptions are matched by the fully qualified class name sent in the message. Only
      // IPCException is mapped here because getValue declares no checked exceptions. The message's
      // info becomes the local exception's message.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      
    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Sends the value as the single argument of setValue_Object. The reply is read only for
 * exceptions, since there is no return value to decode.
 */
public void setValue(Object v) throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  mMethodCall.setMethodName("setValue_Object");
  
  try 
  {    
    // pushObject takes the session as well as the value, which mirrors popObject on the reply
    // side.
    mMethodCall.getArgs().pushObject(getIPCSession(), v);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    // For void methods only an Exception reply matters. A ReturnValue reply, or a null one, simply
    // lets the method return.
    if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        // JConfException is rethrown here because setValue declares it. The mapping order is
        // IPCException first, then JConfException; a name matching neither is passed over.
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

 
  return; 
}


/**
 * Asks the servant for this list's parent settings object. The reply is decoded as an
 * IAutolockSettings interface, not as a plain object.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent()
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  mMethodCall.setMethodName("getParent");
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings retVal = null;
      try
      {
        // popInterface is given the expected interface class, so the decoded value already has the
        // declared return type and needs no cast.
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Looks up a single list element from a description string. The string is sent as the only
 * argument of findListElement_string.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName findListElement(String desc)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName findListElement(String desc). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // The lower-case "string" in the wire name is the encoding used for String parameters. It
  // differs from the "Object" and fully qualified type names used for other parameters in this
  // class.
  mMethodCall.setMethodName("findListElement_string");
  
  try 
  {    
    // pushStringVal encodes the string without the session, unlike pushObject and pushInterface.
    mMethodCall.getArgs().pushStringVal(desc);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName retVal = null; 
      try
      {
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Sends the description to findListElementsByRegEx_string and returns the elements that the
 * servant reports. The pattern is passed through as a plain string; no matching happens on this
 * side.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] findListElementsByRegEx(String desc)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] findListElementsByRegEx(String desc). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  mMethodCall.setMethodName("findListElementsByRegEx_string");
  
  try 
  {    
    mMethodCall.getArgs().pushStringVal(desc);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] retVal = null;
      try
      {
        // popInterfaceArray decodes the reply as an array of IAlAppName. A decoding failure is
        // logged and leaves the result null, not an empty array.
        retVal = retMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Has the same shape as findListElementsByRegEx, but uses a different wire name, so the servant
 * applies its description lookup instead of its pattern lookup.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] findListElementsByDesc(String desc)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] findListElementsByDesc(String desc). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // Only the wire name separates this call from the regex variant. The argument encoding and the
  // array decoding are identical.
  mMethodCall.setMethodName("findListElementsByDesc_string");
  
  try 
  {    
    mMethodCall.getArgs().pushStringVal(desc);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] retVal = null;
      try
      {
        retVal = retMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Fetches the whole list as an IAlAppName array in a single round trip. No arguments are sent.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] getElementsInArray()
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] getElementsInArray(). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  mMethodCall.setMethodName("getElementsInArray");
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName[] retVal = null;
      try
      {
        retVal = retMessage.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Asks the servant to create a new element and returns it decoded as IAlAppName.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName addNewListElement()
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName addNewListElement(). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // The bare name addNewListElement selects the parameterless overload. The String overload below
  // sends addNewListElement_string.
  mMethodCall.setMethodName("addNewListElement");
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName retVal = null; 
      try
      {
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Creates a new element under the given guid. The guid is encoded with pushStringVal, and the
 * result is decoded the same way as in the parameterless overload.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlAppName addNewListElement(String guid)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlAppName addNewListElement(String guid). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // The suffix _string is what lets the servant tell this overload apart from the parameterless
  // addNewListElement.
  mMethodCall.setMethodName("addNewListElement_string");
  
  try 
  {    
    mMethodCall.getArgs().pushStringVal(guid);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlAppName ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlAppName retVal = null; 
      try
      {
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


/**
 * Sends an element to the servant for removal. Like setValue, it inspects only an Exception reply.
 */
public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAlAppName t)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAlAppName t). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // For interface parameters the wire name uses the parameter's fully qualified interface name as
  // its suffix.
  mMethodCall.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlAppName");
  
  try 
  {    
    // pushInterface is given the session, the declared interface class and the element, so the
    // element is encoded as an IAlAppName reference for the servant.
    mMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlAppName.class, t);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

 
  return; 
}


/**
 * Sends a node and a transaction and returns the servant's IAlwaysLockList_T, decoded as an
 * interface.
 */
public com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t)
  throws JConfException
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  // The two suffixes follow the parameter order, node first and then the transaction, and the
  // pushes below use that same order.
  mMethodCall.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
  
  try 
  {    
    // Both arguments share one try block. Node is pushed first and t second, in the order the wire
    // name lists them.
    mMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
mMethodCall.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
  }
  catch (MessageTransportException e) 
  {
    Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
  }
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T retVal = null; 
      try
      {
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAlwaysLockList_T.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      else if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
      {
        throw new JConfException(((MessageException)message).getInfo());
      }

    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


 /**
  * Returns the servant's generic node as an IGenericNode interface. Like getValue, it declares no
  * checked exception.
  */
 public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
{
  if (!getIPCSession().isConnected())
  {    
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
  }

  MessageMethodCall mMethodCall = new MessageMethodCall();
  mMethodCall.setMethodName("getGenericNode");
  
  
  mMethodCall.setServantId(this.getIPCId()); 

  //set ReceiverRecipientId from thread's recipient
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if (recipId != null)
  {
    mMethodCall.setReceiverRecipientId(recipId);
  }

  Message message = null;
  Recipient recipient = registerRecipientIPC();
  com.bridelin.client.jconf.api.IGenericNode ret = null; 

  try {
    message=recipient.sendMessage(mMethodCall);                 
  } 
  catch (InterruptedException e) 
  {  
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
    throw new IPCException(e);
  }
  finally {
    unregisterRecipientIPC(recipient);
  } 

  if (message!=null)
  {
    if (message.getType()==MessageType.ReturnValue)
    {           
      MessageReturnValue retMessage = (MessageReturnValue) message;
      com.bridelin.client.jconf.api.IGenericNode retVal = null; 
      try
      {
        retVal = retMessage.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
      } 
      catch (MessageTransportException e) 
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      }
      ret = retVal;
    }
    else if (message.getType()==MessageType.Exception)
    {
      // Only IPCException is mapped, because this method's signature allows no checked exception
      // such as JConfException.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
      {
        throw new IPCException(((MessageException)message).getInfo());
      }
      
    }
  }

  if (this.getIPCId() == -1L)
  {

  }

  return ret; 
}


}
