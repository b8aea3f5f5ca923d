/*
 * Serves NodeApi over IPC and is the base class that DirectoryApiServant and FileApiServant
 * extend; their invoke methods fall back to this one for node calls before Servant.invoke handles
 * the rest. Each delegate forwards to the wrapped NodeApi. invoke pops arguments from the call in
 * parameter order, runs the delegate and pushes the result, sending FileApi and DirectoryApi as
 * interfaces and NodeAttribs and RemoteAttribute as structures. Calls that declare
 * ServiceException turn it into a MessageException naming that type. Other Throwables, and every
 * failure in calls that declare no ServiceException, become replies from
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FileApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeAttribs;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * A local servant class for NodeApi.
 */
public class NodeApiServant<T extends NodeApi> extends Servant<NodeApi>
{

    /**
     * The parameter is NodeApi rather than T, so subclasses pass their narrower wrapped object
     * through here to Servant.
     */
    public NodeApiServant(Session pSession, NodeApi pObjectToWrap, Long pObjectID) {
        super(pSession, pObjectToWrap, pObjectID);
    }

    /**
     * The result is pushed as a FileApi interface in invoke. Nothing here checks that the node is
     * a file.
     */
    public FileApi getAsFile()
    {
        return getIPCWrappedObject().getAsFile(  );
    }

    public DirectoryApi getAsDirectory()
    {
        return getIPCWrappedObject().getAsDirectory(  );
    }

    public NodeAttribs getNodeAttributes() throws ServiceException
    {
        return getIPCWrappedObject().getNodeAttributes(  );
    }

    /**
     * The array is passed on as decoded. Nothing here runs validateRemoteAttribute on its entries
     * first.
     */
    public void modifyRemoteAttributes( RemoteAttribute[] pAttribs )
        throws ServiceException
    {
        getIPCWrappedObject().modifyRemoteAttributes( pAttribs );
    }

    public RemoteAttribute[] getRemoteAttributes() throws ServiceException
    {
        return getIPCWrappedObject().getRemoteAttributes(  );
    }

    public String getUrl()
    {
        return getIPCWrappedObject().getUrl(  );
    }

    /**
     * This does not declare ServiceException, so invoke gives it only the Throwable handler.
     */
    public boolean validateRemoteAttribute( RemoteAttribute pAttribs )
    {
        return getIPCWrappedObject().validateRemoteAttribute( pAttribs );
    }

    /**
     * Unlike getUrl, this declares ServiceException, so invoke wraps it in the nested typed
     * handler.
     */
    public String getVolumePath() throws ServiceException
    {
        return getIPCWrappedObject().getVolumePath(  );
    }

    public void remove( FsOperationContext pContext )
        throws ServiceException
    {
        getIPCWrappedObject().remove( pContext );
    }

    /**
     * pTargetDir arrives as a DirectoryApi popped through the session. pNewName and
     * pIgnoreResourceObligations are passed on without checks.
     */
    public void copy( FsOperationContext pContext, DirectoryApi pTargetDir, String pNewName, boolean pIgnoreResourceObligations ) throws ServiceException
    {
        getIPCWrappedObject().copy( pContext, pTargetDir, pNewName, pIgnoreResourceObligations );
    }


    /**
     * These names are checked before the parent's, so subclasses that call super.invoke reach
     * these branches. A name matching none of them goes to Servant.invoke.
     */
    public Message invoke( MessageMethodCall pMethodCall )
    {
        int iIPCErrorValue = -1;
        MessageReturnValue oResult = new MessageReturnValue();
        // For remove and modifyRemoteAttributes, success leaves this empty return value as the
        // acknowledgement.
        Message oMessage = oResult;

        if( pMethodCall.getMethodName().equals( "getAsFile" ) )
        {
            try
            {
                FileApi iReturn = getAsFile(  );
                // Pushed with pushInterface through the session rather than as a structure, unlike
                // NodeAttribs below.
                oResult.getArgs().pushInterface( getIPCSession(), FileApi.class, iReturn );
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "getAsDirectory" ) )
        {
            try
            {
                DirectoryApi iReturn = getAsDirectory(  );
                oResult.getArgs().pushInterface( getIPCSession(), DirectoryApi.class, iReturn );
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "getNodeAttributes" ) )
        {
            try
            {
                try
                {
                    NodeAttribs iReturn = getNodeAttributes(  );
                    // NodeAttribs is pushed as a structure, the same way RemoteAttribute values go
                    // out in getRemoteAttributes.
                    oResult.getArgs().pushStructure( getIPCSession(), NodeAttribs.class, iReturn );
                }
                catch( ServiceException e )
                {
                    MessageException oETemp;
                    oMessage = oETemp = new MessageException();
                    // The name is fixed, so subclasses of ServiceException are reported under the
                    // base type, and only their message is kept.
                    oETemp.setInterfaceName( "com.bridelin.client.drive.service.exception.ServiceException" );
                    oETemp.setInfo( e.getMessage() );
                }
            }
            catch( Throwable t )
            {
                // Failures while pushing NodeAttribs land here, not in the ServiceException
                // handler, and produce the generic IPC error reply.
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "modifyRemoteAttributes_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute[]" ) )
        {
            try
            {
                try
                {
                    // The result of popStructureArray is cast to RemoteAttribute[]. A decoded
                    // array of another element type would fail this cast and be answered through
                    // the Throwable handler.
                    modifyRemoteAttributes( (RemoteAttribute[])pMethodCall.getArgs().popStructureArray( getIPCSession(), RemoteAttribute.class ) );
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

        else if( pMethodCall.getMethodName().equals( "getRemoteAttributes" ) )
        {
            try
            {
                try
                {
                    RemoteAttribute[] iReturn = getRemoteAttributes(  );
                    oResult.getArgs().pushStructureArray( getIPCSession(), RemoteAttribute.class, iReturn );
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

        else if( pMethodCall.getMethodName().equals( "getUrl" ) )
        {
            try
            {
                String iReturn = getUrl(  );
                // getUrl declares no ServiceException, so any failure here goes through
                // getMessageForIPCException.
                oResult.getArgs().pushStringVal( iReturn );
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "validateRemoteAttribute_com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute" ) )
        {
            try
            {
                // The single structure argument is decoded and cast before validation, and the
                // boolean answer is pushed as the only reply value.
                boolean iReturn = validateRemoteAttribute( (RemoteAttribute)pMethodCall.getArgs().popStructure( getIPCSession(), RemoteAttribute.class ) );;
                oResult.getArgs().pushBooleanVal( iReturn );
            }
            catch( Throwable t )
            {
                oMessage = getMessageForIPCException( t );
            }

            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "getVolumePath" ) )
        {
            try
            {
                try
                {
                    String iReturn = getVolumePath(  );
                    oResult.getArgs().pushStringVal( iReturn );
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

        else if( pMethodCall.getMethodName().equals( "remove_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext" ) )
        {
            try
            {
                try
                {
                    // The FsOperationContext structure is the only argument; on success the reply
                    // carries no values.
                    remove( (FsOperationContext)pMethodCall.getArgs().popStructure( getIPCSession(), FsOperationContext.class ) );;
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

        else if( pMethodCall.getMethodName().equals( "copy_com.bridelin.client.drive.service.volumemanager.volumeapi.FsOperationContext_com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi_string_boolean" ) )
        {
            try
            {
                try
                {
                    // Arguments are evaluated left to right, so the pops run in parameter order:
                    // context structure, target directory interface, new name, then the flag.
                    // Reordering them, or the caller's pushes, would misread the argument list.
                    copy( (FsOperationContext)pMethodCall.getArgs().popStructure( getIPCSession(), FsOperationContext.class ), (DirectoryApi)pMethodCall.getArgs().popInterface( getIPCSession(), DirectoryApi.class ), pMethodCall.getArgs().popStringVal(), pMethodCall.getArgs().popBooleanVal() );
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
     *  Typesafe specialization of Servant.getIPCWrappedObject().
     */
    public T getIPCWrappedObject() {
        // Casts the NodeApi returned by Servant.getIPCWrappedObject to T. The cast is not checked
        // here because of erasure, so a mismatched T fails with ClassCastException at the caller.
        return (T)super.getIPCWrappedObject();
    }
}
