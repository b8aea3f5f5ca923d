/*
 * Forwards every IProxyUsername call over an IPC session to a remote servant, so the object the
 * caller holds does no configuration work itself. Each method follows the same order. It checks
 * the connection and builds a MessageMethodCall with an encoded method name and arguments. It
 * addresses the call to this proxy's servant id, tags the current thread's recipient, and
 * registers a recipient only for the send. Then it decodes the reply or turns a remote exception
 * into a local one. The only shared state is the session and id held by ProxyObject.
 * Interface-typed results are rebuilt against that same session.
 */
package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IProxySettings;
import com.bridelin.client.drive.service.config.user.IProxyUsername;
import com.bridelin.client.drive.service.config.user.IProxyUsername_T;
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
 * Client stub whose methods hold no local copy of the value or list, so every read and write costs
 * one round trip to the servant and sees its current state.
 */
public class IProxyUsernameProxy extends ProxyObject implements IProxyUsername{
  /**
   * The session and id go to ProxyObject; the id comes back from getIPCId() as the servant id on
   * every outgoing call, and the session is used for the connection check and to encode and decode
   * interface references.
   */
  public IProxyUsernameProxy(Session session, Long id){
      super(session, id);
  }

  /**
   * The result starts as an empty string, not null. A null reply, a reply of another type, or a
   * failed decode all return "". getValue declares no checked exception, so only an IPCException
   * reply is rethrown here.
   */
  public String getValue(){
      // Checked before anything is built or registered, so a disconnected client fails at once and
      // leaves no recipient behind.
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method String getValue(). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // A call with no arguments is sent under the bare name; calls with arguments add a suffix
      // for each argument type.
      mmc.setMethodName("getValue");
      mmc.setServantId(getIPCId());
      // The session keeps a map from thread id to recipient id. If the calling thread has an
      // entry, for example thread 7 mapped to 42, the call carries receiver 42. With no entry the
      // receiver is left unset.
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      // Each call gets its own recipient, so concurrent calls from different threads are handled
      // by separate recipients.
      Recipient recipient=registerRecipientIPC();
      String methodResult="";
      Message msg=null;
      try {
          // sendMessage can throw InterruptedException, so it waits for the reply. An interrupt is
          // logged and rethrown as IPCException, which the missing throws clause shows is
          // unchecked.
          msg=recipient.sendMessage(mmc);
      } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          // The recipient is released in finally, on both a normal reply and an interrupt, so
          // repeated interrupted calls do not leave recipients registered.
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // The return value is read with popStringVal. If that throws
                      // MessageTransportException, the error is logged and methodResult keeps its
                      // initial "".
                      methodResult=((MessageReturnValue)msg).getArgs().popStringVal();
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              // The remote failure is matched by its fully qualified interface name, and its info
              // text becomes the local exception message. An exception reply with any other name
              // leaves the default result in place.
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Returns nothing, so only exception replies are examined. Unlike getValue, this method declares
   * JConfException, so that remote exception is rethrown as well as IPCException.
   */
  public void setValue(String v) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method void setValue(String v). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // The suffix "_string" names the argument type, so an overload taking other arguments would
      // be sent under a different name.
      mmc.setMethodName("setValue_string");
      try {
          // If pushing the argument fails, the error is only logged and the call is still sent
          // with whatever the argument list then holds.
          mmc.getArgs().pushStringVal(v);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
          if(msg.getType()==MessageType.Exception){
              // Both names are checked in turn. A remote exception with neither name is not
              // rethrown and the method returns normally.
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
    
  }

  /**
   * Returns a proxy-side reference to the parent settings object, rebuilt from the reply. The
   * result is null when the reply is missing, not a return value, or fails to decode.
   */
  public IProxySettings getParent() throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxySettings "+
                  "getParent(). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("getParent");
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IProxySettings methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // popInterface gets the session so the decoded IProxySettings is bound to
                      // the same connection this proxy uses.
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IProxySettings.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Sends the description string and returns the single matching list element as an IGenericNode.
   * The result stays null unless a return value decodes.
   */
  public IGenericNode findListElement(String desc) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode "+
                  "findListElement(String desc). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // The suffix marks a single String argument; this is the same encoding as setValue, told
      // apart only by the base name.
      mmc.setMethodName("findListElement_string");
      try {
          // A null desc is handed to pushStringVal unchanged; whether that encodes depends on the
          // message layer, and an encode failure is only logged.
          mmc.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Same argument encoding as findListElement, but the reply holds an array, so popInterfaceArray
   * rebuilds each element as an IGenericNode on this session. Any failure path leaves null, not an
   * empty array.
   */
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] "+
                  "findListElementsByRegEx(String desc). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("findListElementsByRegEx_string");
      try {
          mmc.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode[] methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      methodResult=((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * The wire format matches findListElementsByRegEx exactly; only the method name differs, so any
   * matching logic runs on the servant side.
   */
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] "+
                  "findListElementsByDesc(String desc). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("findListElementsByDesc_string");
      try {
          mmc.getArgs().pushStringVal(desc);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode[] methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // Decoding gives null on MessageTransportException, so callers must allow
                      // for a null array as well as an empty one.
                      methodResult=((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Declares no checked exception, so only an IPCException reply is rethrown. Any other remote
   * failure, a JConfException included, returns null.
   */
  public IGenericNode[] getElementsInArray(){
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] "+
                  "getElementsInArray(). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // No argument suffix, since nothing is pushed before sending.
      mmc.setMethodName("getElementsInArray");
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode[] methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      methodResult=((MessageReturnValue)msg).getArgs().popInterfaceArray(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * The no-argument overload. It is sent under the plain name, so the servant can tell it apart
   * from the overload at addNewListElement(String).
   */
  public IGenericNode addNewListElement() throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("addNewListElement");
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // The new element comes back as a reference bound to this session. It is
                      // null if the reply carries no decodable value.
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Sends the given guid as the only argument. The "_string" suffix is what separates this
   * overload from the no-argument one on the wire, since both share the base name.
   */
  public IGenericNode addNewListElement(String guid) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode "+
                  "addNewListElement(String guid). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("addNewListElement_string");
      try {
          mmc.getArgs().pushStringVal(guid);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * The element to remove is sent as an interface reference, not copied. pushInterface gets the
   * session and the declared type IGenericNode to encode it.
   */
  public void removeListElement(IGenericNode el) throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method void "+
                  "removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // For interface arguments the suffix is the fully qualified type name, not a short form such
      // as "string".
      mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");
      try {
          // If el cannot be encoded, the error is logged and the call still goes out, so the
          // servant may receive an incomplete argument list.
          mmc.getArgs().pushInterface(getIPCSession(),IGenericNode.class, el);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
          // With a void result only exception replies matter; a return-value message is ignored.
          if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
    
  }

  /**
   * Sends two interface references and returns the servant's transactional view as an
   * IProxyUsername_T proxy. It is null unless a return value decodes.
   */
  public IProxyUsername_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t)
 throws JConfException{
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IProxyUsername_T "+
                  "createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). "+
                  "Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      // The name lists both argument types in the order they are pushed below: node first, then t.
      mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
      try {
          // Both pushes share one try, so if the first fails the second is skipped and only one
          // error is logged before the call is sent.
          mmc.getArgs().pushInterface(getIPCSession(),ITransactionalGenericNode.class, node);
          mmc.getArgs().pushInterface(getIPCSession(),IConfigTransaction.class, t);
      } catch (MessageTransportException ex) {
          Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
      }
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IProxyUsername_T methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // The result is decoded as IProxyUsername_T on this session, so calls on it
                      // also go through IPC.
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IProxyUsername_T.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
  else if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

  /**
   * Like getElementsInArray, this method declares no checked exception, so only IPCException
   * replies are rethrown. Otherwise it returns the decoded node or null.
   */
  public IGenericNode getGenericNode(){
      if(!getIPCSession().isConnected()){
          throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode "+
                  "getGenericNode(). Client is not connected.");
      }
      MessageMethodCall mmc=new MessageMethodCall();
      mmc.setMethodName("getGenericNode");
      mmc.setServantId(getIPCId());
      Long id=getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
      if(id!=null){
          mmc.setReceiverRecipientId(id);
      }
      Recipient recipient=registerRecipientIPC();
      IGenericNode methodResult=null;
      Message msg=null;
      try {
          msg=recipient.sendMessage(mmc);
		    } catch (InterruptedException ex) {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
          throw new IPCException(ex);
      } finally{
          unregisterRecipientIPC(recipient);
      }
      if(msg!=null){
                        if(msg.getType()==MessageType.ReturnValue){
                  try {
                      // The node is rebuilt with this proxy's session, so it reaches the remote
                      // side through the same connection.
                      methodResult=((MessageReturnValue)msg).getArgs().popInterface(getIPCSession(),IGenericNode.class);
                  } catch (MessageTransportException ex) {
                      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                  }
                  }
          else if(msg.getType()==MessageType.Exception){
              if(((MessageException)msg).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)msg).getInfo());
          }
      }
      if(getIPCId()==-1){
          this.getClass();
      }
      return methodResult;
    
  }

}
