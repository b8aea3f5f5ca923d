/*
 * Forwards each call on a list-style configuration node to a remote servant through the IPC
 * session, and turns each reply back into a value or an exception. Every remote-call method runs
 * the same steps in the same order. It first refuses to run if the session is disconnected. It
 * then builds a MessageMethodCall named after the remote method, pushes the arguments, and
 * addresses the message to this proxy's servant id and, when the session maps one to the calling
 * thread, that thread's recipient id. The message is sent through a recipient that is registered
 * only for the length of the call. ReturnValue replies are decoded into an Object, an interface
 * reference or an interface array. Exception replies are rethrown only when their interface name
 * is matched by that method.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no fields of its own. All state lives in the session and servant id kept by ProxyObject,
 * so every method reads them back through getIPCSession and getIPCId instead of caching them.
 */
public class ITempFileRegexPatterns_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T {

   /**
    * Passes the session and the servant id unchanged to ProxyObject. Every later call is routed
    * with these two values.
    */
   public ITempFileRegexPatterns_TProxy(com.bridelin.client.ipc.Session session, Long id) {
      super(session, id);
   }

   /**
    * Returns the remote getValue result as an untyped Object. This method maps only IPCException
    * replies, so any other remote exception, a decode failure or an unexpected reply type ends
    * with null being returned.
    */
   public java.lang.Object getValue() {
      // Fails before any message is built or any recipient is registered, so a disconnected
      // session leaves nothing behind to unregister.
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
      // A new message is built for each call and kept in a local variable, so concurrent calls on
      // the same proxy share no message state.
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The wire name has no suffix because the call takes no arguments. Compare setValue_Object
      // below, where the parameter type is appended after an underscore.
      message2Send.setMethodName("getValue");
      message2Send.setServantId(this.getIPCId());
      
      // Looks up the recipient id that the session maps to the calling thread's id. When one is
      // present it goes out as the receiver recipient id; when absent, that field is left
      // untouched rather than set to null.
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      // A recipient is registered for this call alone and is released in the finally block below.
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      // Starts as null, so every path that does not decode a ReturnValue reply returns null.
      java.lang.Object returnValue= null;
      try
      {
         // sendMessage declares InterruptedException. An interrupt is logged and rethrown as an
         // IPCException that wraps it. Because getValue declares no checked exceptions,
         // IPCException must be unchecked.
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         // Runs on both the normal path and the interrupted path, so the recipient registered
         // above is released either way.
         unregisterRecipientIPC(recipient);
      }
      // A null response skips decoding and exception mapping entirely, and the method returns its
      // initial null.
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 // popObject is given the session together with the reply arguments, so the
                 // returned argument is decoded in that session's context.
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popObject(this.getIPCSession());
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 // A decode failure is logged and not rethrown, so the method continues and
                 // returns null.
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              // The remote exception is matched by its fully qualified interface name as a string.
              // IPCException is the only name mapped here, so a reply naming any other type falls
              // through and null is returned.
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Sends v as the remote setValue argument. Nothing is returned, so the only feedback is an
    * exception; a null reply or a reply of any other type ends the call without a signal.
    */
   public void setValue( Object v) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The part after the underscore encodes the parameter type, the same scheme as
      // findListElement_string and addNewListElement_string further down.
      message2Send.setMethodName("setValue_Object");
      
      try {
          // Arguments are pushed before the message is sent. If pushObject throws, the exception
          // is logged and the message is still addressed and sent.
          message2Send.getArgs().pushObject(this.getIPCSession(), v);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      // The servant id is set after the arguments. It is this proxy's id from ProxyObject and
      // selects the remote object that handles the call.
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      // With no return value to read, only Exception replies are examined; a ReturnValue reply
      // passes through unread.
      if (responseMessage!=null)
      {
          if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              // Only the remote info text is carried into the local exception. IPCException is
              // tried first, then JConfException; any other name is ignored and setValue returns
              // normally.
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }
   }

   /**
    * Returns the remote getParent result decoded as an IAppFilterInfo_T. The interface class is
    * passed to popInterface, so the decoded reference comes back with that type and needs no cast
    * here.
    */
   public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      message2Send.setMethodName("getParent");
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      // Registration happens only after the message is fully built, so an exception thrown before
      // this point leaves no recipient to release.
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 // popInterface takes the session and the expected interface class, here
                 // IAppFilterInfo_T. The methods below use the same call with
                 // ITempFileRegexPattern_T or ITransactionalGenericNode.
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              // The exception names are checked in the order IPCException, then JConfException,
              // matching the throws clause. A reply naming a different exception type is neither
              // thrown nor decoded, and null is returned.
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Sends desc and returns a single ITempFileRegexPattern_T. The result is null when the reply is
    * missing, cannot be decoded, or names an unmapped exception.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T findListElement( String desc) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T findListElement(String desc). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // Example of the naming rule: findListElement with one String parameter goes out as
      // findListElement_string, with lowercase string, whereas setValue's Object parameter goes
      // out as _Object.
      message2Send.setMethodName("findListElement_string");
      
      try {
          // pushStringVal writes desc as the only argument. A null desc reaches it as is, because
          // nothing here checks for null.
          message2Send.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      message2Send.setServantId(this.getIPCId());
      
      // This lookup is repeated on every call, so the recipient id reflects the thread making the
      // current call, not the thread that created the proxy.
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Has the same request shape as findListElement but returns an array. desc is sent as a plain
    * string, and nothing in this method evaluates it as a pattern.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] findListElementsByRegEx( String desc) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] findListElementsByRegEx(String desc). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // The pattern text travels as an ordinary string argument, pushed with pushStringVal exactly
      // like the desc of findListElement.
      message2Send.setMethodName("findListElementsByRegEx_string");
      
      try {
          message2Send.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      // Declared as an array so the popInterfaceArray result can be assigned directly. It stays
      // null on every path that does not decode a ReturnValue reply.
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 // popInterfaceArray decodes an array of ITempFileRegexPattern_T references. When
                 // decoding fails or the reply is not ReturnValue, the method returns null, not an
                 // empty array.
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Differs from findListElementsByRegEx only in the wire name findListElementsByDesc_string. The
    * argument push, the decoding and the exception mapping are identical.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] findListElementsByDesc( String desc) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] findListElementsByDesc(String desc). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      message2Send.setMethodName("findListElementsByDesc_string");
      
      try {
          message2Send.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Takes no arguments and returns the remote getElementsInArray result through
    * popInterfaceArray. As with the other array methods, the result can be null as well as empty.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] getElementsInArray() throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] getElementsInArray(). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // With no arguments the name carries no suffix. The message holds only the name, the servant
      // id and, if mapped, the receiver recipient id.
      message2Send.setMethodName("getElementsInArray");
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T[] returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Invokes the remote addNewListElement with no arguments and returns the element that the reply
    * carries, decoded as an ITempFileRegexPattern_T.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T addNewListElement() throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T addNewListElement(). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      message2Send.setMethodName("addNewListElement");
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 // The returned element is decoded with popInterface, so the caller receives a
                 // reference in this session rather than a local copy built here.
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Same as the no-argument overload but sends guid as a string argument. On the wire the two
    * overloads differ only by the _string suffix: addNewListElement versus
    * addNewListElement_string.
    */
   public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T addNewListElement( String guid) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T addNewListElement(String guid). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      message2Send.setMethodName("addNewListElement_string");
      
      try {
          message2Send.getArgs().pushStringVal(guid);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      // The servant id is that of this list proxy, not of any element; the new element's reference
      // comes back in the reply.
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

   /**
    * Sends an existing element to the remote removeListElement. The element is pushed with
    * pushInterface and its declared interface class rather than with pushObject.
    */
   public void removeListElement( com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T t) throws JConfException {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T t). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // For an interface parameter, the suffix is the interface's fully qualified name. This
      // string is written out literally and does not follow a rename or move of that interface.
      message2Send.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T");
      
      try {
          // pushInterface receives the session, the declared interface class and t. How a null t
          // is encoded is decided inside pushInterface, since nothing here checks it.
          message2Send.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class,t);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          // As in setValue, only Exception replies matter, because there is no return value to
          // decode.
          if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
              //other possible exceptions
                               else if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                 throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }
   }

   /**
    * Returns the remote ITransactionalGenericNode. This method declares no JConfException, so it
    * maps only IPCException, and any other remote exception yields null.
    */
   public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
      if (!this.getIPCSession().isConnected())
          throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
      com.bridelin.client.ipc.transport.messages.MessageMethodCall message2Send = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
      // Sent with no arguments under its plain method name, like getValue, getParent and
      // getElementsInArray.
      message2Send.setMethodName("getGenericNode");
      message2Send.setServantId(this.getIPCId());
      
      Long receiverRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId!=null) message2Send.setReceiverRecipientId(receiverRecipientId);
      
      Recipient recipient = registerRecipientIPC();
      com.bridelin.client.ipc.transport.messages.Message responseMessage = null;
      com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue= null;
      try
      {
         responseMessage = recipient.sendMessage(message2Send);
      }
      catch (java.lang.InterruptedException ex)
      {
         java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
         throw new com.bridelin.client.ipc.IPCException(ex);
      }
      finally
      {
         unregisterRecipientIPC(recipient);
      }
      if (responseMessage!=null)
      {
          if (responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
          {
               try
               {
                 // Decodes with ITransactionalGenericNode.class, a type from the jconf API package
                 // rather than the dirman package used by the other return types.
                 returnValue= ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)responseMessage).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
               }
               catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
               {
                 java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
               }
          }
          else if ((responseMessage.getType()==com.bridelin.client.ipc.transport.messages.MessageType.Exception))
          {
              if (((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                 throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)responseMessage).getInfo());
          }
      }
      if (this.getIPCId()==-1)
      {
         this.getClass();
      }

      return returnValue;
   }

}
