/*
 * Forwards every call on an IAllowExtendedAttributes configuration node to a remote servant over
 * an IPC session, so client code can use the node as if it were local. Each method follows the
 * same path: check that the session is connected, build a MessageMethodCall named after the remote
 * method, push the arguments in parameter order, stamp the servant id and any recipient id tied to
 * the calling thread, then send through a recipient registered just for this call. The reply is
 * decoded into the return type, or, for an exception reply, mapped by its interface name onto a
 * local IPCException or JConfException. The class keeps no fields of its own; all shared state
 * sits in the session and in ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes;
import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T;
import com.bridelin.client.drive.service.config.global.IFilesystem;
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
 * Proxy whose methods do no local work: each one turns its arguments into a message and its reply
 * back into a Java value or exception.
 */
public class IAllowExtendedAttributesProxy extends ProxyObject implements IAllowExtendedAttributes {
  @Override
  public boolean getValue() {
    // Fails fast before any message is built. getValue declares no checked exceptions yet throws
    // IPCException here, so IPCException must be unchecked, and callers are not forced to handle a
    // dropped connection.
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // A method with no parameters is addressed by its bare name. Methods with parameters append an
    // underscore and a type token for each parameter, as the calls further down show.
    call.setMethodName("getValue");
    call.setServantId(getIPCId());
    // The session maps thread ids to recipient ids. If the calling thread already has an entry,
    // that id travels with the call as the receiver recipient. Otherwise the field is left unset.
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    // A fresh recipient is registered for every call. It is released in the finally block even
    // when sendMessage is interrupted, so interrupted calls do not leave registrations behind in
    // the session.
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // False is what the caller gets when no reply arrives, when the reply has neither expected
    // type, or when the boolean cannot be decoded.
    boolean result = false;
    try {
      // sendMessage can throw InterruptedException, so it waits for the reply. The interruption is
      // logged and rethrown as the unchecked IPCException, which keeps the interface signature
      // unchanged.
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The boolean is read from the reply's argument list. A decode failure is logged only,
          // and the method then returns the default false.
          result = ((MessageReturnValue) message).getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // Only a remote exception named exactly com.bridelin.client.ipc.IPCException is rethrown
        // here. Any other remote exception name falls through to the default return value.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
      }
    }
    // The result reaches the caller only after the recipient has been unregistered, because the
    // finally block above runs first.
    return result;
  }

  @Override
  public void setValue(boolean v) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The suffix "_boolean" names the parameter type, so the remote side can pick the right
    // overload from the method name alone.
    call.setMethodName("setValue_boolean");
    try {
      // If pushing the argument fails, the failure is only logged. The call is still sent.
      call.getArgs().pushBooleanVal(v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    // Same per-call recipient lifecycle as in getValue: register, send, and unregister in finally.
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    // A void method: a ReturnValue reply is not inspected, and only an Exception reply changes the
    // outcome.
    if(message != null) {
      if(message.getType() == MessageType.Exception) {
        // The two names are tested in turn. A remote exception with any other interface name is
        // dropped, and the method returns as if the call had succeeded.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        // JConfException is mapped here because setValue declares it, so the remote configuration
        // error reaches the caller as a checked exception.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
  }

  @Override
  public IFilesystem getParent() throws JConfException {
    if(!getIPCSession().isConnected()) {
      // The error text carries the fully qualified return type, so a log line tells which proxied
      // method hit the disconnected session.
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IFilesystem getParent(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // The result stays null unless a ReturnValue reply decodes, so a missing or unmapped reply
    // yields null rather than an exception.
    IFilesystem result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // popInterface takes the session and the target interface, so the reference in the reply
          // comes back as an IFilesystem usable on this same session.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IFilesystem.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // getParent declares JConfException, so both known exception names are mapped, checked in
        // the same order as in setValue.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode findListElement(String desc) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // A String parameter adds "_string", giving "findListElement_string" as the name the remote
    // dispatcher matches.
    call.setMethodName("findListElement_string");
    try {
      // desc is the only argument and goes into the call's argument list before the servant id is
      // set. The order of these two steps does not matter, because both only fill fields of the
      // call object.
      call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null is returned when no reply decodes or when an unmapped exception name comes back.
    IGenericNode result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The single element is decoded as an IGenericNode handle bound to this session.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode[] findListElementsByRegEx(String re) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // Same string-parameter shape as findListElement_string. Only the method name tells the remote
    // side to treat the argument as a regular expression.
    call.setMethodName("findListElementsByRegEx_string");
    try {
      // The pattern is sent as an ordinary string. It is not compiled or checked on this side, so
      // an invalid pattern can only fail remotely.
      call.getArgs().pushStringVal(re);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null, not an empty array, is what the caller sees when nothing decodes. Callers should check
    // for null before looping.
    IGenericNode[] result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray decodes a whole array of node handles in one step, each bound to
          // this session.
          result = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The wire format matches findListElementsByRegEx_string exactly. The two methods differ only
    // in this name, so a mistake in the name would silently run the other lookup.
    call.setMethodName("findListElementsByDesc_string");
    try {
      call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null when no reply decodes, in the same way as the regular-expression lookup.
    IGenericNode[] result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The matched nodes come back as an array of session-bound IGenericNode handles.
          result = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode[] getElementsInArray() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null is returned whenever the array cannot be produced, including when the reply is an
    // exception this method does not map.
    IGenericNode[] result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // Every element returned by the servant is decoded in one step into a session-bound
          // handle.
          result = ((MessageReturnValue) message).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // Only the IPCException name is mapped here. A remote JConfException reply falls through,
        // and the method returns null.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode addNewListElement() throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The no-argument overload uses the bare name "addNewListElement". The remote side can only
    // tell it apart from the String overload below by the missing suffix.
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Holds the handle of the newly created element. It stays null when the reply is missing or
    // cannot be decoded.
    IGenericNode result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The new list element comes back as a handle to a remote node, not as a local copy.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // Both declared exception names are checked. If the remote side refuses to create the
        // element with another exception type, the caller gets null and no error.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode addNewListElement(String guid) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // The String overload is named "addNewListElement_string", which is how the remote side tells
    // it apart from the one without arguments.
    call.setMethodName("addNewListElement_string");
    try {
      // guid is pushed as a plain string and passed through unchanged. Its format is not checked
      // here.
      call.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null unless a ReturnValue reply decodes, in the same way as the overload without arguments.
    IGenericNode result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The element created with the given guid is returned as a session-bound IGenericNode
          // handle.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public void removeListElement(IGenericNode el) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // Interface parameters contribute their fully qualified name after the underscore. The name is
    // therefore "removeListElement" plus "_" plus the full IGenericNode type name.
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try {
      // The node is marshalled through the session and its interface type, so it goes over as a
      // reference the servant can resolve, not as copied data.
      call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // A successful removal produces no value to decode, so only the Exception branch below changes
    // the outcome.
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      // Any ReturnValue reply is ignored. Only the two mapped exception names produce an error for
      // the caller.
      if(message.getType() == MessageType.Exception) {
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
  }

  @Override
  public IAllowExtendedAttributes_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    // With two parameters, each fully qualified type is added with its own underscore in
    // declaration order: first ITransactionalGenericNode, then IConfigTransaction.
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try {
      // The arguments are pushed in declaration order to match the name. Both pushes share one try
      // block, so if pushing node fails, t is never pushed, and the call is still sent after the
      // failure is logged.
      call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
      call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
    } catch (MessageTransportException ex) {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Holds the transactional view built remotely. It stays null if the reply is missing,
    // undecodable or an unmapped exception.
    IAllowExtendedAttributes_T result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The reply is decoded as IAllowExtendedAttributes_T bound to this session, so the
          // returned transactional object is itself reached through IPC.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IAllowExtendedAttributes_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // Both declared exception names are mapped, the same way as in the other methods that
        // declare JConfException.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
          throw new JConfException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  @Override
  public IGenericNode getGenericNode() {
    if(!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    Long receiverId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverId != null) {
      call.setReceiverRecipientId(receiverId);
    }
    Recipient recipient = registerRecipientIPC();
    Message message = null;
    // Null whenever no ReturnValue reply decodes.
    IGenericNode result = null;
    try {
      message = recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(recipient);
    }
    if(message != null) {
      if(message.getType() == MessageType.ReturnValue) {
        try {
          // The underlying generic node is decoded as a session-bound IGenericNode handle.
          result = ((MessageReturnValue) message).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(message.getType() == MessageType.Exception) {
        // As in getElementsInArray, only the IPCException name is mapped. Any other remote
        // exception leaves the result null.
        if(((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
          throw new IPCException(((MessageException) message).getInfo());
        }
      }
    }
    return result;
  }

  /**
   * The session and servant id go to ProxyObject. The methods above read them back through
   * getIPCSession() and getIPCId() on every call, so a proxy only talks to the servant it was
   * created for.
   */
  public IAllowExtendedAttributesProxy(Session session, Long ipcId) {
    super(session, ipcId);
  }

}
