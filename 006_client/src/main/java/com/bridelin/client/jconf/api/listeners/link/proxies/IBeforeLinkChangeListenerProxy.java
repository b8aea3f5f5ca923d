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
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;

import java.util.logging.Level;
import java.util.logging.Logger;

public class IBeforeLinkChangeListenerProxy
  extends ProxyObject
  implements IBeforeLinkChangeListener {

  public IBeforeLinkChangeListenerProxy(Session newSession, Long newId) {
    super(newSession, newId);
  }

  /**
   * Declares JConfException, so a JConfException raised by the remote listener reaches the local
   * caller as a checked exception.
   */
  public void newLinkIsGoingToBeAdded(IReadOnlyGenericNode agr, IGenericNodeLink linkToAdd) throws JConfException {

    // A disconnected session fails fast with IPCException, and nothing is sent.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method "
        + "void newLinkIsGoingToBeAdded(com.bridelin.client.jconf.api.IReadOnlyGenericNode agr,"
        + " com.bridelin.client.jconf.api.IGenericNodeLink linkToAdd)"
        + ". Client is not connected.");
    }

    MessageMethodCall msg = new MessageMethodCall();
    // The method name is followed by the fully qualified parameter types, and the servant must
    // dispatch on this same string.
    msg.setMethodName("newLinkIsGoingToBeAdded"
        + "_com.bridelin.client.jconf.api.IReadOnlyGenericNode"
        + "_com.bridelin.client.jconf.api.IGenericNodeLink");

    // Arguments are pushed in parameter order. A push failure is logged at SEVERE and not
    // rethrown.
    try {
      msg.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, agr);
      msg.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, linkToAdd);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName())
              .log(Level.SEVERE, null, ex);
    }

    msg.setServantId(getIPCId());

    // If the current thread has a recipient id in the session's per-thread map, the message names
    // it as the receiver. Otherwise no receiver is set.
    Long recipientId = getIPCSession().getThreadsRecipients()
      .get(Thread.currentThread().getId());
    if (recipientId != null) {
      msg.setReceiverRecipientId(recipientId);
    }

    // The recipient exists only for this call. finally releases it on both the normal path and the
    // interrupted path.
    Recipient r = registerRecipientIPC();
    Message answer = null;
    try {
      answer = r.sendMessage(msg);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName())
              .log(Level.SEVERE, null, ex);
      // Interruption becomes an unchecked IPCException after being logged.
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }

    // Exception replies are matched by class name, IPCException first and then JConfException, and
    // each is rebuilt from the info text alone. A null answer or any other exception name ends the
    // call normally.
    if ((answer != null) &&
      (answer.getType() == MessageType.Exception)) {

      if (((MessageException) answer).getInterfaceName()
        .equals(IPCException.class.getName())) {
        throw new IPCException(((MessageException) answer).getInfo());
      }

      if (((MessageException) answer).getInterfaceName()
        .equals(JConfException.class.getName())) {
        throw new JConfException(((MessageException) answer).getInfo());
      }
    }

    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }

  /**
   * Same sequence as newLinkIsGoingToBeAdded, for removal. The wire name and the second argument
   * differ.
   */
  public void linkIsGoingToBeRemoved(IReadOnlyGenericNode agr, IGenericNodeLink linkToRemove) throws JConfException {

    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method "
        + "void linkIsGoingToBeRemoved(com.bridelin.client.jconf.api.IReadOnlyGenericNode agr,"
        + " com.bridelin.client.jconf.api.IGenericNodeLink linkToRemove)"
        + ". Client is not connected.");
    }

    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("linkIsGoingToBeRemoved"
        + "_com.bridelin.client.jconf.api.IReadOnlyGenericNode_com.bridelin.client.jconf.api.IGenericNodeLink");

    try {
      msg.getArgs().pushInterface(getIPCSession(), IReadOnlyGenericNode.class, agr);
      msg.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, linkToRemove);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName())
              .log(Level.SEVERE, null, ex);
    }

    msg.setServantId(getIPCId());

    // Per-thread recipient lookup, identical to the add path.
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

    // The same two-name check applies: IPCException and JConfException are rethrown, and anything
    // else is ignored.
    if ((answer != null) &&
      (answer.getType() == MessageType.Exception)) {

      if (((MessageException) answer).getInterfaceName()
        .equals(IPCException.class.getName())) {
        throw new IPCException(((MessageException) answer).getInfo());
      }

      if (((MessageException) answer).getInterfaceName()
        .equals(JConfException.class.getName())) {
        throw new JConfException(((MessageException) answer).getInfo());
      }
    }

    if (this.getIPCId() == -1) {
      this.getClass();
    }
  }
}
