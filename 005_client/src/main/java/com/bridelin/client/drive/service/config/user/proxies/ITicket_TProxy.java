package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IIntellittachSettings_T;
import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T;
import com.bridelin.client.drive.service.config.user.IPasswordProtected_T;
import com.bridelin.client.drive.service.config.user.IReadOnly_T;
import com.bridelin.client.drive.service.config.user.ITicket_T;
import com.bridelin.client.drive.service.config.user.ITimeoutUnit_T;
import com.bridelin.client.drive.service.config.user.ITimeout_T;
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

/**
 * Each method here is a remote call, so none of them reads local data. A result of null can mean a
 * real null from the servant, a missing reply, a decode failure that was only logged, or a remote
 * exception whose name is not recognised.
 */
public class ITicket_TProxy extends ProxyObject implements ITicket_T {

  /**
   * The session carries the connection and the thread-to-recipient map used by every call. The
   * ipcId is sent as the servant id, so it must match the object this proxy is meant to drive on
   * the other side.
   */
  public ITicket_TProxy(Session session, Long ipcId) {
    super(session, ipcId);
  }

  /**
   * Fetches the node's value as a plain Object. It declares no checked exception, so a remote
   * JConfException is not translated here and only IPCException is rethrown.
   */
  public Object getValue() {

    // IPCException can be thrown without a throws clause, so it is unchecked. A disconnected
    // session therefore fails the call before any message is built or any recipient is registered.
    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // A method without arguments is sent under its bare name. Overloads that take arguments get a
    // type suffix instead, for example "setValue_Object", so the servant can tell them apart.
    mm.setMethodName("getValue");
    // The servant id picks which remote object runs the call. It is this proxy's IPC id, as given
    // to the constructor.
    mm.setServantId(this.getIPCId());

    // The map is keyed by Thread.getId() of the caller. When no entry exists the receiver
    // recipient id is simply left unset, and the call still goes out.
    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    // A fresh Recipient is registered for this one call and always released in the finally block
    // below. This holds whether sendMessage returns a reply or is interrupted.
    Recipient r = registerRecipientIPC();
    Object result = null;
    Message m = null;

    try {
      // sendMessage waits for the reply and can be interrupted. The returned Message is the only
      // channel for both results and remote exceptions.
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      // An interrupt is logged and then rethrown wrapped in the unchecked IPCException. The caller
      // therefore sees a runtime failure rather than a null result.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    // With no reply message the method falls through and returns null. No exception is raised in
    // that case.
    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // popObject decodes an untyped value using the session. If decoding throws
          // MessageTransportException it is only logged, result stays null, and the caller cannot
          // tell this apart from a null value.
          result =  ((MessageReturnValue)m).getArgs().popObject(this.getIPCSession());
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        // Only an exception reported under the IPCException interface name is rebuilt, carrying
        // the remote info text. Any other name is ignored and the method returns null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Sends a new value to the remote node. Nothing is returned, so the only reply that matters is
   * an Exception message, and a missing or ReturnValue reply completes normally.
   */
  public void setValue(Object v)
                         throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // The "_Object" suffix marks the one-argument overload by its parameter type. It is the
    // servant-side key for this method, so changing it breaks the call.
    mm.setMethodName("setValue_Object");

    // The value is encoded through the session before sending. A MessageTransportException here is
    // logged and not rethrown, and the message is still built and sent afterwards.
    try { mm.getArgs().pushObject(this.getIPCSession(), v);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    // The servant id is set after the arguments in the one-argument methods and before sending in
    // all of them. Every call therefore reaches the servant with both parts in place.
    mm.setServantId(this.getIPCId());

    // Same per-thread recipient lookup as in every other method. An absent entry leaves the
    // receiver id unset.
    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    // The Recipient for this call is freed in the finally block, whatever sendMessage does.
    Recipient r = registerRecipientIPC();
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      // Exception replies are checked first against IPCException and then against JConfException.
      // Any other interface name is dropped and setValue returns normally, as if it had succeeded.
      if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        // Because setValue declares JConfException, a remote configuration error comes back as
        // that checked exception, carrying the remote info string.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
  }
  /**
   * Asks the servant for the parent settings node. The reply is decoded as
   * IIntellittachSettings_T, and both IPCException and JConfException are translated.
   */
  public IIntellittachSettings_T getParent()
                                    throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIntellittachSettings_T getParent(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // Bare method name, because the call has no arguments.
    mm.setMethodName("getParent");
    mm.setServantId(this.getIPCId());

    // Attaches the calling thread's recipient id when the session maps one for this thread.
    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    // The Recipient lives only for this request and is unregistered in the finally block.
    Recipient r = registerRecipientIPC();
    IIntellittachSettings_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // popInterface gets the expected interface class, so the reply is decoded as an
          // IIntellittachSettings_T. A decode failure is logged and yields null.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),IIntellittachSettings_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        // IPCException is tested before JConfException. An exception reported under any other name
        // leaves result null, and that null is returned.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches the read-only child object. It declares no checked exception, so only a remote
   * IPCException is rethrown.
   */
  public IReadOnly_T getReadOnly_T() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IReadOnly_T getReadOnly_T(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getReadOnly_T");
    // The servant id ties this request to the remote object behind this proxy.
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    // Registered just before sending and unregistered in finally, so a failed call does not leave
    // the Recipient registered.
    Recipient r = registerRecipientIPC();
    IReadOnly_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // The reply is decoded as IReadOnly_T. MessageTransportException is logged and turns
          // into a null result.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),IReadOnly_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        // Only IPCException is mapped. Every other remote exception, including JConfException,
        // results in a null return.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches the password-protection change-allowed child. The round trip and error handling match
   * getReadOnly_T, with only IPCException translated.
   */
  public IPasswordProtectedChangeAllowed_T getPasswordProtectedChangeAllowed_T() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T getPasswordProtectedChangeAllowed_T(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getPasswordProtectedChangeAllowed_T");
    mm.setServantId(this.getIPCId());

    // The thread-to-recipient lookup is repeated per call, so each thread sends its own recipient
    // id.
    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    IPasswordProtectedChangeAllowed_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as IPasswordProtectedChangeAllowed_T through the session. A decode error is
          // logged and yields null.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),IPasswordProtectedChangeAllowed_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches the timeout child. A missing reply, a decode error or an unrecognised remote exception
   * each yields null.
   */
  public ITimeout_T getTimeout_T() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITimeout_T getTimeout_T(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getTimeout_T");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITimeout_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as ITimeout_T. MessageTransportException is swallowed after logging.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITimeout_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches the password-protected child. Only IPCException is rethrown, and any other remote
   * exception returns null.
   */
  public IPasswordProtected_T getPasswordProtected_T() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IPasswordProtected_T getPasswordProtected_T(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getPasswordProtected_T");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    IPasswordProtected_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as IPasswordProtected_T, and null on a logged decode failure.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),IPasswordProtected_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches the timeout-unit child. It follows the same request and reply sequence as the other
   * child getters.
   */
  public ITimeoutUnit_T getTimeoutUnit_T() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITimeoutUnit_T getTimeoutUnit_T(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getTimeoutUnit_T");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITimeoutUnit_T result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as ITimeoutUnit_T, and null on a logged decode failure.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITimeoutUnit_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Looks up one list element from a description string. Both IPCException and JConfException are
   * translated back from the reply.
   */
  public ITransactionalGenericNode findListElement(String desc)
                                            throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // The "_string" suffix marks the String overload. The full name sent is
    // "findListElement_string".
    mm.setMethodName("findListElement_string");

    // desc is written as a string value. An encoding failure is only logged under this class's
    // logger, and the call is still sent.
    try { mm.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // The single matching element is decoded as ITransactionalGenericNode. If decoding
          // fails, result stays null, the same as when nothing is returned.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        // JConfException is checked only after IPCException. A remote error under any other name
        // returns null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Sends desc as a regular-expression lookup and expects an array of elements. Both IPCException
   * and JConfException are translated.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc)
                                                      throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // Encoded as "findListElementsByRegEx_string", following the method name plus parameter-type
    // suffix scheme.
    mm.setMethodName("findListElementsByRegEx_string");

    try { mm.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode[] result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // popInterfaceArray decodes a whole array of ITransactionalGenericNode. On a decode
          // failure the result is null rather than an empty array, so callers must handle null.
          result = ((MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        // JConfException comes back as the checked exception this method declares. Unrecognised
        // remote exceptions leave the result null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Like findListElementsByRegEx, but the servant receives the call under its own name,
   * "findListElementsByDesc_string", with desc as the only argument.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc)
                                                     throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("findListElementsByDesc_string");

    // The string argument is pushed before the servant id is set. An encoding failure is logged,
    // not thrown.
    try { mm.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode[] result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // An array reply is decoded element type ITransactionalGenericNode. The result is null
          // if no reply arrived or decoding failed.
          result = ((MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Fetches all list elements as an array. It declares no checked exception, so only IPCException
   * is translated.
   */
  public ITransactionalGenericNode[] getElementsInArray() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getElementsInArray");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode[] result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded with popInterfaceArray. Null, not an empty array, is returned on a logged
          // decode failure or a missing reply.
          result = ((MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        // A remote JConfException is not mapped here because the method declares none, and it
        // yields null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Adds an element without a caller-supplied id. It is sent as the bare "addNewListElement",
   * while the overload below uses "addNewListElement_string", so the servant can tell the two
   * apart.
   */
  public ITransactionalGenericNode addNewListElement()
                                              throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("addNewListElement");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // The new element is returned as an ITransactionalGenericNode decoded through the
          // session. It is null if decoding fails.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        // A configuration error during the add returns as JConfException. An unrecognised remote
        // exception yields null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Adds an element using the given guid string as the only argument. Both IPCException and
   * JConfException are translated.
   */
  public ITransactionalGenericNode addNewListElement(String guid)
                                              throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("addNewListElement_string");

    // guid is written as a string value. If encoding fails the error is logged, and the call still
    // goes to the servant.
    try { mm.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as ITransactionalGenericNode. It stays null if no reply arrived or decoding
          // threw.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
  /**
   * Removes the given element on the remote side. Nothing is returned, and only IPCException and
   * JConfException replies raise an error.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)
                         throws JConfException {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    // The suffix here is the fully qualified interface name of the parameter, not a short tag like
    // "string" or "Object".
    mm.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");

    // The element is pushed as an interface reference of type ITransactionalGenericNode through
    // the session. An encoding failure is logged and the call is still sent.
    try { mm.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
    } catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.Exception) {
        // An Exception reply named IPCException or JConfException is rethrown. Any other reply, or
        // no reply, lets the method return normally.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException)m).getInfo());
      }
    }

    if(this.getIPCId() == -1L) this.getClass();
  }
  /**
   * Fetches the generic node view of this object. Only IPCException is translated, and any other
   * outcome without a decoded value returns null.
   */
  public ITransactionalGenericNode getGenericNode() {

    if(!this.getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

    MessageMethodCall mm = new MessageMethodCall();
    mm.setMethodName("getGenericNode");
    mm.setServantId(this.getIPCId());

    Long recId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (recId != null) {
      mm.setReceiverRecipientId(recId);
    }

    Recipient r = registerRecipientIPC();
    ITransactionalGenericNode result = null;
    Message m = null;

    try {
      m = r.sendMessage(mm);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally {
      unregisterRecipientIPC(r);
    }


    if(m != null) {

      if(m.getType() == MessageType.ReturnValue) {
        try {
          // Decoded as ITransactionalGenericNode through the session. MessageTransportException is
          // logged and leaves the result null.
          result = ((MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(),ITransactionalGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      } else if(m.getType() == MessageType.Exception) {
        // Only IPCException is mapped. Other remote exception names fall through and the method
        // returns null.
        if(((MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
          throw new IPCException(((MessageException)m).getInfo());

      }
    }

    if(this.getIPCId() == -1L) this.getClass();
    return result;

  }
}
