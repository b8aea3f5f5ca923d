package com.bridelin.client.drive.service.config.user.proxies;

public class IShortcutSettingsProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.user.IShortcutSettings
{
    /**
     * Passes the session and the remote object's id to ProxyObject. Each method later reads them
     * back through getIPCSession() and getIPCId(), so both must be the ones the remote servant was
     * registered under.
     */
    public IShortcutSettingsProxy( com.bridelin.client.ipc.Session session, Long ipcId )
    {
        super( session, ipcId );
    }


    /**
     * Asks the servant for its current value and decodes it with popObject. Returns null in four
     * cases: no reply arrives, decoding fails, the reply has another type, or the reply is an
     * exception other than IPCException.
     */
    public java.lang.Object getValue(  )
    {
        // The connection is checked before any message is built or any recipient is registered, so
        // a disconnected session fails at once. getValue declares no throws clause, so
        // IPCException must be an unchecked exception.
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method Object getValue(). Client is not connected." );
        }

        // With no parameters, nothing is pushed and the name carries no type suffix, unlike
        // setValue_Object further down.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "getValue" );
        // The id given to the constructor selects which remote object the call is addressed to.
        methodCall.setServantId( getIPCId() );

        // The session maps thread ids to recipient ids, and the lookup uses the calling thread's
        // id. Two threads sharing this proxy can therefore tag their calls differently, and a
        // thread with no entry sends the call with the receiver recipient left unset.
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        // This recipient exists only for this one call. The finally block below releases it
        // whether sendMessage returns a reply or throws.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        // Starts as null and stays null on every path that neither throws nor decodes a value, so
        // the single return at the end covers all of them.
        java.lang.Object returnValue = null;

        try
        {
            // The returned reply is checked for null below, so a missing reply makes the method
            // return null rather than fail.
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            // An interrupted wait is logged, then rethrown as an IPCException wrapping the
            // InterruptedException. Callers therefore see the same unchecked type as for a lost
            // connection.
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            // This runs before the reply is read, so everything below works only from the message
            // already received and needs no registered recipient.
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            // Only the ReturnValue and Exception reply types are handled. A reply of any other
            // type skips both branches and leaves returnValue at null.
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // popObject takes the session, matching pushObject on the sending side. A
                    // MessageTransportException during decoding is logged and not rethrown, so the
                    // caller gets null.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popObject( getIPCSession() );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                // Only a remote exception named exactly "com.bridelin.client.ipc.IPCException" is
                // rethrown here. An exception reply with any other interface name is dropped, and
                // the method returns null as if the call had produced no value.
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }

            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Sends v as the only argument and returns nothing when the call succeeds. Unlike the getters,
     * it inspects the reply inside the try block. A mapped exception is therefore thrown while the
     * recipient is still registered, and the finally block then releases it.
     */
    public void setValue( java.lang.Object v ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method void setValue(Object v). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The name gets one type suffix per parameter. A single Object parameter gives
        // setValue_Object, the same pattern that produces findListElement_string and
        // removeListElement_ followed by the full interface name.
        methodCall.setMethodName( "setValue_Object" );

        try
        {
            // If encoding v throws MessageTransportException, the exception is logged under this
            // class's logger and the call is still sent.
            methodCall.getArgs().pushObject( getIPCSession(), v );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        // This lookup comes after the arguments are pushed. It still uses the calling thread,
        // because nothing in between changes threads.
        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        try
        {
            message = recipient.sendMessage( methodCall );

            // A null reply or a ReturnValue reply ends the call without effect. An exception reply
            // is matched on its remote interface name: IPCException and JConfException are raised
            // again here from the reply's info text, and any other name is ignored, so setValue
            // returns normally.
            if ( message != null && message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    // JConfException is the checked exception this method declares. It is built
                    // from the getInfo() text alone.
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }
        catch ( InterruptedException iex )
        {
            // This clause catches only InterruptedException. The IPCException and JConfException
            // thrown just above are not caught by it; they leave the method after the finally
            // block has run.
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( getIPCId() == -1 )
            getClass();
    }


    /**
     * Fetches the object that contains these settings, typed as IUserSettings. Because this method
     * declares JConfException, both IPCException and JConfException replies are raised again. A
     * missing reply, a failed decode or an unmatched exception name gives null.
     */
    public com.bridelin.client.drive.service.config.user.IUserSettings getParent(  ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.drive.service.config.user.IUserSettings getParent(). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "getParent" );
        // With no parameters, the servant id is set straight after the name. Methods that take
        // arguments set it after pushing them.
        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.drive.service.config.user.IUserSettings returnValue = null;

        try
        {
            // The recipient sends and waits here. The reply is held in message and read only after
            // the finally block below has released the recipient.
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // popInterface receives IUserSettings.class, so the decoded reference comes
                    // back already typed as that interface. A decode failure is logged and leaves
                    // null.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                // Names are compared with equals on the full class name. An exception reply whose
                // name differs in any character matches neither branch, and the method returns
                // null.
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Same flow as getParent, but decodes an IGlobal. This method declares no JConfException, so
     * only an IPCException reply is raised again; a JConfException reply or any other exception
     * reply gives null.
     */
    public com.bridelin.client.drive.service.config.user.IGlobal getGlobal(  )
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.drive.service.config.user.IGlobal getGlobal(). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "getGlobal" );
        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.drive.service.config.user.IGlobal returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // The expected interface class is IGlobal.class, and it must match the
                    // declared return type, because the result is assigned without a cast.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.IGlobal.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                // Only this one name is checked, so an exception reply from the servant is lost
                // unless it is an IPCException.
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }

            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Sends desc as one string argument under the name findListElement_string. Returns a single
     * IGenericNode, or null when the reply is missing, decoding fails, or the exception name is
     * unmatched.
     */
    public com.bridelin.client.jconf.api.IGenericNode findListElement( java.lang.String desc ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode findListElement(String desc). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "findListElement_string" );

        try
        {
            // Unlike pushObject and pushInterface, pushStringVal takes no session argument. desc
            // is not checked here; an empty or null value is passed to the push exactly as given.
            methodCall.getArgs().pushStringVal( desc );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            // A failed push is logged under this class's logger rather than ProxyObject's. The
            // call is still sent afterwards.
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // The reply is decoded as one IGenericNode. A reply holding something else
                    // fails in popInterface, which is logged, and null is returned.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Sends desc as a plain string and decodes an array of IGenericNode. This proxy does not
     * compile or check desc in any way; it only sends it under findListElementsByRegEx_string.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx( java.lang.String desc ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String desc). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "findListElementsByRegEx_string" );

        try
        {
            // The single string is the only argument, which matches the one _string suffix in the
            // name.
            methodCall.getArgs().pushStringVal( desc );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // The declared return is an array, so popInterfaceArray is used; it takes the
                    // element interface class rather than an array class. A decode failure leaves
                    // returnValue null, not an empty array.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Identical to findListElementsByRegEx except for the name findListElementsByDesc_string. That
     * name is the only thing that tells the servant which lookup to run.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc( java.lang.String desc ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "findListElementsByDesc_string" );

        try
        {
            // The same single-string encoding as the regex lookup, so the two methods differ on
            // the wire only in the method name.
            methodCall.getArgs().pushStringVal( desc );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // Decoded as an array of IGenericNode. Callers must allow for null, since a
                    // missing reply or a failed decode returns null rather than an empty array.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Takes no argument and returns the elements as an IGenericNode array. As in getGlobal, only
     * an IPCException reply is raised again, so a JConfException reply gives null.
     */
    public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(  )
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The bare name is sent because there are no parameters to add as suffixes.
        methodCall.setMethodName( "getElementsInArray" );
        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode[] returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // Decoding is the same as in the two find-by methods. Only the presence or
                    // absence of an argument and the method name differ.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterfaceArray( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                // Only IPCException is matched here; any other remote exception name falls through
                // and the method returns null.
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }

            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * This no-argument overload sends the bare name addNewListElement, and the overload below
     * sends addNewListElement_string. The suffix is what keeps the two overloads apart in the
     * message, so renaming either breaks that.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement(  ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No argument is pushed, so the servant id can be set right after the name.
        methodCall.setMethodName( "addNewListElement" );
        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // The newly created element comes back as an IGenericNode reference. A null
                    // return means either no reply arrived or decoding failed, not necessarily
                    // that nothing was added.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    // A JConfException from the servant is raised again with its info text. The
                    // checked exception reaches the caller only through this branch.
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Same as the overload above, but pushes guid as one string argument under
     * addNewListElement_string. guid is not checked here, so its format is up to the servant.
     */
    public com.bridelin.client.jconf.api.IGenericNode addNewListElement( java.lang.String guid ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode addNewListElement(String guid). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName( "addNewListElement_string" );

        try
        {
            // If this push throws, the exception is logged and the call is still sent with the
            // name addNewListElement_string.
            methodCall.getArgs().pushStringVal( guid );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // Decoded the same way as the no-argument overload, so both overloads give the
                    // caller the same return shape.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Passes el as an interface reference and returns nothing. Like setValue, it reads the reply
     * inside the try block and raises IPCException or JConfException replies again. A null reply,
     * a ReturnValue reply or an unmatched exception name returns normally.
     */
    public void removeListElement( com.bridelin.client.jconf.api.IGenericNode el ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method void removeListElement(com.bridelin.client.jconf.api.IGenericNode el). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // For an interface parameter, the suffix is the full interface name, giving
        // removeListElement_com.bridelin.client.jconf.api.IGenericNode.
        methodCall.setMethodName( "removeListElement_com.bridelin.client.jconf.api.IGenericNode" );

        try
        {
            // pushInterface takes the session and IGenericNode.class, so el is encoded as that
            // interface type whatever its concrete class is.
            methodCall.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, el );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        try
        {
            message = recipient.sendMessage( methodCall );

            // The reply is checked only for the Exception type. A successful removal is known only
            // from the absence of a thrown exception.
            if ( message != null && message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }
        catch ( InterruptedException iex )
        {
            // Only an interrupt is turned into IPCException here. The two exceptions raised inside
            // the try pass this clause unchanged.
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( getIPCId() == -1 )
            getClass();
    }


    /**
     * Sends node and t as two interface arguments and decodes the reply as IShortcutSettings_T.
     * Both IPCException and JConfException replies are raised again; other failures give null.
     */
    public com.bridelin.client.drive.service.config.user.IShortcutSettings_T createTransactionalInstance( com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t ) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.drive.service.config.user.IShortcutSettings_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction t). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // With two parameters, the name gets two suffixes joined by underscores in parameter
        // order: the full ITransactionalGenericNode name, then the full IConfigTransaction name.
        methodCall.setMethodName( "createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction" );

        try
        {
            // node is pushed before t. Keep the push order the same as the order of the types in
            // the method name.
            methodCall.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, node );
            // Both pushes share one try block. If the first push throws, this second push is
            // skipped as well, the failure is logged, and the call is still sent.
            methodCall.getArgs().pushInterface( getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class, t );

        }
        catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
        {
            java.util.logging.Logger.getLogger( getClass().getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
        }

        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.drive.service.config.user.IShortcutSettings_T returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // The expected class is IShortcutSettings_T.class, matching the declared
                    // return type, so no cast is needed on the result.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.drive.service.config.user.IShortcutSettings_T.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }
                else if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.jconf.api.exception.JConfException" ) )
                {
                    // Raised from the reply's info text, with the same handling as in the other
                    // methods that declare JConfException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );
                }


            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }


    /**
     * Fetches the IGenericNode behind these settings with no argument. Like getGlobal and
     * getElementsInArray, it declares no checked exception, so only an IPCException reply is
     * raised again.
     */
    public com.bridelin.client.jconf.api.IGenericNode getGenericNode(  )
    {
        if ( !getIPCSession().isConnected() )
        {
            throw new com.bridelin.client.ipc.IPCException( "Can't call method com.bridelin.client.jconf.api.IGenericNode getGenericNode(). Client is not connected." );
        }

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The bare name is sent with no arguments, followed by the servant id set from the
        // constructor's id.
        methodCall.setMethodName( "getGenericNode" );
        methodCall.setServantId( getIPCId() );

        Long recipientId = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
        if ( recipientId != null )
        {
            methodCall.setReceiverRecipientId( recipientId );
        }

        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message message = null;

        com.bridelin.client.jconf.api.IGenericNode returnValue = null;

        try
        {
            message = recipient.sendMessage( methodCall );
        }
        catch ( InterruptedException iex )
        {
            java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, iex );

            throw new com.bridelin.client.ipc.IPCException( iex );
        }
        finally
        {
            unregisterRecipientIPC( recipient );
        }

        if ( message != null )
        {
            if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue )
            {
                try
                {
                    // popInterface returns the node typed as IGenericNode. A decode failure is
                    // logged and the method returns null.
                    returnValue = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)message).getArgs().popInterface( getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class );
                }
                catch ( com.bridelin.client.ipc.transport.MessageTransportException mtex )
                {
                    java.util.logging.Logger.getLogger( com.bridelin.client.ipc.ProxyObject.class.getName() ).log( java.util.logging.Level.SEVERE, null, mtex );
                }
            }
            else if ( message.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception )
            {
                // Any exception reply whose name is not exactly IPCException is dropped here, and
                // the method returns null.
                if ( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
                {
                    throw new com.bridelin.client.ipc.IPCException( ((com.bridelin.client.ipc.transport.messages.MessageException)message).getInfo() );

                }

            }
        }

        if ( getIPCId() == -1 )
            getClass();

        return returnValue;
    }

}
