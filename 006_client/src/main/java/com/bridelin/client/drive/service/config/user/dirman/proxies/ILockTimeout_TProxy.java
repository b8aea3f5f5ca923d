/*
 * Forwards each method of ILockTimeout_T to a remote servant over an IPC session, so callers can
 * use it like a local object. Every method follows the same path. It refuses to run when the
 * session is disconnected, then builds a MessageMethodCall named after the method plus its
 * parameter types and pushes the arguments. It tags the message with the servant id and the
 * current thread's recipient id, then sends it through a recipient registered only for the length
 * of the call. The reply is decoded into the return value, or, when it is an exception message,
 * rethrown locally if its class name is one the method recognises.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.ILockTimeout_T;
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

/**
 * Declares no fields. Every method reads the session and servant id through getters inherited from
 * ProxyObject, and all methods share the same call shape, so a change to the call protocol must be
 * repeated in each method.
 */
public class ILockTimeout_TProxy extends ProxyObject implements ILockTimeout_T{

    
	
	/**
	 * The session and servant id are handed to the base class. The connection is checked on every
	 * call, not here, so a proxy may be built before connecting or outlive a dropped connection;
	 * each call then fails on its own with IPCException.
	 */
	public ILockTimeout_TProxy(Session session, Long ipcID){
		super(session,ipcID);
	}

/**
 * Asks the servant for its long value. The result starts at 0 and is replaced only when the reply
 * is a ReturnValue whose long pops cleanly. A reply carrying 30 yields 30, while a null reply, a
 * failed pop, or an exception message naming any class other than IPCException all yield 0.
 * IPCException is thrown here without a throws clause, so it is unchecked.
 */
public long getValue(){

     // Checked before any message is built, so a disconnected session never registers a recipient
     // or sends anything.
     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method long getValue(). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    // A method without parameters is sent under its bare name; methods with parameters append
    // their parameter types, as setValue_long below shows.
    msg1.setMethodName("getValue");
	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	// A fresh recipient is registered for each call and must be unregistered in the finally block
	// below, so it is released whether the send returns, is interrupted or throws.
	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	long realRet1 = 0;

	try
	{
		// The send can be interrupted while waiting for the reply; that case is handled by the
		// catch below.
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        // Interruption is logged and wrapped in IPCException, so callers see the same exception
        // type as for a disconnected session.
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			// The recipient is released before the reply is examined, so an exception rethrown
			// from the reply below never leaves a recipient registered.
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            // The type tag alone decides how the reply is read, and each cast relies on it.
            // ReturnValue replies are cast to MessageReturnValue and Exception replies to
            // MessageException; any other type is ignored and the default is returned.
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    // A decoding failure is only logged, so the method still returns the initial
                    // 0.
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popLongVal();
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                // Exception replies are matched by exact fully qualified class name. getValue
                // declares no JConfException, so only the IPCException name is rethrown, with the
                // remote info text as its message.
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

/**
 * Sends the new value and reads no return value. The reply matters only when it is an exception
 * message, which becomes IPCException or JConfException by class name; any other reply, including
 * null, lets the call return normally.
 */
public void setValue(long value) throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method void setValue(long v). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    // The _long suffix puts the parameter type into the wire name, which keeps overloads distinct
    // in the message, as the two addNewListElement methods below show.
    msg1.setMethodName("setValue_long");

	// arguments assignation 
	try{

		// If pushing the argument fails, the error is only logged and the message is still sent.
		msg1.getArgs().pushLongVal(value);    
        }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        
        //check exception if was thrown ...	    
	
	if(  ret1 != null )
    {
        // Only Exception replies are inspected, since there is no return value to decode.
        if( ret1.getType() == MessageType.Exception )
        {
            if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
            {
                throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
            }
            // An exception message naming any class other than these two is dropped, and the
            // method returns as if the call had succeeded.
            if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
            {
                throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
            }
        }
    }
    if (getIPCId() == -1) {}
	return;
    
	}

	/**
	 * Returns the parent settings object, decoded from the reply as IAutolockSettings_T. The
	 * result is null when the reply is missing, is not a ReturnValue, fails to decode, or names an
	 * unrecognised exception.
	 */
	public com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent() throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T getParent(). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("getParent");
	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	// Starts as null, which is what callers get whenever no return value is decoded.
	com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    // popInterface is given the session and the expected interface class, so the
                    // decoded reference comes back as that type for this session.
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAutolockSettings_T.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                // Checked after the IPCException name; a given reply can match at most one of the
                // two.
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Looks up one list element by the given string and returns it as a node. It returns null in
	 * the same reply cases as getParent, and maps both IPCException and JConfException.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc) throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("findListElement_string");

	// arguments assignation 
	try{

		// A failed push is logged and the lookup message is still sent.
		msg1.getArgs().pushStringVal(desc);    
        }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Same round trip as findListElement, but the reply is decoded as an array. The result is
	 * null, not an empty array, when no ReturnValue is decoded.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("findListElementsByRegEx_string");

	// arguments assignation 
	try{

		msg1.getArgs().pushStringVal(desc);    
        }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode[] realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    // The element interface class is passed so the array is produced as
                    // ITransactionalGenericNode[] for this session.
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Differs from findListElementsByRegEx only in the wire name it sends; argument encoding,
	 * array decoding and exception mapping are the same.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("findListElementsByDesc_string");

	// arguments assignation 
	try{

		msg1.getArgs().pushStringVal(desc);    
        }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode[] realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

        /**
         * Fetches all elements as an array with no arguments. It declares no JConfException, so an
         * exception reply is rethrown only when it names IPCException; any other exception reply
         * returns null.
         */
        public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray() {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("getElementsInArray");
	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode[] realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    // A decoding failure is logged and leaves the result null.
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Asks the servant to create a list element and returns it as a node. The bare wire name keeps
	 * it apart from the one-string overload below, which is sent as addNewListElement_string.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("addNewListElement");
	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Same as the parameterless overload, but pushes the given string as the single argument
	 * before sending.
	 */
	public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String desc) throws JConfException {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("addNewListElement_string");

	// arguments assignation 
	try{

		msg1.getArgs().pushStringVal(desc);    
        }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    // The new element is decoded with the session and node interface class; null
                    // is returned if decoding fails.
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
                {
    			throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

	/**
	 * Sends a node to the servant for removal. Nothing is returned, and the reply matters only
	 * when it is an exception message naming IPCException or JConfException.
	 */
	public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws JConfException {

    if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");}
   MessageMethodCall msg1 = new MessageMethodCall();
   // The suffix here is the fully qualified parameter type, unlike the short long and string
   // suffixes used for the other parameters.
   msg1.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");

	// arguments assignation 
	try{
		// pushInterface is given the session and the declared interface class to encode the node
		// argument. A failure is logged and the call is still sent.
		msg1.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class ,el);
       }
	catch(MessageTransportException e)
	{
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, e);
	}

	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //check exception if was thrown ...	    
	
	if(  ret1 != null )
    {
        if( ret1.getType() == MessageType.Exception )
        {
            if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
            {
                throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
            }
            if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") )
            {
                throw new JConfException( ( ( MessageException )ret1 ).getInfo() );
            }
        }
    }
    if (getIPCId() == -1) {}
	return;
    
	}

        /**
         * Fetches a single node with no arguments, decoded with popInterface. Like getValue and
         * getElementsInArray, it maps only IPCException and returns null for every reply that is
         * not a decodable ReturnValue.
         */
        public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {

     if (!getIPCSession().isConnected()) {throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");}
    MessageMethodCall msg1 = new MessageMethodCall();
    msg1.setMethodName("getGenericNode");
	msg1.setServantId(getIPCId());
	
	// send receiver recipient
	Long rId1 = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
	if( rId1 != null )
		msg1.setReceiverRecipientId( rId1 );

	Recipient recip1 = registerRecipientIPC();
	Message ret1 = null;
	com.bridelin.client.jconf.api.ITransactionalGenericNode realRet1 = null;

	try
	{
		ret1 = recip1.sendMessage( msg1 );
        
        } catch( InterruptedException e ) {
        Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);
        throw new IPCException( e );
    } finally
		{
			unregisterRecipientIPC( recip1 );
		}
        //Read return value in case if method has return value and no exception thrown
    if( ret1 != null ) {
            if( ret1.getType() == MessageType.ReturnValue )
            {
                try
                {
                    realRet1 = ( ( MessageReturnValue )ret1 ).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }     catch( MessageTransportException e ) {Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, e);}
    	} else if( ret1.getType() == MessageType.Exception )
            {
                // Only the IPCException name is recognised here; an exception message naming any
                // other class falls through to return null.
                if( ( ( MessageException )ret1 ).getInterfaceName().equals("com.bridelin.client.ipc.IPCException") )
                {
    			throw new IPCException( ( ( MessageException )ret1 ).getInfo() );
                }
            }
    	}
    if (getIPCId() == -1) {}
	
	return realRet1;
    
	}

    
} // ILockTimeout_TProxy
