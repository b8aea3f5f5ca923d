/*
 * Exposes a remote IAlwaysLocalDirectoriesList through an IPC session: each interface method
 * becomes a named MessageMethodCall sent to the servant id held by the ProxyObject base, and the
 * reply is decoded back into a Java value or exception. Every method follows the same order: check
 * the session is connected, build the message and push its arguments, address it to the calling
 * thread's recipient when the session maps one, register a Recipient, send and wait, unregister,
 * then interpret the reply. Results are decoded through the session with popObject, popInterface
 * or popInterfaceArray. Exception replies are matched by interface name and rethrown locally.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T;
import com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory;
import com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings;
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

/******************************************************************************
	IPC proxy for interface com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList.
******************************************************************************/  
public  class IAlwaysLocalDirectoriesListProxy extends ProxyObject implements IAlwaysLocalDirectoriesList 
{
	/**
	 * Binds the proxy to the session and servant id that every method below reads back through
	 * getIPCSession() and getIPCId(); each outgoing message carries that id as its servant id.
	 */
	public IAlwaysLocalDirectoriesListProxy(Session ipcSession, Long servantId)
	{
		super(ipcSession,servantId);		
	}	

/**
 * Fetches the servant's value with a no-argument "getValue" call and decodes it with popObject.
 * Only an IPCException reply is rethrown, because this method declares no checked exception; any
 * other exception reply, a null reply or a decoding failure yields null.
 */
public Object getValue()
  {
    // The connection test runs before any message or recipient is created, so a disconnected
    // client fails at once and nothing needs releasing. IPCException must be unchecked, because
    // getValue has no throws clause.
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getValue");        
    mmc.setServantId(this.getIPCId());
    // Looks up the calling thread's id in the session's thread-to-recipient map. When a mapping
    // exists, its recipient id becomes the message's receiver; otherwise the message goes out
    // without one.
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    // The recipient registered here sends the call and waits for the reply. The finally block
    // below unregisters it on every path, including when the wait is interrupted.
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    Object result = null;
    try {      
      // sendMessage can throw InterruptedException, so it waits until a reply arrives or the
      // thread is interrupted. An interruption is logged under the ProxyObject logger and rethrown
      // wrapped in an IPCException.
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    // A ReturnValue reply carries the result in its argument list. A MessageTransportException
    // while popping it is logged and leaves result as null instead of propagating.
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popObject(getIPCSession());
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
         // Only exception replies whose interface name equals the IPCException class name are
         // rethrown, with the reply's info as the message. A JConfException reply, for example,
         // falls through, and the method returns null.
         if(m != null && m.getType() == MessageType.Exception && ((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
           throw new IPCException(((MessageException)m).getInfo());
          }else{  
         }
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Sends the new value as a single object argument under the name "setValue_Object". The suffix
 * after the underscore spells out the parameter types, so the name and the pushed arguments have
 * to agree. Nothing is decoded from a ReturnValue reply; only exception replies matter here.
 */
public void setValue(Object v) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("setValue_Object");
    try{
    // pushObject is given the session, so the value is encoded in that session's context. If
    // encoding fails, the error is only logged, under this class's logger rather than
    // ProxyObject's, and the call is still sent.
    mmc.getArgs().pushObject(getIPCSession(), v);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    // Maps the two exception types this method can raise: an IPCException reply is checked first,
    // then a JConfException reply, and each is rebuilt from the reply's info string. An exception
    // reply naming any other interface is ignored, and the method returns normally.
    if(m != null && m.getType() == MessageType.Exception){
      if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
      if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
    }
    if(this.getIPCId() == -1) 
    {
    }
  }
  
/**
 * Asks the servant for its parent settings object and decodes the reply with popInterface against
 * IDirmanSettings. It returns null when the reply is missing, is of another type, or cannot be
 * decoded.
 */
public IDirmanSettings getParent() throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDirmanSettings getParent(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getParent");        
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IDirmanSettings result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterface(getIPCSession(), IDirmanSettings.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
          // Unlike getValue, this method declares JConfException, so both IPC and configuration
          // exception replies are turned back into Java exceptions.
          if(m!=null && m.getType() == MessageType.Exception){
            if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
            if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
          }
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Looks up one list element by a description string, pushed with pushStringVal under
 * "findListElement_string". The result is decoded as a single IAlwaysLocalDirectory; null is
 * returned whenever no ReturnValue reply is decoded.
 */
public IAlwaysLocalDirectory findListElement(String desc) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory findListElement(String desc). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("findListElement_string");
    try{
    // The string is the only argument; its type is reflected in the "_string" suffix on the method
    // name.
    mmc.getArgs().pushStringVal(desc);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterface(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Sends a regular-expression string and decodes an array of IAlwaysLocalDirectory. The pattern is
 * pushed as plain text, exactly like the description in findListElementsByDesc, so the method name
 * is the only thing in the message that separates the two calls.
 */
public IAlwaysLocalDirectory[] findListElementsByRegEx(String regEx) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory[] findListElementsByRegEx(String desc). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("findListElementsByRegEx_string");
    try{
    mmc.getArgs().pushStringVal(regEx);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory[] result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      // popInterfaceArray decodes every element against the same interface. On a decoding failure
      // the assignment never happens, so the result stays null rather than becoming a partial
      // array.
      result = mrv.getArgs().popInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }


/**
 * Has the same request shape as findListElementsByRegEx but uses the name
 * "findListElementsByDesc_string". It returns an array, where findListElement returns a single
 * element for the same kind of argument.
 */
public IAlwaysLocalDirectory[] findListElementsByDesc(String desc) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory[] findListElementsByDesc(String desc). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("findListElementsByDesc_string");
    try{
    mmc.getArgs().pushStringVal(desc);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory[] result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      // The array is decoded with the session, as in the other array lookups; a transport failure
      // here is logged and gives null.
      result = mrv.getArgs().popInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Fetches the whole list as an array with a no-argument call. A null return means no array was
 * decoded, and callers cannot tell that apart from a missing or unexpected reply.
 */
public IAlwaysLocalDirectory[] getElementsInArray() throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory[] getElementsInArray(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getElementsInArray");        
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory[] result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterfaceArray(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }

/**
 * Calls the servant's no-argument "addNewListElement" and returns the element decoded as
 * IAlwaysLocalDirectory. The overload below differs only in also sending a guid string.
 */
public IAlwaysLocalDirectory addNewListElement() throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory addNewListElement(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("addNewListElement");        
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterface(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
          if(m!=null && m.getType() == MessageType.Exception){
            if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
            if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
          }
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Overload that sends the guid string as the only argument. Both overloads share the base name
 * "addNewListElement", so the "_string" suffix is the only part of the message that separates
 * them.
 */
public IAlwaysLocalDirectory addNewListElement(String guid) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory addNewListElement(String guid). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("addNewListElement_string");
    try{
    mmc.getArgs().pushStringVal(guid);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectory result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterface(getIPCSession(), IAlwaysLocalDirectory.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Passes the element to remove as an interface argument. pushInterface receives the
 * IAlwaysLocalDirectory class token, so the value is encoded as that interface, and the method
 * name spells out the full parameter type name.
 */
public void removeListElement(IAlwaysLocalDirectory t) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory t). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectory");
    try{
    // If encoding the element fails, the error is logged and the call is still sent without it.
    mmc.getArgs().pushInterface(getIPCSession(), IAlwaysLocalDirectory.class, t);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    // No value is expected back, so only exception replies are examined; any other reply, or none
    // at all, returns normally.
    if(m != null && m.getType() == MessageType.Exception){
      if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
      if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
    }
    if(this.getIPCId() == -1) 
    {
    }
  }
  
/**
 * Sends a transactional node and a transaction as two interface arguments, and decodes the reply
 * as an IAlwaysLocalDirectoriesList_T. Both configuration and IPC exception replies are mapped
 * back as in the other JConfException-declaring methods.
 */
public IAlwaysLocalDirectoriesList_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAlwaysLocalDirectoriesList_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");
    try{
    // Arguments are pushed in declaration order, node then t, matching the order of the type names
    // in the method name; swapping them would send the transaction where the node is expected.
    // Both pushes share one try block, so if the first fails the second is skipped, and the call
    // still goes out.
    mmc.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);
    mmc.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);
    }catch(MessageTransportException mte){
         Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IAlwaysLocalDirectoriesList_T result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      // The decoded type differs from this proxy's own interface: the reply is resolved against
      // IAlwaysLocalDirectoriesList_T.
      result = mrv.getArgs().popInterface(getIPCSession(), IAlwaysLocalDirectoriesList_T.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
      if(m != null && m.getType() == MessageType.Exception){
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) throw new IPCException(((MessageException)m).getInfo());
          if(((MessageException) m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) throw new JConfException(((MessageException)m).getInfo());
      }      
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
/**
 * Returns the servant's IGenericNode, decoded with popInterface. Like getValue it declares no
 * checked exception, so only IPCException replies are rethrown, and any other unexpected reply
 * produces null.
 */
public IGenericNode getGenericNode()
  {
    if(!getIPCSession().isConnected()) throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");
    MessageMethodCall mmc = new MessageMethodCall();
    mmc.setMethodName("getGenericNode");        
    mmc.setServantId(this.getIPCId());
    Long currentIPCThread = this.getIPCSession().getThreadsRecipients().get(Long.valueOf(Thread.currentThread().getId()));
    if(currentIPCThread != null) mmc.setReceiverRecipientId(currentIPCThread);
    Recipient recipient = registerRecipientIPC();
    Message m = null;
    IGenericNode result = null;
    try {      
      m = recipient.sendMessage(mmc);
    } catch(InterruptedException ex) {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
   }finally{
      unregisterRecipientIPC(recipient);
    }
    if(m != null && m.getType() == MessageType.ReturnValue)
    {
      try
      {
      MessageReturnValue mrv = (MessageReturnValue) m;
      result = mrv.getArgs().popInterface(getIPCSession(), IGenericNode.class);
      }catch(MessageTransportException mte){
         Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
      }
    }else{
         // The type check and the name check are combined in one condition, so an exception reply
         // for any other interface lands in the empty else and the method returns null.
         if(m != null && m.getType() == MessageType.Exception && ((MessageException) m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")){
           throw new IPCException(((MessageException)m).getInfo());
          }else{  
         }
    }
    if(this.getIPCId() == -1) 
    {
    }
    return result;
  }
  
}
