/*
 * Client-side proxy that forwards each never-lock list operation over IPC to a remote servant,
 * identified by this proxy's IPC id within its Session. Every method runs the same steps. It
 * checks the connection, builds a MessageMethodCall whose name encodes the parameter types, and
 * pushes the arguments. It tags the call with the calling thread's receiver recipient when the
 * session has one, sends through a recipient registered only for that call, then decodes a
 * ReturnValue or rethrows a matching remote exception. The only shared state is the session and id
 * held by ProxyObject, so calls need no particular order.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList;
import com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T;
import com.bridelin.client.drive.service.config.user.dirman.INlAppName;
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
 * Stands in for a remote INeverLockList. Each interface method becomes one blocking
 * request/response on the session, and results that are interfaces are decoded through the same
 * session.
 */
public class INeverLockListProxy extends ProxyObject implements INeverLockList{

      /**
       * Both values go to ProxyObject, which supplies them later through getIPCSession() and
       * getIPCId(). The id chooses which servant every call is addressed to.
       */
      public INeverLockListProxy(Session session, Long id) {
         super(session, id);
         
      }

   /**
    * Fetches the node's value as an untyped object. It declares no checked exception, so only a
    * remote IPCException is turned back into a Java exception here.
    */
   @Override
   public Object getValue() {
      
      // A disconnected session fails fast with an unchecked IPCException before any message is
      // built, so nothing is queued or sent.
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method Object getValue(). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("getValue");
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      // The session maps thread ids to recipient ids. For example, if thread 17 maps to recipient
      // 5, the call carries receiver 5, which gives the remote side an address to reach back to
      // this thread. If the thread has no entry, the field is left unset.
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
        ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      // The recipient is registered just for this call, so the reply can be routed back to it. The
      // finally block below removes it again whether sending succeeds or fails.
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      Object methodReturnVal = null;
      try {
         // sendMessage blocks until a reply message arrives or the thread is interrupted.
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         // An interruption is logged at SEVERE and rethrown wrapped in an unchecked IPCException,
         // so callers never see InterruptedException.
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
         // Unregistering in finally keeps one-off recipients from building up in the session when
         // sending throws.
         unregisterRecipientIPC(recipient);
      }
      // A null reply skips all decoding, and the method then returns null.
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // popObject reads the untyped value from the reply's arguments using this session.
              // If decoding fails with MessageTransportException, the error is logged and
              // methodReturnVal stays null.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popObject(getIPCSession()
              );
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            // The remote exception is matched by the exception's fully qualified class name. Any
            // other name falls through, and the method returns null instead of throwing.
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException"))
               throw new IPCException(((MessageException)returnVal).getInfo());
         }
      }
      
      if (getIPCId() == -1){
        getClass();
      } 
      // This is null after a null reply, a failed decode, or a remote exception that did not match
      // a known name.
      return methodReturnVal;

   }
   /**
    * Stores a new untyped value on the remote node. It returns nothing, so the reply matters only
    * when it reports an exception.
    */
   @Override
   public void setValue(Object v )throws JConfException{
      
      // The connection is checked before the argument is serialised, so a disconnected call does
      // no encoding work.
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
      }
      
      // The wire name is the method name plus an underscore and each parameter's type name. This
      // is how the servant tells apart calls that share a name.
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("setValue_Object");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushObject(getIPCSession()
        , v);
      } catch (MessageTransportException ex) {
        // If the argument cannot be encoded, the failure is only logged and the call is still sent
        // with whatever arguments were pushed.
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      // A ReturnValue reply carries no result for a void method and is ignored. Only Exception
      // replies change the outcome.
      if (returnVal != null){
        if (returnVal.getType() == MessageType.Exception ){
          if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
            throw new IPCException(((MessageException)returnVal).getInfo());
          }
          else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
            // A remote JConfException is rebuilt locally from the exception's info text, so only
            // the message crosses the process boundary.
            throw new JConfException(((MessageException)returnVal).getInfo());
          }
         }
       }
      if (getIPCId() == -1){
        getClass();
      }
       
   }
   
   /**
    * Asks the servant for this list's parent settings node. The reply is decoded as an
    * IAutolockSettings reference through this session.
    */
   @Override
   public IAutolockSettings getParent()throws JConfException {
      
      if (!getIPCSession().isConnected()) {
         // The unchecked IPCException for a lost connection is thrown even though the method
         // declares only JConfException.
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings getParent(). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("getParent");
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
        ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      IAutolockSettings methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
         unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // popInterface reads an interface reference of the given type from the reply using
              // this session. A null result here means a null reply, a decode failure, or an
              // unmatched exception.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Looks up a single list element on the servant by the given string. The proxy does no matching
    * itself; it only forwards desc.
    */
   @Override
   public INlAppName findListElement(String desc )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName findListElement(String desc). Client is not connected.");
      }
      
      // The suffix "_string" marks the one String parameter in the remote method name.
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("findListElement_string");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
        // The logger here is the proxy's runtime class, while send and decode failures are logged
        // under ProxyObject's logger name.
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The single element is decoded as an INlAppName reference bound to this session.
              // The result is null if the servant returned no element, if the reply was null, or
              // if decoding failed.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Forwards a pattern string to the servant and receives the matching elements. Any
    * regular-expression handling happens remotely, since the string is pushed unchanged.
    */
   @Override
   public INlAppName[]  findListElementsByRegEx(String desc )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName[] findListElementsByRegEx(String desc). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("findListElementsByRegEx_string");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName[] methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // popInterfaceArray decodes the whole reply as an array of INlAppName references
              // tied to this session. Callers must handle a null array, which they get after a
              // decode failure or a null reply.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterfaceArray(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Works the same way as the regex lookup but calls the servant's description-based search. Only
    * the wire method name differs, so the two must stay in step with the servant's names.
    */
   @Override
   public INlAppName[]  findListElementsByDesc(String desc )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName[] findListElementsByDesc(String desc). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("findListElementsByDesc_string");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName[] methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The decode is the same as the regex variant. Whether an empty result comes back as
              // an empty array or as null depends on what the servant sends.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterfaceArray(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Fetches every element of the remote list in one call. No arguments are pushed, so the wire
    * name has no suffix.
    */
   @Override
   public INlAppName[]  getElementsInArray()throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName[] getElementsInArray(). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("getElementsInArray");
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName[] methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The full list is decoded at once. Each element is an INlAppName reference on this
              // session, not a local copy made by this method.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterfaceArray(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Asks the servant to append a new element and returns a reference to it. Its wire name has no
    * suffix, which keeps it apart from the String overload below.
    */
   @Override
   public INlAppName addNewListElement()throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName addNewListElement(). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("addNewListElement");
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The returned reference addresses the element the servant created, so later calls
              // on it go to that remote element.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * The overload that passes an identifier string for the new element. It is sent as
    * "addNewListElement_string", so the servant can tell the two overloads apart by name.
    */
   @Override
   public INlAppName addNewListElement(String guid )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INlAppName addNewListElement(String guid). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("addNewListElement_string");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushStringVal(guid);
      } catch (MessageTransportException ex) {
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INlAppName methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The decoding is the same as in the no-argument overload, and so are the null cases
              // for a null reply, a decode failure, or an unmatched exception.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Removes an element from the remote list. The element travels as an interface reference, not
    * as a value, so the servant can resolve which element is meant.
    */
   @Override
   public void removeListElement(INlAppName t )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.INlAppName t). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.INlAppName");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushInterface(getIPCSession()
        , com.bridelin.client.drive.service.config.user.dirman.INlAppName.class, t);
      } catch (MessageTransportException ex) {
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      // Success shows up only as the absence of an exception, because the void result is otherwise
      // ignored.
      if (returnVal != null){
        if (returnVal.getType() == MessageType.Exception ){
          if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
            throw new IPCException(((MessageException)returnVal).getInfo());
          }
          else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
            throw new JConfException(((MessageException)returnVal).getInfo());
          }
         }
       }
      if (getIPCId() == -1){
        getClass();
      }
       
   }
   /**
    * Asks the servant to build a transactional view of this list for the given node and
    * transaction. It returns the INeverLockList_T the servant creates.
    */
   @Override
   public INeverLockList_T createTransactionalInstance(ITransactionalGenericNode node ,IConfigTransaction t )throws JConfException{
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
        
        //arguments
      try {
        ((MessageMethodCall)methodCall).getArgs().pushInterface(getIPCSession()
        , com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node);
        ((MessageMethodCall)methodCall).getArgs().pushInterface(getIPCSession()
        , com.bridelin.client.jconf.api.IConfigTransaction.class, t);
      } catch (MessageTransportException ex) {
        Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
      }
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
         ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      INeverLockList_T methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
        unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The result is decoded as INeverLockList_T, a different type from this proxy's own
              // interface.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.drive.service.config.user.dirman.INeverLockList_T.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
              throw new IPCException(((MessageException)returnVal).getInfo());
            }
            else if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.jconf.api.exception.JConfException")){
              throw new JConfException(((MessageException)returnVal).getInfo());
            }
         }
      }
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   /**
    * Returns the underlying generic config node behind this list. Like getValue, it declares no
    * checked exception, so a remote JConfException reply is not rethrown and yields null.
    */
   @Override
   public IGenericNode getGenericNode(){
      
      if (!getIPCSession().isConnected()) {
         throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
      }
      
      Message methodCall = new MessageMethodCall();
      ((MessageMethodCall)methodCall).setMethodName("getGenericNode");
      ((MessageMethodCall)methodCall).setServantId(getIPCId());
      Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if (receiverRecipientId != null) {
        ((MessageMethodCall)methodCall).setReceiverRecipientId(receiverRecipientId);
      }
      Recipient recipient = registerRecipientIPC();
      Message returnVal = null;
      IGenericNode methodReturnVal = null;
      try {
         returnVal = recipient.sendMessage(methodCall);
      } catch (InterruptedException ex) {
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
         throw new IPCException(ex);
      }
      finally {
         unregisterRecipientIPC(recipient);
      }
      if (returnVal != null){
         if (returnVal.getType() == MessageType.ReturnValue){
            try {
              // The node is decoded as an IGenericNode reference on this session.
              methodReturnVal = ((MessageReturnValue)returnVal).getArgs().popInterface(getIPCSession()
              , com.bridelin.client.jconf.api.IGenericNode.class);
            } catch (MessageTransportException ex) {
              Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            }
         }
         else if (returnVal.getType() == MessageType.Exception ){
            if ((((MessageException)returnVal).getInterfaceName()).equals("com.bridelin.client.ipc.IPCException")){
               // This is the only remote exception mapped here, because the method signature
               // cannot throw JConfException.
               throw new IPCException(((MessageException)returnVal).getInfo());
            }
         }
      }
      
      if (getIPCId() == -1){
        getClass();
      } 
      return methodReturnVal;

   }
   }
