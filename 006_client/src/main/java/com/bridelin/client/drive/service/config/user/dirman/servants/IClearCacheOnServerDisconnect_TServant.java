/*
 * Serves the transactional form of the clear-cache-on-disconnect setting,
 * IClearCacheOnServerDisconnect_T, over IPC in the same way as the non-transactional servant. Each
 * public method forwards to the wrapped object, and invoke maps a MessageMethodCall name onto one
 * of these methods, unpacks its arguments and packs its result or error into the reply. Node
 * results, arguments and the parent are handled as ITransactionalGenericNode and ICacheSettings_T
 * instead of IGenericNode and ICacheSettings, and there is no createTransactionalInstance branch.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ICacheSettings_T;
import com.bridelin.client.drive.service.config.user.dirman.IClearCacheOnServerDisconnect_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * The Servant base is bound to IClearCacheOnServerDisconnect_T, and T only narrows the type that
 * getIPCWrappedObject returns.
 */
public class IClearCacheOnServerDisconnect_TServant < T extends IClearCacheOnServerDisconnect_T > extends Servant < IClearCacheOnServerDisconnect_T >
{

    /**
     * Session and copy id go straight to Servant; the servant holds no other state.
     */
    public IClearCacheOnServerDisconnect_TServant ( Session session, IClearCacheOnServerDisconnect_T wrappedObject, Long copyid )
    {
        super ( session, wrappedObject, copyid );
    }

    /**
     * Because invoke routes through these methods, a subclass override of any one of them also
     * applies to calls arriving over IPC.
     */
    public boolean getValue ()
    {
        return getIPCWrappedObject ().getValue ();
    }

    public void setValue ( boolean value )throws JConfException
    {
        getIPCWrappedObject ().setValue ( value );
    }

    /**
     * Returns the transactional parent type ICacheSettings_T, which invoke pushes under that
     * interface.
     */
    public ICacheSettings_T getParent()throws JConfException
    {
        return getIPCWrappedObject ().getParent ();
    }

    /**
     * Lookups return transactional nodes, so everything a remote caller gets from this servant
     * stays on the transactional side.
     */
    public ITransactionalGenericNode findListElement ( String keyVal )throws JConfException
    {
        return getIPCWrappedObject ().findListElement ( keyVal );
    }

    public ITransactionalGenericNode[] findListElementsByRegEx ( String regex )throws JConfException
    {
        return getIPCWrappedObject ().findListElementsByRegEx ( regex );
    }

    public ITransactionalGenericNode[] findListElementsByDesc ( String descriptiveName )throws JConfException
    {
        return getIPCWrappedObject ().findListElementsByDesc ( descriptiveName );
    }

    public ITransactionalGenericNode[] getElementsInArray ()
    {
        return getIPCWrappedObject ().getElementsInArray ();
    }

    public ITransactionalGenericNode addNewListElement ()throws JConfException
    {
        return getIPCWrappedObject ().addNewListElement ();
    }

    /**
     * Distinguished from the no-argument overload in invoke by the "_string" suffix on the remote
     * method name.
     */
    public ITransactionalGenericNode addNewListElement ( String descriptiveName )throws JConfException
    {
        return getIPCWrappedObject ().addNewListElement ( descriptiveName );
    }

    /**
     * The parameter is a transactional node, so the remote key names ITransactionalGenericNode,
     * not IGenericNode.
     */
    public void removeListElement ( ITransactionalGenericNode genericNode )throws JConfException
    {
        getIPCWrappedObject ().removeListElement ( genericNode );
    }

    public ITransactionalGenericNode getGenericNode ()
    {
        return getIPCWrappedObject ().getGenericNode ();
    }

    /**
     * Same dispatch scheme as the non-transactional servant: exact equals on
     * name-plus-parameter-suffix keys, one branch per method, first match returns. Since equals is
     * used, "addNewListElement" and "addNewListElement_string" never shadow each other whatever
     * their order.
     */
    public Message invoke ( MessageMethodCall clientCall )
    {
        int errorCode = -1;
        // returnMessage aliases message until a catch replaces it with an error message, so on
        // success the pushed result is what goes back.
        MessageReturnValue message = new MessageReturnValue ();
        Message returnMessage = message;
        ITransactionalGenericNode result = null;
        if ( clientCall.getMethodName ().equals ( "getValue" ) )
        {
            try
            {
                // No checked exception here, so only the outer catch applies and any failure is
                // reported through getMessageForIPCException.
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
                    // A failure reading the argument other than JConfException lands in the outer
                    // catch before setValue runs.
                    boolean arg1 = clientCall.getArgs ().popBooleanVal ();
                    // Nothing is pushed after a successful set, so the reply is an empty
                    // MessageReturnValue.
                    setValue ( arg1 );
                }
                catch ( JConfException ex )
                {
                    // Wrapping the JConfException by class name and message lets the caller tell a
                    // configuration error apart from an IPC failure.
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
                    ICacheSettings_T retval = getParent ();
                    message.getArgs ().pushInterface ( getIPCSession (), ICacheSettings_T.class, retval );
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
                    // The key string is read first; the lookup result is then pushed as a single
                    // ITransactionalGenericNode interface reference bound to this session.
                    String arg1 = clientCall.getArgs ().popStringVal ();
                    ITransactionalGenericNode retval = findListElement ( arg1 );
                    message.getArgs ().pushInterface ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
                    ITransactionalGenericNode[] retval = findListElementsByRegEx ( arg1 );
                    // Arrays go out through pushInterfaceArray with the element type
                    // ITransactionalGenericNode.
                    message.getArgs ().pushInterfaceArray ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
                    ITransactionalGenericNode[] retval = findListElementsByDesc ( arg1 );
                    message.getArgs ().pushInterfaceArray ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
                ITransactionalGenericNode[] retval = getElementsInArray ();
                // getElementsInArray declares no JConfException, so unlike the find methods it has
                // no inner catch.
                message.getArgs ().pushInterfaceArray ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
                    ITransactionalGenericNode retval = addNewListElement ();
                    message.getArgs ().pushInterface ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
                    ITransactionalGenericNode retval = addNewListElement ( arg1 );
                    message.getArgs ().pushInterface ( getIPCSession (), ITransactionalGenericNode.class, retval );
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
        if ( clientCall.getMethodName ().equals ( "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode" ) )
        {
            try
            {
                try
                {
                    // The incoming reference is resolved through this session as an
                    // ITransactionalGenericNode before removal.
                    ITransactionalGenericNode arg1 = clientCall.getArgs ().popInterface ( getIPCSession (), ITransactionalGenericNode.class );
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
        if ( clientCall.getMethodName ().equals ( "getGenericNode" ) )
        {
            try
            {
                ITransactionalGenericNode retval = getGenericNode ();
                message.getArgs ().pushInterface ( getIPCSession (), ITransactionalGenericNode.class, retval );
            }
            catch ( Throwable ex )
            {
                returnMessage = getMessageForIPCException ( ex );
            }
            return returnMessage;
        }
        // Names not handled here, including ones served by the base class, are left to
        // Servant.invoke.
        return super.invoke ( clientCall );
    }

    /**
     * The cast to T erases to IClearCacheOnServerDisconnect_T, the type the constructor required,
     * so it cannot fail at runtime on that object.
     */
    public T getIPCWrappedObject ()
    {
        return (T)super.getIPCWrappedObject ();
    }
}
