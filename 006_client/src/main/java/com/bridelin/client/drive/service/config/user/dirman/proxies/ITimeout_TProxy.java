/*
 * Client-side stub for ITimeout_T that turns each interface call into a remote method call on the
 * servant whose id was given to the constructor. Every method takes the same path: check the
 * session is connected, build a MessageMethodCall with a wire method name and any pushed argument,
 * attach the receiver recipient id mapped to the calling thread, register a Recipient, send and
 * wait for the reply, then unregister the Recipient in a finally block. The reply is then decoded:
 * a ReturnValue message gives the result popped from its arguments, and an Exception message whose
 * interface name matches a known exception class is rethrown locally. The session, the servant id
 * and the recipient registry all come from ProxyObject and are shared by every method.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ITimeout_T;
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
 * Each method body repeats the same call sequence. The copies differ only in the wire name, the
 * argument pushed, how the result is popped and which remote exception names are mapped, so a
 * change to the call protocol has to be made in every method.
 */
public class ITimeout_TProxy extends ProxyObject implements ITimeout_T {

  /**
   * Holds no state of its own: the session and servantId go to ProxyObject, and each method reads
   * them back through getIPCSession() and getIPCId().
   */
  public ITimeout_TProxy(Session s, Long servantId) {
    super(s, servantId);
  }
  
  /**
   * Returns the remote int. It returns 0 when the reply is null, is neither a ReturnValue nor an
   * IPCException, or cannot be decoded. The interface method declares no checked exception, so
   * IPCException is the only remote name mapped here.
   */
  public int getValue() {
    
    // The check runs before anything is built or registered, so a disconnected session fails at
    // once with IPCException. It can be thrown without a throws clause, so it is unchecked.
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method int getValue(). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    // The wire name is a plain string, so renaming the Java method does not change what is sent.
    // Methods with a parameter add a type suffix, as in setValue_int.
    msg.setMethodName("getValue");
    msg.setServantId(getIPCId());
    // Looks up a recipient id in the session's per-thread map, keyed by the current thread's id.
    // When the map has no entry the result is null and the receiver recipient id is left unset.
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    // A fresh Recipient is registered for each call and released in the finally block below.
    Recipient rec = registerRecipientIPC();
    
    // 0 is what the caller gets whenever no usable return value is decoded.
    int returnValue_ = 0;
    Message result = null;
  
    try{
      // sendMessage gives back the reply Message, and the code below handles a null reply.
      // InterruptedException is the only exception caught here.
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      // Interruption is logged under ProxyObject's logger name rather than this class's name. It
      // is then wrapped in the unchecked IPCException, so callers need no throws clause for it.
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      // Unregistering in finally releases the Recipient both after a normal reply and when
      // sendMessage throws, so the registry does not keep Recipients from failed calls.
      unregisterRecipientIPC(rec);
    }

    
    // A null reply skips all decoding, so the default value is returned without any error.
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The cast depends on the ReturnValue type check just above. popIntVal reads the single
          // int the reply carries.
          returnValue_ = ((MessageReturnValue)result).getArgs().popIntVal();
        }
        catch(MessageTransportException ex1) {
          // A decode failure is only logged, so returnValue_ stays 0 and the caller cannot tell it
          // apart from a real remote value of 0.
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        // Only an exception named exactly com.bridelin.client.ipc.IPCException is rethrown, carrying
        // the remote info text. Any other name falls through, and the default value is returned.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Sends v and waits for the reply. The method is void, so a ReturnValue reply is ignored and
   * only Exception replies change the outcome. Unlike getValue, it maps two remote names:
   * IPCException and JConfException.
   */
  public void setValue(int v) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(int v). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    // The suffix records the parameter type in the wire name, so setValue(int) is sent as
    // setValue_int.
    msg.setMethodName("setValue_int");
    
    try{
      // The argument is pushed before the message is sent. If pushing throws
      // MessageTransportException, the error is logged under this class's logger and the call
      // still goes out.
      msg.getArgs().pushIntVal(v);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    // The Recipient is registered only after the message is fully built, so a failure while
    // pushing arguments leaves nothing registered.
    Recipient rec = registerRecipientIPC();
    
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      // Runs on every path out of the try, including the IPCException thrown for an interrupt.
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // did we encounter an exception?
      if(result.getType() == MessageType.Exception) {
        // The names are compared with equals on full class names. For example,
        // "com.bridelin.client.jconf.api.exception.JConfException" becomes a local JConfException
        // that carries getInfo(). Any other name, including a subclass name, matches neither line,
        // and setValue returns normally.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
  }

  /**
   * Fetches the parent record. The reply is decoded with popInterface, which gets this session and
   * ITimeoutRecord_T.class. The method returns null when the reply is null, is not a ReturnValue,
   * or fails to decode.
   */
  public com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T getParent(). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("getParent");
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    // null is the default for every reply that does not decode into a value.
    com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // popInterface gets the session and the expected interface class, so the popped value is
          // typed as ITimeoutRecord_T without a cast here.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterface(this.getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class );
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        // IPCException is checked first. A reply can match only one name, so the order of these
        // two checks does not change the outcome.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Looks up one list element by a string key sent as findListElement_string. It returns null when
   * nothing is decoded.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String el) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("findListElement_string");
    
    try{
      // The string is pushed as given. Any matching on it happens on the remote side.
      msg.getArgs().pushStringVal(el);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The element comes back as an ITransactionalGenericNode, decoded with the same
          // popInterface call used by getParent.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Sends the pattern text as a plain string, wire name findListElementsByRegEx_string. Nothing
   * here compiles or checks it as a regular expression. The result is an array, or null when no
   * ReturnValue is decoded.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("findListElementsByRegEx_string");
    
    try{
      // A push failure is logged and the message is sent anyway.
      msg.getArgs().pushStringVal(desc);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
     } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // popInterfaceArray decodes the whole array in one call, given the session and the
          // element class.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        // A remote JConfException becomes a checked JConfException, which matches this method's
        // throws clause.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Follows the same sequence as findListElementsByRegEx and differs only in the wire name
   * findListElementsByDesc_string.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("findListElementsByDesc_string");
    
    try{
      // The description is sent as a single string argument.
      msg.getArgs().pushStringVal(desc);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // Returns null rather than an empty array when no ReturnValue is decoded, so callers
          // have to check for null.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Takes no argument and declares no checked exception, so only an IPCException reply is
   * rethrown. A remote JConfException reply falls through, and the method returns null.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    // No suffix is added because no argument is pushed.
    msg.setMethodName("getElementsInArray");
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The array is decoded exactly as in the two find methods above.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterfaceArray(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        // This is the only mapped exception name. Any other Exception reply leaves returnValue_ as
        // null.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * The unsuffixed wire name addNewListElement tells this overload apart from the String overload
   * below, which is sent as addNewListElement_string.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("addNewListElement");
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The new element is returned as decoded by popInterface, or null when the reply is not
          // a ReturnValue or fails to decode.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        // A remote JConfException, for example one raised while adding the element, reaches the
        // caller as a local JConfException with the remote info text.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Same as the no-argument overload, but it first pushes guid as a string argument.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("addNewListElement_string");
    
    try{
      // guid is the only argument, so it is the single value pushed onto the message.
      msg.getArgs().pushStringVal(guid);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The decoding matches the no-argument overload, so both overloads return an
          // ITransactionalGenericNode or null.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }

  /**
   * Passes an interface reference rather than a primitive. The wire name carries the full
   * interface name as its suffix,
   * removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    
    try{
      // pushInterface gets the session, the declared interface class and el, so the reference is
      // encoded in terms of this session.
      msg.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class ,el);
    } catch(MessageTransportException ex1){
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex1);
    }
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    Recipient rec = registerRecipientIPC();
    
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      // The Recipient is released before the reply is inspected, so an exception rethrown below
      // leaves nothing registered.
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // did we encounter an exception?
      if(result.getType() == MessageType.Exception) {
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
        // The method is void, so a ReturnValue reply is ignored and only these two exception names
        // cause a throw.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
  }

  /**
   * Returns the node for this element through popInterface. Like getElementsInArray, it declares
   * no checked exception, so only an IPCException reply is rethrown.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
    
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    
    MessageMethodCall msg = new MessageMethodCall();
    msg.setMethodName("getGenericNode");
    msg.setServantId(getIPCId());
    Long id = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(id!=null) msg.setReceiverRecipientId(id);
    // The Recipient is registered just before sending and is unregistered in the finally block
    // below.
    Recipient rec = registerRecipientIPC();
    
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_ = null;
    Message result = null;
  
    try{
      result = rec.sendMessage(msg);
    } catch(InterruptedException e) {
      Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
      throw new IPCException(e);
    } finally {
      unregisterRecipientIPC(rec);
    }

    
    if(result!=null) {
      // does the result contain a return value?
      if(result.getType() == MessageType.ReturnValue){
        try{
          // The reply's single interface value is decoded as ITransactionalGenericNode with this
          // session.
          returnValue_ = ((MessageReturnValue)result).getArgs().popInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class );
        }
        catch(MessageTransportException ex1) {
          Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex1);
        }
      
      }
      // did we encounter an exception?
      else if(result.getType() == MessageType.Exception) {
        // Any other exception name, including JConfException, falls through, and the method
        // returns null.
        if(((MessageException) result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException) result).getInfo());
      }
    }
    if( this.getIPCId() == -1)
      this.getClass();    
    
    return returnValue_;
  }


}
