package com.bridelin.client.drive.service.config.user.proxies;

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
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ITrayIconSettings_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.user.ITrayIconSettings_T{

/** Constructs a new Servant proxy on the client side */
public ITrayIconSettings_TProxy(Session mySession, Long servantId)
{
    // The session and servant id go to ProxyObject, which supplies the getIPCSession() and
    // getIPCId() that every call below reads.
    super(mySession, servantId);
}

/** Client side of method Object getValue */
public Object getValue()
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method Object getValue(). Client is not connected.");
    
    // The connection check above runs before any recipient is registered, so a call made while
    // disconnected throws IPCException and leaves nothing to clean up.
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getValue");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    // The lookup keys on the numeric thread id. A thread with no entry in the session's map leaves
    // the receiver id unset on the message.
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    Object returnValue = null;
    // The recipient is registered just before sending and released in the finally block. It is
    // therefore unregistered whether the call returns, throws a mapped remote exception or is
    // interrupted.
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            // A null reply, or a reply of any type other than ReturnValue or Exception, leaves
            // returnValue null. Only a remote IPCException is rethrown, matched by its exact class
            // name. Any other remote exception is dropped and the caller gets null.
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // If the payload cannot be decoded, the failure is logged and the method still
                    // returns null.
                    returnValue = ((MessageReturnValue) rm).getArgs().popObject(getIPCSession());
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception) && ((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rm).getInfo());
            
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        // IPCException must be unchecked, because getValue has no throws clause. Wrapping the
        // interrupt in it lets the interrupt leave through this signature.
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    // Null here covers no reply, an undecodable payload and an unmapped remote exception, as well
    // as a null value sent back by the servant.
    return returnValue;
}/** Client side of method void setValue */
 /**
  * The wire name is "setValue_Object": a suffix naming the parameter type is appended. Renaming
  * this method or changing its parameter changes the name the servant receives.
  */
 public void setValue(Object v) throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("setValue"+"_Object");
    
    //push arguments
    try
    {
        // If the value cannot be encoded, the failure is logged and the call is still sent.
        mmc.getArgs().pushObject(getIPCSession(), v);
    }
    catch(MessageTransportException mte)
    {
        // Argument-encoding failures log under this class's logger name, while reply and interrupt
        // failures log under ProxyObject's name.
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        // setValue expects no result, so only Exception replies are examined. A ReturnValue reply
        // or no reply at all returns normally.
        if(rm != null)
        {
             //no return value, but exception thrown
            if((rm.getType() == MessageType.Exception))
            {    
                // Exception types are matched by exact fully qualified name. A remote exception of
                // any other class, including a subclass of these two, is dropped and setValue
                // returns as if it had succeeded.
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }

        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
}/** Client side of method IUiSettings_T getParent */
/**
 * Like setValue, this maps both a remote IPCException and a remote JConfException onto local
 * throws. The parent comes back decoded against IUiSettings_T.
 */
public com.bridelin.client.drive.service.config.user.IUiSettings_T getParent() throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IUiSettings_T getParent(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getParent");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.drive.service.config.user.IUiSettings_T returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // The class passed to popInterface tells it which interface to decode, and the
                    // cast must name that same type.
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUiSettings_T.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
             //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method IIconVisibilityTipTime_T getIconVisibilityTipTime_T */
/**
 * This method has no throws clause, so only a remote IPCException is rethrown. Every other remote
 * exception makes it return null.
 */
public com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T getIconVisibilityTipTime_T()
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T getIconVisibilityTipTime_T(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getIconVisibilityTipTime_T");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // As in getParent, the class given to popInterface and the cast must agree.
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IIconVisibilityTipTime_T.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception) && ((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rm).getInfo());
            
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method IShowIconVisibilityTip_T getShowIconVisibilityTip_T */
/**
 * The shape is the same as getIconVisibilityTipTime_T: only IPCException is mapped, and every
 * other failure path returns null.
 */
public com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip_T getShowIconVisibilityTip_T()
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip_T getShowIconVisibilityTip_T(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getShowIconVisibilityTip_T");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip_T returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShowIconVisibilityTip_T.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception) && ((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rm).getInfo());
            
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method ITransactionalGenericNode findListElement */
/**
 * desc is pushed with pushStringVal, and the wire name ends in "_string". A failed decode or an
 * unmapped remote exception yields null, so callers cannot tell those cases apart from a null
 * result sent by the servant.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("findListElement"+"_string");
    
    //push arguments
    try
    {
        // desc reaches pushStringVal as given, with no check in this method, null included.
        mmc.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException mte)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
             //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method ITransactionalGenericNode[] findListElementsByRegEx */
 /**
  * The call has the same wire shape as findListElement, but the reply is decoded as an array.
  * Every fallback path leaves returnValue null, so callers must handle null as well as an empty
  * array.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("findListElementsByRegEx"+"_string");
    
    //push arguments
    try
    {
        mmc.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException mte)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray decodes against ITransactionalGenericNode, and the cast to
                    // the array type must match that class.
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
             //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
    }/** Client side of method ITransactionalGenericNode[] findListElementsByDesc */
 /**
  * This differs from findListElementsByRegEx only in the method name sent. desc is passed through
  * unchanged.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("findListElementsByDesc"+"_string");
    
    //push arguments
    try
    {
        mmc.getArgs().pushStringVal(desc);
    }
    catch(MessageTransportException mte)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
             //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method ITransactionalGenericNode[] getElementsInArray */
/**
 * There are no arguments and no throws clause, so only IPCException is mapped. A null result also
 * stands for no reply or an undecodable one.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getElementsInArray");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception) && ((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rm).getInfo());
            
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of method ITransactionalGenericNode addNewListElement */
/**
 * The wire name has no suffix, while the overload taking a guid is sent as
 * "addNewListElement_string". The name is the only part of the message that separates the two.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    //set method name
    mmc.setMethodName("addNewListElement");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue)rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}
 /** Client side of method ITransactionalGenericNode addNewListElement */
public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid) throws JConfException
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
    
    // guid is sent as a string argument. Apart from it, this overload's message differs from the
    // one above only by the "_string" suffix.
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("addNewListElement"+"_string");
    
    //push arguments
    try
    {
        mmc.getArgs().pushStringVal(guid);
    }
    catch(MessageTransportException mte)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
             //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}/** Client side of remote method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) */
/**
 * el is pushed with pushInterface against ITransactionalGenericNode. The wire name carries that
 * interface's full name as its suffix, so the suffix changes if the parameter type is moved or
 * renamed.
 */
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("removeListElement"+"_com.bridelin.client.jconf.api.ITransactionalGenericNode");
    
    //push arguments
    try
    {
        // If el cannot be encoded, the failure is logged and the remove call is still sent.
        mmc.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
    }
    catch(MessageTransportException mte)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, mte);
    }
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long _terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(_terId != null)
        mmc.setReceiverRecipientId(_terId);

    //send message and wait for response
    Recipient _r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = _r.sendMessage(mmc);

        if(rm != null)
        { 
           //no return value, but exception thrown
            if((rm.getType() == MessageType.Exception))
            {    
                if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    throw new IPCException(((MessageException)rm).getInfo());
                else if(((MessageException)rm).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    throw new JConfException(((MessageException)rm).getInfo());
            }    
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(
        ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(_r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
 }/** Client side of method ITransactionalGenericNode getGenericNode */
/**
 * Only a remote IPCException is mapped here. A remote JConfException, or any other remote
 * exception, makes this method return null.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
{
    //verify connection
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
    
    MessageMethodCall mmc = new MessageMethodCall();
    
    //set method name
    mmc.setMethodName("getGenericNode");
    
    //set servant ID
    mmc.setServantId(getIPCId());
    
    //if current thread is registered, register its recipient for return message
    Long terId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(terId != null)
        mmc.setReceiverRecipientId(terId);

    //send message and wait for response
    com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
    Recipient r = registerRecipientIPC();
    try
    {
        //send method call message and receive either a return value or an exception
        Message rm = null;
        
        rm = r.sendMessage(mmc);

        //if we got the return value - pop it
        if(rm != null)
        {
            if(rm.getType() == MessageType.ReturnValue)
            {
                try
                {
                    returnValue = ((MessageReturnValue) rm).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(MessageTransportException mte)
                {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, mte);
                }
            }
            //no return value, but exception thrown
            else if((rm.getType() == MessageType.Exception) && ((MessageException)rm).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)rm).getInfo());
            
        }
        
    }
    catch(InterruptedException ie)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ie);
        throw new IPCException(ie);
    }
    finally
    {
        unregisterRecipientIPC(r);
    }
    
    if(getIPCId() == -1L)
    {
      this.getClass(); 
    }        
            
    return returnValue;
}
}
