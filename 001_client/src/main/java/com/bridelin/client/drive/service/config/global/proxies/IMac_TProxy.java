package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IMac_T;

/**
 * Every public method follows the same sequence: connection check, message build, per-thread
 * routing, recipient register, blocking send, unregister in finally, then decoding the reply. A
 * new remote method should copy that sequence so recipients are released on every path.
 */
public class IMac_TProxy extends com.bridelin.client.ipc.ProxyObject implements IMac_T {
  /**
   * The session carries the connection and the per-thread recipient map. The ipcId is the servant
   * id stamped on every outgoing call, so it must identify the remote object this proxy stands
   * for.
   */
  public IMac_TProxy(com.bridelin.client.ipc.Session session, java.lang.Long ipcId) {
    super(session, ipcId);
  }

  /**
   * Returns the remote value as a plain Object, decoded with popObject. Only an IPCException
   * reported by the far side is rethrown, because this method declares no JConfException. A null
   * answer, or one of any other type, yields null.
   */
  public java.lang.Object getValue() {
    // This runs before any message is built. A disconnected session fails fast with the
    // IPCException in the else branch and never registers a recipient.
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The wire name has no suffix because the call takes no arguments. Overloads with parameters
      // get a type suffix, as setValue_Object further down shows.
      termMsg.setMethodName("getValue");
      // The servant id tells the far side which object on its side receives the call. It is the
      // ipcId given to the constructor.
      termMsg.setServantId(getIPCId());

      // The map is keyed by Java thread id. If the calling thread has a recipient id registered in
      // the session, that id is attached as the receiver recipient. A thread with no entry sends
      // the call without one.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      // Stays null unless a ReturnValue answer is decoded successfully. That null is what the
      // method returns for a missing or unrecognised answer.
      java.lang.Object retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      // A fresh recipient is registered for this one call. sendMessage on it blocks until an
      // answer arrives or the thread is interrupted.
      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      // The reply comes back as a generic Message. Its type, checked below, decides whether it
      // carries a return value or a remote exception.
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  // An interrupt while waiting is logged at SEVERE and then rethrown wrapped in IPCException. The
  // caller therefore sees an IPC failure, not an InterruptedException. Because this method has no
  // throws clause, IPCException must be unchecked.
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      // Running in finally, this releases the recipient on every exit, both after a normal answer
      // and after the interrupt path above. Otherwise each failed call would leave a registration
      // behind in the session.
      unregisterRecipientIPC(recipient);
  }

      // A null answer skips all decoding and falls through to return the initial null.
      if (answer != null) {
        // ReturnValue is the success case: its argument list holds the encoded result, which is
        // popped with the session so objects can be resolved against it.
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // popObject is used because the declared return type is Object. Interface-typed methods
          // below use popInterface with a class token instead.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popObject(getIPCSession());
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          // An Exception answer names the remote exception type in getInterfaceName. The string is
          // compared exactly against fully qualified class names.
          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // A match rebuilds the exception locally from the info text only, so no remote stack
            // trace or cause is carried over.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          }
        }
      }
      if (getIPCId() == -1)
      ;
      // Reached on success and also whenever no mapped exception was thrown, so the result can be
      // null even without any error.
      return retVal;
    } else {
      // The message names the signature of the method that could not be called, so the log shows
      // which remote method failed.
      throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
    }
  }

  /**
   * Sends v to the remote setValue. A remote IPCException or JConfException is rethrown locally.
   * Any other answer, including a ReturnValue, is ignored because the method is void.
   */
  public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The _Object suffix encodes the parameter type into the wire name. This lets the far side
      // tell this call apart from other overloads.
      termMsg.setMethodName("setValue_Object");
try{
      // pushObject receives the session along with the value so the argument list can encode it
      // for that session. The argument is pushed before the servant id and routing are set, but
      // all of it is in place before the message is sent.
      termMsg.getArgs().pushObject(getIPCSession(), v);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      termMsg.setServantId(getIPCId());

      // Same per-thread routing lookup as in getValue: an entry for the current thread id is
      // attached, and its absence leaves the receiver unset.
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.ipc.transport.messages.Message answer = null;

      // A recipient is registered for each call and released in the finally block below, exactly
      // as in the value-returning methods.
      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      // There is no ReturnValue branch here, because a void call has nothing to decode. Only an
      // Exception answer has any effect.
      if (answer != null) {
          // Only the Exception type is inspected. A ReturnValue or any other type leaves the
          // method to return normally.
          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
      }
      if (getIPCId() == -1)
      ;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }
  }

  /**
   * Fetches the parent node as an IPlatformSpecific_T. The remote reference is decoded with
   * popInterface, and both mapped exception names are rethrown.
   */
  public com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // No arguments are pushed, so the name has no suffix.
      termMsg.setMethodName("getParent");
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      // Stays null if the answer is missing, is not recognised, or fails to decode.
      com.bridelin.client.drive.service.config.global.IPlatformSpecific_T retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // The class token tells popInterface which interface the decoded reference must be
          // returned as.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IPlatformSpecific_T.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // The IPCException name is checked first. For any other name, the JConfException
            // comparison below decides.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      // This branch runs only when isConnected returned false at entry. Nothing has been sent at
      // that point.
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IPlatformSpecific_T getParent(). Client is not connected.");
    }
  }

  /**
   * Returns the IFilesystem_T child of the remote object. With no throws clause, only a remote
   * IPCException is mapped.
   */
  public com.bridelin.client.drive.service.config.global.IFilesystem_T getFilesystem_T() {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The wire name equals the Java method name because no parameters are sent.
      termMsg.setMethodName("getFilesystem_T");
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.drive.service.config.global.IFilesystem_T retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // Decoded with popInterface and the IFilesystem_T token, like getParent but with a
          // different target interface.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IFilesystem_T.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // A remote JConfException is not recognised here. It falls through, and the method
            // returns null.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IFilesystem_T getFilesystem_T(). Client is not connected.");
    }
  }

  /**
   * Looks up a single list element by the string v on the remote side. The result is decoded as an
   * ITransactionalGenericNode, and null is returned when nothing is decoded.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String v) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The _string suffix marks the one-string overload. For example, findListElement("x") goes
      // out as findListElement_string with one string argument.
      termMsg.setMethodName("findListElement_string");
try{
      // pushStringVal needs no session, unlike pushObject and pushInterface, because a string is
      // encoded by value.
      termMsg.getArgs().pushStringVal(v);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      // The servant id is set after the argument push. The order does not matter, since both only
      // fill fields before the send.
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // This is a single-reference decode. The array-returning finders below use
          // popInterfaceArray instead.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    }
  }

  /**
   * Sends v as the pattern for a remote regular-expression search and returns the matching
   * elements as an array. Regex interpretation happens on the far side; this proxy only forwards
   * the string.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String v) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The suffix follows the same rule as findListElement: one string parameter gives the
      // _string ending.
      termMsg.setMethodName("findListElementsByRegEx_string");
try{
      termMsg.getArgs().pushStringVal(v);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      // The array reference stays null unless a ReturnValue decodes. Callers must handle a null
      // array as well as any empty array the far side sends.
      com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // popInterfaceArray decodes a sequence of references, each typed as
          // ITransactionalGenericNode by the class token.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // Both mapped names are rethrown here, because this finder declares JConfException.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    }
  }

  /**
   * Same shape as findListElementsByRegEx, but the string goes to the remote description search.
   * The result is decoded as an array in the same way.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String v) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The only difference from the regex variant on the wire is this name, so the far side
      // dispatches on the method name alone.
      termMsg.setMethodName("findListElementsByDesc_string");
try{
      termMsg.getArgs().pushStringVal(v);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // Decoded exactly like the regex search result.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      // The returned array reaches the caller as decoded, with no filtering or copying in this
      // proxy.
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    }
  }

  /**
   * Returns every remote list element as an array. It takes no arguments and declares no
   * JConfException, so only a remote IPCException is mapped.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // No parameters are sent, so the name carries no suffix.
      termMsg.setMethodName("getElementsInArray");
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode[] retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // Uses the same array decoding as the finders, with ITransactionalGenericNode as the
          // element type.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // Any exception name other than IPCException is not matched, and the method returns
            // null.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    }
  }

  /**
   * Asks the remote side to create a new list element and returns the reference to it. This is the
   * no-argument overload.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // Without a suffix this name selects the no-argument overload. The string overload below is
      // sent as addNewListElement_string.
      termMsg.setMethodName("addNewListElement");
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // The new element comes back as a single interface reference.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // Both IPCException and JConfException are rethrown for this call.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    }
  }

  /**
   * String overload of addNewListElement: v is sent as the only argument, and the created element
   * is returned the same way as in the no-argument form.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String v) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The suffix here is what lets the far side tell this overload apart from
      // addNewListElement() above.
      termMsg.setMethodName("addNewListElement_string");
try{
      // v is encoded by value with pushStringVal, like the finder arguments.
      termMsg.getArgs().pushStringVal(v);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // Decoding matches the no-argument overload.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
        }
      }
      if (getIPCId() == -1)
      ;
      // Null is returned if the answer carries neither a decodable value nor a mapped exception.
      return retVal;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    }
  }

  /**
   * Removes the given element remotely. The element goes out as an interface reference, not by
   * value, and only mapped exceptions come back because the method is void.
   */
  public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // For an interface-typed parameter the suffix is the fully qualified interface name, not a
      // short type word like string or Object.
      termMsg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
try{
      // pushInterface receives the session and the class token so el is encoded as a reference of
      // that interface type.
      termMsg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
}catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
  java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
}
      // This servant id names the list owner, while the pushed argument names the element to
      // remove.
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
          // As in setValue, only an Exception answer is examined, because there is no value to
          // decode.
          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          else if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
              // Thrown only when the remote name matches the JConfException class name exactly.
              throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
              }
          }
      }
      if (getIPCId() == -1)
      ;
    } else {
      throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    }
  }

  /**
   * Returns the remote object's generic node view as an ITransactionalGenericNode. With no throws
   * clause, only a remote IPCException is mapped.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
    if (getIPCSession().isConnected()) {
      com.bridelin.client.ipc.transport.messages.MessageMethodCall termMsg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // No arguments are sent, so the name has no suffix.
      termMsg.setMethodName("getGenericNode");
      termMsg.setServantId(getIPCId());

      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
        termMsg.setReceiverRecipientId(recipientId);

      com.bridelin.client.jconf.api.ITransactionalGenericNode retVal = null;
      com.bridelin.client.ipc.transport.messages.Message answer = null;

      com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
try{
      answer = recipient.sendMessage(termMsg);
}catch (java.lang.InterruptedException ex){
  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
  throw new com.bridelin.client.ipc.IPCException(ex);
}finally{
      unregisterRecipientIPC(recipient);
  }

      if (answer != null) {
        if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) {
          try {
          // Decoded with popInterface like the other single-node results.
          retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)answer).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          }catch(com.bridelin.client.ipc.transport.MessageTransportException ex){
          java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
          }

        }else{

          if (answer.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) {
            // A remote JConfException is not recognised here. It falls through, and null is
            // returned.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
              throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)answer).getInfo());
          }
        }
      }
      if (getIPCId() == -1)
      ;
      return retVal;
    } else {
      // Same fail-fast path as every other method: nothing is sent, and the message names
      // getGenericNode's signature.
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }
  }

}
