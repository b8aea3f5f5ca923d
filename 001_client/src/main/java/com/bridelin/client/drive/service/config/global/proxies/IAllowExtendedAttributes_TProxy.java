/*
 * Carries out each IAllowExtendedAttributes_T call in another process. Each call becomes a
 * MessageMethodCall addressed to the servant id given at construction, is sent through a Recipient
 * registered only for that call, and the reply is turned back into a Java value or exception.
 * Every interface method keeps the same order: check the session is connected, encode the method
 * name and any argument, address the servant, tag the current thread's recipient id when the
 * session has one, send and wait, release the recipient, then decode. Replies are told apart by
 * MessageType. Exception replies are matched by the remote exception's class name and rethrown
 * locally. The only state is held by the ProxyObject base: the Session and the servant id.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T;
import com.bridelin.client.drive.service.config.global.IFilesystem_T;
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
 IPC proxy that forwards IAllowExtendedAttributes_T calls to the remote servant.
*/
public class IAllowExtendedAttributes_TProxy
    extends ProxyObject
    implements IAllowExtendedAttributes_T {

  /**
   * The session supplies the connection check and the thread-to-recipient map used on every call.
   * IPCId is handed to ProxyObject and read back through getIPCId() as the servant id stamped on
   * each outgoing call.
   */
  public IAllowExtendedAttributes_TProxy(Session session, Long IPCId) {
    super(session, IPCId);
  }



  /**
   * result starts as false and stays false when no reply arrives, when the boolean cannot be
   * decoded, or when the reply is an exception other than IPCException, so a false return alone
   * does not show the remote value is false.
   */
  public boolean getValue() {
     // Checked before any message is built, so a disconnected session fails at once with an
     // unchecked IPCException whose text names the method signature.
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     // getValue has no parameters, so the plain name is sent; overloads below append a suffix per
     // parameter type, such as setValue_boolean or addNewListElement_string, which keeps
     // overloaded names distinct on the wire.
     call.setMethodName("getValue");
     call.setServantId(getIPCId());
     // The session maps thread ids to recipient ids; when the calling thread has an entry, that id
     // is put on the call as receiver recipient, otherwise the field is left unset.
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     // A Recipient is registered for this single call and waits for its reply; it must be
     // unregistered on every path, which the finally block below does.
     Recipient recipient = registerRecipientIPC();
     Message message = null;
     boolean result = false;
     try {
         // Blocks until a reply arrives or the thread is interrupted; the null check after the
         // finally block covers a send that yields no message.
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         // The interrupt is logged and wrapped in an unchecked IPCException, so callers of this
         // proxy never see InterruptedException.
         throw new IPCException(ex);
     }
     finally {
         // Being in finally, this runs on both the normal and the interrupted path; the recipient
         // is released before the reply is inspected, so decoding does not depend on it.
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         // The cast to MessageReturnValue relies on this type tag being checked first.
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // Pops the single boolean the servant wrote; a decode failure is logged and
                 // leaves result at false.
                 result = retval.getArgs().popBooleanVal();
             }
             catch (MessageTransportException ex) {
                 // Logged at SEVERE under ProxyObject's class name, not this proxy's, and not
                 // rethrown.
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             // Remote exceptions arrive as MessageException carrying the exception's class name
             // and an info text; getValue declares no checked exception, so only the IPCException
             // name is mapped and any other name falls through to return false.
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 // The local exception is rebuilt from the info text alone.
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Sends a new boolean value; nothing is returned, so the reply matters only when it reports an
   * exception.
   */
  public void setValue(boolean v) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("setValue_boolean");
     try {
       // The argument is pushed before the call is addressed; an encoding failure is logged under
       // this proxy's runtime class name and the call is still sent.
       call.getArgs().pushBooleanVal(v);
     }
     catch (MessageTransportException me) {
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     // Same register, send and unregister sequence as getValue, with the interrupt likewise turned
     // into IPCException.
     Recipient recipient = registerRecipientIPC();
     Message message = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         // Only Exception replies are examined; a ReturnValue or any other reply type is ignored
         // and the method just returns.
         if (message.getType()==MessageType.Exception){
             // Two names are recognised: IPCException, which is unchecked, and JConfException,
             // which matches the throws clause; any other remote exception name is dropped
             // silently.
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 // Rebuilt from the remote info text, so callers can catch the same checked type
                 // the servant raised.
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
         }
      }
}

  /**
   * Fetches the parent as an IFilesystem_T. Returns null when no reply arrives, when decoding
   * fails, or when the reply is an exception whose name is neither IPCException nor
   * JConfException.
   */
  public IFilesystem_T getParent() throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IFilesystem_T getParent(). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("getParent");
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     IFilesystem_T result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // popInterface decodes an object reference from the reply using this session and
                 // the expected interface type, so the result is an IFilesystem_T the caller can
                 // use directly.
                 result = retval.getArgs().popInterface(getIPCSession(), IFilesystem_T.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Looks up one list element by a descriptor string, the call's only argument; the result is null
   * under the same conditions as getParent.
   */
  public ITransactionalGenericNode findListElement(String desc) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     // Base name plus _string for the one String parameter, following the same suffix rule as
     // setValue_boolean.
     call.setMethodName("findListElement_string");
     try {
       call.getArgs().pushStringVal(desc);
     }
     catch (MessageTransportException me) {
          // As in setValue, a failed push is only logged, so the call may reach the servant
          // without its argument.
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // Decoded the same way as getParent's result, only with ITransactionalGenericNode
                 // as the expected type.
                 result = retval.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Differs from findListElementsByDesc only in the method name sent; both push desc and decode an
   * array of ITransactionalGenericNode, so any difference in matching is decided by the servant.
   */
  public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("findListElementsByRegEx_string");
     try {
       call.getArgs().pushStringVal(desc);
     }
     catch (MessageTransportException me) {
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode[] result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // popInterfaceArray decodes a whole array of references in one step; result stays
                 // null, not an empty array, when nothing is decoded.
                 result = retval.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Sends desc under findListElementsByDesc_string and returns the decoded array, or null on no
   * reply, decode failure or an unmapped exception.
   */
  public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("findListElementsByDesc_string");
     try {
       call.getArgs().pushStringVal(desc);
     }
     catch (MessageTransportException me) {
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode[] result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 result = retval.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Returns every element the servant reports, as an array. It declares no checked exception, so
   * the Exception branch maps only IPCException and a remote JConfException yields null.
   */
  public ITransactionalGenericNode[] getElementsInArray() {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("getElementsInArray");
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode[] result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // Same array decoding as the two find methods above.
                 result = retval.getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             // The only mapped name here; getGenericNode shares this narrower mapping, while the
             // other reference-returning methods also map JConfException.
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * The no-argument overload is sent under the plain name addNewListElement and decodes the new
   * element as a single reference.
   */
  public ITransactionalGenericNode addNewListElement() throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("addNewListElement");
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // A reply with no decodable reference leaves result null, so callers get null
                 // rather than an exception in that case.
                 result = retval.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

  /**
   * Adds a list element with a caller-given guid; the _string suffix keeps this call apart from
   * the no-argument overload on the wire.
   */
  public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("addNewListElement_string");
     try {
       // guid is the only argument pushed; the servant receives it under addNewListElement_string.
       call.getArgs().pushStringVal(guid);
     }
     catch (MessageTransportException me) {
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 result = retval.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }

    /**
     * Removes an element passed as an object reference rather than a plain value; nothing is
     * returned, so only exception replies are examined.
     */
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     // Here the suffix is the parameter's fully qualified interface name, unlike the short words
     // boolean and string used for the other overloads.
     call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
     try {
       // pushInterface encodes el through the session as an ITransactionalGenericNode reference,
       // the counterpart of the popInterface calls used when reading results.
       call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
     }
     catch (MessageTransportException me) {
          Logger.getLogger(IAllowExtendedAttributes_TProxy.this.getClass().getName()).log(Level.SEVERE, null, me);
     }
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         // Same two-name exception mapping as setValue; a ReturnValue reply is ignored.
         if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
             else if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException) message).getInfo());
             }
         }
      }
}

  /**
   * Fetches an ITransactionalGenericNode from the servant. It declares no checked exception, so
   * only IPCException replies are rethrown and any other exception reply, like a missing reply or
   * a decode failure, yields null.
   */
  public ITransactionalGenericNode getGenericNode() {
     if (!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
     MessageMethodCall call = new MessageMethodCall();
     call.setMethodName("getGenericNode");
     call.setServantId(getIPCId());
     Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
     if (recipientId!=null) call.setReceiverRecipientId(recipientId.longValue());

     Recipient recipient = registerRecipientIPC();
     Message message = null;
     ITransactionalGenericNode result = null;
     try {
         message = recipient.sendMessage(call);
     }
     catch (InterruptedException ex) {
         Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
     }
     finally {
         unregisterRecipientIPC(recipient);
     }
     if (message!=null) {
         if (message.getType()==MessageType.ReturnValue) {
             try {
                 MessageReturnValue retval = (MessageReturnValue) message;
                 // Decoded with the session and the ITransactionalGenericNode type, as in the find
                 // and add methods.
                 result = retval.getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
             }
             catch (MessageTransportException ex) {
                 Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             }
         }
         else if (message.getType()==MessageType.Exception){
             if (((MessageException) message).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                 throw new com.bridelin.client.ipc.IPCException(((MessageException) message).getInfo());
             }
          }
      }
    return result;
  }
}
