/*
 * Serves ExtendedServerCommands over IPC. invoke routes each MessageMethodCall by its name string
 * to a delegate method, and that delegate forwards the call unchanged to the wrapped object.
 * Arguments are popped from the call's argument list and results are pushed into a
 * MessageReturnValue. Booleans and strings travel as plain values, TicketParams and Version as
 * structures, and VersionResource as interfaces, with the last three marshalled through the IPC
 * session. Each branch turns a ServiceException into a MessageException naming that type, and any
 * other Throwable into the reply from getMessageForIPCException. Unknown names fall through to
 * Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.ExtendedServerCommands;
import com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams;
import com.bridelin.client.drive.service.volumemanager.volumeapi.Version;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

/**
 * A local servant class for ExtendedServerCommands.
 */
public class ExtendedServerCommandsServant<T extends ExtendedServerCommands> extends Servant<ExtendedServerCommands>
{

    /**
     * Session, wrapped object and object id are passed unchanged to Servant.
     */
    public ExtendedServerCommandsServant(Session pSession, ExtendedServerCommands pObjectToWrap, Long pObjectID) {
        super(pSession, pObjectToWrap, pObjectID);
    }

    /**
     * Each delegate below only forwards to the wrapped object. invoke calls these delegates rather
     * than the wrapped object, so a subclass that overrides one changes what the IPC caller
     * receives.
     */
    public boolean supportsTickets() throws ServiceException
    {
        return getIPCWrappedObject().supportsTickets(  );
    }

    public boolean supportsPasswordProtectedTickets() throws ServiceException
    {
        return getIPCWrappedObject().supportsPasswordProtectedTickets(  );
    }

    /**
     * The TicketParams arrives already decoded from the call's structure argument, and the
     * returned string goes back as a plain string value.
     */
    public String makeTicket( TicketParams pParams )
        throws ServiceException
    {
        return getIPCWrappedObject().makeTicket( pParams );
    }

    public String getIntellilink( String pPath ) throws ServiceException
    {
        return getIPCWrappedObject().getIntellilink( pPath );
    }

    /**
     * The method and its dispatch string both use the spelling Perimissions. Renaming one without
     * the other sends the call to Servant.invoke instead of here.
     */
    public String getPerimissionsLink( String pPath ) throws ServiceException
    {
        return getIPCWrappedObject().getPerimissionsLink( pPath );
    }

    public boolean supportsVersioning() throws ServiceException
    {
        return getIPCWrappedObject().supportsVersioning(  );
    }

    public boolean isVersioned( String pPath ) throws ServiceException
    {
        return getIPCWrappedObject().isVersioned( pPath );
    }

    public boolean isCheckedOut( String pPath ) throws ServiceException
    {
        return getIPCWrappedObject().isCheckedOut( pPath );
    }

    public void enableVersioning( String pPath ) throws ServiceException
    {
        getIPCWrappedObject().enableVersioning( pPath );
    }

    public void disableVersioning( String pPath )
        throws ServiceException
    {
        getIPCWrappedObject().disableVersioning( pPath );
    }

    public void checkOut( String pPath ) throws ServiceException
    {
        getIPCWrappedObject().checkOut( pPath );
    }

    public void undoCheckOut( String pPath ) throws ServiceException
    {
        getIPCWrappedObject().undoCheckOut( pPath );
    }

    public void checkIn( String pPath ) throws ServiceException
    {
        getIPCWrappedObject().checkIn( pPath );
    }

    public Version[] getVersionList( String pPath )
        throws ServiceException
    {
        return getIPCWrappedObject().getVersionList( pPath );
    }

    /**
     * Both arrays and the flag are passed on as received. Nothing here checks that pVersions and
     * pSavePaths have matching lengths or are non-null.
     */
    public void saveVersions( String pPath, VersionResource[] pVersions, String[] pSavePaths, boolean pOverwrite ) throws ServiceException
    {
        getIPCWrappedObject().saveVersions( pPath, pVersions, pSavePaths, pOverwrite );
    }

    /**
     * Dispatches on the exact method-name string. For calls with arguments, that string is the
     * Java name followed by one _type token per parameter, such as isVersioned_string. A name that
     * matches no branch goes to Servant.invoke.
     */
    public Message invoke( MessageMethodCall pMethodCall )
    {
        int iIPCErrorValue = -1;
        // oMessage starts as the empty result, so a void call that succeeds replies with a
        // MessageReturnValue carrying no arguments. The catch blocks replace this result rather
        // than adding to it.
        MessageReturnValue oResult = new MessageReturnValue();
        Message oMessage = oResult;

        if( pMethodCall.getMethodName().equals( "supportsTickets" ) )
        {
            // Two nested tries are used. The inner one maps the declared ServiceException to a
            // typed MessageException the caller can recognise by name. The outer one catches
            // everything else, including failures while popping arguments or pushing the result.
            try
            {
                try
                {
                    boolean iReturn = supportsTickets(  );
                    oResult.getArgs().pushBooleanVal( iReturn );
                }
                catch( ServiceException e )
                {
                    MessageException oETemp;
                    oMessage = oETemp = new MessageException();
                    // The interface name is a fixed string, not taken from the exception's class.
                    // A subclass of ServiceException is therefore reported under the base type
                    // name, and only its message text travels.
                    oETemp.setInterfaceName( "com.bridelin.client.drive.service.exception.ServiceException" );
                    oETemp.setInfo( e.getMessage() );
                }
            }
            catch( Throwable t )
            {
                // Runtime errors from the wrapped object land here as well and are converted by
                // getMessageForIPCException instead of propagating out of this branch.
                oMessage = getMessageForIPCException( t );
            }

            // Each branch returns its own reply, so exactly one branch handles a given call.
            return (oMessage);
        }

        else if( pMethodCall.getMethodName().equals( "supportsPasswordProtectedTickets" ) )
        {
            try
            {
                try
                {
                    boolean iReturn = supportsPasswordProtectedTickets(  );
                    // This is queried independently of supportsTickets; nothing here requires the
                    // caller to ask supportsTickets first.
                    oResult.getArgs().pushBooleanVal( iReturn );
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

        else if( pMethodCall.getMethodName().equals( "makeTicket_com.bridelin.client.drive.service.volumemanager.volumeapi.TicketParams" ) )
        {
            try
            {
                try
                {
                    // popStructure decodes the only argument into a TicketParams through the
                    // session before makeTicket runs. A decoding failure is caught by the outer
                    // Throwable handler.
                    String iReturn = makeTicket(pMethodCall.getArgs().popStructure( getIPCSession(), TicketParams.class ) );
                    // Whatever string makeTicket returns is pushed without inspection.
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

        else if( pMethodCall.getMethodName().equals( "getIntellilink_string" ) )
        {
            try
            {
                try
                {
                    // The path is the only argument, popped as a string. A null or empty path is
                    // passed on unchanged, since nothing here validates it.
                    String iReturn = getIntellilink( pMethodCall.getArgs().popStringVal() );;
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

        else if( pMethodCall.getMethodName().equals( "getPerimissionsLink_string" ) )
        {
            try
            {
                try
                {
                    String iReturn = getPerimissionsLink( pMethodCall.getArgs().popStringVal() );;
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

        else if( pMethodCall.getMethodName().equals( "supportsVersioning" ) )
        {
            try
            {
                try
                {
                    // There are no arguments, so nothing is popped, and the boolean is the only
                    // value in the reply.
                    boolean iReturn = supportsVersioning(  );
                    oResult.getArgs().pushBooleanVal( iReturn );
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

        else if( pMethodCall.getMethodName().equals( "isVersioned_string" ) )
        {
            try
            {
                try
                {
                    // Pops the path, then pushes the boolean result; the isCheckedOut branch below
                    // follows the same pattern.
                    boolean iReturn = isVersioned( pMethodCall.getArgs().popStringVal() );;
                    oResult.getArgs().pushBooleanVal( iReturn );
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

        else if( pMethodCall.getMethodName().equals( "isCheckedOut_string" ) )
        {
            try
            {
                try
                {
                    boolean iReturn = isCheckedOut( pMethodCall.getArgs().popStringVal() );;
                    oResult.getArgs().pushBooleanVal( iReturn );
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

        else if( pMethodCall.getMethodName().equals( "enableVersioning_string" ) )
        {
            try
            {
                try
                {
                    // This is a void call, so on success nothing is pushed and the empty
                    // MessageReturnValue serves as the acknowledgement.
                    enableVersioning( pMethodCall.getArgs().popStringVal() );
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

        else if( pMethodCall.getMethodName().equals( "disableVersioning_string" ) )
        {
            try
            {
                try
                {
                    disableVersioning( pMethodCall.getArgs().popStringVal() );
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

        else if( pMethodCall.getMethodName().equals( "checkOut_string" ) )
        {
            try
            {
                try
                {
                    // checkOut, undoCheckOut and checkIn each take only the path. The order in
                    // which callers use them is not checked here and is left to the wrapped
                    // object.
                    checkOut( pMethodCall.getArgs().popStringVal() );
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

        else if( pMethodCall.getMethodName().equals( "undoCheckOut_string" ) )
        {
            try
            {
                try
                {
                    undoCheckOut( pMethodCall.getArgs().popStringVal() );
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

        else if( pMethodCall.getMethodName().equals( "checkIn_string" ) )
        {
            try
            {
                try
                {
                    checkIn( pMethodCall.getArgs().popStringVal() );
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

        else if( pMethodCall.getMethodName().equals( "getVersionList_string" ) )
        {
            try
            {
                try
                {
                    // Version values go back with pushStructureArray, whereas saveVersions below
                    // receives VersionResource values with popInterfaceArray, so the two types
                    // travel in different forms.
                    Version[] iReturn = getVersionList( pMethodCall.getArgs().popStringVal() );;
                    oResult.getArgs().pushStructureArray( getIPCSession(), Version.class,  iReturn );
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

        else if( pMethodCall.getMethodName().equals( "saveVersions_string_com.bridelin.client.drive.service.volumemanager.volumeapi.VersionResource[]_string[]_boolean" ) )
        {
            try
            {
                try
                {
                    // Java evaluates arguments left to right, so the four pops run in parameter
                    // order: path, VersionResource interface array, string array, then boolean.
                    // Reordering these expressions, or the caller's pushes, would read the wrong
                    // values from the argument list.
                    saveVersions( pMethodCall.getArgs().popStringVal(),
                                  pMethodCall.getArgs().popInterfaceArray( getIPCSession(), VersionResource.class ), 
                                  pMethodCall.getArgs().popStringArray(),
                                  pMethodCall.getArgs().popBooleanVal() );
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
        // Casts the object returned by Servant.getIPCWrappedObject to T. Because of erasure the
        // cast is not checked here, so a mismatched T fails with ClassCastException where the
        // result is used.
        return (T)super.getIPCWrappedObject();
    }
}
