package com.bridelin.client.jconf.api.listeners.link.proxies;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IAfterLinkChangeListenerProxy extends ProxyObject implements IAfterLinkChangeListener{

  public IAfterLinkChangeListenerProxy(Session newSession, Long newId) {
    super(newSession, newId);
  }

  /**
   * Throws IPCException at once when the session is not connected, before any message is built.
   */
  public void newLinkHasBeenAdded(IReadOnlyGenericNode node, IGenericNodeLink newLink) {

    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method "
        + "void newLinkHasBeenAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode node,"
        + " com.bridelin.client.jconf.api.IGenericNodeLink newLink)"
        + ". Client is not connected.");
    }

    MessageMethodCall msg = new MessageMethodCall();
    // The name on the wire is the method name plus each parameter's fully qualified type, joined
    // by underscores.
    msg.setMethodName("newLinkHasBeenAdded"
        + "_com.bridelin.client.jconf.api.IReadOnlyGenericNode"
        + "_com.bridelin.client.jconf.api.IGenericNodeLink");

    // Arguments are pushed in parameter order. A MessageTransportException here is logged at
    // SEVERE and not rethrown, and the method goes on to send the message.
    try {
      msg.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, node);
      msg.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, newLink);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName())
              .log(Level.SEVERE, null, ex);
    }

    msg.setServantId(getIPCId());

    // Looks up a recipient id registered for the current thread in the session's map, which is
    // keyed by thread id. Only when one exists is it set as the message's receiver.
    Long recipientId = getIPCSession().getThreadsRecipients()
      .get(Thread.currentThread().getId());
    if (recipientId != null) {
      msg.setReceiverRecipientId(recipientId);
    }

    // A recipient is registered for this call alone. finally unregisters it whether sendMessage
    // returns or is interrupted.
    Recipient r = registerRecipientIPC();
    Message answer = null;
    try {
      answer = r.sendMessage(msg);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName())
              .log(Level.SEVERE, null, ex);
      // Interruption is logged under ProxyObject's logger and rethrown as an unchecked
      // IPCException.
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }

    // Only a reply naming IPCException is rethrown locally, built from its info text. A null
    // answer or any other exception name lets the method return normally.
    if ((answer != null) &&
      (answer.getType() == MessageType.Exception) &&
      (((MessageException) answer)
      .getInterfaceName().equals(IPCException.class.getName()))) {
      throw new IPCException(((MessageException) answer).getInfo());
    }

    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }

  /**
   * Same sequence as newLinkHasBeenAdded. Only the wire name and the second argument differ.
   */
  public void linkHasBeenRemoved(IReadOnlyGenericNode node, IGenericNodeLink removedLink) {

    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method "
        + "void linkHasBeenRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode node,"
        + " com.bridelin.client.jconf.api.IGenericNodeLink removedLink)"
        + ". Client is not connected.");
    }

    MessageMethodCall msg = new MessageMethodCall();
    // The wire name is built the same way: the method name, then both parameter types, joined by
    // underscores.
    msg.setMethodName("linkHasBeenRemoved"
        + "_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink");

    try {
      msg.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, node);
      msg.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, removedLink);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName())
              .log(Level.SEVERE, null, ex);
    }

    msg.setServantId(getIPCId());

    // Carries the current thread's recipient id, when the session has one, exactly as in the
    // method above.
    Long recipientId = getIPCSession().getThreadsRecipients()
      .get(Thread.currentThread().getId());
    if (recipientId != null) {
      msg.setReceiverRecipientId(recipientId);
    }

    Recipient r = registerRecipientIPC();
    Message answer = null;
    try {
      answer = r.sendMessage(msg);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName())
              .log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }

    // As above, only an IPCException reply raises an exception here.
    if ((answer != null) &&
      (answer.getType() == MessageType.Exception) &&
      (((MessageException) answer).getInterfaceName()
      .equals(IPCException.class.getName()))) {
      throw new IPCException(((MessageException) answer).getInfo());
    }

    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }
}
