/*
 * Stands in locally for a remote IAppFilterInfo object. Each interface method becomes a
 * MessageMethodCall sent over the IPC Session given to the constructor and addressed to the remote
 * object by the id also given there; ProxyObject keeps both. Every method follows the same steps:
 * throw the unchecked IPCException if the session is disconnected, build the call with a wire
 * method name, any encoded arguments and the target id, attach the calling thread's recipient id
 * if the session maps one, register a recipient, send and wait for the reply, unregister it in a
 * finally block, then decode a ReturnValue or rethrow a named remote exception. Interface-typed
 * results are decoded with popInterface or popInterfaceArray against the declared return type, so
 * each getter costs one round trip. Failures to encode arguments or decode replies are logged
 * through java.util.logging and are not thrown, so a null result can mean no value, no reply or a
 * failed decode.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo;
import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries;
import com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription;
import com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout;
import com.bridelin.client.drive.service.config.user.dirman.IClassName;
import com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications;
import com.bridelin.client.drive.service.config.user.dirman.IIsActive;
import com.bridelin.client.drive.service.config.user.dirman.IOS;
import com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay;
import com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns;
import com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose;
import com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile;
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

/** This is a proxy class for {@link IAppFilterInfo}. */
public class IAppFilterInfoProxy extends ProxyObject implements IAppFilterInfo
{
  /**
   * Binds the proxy to one session and one remote id. Both go to ProxyObject and are read back
   * through getIPCSession and getIPCId by every method below, so all calls from one proxy go to
   * the same remote object over the same session.
   */
  public IAppFilterInfoProxy(Session IPCSession, Long id)
  {
    super(IPCSession, id);
  }

  
  
  
  
  /**
   * Asks the remote object for its current value and returns it as a plain Object decoded with
   * popObject, so the caller must cast it to whatever type the remote value has. The result is
   * null when no reply arrives, when the reply cannot be decoded, or when the remote side raises
   * any exception whose name is not IPCException. The method declares no throws clause, so the
   * IPCException it can throw must be unchecked.
   */
  @Override
  public Object getValue()
  {
    // The session check comes before any message is built, so a disconnected session fails before
    // a recipient is registered and nothing needs releasing.
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The remote side dispatches on this string. It has no type suffix because getValue takes no
    // arguments, unlike setValue_Object below, where the suffix names the single parameter type.
    call.setMethodName("getValue");
    // The servant id is the remote object id passed to the constructor; the reply is read from
    // whatever that remote object answers.
    call.setServantId(this.getIPCId());
    // Looks up a recipient id for the calling thread, keyed by Thread.currentThread().getId(). If
    // the thread has no entry, get returns null and the call is sent without a receiver recipient
    // id. The same proxy used from two threads can therefore attach two different ids.
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    // A new recipient is registered for this one call. The finally block below releases it on
    // every path, whether sendMessage returns normally or is interrupted.
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    Object methodReturnValue = null;  
    
    try
    {
      // sendMessage hands back the reply message; it can throw InterruptedException, which the
      // catch below turns into an IPCException that wraps the original as its cause.
      retMessage = recipient.sendMessage(call);
    }
    catch (InterruptedException ex)
    {
      // The interrupt is logged at SEVERE under the ProxyObject class name before it is rethrown,
      // so the log entry and the thrown exception carry the same cause.
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      // Runs before the interrupt's IPCException leaves the method, so the recipient is released
      // before the caller sees any exception.
      unregisterRecipientIPC(recipient);
    }

    // A null reply skips all decoding, and the method returns the initial null.
    if (retMessage != null)
    {      
      // Only a ReturnValue reply is decoded. A reply of any type other than ReturnValue or
      // Exception matches neither branch and also yields null.
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // popObject reads the value from the reply's argument list and needs the session to do
          // so. If it throws MessageTransportException, the error is logged and methodReturnValue
          // stays null.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popObject(getIPCSession());
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        // A remote exception is identified only by an exact match on the fully qualified interface
        // name it carries, written as a string literal. Moving or renaming IPCException would
        // therefore not be caught by the compiler. Any other name falls through, and the method
        // returns null.
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

  /**
   * Sends v to the remote object as its new value. The wire name setValue_Object tags the one
   * Object parameter, and v is encoded with pushObject using the session. As a void method it
   * ignores any ReturnValue reply; only an Exception reply has an effect.
   */
  @Override
  public void setValue(Object v) throws JConfException
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The suffix after the underscore names the parameter type. The remote side must recognise
    // exactly this string, so changing the parameter type here also means changing the wire name.
    call.setMethodName("setValue_Object");    

    //Add parameters to message call    
    try
    {      
      // If encoding v throws, the error is logged under this class's logger name and the call is
      // still sent.
      call.getArgs().pushObject(getIPCSession(), v);      
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;

    
    
    try       
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      // Rethrows IPCException first, then rebuilds a remote JConfException as the checked
      // JConfException allowed by the throws clause, using the info string only. Any other remote
      // exception name is not rethrown, and setValue returns normally.
      if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }
  }
  
  /**
   * Returns the enclosing settings object typed as IAppFiltersSettings. Unlike the property
   * getters that follow, it declares JConfException, so both IPCException and JConfException from
   * the remote side are rethrown. A missing reply or a decode failure still gives null.
   */
  @Override
  public IAppFiltersSettings getParent() throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings getParent(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getParent");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // popInterface is given the expected interface class, so the decoded value is already
          // typed as IAppFiltersSettings and needs no cast.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFiltersSettings.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
			{
				// The IPCException test runs before the JConfException test. A reply names one
				// interface, so at most one of the two throws.
				if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))       
          throw new IPCException(((MessageException)retMessage).getInfo());	 			    								// this is an IPCException
				
				if (((MessageException) retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
          throw new JConfException(((MessageException) retMessage).getInfo());
			}
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Fetches the IPostOpenDelay object of the remote entry in one round trip. The wire name is
     * the Java method name exactly, because there are no parameters to tag. With no throws clause,
     * only a remote IPCException is rethrown. A remote JConfException or any other exception name
     * is not rethrown, and the method then returns null, as it does when the reply is missing or
     * popInterface fails.
     */
    @Override
	public IPostOpenDelay getPostOpenDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay getPostOpenDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostOpenDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The class literal passed here must match the declared return type, or the decoded
          // object would not fit methodReturnValue.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostOpenDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreDeleteDelay object of the remote entry. The recipient registered for the
     * call is always released in the finally block, so repeated calls do not pile up recipients
     * even when a send is interrupted. An interrupt reaches the caller as an IPCException whose
     * cause is the InterruptedException.
     */
    @Override
	public IPreDeleteDelay getPreDeleteDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay getPreDeleteDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreDeleteDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreDeleteDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Sends getCheckBeforeOpenTimeout and decodes the reply as ICheckBeforeOpenTimeout. The
     * connection check comes first, so a disconnected session fails before a recipient is
     * registered. Callers that must survive disconnects need to catch IPCException, which the
     * compiler will not make them do because it is unchecked.
     */
    @Override
	public ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout getCheckBeforeOpenTimeout(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getCheckBeforeOpenTimeout");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // If decoding throws MessageTransportException, the logged error is the only trace of
          // it, and the caller receives null.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ICheckBeforeOpenTimeout.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Reads the IPostCloseDelay object. A null result does not by itself say why: no reply, a
     * reply of an unexpected type, a failed decode and a remote non-IPCException exception all end
     * with the initial null.
     */
    @Override
	public IPostCloseDelay getPostCloseDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay getPostCloseDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostCloseDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The reply's argument list holds the returned reference; popInterface needs the
          // session, along with the IPostCloseDelay class literal.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostCloseDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IUploadDelayAfterClose object of the remote entry. If the calling thread has an
     * entry in the session's thread-recipient map, that id goes with the call as the receiver
     * recipient id; otherwise the call goes without one. Either way the reply is read from the
     * recipient registered for this call.
     */
    @Override
	public IUploadDelayAfterClose getUploadDelayAfterClose()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose getUploadDelayAfterClose(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getUploadDelayAfterClose");
    call.setServantId(this.getIPCId());
    // The map is looked up fresh on each call, so a thread whose entry is added or removed between
    // two calls sends them differently.
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUploadDelayAfterClose.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IApplicationDescription object for this entry. The remote IPCException is
     * matched by its fully qualified name as a literal string, so this check stays correct only
     * while that class keeps its package and name.
     */
    @Override
	public IApplicationDescription getApplicationDescription()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription getApplicationDescription(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getApplicationDescription");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The cast to MessageReturnValue relies on the ReturnValue type test just above; getArgs
          // then gives the list the value is popped from.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationDescription.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IDelayedUploadTime object. Decode failures here are logged at SEVERE under the
     * ProxyObject logger name, while argument-encoding failures in the methods that take
     * parameters use this class's logger name. A log filter aimed at this proxy's decode errors
     * must therefore select the ProxyObject name.
     */
    @Override
	public IDelayedUploadTime getDelayedUploadTime()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime getDelayedUploadTime(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getDelayedUploadTime");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDelayedUploadTime.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IClassName object of the remote entry through a remote call; it is unrelated to
     * Object.getClass. The wire name is the literal string getClassName, so renaming this Java
     * method alone would not change what the remote side is asked for.
     */
    @Override
	public IClassName getClassName()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IClassName getClassName(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getClassName");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IClassName methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IClassName.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IUploadEmptyFile object. methodReturnValue starts as null and is assigned only
     * inside the ReturnValue branch, so every path that fails to decode ends with null rather than
     * a partial value.
     */
    @Override
	public IUploadEmptyFile getUploadEmptyFile()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile getUploadEmptyFile(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getUploadEmptyFile");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // Only one value is popped from the reply; any further values in the argument list are
          // not read.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IUploadEmptyFile.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreCreateDirDelay object. The calling thread waits in sendMessage until the
     * reply arrives or the thread is interrupted, so a thread that must stay responsive pays the
     * full round-trip time on each call.
     */
    @Override
	public IPreCreateDirDelay getPreCreateDirDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay getPreCreateDirDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreCreateDirDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreCreateDirDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreOpenDelay object. The name, target id and optional receiver id are all set
     * before the recipient is registered, so an exception thrown while building the call leaves
     * nothing registered that would need releasing.
     */
    @Override
	public IPreOpenDelay getPreOpenDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay getPreOpenDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreOpenDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreOpenDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IEnabledApplications object of the remote entry. Each call builds a new
     * MessageMethodCall and registers a new recipient, and nothing is kept between calls: two
     * calls mean two round trips and two separately decoded results.
     */
    @Override
	public IEnabledApplications getEnabledApplications()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications getEnabledApplications(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getEnabledApplications");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreRenameFileDelay object. The reply type is compared with == against
     * MessageType constants, so the Exception branch is reached only when the reply is not a
     * ReturnValue.
     */
    @Override
	public IPreRenameFileDelay getPreRenameFileDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay getPreRenameFileDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreRenameFileDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreRenameFileDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        // Only the info string of the remote exception is kept; the rebuilt IPCException has no
        // remote stack trace or cause attached.
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreRenameDirectoryDelay object. The wire name and the decoded class both follow
     * this getter, and they must change together: the remote side dispatches on the string, while
     * popInterface decodes by the class.
     */
    @Override
	public IPreRenameDirectoryDelay getPreRenameDirectoryDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay getPreRenameDirectoryDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreRenameDirectoryDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreRenameDirectoryDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IOS object of the remote entry through the same request path as the other
     * getters; the wire name is the literal getOS.
     */
    @Override
	public IOS getOS()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IOS getOS(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getOS");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IOS methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The decoded reference is typed IOS by the class literal passed in, so the method can
          // return it unchanged.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IOS.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPostDeleteDelay object. When an interrupt is wrapped and thrown, the finally
     * block still runs first, so the recipient is unregistered before the exception reaches the
     * caller.
     */
    @Override
	public IPostDeleteDelay getPostDeleteDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay getPostDeleteDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostDeleteDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostDeleteDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreCloseDelay object. The disconnected-session message gives the full return
     * type and signature, which identifies the failing call in a log without a stack trace.
     */
    @Override
	public IPreCloseDelay getPreCloseDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay getPreCloseDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreCloseDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreCloseDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPostRenameDelay object. Like the other property getters it throws only the
     * unchecked IPCException, so callers have no checked exception to handle.
     */
    @Override
	public IPostRenameDelay getPostRenameDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay getPostRenameDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostRenameDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // A MessageTransportException while popping is logged and the method goes on to return
          // null; no exception reaches the caller for a bad reply.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostRenameDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IDisabledApplications object. It is fetched in its own round trip, separate from
     * getEnabledApplications, and nothing here ties the two reads together.
     */
    @Override
	public IDisabledApplications getDisabledApplications()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications getDisabledApplications(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getDisabledApplications");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns an IIsActive object rather than a primitive value, decoded by popInterface like the
     * other property getters.
     */
    @Override
	public IIsActive getIsActive()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IIsActive getIsActive(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getIsActive");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IIsActive methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IIsActive.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPostCreateNodeDelay object. A remote exception whose name is neither listed
     * here nor IPCException is not rethrown; the method then returns null.
     */
    @Override
	public IPostCreateNodeDelay getPostCreateNodeDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay getPostCreateNodeDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostCreateNodeDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostCreateNodeDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the ITempFileRegexPatterns object. Nothing is compiled or checked locally; the proxy
     * only decodes what the remote side sends back.
     */
    @Override
	public ITempFileRegexPatterns getTempFileRegexPatterns()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns getTempFileRegexPatterns(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getTempFileRegexPatterns");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreRenameDelay object, separate from the file and directory variants above;
     * each has its own wire name and round trip.
     */
    @Override
	public IPreRenameDelay getPreRenameDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay getPreRenameDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreRenameDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreRenameDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IApplicationBinaries object of the remote entry, fetched and decoded in the same
     * order as every other getter: check connection, build, send, release, decode.
     */
    @Override
	public IApplicationBinaries getApplicationBinaries()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries getApplicationBinaries(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getApplicationBinaries");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IApplicationBinaries.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPostCreateDirDelay object. The connection state is read once at the start, so a
     * disconnect after that point shows up only through what sendMessage does or returns.
     */
    @Override
	public IPostCreateDirDelay getPostCreateDirDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay getPostCreateDirDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPostCreateDirDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPostCreateDirDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

    /**
     * Returns the IPreCreateNodeDelay object. As with every getter here, the recipient is released
     * before the reply is inspected, so decoding never holds a registered recipient.
     */
    @Override
	public IPreCreateNodeDelay getPreCreateNodeDelay()
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay getPreCreateNodeDelay(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getPreCreateNodeDelay");
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IPreCreateNodeDelay.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

  
  
  
  /**
   * Looks up one list element by the string desc and returns it as an IGenericNode. The wire name
   * findListElement_string adds a tag for the one String parameter; the same scheme separates
   * addNewListElement from addNewListElement_string below. Both IPCException and JConfException
   * from the remote side are rethrown, and a null return can also mean the reply was missing or
   * could not be decoded.
   */
  @Override
  public IGenericNode findListElement(String desc) throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElement_string");    

    
    try
    {
      
      // pushStringVal encodes desc without the session, unlike pushObject and pushInterface, which
      // take the session as their first argument.
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      // On an encoding failure only a log entry is written under this class's logger name, and the
      // call is still sent.
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The element comes back as a generic IGenericNode; any more specific type is up to the
          // caller to work out.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Sends desc as a string under findListElementsByRegEx_string and returns the elements in the
   * reply as an IGenericNode array decoded with popInterfaceArray. How desc is matched is decided
   * by the remote object; here it is only encoded. The array is null rather than empty when no
   * reply arrives or decoding fails, so callers must check for null before iterating.
   */
  @Override
  public IGenericNode[] findListElementsByRegEx(String desc) throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByRegEx_string");    

    
    try
    {
      
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    // The declaration IGenericNode methodReturnValue[] uses the C-style array form; it means the
    // same as IGenericNode[] methodReturnValue.
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue[] = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // popInterfaceArray decodes the whole array in one step; on failure the whole result is
          // lost and null is returned, not a partial array.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Identical locally to findListElementsByRegEx except for the wire name
   * findListElementsByDesc_string. Any difference in which elements come back therefore comes
   * entirely from how the remote side dispatches the two names.
   */
  @Override
  public IGenericNode[] findListElementsByDesc(String desc) throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("findListElementsByDesc_string");    

    
    try
    {
      
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue[] = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Returns every element as an IGenericNode array, with no arguments pushed. It declares no
   * checked exceptions, so unlike the find methods it rethrows only a remote IPCException; a
   * remote JConfException leaves the result null.
   */
  @Override
  public IGenericNode[] getElementsInArray()
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getElementsInArray");    

    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue[] = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The decoded array is returned as is; each element is typed IGenericNode by the class
          // literal passed in.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Asks the remote object to add a new list element and returns it as IGenericNode. The untagged
   * wire name is what separates this no-argument overload from addNewListElement_string. A remote
   * JConfException is rethrown as the checked JConfException the throws clause declares.
   */
  @Override
  public IGenericNode addNewListElement() throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement");    

    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Adds a new element described by desc, sent as the only string argument under
   * addNewListElement_string. If encoding fails, the error is logged and the call still goes out.
   * Remote IPCException and JConfException are rethrown; any other remote exception name gives
   * null.
   */
  @Override
  public IGenericNode addNewListElement(String desc) throws JConfException
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("addNewListElement_string");    

    
    try
    {
      
      call.getArgs().pushStringVal(desc);
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }
  /**
   * Removes el from the remote list. el is encoded with pushInterface as an IGenericNode, the type
   * the find and add methods return, so an element obtained from them can be passed back here. As
   * a void method it reads nothing from a ReturnValue reply; only an Exception reply changes the
   * outcome.
   */
  @Override
  public void removeListElement(IGenericNode el) throws JConfException
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // Here the parameter tag is the fully qualified interface name rather than a short tag such as
    // _string, so the string must match the remote dispatch name exactly, package included.
    call.setMethodName("removeListElement_com.bridelin.client.jconf.api.IGenericNode");    

    //Add parameters to message call    
    try
    {      
      // The declared interface class is passed alongside el so the encoder knows which type to
      // send it as.
      call.getArgs().pushInterface(getIPCSession(), IGenericNode.class, el);      
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;

    
    
    try       
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }
  }

    /**
     * Asks the remote object to create an IAppFilterInfo_T for the transactional node and
     * transaction t, and returns it decoded with popInterface. The arguments are pushed in the
     * order the wire name lists them, node first, then t. Remote IPCException and JConfException
     * are rethrown.
     */
    @Override
	public IAppFilterInfo_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction t) throws JConfException
    {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method "
                             + "com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T "
                             + "createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). "
                             + "Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    // The wire name joins the two fully qualified parameter types with underscores in parameter
    // order; reordering the pushes below without changing this string would mismatch them.
    call.setMethodName("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction");    

    //Add parameters to message call    
    try
    {      
      // Both pushes share one try block. If encoding node throws, t is not pushed; the exception
      // is logged and the call is still sent.
      call.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, node);      
      call.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, t);      
    }
    catch (MessageTransportException ex)
    {
      Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }
    
  
    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The result is decoded as IAppFilterInfo_T by its class literal, the same type the
          // method declares.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
    		if( ((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") ) 
    			throw new JConfException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

  /**
   * Returns the IGenericNode for this entry in one round trip. It takes no arguments and declares
   * no checked exceptions, so only a remote IPCException is rethrown; every other failure shows up
   * as null.
   */
  @Override
  public IGenericNode getGenericNode()
  {
    if (getIPCSession().isConnected() == false)
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected.");

    MessageMethodCall call = new MessageMethodCall();
    call.setMethodName("getGenericNode");    

    call.setServantId(this.getIPCId());
    Long receiverRecipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if (receiverRecipientId != null)
    	call.setReceiverRecipientId(receiverRecipientId);
    Recipient recipient = registerRecipientIPC();
    Message retMessage = null;    
    
    com.bridelin.client.jconf.api.IGenericNode methodReturnValue = null;  
    
    try
    {
      retMessage = recipient.sendMessage(call);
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

    if (retMessage != null)
    {      
      if (retMessage.getType() == MessageType.ReturnValue)
      {
      	try
        {          
          // The node is decoded with the IGenericNode class literal, the same type the list
          // methods above return.
          methodReturnValue = ((MessageReturnValue)retMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if (retMessage.getType() == MessageType.Exception)
      {        
        
        
        if (((MessageException)retMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))        
          throw new IPCException(((MessageException)retMessage).getInfo());
      }
    }

    if (this.getIPCId() == -1)
    {
      
      
      ;
    }

    return methodReturnValue;
  }

  
  
}
