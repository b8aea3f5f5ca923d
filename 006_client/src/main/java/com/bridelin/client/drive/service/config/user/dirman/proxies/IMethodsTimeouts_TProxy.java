package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IMethodsTimeouts_T;
import com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T;
import com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T;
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
 * Adds no fields; every method reads the session and servant id held by ProxyObject, so one
 * instance can be called from several threads, each getting its reply through its own registered
 * recipient.
 */
public class IMethodsTimeouts_TProxy extends ProxyObject
   implements IMethodsTimeouts_T
{

   /**
    * The id is stamped on every outgoing call by setServantId, so it must be the id the remote
    * side assigned to the object this proxy stands for.
    */
   public IMethodsTimeouts_TProxy(Session ipcSession, Long ipcId)
   {
      super(ipcSession, ipcId);
   }

   /**
    * Sends the argument-less call "getValue" and decodes the reply with popObject, which gives an
    * untyped value. The method returns null when no reply message comes back, when the reply is
    * neither ReturnValue nor Exception, or when the reply names an exception other than
    * IPCException.
    */
   public Object getValue()
   {
      Recipient recipient = null;
      
      // The check runs before any recipient is registered, so a disconnected session fails fast
      // and leaves no registration behind. Because getValue declares no checked exceptions,
      // IPCException must be unchecked.
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method Object getValue(). Client is not connected.");      

            // The method name is what the servant dispatches on. Calls without arguments use the
            // plain name, and calls with arguments add a type suffix (compare setValue_Object and
            // addNewListElement_string).
            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("getValue");
      // Without the servant id the remote side could not tell which exported object the call
      // targets.
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      // The lookup is keyed by the calling thread's id. A thread with no mapped recipient sends
      // the call with no receiver id set.
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            // Registration happens after the message is fully built and outside the try, so
            // finally unregisters only a recipient that was actually registered.
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  Object objectToReturn = null;

      Message recvMsg = null;
      try
      {
         // sendMessage blocks the calling thread until a reply comes. An interrupt during the wait
         // is logged and wrapped into IPCException, so the caller never sees the checked
         // InterruptedException.
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         // Runs on both the normal and the interrupted path, so every registration made for one
         // call is released when that call ends.
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            // The cast to MessageReturnValue below is only reached after the type check, so a
            // reply of another type cannot cause a ClassCastException here.
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                              // Reads the single return value from the reply's argument list. The
                              // session is passed in so the decoder can work with objects known to
                              // this session.
                              objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popObject(getIPCSession());
                        } 
             catch (MessageTransportException ex) 
            {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                        }
            } 

            else if(recvMsg.getType() == MessageType.Exception)
            {
          // Only IPCException is recreated here, because getValue declares no checked exception.
          // Any other remote exception name matches no branch, and the method goes on to return
          // null.
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }
      
   /**
    * Sends v as the single argument under the wire name "setValue_Object". Being void, the method
    * looks only at Exception replies and ignores any ReturnValue.
    */
   public void setValue(Object v) throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               // The "_Object" suffix matches the declared parameter type, so the servant can tell
               // this call from other overloads.
               msg.setMethodName("setValue_Object");
                  try 
            {
               // pushObject takes the session, unlike the string pushes in later methods, because
               // v may be any object rather than a plain value.
               msg.getArgs().pushObject(getIPCSession(),v);
            } 
       catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      // The servant id is set after the arguments are pushed; the same order is used in every
      // method that takes arguments.
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            // Same registration step as in getValue; the recipient exists only for the duration of
            // this one call.
            recipient = registerRecipientIPC();

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
                // Two exception names are recognised here, since setValue declares JConfException.
                // Each is rebuilt from the remote info text alone.
                if(recvMsg.getType() == MessageType.Exception)
                {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
                }
            }
            
            if(getIPCId() == -1)
            getClass();
   }
   
   /**
    * Asks the servant for the parent object. The reply is decoded as an IWebDAV_T handle, so the
    * caller gets an object of that interface rather than raw data.
    */
   public IWebDAV_T getParent()throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T getParent(). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               // No arguments, so no suffix is added to the wire name.
               msg.setMethodName("getParent");
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  IWebDAV_T objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // popInterface is given the target interface class so the decoded reference can
                  // be returned as that type. If decoding fails, the failure is logged and null is
                  // returned.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IWebDAV_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          // Same mapping as in setValue: IPCException first, then JConfException, both rebuilt
          // from the info text.
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }

   /**
    * Looks up a single timeout record by desc. The string is sent unchanged under
    * "findListElement_string", and any matching is done by the servant.
    */
   public ITimeoutRecord_T findListElement(String desc)throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T findListElement(String desc). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("findListElement_string");
                  try 
            {
               // pushStringVal needs no session, unlike pushObject and pushInterface, since a
               // string is sent by value.
               msg.getArgs().pushStringVal(desc);
            } 
       catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // A single record reference is decoded as ITimeoutRecord_T. If the servant finds
                  // no match, what comes back depends on the servant's reply.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }
      
   /**
    * Same request shape as findListElement, but under a different wire name and with an array
    * reply. The desc string goes to the servant as given, so any regular-expression handling
    * happens on the remote side.
    */
   public ITimeoutRecord_T[] findListElementsByRegEx(String desc)throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T[] findListElementsByRegEx(String desc). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               // Sharing the "_string" suffix with findListElement is fine, because the base names
               // differ and the full name stays unique.
               msg.setMethodName("findListElementsByRegEx_string");
                  try 
            {
               msg.getArgs().pushStringVal(desc);
            } 
       catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T[] objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // popInterfaceArray decodes a sequence of references into an ITimeoutRecord_T
                  // array. Each element is typed through the class argument.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          // Only two remote exception names are mapped. Other names fall through, and the array
          // result stays null.
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }
      
   /**
    * Same as findListElementsByRegEx except for the wire name "findListElementsByDesc_string". How
    * desc is compared is decided by the servant.
    */
   public ITimeoutRecord_T[] findListElementsByDesc(String desc)throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T[] findListElementsByDesc(String desc). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("findListElementsByDesc_string");
                  try 
            {
               // desc is the only argument pushed, so the servant reads exactly one string from
               // the call.
               msg.getArgs().pushStringVal(desc);
            } 
       catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T[] objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // Decoded the same way as in the regex lookup. A caller should handle a null
                  // array, since null is returned on decode failure or on an unmapped reply.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }
      
   /**
    * Fetches all timeout records held by the servant as an array, with no arguments and the plain
    * wire name "getElementsInArray".
    */
   public ITimeoutRecord_T[] getElementsInArray()throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T[] getElementsInArray(). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("getElementsInArray");
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            // Each call registers its own recipient, even for a method with no arguments, so
            // concurrent calls on one proxy do not share a reply slot.
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T[] objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // Uses the same array decoding as the find methods, so the result elements are
                  // typed as ITimeoutRecord_T.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }

   /**
    * Asks the servant to create a new record and returns a reference to it. This overload sends no
    * arguments and uses the plain name "addNewListElement".
    */
   public ITimeoutRecord_T addNewListElement()throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T addNewListElement(). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               // The bare name is what separates this overload from addNewListElement(String) on
               // the wire; changing either name would route calls to the wrong remote overload.
               msg.setMethodName("addNewListElement");
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // The new record comes back as an interface reference. Changes made through it
                  // go through its own proxy rather than this one.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }

   /**
    * Same as the no-argument overload, but guid is pushed as a string and the name gets the
    * "_string" suffix.
    */
   public ITimeoutRecord_T addNewListElement(String guid)throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T addNewListElement(String guid). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("addNewListElement_string");
                  try 
            {
               // The guid is sent as given; whether it is checked or used for the new record is up
               // to the servant.
               msg.getArgs().pushStringVal(guid);
            } 
       catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITimeoutRecord_T objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // Decoded exactly as in the other overload, so both return an ITimeoutRecord_T
                  // reference or null.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }

   /**
    * Sends t back to the servant as an interface reference so the remote list can identify which
    * record to remove. The method is void, so only Exception replies are examined.
    */
   public void removeListElement(ITimeoutRecord_T t)throws JConfException
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T t). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               // Unlike the other overloads, the suffix here is the parameter's fully qualified
               // interface name rather than a short type word. The servant must register the
               // method under this exact string.
               msg.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T");
                  try 
            {
               // pushInterface is given the declared class and the session so t can be encoded as
               // a reference the remote side resolves to its own object.
               msg.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class, t);
            } 
             catch (MessageTransportException ex) 
            {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
       }
            
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
                // As in setValue, a ReturnValue reply carries nothing to read and is ignored.
                if(recvMsg.getType() == MessageType.Exception)
                {
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
                    
          else if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)recvMsg).getInfo());
                }
            }
            
            if(getIPCId() == -1)
            getClass();
   }

   /**
    * Returns the generic node behind this object as an ITransactionalGenericNode reference. It
    * declares no checked exceptions, so only IPCException is mapped back.
    */
   public ITransactionalGenericNode getGenericNode()
   {
      Recipient recipient = null;
      
      if(!getIPCSession().isConnected())
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");      

            MessageMethodCall msg = new MessageMethodCall();
               msg.setMethodName("getGenericNode");
      msg.setServantId(getIPCId());
      
      // odgovor se usmjerava na recipient registriran za tekucu nit
      Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(recipientId != null)
              msg.setReceiverRecipientId(recipientId);
      
            recipient = registerRecipientIPC();

      // OUT parametri metode     
                  ITransactionalGenericNode objectToReturn = null;

      Message recvMsg = null;
      try
      {
         recvMsg = recipient.sendMessage(msg);
      }
      catch (InterruptedException ex)
      {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }

      if(recvMsg != null) 
      {
            if(recvMsg.getType() == MessageType.ReturnValue)
            {
            try 
            {
                  // The reply is decoded into an ITransactionalGenericNode interface reference
                  // using the same session as the call.
                  objectToReturn = ((MessageReturnValue)recvMsg).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
              } 
             catch (MessageTransportException ex) 
                   {
               Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                   }
            } 
            else if(recvMsg.getType() == MessageType.Exception)
            {
          // A remote JConfException is not mapped here, since this method does not declare it.
          // Such a reply matches no branch and the method returns null.
          if(((MessageException)recvMsg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)recvMsg).getInfo());
            }
      }

        if(getIPCId() == -1)
            getClass();

            return objectToReturn;
   }
}
