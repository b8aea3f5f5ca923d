package com.bridelin.client.drive.service.config.global.proxies;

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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the list interface purely by remote calls and declares no fields of its own. Every
 * read therefore reflects the servant's state at the time of the call, and every method costs one
 * message round trip.
 */
public class IAlwaysNotifyList_TProxy extends ProxyObject implements com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T{
/**
 * Both arguments go straight to ProxyObject, which hands them back through getIPCSession() and
 * getIPCId(). The id is what setServantId stamps on every outgoing call to pick the remote object
 * this proxy stands for.
 */
public IAlwaysNotifyList_TProxy(Session itsSession, Long IPCId)
   {
       super(itsSession, IPCId);
   }
   
/**
 * Fetches the node's value as a plain Object. ret starts as null and is overwritten only by a
 * successful popObject, so null comes back when there is no reply, when the reply is not a
 * ReturnValue, or when decoding fails.
 */
public Object getValue()
{
    // Checked before any message is built, so a disconnected client fails at once instead of
    // waiting on a send. getValue declares no throws clause yet throws IPCException here, so
    // IPCException is an unchecked exception.
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method Object getValue(). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    byte[] bytes = null;
    // No argument is pushed, so the wire name carries no type suffix; compare setValue, which
    // sends setValue_Object.
    msgMethod.setMethodName("getValue");
    msgMethod.setServantId(getIPCId());

    // The session keeps a map from thread id to recipient id. When the calling thread has an
    // entry, the call is addressed to that recipient; otherwise the receiver field is left unset.
    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    // A recipient is registered for this one call and carries the reply back. The finally block
    // below releases it whether sendMessage returns normally or is interrupted, so an interrupted
    // call leaves no registration behind.
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    Object ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        // An interrupt while waiting for the reply is logged and rethrown wrapped in the unchecked
        // IPCException, so callers see an IPC failure rather than an InterruptedException.
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    // A null reply skips all decoding, and the method returns the initial null.
    if (msgRet != null)
    {
        // The reply type picks the path: ReturnValue is unmarshalled into ret, and Exception is
        // mapped to a local throw.
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                // popObject is given the session so the value is decoded within it. A
                // MessageTransportException here is logged and ret stays null.
                ret = ((MessageReturnValue)msgRet).getArgs().popObject(getIPCSession());
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            // Only an exception reply naming IPCException is rethrown, matching the empty throws
            // clause of getValue. An exception reply naming any other interface falls through, and
            // null is returned.
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}
   
/**
 * Sends v to the servant under the wire name setValue_Object and returns nothing, so success shows
 * only as the absence of an exception. A JConfException reported by the servant is rethrown
 * locally with the servant's info text.
 */
public void setValue(Object v)
   throws com.bridelin.client.jconf.api.exception.JConfException
{    
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    msgMethod.setMethodName("setValue_Object");    

    byte[] bytes = null;
    
    try
    {
        // v is marshalled with pushObject and the session, the counterpart of the popObject that
        // getValue uses on the reply side.
        msgMethod.getArgs().pushObject(getIPCSession(), v);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);        
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        // A void call inspects only Exception replies, and a ReturnValue reply is ignored.
        // Interface names are compared as exact strings and checked in order, IPCException first,
        // then JConfException.
        if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());                
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
} 
   
 /**
  * Returns a view of the parent collaboration node. popInterface receives the target interface
  * class, so the reply decodes straight into an ICollaboration_T with no cast needed here.
  */
 public com.bridelin.client.drive.service.config.global.ICollaboration_T getParent()
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.ICollaboration_T getParent(). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    byte[] bytes = null;
    msgMethod.setMethodName("getParent");
    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.ICollaboration_T ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.ICollaboration_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            // Unlike getValue, this method declares JConfException, so an exception reply of that
            // interface is rethrown as a JConfException carrying the servant's info. An
            // IPCException reply still becomes the unchecked IPCException.
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}   

 /**
  * Looks up one list element by the desc string and returns it as an IAlwaysNotifyListAppName_T.
  * ret stays null unless a ReturnValue reply decodes.
  */
 public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T findListElement(String desc)
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T findListElement(String desc). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    // Wire names append the parameter type, so this call travels as findListElement_string. The
    // three string-taking lookups build identical messages apart from this name, so the name alone
    // selects the remote behaviour.
    msgMethod.setMethodName("findListElement_string");    

    byte[] bytes = null;
    
    try
    {
        // desc is passed through unchecked, so a null or empty desc reaches pushStringVal exactly
        // as given.
        msgMethod.getArgs().pushStringVal(desc);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
} 
/**
 * Same request shape as findListElement, but sent as findListElementsByRegEx_string, and the reply
 * is decoded with popInterfaceArray into an array. The pattern in desc is forwarded as given and
 * is neither compiled nor validated on this side.
 */
public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByRegEx(String desc)
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByRegEx(String desc). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    msgMethod.setMethodName("findListElementsByRegEx_string");    

    byte[] bytes = null;
    
    try
    {
        msgMethod.getArgs().pushStringVal(desc);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                // popInterfaceArray yields the whole array in one pop. If decoding fails, ret is
                // left null, so a decode failure returns null rather than an empty array.
                ret = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
} 
 /**
  * Identical to findListElementsByRegEx except for the wire name findListElementsByDesc_string.
  * The proxy does no matching itself, so any difference between the two searches lies with the
  * servant.
  */
 public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByDesc(String desc)
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] findListElementsByDesc(String desc). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    msgMethod.setMethodName("findListElementsByDesc_string");    

    byte[] bytes = null;
    
    try
    {
        msgMethod.getArgs().pushStringVal(desc);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}

/**
 * Returns all elements as an array. No argument is pushed, so the wire name is the bare
 * getElementsInArray.
 */
public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] getElementsInArray()
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] getElementsInArray(). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    byte[] bytes = null;
    msgMethod.setMethodName("getElementsInArray");
    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T[] ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                // The element class is passed so the decoded array is typed as
                // IAlwaysNotifyListAppName_T[] and can be assigned to ret directly.
                ret = ((MessageReturnValue)msgRet).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}

 /**
  * Asks the servant to create a new element and returns it, or null when no ReturnValue reply
  * decodes.
  */
 public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement()
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement(). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    byte[] bytes = null;
    // Overloads are told apart only by the wire name: this one sends the bare addNewListElement,
    // while the String overload sends addNewListElement_string.
    msgMethod.setMethodName("addNewListElement");
    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
} 
/**
 * Creates an element with the caller-supplied guid, pushed as a string value. The guid is not
 * checked locally, so any problem with it can only come back as an exception reply.
 */
public com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement(String guid)
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T addNewListElement(String guid). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    // The _string suffix is what separates this overload from the no-argument addNewListElement on
    // the wire.
    msgMethod.setMethodName("addNewListElement_string");    

    byte[] bytes = null;
    
    try
    {
        msgMethod.getArgs().pushStringVal(guid);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());            
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}

    /**
     * Removes element t on the servant side and returns nothing, so success shows only as the
     * absence of an exception.
     */
    public void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T t)
   throws com.bridelin.client.jconf.api.exception.JConfException
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T t). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    // For an interface parameter, the suffix is the fully qualified interface name, not a short
    // type word like the string suffix used elsewhere.
    msgMethod.setMethodName("removeListElement_com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T");    

    byte[] bytes = null;
    
    try
    {
        // pushInterface receives the interface class along with t, so the element is marshalled as
        // an IAlwaysNotifyListAppName_T.
        msgMethod.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyListAppName_T.class, t);       
    }
    catch (MessageTransportException ex)
    {
        Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
    }

    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        // Only exception replies matter for this void call. Any other reply is dropped, and the
        // method returns normally.
        if (msgRet.getType() == MessageType.Exception)
        {
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
            else if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                throw new com.bridelin.client.jconf.api.exception.JConfException(((MessageException)msgRet).getInfo());                
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
}   


 /**
  * Returns the generic node behind this list, decoded with popInterface as an
  * ITransactionalGenericNode.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
{
    if(!getIPCSession().isConnected())
        throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");

    MessageMethodCall msgMethod = new MessageMethodCall();
    byte[] bytes = null;
    msgMethod.setMethodName("getGenericNode");
    msgMethod.setServantId(getIPCId());

    Long receiver = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
    if(receiver != null)
        msgMethod.setReceiverRecipientId(receiver);    
    
    Recipient recipient = registerRecipientIPC();
    Message msgRet = null;
    com.bridelin.client.jconf.api.ITransactionalGenericNode ret = null;
    try
    {
        msgRet = recipient.sendMessage(msgMethod);    
    }
    catch (InterruptedException e)
    {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException(e);
    }
    finally
    {
        unregisterRecipientIPC(recipient);
    }

    if (msgRet != null)
    {
        if (msgRet.getType() == MessageType.ReturnValue)
        {    
            try
            {
                ret = ((MessageReturnValue)msgRet).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
            }
            catch (MessageTransportException e)
            {
                Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            }        
        }
        else if (msgRet.getType() == MessageType.Exception)
        {
            // Like getValue, this method declares no checked exception, so only an IPCException
            // reply is rethrown. Any other exception reply yields null.
            if(((MessageException)msgRet).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                throw new IPCException(((MessageException)msgRet).getInfo());
        }
    }
        
    if (getIPCId() == -1)
    {
        //no handling for an id of -1
    }
    return ret;
}   
}
