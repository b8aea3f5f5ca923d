/*
 * Serves FileApi over IPC, adding manual locking calls to the node calls handled by
 * NodeApiServant. invoke matches lockManually_long, unlockManually and isLocked, forwards them
 * through the delegates to the wrapped object, and replies with a MessageReturnValue. Other names
 * go on to NodeApiServant.invoke. Declared ServiceExceptions become MessageExceptions naming that
 * type, and other Throwables go through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * A local servant class for FileApi.
 */
public class FileApiServant<T extends FileApi> extends NodeApiServant<FileApi>
{

    public FileApiServant(Session pSession, FileApi pObjectToWrap, Long pObjectID) {
        super(pSession, pObjectToWrap, pObjectID);
    }

    /**
     * pDuration is forwarded unchanged. Its unit, and whether zero or a negative value is
     * accepted, are decided by the wrapped FileApi.
     */
    public void lockManually( long pDuration )
        throws ServiceException
    {
        getIPCWrappedObject().lockManually( pDuration );
    }

    public void unlockManually() throws ServiceException
    {
        getIPCWrappedObject().unlockManually(  );
    }

    public boolean isLocked()
    {
        return getIPCWrappedObject().isLocked(  );
    }


    public Message invoke( MessageMethodCall pMethodCall )
    {
        int iIPCErrorValue = -1;
        MessageReturnValue oResult = new MessageReturnValue();
        Message oMessage = oResult;

        if( pMethodCall.getMethodName().equals( "lockManually_long" ) )
        {
            try
            {
                try
                {
                    // The single long argument is popped with popLongVal, matching the _long
                    // suffix in the dispatch name.
                    lockManually( pMethodCall.getArgs().popLongVal() );
                }
                catch( ServiceException e )
                {
                    MessageException oETemp;
                    oMessage = oETemp = new MessageException();
                    oETemp.setInterfaceName( "com.bridelin.client.drive.service.exception.ServiceException" );
                    oETemp.setInfo( e.getMessage() );
                }
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "unlockManually" ) )
        {
            try
            {
                try
                {
                    // Takes no arguments and pushes nothing, so success is acknowledged by the
                    // empty return value.
                    unlockManually(  );
                }
                catch( ServiceException e )
                {
                    MessageException oETemp;
                    oMessage = oETemp = new MessageException();
                    oETemp.setInterfaceName( "com.bridelin.client.drive.service.exception.ServiceException" );
                    oETemp.setInfo( e.getMessage() );
                }
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "isLocked" ) )
        {
            // isLocked declares no ServiceException, so this branch has only the Throwable
            // handler. Any failure, including one from the wrapped object, becomes an IPC error
            // reply.
            try
            {
                boolean iReturn = isLocked(  );
                oResult.getArgs().pushBooleanVal( iReturn );
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else return super.invoke( pMethodCall );
    }

    /**
     *  Typesafe specialization of NodeApiServant.getIPCWrappedObject().
     */
    public T getIPCWrappedObject() {
        // Casts the FileApi returned by NodeApiServant to T. With erasure the cast is not checked
        // here, so a mismatched T surfaces as ClassCastException at the caller.
        return (T)super.getIPCWrappedObject();
    }
}
