/*
 * Forwards each IEnabledApplications_T call over an IPC session to a remote servant, so callers
 * can use the interface as if it were local. Each method follows one path: check the session is
 * connected, then build a MessageMethodCall with a method-name string, any marshalled arguments
 * and the servant id. It then addresses the current thread's recipient if one is mapped, sends
 * through a newly registered Recipient and unregisters it in finally. The reply is then unpacked
 * into the result, or an Exception reply is rethrown as IPCException or JConfException.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy for interface com.bridelin.client.drive.service.config.user.dirman.IEnabledApplications_T.
 */

public class IEnabledApplications_TProxy extends ProxyObject implements IEnabledApplications_T {

  /**
   * Passes the session and remote id to ProxyObject; this class declares no fields of its own, so
   * a proxy keeps nothing between calls beyond what ProxyObject holds.
   */
  public IEnabledApplications_TProxy(Session sess, Long id) {
    super(sess, id);
  }

  /**
   * Fetches the remote value as a plain Object, unpacked with popObject because no interface type
   * is fixed for it. It declares no JConfException, so an Exception reply naming JConfException,
   * like any other unmatched exception name, is not thrown and the method returns null.
   */
  public java.lang.Object getValue() {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      // Fails before any message is built or any recipient registered, so nothing here needs
      // cleaning up on this path.
      throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    }

    // A fresh message per call; nothing from an earlier call is reused.
    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // The name string is what the servant dispatches on; a method without parameters is sent by
    // its bare name, while methods with parameters carry a suffix such as _Object or _string.
    mes.setMethodName("getValue");
    
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    // The lookup is keyed by Thread.currentThread().getId(), so two threads using the same proxy
    // may address different receivers; with no entry for this thread the receiver recipient id is
    // left unset.
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    // A recipient is registered for this call only and is paired with exactly one
    // unregisterRecipientIPC in the finally block below, whatever the send does.
    Recipient recipient = registerRecipientIPC();
    // Stays null unless a ReturnValue reply is unpacked successfully.
    Object result = null;
    
    Message returnValue = null;
    try
    {
      // sendMessage is the only step that can throw InterruptedException; an interrupt is logged
      // and turned into an IPCException, which this method can throw without declaring it.
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      // Wrapping keeps the interrupt as the cause while matching the interface signature, which
      // declares no InterruptedException.
      throw new IPCException(ex);
    }
    finally
    {
      // Runs whether the send returned, was interrupted or threw, so the recipient registered
      // above is always released before the reply is examined.
      unregisterRecipientIPC(recipient);
    }


    // A null reply skips all handling and the method returns null.
    if (returnValue != null)
    {
      // Only two reply types are handled; a reply of any other type leaves result null.
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // If unpacking fails, the transport error is logged and result stays null.
          result = ((MessageReturnValue) returnValue).getArgs().popObject(getIPCSession());
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        // getInterfaceName carries the remote exception's class name and getInfo its text; only
        // the text is carried into the exception rethrown below.
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        // Matched against the canonical name, for example com.bridelin.client.ipc.IPCException, so
        // the remote side must report that exact fully qualified name for the match to hit.
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    // Holds the unpacked value, or null after a null reply, a failed unpack or an unmatched
    // exception reply.
    return result;
  }
  /**
   * Sends v to the servant under setValue_Object and waits for the reply; no result is read, so a
   * ReturnValue reply is ignored and only an Exception reply has any effect.
   */
  public void setValue(java.lang.Object v) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // The _Object suffix tells the servant this call carries one object argument, matching the
    // single pushObject below.
    mes.setMethodName("setValue_Object");
    try
    {

      // pushObject is given the session along with v; if it fails, the error is logged and the
      // message is still completed and sent.
      mes.getArgs().pushObject(getIPCSession(), v);
    }
    catch(MessageTransportException ex)
    {
      // This logger is looked up by the runtime class name, while the send and reply errors below
      // log under ProxyObject.
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    // Registered only after the message is fully built, so a marshalling failure above never
    // leaves a registered recipient behind.
    Recipient recipient = registerRecipientIPC();
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      // Only Exception replies are examined; a void call has no return value to unpack.
      if (returnValue.getType() == MessageType.Exception)
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        // A name matches at most one of the two canonical names, so the order of these checks does
        // not change the outcome.
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          // JConfException is rethrown here because the interface method declares it; an exception
          // reply with any other name makes the call return normally.
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }

  }

  /**
   * Asks the servant for the parent and unpacks the reply with popInterface against
   * IAppFilterInfo_T, so the caller receives a reference typed as that interface.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // No arguments are pushed, so the bare name is sent with an empty argument list.
    mes.setMethodName("getParent");
    
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    // As in the other methods, the recipient is registered only after the message and its servant
    // id are set.
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // popInterface is given the session and the target interface class, which fixes the type
          // of the returned reference; if unpacking fails, null is returned.
          result = ((MessageReturnValue) returnValue).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        // IPCException is checked first, then JConfException; an exception reply with any other
        // name falls through and null is returned.
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Looks up a single element by desc and unpacks the reply with popInterface, unlike the two
   * findListElementsBy methods below, which return arrays through popInterfaceArray.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T findListElement(java.lang.String desc) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T findListElement(String desc). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // The _string suffix matches the single string argument pushed next; the number and order of
    // arguments must match what the servant expects for this name.
    mes.setMethodName("findListElement_string");
    try
    {

      // pushStringVal marshals desc as a string value; if it fails, the error is logged and the
      // call still goes out.
      mes.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // Null here can mean the servant returned no element, the unpack failed or the reply was
          // null.
          result = ((MessageReturnValue) returnValue).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Sends desc under findListElementsByRegEx_string; the pattern is not compiled or checked on
   * this side, so matching and any pattern error happen remotely and come back as an Exception
   * reply.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByRegEx(java.lang.String desc) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByRegEx(String desc). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // This suffix and the single pushStringVal below must stay in step with the servant's
    // signature for this name.
    mes.setMethodName("findListElementsByRegEx_string");
    try
    {

      mes.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // popInterfaceArray unpacks the reply as an IEnabledApplication_T[]; if unpacking fails,
          // result stays null rather than becoming an empty array.
          result = ((MessageReturnValue) returnValue).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          // The remote message text is kept, but the remote stack trace is not carried across.
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Same wire shape as the regex search, with one string argument and an array result; only the
   * method name the servant dispatches on differs.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByDesc(java.lang.String desc) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] findListElementsByDesc(String desc). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // Differs from the regex search only in this name, so mixing up the two strings would silently
    // call the other remote method.
    mes.setMethodName("findListElementsByDesc_string");
    try
    {

      mes.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // Result is null, not an empty array, when unpacking fails or the reply is null.
          result = ((MessageReturnValue) returnValue).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Requests the element array with no arguments; the caller gets null, not an empty array, after
   * a null reply, a failed unpack or an unmatched exception reply.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] getElementsInArray() throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] getElementsInArray(). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // Sent by its bare name because no arguments are pushed.
    mes.setMethodName("getElementsInArray");
    
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T[] result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // Each array element is unpacked as IEnabledApplication_T through popInterfaceArray.
          result = ((MessageReturnValue) returnValue).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Sent under the bare name addNewListElement; the overload below that takes a guid is sent as
   * addNewListElement_string, and that suffix is what keeps the two apart on the wire.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement() throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement(). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // Must differ from the overload's name, since both reach the same servant id.
    mes.setMethodName("addNewListElement");
    
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // The element the servant creates comes back through popInterface typed as
          // IEnabledApplication_T, or null if unpacking fails.
          result = ((MessageReturnValue) returnValue).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Overload that passes guid as one string argument; otherwise it works like the version without
   * arguments and returns the element unpacked with popInterface.
   */
  public com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement(java.lang.String guid) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T addNewListElement(String guid). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    mes.setMethodName("addNewListElement_string");
    try
    {

      // guid is the only argument, so the servant reads exactly one string value for
      // addNewListElement_string.
      mes.getArgs().pushStringVal(guid);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // The same unpacking as the overload above; a failed unpack leaves null.
          result = ((MessageReturnValue) returnValue).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    return result;
  }
  /**
   * Sends element t to the servant as an interface reference; no result is read, so only an
   * Exception reply has any effect.
   */
  public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T t) throws JConfException {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T t). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // For an interface parameter the suffix is the fully qualified interface name rather than a
    // short type word, so renaming or moving IEnabledApplication_T changes the name the servant
    // must dispatch on.
    mes.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T");
    try
    {

      // pushInterface receives the session, the declared interface class and t, so t is marshalled
      // as an IEnabledApplication_T reference; if that fails, the error is logged and the call is
      // still sent.
      mes.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IEnabledApplication_T.class, t);
    }
    catch(MessageTransportException ex)
    {
      Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
    }
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      // Only Exception replies are examined, as for setValue.
      if (returnValue.getType() == MessageType.Exception)
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          throw new IPCException( exceptionMsg );
        }
        else if ( exceptionInterfaceName.equals( JConfException.class.getCanonicalName() ) )
        {
          // Rethrown to the caller with the remote message; other exception names let the method
          // return normally.
          throw new JConfException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }

  }

  /**
   * Returns the node as ITransactionalGenericNode via popInterface; like getValue it declares no
   * JConfException, so only an IPCException reply is rethrown and any other exception reply yields
   * null.
   */
  public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {








    //check IPC connection
    if(!getIPCSession().isConnected())
    {
      throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    }

    com.bridelin.client.ipc.transport.messages.MessageMethodCall mes = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
    // No arguments are pushed, so the bare name is sent.
    mes.setMethodName("getGenericNode");
    
    // set servant id
    mes.setServantId(getIPCId());
    
    // use the recipient registered for the current thread, if any
    Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    
    if (recipientId != null)
    {
      mes.setReceiverRecipientId( recipientId );
    }
    
    Recipient recipient = registerRecipientIPC();
    com.bridelin.client.jconf.api.ITransactionalGenericNode result = null;
    
    Message returnValue = null;
    try
    {
      returnValue =  recipient.sendMessage(mes);
    }
    catch(InterruptedException ex)
    {
      Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
      throw new IPCException(ex);
    }
    finally
    {
      unregisterRecipientIPC(recipient);
    }


    if (returnValue != null)
    {
      if (returnValue.getType() == MessageType.ReturnValue)
      {
        // method has return value

        try
        {
          // The returned reference is typed as ITransactionalGenericNode; a failed unpack is
          // logged and leaves null.
          result = ((MessageReturnValue) returnValue).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          
        }
        catch (MessageTransportException ex)
        {
          Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
        }
      }
      else if ( returnValue.getType() == MessageType.Exception )
      {
        String exceptionInterfaceName = ((MessageException) returnValue).getInterfaceName();
        String exceptionMsg = ((MessageException) returnValue).getInfo();
        
        if ( exceptionInterfaceName.equals( IPCException.class.getCanonicalName() ) )
        {
          // This is the only exception name rethrown here; it needs no throws clause because this
          // method already throws IPCException above without declaring it.
          throw new IPCException( exceptionMsg );
        }
        
      }

    }

    if(getIPCId() == -1L)
    {

    }


    // Null after a null reply, a failed unpack or an exception reply that names anything other
    // than IPCException.
    return result;
  }
}
