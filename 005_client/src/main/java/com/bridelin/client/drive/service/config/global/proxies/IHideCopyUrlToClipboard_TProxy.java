/*
 * Client-side proxy that forwards each call on a remote configuration object to its servant over
 * an IPC session, then turns the reply into a Java value or exception. Every interface method
 * follows one sequence: check that the session is connected, build a MessageMethodCall with the
 * remote method name and this proxy's servant id, push any arguments, and send it through a
 * recipient that is registered for that one call and released afterwards. The method then reads a
 * ReturnValue, or maps an Exception message to IPCException or JConfException by the interface
 * name it carries. The only shared state is in ProxyObject: the session, this proxy's IPC id and
 * the session's map from thread id to recipient id. Node references travel both ways through
 * pushInterface, popInterface and popInterfaceArray, which take the same session.
 */
package com.bridelin.client.drive.service.config.global.proxies;

import com.bridelin.client.drive.service.config.global.IContextMenu_T;
import com.bridelin.client.drive.service.config.global.IHideCopyUrlToClipboard_T;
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
 * Holds no fields of its own, so every method reads the session and servant id through the
 * inherited getIPCSession and getIPCId accessors. All methods share one shape, so a change to the
 * call protocol has to be repeated in each method.
 */
public class IHideCopyUrlToClipboard_TProxy extends ProxyObject implements IHideCopyUrlToClipboard_T
{
   /**
    * Binds the proxy to a session and to the id of the remote servant it stands for. Each later
    * call sends that id as the servant id, so the proxy is only usable while that id is known to
    * the other side.
    */
   public IHideCopyUrlToClipboard_TProxy(Session session, Long id)
   {
      super(session, id);
   }

   /**
    * Fetches the remote boolean. tmpReturn starts as false and only a decoded ReturnValue
    * overwrites it. So false also comes back when the reply is null, cannot be decoded, or is an
    * exception other than IPCException. For example, a ReturnValue whose args hold true yields
    * true, while a MessageException naming JConfException yields false.
    */
   public boolean getValue()
   {
      // When the session is not connected no message is built, and the else branch throws
      // IPCException at once.
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         // No type suffix is added because getValue takes no arguments. Methods with arguments
         // append one, as in setValue_boolean.
         tmpCall.setMethodName("getValue");
         tmpCall.setServantId(getIPCId());
         // Looks up the recipient id that the session maps to the current thread's id. Only when
         // such an entry exists is the call tagged with it as the receiver recipient. Without one
         // the field is simply left unset.
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            // sendMessage waits for the reply on the recipient registered above. If the thread is
            // interrupted, the interrupt is logged and rethrown wrapped in IPCException, so
            // callers see an unchecked exception and no InterruptedException.
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            // Transport-level failures are logged under the ProxyObject logger name, whereas
            // failures to push arguments log under this class's own name. Log filters must cover
            // both names.
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            // Because this runs in finally, the per-call recipient is unregistered on every path,
            // including the interrupt path, before the reply is examined.
            unregisterRecipientIPC(tmpRecipient);
         }
         boolean tmpReturn = false;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // Pops the boolean from the reply's argument list. If decoding fails the error
                  // is logged and the default false stays the result, so no exception reaches the
                  // caller.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popBooleanVal();
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if((tmpOutputMessage.getType() == MessageType.Exception) && (((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
            {
               // Only exceptions reported under the IPCException interface name are rethrown here.
               // getValue declares no checked exception, so a remote exception of any other kind
               // falls through to the default return.
               throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         // The message carries the full Java signature, so the log shows which proxied call was
         // attempted while disconnected.
         throw new IPCException("Can't call method boolean getValue(). Client is not connected.");
      }
   }

   /**
    * Sends a boolean to the remote setter. Since there is no result, the reply matters only when
    * it is an Exception message. That message becomes IPCException or JConfException according to
    * the fully qualified name it carries.
    */
   public void setValue(boolean v) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         // The _boolean suffix names the parameter type and matches the single boolean pushed
         // next.
         tmpCall.setMethodName("setValue_boolean");
         try
         {
            // If pushing the argument fails, the error is only logged and execution continues. The
            // call is then still sent with whatever the argument list holds.
            tmpCall.getArgs().pushBooleanVal(v);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         // A null reply, a ReturnValue, or an exception with any other interface name all let the
         // setter finish normally.
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  // The remote info text is reused as the message of the local exception. The
                  // remote stack trace is not carried over.
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
      }
      else
      {
         throw new IPCException("Can't call method void setValue(boolean v). Client is not connected.");
      }
   }

   /**
    * Asks the servant for its parent and decodes the reply as an IContextMenu_T. The result is
    * null when nothing is decoded or when an unrecognised exception is reported.
    */
   public IContextMenu_T getParent() throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("getParent");
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         // Starts as null, so every path that skips the ReturnValue branch returns null rather
         // than failing.
         IContextMenu_T tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // popInterface receives the session and the expected interface class to rebuild
                  // the reference on this side. A decode failure is logged and the result stays
                  // null.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterface(getIPCSession(), IContextMenu_T.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               // Exceptions are matched by their fully qualified interface name as a string. For
               // example, "com.bridelin.client.jconf.api.exception.JConfException" leads to the
               // JConfException branch below, and any other name is ignored.
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IContextMenu_T getParent(). Client is not connected.");
      }
   }

   /**
    * Looks up a single list element by a description string. It returns the element as an
    * ITransactionalGenericNode, or null when no ReturnValue is decoded.
    */
   public ITransactionalGenericNode findListElement(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         // The _string suffix tells the servant which signature to run. desc is pushed as the only
         // argument and is passed to pushStringVal exactly as the caller gave it, null included.
         tmpCall.setMethodName("findListElement_string");
         try
         {
            tmpCall.getArgs().pushStringVal(desc);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         // Null is the default result, used for a missing reply, a decode failure or an
         // unrecognised exception.
         ITransactionalGenericNode tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // Decodes a single node reference. The array-returning lookups below use
                  // popInterfaceArray instead.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
      }
   }

   /**
    * Sends desc to the remote findListElementsByRegEx_string method and decodes the reply as an
    * array of nodes. Null, not an empty array, is returned when no ReturnValue is decoded, so
    * callers must check for null before iterating.
    */
   public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("findListElementsByRegEx_string");
         try
         {
            // Pushing is the same as in findListElement. Only the wire name and the decoding of
            // the result differ.
            tmpCall.getArgs().pushStringVal(desc);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode[] tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // popInterfaceArray reads the whole array from the reply in one step. If it
                  // fails, only the log entry remains and tmpReturn stays null.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
      }
   }

   /**
    * Differs from findListElementsByRegEx only in its remote method name. Both push desc and
    * decode an array, so changes to argument or result handling should be made in both.
    */
   public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         // This wire name must match the servant's exactly, including the _string suffix. A
         // different name would not reach this overload.
         tmpCall.setMethodName("findListElementsByDesc_string");
         try
         {
            tmpCall.getArgs().pushStringVal(desc);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode[] tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // An empty array from the servant comes back as decoded. Null here means
                  // decoding failed or no ReturnValue arrived.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
      }
   }

   /**
    * Fetches all elements as an array. Like getValue it declares no checked exception, so only a
    * remote IPCException is rethrown, and any other exception reply yields null.
    */
   public ITransactionalGenericNode[] getElementsInArray()
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         // Nothing is pushed, so the call carries only the method name, the servant id and, when
         // mapped, the thread's receiver recipient.
         tmpCall.setMethodName("getElementsInArray");
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode[] tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // The same array decoding as the lookup methods, applied to the whole list.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterfaceArray(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if((tmpOutputMessage.getType() == MessageType.Exception) && (((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
            {
               throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
      }
   }

   /**
    * Asks the servant to create a new list element and returns a reference to it. This form is
    * sent as addNewListElement, while the overload below is sent as addNewListElement_string,
    * which is how the servant tells the two apart.
    */
   public ITransactionalGenericNode addNewListElement() throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("addNewListElement");
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // The new node is decoded from the reply. If decoding fails the servant may
                  // still have created the element, but this method returns null.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
      }
   }

   /**
    * Creates a list element with a caller-supplied guid string as the single argument. Its reply
    * handling is the same as the no-argument form.
    */
   public ITransactionalGenericNode addNewListElement(String guid) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("addNewListElement_string");
         try
         {
            // If pushing the guid fails, the error is logged and the call is still sent.
            tmpCall.getArgs().pushStringVal(guid);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // A null result means no node reference was decoded. A reported JConfException
                  // or IPCException is thrown instead of returning.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
      }
   }

   /**
    * Passes a node reference back to the servant for removal. The wire name's suffix is the
    * parameter's fully qualified interface name, not a short type word like _string.
    */
   public void removeListElement(ITransactionalGenericNode el) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
         try
         {
            // pushInterface writes the node using the session and its declared interface. A
            // failure is logged and the call is still sent.
            tmpCall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
         }
         catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
         {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
         }
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         // The result is void, so only Exception replies are examined. Anything else, including a
         // null reply, ends the call normally.
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.Exception)
            {
               if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
               {
                  throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
               }
               else if(((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
               {
                  // The JConfException branch lets configuration errors from the servant reach the
                  // caller as the checked exception this method declares.
                  throw new JConfException(((MessageException)tmpOutputMessage).getInfo());
               }
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
      }
      else
      {
         throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
      }
   }

   /**
    * Returns the node the servant exposes for this object, decoded from the reply, or null. Only
    * IPCException is rethrown because the method declares no checked exception.
    */
   public ITransactionalGenericNode getGenericNode()
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall tmpCall = new MessageMethodCall();
         tmpCall.setMethodName("getGenericNode");
         // The servant id set here is this proxy's own IPC id, so the reply describes the same
         // remote object the proxy was built for.
         tmpCall.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId()); //not used if null
         if(recipientId != null)
         {
            tmpCall.setReceiverRecipientId(recipientId);
         }
         Recipient tmpRecipient = registerRecipientIPC();//Create anyway
         Message tmpOutputMessage = null;
         try
         {
            tmpOutputMessage = tmpRecipient.sendMessage(tmpCall);
         }
         catch(java.lang.InterruptedException ex)
         {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw new IPCException(ex);
         }
         finally
         {
            unregisterRecipientIPC(tmpRecipient);
         }
         ITransactionalGenericNode tmpReturn = null;
         if(tmpOutputMessage != null)
         {
            if(tmpOutputMessage.getType() == MessageType.ReturnValue)
            {
               try
               {
                  // Decodes the single node reference. A failure is logged and leaves null as the
                  // result.
                  tmpReturn = ((MessageReturnValue)tmpOutputMessage).getArgs().popInterface(getIPCSession(), ITransactionalGenericNode.class);
               }
               catch(com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                  Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
               }
            }
            else if((tmpOutputMessage.getType() == MessageType.Exception) && (((MessageException)tmpOutputMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")))
            {
               throw new IPCException(((MessageException)tmpOutputMessage).getInfo());
            }
         }
         if(getIPCId() == -1)
         {
            getClass();
         }
         return tmpReturn;
      }
      else
      {
         // Thrown without contacting the servant, in the same way as every other method when the
         // session is down.
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
      }
   }
}
