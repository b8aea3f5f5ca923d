/*
 * Stands in, on the client, for a remote filesystem configuration node: every interface method
 * becomes a MessageMethodCall sent through the IPC session to the servant named by this proxy's
 * IPC id, and the reply is decoded into the declared return type. Each method runs the same fixed
 * sequence: check the session is connected, build the call with its wire method name and
 * arguments, attach the calling thread's recipient id if one is mapped, register a recipient, send
 * and wait, unregister in a finally block, then unpack a return value or rethrow a remote
 * exception. The only shared state is the session and IPC id held by ProxyObject, plus the
 * session's thread-to-recipient table, which every call reads. No result is cached, so each getter
 * makes a fresh round trip.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T;
import com.bridelin.client.drive.service.config.global.IFilesystem_T;
import com.bridelin.client.drive.service.config.global.IMac_T;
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
 * Implements IFilesystem_T purely by forwarding: no method answers locally and the class holds no
 * fields of its own, so every method used while the session is disconnected throws IPCException
 * before any message is built.
 */
public class IFilesystem_TProxy extends ProxyObject implements IFilesystem_T
{
/**
*	<OL>
 	<LI><B>Purpose:</B>
 		<UL>
 		Table containing information about filesystems.
 		</UL>
 	</LI>
 	<LI><B>Definition:</B>
 		<UL>
 		<PRE>
[

//support for extended attributes
allow_extended_attributes_t allow_extended_attributes = null;

]
** 	</LI>
*/

public IFilesystem_TProxy(Session session, Long ipcId){
// The session and IPC id go to ProxyObject, which hands them back through getIPCSession() and
// getIPCId() on every call below; the id is what setServantId uses to select the remote object.
super(session, ipcId);
}


	  /**
	   *	 <p> <B>Description:</B> Get the value for the node.
	   */
	   public Object getValue(){
	      // The connection is checked first, so a disconnected client fails at once with an
	      // unchecked IPCException naming the method, without registering a recipient or sending
	      // anything.
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method Object getValue(). Client is not connected.");
	      }
	      // This call carries no arguments; the servant picks the method only by the name string
	      // set next, so that string must match what the remote side dispatches on.
	      MessageMethodCall call = new MessageMethodCall();
	      call.setMethodName("getValue");
	      call.setServantId(getIPCId());
	      // The session maps thread ids to recipient ids; when the current thread has an entry,
	      // that id is attached as the receiver, and when it has none the field is left unset. For
	      // example, a thread with no mapping sends a call that carries only the method name and
	      // the servant id.
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      // A new recipient is registered for each call and is the channel the reply is awaited
	      // on; sendMessage can be interrupted, so it waits and then returns the reply message.
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      Object result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         // An interrupted wait is logged and rethrown wrapped in the unchecked IPCException,
	         // so callers see the interruption as an IPC failure rather than as a checked
	         // InterruptedException.
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         // Unregistering in finally releases the per-call recipient on both the normal path
	         // and the interrupted path; without it each interrupted call would leave its
	         // recipient registered.
	         unregisterRecipientIPC(recipient);
	      }
	      // A null reply, or a reply of any type other than ReturnValue or Exception, falls
	      // through both branches and the method returns null.
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // popObject reads the node's value out of the reply's argument list, decoding
	               // it through the session, and hands it back as a plain Object.
	               result = ((MessageReturnValue)msg_result).getArgs().popObject(getIPCSession());
	            } catch (MessageTransportException ex) {
	               // If decoding fails, the error is only logged and result stays null, so the
	               // caller receives null in that case.
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            // Remote exceptions are matched by their interface name string. Only IPCException
	            // is rethrown here because getValue declares no checked exception; any other
	            // remote exception name leaves result null.
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	Set the java object value for the node. 
	   */
	   public void setValue(Object o) throws JConfException{
	      // Same connection guard as getValue, but this method declares JConfException, so it can
	      // also surface a remote configuration error.
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // Overloads are told apart on the wire by a suffix on the method name; the Object
	      // parameter gives setValue_Object.
	      call.setMethodName("setValue_Object");
	      try {
	         // The value is serialised into the call's argument list through the session before
	         // the servant id is set. If serialising fails, the error is logged and the call is
	         // still sent.
	         call.getArgs().pushObject(getIPCSession(), o);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      try {
	         // No return value is read from this reply; it is inspected only for an exception.
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         // Replies of type ReturnValue or any other non-exception type are ignored, and
	         // setValue simply returns.
	         if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               // A remote JConfException is rebuilt locally from its info text, giving the
	               // caller a checked exception of the declared type. Exception names other than
	               // these two are ignored, and the method returns normally.
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   }

	  /**
	   *	 <p> <B>Description:</B> Get the parent node of this node.
	   */
	   public IMac_T getParent() throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IMac_T getParent(). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The method takes no arguments, so the wire name is the bare Java name; the reply is
	      // decoded as IMac_T, which fixes the type of this node's parent.
	      call.setMethodName("getParent");
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      IMac_T result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // popInterface receives the expected interface class, so the decoded reference
	               // is typed as IMac_T; a decoding failure leaves the result null.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), IMac_T.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Get the allow_extended_attributes node of this node.
	   */
	   public IAllowExtendedAttributes_T getAllowExtendedAttributes_T(){
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAllowExtendedAttributes_T getAllowExtendedAttributes_T(). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // Fetches the child node for the allow_extended_attributes entry listed in the class's
	      // definition table; the wire name equals the Java name because the method has no
	      // overload.
	      call.setMethodName("getAllowExtendedAttributes_T");
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      IAllowExtendedAttributes_T result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // The reply is decoded as IAllowExtendedAttributes_T; a transport failure while
	               // decoding leaves the result null.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), IAllowExtendedAttributes_T.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            // This method declares no checked exception, so a remote JConfException is not
	            // rethrown; the call returns null instead.
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Returns the xml list node specified by desc.
	   */
	   public ITransactionalGenericNode findListElement(String desc) throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The single String parameter gives the suffix _string; desc is passed through
	      // unchanged, and its meaning is resolved by the servant.
	      call.setMethodName("findListElement_string");
	      try {
	         // pushStringVal writes the string as a plain value argument, unlike pushObject and
	         // pushInterface elsewhere, which encode through the session.
	         call.getArgs().pushStringVal(desc);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // One node is expected; popInterface with ITransactionalGenericNode yields the
	               // matching list element, or null if decoding fails.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               // The remote JConfException is mapped here because findListElement declares it;
	               // IPCException and JConfException are the only two names this method rethrows.
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Returns list of xml list nodes matching the given regular expression.
	   */
	   public ITransactionalGenericNode[] findListElementsByRegEx(String http_service_regex) throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The regular expression is not compiled or checked locally; it travels as a plain
	      // string argument under the _string suffix, and the pattern is applied on the servant
	      // side.
	      call.setMethodName("findListElementsByRegEx_string");
	      try {
	         call.getArgs().pushStringVal(http_service_regex);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode[] result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // popInterfaceArray decodes a whole array of node references in one step. The
	               // number of elements is set by the reply, not by this proxy.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Returns list of xml list nodes specified by desc.
	   */
	   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // findListElementsByDesc differs from findListElement only in its wire name and in
	      // decoding an array rather than a single node.
	      call.setMethodName("findListElementsByDesc_string");
	      try {
	         call.getArgs().pushStringVal(desc);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode[] result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // Same array decoding as the regex lookup; if decoding throws, the caller gets
	               // null rather than an empty array.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Returns all list elements nodes in a list.
	   */
	   public ITransactionalGenericNode[] getElementsInArray(){
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // Sends no argument and returns whatever element array the servant reports for this
	      // list; like getValue, it declares no checked exception.
	      call.setMethodName("getElementsInArray");
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode[] result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // The reply holds the whole element array, decoded in one step as in the
	               // lookups above.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            // Only IPCException is rethrown; any other remote exception yields a null array.
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> adds a list or list element
	   */
	   public ITransactionalGenericNode addNewListElement() throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The no-argument overload sends the bare name addNewListElement, while the guid
	      // overload below sends addNewListElement_string with one string argument. For example,
	      // addNewListElement() and addNewListElement("abc") reach two distinct servant methods.
	      call.setMethodName("addNewListElement");
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // The created element comes back as the reply's return value; this proxy keeps
	               // no copy of the list, so nothing is updated locally.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> Adds a new list element with attribute guid 
	 	with a value equal to guid parameter.
	   */
	   public ITransactionalGenericNode addNewListElement(String guid) throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The String parameter selects the _string overload on the servant, keeping it apart
	      // from the no-argument addNewListElement above.
	      call.setMethodName("addNewListElement_string");
	      try {
	         // guid travels as a plain string argument; nothing here checks it for null, empty or
	         // duplicate values, so any such check happens on the servant side or not at all.
	         call.getArgs().pushStringVal(guid);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   return result;
	   }

	  /**
	   *	 <p> <B>Description:</B> remove the elment from the list
	   */
	   public void removeListElement(ITransactionalGenericNode el) throws JConfException{
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // The wire name carries the fully qualified parameter type as its suffix, so it has to
	      // match the servant's name for this overload exactly.
	      call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
	      try {
	         // The element is encoded through the session as an ITransactionalGenericNode
	         // interface reference, the counterpart of the popInterface calls the lookup methods
	         // use to decode nodes.
	         call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
	      } catch (MessageTransportException ex) {
	         Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
	      }
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         // As in setValue, only the exception path of the reply matters; a successful reply is
	         // discarded.
	         if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            } else if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
	               throw new JConfException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   }

	  /**
	   *	 <p> <B>Description:</B>  Get the generic node representation.
	   */
	   public ITransactionalGenericNode getGenericNode(){
	      if (!getIPCSession().isConnected()) {
	         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
	      }
	      MessageMethodCall call = new MessageMethodCall();
	      // Requests the generic-node view of this same remote node; no argument is sent, and only
	      // a remote IPCException is rethrown.
	      call.setMethodName("getGenericNode");
	      call.setServantId(getIPCId());
	      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
	      if (receiverRecipientId != null) {
	         call.setReceiverRecipientId(receiverRecipientId);
	      }
	      Recipient recipient = registerRecipientIPC();
	      Message msg_result = null;
	      ITransactionalGenericNode result = null;
	      try {
	         msg_result = recipient.sendMessage(call);
	      } catch (InterruptedException ex) {
	         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	         throw new IPCException(ex);
	      } finally {
	         unregisterRecipientIPC(recipient);
	      }
	      if (msg_result != null) {
	         if (msg_result.getType() == MessageType.ReturnValue) {
	            try {
	               // Decoded as ITransactionalGenericNode through the session, like the list
	               // elements returned by the lookup methods.
	               result = ((MessageReturnValue)msg_result).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
	            } catch (MessageTransportException ex) {
	               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
	            }
	         } else if (msg_result.getType() == MessageType.Exception) {
	            if (((MessageException)msg_result).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
	               throw new IPCException(((MessageException)msg_result).getInfo());
	            }
	         }
	      }
	      
	      if (getIPCId() == -1) {
	         getClass();
	      }
	   // Null here covers a missing reply, an unrecognised reply type, a decoding failure or a
	   // remote exception other than IPCException.
	   return result;
	   }
}
