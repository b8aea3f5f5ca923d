/*
 * Forwards every IMac operation to a remote object over an IPC session: each method builds a named
 * method-call message, sends it to the servant identified by this proxy's IPC ID, and turns the
 * reply back into a Java value or exception. All methods follow the same fixed order: check the
 * connection, encode arguments, stamp the servant and optional receiver recipient, register a
 * recipient, send, unregister in a finally block, then branch on the reply type. The session and
 * IPC ID are the only state, held by ProxyObject and shared by every call. A missing reply, a
 * decode failure, or a remote exception type a method does not map all end with the method
 * returning null rather than throwing.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IFilesystem;
import com.bridelin.client.drive.service.config.global.IMac;
import com.bridelin.client.drive.service.config.global.IMac_T;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific;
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
 * Declares no fields; everything a call needs comes from the session and IPC ID passed to the
 * ProxyObject constructor.
 */
public class IMacProxy extends ProxyObject implements IMac
{
  /**
   * ipcId is stamped onto every outgoing call as the servant ID, so it selects which remote object
   * on the peer receives the requests.
   */
  public IMacProxy(Session session, Long ipcId) {
    super(session, ipcId);
  }

  @Override
  public Object getValue()
  {
    // The connection is checked before any message is built. IPCException must be unchecked,
    // because it is thrown here from a method with no throws clause.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // A method without parameters goes on the wire under its bare name; methods with parameters
    // append type suffixes, as setValue_Object and findListElement_string below do.
    call.setMethodName("getValue");
    call.setServantId(getIPCId());
    // The table is keyed by the calling thread's ID. If thread 7 maps to recipient 42, the call
    // carries receiver recipient 42; an unmapped thread leaves the field unset.
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    // A new recipient is registered for this one call. The finally block below unregisters it on
    // every exit path: normal reply, interrupt, or a runtime exception from sendMessage.
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    Object result = null;
    try
    {
      // sendMessage declares InterruptedException, so the calling thread may block here until the
      // reply arrives. The reply may be null.
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      // An interrupt is logged at SEVERE and rethrown wrapped in the unchecked IPCException, so
      // callers never see a checked InterruptedException from this proxy.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    // A null reply produces neither an error nor a value; result stays null and null is returned.
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // popObject decodes an arbitrary value using the session. A MessageTransportException here
        // is logged and swallowed, leaving result null.
        result = ((MessageReturnValue)message).getArgs().popObject(getIPCSession());
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      // Only an exception whose interface name is exactly the IPCException class name is rethrown,
      // carrying the peer's info text. Any other remote exception type falls through, and the
      // method returns null.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public void setValue(Object value)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The Object suffix in the wire name identifies the single Object parameter pushed just below.
    call.setMethodName("setValue_Object");
    try
    {
      // Arguments are encoded before the servant ID is set. An encoding failure is logged under
      // super.getClass().getName(), which is the runtime class (IMacProxy or a subclass), not
      // ProxyObject, and the call is still sent.
      call.getArgs().pushObject(getIPCSession(), value);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    // This method returns nothing, so a ReturnValue reply has nothing to decode and simply ends
    // the call normally.
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
    }
    else if (message.getType() == MessageType.Exception)
    {
      // IPCException is tested first, then JConfException. This method declares throws
      // JConfException, so a remote JConfException is rebuilt locally as that checked exception
      // with the peer's info text.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
  }

  @Override
  public IPlatformSpecific getParent() throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific getParent(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // result stays null unless a ReturnValue reply decodes successfully.
    IPlatformSpecific result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // popInterface decodes the returned reference as an IPlatformSpecific, using the session
        // and the interface class supplied here. A decode failure leaves result null.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IPlatformSpecific.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IFilesystem getFilesystem() 
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IFilesystem getFilesystem(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getFilesystem");
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IFilesystem result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // The reply is decoded as an IFilesystem reference through the session, the same way
        // getParent decodes its result.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IFilesystem.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode findListElement(String desc)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The string suffix names the one String parameter.
    call.setMethodName("findListElement_string");
    try
    {
      // pushStringVal takes no session, unlike pushObject and pushInterface. The string is encoded
      // by value and not as a remote reference.
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // A single IGenericNode reference is expected here. The array variants below use
        // popInterfaceArray instead.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      // A JConfException from the peer is rethrown locally, in line with the declared throws
      // clause.
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode[] findListElementsByRegEx(String regex)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");
    try
    {
      // The regex travels exactly like the description string in findListElement: one string
      // argument, with no session involvement.
      call.getArgs().pushStringVal(regex);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)  {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // popInterfaceArray decodes the reply as an IGenericNode array. A null reply or a decode
        // failure gives null, not an empty array.
        result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode[] findListElementsByDesc(String desc)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    try
    {
      // An encoding failure here is logged, and the call is still sent.
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // Null means either no reply or a failed decode. An empty match set, if the peer sends
        // one, would come back as whatever array popInterfaceArray produces.
        result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode[] getElementsInArray()
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode[] result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // Decodes the list contents as an IGenericNode array, using the same path as the two find
        // methods.
        result = ((MessageReturnValue)message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode addNewListElement() throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // The newly added element comes back as an IGenericNode reference, or null if no reply or
        // no decodable reply arrived.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // A JConfException raised by the peer while adding the element reaches the caller as a
        // local JConfException.
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode addNewListElement(String guid)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");
    try
    {
      // The guid is passed through unchanged as a string value. A null or empty guid is not
      // checked here.
      call.getArgs().pushStringVal(guid);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // The reply is decoded the same way as in the no-argument overload.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public void removeListElement(IGenericNode el)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // For an interface parameter, the wire suffix is the fully qualified interface name, unlike
    // the short Object and string suffixes used elsewhere.
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try
    {
      // The element is encoded as a remote interface reference through the session, so the peer
      // receives a reference to the node rather than a copy of its contents.
      call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // A JConfException from the peer, for example if it rejects the element, is rebuilt
        // locally with the peer's info text.
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
  }

  @Override
  public IMac_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)throws JConfException
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMac_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The two suffixes list the parameter types in push order: ITransactionalGenericNode first,
    // then IConfigTransaction.
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try
    {
      // Both pushes share one try block. If encoding node fails, t is never pushed, and the call
      // is still sent after the logged error.
      call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);

      // t must be pushed second, so that its position matches the second suffix in the wire name.
      call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(super.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IMac_T result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // The reply is decoded as an IMac_T reference through the session. Null is returned when
        // no reply arrives or decoding fails.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IMac_T.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(((MessageException)message).getInfo());
      }
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        // JConfException is mapped here, in line with the throws clause, so a transaction error on
        // the peer reaches the caller as a checked exception.
        throw new JConfException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }

  @Override
  public IGenericNode getGenericNode()
  {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recipientId != null) {
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    IGenericNode result = null;
    try
    {
      message = recipient.sendMessage(call);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(recipient);
    }
    if (message == null)
    {
    }
    else if (message.getType() == MessageType.ReturnValue)
    {
      try
      {
        // Decoded as a plain IGenericNode reference, the same way the list lookups decode a single
        // element.
        result = ((MessageReturnValue)message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
      }
      catch (MessageTransportException ex)
      {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      }
    }
    else if (message.getType() == MessageType.Exception)
    {
      if (((MessageException)message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        // This is the last exception mapping in the proxy. Like getValue, getFilesystem and
        // getElementsInArray, it recognises only the IPCException name.
        throw new IPCException(((MessageException)message).getInfo());
      }
    }
    if (getIPCId() == -1L) { getClass(); }
    return result;
  }
}
