/*
 * Turns each IContextMenu_T call into a MessageMethodCall sent over an IPC Session to a remote
 * object, and turns the reply back into a return value or an exception. Every method follows the
 * same sequence. It refuses the call if the session is disconnected, then builds the message with
 * a method name, packed arguments and the servant id. It tags the message with the recipient id
 * mapped to the calling thread and registers a Recipient. It sends and waits, unregisters the
 * Recipient in a finally block, and then decodes a ReturnValue reply or rethrows a recognised
 * Exception reply. The class declares no fields of its own; the session and id it works with are
 * kept by ProxyObject.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IDisableContextMenu_T;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T;
import com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T;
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
 * Client-side IPC proxy that forwards IContextMenu_T calls to the remote servant.
 */
public class IContextMenu_TProxy extends ProxyObject implements IContextMenu_T {

   /**
    * Both values are handed to ProxyObject. The methods below never read them directly; each
    * request calls getIPCSession() and getIPCId() afresh, so the proxy itself holds no extra
    * state.
    */
   public IContextMenu_TProxy(Session ipcSession, Long servantId) {
      super(ipcSession, servantId);
   }

   /**
    * Fetches the value as an untyped Object. The call carries no arguments, and the reply is
    * unpacked with popObject rather than popInterface. The method returns null when there is no
    * reply, when decoding fails, or when the reply is an Exception whose interface name is not
    * IPCException.
    */
   public Object getValue() {
      // This check runs before anything is built or registered. A disconnected session therefore
      // fails fast with IPCException, which must be unchecked because getValue declares no throws
      // clause, and no Recipient is left registered.
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method Object getValue(). Client is not connected.");
      }
      // The method name string is what the remote side dispatches on. getValue has no overloads,
      // so it is sent without a parameter-type suffix.
      MessageMethodCall mc_getValue = new MessageMethodCall();
      mc_getValue.setMethodName("getValue");
      mc_getValue.setServantId(this.getIPCId());
      // Looks up the current thread's id in the session's thread-to-recipient map. For example, if
      // thread 12 is mapped to 40, the call goes out with receiver recipient id 40. A thread with
      // no entry sends the call with no receiver recipient id set.
      Long r_getValue = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getValue != null) {
         mc_getValue.setReceiverRecipientId(r_getValue);
      }
      // A Recipient is registered for this one call. It is the object that actually sends the
      // message and hands back the reply.
      Recipient r_recipient_getValue = this.registerRecipientIPC();
      Object rv_getValue = null;
      // Starts as null, so any path that never assigns it returns null: no reply, an Exception
      // reply, or a failed decode.
      Message rmsg_getValue = null;
      try {
         // sendMessage returns the reply Message and can throw InterruptedException, so the
         // calling thread waits here until a reply arrives or the thread is interrupted.
         rmsg_getValue = r_recipient_getValue.sendMessage(mc_getValue);
      } catch (InterruptedException ex_getValue) {
         // An interrupt is logged at SEVERE and rethrown wrapped in IPCException. Callers
         // therefore see the same unchecked type as for a disconnected session.
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getValue);
         throw new IPCException(ex_getValue);
      } finally {
         // Runs on both the normal and the interrupted path, so the per-call Recipient registered
         // above is released even when sendMessage throws.
         this.unregisterRecipientIPC(r_recipient_getValue);
      }
      // A null reply skips both decoding and exception mapping, leaving the result at its initial
      // null.
      if (rmsg_getValue != null) {
         // The reply type decides the handling. ReturnValue is decoded, Exception is mapped to a
         // local exception, and any other type is ignored.
         if (rmsg_getValue.getType() == MessageType.ReturnValue) {
            try {
               // Unpacks the reply's argument with popObject, which takes the session as well as
               // reading from the reply's args.
               rv_getValue = ((MessageReturnValue)rmsg_getValue).getArgs().popObject(this.getIPCSession());
            } catch (MessageTransportException ex_getValue) {
               // A decode failure is only logged. rv_getValue keeps its initial null, and that is
               // what the caller receives.
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getValue);
            }
         } else if(rmsg_getValue.getType() == MessageType.Exception) {
           // The remote exception is matched by its fully qualified interface name. getValue
           // recognises only IPCException, rebuilding it from getInfo(). An Exception reply with
           // any other name falls through, and the method returns null as if nothing had been
           // returned.
           if (((MessageException) rmsg_getValue).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getValue).getInfo());
           } 
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getValue;
   }

   /**
    * Sends v as the new value. The wire name setValue_Object appends the parameter type, the same
    * scheme findListElement_string and addNewListElement_string use to keep overloads apart. Being
    * void, the method looks at the reply only for remote exceptions.
    */
   public void setValue(Object v) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
      }
      MessageMethodCall mc_setValue = new MessageMethodCall();
      mc_setValue.setMethodName("setValue_Object");
      try {
         // v is the call's only argument. It is packed with pushObject, the untyped counterpart of
         // the pushStringVal and pushInterface calls used by the other methods that take
         // parameters.
         mc_setValue.getArgs().pushObject(this.getIPCSession(), v);
      } catch (MessageTransportException ex_setValue) {
         // A packing failure is logged under this proxy's runtime class name rather than
         // ProxyObject's, and the call is still given its servant id and sent.
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_setValue);
      }
      mc_setValue.setServantId(this.getIPCId());
      Long r_setValue = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_setValue != null) {
         mc_setValue.setReceiverRecipientId(r_setValue);
      }
      Recipient r_recipient_setValue = this.registerRecipientIPC();
      Message rmsg_setValue = null;
      try {
         rmsg_setValue = r_recipient_setValue.sendMessage(mc_setValue);
      } catch (InterruptedException ex_setValue) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_setValue);
         throw new IPCException(ex_setValue);
      } finally {
         this.unregisterRecipientIPC(r_recipient_setValue);
      }
      if (rmsg_setValue != null) {
         // Only Exception replies are examined. For a void call, a ReturnValue reply or a null
         // reply simply ends the method normally.
         if (rmsg_setValue.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_setValue).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_setValue).getInfo());
           }
           // Methods whose signature declares JConfException also check for that name and rethrow
           // it with the remote info text. IPCException is tested first, and any other name is
           // ignored without an exception.
           if (((MessageException) rmsg_setValue).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_setValue).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
   }

   /**
    * Asks the remote node for its parent settings object. The reply is decoded with popInterface
    * against IGlobalSettings_T.class, which yields a value already typed as that interface, so no
    * cast is needed on return.
    */
   public IGlobalSettings_T getParent() throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
      }
      MessageMethodCall mc_getParent = new MessageMethodCall();
      mc_getParent.setMethodName("getParent");
      // Like every request here, the servant id is set after the method name and before the
      // thread's recipient lookup; the message is fully built before a Recipient is registered.
      mc_getParent.setServantId(this.getIPCId());
      Long r_getParent = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getParent != null) {
         mc_getParent.setReceiverRecipientId(r_getParent);
      }
      Recipient r_recipient_getParent = this.registerRecipientIPC();
      IGlobalSettings_T rv_getParent = null;
      Message rmsg_getParent = null;
      try {
         rmsg_getParent = r_recipient_getParent.sendMessage(mc_getParent);
      } catch (InterruptedException ex_getParent) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getParent);
         throw new IPCException(ex_getParent);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getParent);
      }
      if (rmsg_getParent != null) {
         if (rmsg_getParent.getType() == MessageType.ReturnValue) {
            try {
               // If unpacking throws, the parent stays null, which is the same result the method
               // gives for a missing reply.
               rv_getParent = ((MessageReturnValue)rmsg_getParent).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
            } catch (MessageTransportException ex_getParent) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getParent);
            }
         } else if(rmsg_getParent.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getParent).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getParent).getInfo());
           }
           if (((MessageException) rmsg_getParent).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_getParent).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getParent;
   }

   /**
    * Returns the IHideRefreshCachedData_T child as an interface value decoded from the reply. This
    * signature declares no JConfException, so only an IPCException reply is rethrown; any other
    * Exception reply leads to a null return.
    */
   public IHideRefreshCachedData_T getHideRefreshCachedData_T() {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T getHideRefreshCachedData_T(). Client is not connected.");
      }
      MessageMethodCall mc_getHideRefreshCachedData_T = new MessageMethodCall();
      mc_getHideRefreshCachedData_T.setMethodName("getHideRefreshCachedData_T");
      mc_getHideRefreshCachedData_T.setServantId(this.getIPCId());
      Long r_getHideRefreshCachedData_T = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getHideRefreshCachedData_T != null) {
         mc_getHideRefreshCachedData_T.setReceiverRecipientId(r_getHideRefreshCachedData_T);
      }
      Recipient r_recipient_getHideRefreshCachedData_T = this.registerRecipientIPC();
      IHideRefreshCachedData_T rv_getHideRefreshCachedData_T = null;
      Message rmsg_getHideRefreshCachedData_T = null;
      try {
         rmsg_getHideRefreshCachedData_T = r_recipient_getHideRefreshCachedData_T.sendMessage(mc_getHideRefreshCachedData_T);
      } catch (InterruptedException ex_getHideRefreshCachedData_T) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getHideRefreshCachedData_T);
         throw new IPCException(ex_getHideRefreshCachedData_T);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getHideRefreshCachedData_T);
      }
      if (rmsg_getHideRefreshCachedData_T != null) {
         if (rmsg_getHideRefreshCachedData_T.getType() == MessageType.ReturnValue) {
            try {
               // The class argument passed to popInterface decides which interface type the popped
               // value is returned as, here IHideRefreshCachedData_T.
               rv_getHideRefreshCachedData_T = ((MessageReturnValue)rmsg_getHideRefreshCachedData_T).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IHideRefreshCachedData_T.class);
            } catch (MessageTransportException ex_getHideRefreshCachedData_T) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getHideRefreshCachedData_T);
            }
         } else if(rmsg_getHideRefreshCachedData_T.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getHideRefreshCachedData_T).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getHideRefreshCachedData_T).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getHideRefreshCachedData_T;
   }

   /**
    * Uses the same no-argument request shape as getHideRefreshCachedData_T. It differs only in the
    * method name sent and the interface class passed to popInterface.
    */
   public IHideCopyUrlToClipboard_T getHideCopyUrlToClipboard_T() {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T getHideCopyUrlToClipboard_T(). Client is not connected.");
      }
      MessageMethodCall mc_getHideCopyUrlToClipboard_T = new MessageMethodCall();
      mc_getHideCopyUrlToClipboard_T.setMethodName("getHideCopyUrlToClipboard_T");
      mc_getHideCopyUrlToClipboard_T.setServantId(this.getIPCId());
      Long r_getHideCopyUrlToClipboard_T = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getHideCopyUrlToClipboard_T != null) {
         mc_getHideCopyUrlToClipboard_T.setReceiverRecipientId(r_getHideCopyUrlToClipboard_T);
      }
      Recipient r_recipient_getHideCopyUrlToClipboard_T = this.registerRecipientIPC();
      IHideCopyUrlToClipboard_T rv_getHideCopyUrlToClipboard_T = null;
      Message rmsg_getHideCopyUrlToClipboard_T = null;
      try {
         rmsg_getHideCopyUrlToClipboard_T = r_recipient_getHideCopyUrlToClipboard_T.sendMessage(mc_getHideCopyUrlToClipboard_T);
      } catch (InterruptedException ex_getHideCopyUrlToClipboard_T) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getHideCopyUrlToClipboard_T);
         throw new IPCException(ex_getHideCopyUrlToClipboard_T);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getHideCopyUrlToClipboard_T);
      }
      if (rmsg_getHideCopyUrlToClipboard_T != null) {
         if (rmsg_getHideCopyUrlToClipboard_T.getType() == MessageType.ReturnValue) {
            try {
               rv_getHideCopyUrlToClipboard_T = ((MessageReturnValue)rmsg_getHideCopyUrlToClipboard_T).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T.class);
            } catch (MessageTransportException ex_getHideCopyUrlToClipboard_T) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getHideCopyUrlToClipboard_T);
            }
         } else if(rmsg_getHideCopyUrlToClipboard_T.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getHideCopyUrlToClipboard_T).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getHideCopyUrlToClipboard_T).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getHideCopyUrlToClipboard_T;
   }

   /**
    * Fetches the IDisableContextMenu_T child. Like the other two child getters, its reply handling
    * recognises only an IPCException reply.
    */
   public IDisableContextMenu_T getDisableContextMenu_T() {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IDisableContextMenu_T getDisableContextMenu_T(). Client is not connected.");
      }
      MessageMethodCall mc_getDisableContextMenu_T = new MessageMethodCall();
      mc_getDisableContextMenu_T.setMethodName("getDisableContextMenu_T");
      mc_getDisableContextMenu_T.setServantId(this.getIPCId());
      Long r_getDisableContextMenu_T = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getDisableContextMenu_T != null) {
         mc_getDisableContextMenu_T.setReceiverRecipientId(r_getDisableContextMenu_T);
      }
      Recipient r_recipient_getDisableContextMenu_T = this.registerRecipientIPC();
      IDisableContextMenu_T rv_getDisableContextMenu_T = null;
      Message rmsg_getDisableContextMenu_T = null;
      try {
         rmsg_getDisableContextMenu_T = r_recipient_getDisableContextMenu_T.sendMessage(mc_getDisableContextMenu_T);
      } catch (InterruptedException ex_getDisableContextMenu_T) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getDisableContextMenu_T);
         throw new IPCException(ex_getDisableContextMenu_T);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getDisableContextMenu_T);
      }
      if (rmsg_getDisableContextMenu_T != null) {
         if (rmsg_getDisableContextMenu_T.getType() == MessageType.ReturnValue) {
            try {
               rv_getDisableContextMenu_T = ((MessageReturnValue)rmsg_getDisableContextMenu_T).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IDisableContextMenu_T.class);
            } catch (MessageTransportException ex_getDisableContextMenu_T) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getDisableContextMenu_T);
            }
         } else if(rmsg_getDisableContextMenu_T.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getDisableContextMenu_T).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getDisableContextMenu_T).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getDisableContextMenu_T;
   }

   /**
    * Looks up one list element by its desc string. desc travels as the only argument via
    * pushStringVal, and the reply is decoded into a single ITransactionalGenericNode. A null
    * reply, a failed decode or an unrecognised exception all yield null.
    */
   public ITransactionalGenericNode findListElement(String desc) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
      }
      MessageMethodCall mc_findListElement = new MessageMethodCall();
      // The _string suffix marks the parameter type, so the remote side can tell this call apart
      // by its name alone.
      mc_findListElement.setMethodName("findListElement_string");
      try {
         // As in setValue, a failure to pack desc is only logged, and the message is still sent
         // with whatever args were pushed.
         mc_findListElement.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex_findListElement) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_findListElement);
      }
      mc_findListElement.setServantId(this.getIPCId());
      Long r_findListElement = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_findListElement != null) {
         mc_findListElement.setReceiverRecipientId(r_findListElement);
      }
      Recipient r_recipient_findListElement = this.registerRecipientIPC();
      ITransactionalGenericNode rv_findListElement = null;
      Message rmsg_findListElement = null;
      try {
         rmsg_findListElement = r_recipient_findListElement.sendMessage(mc_findListElement);
      } catch (InterruptedException ex_findListElement) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElement);
         throw new IPCException(ex_findListElement);
      } finally {
         this.unregisterRecipientIPC(r_recipient_findListElement);
      }
      if (rmsg_findListElement != null) {
         if (rmsg_findListElement.getType() == MessageType.ReturnValue) {
            try {
               rv_findListElement = ((MessageReturnValue)rmsg_findListElement).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_findListElement) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElement);
            }
         } else if(rmsg_findListElement.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_findListElement).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_findListElement).getInfo());
           }
           if (((MessageException) rmsg_findListElement).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_findListElement).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_findListElement;
   }

   /**
    * Sends desc to the remote findListElementsByRegEx and decodes the reply with
    * popInterfaceArray, producing an ITransactionalGenericNode array instead of a single node.
    * desc is passed through unchanged; no pattern is compiled or checked on this side.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
      }
      MessageMethodCall mc_findListElementsByRegEx = new MessageMethodCall();
      mc_findListElementsByRegEx.setMethodName("findListElementsByRegEx_string");
      try {
         mc_findListElementsByRegEx.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex_findListElementsByRegEx) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_findListElementsByRegEx);
      }
      mc_findListElementsByRegEx.setServantId(this.getIPCId());
      Long r_findListElementsByRegEx = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_findListElementsByRegEx != null) {
         mc_findListElementsByRegEx.setReceiverRecipientId(r_findListElementsByRegEx);
      }
      Recipient r_recipient_findListElementsByRegEx = this.registerRecipientIPC();
      ITransactionalGenericNode[] rv_findListElementsByRegEx = null;
      Message rmsg_findListElementsByRegEx = null;
      try {
         rmsg_findListElementsByRegEx = r_recipient_findListElementsByRegEx.sendMessage(mc_findListElementsByRegEx);
      } catch (InterruptedException ex_findListElementsByRegEx) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElementsByRegEx);
         throw new IPCException(ex_findListElementsByRegEx);
      } finally {
         this.unregisterRecipientIPC(r_recipient_findListElementsByRegEx);
      }
      if (rmsg_findListElementsByRegEx != null) {
         if (rmsg_findListElementsByRegEx.getType() == MessageType.ReturnValue) {
            try {
               // popInterfaceArray takes the element interface class and returns an array of that
               // type. A failure leaves the whole result null, since the assignment never happens.
               rv_findListElementsByRegEx = ((MessageReturnValue)rmsg_findListElementsByRegEx).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_findListElementsByRegEx) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElementsByRegEx);
            }
         } else if(rmsg_findListElementsByRegEx.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_findListElementsByRegEx).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_findListElementsByRegEx).getInfo());
           }
           if (((MessageException) rmsg_findListElementsByRegEx).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_findListElementsByRegEx).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_findListElementsByRegEx;
   }

   /**
    * Has the same wire shape as findListElementsByRegEx: a single string argument and an
    * interface-array reply. Only the method name findListElementsByDesc_string tells the remote
    * side which lookup to run.
    */
   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
      }
      MessageMethodCall mc_findListElementsByDesc = new MessageMethodCall();
      mc_findListElementsByDesc.setMethodName("findListElementsByDesc_string");
      try {
         mc_findListElementsByDesc.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex_findListElementsByDesc) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_findListElementsByDesc);
      }
      mc_findListElementsByDesc.setServantId(this.getIPCId());
      Long r_findListElementsByDesc = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_findListElementsByDesc != null) {
         mc_findListElementsByDesc.setReceiverRecipientId(r_findListElementsByDesc);
      }
      Recipient r_recipient_findListElementsByDesc = this.registerRecipientIPC();
      ITransactionalGenericNode[] rv_findListElementsByDesc = null;
      Message rmsg_findListElementsByDesc = null;
      try {
         rmsg_findListElementsByDesc = r_recipient_findListElementsByDesc.sendMessage(mc_findListElementsByDesc);
      } catch (InterruptedException ex_findListElementsByDesc) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElementsByDesc);
         throw new IPCException(ex_findListElementsByDesc);
      } finally {
         this.unregisterRecipientIPC(r_recipient_findListElementsByDesc);
      }
      if (rmsg_findListElementsByDesc != null) {
         if (rmsg_findListElementsByDesc.getType() == MessageType.ReturnValue) {
            try {
               rv_findListElementsByDesc = ((MessageReturnValue)rmsg_findListElementsByDesc).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_findListElementsByDesc) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_findListElementsByDesc);
            }
         } else if(rmsg_findListElementsByDesc.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_findListElementsByDesc).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_findListElementsByDesc).getInfo());
           }
           if (((MessageException) rmsg_findListElementsByDesc).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_findListElementsByDesc).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_findListElementsByDesc;
   }

   /**
    * Fetches all list elements at once as an array. It takes no arguments and declares no
    * JConfException, so only an IPCException reply is rethrown.
    */
   public ITransactionalGenericNode[] getElementsInArray() {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
      }
      MessageMethodCall mc_getElementsInArray = new MessageMethodCall();
      mc_getElementsInArray.setMethodName("getElementsInArray");
      mc_getElementsInArray.setServantId(this.getIPCId());
      Long r_getElementsInArray = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getElementsInArray != null) {
         mc_getElementsInArray.setReceiverRecipientId(r_getElementsInArray);
      }
      Recipient r_recipient_getElementsInArray = this.registerRecipientIPC();
      ITransactionalGenericNode[] rv_getElementsInArray = null;
      Message rmsg_getElementsInArray = null;
      try {
         rmsg_getElementsInArray = r_recipient_getElementsInArray.sendMessage(mc_getElementsInArray);
      } catch (InterruptedException ex_getElementsInArray) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getElementsInArray);
         throw new IPCException(ex_getElementsInArray);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getElementsInArray);
      }
      if (rmsg_getElementsInArray != null) {
         if (rmsg_getElementsInArray.getType() == MessageType.ReturnValue) {
            try {
               rv_getElementsInArray = ((MessageReturnValue)rmsg_getElementsInArray).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_getElementsInArray) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getElementsInArray);
            }
         } else if(rmsg_getElementsInArray.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getElementsInArray).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getElementsInArray).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_getElementsInArray;
   }

   /**
    * Asks the remote side to create a list element and returns the new node. This no-argument
    * overload is sent under the bare name addNewListElement.
    */
   public ITransactionalGenericNode addNewListElement() throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
      }
      MessageMethodCall mc_addNewListElement = new MessageMethodCall();
      mc_addNewListElement.setMethodName("addNewListElement");
      mc_addNewListElement.setServantId(this.getIPCId());
      Long r_addNewListElement = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_addNewListElement != null) {
         mc_addNewListElement.setReceiverRecipientId(r_addNewListElement);
      }
      Recipient r_recipient_addNewListElement = this.registerRecipientIPC();
      ITransactionalGenericNode rv_addNewListElement = null;
      Message rmsg_addNewListElement = null;
      try {
         rmsg_addNewListElement = r_recipient_addNewListElement.sendMessage(mc_addNewListElement);
      } catch (InterruptedException ex_addNewListElement) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_addNewListElement);
         throw new IPCException(ex_addNewListElement);
      } finally {
         this.unregisterRecipientIPC(r_recipient_addNewListElement);
      }
      if (rmsg_addNewListElement != null) {
         if (rmsg_addNewListElement.getType() == MessageType.ReturnValue) {
            try {
               rv_addNewListElement = ((MessageReturnValue)rmsg_addNewListElement).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_addNewListElement) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_addNewListElement);
            }
         } else if(rmsg_addNewListElement.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_addNewListElement).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_addNewListElement).getInfo());
           }
           if (((MessageException) rmsg_addNewListElement).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_addNewListElement).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_addNewListElement;
   }

   /**
    * Overload that passes a guid string for the new element. The suffixed name
    * addNewListElement_string is what distinguishes it from the no-argument overload on the wire.
    */
   public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
      }
      MessageMethodCall mc_addNewListElement = new MessageMethodCall();
      mc_addNewListElement.setMethodName("addNewListElement_string");
      try {
         // guid is handed to pushStringVal as given; no null or empty check is made on this side.
         mc_addNewListElement.getArgs().pushStringVal(guid);
      } catch (MessageTransportException ex_addNewListElement) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_addNewListElement);
      }
      mc_addNewListElement.setServantId(this.getIPCId());
      Long r_addNewListElement = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_addNewListElement != null) {
         mc_addNewListElement.setReceiverRecipientId(r_addNewListElement);
      }
      Recipient r_recipient_addNewListElement = this.registerRecipientIPC();
      ITransactionalGenericNode rv_addNewListElement = null;
      Message rmsg_addNewListElement = null;
      try {
         rmsg_addNewListElement = r_recipient_addNewListElement.sendMessage(mc_addNewListElement);
      } catch (InterruptedException ex_addNewListElement) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_addNewListElement);
         throw new IPCException(ex_addNewListElement);
      } finally {
         this.unregisterRecipientIPC(r_recipient_addNewListElement);
      }
      if (rmsg_addNewListElement != null) {
         if (rmsg_addNewListElement.getType() == MessageType.ReturnValue) {
            try {
               rv_addNewListElement = ((MessageReturnValue)rmsg_addNewListElement).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_addNewListElement) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_addNewListElement);
            }
         } else if(rmsg_addNewListElement.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_addNewListElement).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_addNewListElement).getInfo());
           }
           if (((MessageException) rmsg_addNewListElement).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_addNewListElement).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      return rv_addNewListElement;
   }

   /**
    * Removes the given element remotely. el is sent as an interface reference with pushInterface,
    * and because the method is void it inspects the reply only for IPCException or JConfException.
    */
   public void removeListElement(ITransactionalGenericNode el) throws JConfException {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
      }
      MessageMethodCall mc_removeListElement = new MessageMethodCall();
      // For an interface parameter, the suffix is the fully qualified interface name, unlike the
      // short _string and _Object suffixes used for other parameter types.
      mc_removeListElement.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
      try {
         // pushInterface takes the session, the declared interface class and the node. It is the
         // sending counterpart of the popInterface calls used on replies.
         mc_removeListElement.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
      } catch (MessageTransportException ex_removeListElement) {
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex_removeListElement);
      }
      mc_removeListElement.setServantId(this.getIPCId());
      Long r_removeListElement = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_removeListElement != null) {
         mc_removeListElement.setReceiverRecipientId(r_removeListElement);
      }
      Recipient r_recipient_removeListElement = this.registerRecipientIPC();
      Message rmsg_removeListElement = null;
      try {
         rmsg_removeListElement = r_recipient_removeListElement.sendMessage(mc_removeListElement);
      } catch (InterruptedException ex_removeListElement) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_removeListElement);
         throw new IPCException(ex_removeListElement);
      } finally {
         this.unregisterRecipientIPC(r_recipient_removeListElement);
      }
      if (rmsg_removeListElement != null) {
         if (rmsg_removeListElement.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_removeListElement).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_removeListElement).getInfo());
           }
           if (((MessageException) rmsg_removeListElement).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
               throw new JConfException(((MessageException) rmsg_removeListElement).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
   }

   /**
    * Returns the node behind this context menu as an ITransactionalGenericNode, decoded with
    * popInterface. It declares no JConfException, so only an IPCException reply is mapped to an
    * exception.
    */
   public ITransactionalGenericNode getGenericNode() {
      if (!this.getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
      }
      MessageMethodCall mc_getGenericNode = new MessageMethodCall();
      mc_getGenericNode.setMethodName("getGenericNode");
      mc_getGenericNode.setServantId(this.getIPCId());
      Long r_getGenericNode = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (r_getGenericNode != null) {
         mc_getGenericNode.setReceiverRecipientId(r_getGenericNode);
      }
      Recipient r_recipient_getGenericNode = this.registerRecipientIPC();
      ITransactionalGenericNode rv_getGenericNode = null;
      Message rmsg_getGenericNode = null;
      try {
         rmsg_getGenericNode = r_recipient_getGenericNode.sendMessage(mc_getGenericNode);
      } catch (InterruptedException ex_getGenericNode) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getGenericNode);
         throw new IPCException(ex_getGenericNode);
      } finally {
         this.unregisterRecipientIPC(r_recipient_getGenericNode);
      }
      if (rmsg_getGenericNode != null) {
         if (rmsg_getGenericNode.getType() == MessageType.ReturnValue) {
            try {
               rv_getGenericNode = ((MessageReturnValue)rmsg_getGenericNode).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            } catch (MessageTransportException ex_getGenericNode) {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex_getGenericNode);
            }
         } else if(rmsg_getGenericNode.getType() == MessageType.Exception) {
           if (((MessageException) rmsg_getGenericNode).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
              throw new IPCException(((MessageException) rmsg_getGenericNode).getInfo());
           }
         }
      }
      if (this.getIPCId() == -1L) {
      }
      // This is the decoded node when the reply was a ReturnValue that unpacked successfully;
      // otherwise it is still the null set before sending.
      return rv_getGenericNode;
   }
}
