/*
 * Client-side stub for ICollaboration_T that runs each interface method on a remote servant over
 * an IPC session rather than locally. Every method follows the same sequence. It checks the
 * session is connected and builds a MessageMethodCall named after the remote method, encoding any
 * argument. It addresses the call to this proxy's id and, when the calling thread has a recipient
 * entry, sets that as the receiver. It then registers a temporary recipient, sends and waits for
 * the reply, and unregisters in a finally block. Finally it decodes a ReturnValue reply or turns a
 * recognised Exception reply into a local exception. The only state the methods share is the
 * session and the id inherited from ProxyObject, so a proxy is usable only while that session
 * stays connected.
 */
package com.bridelin.client.drive.service.config.global.proxies;

/**
 * Each public method mirrors one ICollaboration_T operation by name. The remote name sent on the
 * wire may add a parameter-type suffix, so the Java name and the wire name are not always
 * identical.
 */
public class ICollaboration_TProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.config.global.ICollaboration_T
{
	/**
	 * Stores the session and remote object id in ProxyObject. Every later call reads them back
	 * through getIPCSession and getIPCId, so the pair fixes which servant all calls reach.
	 */
	public ICollaboration_TProxy(com.bridelin.client.ipc.Session ipcSession, Long ipcId)
	{
		super(ipcSession, ipcId);
	}

    /**
     * Fetches the node's current value from the remote side as an untyped Object decoded with
     * popObject. It returns null when there is no reply, when the reply cannot be decoded, or when
     * the reply is an exception other than IPCException.
     */
    public java.lang.Object getValue()
    {
        // The call fails fast with an IPCException before any message is built. A disconnected
        // session therefore never reaches registerRecipientIPC, and nothing needs unregistering on
        // this path.
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        // A fresh message is built per call, so concurrent calls from different threads do not
        // share argument buffers.
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No suffix is added because the method takes no parameters. Methods with parameters
        // append their types, as with setValue_Object.
        mmc.setMethodName("getValue");
        // The servant id is the id passed to the constructor. It tells the far side which remote
        // object should run the call.
        mmc.setServantId(this.getIPCId());
        // The session keeps a map from local thread id to a recipient id. For example, if the
        // current thread's id is 17 and the map holds 17 → 42, the call carries receiver recipient
        // 42. When the thread has no entry the lookup yields null and the receiver field is left
        // unset.
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	// A recipient is registered only for the duration of this call. It is the endpoint whose
    	// sendMessage delivers the call and returns the matching reply message.
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        java.lang.Object rv = null;
        try
        {
            // sendMessage waits for the reply. Interruption of that wait is logged and rethrown as
            // an unchecked IPCException, so callers never see InterruptedException from a proxy
            // method.
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            // Unregistering in finally releases the recipient whether the send returned normally
            // or was interrupted. Moving this out of finally would leave a registered recipient
            // behind on every interrupted call.
            this.unregisterRecipientIPC(r);
        }
        // A null reply skips all decoding and leaves rv at its initial null, so the method returns
        // null rather than throwing.
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply's argument buffer is read with the session passed in, the same way
                    // arguments are written in setValue. The single value it yields becomes the
                    // return value.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popObject(this.getIPCSession());
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    // A decode failure is only logged under the ProxyObject logger name. rv stays
                    // null and the caller receives null instead of an exception.
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                // Remote exceptions are matched by exact fully qualified name string. Only an
                // IPCException is rethrown here, carrying the remote info text. Any other
                // exception name falls through and the method returns null.
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        // rv holds the decoded value only when a ReturnValue reply was read without error, and
        // null in every other path that does not throw.
        return rv;
    }
    /**
     * Sends a new value to the remote node and returns nothing. The only observable results are
     * the exceptions it rethrows: IPCException when disconnected, interrupted or remotely raised,
     * and JConfException when the remote side reports one.
     */
    public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The _Object suffix names the parameter type, matching the Object parameter that
        // pushObject encodes just below.
        mmc.setMethodName("setValue_Object");
        try
        {
             // The argument is encoded into the message's own argument buffer before sending. If
             // encoding throws MessageTransportException the error is only logged and the call is
             // still sent, with whatever the buffer then holds.
             mmc.getArgs().pushObject(this.getIPCSession(),v);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            // Argument-encoding errors are logged under this proxy's runtime class name. Send and
            // decode errors use the ProxyObject class name instead, so the two kinds of error land
            // in different loggers.
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        try
        {
            // Same wait as in the getters. Interruption becomes an IPCException after logging, and
            // the finally block still unregisters r.
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        // Because the method is void, a ReturnValue reply needs no decoding. Only an Exception
        // reply changes the outcome, and a null reply or an unmatched exception name simply
        // returns.
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                // JConfException is checked here after IPCException. An exception reply with
                // neither name is ignored and setValue returns normally.
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
    }
    /**
     * Asks the remote node for its parent settings object and returns it as an IGlobalSettings_T
     * decoded by the session. It returns null when there is no reply, when decoding fails, or when
     * the reply is an unmatched exception.
     */
    public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mmc.setMethodName("getParent");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.IGlobalSettings_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // popInterface is given the expected interface class so the session can
                    // produce an object of type IGlobalSettings_T from the reply. Passing the
                    // wrong class here would not match the declared return type.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    // Because getParent declares JConfException, a remote JConfException is
                    // rethrown with its info text. The else-if means at most one of the two
                    // exceptions is thrown per reply.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches the NeverNotifyList_T child of this node from the remote side as an
     * INeverNotifyList_T. This method declares no checked exception, so only an IPCException reply
     * is rethrown. Any other exception reply, a null reply or a decode failure makes it return
     * null.
     */
    public com.bridelin.client.drive.service.config.global.INeverNotifyList_T getNeverNotifyList_T()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INeverNotifyList_T getNeverNotifyList_T(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The wire name equals the Java method name because the method has no parameters to
        // encode.
        mmc.setMethodName("getNeverNotifyList_T");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.INeverNotifyList_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded as an INeverNotifyList_T through the session. A
                    // MessageTransportException here is only logged, and rv stays null.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.INeverNotifyList_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches the AlwaysNotifyList_T child of this node as an IAlwaysNotifyList_T. Its error
     * handling matches getNeverNotifyList_T: IPCException replies are rethrown and every other
     * failure path returns null.
     */
    public com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T getAlwaysNotifyList_T()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T getAlwaysNotifyList_T(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mmc.setMethodName("getAlwaysNotifyList_T");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	// The recipient is registered after the message is fully built. Nothing between
    	// registration and the try block can throw, so the finally always pairs with this
    	// registration.
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The expected interface class passed to popInterface is IAlwaysNotifyList_T,
                    // matching this method's return type.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches the GetLockInformationTimeout_T child of this node as an
     * IGetLockInformationTimeout_T. It has no declared checked exception, so only IPCException
     * replies are rethrown. A null reply, a decode failure or any other exception reply returns
     * null.
     */
    public com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T getGetLockInformationTimeout_T()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T getGetLockInformationTimeout_T(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The wire name keeps the doubled "getGet" prefix exactly as the Java method name does.
        // The string must match the remote method name character for character for the call to
        // reach it.
        mmc.setMethodName("getGetLockInformationTimeout_T");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded with IGetLockInformationTimeout_T as the expected type.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches the ConcurrentAccessPolicy_T child of this node as an IConcurrentAccessPolicy_T.
     * Error handling is the same as the other child getters: IPCException replies are rethrown and
     * other failures yield null.
     */
    public com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T getConcurrentAccessPolicy_T()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T getConcurrentAccessPolicy_T(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mmc.setMethodName("getConcurrentAccessPolicy_T");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded with IConcurrentAccessPolicy_T as the expected type. A
                    // decode failure is logged and returns null.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches the NotificationSuppressTime_T child of this node as an INotificationSuppressTime_T.
     * IPCException replies are rethrown, while a null reply, a decode failure or any other
     * exception reply returns null.
     */
    public com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T getNotificationSuppressTime_T()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T getNotificationSuppressTime_T(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mmc.setMethodName("getNotificationSuppressTime_T");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded with INotificationSuppressTime_T as the expected type.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Looks up one list element on the remote node by the given description string and returns it
     * as an ITransactionalGenericNode. Both IPCException and JConfException replies are rethrown.
     * A null reply, a decode failure or any other exception name returns null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The _string suffix records the single String parameter, matching the pushStringVal call
        // that encodes desc.
        mmc.setMethodName("findListElement_string");
        try
        {
             // desc is encoded as a string value in the call's argument buffer. An encoding
             // failure is only logged and the call is still sent.
             mmc.getArgs().pushStringVal(desc);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // A single element is decoded with popInterface, whereas the two
                    // findListElements methods below use popInterfaceArray.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Sends desc to the remote node's regular-expression lookup and returns the matching list
     * elements as an ITransactionalGenericNode array. The array is decoded from the reply, so its
     * length is whatever the remote side returned. The method returns null, not an empty array,
     * when there is no reply or decoding fails.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The wire name differs from findListElement_string and findListElementsByDesc_string only
        // in its base name. Each of the three String lookups therefore reaches a distinct remote
        // method.
        mmc.setMethodName("findListElementsByRegEx_string");
        try
        {
             mmc.getArgs().pushStringVal(desc);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // popInterfaceArray reads an array of ITransactionalGenericNode from the
                    // reply. A MessageTransportException during that read is logged and leaves rv
                    // null.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    // A remote JConfException is rethrown with its info text, so callers can tell
                    // a remote lookup error apart from a transport or connection failure, which
                    // arrive as IPCException.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Sends desc to the remote node's description-based lookup and returns the matching elements
     * as an ITransactionalGenericNode array. It differs from findListElementsByRegEx only in the
     * remote method it names. It returns null on a null reply, a decode failure or an unmatched
     * exception.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The wire name findListElementsByDesc_string selects the description lookup on the remote
        // side. The argument encoding below is identical to the regular-expression variant.
        mmc.setMethodName("findListElementsByDesc_string");
        try
        {
             mmc.getArgs().pushStringVal(desc);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The element array is decoded with the same call used by the other
                    // array-returning methods in this class.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Fetches all elements of the remote list as an ITransactionalGenericNode array, sending no
     * arguments. It declares no checked exception, so only IPCException replies are rethrown. Any
     * other failure path returns null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // No suffix is added because no parameters are sent.
        mmc.setMethodName("getElementsInArray");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The reply is decoded as an array. A null reply or a decode failure leaves rv
                    // null rather than an empty array, so callers must check for null.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Asks the remote node to create a new list element and returns it as an
     * ITransactionalGenericNode. IPCException and JConfException replies are rethrown. A null
     * reply, a decode failure or an unmatched exception name returns null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The bare name addNewListElement is what tells the remote side this is the no-argument
        // overload. The String overload below sends addNewListElement_string instead.
        mmc.setMethodName("addNewListElement");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The newly created element is decoded from the reply with
                    // ITransactionalGenericNode as the expected type.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Asks the remote node to create a new list element for the given guid string and returns it
     * as an ITransactionalGenericNode. Apart from the encoded argument and the wire name, it
     * follows the same path and exception mapping as the no-argument overload.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // Java overloading cannot be carried by a plain method name on the wire. The _string
        // suffix keeps this call apart from addNewListElement, which has no suffix. For example,
        // calling addNewListElement("x") sends addNewListElement_string with one string argument.
        mmc.setMethodName("addNewListElement_string");
        try
        {
             // guid is encoded as a string value. An encoding failure is only logged and the call
             // is still sent.
             mmc.getArgs().pushStringVal(guid);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    // JConfException is rethrown only when IPCException did not match. The two
                    // names are mutually exclusive.
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        return rv;
    }
    /**
     * Asks the remote node to remove the given element and returns nothing. IPCException and
     * JConfException replies are rethrown. A null reply or any other exception reply lets the
     * method return normally.
     */
    public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el) throws com.bridelin.client.jconf.api.exception.JConfException
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // For an interface-typed parameter the wire suffix is the fully qualified interface name
        // rather than a short type word like string or Object.
        mmc.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");
        try
        {
             // el is encoded with pushInterface together with its interface class and the session.
             // This is the writing counterpart of popInterface, so the remote side receives a
             // reference to the element rather than a plain value. An encoding failure is only
             // logged and the call is still sent.
             mmc.getArgs().pushInterface(this.getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class, el);
        }
        catch(com.bridelin.client.ipc.transport.MessageTransportException e)
        {
            java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.SEVERE, null, e);
        }
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            // Because the method is void, only an Exception reply is examined. A ReturnValue reply
            // is accepted without reading its arguments.
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
                else if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException"))
                {
                    throw new com.bridelin.client.jconf.api.exception.JConfException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
    }
    /**
     * Fetches the generic node view of this remote object as an ITransactionalGenericNode, sending
     * no arguments. It declares no checked exception, so only IPCException replies are rethrown. A
     * null reply, a decode failure or any other exception reply returns null.
     */
    public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
    {
        if(!this.getIPCSession().isConnected())
        {
            throw new com.bridelin.client.ipc.IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        com.bridelin.client.ipc.transport.messages.MessageMethodCall mmc = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        mmc.setMethodName("getGenericNode");
        mmc.setServantId(this.getIPCId());
        Long threadId = this.getIPCSession().getThreadsRecipients().get(java.lang.Thread.currentThread().getId());
        if (threadId != null)
        {
            mmc.setReceiverRecipientId(threadId);
        }
    	com.bridelin.client.ipc.Recipient r=this.registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message m = null;
        com.bridelin.client.jconf.api.ITransactionalGenericNode rv = null;
        try
        {
            m = r.sendMessage(mmc);
        }
        catch(java.lang.InterruptedException e)
        {
            java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        }
        finally
        {
            this.unregisterRecipientIPC(r);
        }
        if(m != null)
        {
            if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue)
            {
                try
                {
                    // The node is decoded with ITransactionalGenericNode as the expected type, the
                    // same type used by the list-element methods.
                    rv = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)m).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                }
                catch(com.bridelin.client.ipc.transport.MessageTransportException e)
                {
                    java.util.logging.Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(java.util.logging.Level.SEVERE, null, e);
                }
            }
            else if(m.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
            {
                if (((com.bridelin.client.ipc.transport.messages.MessageException)m).getInterfaceName().equals("com.bridelin.client.ipc.IPCException"))
                {
                    throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)m).getInfo());
                }
            }
        }
        if (this.getIPCId() == -1)
        {
        }
        // rv is non-null only when a ReturnValue reply was decoded successfully.
        return rv;
    }
}
