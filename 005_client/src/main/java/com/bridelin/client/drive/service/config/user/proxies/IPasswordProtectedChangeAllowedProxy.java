/*
 * Forwards every call on IPasswordProtectedChangeAllowed to a remote servant through the IPC
 * session held by ProxyObject, with no logic of its own. Each method checks that the session is
 * connected and builds a MessageMethodCall. The call carries a method-name string, pushed
 * arguments and the servant id. If the current thread has a recipient id registered in the
 * session, the call carries it too. The call is then sent through a recipient registered for that
 * call alone and always unregistered afterwards. The reply is then decoded: a ReturnValue message
 * yields the result, and an Exception message whose interface name is IPCException or
 * JConfException is rethrown locally as that exception. A null reply, or an exception with any
 * other name, yields the default result (false or null).
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed;
import com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T;
import com.bridelin.client.drive.service.config.user.ITicket;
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
 * Declares no fields; the target servant id and session live in ProxyObject and are read back
 * through getIPCId() and getIPCSession() on every call.
 */
public class IPasswordProtectedChangeAllowedProxy extends ProxyObject implements IPasswordProtectedChangeAllowed {
  /**
   * Both values go straight to the superclass; every method later stamps getIPCId() onto its
   * outgoing call, so one instance always addresses the same servant.
   */
  public IPasswordProtectedChangeAllowedProxy(Session session, Long servantId) {
    super(session, servantId);
  }

  /**
   * Returns false when there is no reply, when the reply is an exception other than IPCException,
   * or when reading the boolean fails; an IPCException reply is rethrown.
   */
  public boolean getValue(){
    boolean  ret=false;
    Object lock;
    Message m_ret;
    // IPCException must be unchecked, since this method declares no throws clause; the check runs
    // before any message is built, so a disconnected session sends nothing.
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method boolean getValue(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // No suffix is appended because the method takes no arguments; methods with parameters append
    // their parameter types after underscores.
    call.setMethodName("getValue");
    call.setServantId(getIPCId());
    // The session maps thread ids to recipient ids; only when the calling thread has an entry is
    // the receiver recipient id set, otherwise the call leaves it unset.
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    // The recipient is created per call and released in the finally block, so it is unregistered
    // whether sendMessage returns, is interrupted or throws.
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      // sendMessage declares InterruptedException, so the calling thread can be interrupted while
      // it waits here for the reply.
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      // Interruption is logged and rethrown wrapped in the unchecked IPCException, so callers see
      // it as an IPC failure rather than a checked interrupt.
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // The boolean is popped from the reply's argument list; if that throws
          // MessageTransportException the error is only logged and ret keeps its initial false.
          ret=((MessageReturnValue)m_ret).getArgs().popBooleanVal();
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        // Only the IPCException interface name is mapped here; an exception reply with any other
        // name falls through and the method returns false.
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Unlike the getters, a ReturnValue reply is ignored; only Exception replies are examined, so
   * success is simply the absence of a rethrown exception.
   */
  public void setValue(boolean v) throws JConfException{
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The suffix names the parameter type, for example setValue(boolean) becomes
    // "setValue_boolean"; the remote side receives only this string and the pushed arguments.
    call.setMethodName("setValue_boolean");
    try{
      // If pushing the value fails, the failure is only logged and the call is still sent.
      call.getArgs().pushBooleanVal(v);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      // Two exception names are recognised here: IPCException is rethrown unchecked, and
      // JConfException is rethrown as the checked exception this method declares.
      if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
  }

  /**
   * Decodes the reply as an ITicket; returns null when there is no reply, when decoding fails, or
   * when the reply is an exception not named in the checks below.
   */
  public ITicket getParent() throws JConfException{
    ITicket  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.ITicket getParent(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // popInterface is given the session and the expected interface type, so the returned
          // ITicket is built against this same session.
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), ITicket.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * The desc string is the only argument; the result is a single IGenericNode, or null under the
   * same conditions as the other interface-returning methods.
   */
  public IGenericNode findListElement(String desc) throws JConfException{
    IGenericNode  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The "_string" suffix marks the single String parameter, matching the pattern used by the
    // other String-taking calls in this class.
    call.setMethodName("findListElement_string");
    try{
      // A failed push is logged and the call is still sent.
      call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Returns an array decoded from the reply, or null when there is no reply, decoding fails or an
   * unrecognised exception arrives.
   */
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException{
    IGenericNode[]  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // This method and findListElementsByDesc build identical calls with the same argument; the
    // method-name string is the only thing that distinguishes them on the remote side.
    call.setMethodName("findListElementsByRegEx_string");
    try{
      call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // popInterfaceArray decodes the whole array in one step, using the session and the
          // IGenericNode element type.
          ret=((MessageReturnValue)m_ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Same message flow as findListElementsByRegEx; only the method-name string differs.
   */
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
    IGenericNode[]  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");
    try{
      call.getArgs().pushStringVal(desc);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          ret=((MessageReturnValue)m_ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Declares no JConfException, so only an IPCException reply is rethrown; any other exception
   * reply yields null.
   */
  public IGenericNode[] getElementsInArray(){
    IGenericNode[]  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // No arguments are pushed, so the bare method name is sent.
    call.setMethodName("getElementsInArray");
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          ret=((MessageReturnValue)m_ret).getArgs().popInterfaceArray(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * This overload and the one taking a guid are told apart on the remote side only by their name
   * strings: "addNewListElement" here and "addNewListElement_string" there.
   */
  public IGenericNode addNewListElement() throws JConfException{
    IGenericNode  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // The new element comes back as an interface decoded with this session; if decoding
          // fails the error is logged and null is returned.
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Same flow as the no-argument overload, plus the guid pushed as a string argument.
   */
  public IGenericNode addNewListElement(String guid) throws JConfException{
    IGenericNode  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The "_string" suffix is what routes this call to the guid-taking overload instead of the
    // no-argument one.
    call.setMethodName("addNewListElement_string");
    try{
      // A failed push is only logged and the call still goes out.
      call.getArgs().pushStringVal(guid);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * No result is decoded; success means no exception was rethrown.
   */
  public void removeListElement(IGenericNode el) throws JConfException{
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // For interface-typed parameters the suffix is the fully qualified interface name rather than
    // a short type word.
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
    try{
      // The element is pushed as an interface together with the session and the IGenericNode type,
      // the counterpart of popInterface used for results.
      call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      // ReturnValue replies are ignored; only IPCException and JConfException replies are turned
      // into local throws.
      if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
  }

  /**
   * Sends two interface arguments and decodes the reply as IPasswordProtectedChangeAllowed_T;
   * returns null on no reply, decoding failure or an unrecognised exception.
   */
  public IPasswordProtectedChangeAllowed_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException{
    IPasswordProtectedChangeAllowed_T  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IPasswordProtectedChangeAllowed_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The two parameter types appear in the name in the same order as the arguments are pushed
    // below: node first, then t.
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try{
      // Both pushes share one try block, so if the first throws, the second is skipped; the
      // failure is logged and the call is still sent.
      call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
      call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
    } catch (MessageTransportException ex){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // The result is popped with its own interface type, so the reply must carry an object of
          // that interface for decoding to succeed.
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), IPasswordProtectedChangeAllowed_T.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        } else if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
          throw new JConfException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

  /**
   * Declares no checked exception, so only an IPCException reply is rethrown; any other exception
   * reply leaves the result null.
   */
  public IGenericNode getGenericNode(){
    IGenericNode  ret=null;
    Object lock;
    Message m_ret;
    if(!getIPCSession().isConnected())
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");
    call.setServantId(getIPCId());
    Long recipientId=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(recipientId!=null){
      call.setReceiverRecipientId(recipientId);
    }
    Recipient recipient=registerRecipientIPC();
    lock=null;
    try{
      m_ret=recipient.sendMessage(call);
    } catch (InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    } finally{
      unregisterRecipientIPC(recipient);
    }
    if(m_ret!=null){
      if(m_ret.getType()==MessageType.ReturnValue){
        try {
          // The node is decoded with this session; a decoding failure is logged and null is
          // returned.
          ret=((MessageReturnValue)m_ret).getArgs().popInterface(getIPCSession(), IGenericNode.class);
        } catch (MessageTransportException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if(m_ret.getType()==MessageType.Exception){
        // As in the other methods without a throws clause, a JConfException reply is not mapped
        // here and falls through to the null return.
        if(((MessageException)m_ret).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
          throw new IPCException(((MessageException)m_ret).getInfo());
        }
      }
    }
    if(getIPCId()==-1){
      this.getClass();
    }
    return ret;
  }

}
