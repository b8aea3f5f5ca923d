/*
 * Forwards the IGlobal methods across an IPC session to a remote servant, so a caller can use this
 * object as if the servant were local. Each method first checks that the session is connected. It
 * then builds a MessageMethodCall carrying a wire method name and the pushed arguments, and tags
 * the call with the current thread's recipient when one is mapped. The call is sent through a
 * recipient that is registered for that call alone and released in a finally block. The reply is
 * either decoded into the return value, or read as a remote exception and thrown again locally as
 * IPCException or JConfException.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal;
import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow;
import com.bridelin.client.drive.service.config.user.IShortcutSettings;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The session and servant id go straight to ProxyObject; every call below addresses its message
 * with getIPCId() and talks through getIPCSession(), so one proxy instance is bound to one servant
 * on one session.
 */
public class IGlobalProxy extends ProxyObject implements IGlobal { public IGlobalProxy(Session sess, Long servId) { super(sess, servId); }

  /**
   * The connection check comes before any message is built or recipient registered, so a
   * disconnected client fails fast with an IPCException naming the method and nothing needs
   * undoing.
   */
  public Object getValue() { if( !getIPCSession().isConnected() )
        throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    // Methods without parameters use the bare method name on the wire; the servant has to dispatch
    // on exactly this string.
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getValue");
    mmc.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id. When the calling thread has an
    // entry, that id is set as the receiver recipient. A thread with no entry sends the call
    // without one.
    Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if( recipId != null)
      mmc.setReceiverRecipientId(recipId);

    // Stays null unless a ReturnValue reply is decoded successfully, so a null result can mean a
    // null remote value, no reply, a decode failure or an unmapped remote exception.
    Object retVal = null;
    // A fresh recipient is registered for each call and released in the finally block below, so it
    // is unregistered whether sendMessage returns or is interrupted.
    Recipient recipient = registerRecipientIPC();
    Message ret = null;
    try {
      // sendMessage waits for the reply and can throw InterruptedException. That is logged and
      // wrapped in an unchecked IPCException, so callers never see the checked interrupt.
      ret = recipient.sendMessage(mmc);
    } catch (    InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally { unregisterRecipientIPC(recipient);
    }
    // The else binds to the ReturnValue check, because the try/catch is a single statement. A
    // ReturnValue reply is decoded; an Exception reply is mapped; any other type, or a null reply,
    // leaves retVal null.
    if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
      try{
      // popObject is given the session so the decoder can rebuild the transported object in this
      // session's context; a MessageTransportException here is only logged and null is returned.
      retVal = ((MessageReturnValue)ret).getArgs().popObject(getIPCSession());
      } catch(    MessageTransportException ex){
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
 else if( ret.getType() == MessageType.Exception){
      // Remote exceptions are matched by their fully qualified interface name and only the message
      // text from getInfo() is carried over; getValue declares no JConfException, so only the
      // IPCException name is thrown again here.
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * Void call: only failures matter, so the reply is read just for an Exception type and any
 * ReturnValue is ignored.
 */
public void setValue(Object val)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  // Overloads and parameterised methods get the parameter type appended after an underscore, here
  // "setValue" plus "_Object", giving the servant a distinct key per signature.
  mmc.setMethodName("setValue_Object");
  try{
    // If serialising val fails, the error is logged and the call still goes out without that
    // argument, so the servant sees whatever the argument list holds at that point.
    mmc.getArgs().pushObject(getIPCSession(), val);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  // Both remote exception names are mapped here because setValue declares JConfException; a remote
  // JConfException arrives as a new local JConfException built from the info text alone.
  if( ret != null){
    if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();
}

/**
 * Same round trip as getValue, but the result is an interface proxy and remote JConfException is
 * also thrown again, since this method declares it.
 */
public IShortcutSettings getParent() throws JConfException { if( !getIPCSession().isConnected() )
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShortcutSettings getParent(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getParent");
    mmc.setServantId(getIPCId());
    Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if( recipId != null)
      mmc.setReceiverRecipientId(recipId);

    IShortcutSettings retVal = null;
    Recipient recipient = registerRecipientIPC();
    Message ret = null;
    try {
      ret = recipient.sendMessage(mmc);
    } catch (    InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally { unregisterRecipientIPC(recipient);
    }
    if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
      try{
      // popInterface is given the expected interface, IShortcutSettings, so the decoder can hand
      // back an object of that type for the remote parent within this session.
      retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IShortcutSettings.class);
      } catch(    MessageTransportException ex){
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * This method declares no JConfException, so only a remote IPCException is thrown again; a remote
 * exception under any other name ends with a null return.
 */
public IOpenStatusMonitorWindow getOpenStatusMonitorWindow() { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow getOpenStatusMonitorWindow(). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("getOpenStatusMonitorWindow");
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IOpenStatusMonitorWindow retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if( ret != null){
    if( ret.getType() == MessageType.ReturnValue)
    try{
      // The window setting is decoded as an IOpenStatusMonitorWindow interface tied to this
      // session, in the same way getParent decodes its parent.
      retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IOpenStatusMonitorWindow.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else
    if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();

  return retVal;
}

/**
 * Same pattern as getOpenStatusMonitorWindow, differing only in the wire name and the interface
 * passed to popInterface.
 */
public IOpenMainWindow getOpenMainWindow() { if( !getIPCSession().isConnected() )
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenMainWindow getOpenMainWindow(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getOpenMainWindow");
    mmc.setServantId(getIPCId());
    Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if( recipId != null)
      mmc.setReceiverRecipientId(recipId);

    IOpenMainWindow retVal = null;
    Recipient recipient = registerRecipientIPC();
    Message ret = null;
    try {
      ret = recipient.sendMessage(mmc);
    } catch (    InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally { unregisterRecipientIPC(recipient);
    }
    // A reply of ReturnValue type yields the decoded IOpenMainWindow; a remote IPCException is
    // thrown again; anything else leaves the result null.
    if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
      try{
      retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IOpenMainWindow.class);
      } catch(    MessageTransportException ex){
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * Single String parameter: the wire name gets a lower-case "_string" suffix, so the key is
 * "findListElement_string", and the argument is pushed with pushStringVal rather than pushObject.
 */
public IGenericNode findListElement(String desc)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("findListElement_string");
  try{
    // A failure to push desc is only logged, so the lookup is still sent with an empty argument
    // list.
    mmc.getArgs().pushStringVal(desc);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGenericNode retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // The found element comes back as an IGenericNode interface; the servant reports a lookup
    // failure through the JConfException branch below, not through this value.
    retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * Same wire shape as findListElement, but the reply carries an array, decoded with
 * popInterfaceArray into IGenericNode elements.
 */
public IGenericNode[] findListElementsByRegEx(String desc)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("findListElementsByRegEx_string");
  try{
    mmc.getArgs().pushStringVal(desc);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGenericNode[] retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // popInterfaceArray rebuilds each array element as an IGenericNode for this session; a decode
    // error leaves the whole result null, not a partial array.
    retVal = ((MessageReturnValue)ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();
  return retVal;
}

/**
 * Identical to findListElementsByRegEx except for the wire name "findListElementsByDesc_string";
 * the servant alone tells the two kinds of search apart.
 */
public IGenericNode[] findListElementsByDesc(String desc)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("findListElementsByDesc_string");
  try{
    mmc.getArgs().pushStringVal(desc);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGenericNode[] retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // Decoded the same way as the regex search, so callers get null, not an empty array, when no
    // usable reply arrives.
    retVal = ((MessageReturnValue)ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();
  return retVal;
}

/**
 * No parameters and no JConfException, so the only remote failure turned into a local exception is
 * IPCException.
 */
public IGenericNode[] getElementsInArray() { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("getElementsInArray");
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGenericNode[] retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // The element list arrives as an IGenericNode array decoded against this session.
    retVal = ((MessageReturnValue)ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else
    if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();
  return retVal;
}

/**
 * The no-argument overload is sent as plain "addNewListElement", while the String overload below
 * is sent as "addNewListElement_string"; the suffix is what keeps the two apart on the wire.
 */
public IGenericNode addNewListElement() throws JConfException { if( !getIPCSession().isConnected() )
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("addNewListElement");
    mmc.setServantId(getIPCId());
    Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if( recipId != null)
      mmc.setReceiverRecipientId(recipId);

    IGenericNode retVal = null;
    Recipient recipient = registerRecipientIPC();
    Message ret = null;
    try {
      ret = recipient.sendMessage(mmc);
    } catch (    InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally { unregisterRecipientIPC(recipient);
    }
    if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
      try{
      // The newly added element is returned as an IGenericNode interface object for this session.
      retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      } catch(    MessageTransportException ex){
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * Sends the given guid string as the only argument; otherwise the round trip and the exception
 * mapping match the no-argument overload.
 */
public IGenericNode addNewListElement(String guid)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("addNewListElement_string");
  try{
    mmc.getArgs().pushStringVal(guid);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGenericNode retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // Decoding mirrors the no-argument overload, so both overloads hand back the new element the
    // same way.
    retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * An interface parameter makes the suffix its fully qualified name, giving
 * "removeListElement_com.bridelin.client.jconf.api.IGenericNode".
 */
public void removeListElement(IGenericNode el)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
  try{
    // pushInterface is given the session and IGenericNode.class so el can be sent as an interface
    // reference for the servant to resolve.
    mmc.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  // Void result: only an Exception reply is examined, and the IPCException and JConfException
  // names are thrown again as local exceptions.
  if(ret != null){ if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
  getClass();
}

/**
 * Two interface parameters: the wire name appends both fully qualified type names in declaration
 * order, each after an underscore.
 */
public IGlobal_T createTransactionalInstance(ITransactionalGenericNode tgn, IConfigTransaction ct)
  throws JConfException { if( !getIPCSession().isConnected() )
    throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IGlobal_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
  MessageMethodCall mmc = new MessageMethodCall();
  mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
  try{
    // tgn is pushed before ct; the servant has to read the arguments in this same order. Both
    // pushes share one try, so if the first fails the second is skipped and only the error is
    // logged.
    mmc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, tgn);
    mmc.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, ct);
  } catch(  MessageTransportException ex){
    Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
  }
  mmc.setServantId(getIPCId());
  Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
  if( recipId != null)
    mmc.setReceiverRecipientId(recipId);

  IGlobal_T retVal = null;
  Recipient recipient = registerRecipientIPC();
  Message ret = null;
  try {
    ret = recipient.sendMessage(mmc);
  } catch (  InterruptedException ex) {
    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    throw new IPCException(ex);
  } finally { unregisterRecipientIPC(recipient);
  }
  if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
    try{
    // The transactional view is decoded as IGlobal_T for this session; remote JConfException and
    // IPCException are thrown again by the branch below.
    retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IGlobal_T.class);
    } catch(    MessageTransportException ex){
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
    }
 else if( ret.getType() == MessageType.Exception){
      if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
        throw new IPCException(((MessageException)ret).getInfo());
      }
 else if(((MessageException)ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
        throw new JConfException(((MessageException)ret).getInfo());
      }
    }
  }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

/**
 * Plain getter round trip with no arguments and no JConfException; the node comes back as an
 * IGenericNode interface.
 */
public IGenericNode getGenericNode() { if( !getIPCSession().isConnected() )
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getGenericNode");
    mmc.setServantId(getIPCId());
    Long recipId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if( recipId != null)
      mmc.setReceiverRecipientId(recipId);

    IGenericNode retVal = null;
    Recipient recipient = registerRecipientIPC();
    Message ret = null;
    try {
      ret = recipient.sendMessage(mmc);
    } catch (    InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally { unregisterRecipientIPC(recipient);
    }
    if(ret != null){ if( ret.getType() == MessageType.ReturnValue)
      try{
      // A ReturnValue reply is decoded into the IGenericNode; a failed decode is logged and the
      // method returns null.
      retVal = ((MessageReturnValue)ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      } catch(    MessageTransportException ex){
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
 else
        if( ret.getType() == MessageType.Exception){
          // Only the IPCException name is mapped here; a remote exception under any other name
          // falls through and the method returns null.
          if( ((MessageException)ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
            throw new IPCException(((MessageException)ret).getInfo());
          }
        }
    }
  if( getIPCId() == -1L)
    getClass();
  return retVal;
}

}
