/*
 * Client-side proxy that forwards each IConcurrentAccessPolicy call to a remote servant over an
 * IPC session and turns the reply back into a Java result or exception. Every method follows the
 * same sequence: check that the session is connected, build a MessageMethodCall with an encoded
 * method name and pushed arguments, address it to this proxy's servant id, send it through a
 * temporary Recipient, then decode the reply. A ReturnValue reply is popped into the result, and
 * an Exception reply is matched by its interface name and rethrown locally as IPCException or
 * JConfException. The only state used is the session and servant id held by ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy;
import com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T;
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
 * Declares no fields of its own; each method reads the session and servant id back from
 * ProxyObject through getIPCSession and getIPCId, so one instance always talks to the same remote
 * object.
 */
public class IConcurrentAccessPolicyProxy extends ProxyObject implements IConcurrentAccessPolicy {
    /**
     * ipcId is the servant id that every message sent by this proxy carries, so it must name the
     * remote IConcurrentAccessPolicy this proxy stands for.
     */
    public IConcurrentAccessPolicyProxy(Session s, Long ipcId) {
        super(s, ipcId);
    }
  public String getValue() {
    // The connection check runs before any message is built. getValue has no throws clause yet
    // throws IPCException here, so IPCException must be an unchecked exception.
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method String getValue(). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // A method with no parameters is sent under its bare name. Methods with parameters append
    // their parameter types, as in "setValue_string" below, so the remote side can tell overloads
    // apart.
    mmc.setMethodName("getValue");
    mmc.setServantId(getIPCId());
    // The session keeps a map from thread id to recipient id. When the calling thread has an
    // entry, that id is set as the receiver recipient; otherwise the field is left unset.
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    // A Recipient is registered for this single call and released in the finally block below, so
    // it is freed both when sendMessage returns and when it is interrupted.
    Recipient r = registerRecipientIPC();
    // result starts as the empty string, not null. If there is no reply, the reply is neither a
    // ReturnValue nor a mapped exception, or decoding fails, getValue returns "". For example, an
    // Exception reply naming some other interface skips both branches below and returns "".
    String result = "";
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      // An interrupted send is logged at SEVERE and rethrown wrapped in an IPCException. The
      // recipient is still unregistered by the finally block.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // The string return value is read with popStringVal. If decoding throws
          // MessageTransportException, it is logged below and result keeps its initial "".
          result = mrv.getArgs().popStringVal();
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          // The interface name must equal the fully qualified class name exactly. getValue maps
          // only IPCException, which fits its signature declaring no checked exception; any other
          // remote exception name falls through to return result.
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  public void setValue(String v) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // The "_string" suffix encodes the single String parameter. It must match the name under which
    // the remote side registered this overload.
    mmc.setMethodName("setValue_string");
    try {
      // The argument is pushed before the servant id is set. A MessageTransportException while
      // encoding v is logged and not rethrown, so the call is still sent.
      mmc.getArgs().pushStringVal(v);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    // Being void, setValue ignores a ReturnValue reply. An Exception reply is checked first
    // against IPCException and then against JConfException; any other name falls through and the
    // method returns normally.
    if (m != null && m.getType() == MessageType.Exception) {
      me = (MessageException)m;
      if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(me.getInfo());
      }
      if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(me.getInfo());
      }
    }
    if (this.getIPCId() == -1L) {
      // The call has finished at this point; setValue produces no value, and an unmapped remote
      // exception ends up here as well.
      this.getClass();
    }
  }

  public ICollaboration getParent() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration getParent(). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getParent");
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    // result stays null unless a ReturnValue reply is decoded. A null reply, an unmapped exception
    // or a decode failure therefore makes getParent return null.
    ICollaboration result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // popInterface receives this proxy's session and the expected interface class, and its
          // result is cast to ICollaboration. The same pattern is used for every interface-typed
          // return below.
          result = (ICollaboration)mrv.getArgs().popInterface(this.getIPCSession(), (Class)ICollaboration.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // getParent declares JConfException, so both exception names are mapped here, unlike
            // getValue.
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  public IGenericNode findListElement(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // The lookup string desc travels as the single pushed argument under the "_string" overload
    // name.
    mmc.setMethodName("findListElement_string");
    try {
      mmc.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // One IGenericNode is popped. A decode failure is logged and leaves result null.
          result = (IGenericNode)mrv.getArgs().popInterface(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Sends desc under "findListElementsByRegEx_string"; this proxy only transports desc and does
   * not inspect or check it.
   */
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("findListElementsByRegEx_string");
    try {
      mmc.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode[] result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // popInterfaceArray decodes an array of IGenericNode in one step. On failure the error
          // is logged and the method returns null, not an empty array.
          result = (IGenericNode[])mrv.getArgs().popInterfaceArray(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Shares the wire layout of findListElementsByRegEx: one string argument and an IGenericNode[]
   * result. Only the method name differs, so that name alone selects the remote behaviour.
   */
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("findListElementsByDesc_string");
    try {
      mmc.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode[] result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // As in the other array methods, a decode failure leaves result null, and callers must
          // handle null as well as empty arrays.
          result = (IGenericNode[])mrv.getArgs().popInterfaceArray(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Takes no arguments and declares no checked exception, so the reply handling below maps only
   * IPCException.
   */
  public IGenericNode[] getElementsInArray() {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getElementsInArray");
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode[] result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // The array is popped with the same session and element class as the find methods.
          result = (IGenericNode[])mrv.getArgs().popInterfaceArray(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            // A remote JConfException is not mapped here, since this method cannot throw it; such
            // a reply falls through and null is returned.
            throw new IPCException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  public IGenericNode addNewListElement() throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // This no-argument overload is sent as plain "addNewListElement". The String overload below is
    // sent as "addNewListElement_string", so the two never collide remotely.
    mmc.setMethodName("addNewListElement");
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // The new element comes back as a single IGenericNode. A null reply or decode failure
          // returns null with no exception.
          result = (IGenericNode)mrv.getArgs().popInterface(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Same reply handling as the no-argument overload; the only difference is the pushed guid
   * argument and the suffixed method name.
   */
  public IGenericNode addNewListElement(String guid) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("addNewListElement_string");
    try {
      // guid is pushed as a string value. If encoding fails, the call is still sent, with the
      // failure only logged.
      mmc.getArgs().pushStringVal(guid);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          result = (IGenericNode)mrv.getArgs().popInterface(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Passes el as an interface reference, not as a value. The reply carries no result, so only
   * Exception replies are checked.
   */
  public void removeListElement(IGenericNode el) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // The suffix is the full interface name of the parameter type, not a short form like
    // "_string", because the parameter is an interface.
    mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try {
      // pushInterface gets the session and IGenericNode.class, so el is encoded as a reference to
      // an IGenericNode.
      mmc.getArgs().pushInterface(this.getIPCSession(), (Class)IGenericNode.class, el);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    // A ReturnValue or null reply is treated as success; IPCException and JConfException are
    // rethrown, and other exception names are ignored.
    if (m != null && m.getType() == MessageType.Exception) {
      me = (MessageException)m;
      if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
        throw new IPCException(me.getInfo());
      }
      if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
        throw new JConfException(me.getInfo());
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
  }

  public IConcurrentAccessPolicy_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    // Both parameter types are appended in declaration order, ITransactionalGenericNode then
    // IConfigTransaction, joined by underscores.
    mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try {
      // Arguments are pushed in parameter order, node first and t second. Swapping these two lines
      // would change what the remote side receives, so both must be kept in this order.
      mmc.getArgs().pushInterface(this.getIPCSession(), (Class)ITransactionalGenericNode.class, node);
      mmc.getArgs().pushInterface(this.getIPCSession(), (Class)IConfigTransaction.class, t);
    }
    catch (MessageTransportException ex) {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
    }
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IConcurrentAccessPolicy_T result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // The returned reference is popped as IConcurrentAccessPolicy_T and cast to it. On
          // decode failure result stays null.
          result = (IConcurrentAccessPolicy_T)mrv.getArgs().popInterface(this.getIPCSession(), (Class)IConcurrentAccessPolicy_T.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
          if (me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
            // Both IPCException and JConfException are mapped, matching this method's throws
            // clause.
            throw new JConfException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }

  /**
   * Takes no arguments and declares no checked exception, so only an IPCException reply is
   * rethrown.
   */
  public IGenericNode getGenericNode() {
    if (!getIPCSession().isConnected()) {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    }
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getGenericNode");
    mmc.setServantId(getIPCId());
    Long rId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (rId != null) {
      mmc.setReceiverRecipientId(rId);
    }
    MessageReturnValue mrv = null;
    MessageException me = null;
    Message m = null;
    Recipient r = registerRecipientIPC();
    IGenericNode result = null;
    try {
      m = r.sendMessage(mmc);
    }
    catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally {
      unregisterRecipientIPC(r);
    }
    if (m != null) {
      if (m.getType() == MessageType.ReturnValue) {
        try {
          mrv = (MessageReturnValue)m;
          // The node is popped as IGenericNode with this proxy's session. An unmapped exception, a
          // decode failure or a null reply all make this method return null.
          result = (IGenericNode)mrv.getArgs().popInterface(this.getIPCSession(), (Class)IGenericNode.class);
        }
        catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, (Throwable)((Object)ex));
        }
      } else {
        if (m.getType() == MessageType.Exception) {
          me = (MessageException)m;
          // Matching is by exact name. A remote JConfException is not rethrown here and ends in a
          // null return.
          if (me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
            throw new IPCException(me.getInfo());
          }
        }
      }
    }
    if (this.getIPCId() == -1L) {
      this.getClass();
    }
    return result;
  }
}
