/*
 * Forwards each IConnectTimeout call over an IPC session to a remote servant chosen by the id
 * given at construction, and hands back what the servant replies. Every method follows the same
 * steps: it checks that the session is connected, builds a MessageMethodCall with an encoded
 * method name and the pushed arguments, and addresses it to the servant id. If the calling thread
 * has a recipient registered in the session's map, that id is attached too. It then registers a
 * Recipient, blocks in sendMessage, and always unregisters in a finally block. Finally it decodes
 * a ReturnValue reply or turns an Exception reply into a local exception.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T;
import com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings;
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
 * Declares no fields of its own. The session and the servant id live in ProxyObject and are read
 * again through getIPCSession and getIPCId on every call, so the proxy reflects the session's
 * current connection state at each call.
 */
public class IConnectTimeoutProxy extends ProxyObject implements IConnectTimeout
{
   /**
    * IPCId is the servant id that each outgoing call carries via setServantId. The session
    * supplies the connection check, the map of thread recipients and the decoding context for
    * interface-typed replies.
    */
   public IConnectTimeoutProxy(Session session, Long IPCId)
   {
      super(session, IPCId);
   }

   @Override
   public int getValue()
   {
      // Checked before any message is built. When the session is disconnected, the else branch
      // throws IPCException and nothing is sent or registered.
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // A method without parameters is sent under its bare name. Methods with parameters add an
         // underscore and a type name for each one, such as setValue_int.
         mmc.setMethodName("getValue");
         mmc.setServantId(getIPCId());
         // Looks up the current thread by its numeric id in the session's thread-to-recipient map.
         // When no entry exists, the receiver recipient id is simply left unset on the call.
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         // The Recipient is registered just before the send and released in the finally block
         // below, so an interrupted wait still unregisters it.
         Recipient r = registerRecipientIPC();
         // Default result: it is returned unchanged when the reply is null, when it is an
         // exception message with an unmapped name, or when decoding fails.
         int ret = 0;
         Message mt = null;
         try
         {
            // Blocks the calling thread until sendMessage returns a reply message or is
            // interrupted.
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            // The interrupt is logged and rethrown as IPCException. getValue declares no checked
            // exceptions, so IPCException must be unchecked for this to compile.
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         // A null reply skips all decoding, and the method returns the default value of 0.
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Pops one int from the reply arguments. A MessageTransportException is only
               // logged, so ret stays 0 and the caller cannot tell a decode failure from a real
               // value of 0.
               try{ret  = mrv.getArgs().popIntVal();}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // Only an exception named as IPCException is rethrown, because getValue has no
               // throws clause for JConfException. Any other exception name falls through and 0 is
               // returned.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method int getValue(). Client is not connected."));
   }

   @Override
   public void setValue(int v) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // The suffix _int encodes the single int parameter, which lets the servant tell this call
         // apart from other overloads with the same base name.
         mmc.setMethodName("setValue_int");
         // The argument must be pushed before the send. If encoding fails, the exception is only
         // logged and the call still goes out without the value.
         try{mmc.getArgs().pushIntVal(v);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         Message mt = null;
         try
         {
            // Same blocking send as getValue. The reply is examined only for errors, because the
            // method returns nothing.
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            // For a void method, a ReturnValue reply carries nothing to decode, so only Exception
            // replies are examined.
            if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // Two exception names are mapped here: IPCException and JConfException, the latter
               // declared in the throws clause. Both are rebuilt from the remote info text; an
               // unmatched name returns normally.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
      }
      else
         throw(new IPCException("Can't call method void setValue(int v). Client is not connected."));
   }

   @Override
   public IProtocolSettings getParent() throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // No parameters, so the bare name getParent is sent and no arguments are pushed.
         mmc.setMethodName("getParent");
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         // Stays null if no ReturnValue arrives or if decoding fails.
         IProtocolSettings ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // popInterface gets this proxy's session and the expected interface class
               // IProtocolSettings. The returned reference is therefore resolved against the same
               // session that carried the call.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // Both IPCException and JConfException are mapped, matching the checked exception
               // this method declares.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IProtocolSettings getParent(). Client is not connected."));
   }

   @Override
   public IGenericNode findListElement(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // The suffix _string marks the single String parameter desc. Overloads are told apart
         // only by this suffix.
         mmc.setMethodName("findListElement_string");
         // desc is encoded as a string argument. If encoding fails, it is logged and the call is
         // sent without the argument.
         try{mmc.getArgs().pushStringVal(desc);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Decodes a single IGenericNode through the session. If decoding fails, ret is left
               // null.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected."));
   }

   @Override
   public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // Shares its argument encoding and reply handling with findListElementsByDesc. The two
         // calls differ only in the method name string sent to the servant.
         mmc.setMethodName("findListElementsByRegEx_string");
         try{mmc.getArgs().pushStringVal(desc);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode[] ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // popInterfaceArray decodes an array of IGenericNode references bound to the
               // session. A null reply or a logged decode failure yields null, not an empty array.
               try{ret  = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // Only these two exception names are turned into local throws. Any other name
               // results in a null return.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected."));
   }

   @Override
   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // Identical to the RegEx variant apart from this name, so changes to either one normally
         // apply to both.
         mmc.setMethodName("findListElementsByDesc_string");
         try{mmc.getArgs().pushStringVal(desc);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode[] ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Array decoding as in findListElementsByRegEx. The result is null when nothing
               // could be decoded.
               try{ret  = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected."));
   }

   @Override
   public IGenericNode[] getElementsInArray()
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // Takes no arguments, so the bare name is sent with an empty argument list.
         mmc.setMethodName("getElementsInArray");
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode[] ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Returns the servant's elements as an array of session-bound IGenericNode
               // references, or null if the reply was missing or could not be decoded.
               try{ret  = mrv.getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // This method declares no checked exceptions, so only IPCException is mapped. A
               // JConfException reply would fall through and null would be returned.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected."));
   }

   @Override
   public IGenericNode addNewListElement() throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // The no-argument overload is sent as addNewListElement. The String overload below is
         // sent as addNewListElement_string, and this distinction is the only way the servant
         // knows which one was called.
         mmc.setMethodName("addNewListElement");
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // The newly created element comes back as an IGenericNode reference resolved
               // through the session.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected."));
   }

   @Override
   public IGenericNode addNewListElement(String guid) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // The suffix marks the String overload. The guid is pushed as its only argument.
         mmc.setMethodName("addNewListElement_string");
         // If encoding the guid fails, it is only logged, and the call is then sent under the
         // _string name with no argument.
         try{mmc.getArgs().pushStringVal(guid);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Decoded the same way as in the no-argument overload.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected."));
   }

   @Override
   public void removeListElement(IGenericNode el) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // Interface-typed parameters use the fully qualified interface name as their suffix, not
         // a short tag like int or string.
         mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
         // el is encoded with its declared interface class and the session, so the servant
         // receives a reference it can resolve instead of a copied value.
         try{mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el);}catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            // As in setValue, a void call inspects only Exception replies, and an unmapped name
            // returns silently.
            if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
      }
      else
         throw(new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected."));
   }

   @Override
   public IConnectTimeout_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // The suffix lists both parameter types, in the same order as the two pushes below.
         // Reordering either the pushes or the name would mismatch the servant's expectations.
         mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
         try
         {
            // node is pushed first and t second. The servant reads the arguments in this order.
            mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
            mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t);
         }catch(MessageTransportException ex){Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);}
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IConnectTimeout_T ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // The result is decoded as IConnectTimeout_T, the transactional interface, through
               // the same session.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // Both exception names are mapped because this method declares JConfException.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
               else if(me.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw(new JConfException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IConnectTimeout_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected."));
   }

   @Override
   public IGenericNode getGenericNode()
   {
      if(getIPCSession().isConnected())
      {
         MessageMethodCall mmc = new MessageMethodCall();
         // Bare name with no arguments, like getValue and getElementsInArray.
         mmc.setMethodName("getGenericNode");
         mmc.setServantId(getIPCId());
         Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         if(recipientId != null) mmc.setReceiverRecipientId(recipientId);
         
         Recipient r = registerRecipientIPC();
         IGenericNode ret = null;
         Message mt = null;
         try
         {
            mt = r.sendMessage(mmc);
         } catch (InterruptedException ex) {
            Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            throw(new IPCException(ex));
         }
         finally
         {
            unregisterRecipientIPC(r);
         }
         if(mt != null)
         {
            if(mt.getType() == MessageType.ReturnValue)
            {
               MessageReturnValue mrv = (MessageReturnValue)mt;
               // Decodes one IGenericNode reference bound to this session, or leaves null on a
               // missing reply or a decode failure.
               try{ret  = mrv.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);}catch(MessageTransportException ex){Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);}
            }
            else if(mt.getType() == MessageType.Exception)
            {
               MessageException me = (MessageException)mt;
               // With no throws clause on getGenericNode, only IPCException can be rethrown here.
               // Any other remote exception name yields a null return.
               if(me.getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw(new IPCException(me.getInfo()));
            }
         }
         if(getIPCId() == -1)
         {
         }
         return ret;
      }
      else
         throw(new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected."));
   }

}
