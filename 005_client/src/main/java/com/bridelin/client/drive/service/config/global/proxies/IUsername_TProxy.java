package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IUsername_T;
import com.bridelin.client.ipc.Recipient;

/**
 * Implements IUsername_T purely by delegation, so each call here costs one request/reply exchange
 * and sees the remote object's current state rather than any cached copy.
 */
public class IUsername_TProxy extends com.bridelin.client.ipc.ProxyObject implements IUsername_T{


 /**
  * The id becomes the servant id that getIPCId() stamps onto every outgoing message, and the
  * session is what getIPCSession() returns for connection checks, recipient lookup and decoding
  * interface references.
  */
 public IUsername_TProxy(com.bridelin.client.ipc.Session session, Long id){
  super(session, id);
 }


 
 /**
  * Returns the remote string value; toReturn starts as "" so a missing reply, a reply of another
  * type, or a failed pop all yield "" rather than null.
  */
 public String getValue(){
  // The guard runs before any message or Recipient exists, so a disconnected call leaves nothing
  // to unregister; since getValue declares no checked exceptions, IPCException must be unchecked.
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method String getValue(). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // The wire name carries no suffix because the method takes no arguments; methods with
   // parameters append them, as setValue does with "setValue_string".
   msg.setMethodName("getValue");  
   msg.setServantId(getIPCId());
   // The session maps thread ids to recipient ids; for example, if the calling thread's id is 42
   // and the map holds 42 -> 7, the message carries receiver recipient 7, and if there is no entry
   // the field is simply not set.
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   // The Recipient is obtained only after the message is fully built, and every path from here
   // onward passes through the finally block that unregisters it.
   Recipient id = registerRecipientIPC();

  String toReturn = "";
  try {
    // The value returned by sendMessage is the reply to this call; an InterruptedException is
    // logged and rethrown wrapped in IPCException, so callers never see the checked interrupt.
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	// Runs both after a normal send and when the interrupt is rethrown, so the Recipient is
	// released before the reply is decoded; decoding below uses only temp and never the Recipient.
	unregisterRecipientIPC(id);
  }

   // A null reply skips all decoding and the method returns the "" default.
   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // The reply carries a single string, popped from the reply's argument list.
                  toReturn = retMsg.getArgs().popStringVal();
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  // A decoding failure is logged, not thrown, and toReturn keeps its "" default.
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       // Only IPCException is mapped for this method; an Exception reply with any
                       // other interface name falls through and the method returns "".
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       // Matching is an exact comparison against the fully qualified class name,
                       // so the literal must track the exception class's package and name.
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Sends the new value and returns nothing; a remote JConfException or IPCException is rethrown
  * here, and any other reply is ignored.
  */
 public void setValue(String v) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(String v). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // The "_string" suffix encodes the parameter type, which keeps overloads apart on the wire;
   // addNewListElement and addNewListElement_string below are the two overloads of one method.
   msg.setMethodName("setValue_string");  
    try {
        // The argument is pushed before the servant id is set; a transport error while pushing is
        // only logged, and the call proceeds with the message as built.
        msg.getArgs().pushStringVal(v);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   // Same per-thread receiver lookup as getValue: an entry for the current thread id is attached,
   // no entry leaves the field unset.
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   // The Recipient exists only for this one exchange and is released in the finally block below.
   Recipient id = registerRecipientIPC();

  try {
    // There is no return value to keep, so the reply matters only if it is an Exception message.
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		// A ReturnValue reply needs no decoding for a void method, so only the Exception type is
		// inspected.
		if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // JConfException is checked and declared in this method's throws clause;
                       // the remote info string becomes its message.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
 }



 
 /**
  * Fetches the parent as an IReporting_T decoded from the reply; the result stays null when the
  * reply is missing, is not a ReturnValue, or cannot be decoded.
  */
 public com.bridelin.client.drive.service.config.global.IReporting_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IReporting_T getParent(). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // No arguments, so the wire name is the plain method name.
   msg.setMethodName("getParent");  
   msg.setServantId(getIPCId());
   // Attaches the calling thread's receiver recipient id when the session has one for this thread.
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // null is the fallback result for every path that does not reach a successful popInterface.
  com.bridelin.client.drive.service.config.global.IReporting_T toReturn = null;
  try {
    // Sent after registration; the finally block releases the Recipient whether or not the send is
    // interrupted.
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // popInterface is given this proxy's session and the expected interface class,
                  // and the decoded reference comes back already typed as IReporting_T.
                  toReturn = retMsg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IReporting_T.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // Both exception types this method can throw are mapped; an unrecognised
                       // exception name returns null instead.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Looks up one list element by a description string and returns it as an
  * ITransactionalGenericNode, or null when no usable reply arrives.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // "findListElement_string" tells the remote side which overload to run, matching the single
   // String parameter.
   msg.setMethodName("findListElement_string");  
    try {
        // desc is the only argument, so it is the only value the remote side pops.
        msg.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // Stays null unless a ReturnValue is decoded successfully.
  com.bridelin.client.jconf.api.ITransactionalGenericNode toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // The reply holds one interface reference, decoded against this session as
                  // ITransactionalGenericNode.
                  toReturn = retMsg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // A remote JConfException surfaces here as a local JConfException carrying
                       // the same info text.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Returns an array of matching elements decoded with popInterfaceArray; a missing or undecodable
  * reply gives null, not an empty array.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // The wire name is the only thing in the message that differs from findListElementsByDesc; both
   // send desc as a single string argument.
   msg.setMethodName("findListElementsByRegEx_string");  
    try {
        msg.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   // Per-thread receiver id, attached only when present in the session's map.
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // null is the fallback when no ReturnValue is decoded.
  com.bridelin.client.jconf.api.ITransactionalGenericNode[] toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // popInterfaceArray decodes the whole array in one pop, typed by the element
                  // interface class.
                  toReturn = retMsg.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // JConfException is mapped and rethrown; other unrecognised exception names
                       // fall through to the null result.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Same request and decoding shape as findListElementsByRegEx; only the wire method name selects
  * the remote lookup.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // "findListElementsByDesc_string" must match the name the remote side registers for this
   // overload.
   msg.setMethodName("findListElementsByDesc_string");  
    try {
        // A push failure is logged and the message is sent as built.
        msg.getArgs().pushStringVal(desc);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  com.bridelin.client.jconf.api.ITransactionalGenericNode[] toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // Decodes the array of matches the same way as the regex variant.
                  toReturn = retMsg.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // The remote info string becomes the local JConfException message.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Returns all list elements as an array; this method declares no checked exceptions, so only
  * IPCException is rethrown from an Exception reply.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // No arguments, so no suffix is added to the wire name.
   msg.setMethodName("getElementsInArray");  
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // null is returned when there is no usable ReturnValue, including when the reply is an Exception
  // other than IPCException.
  com.bridelin.client.jconf.api.ITransactionalGenericNode[] toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // The whole array is decoded in one call against this proxy's session.
                  toReturn = retMsg.getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       // A JConfException reply is not mapped here and results in null being
                       // returned.
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Creates a list element remotely with no argument and returns a reference to it, or null when no
  * ReturnValue is decoded.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // The plain name selects the no-argument overload; the String overload below is sent as
   // "addNewListElement_string".
   msg.setMethodName("addNewListElement");  
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // Fallback result when decoding does not happen or fails.
  com.bridelin.client.jconf.api.ITransactionalGenericNode toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // The new element comes back as a single interface reference bound to this
                  // session.
                  toReturn = retMsg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // A remote JConfException raised during creation is rethrown with the same
                       // info text.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Creates a list element remotely using the supplied guid string and returns a reference to it,
  * or null when no ReturnValue is decoded.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // The "_string" suffix distinguishes this overload from the no-argument addNewListElement on
   // the wire.
   msg.setMethodName("addNewListElement_string");  
    try {
        // guid is the sole argument pushed; a push failure is logged and the call proceeds.
        msg.getArgs().pushStringVal(guid);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  com.bridelin.client.jconf.api.ITransactionalGenericNode toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // Decoded exactly as in the no-argument overload.
                  toReturn = retMsg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // Both declared exception types are relayed; any other exception name
                       // yields null.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   return toReturn;
 }



 
 /**
  * Removes the given element remotely; the element is sent as an interface reference, and only
  * Exception replies are acted on.
  */
 public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException{
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // For an interface-typed parameter the suffix is the fully qualified interface name, giving
   // "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode".
   msg.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");  
    try {
        // pushInterface receives the session and the declared interface type together with el,
        // mirroring how popInterface decodes references on the way back.
        msg.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
    } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
	java.util.logging.Logger.getLogger(this.getClass().getName()).log(java.util.logging.Level.SEVERE, null, ex);
    }
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   // Registered after the argument is encoded, so an encoding problem never leaves a Recipient
   // behind.
   Recipient id = registerRecipientIPC();

  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		// A void call ignores a ReturnValue reply; only Exception replies are examined.
		if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                       // A remote JConfException, for example when removal is refused, is rethrown
                       // locally with the same info text.
                       if(ex.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")){
                            throw new com.bridelin.client.jconf.api.exception.JConfException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
 }



 
 /**
  * Returns the node behind this object as an ITransactionalGenericNode; it declares no checked
  * exceptions, so only IPCException replies are rethrown.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
  if(!getIPCSession().isConnected()){
      throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
  }
  
   com.bridelin.client.ipc.transport.messages.MessageMethodCall msg = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
  
   // No-argument call, so the wire name has no suffix.
   msg.setMethodName("getGenericNode");  
   msg.setServantId(getIPCId());
   Long temp2 = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
   if(temp2 != null){
    msg.setReceiverRecipientId(temp2 );
   }
    com.bridelin.client.ipc.transport.messages.Message temp = null;
  
   Recipient id = registerRecipientIPC();

  // null is returned unless a ReturnValue is decoded.
  com.bridelin.client.jconf.api.ITransactionalGenericNode toReturn = null;
  try {
    temp = id.sendMessage(msg);	
  } catch (InterruptedException ex) {
	java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
	throw new com.bridelin.client.ipc.IPCException(ex);
  } finally{
	unregisterRecipientIPC(id);
  }

   if(temp != null)
	{
		if( temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
		{
			 com.bridelin.client.ipc.transport.messages.MessageReturnValue retMsg = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)temp;

              try {
                  // A single interface reference decoded against this proxy's session.
                  toReturn = retMsg.getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } catch (com.bridelin.client.ipc.transport.MessageTransportException ex) {
                  java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
              }
		}
		else if(temp.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception){
                       com.bridelin.client.ipc.transport.messages.MessageException ex = (com.bridelin.client.ipc.transport.messages.MessageException)temp;
                       // Any exception name other than IPCException falls through and the method
                       // returns null.
                       if(ex.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
                            throw new com.bridelin.client.ipc.IPCException(ex.getInfo());
                       }
                }
    }

   if(getIPCId()==-1){
   }
   // Either the decoded node or the null fallback.
   return toReturn;
 }



}
