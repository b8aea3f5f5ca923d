/*
 * Client-side proxy for IName_T: each method turns a local call into a MessageMethodCall, sends it
 * through the session held by ProxyObject, and turns the reply back into a return value or a
 * thrown exception. Every method follows one order: refuse when the session is disconnected, set
 * the wire method name and any argument, set the servant id and, if the calling thread has one
 * mapped, its recipient id, then borrow a recipient for a single round trip and release it in a
 * finally block. After that it decodes a ReturnValue reply or rethrows a recognised Exception
 * reply. Methods that take a String use a wire name ending in "_string", which is what keeps the
 * two addNewListElement overloads apart. Nodes and records come back through popInterface or
 * popInterfaceArray, which are given this proxy's session; the class declares no fields of its
 * own.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.ipc.Session;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the client proxy for interface IName_T.<br>
 */
public class IName_TProxy extends com.bridelin.client.ipc.ProxyObject
    implements com.bridelin.client.drive.service.config.user.dirman.IName_T
{
	/**
	 * Constructor for the client proxy.<br>
	 * @param session - IPCSession object
	 * @param servantId - Object identifier (on the service) on which the methods are called.
	 */
    public IName_TProxy(Session session,Long servantId)
    {
        // Both values go straight to ProxyObject; this class keeps no copy of either and reads the
        // session back through getIPCSession() in every method.
        super(session,servantId);
    }
	/**
	 * Implementation for <code>IName_T.getValue</code> (Proxy method).<br>
	 * @return java.lang.String
	 */
    public String	getValue()
    {
	    // Starts as an empty string rather than null, and getValue returns it whenever no
	    // ReturnValue is decoded: no reply, an unmatched exception name, or a decode failure.
	    String _cnv = "";
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // getValue has no throws clause, so IPCException must be unchecked; failing here,
            // before registerRecipientIPC, means no recipient is held that would need releasing.
            throw new com.bridelin.client.ipc.IPCException("Can't call method String getValue(). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("getValue");
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The session map is keyed by Thread.getId() of the caller; a thread with no entry sends
        // the call with the receiver recipient left unset.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Stays null only if sendMessage itself returns null, because an interruption leaves
        // through the catch below; a null reply skips all decoding and the default is returned.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            // Interruptions are logged under ProxyObject's logger name, while argument-encoding
            // failures in the other methods use this class's name, so a logging filter must cover
            // both names to see every failure.
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            // Wrapping the checked InterruptedException in the unchecked IPCException lets it
            // leave getValue, which declares nothing.
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Runs before the reply is examined, so the recipient is already unregistered by the
            // time a remote exception is rethrown or a value is decoded.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // Only two reply types are acted on: ReturnValue is decoded and Exception is mapped;
            // any other type leaves the default result untouched.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // The result is the string popped from the reply's argument list; if popping
                    // fails, the error is logged below and getValue still returns the empty
                    // default.
                    _cnv = returnValue.getArgs().popStringVal();

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // Remote exceptions are matched by their fully qualified name as a string;
                    // getValue declares no checked exception, so only the IPCException name is
                    // recreated and any other name falls through to return the default.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        // The local exception is built from the remote info text alone, so it
                        // carries this thread's stack, not the service's.
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded string, or the empty default when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.setValue</code> (Proxy method).<br>
	 * @param v java.lang.String.
	 * @throws com.bridelin.client.jconf.api.exception.JConfException - Declared Exception
	 */
    public void	setValue(String v)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {

        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Thrown before the argument is encoded, so a disconnected session never builds or
            // sends a message for setValue.
            throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(String v). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("setValue_string");
        // The "_string" suffix marks the single String parameter in the wire name; a call such as
        // setValue("x") goes out as setValue_string carrying one pushed string.
        try
        {
            // v is the only argument and is pushed unchanged; how a null value is encoded is left
            // to pushStringVal.
            call.getArgs().pushStringVal(v);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // An encoding failure is only logged, under this class's logger name, and execution
            // continues to address and send the call.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Same per-thread lookup as in the other proxy methods; the receiver id is set only when
        // the calling thread has a mapped recipient.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Holds the service's reply; for this void method only its type and, for exceptions, its
        // interface name matter.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            // Logged under ProxyObject's name before being rethrown as the unchecked IPCException
            // below.
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Releasing here means a JConfException thrown further down does not leave the
            // borrowed recipient registered.
            unregisterRecipientIPC(recipient);
        }

        // setValue returns nothing, so a ReturnValue reply is not read; only an Exception reply
        // changes the outcome.
        if(message != null)
        {
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                // The two names are checked in turn; a name matching neither is ignored, and
                // setValue then returns normally.
                if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                }
                if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    // Recreates the checked JConfException that setValue declares, carrying only
                    // the remote info text.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }
    }
	/**
	 * Implementation for <code>IName_T.getParent</code> (Proxy method).<br>
	 * @return com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T
	 * @throws com.bridelin.client.jconf.api.exception.JConfException - Declared Exception
	 */
    public com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T	getParent()
        throws com.bridelin.client.jconf.api.exception.JConfException
    {
	    // Null is the default result; it stays null when the reply is missing, fails to decode, or
	    // names an exception other than the two checked below.
	    com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T _cnv =null;
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // No argument is pushed for getParent, so the wire name is the bare method name with
            // no suffix.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T getParent(). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("getParent");
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is attached only if the current thread id has an entry in the
        // session map.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Null here after the try means sendMessage returned null; interruptions leave through the
        // catch instead.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Always runs, so a JConfException or IPCException rethrown below is raised after the
            // recipient is given back.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // A ReturnValue reply is decoded; otherwise only an Exception reply is examined.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Decodes the reply into an ITimeoutRecord_T, passing this proxy's session and
                    // the interface class to popInterface; a decode failure is logged and leaves
                    // the result null.
                    _cnv = 
                                returnValue.getArgs().popInterface(getIPCSession(),com.bridelin.client.drive.service.config.user.dirman.ITimeoutRecord_T.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // IPCException is tested first, then JConfException; the first matching name
                    // decides which exception is thrown.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    // getParent declares JConfException, so this name is mapped here, unlike in
                    // getValue, getElementsInArray and getGenericNode.
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded ITimeoutRecord_T, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.findListElement</code> (Proxy method).<br>
	 * @param desc java.lang.String.
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @throws com.bridelin.client.jconf.api.exception.JConfException - Declared Exception
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode	findListElement(String desc)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {
	    // Null by default; the single node reference is only assigned after a successful decode.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode _cnv =null;
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Unchecked and thrown ahead of encoding desc, so nothing is pushed or sent while
            // disconnected.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("findListElement_string");
        // findListElement_string is the wire name: the method name plus "_string" for its one
        // String parameter.
        try
        {
            // desc is the only argument and is pushed unchanged.
            call.getArgs().pushStringVal(desc);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // Logged under this class's name; the call is still addressed and sent afterwards.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // A null lookup result simply leaves the receiver recipient unset on the call.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Holds whichever reply the recipient receives for this call.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Runs on both the normal and the interrupted path, so every registerRecipientIPC
            // above is matched by one unregister.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // Decoding happens only for a ReturnValue reply; an Exception reply goes to the name
            // checks below.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Decodes one node reference with popInterface, whereas
                    // findListElementsByRegEx and findListElementsByDesc decode an array with
                    // popInterfaceArray.
                    _cnv = 
                                returnValue.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // A remote name matching neither check is ignored, and findListElement then
                    // returns null as if nothing were found.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded node, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.findListElementsByRegEx</code> (Proxy method).<br>
	 * @param desc java.lang.String.
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[]	findListElementsByRegEx(String desc)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {
	    // An array result that stays null unless popInterfaceArray completes; callers get null
	    // rather than an empty array on failure.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] _cnv =null;

        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Thrown before any message is built, so a disconnected session never reaches
            // registerRecipientIPC.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("findListElementsByRegEx_string");
        // Wire name findListElementsByRegEx_string carries the "_string" suffix for the one String
        // parameter.
        try
        {
            // desc is pushed unchanged; this proxy applies no pattern handling of its own.
            call.getArgs().pushStringVal(desc);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // After this log the call is still sent, built without whatever the failed push would
            // have added.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Optional receiver id, taken from the session map for the calling thread only.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Null only if sendMessage returns null; the decode block below then does nothing.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // The recipient goes back before the reply is decoded, so decoding never holds it.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // Same dispatch on reply type as the single-node methods, but the value branch decodes
            // an array.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // If popInterfaceArray throws, the assignment never happens, so the result is
                    // null, never a partial array.
                    _cnv = 
                                returnValue.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // Remote IPCException is recreated from the info text; the JConfException
                    // check follows.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    // findListElementsByRegEx declares JConfException, so this remote name is
                    // rethrown as that checked type.
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded array, or null when decoding did not complete.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.findListElementsByDesc</code> (Proxy method).<br>
	 * @param desc java.lang.String.
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[]	findListElementsByDesc(String desc)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {
	    // Null default for the array result; it is replaced only by a completed popInterfaceArray.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] _cnv =null;

        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // The message names the full signature of findListElementsByDesc; the throw happens
            // before any recipient is allocated.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("findListElementsByDesc_string");
        // findListElementsByDesc_string is the wire name, the method name followed by "_string"
        // for its single String parameter.
        try
        {
            // Pushes desc exactly as given.
            call.getArgs().pushStringVal(desc);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // Failure to encode desc is logged under this class's logger and does not stop the
            // send.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Only a thread already present in the session map gets its recipient id attached.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Receives the reply handed back by sendMessage.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Unregistering in finally pairs with the register call above on every path out of the
            // try.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // ReturnValue replies are decoded; other replies reach the exception mapping only if
            // their type is Exception.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Decodes the nodes as an array of ITransactionalGenericNode with this proxy's
                    // session; on failure the result stays null.
                    _cnv = 
                                returnValue.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // The name comparison is exact, so only these two fully qualified names
                    // produce a local exception.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    // Maps to the JConfException declared by findListElementsByDesc; unmatched
                    // names fall through to return null.
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded array, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.getElementsInArray</code> (Proxy method).<br>
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode[]
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[]	getElementsInArray()
    {
	    // Null unless a ReturnValue reply is fully decoded into an array.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode[] _cnv =null;
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Unchecked, which getElementsInArray needs because it declares no exceptions.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("getElementsInArray");
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Attaches the calling thread's recipient id when the session map has one for it.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Holds the reply, or null if sendMessage returns null.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Releases the borrowed recipient on both the normal and the interrupted path.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // A ReturnValue reply yields the array; an Exception reply is checked for the
            // IPCException name only.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Same array decode as the find methods, with no argument pushed for this
                    // call.
                    _cnv = 
                                returnValue.getArgs().popInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // getElementsInArray declares no checked exception, so only IPCException is
                    // recreated; any other remote name leaves the result null.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded array, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.addNewListElement</code> (Proxy method).<br>
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode	addNewListElement()
        throws com.bridelin.client.jconf.api.exception.JConfException
    {
	    // Null by default; set only when the reply decodes into a node.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode _cnv =null;
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Thrown while disconnected, before any message or recipient exists.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("addNewListElement");
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // This overload pushes no argument, so its wire name is the bare addNewListElement, which
        // is what tells it apart from the String overload.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Reply holder; remains null only when sendMessage returns null.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Releases the recipient before the reply is examined, matching the register call
            // above.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // Decodes on ReturnValue, maps on Exception, and ignores any other reply type.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Decodes the returned node with popInterface and this proxy's session; a
                    // failure is logged and leaves null.
                    _cnv = 
                                returnValue.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // IPCException is tested before JConfException, and a name matching neither is
                    // ignored.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    // Rethrown as the JConfException declared by this overload.
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded node, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.addNewListElement</code> (Proxy method).<br>
	 * @param guid java.lang.String.
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode	addNewListElement(String guid)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {

	    // Null default for the single node this overload returns.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode _cnv =null;
        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Refuses to send while disconnected, before guid is encoded.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("addNewListElement_string");
        // The wire name addNewListElement_string, not the bare name of the no-argument overload,
        // tells the service which overload was called.
        try
        {
            // guid is the only argument and is pushed unchanged.
            call.getArgs().pushStringVal(guid);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // An encoding failure is logged under this class's name and the call is still sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient is attached only when the current thread id is mapped in the
        // session.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Holds the reply; null leads straight to returning the default.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Runs before decoding, so a rethrown remote exception never leaves the recipient
            // registered.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // Only a ReturnValue reply is decoded into a node.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Same decode as the no-argument overload; the returned node comes from
                    // popInterface with this session.
                    _cnv = 
                                returnValue.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // Exact fully qualified name match; unmatched names fall through to return
                    // null.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                    // Recreated from the remote info text as the declared checked JConfException.
                    if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                    {
                        throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded node, or null when nothing was decoded.
        return _cnv;
    }
	/**
	 * Implementation for <code>IName_T.removeListElement</code> (Proxy method).<br>
	 * @param el com.bridelin.client.jconf.api.ITransactionalGenericNode
	 * @throws com.bridelin.client.jconf.api.exception.JConfException
	 */
    public void	removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el)
        throws com.bridelin.client.jconf.api.exception.JConfException
    {

        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Thrown before el is encoded, so a disconnected session sends nothing.
            throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        // Here the wire name carries the full interface name as its suffix,
        // "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode". The argument
        // is pushed as an interface reference together with this session and the interface class,
        // not as a plain value.
        try
        {
            // el goes out as the only argument; how a null el is encoded is decided inside
            // pushInterface.
            call.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,el);
        }
        catch (com.bridelin.client.ipc.transport.MessageTransportException ex)
        {
            // An encoding failure is only logged, under this class's name, and the call is still
            // addressed and sent.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
        }
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Optional receiver id for the calling thread, taken from the session map when present.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Reply holder; for this void method only an Exception reply is acted on.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Releases the recipient on every path, before any remote exception is rethrown.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // removeListElement returns nothing, so a ReturnValue reply is not read.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                // IPCException is checked first; any name other than the two here is ignored and
                // the method returns normally.
                if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                }
                // Rethrown as the JConfException declared by removeListElement.
                if(e.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(e.getInfo());
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }
    }
	/**
	 * Implementation for <code>IName_T.getGenericNode</code> (Proxy method).<br>
	 * @return com.bridelin.client.jconf.api.ITransactionalGenericNode
	 */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode	getGenericNode()
    {
	    // Null unless the reply decodes into a node.
	    com.bridelin.client.jconf.api.ITransactionalGenericNode _cnv =null;

        //Check if any method can be called.
        if(!getIPCSession().isConnected())
        {
            // Unchecked, as getGenericNode declares no exceptions; thrown before any recipient is
            // allocated.
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        // Create the object method call.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall call = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Set the method call name.
        call.setMethodName("getGenericNode");
        // Set on which service's object the call will be done.
        call.setServantId(getIPCId());
        // Setting the method's receiving recipient id.
        Long recipientId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // Attaches the calling thread's recipient id when the session map holds one.
        if(recipientId != null)
        {
            call.setReceiverRecipientId(recipientId);
        }
        // Allocate a free recipient.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // Reply holder, null only if sendMessage returns null.
        com.bridelin.client.ipc.transport.messages.Message message=null;
        try
        {
            // Send the message to the service, and wait for the return or the exception.
            message = recipient.sendMessage(call);
        }
        catch(InterruptedException e)
        {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Pairs with the register call above on every exit from the try.
            unregisterRecipientIPC(recipient);
        }

        if(message != null)
        {
            // A ReturnValue reply is decoded; otherwise only an Exception reply is examined.
            if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                com.bridelin.client.ipc.transport.messages.MessageReturnValue returnValue = (com.bridelin.client.ipc.transport.messages.MessageReturnValue)message;
                try
                {
                    // Decodes the node with popInterface and this proxy's session; a failure is
                    // logged and the result stays null.
                    _cnv = 
                                returnValue.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, null, e);
                }
            }
            else
            {
                if(message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    com.bridelin.client.ipc.transport.messages.MessageException e = (com.bridelin.client.ipc.transport.messages.MessageException)message;
                    // Only IPCException is recreated here; any other remote name leaves
                    // getGenericNode returning null.
                    if(e.getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                    {
                        throw new com.bridelin.client.ipc.IPCException(e.getInfo());
                    }
                }
            }
        }

        if(getIPCId() == -1)
        {
            this.getClass();
        }

        // Gives the decoded node, or null when nothing was decoded.
        return _cnv;
    }
}
