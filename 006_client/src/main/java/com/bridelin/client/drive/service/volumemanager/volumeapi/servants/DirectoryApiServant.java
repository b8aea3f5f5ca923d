/*
 * Exposes a DirectoryApi object to IPC callers. invoke matches the method name
 * "invalidateDirlists", runs it on the wrapped object and packs the outcome into a reply message.
 * Any other name goes to NodeApiServant.invoke, so node-level calls also work on directories. A
 * ServiceException becomes a MessageException carrying its type name and text, and any other
 * Throwable becomes the reply built by getMessageForIPCException.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * A local servant class for DirectoryApi.
 */
public class DirectoryApiServant<T extends DirectoryApi> extends NodeApiServant<DirectoryApi>
{

    public DirectoryApiServant(Session pSession, DirectoryApi pObjectToWrap, Long pObjectID) {
        super(pSession, pObjectToWrap, pObjectID);
    }

    public void invalidateDirlists() throws ServiceException
    {
        getIPCWrappedObject().invalidateDirlists();
    }

    public Message invoke( MessageMethodCall pMethodCall )
    {
        int iIPCErrorValue = -1;
        MessageReturnValue oResult = new MessageReturnValue();
        Message oMessage = oResult;

        // The name has no parameter suffix because the call takes no arguments. The reply stays
        // the empty MessageReturnValue unless an exception replaces it.
        if( pMethodCall.getMethodName().equals( "invalidateDirlists" ) )
        {
            try
            {
                try
                {
                    invalidateDirlists(  );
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

        else return super.invoke( pMethodCall );
    }

    /**
     *  Typesafe specialization of NodeApiServant.getIPCWrappedObject().
     */
    public T getIPCWrappedObject() {
        // Casts the DirectoryApi returned by NodeApiServant to T. Generics are erased, so the cast
        // is not checked here, and a mismatched T fails with ClassCastException where the result
        // is assigned.
        return (T)super.getIPCWrappedObject();
    }
}
