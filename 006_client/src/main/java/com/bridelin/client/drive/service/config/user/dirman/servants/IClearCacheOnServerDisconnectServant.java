/*
 * Exposes an IClearCacheOnServerDisconnect object to remote IPC callers: the constructor hands the
 * session, the wrapped object and a copy id to the Servant base, and each public method forwards
 * to that wrapped object. invoke is the entry point for an incoming MessageMethodCall; it matches
 * the call's method name, pops any arguments from the call, runs the matching forwarding method
 * and pushes the result into a MessageReturnValue. A JConfException from the wrapped object
 * becomes a MessageException tagged with the JConfException class name, any other Throwable goes
 * through the base class's getMessageForIPCException, and names that match no branch fall through
 * to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T lets getIPCWrappedObject return a narrower type, while the Servant base is parameterised on
 * IClearCacheOnServerDisconnect itself, which is why the constructor accepts that interface rather
 * than T.
 */
public class IClearCacheOnServerDisconnectServant < T extends IClearCacheOnServerDisconnect > extends Servant < IClearCacheOnServerDisconnect >
{

    /**
     * The session and copy id are only passed through to Servant; this class keeps no fields of
     * its own, so every method reaches the target through getIPCWrappedObject.
     */
    public IClearCacheOnServerDisconnectServant ( Session session, IClearCacheOnServerDisconnect wrappedObject, Long copyid )
    {
        super ( session, wrappedObject, copyid );
    }

    /**
     * invoke calls these forwarding methods rather than the wrapped object directly, so overriding
     * one of them in a subclass changes what remote callers get as well as local ones.
     */
    public boolean getValue ()
    {
        return getIPCWrappedObject ().getValue ();
    }

    /**
     * Any JConfException from the wrapped setter propagates unchanged; invoke turns it into a
     * MessageException for the remote caller.
     */
    public void setValue ( boolean value )throws JConfException
    {
        getIPCWrappedObject ().setValue ( value );
    }

    public ICacheSettings getParent()throws JConfException
    {
        return getIPCWrappedObject ().getParent ();
    }

    /**
     * Results, including a null result, come straight from the wrapped object; nothing is cached
     * here.
     */
    public IGenericNode findListElement ( String keyVal )throws JConfException
    {
        return getIPCWrappedObject ().findListElement ( keyVal );
    }

    public IGenericNode[] findListElementsByRegEx ( String regex )throws JConfException
    {
        return getIPCWrappedObject ().findListElementsByRegEx ( regex );
    }

    public IGenericNode[] findListElementsByDesc ( String descriptiveName )throws JConfException
    {
        return getIPCWrappedObject ().findListElementsByDesc ( descriptiveName );
    }

    public IGenericNode[] getElementsInArray ()
    {
        return getIPCWrappedObject ().getElementsInArray ();
    }

    public IGenericNode addNewListElement ()throws JConfException
    {
        return getIPCWrappedObject ().addNewListElement ();
    }

    /**
     * Overload of the no-argument version; invoke tells the two apart by the "_string" suffix on
     * the remote method name.
     */
    public IGenericNode addNewListElement ( String descriptiveName )throws JConfException
    {
        return getIPCWrappedObject ().addNewListElement ( descriptiveName );
    }

    public void removeListElement ( IGenericNode genericNode )throws JConfException
    {
        getIPCWrappedObject ().removeListElement ( genericNode );
    }

    /**
     * Reached remotely only under the key that lists both fully qualified parameter types, see the
     * matching branch in invoke.
     */
    public IClearCacheOnServerDisconnect_T createTransactionalInstance ( ITransactionalGenericNode gnode, IConfigTransaction transaction )throws JConfException
    {
        return getIPCWrappedObject ().createTransactionalInstance ( gnode, transaction );
    }

    public IGenericNode getGenericNode ()
    {
        return getIPCWrappedObject ().getGenericNode ();
    }

    /**
     * Dispatch is an exact string match on the method name, tested top to bottom, and each matched
     * branch returns at once. Keys are the method name plus one suffix per parameter, for example
     * addNewListElement() arrives as "addNewListElement" and addNewListElement(String) as
     * "addNewListElement_string"; because equals is used, the shorter key never matches the longer
     * one.
     */
    public Message invoke ( MessageMethodCall clientCall )
    {
        int errorCode = -1;
        // message collects the result on success; returnMessage starts as the same object and is
        // replaced only when a catch runs, so a successful branch returns message with its pushed
        // value.
        MessageReturnValue message = new MessageReturnValue ();
        Message returnMessage = message;
        IGenericNode result = null;
        if ( clientCall.getMethodName ().equals ( "getValue" ) )
        {
            try
            {
                // getValue declares no checked exception, so this branch has only the outer
                // Throwable catch and no MessageException path.
                boolean retval = getValue ();
                message.getArgs ().pushBooleanVal ( retval );
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "setValue_boolean" ) )
        {
            try
            {
                try
                {
                    // If reading the argument fails with anything other than JConfException, the
                    // outer catch handles it and the setter is never called.
                    boolean arg1 = clientCall.getArgs ().popBooleanVal ();
                    // A successful set pushes nothing, so the caller receives an empty
                    // MessageReturnValue.
                    setValue ( arg1 );
                }
                catch ( JConfException ex )
                {
                    // The inner catch keeps configuration errors distinct from transport failures:
                    // the caller gets the JConfException class name and its message text instead
                    // of the generic IPC error built by getMessageForIPCException.
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "getParent" ) )
        {
            try
            {
                try
                {
                    ICacheSettings retval = getParent ();
                    // The parent is pushed together with the session and typed as ICacheSettings,
                    // the declared return type of getParent.
                    message.getArgs ().pushInterface ( getIPCSession (), ICacheSettings.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "findListElement_string" ) )
        {
            try
            {
                try
                {
                    // The single String argument is read before the lookup runs, so a failed read
                    // skips findListElement entirely.
                    String arg1 = clientCall.getArgs ().popStringVal ();
                    IGenericNode retval = findListElement ( arg1 );
                    message.getArgs ().pushInterface ( getIPCSession (), IGenericNode.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "findListElementsByRegEx_string" ) )
        {
            try
            {
                try
                {
                    String arg1 = clientCall.getArgs ().popStringVal ();
                    IGenericNode[] retval = findListElementsByRegEx ( arg1 );
                    // Array results use pushInterfaceArray, typed by the element interface
                    // IGenericNode rather than by the array type.
                    message.getArgs ().pushInterfaceArray ( getIPCSession (), IGenericNode.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "findListElementsByDesc_string" ) )
        {
            try
            {
                try
                {
                    String arg1 = clientCall.getArgs ().popStringVal ();
                    IGenericNode[] retval = findListElementsByDesc ( arg1 );
                    message.getArgs ().pushInterfaceArray ( getIPCSession (), IGenericNode.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "getElementsInArray" ) )
        {
            try
            {
                IGenericNode[] retval = getElementsInArray ();
                message.getArgs ().pushInterfaceArray ( getIPCSession (), IGenericNode.class, retval );
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "addNewListElement" ) )
        {
            try
            {
                try
                {
                    IGenericNode retval = addNewListElement ();
                    message.getArgs ().pushInterface ( getIPCSession (), IGenericNode.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "addNewListElement_string" ) )
        {
            try
            {
                try
                {
                    String arg1 = clientCall.getArgs ().popStringVal ();
                    IGenericNode retval = addNewListElement ( arg1 );
                    message.getArgs ().pushInterface ( getIPCSession (), IGenericNode.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" ) )
        {
            try
            {
                try
                {
                    // popInterface resolves the incoming reference through this session into an
                    // IGenericNode before it is handed to removeListElement.
                    IGenericNode arg1 = clientCall.getArgs ().popInterface ( getIPCSession (), IGenericNode.class );
                    removeListElement ( arg1 );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" ) )
        {
            try
            {
                try
                {
                    // The arguments are read in parameter order, transactional node first and
                    // transaction second; swapping these two reads would hand each value to the
                    // wrong parameter type.
                    ITransactionalGenericNode arg1 = clientCall.getArgs ().popInterface ( getIPCSession (), ITransactionalGenericNode.class );
                    IConfigTransaction arg2 = clientCall.getArgs ().popInterface ( getIPCSession (), IConfigTransaction.class );
                    IClearCacheOnServerDisconnect_T retval = createTransactionalInstance ( arg1, arg2 );
                    // The transactional instance is pushed typed as
                    // IClearCacheOnServerDisconnect_T, matching createTransactionalInstance's
                    // return type.
                    message.getArgs ().pushInterface ( getIPCSession (), IClearCacheOnServerDisconnect_T.class, retval );
                }
                catch ( JConfException ex )
                {
                    MessageException me;
                    returnMessage = me = new MessageException ();
                    me.setInterfaceName ( "com.bridelin.client.jconf.api.exception.JConfException" );
                    me.setInfo ( ex.getMessage () );
                }
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        if ( clientCall.getMethodName ().equals ( "getGenericNode" ) )
        {
            try
            {
                IGenericNode retval = getGenericNode ();
                message.getArgs ().pushInterface ( getIPCSession (), IGenericNode.class, retval );
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        // Any method name not matched above, including ones the base class serves, is left to
        // Servant.invoke.
        return super.invoke ( clientCall );
    }

    /**
     * The cast to T erases to IClearCacheOnServerDisconnect, so at runtime it always succeeds on
     * the object the constructor received.
     */
    public T getIPCWrappedObject ()
    {
        return (T)super.getIPCWrappedObject ();
    }
}
