/*
 * Stands in for a UserHandler on the other side of an IPC session. Each interface method builds a
 * MessageMethodCall addressed to the servant id this proxy was created with, sends it through a
 * short-lived Recipient and decodes the reply. Every method first refuses to run when the session
 * is not connected. It then names the target method, copies the calling thread's recipient id from
 * the session when one is mapped, and releases the Recipient in a finally block whether or not the
 * send succeeds. Getter replies are popped as a String or as an interface resolved against this
 * session. Exception replies are matched by class name and rebuilt locally from the reply's info
 * text, with different sets of accepted names in the getters, stop and saveUserSettings.
 */
package com.bridelin.client.drive.service.usermanager.proxies;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * IPC proxy for UserHandler. Each call is forwarded to the remote servant
 * and its return value or exception is unpacked from the reply message.
 */
public class UserHandlerProxy extends com.bridelin.client.ipc.ProxyObject implements com.bridelin.client.drive.service.usermanager.UserHandler
{


    /**
     * The session and servant id are held by ProxyObject; every call below reads them back through
     * getIPCSession and getIPCId rather than keeping a copy here.
     */
    public UserHandlerProxy(com.bridelin.client.ipc.Session session, Long ipcId)
    {
        super(session, ipcId);
    }//UserHandlerProxy()

    /**
        <p>
        String getUserCacheLocation();
    */
    public String getUserCacheLocation()
    {
        // Checked before any message is built, so a disconnected session fails at once with an
        // IPCException and no Recipient is registered.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method String getUserCacheLocation(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        // The bare method name is sent, without the underscore and parameter-type suffix that
        // GuiCallbackRegistrarServant.invoke compares for its one-argument methods.
        methodCall.setMethodName("getUserCacheLocation");
        // Addresses the call to the remote object this proxy represents, using the id given to the
        // constructor.
        methodCall.setServantId(getIPCId());

        // The session keeps a table from thread id to recipient id; the value is cast to Long, so
        // the table must hold Long values, and a thread with no entry yields null.
        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            // Set only when the current thread is mapped, so a call from a thread the session
            // knows names that recipient as receiver; otherwise no receiver id is set on the call.
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        // A fresh Recipient is registered for every call and paired with unregisterRecipientIPC in
        // the finally block below.
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Returned unchanged as an empty string when there is no reply, when the reply is an
        // exception naming anything other than IPCException, or when popping the string fails.
        String retVal = ""; // initial ipcReturn value
        try {
            // An InterruptedException from the wait is logged and rethrown as IPCException; any
            // unchecked exception passes through after the recipient is released.
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            // Runs on success, on interruption and on any other exception, so the Recipient
            // registered above is released on every exit path.
            unregisterRecipientIPC(recipient);
        }
            
        // A null reply is not treated as an error: the method falls through and returns the empty
        // default.
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // The first popped argument of the reply is taken as the result; a
                    // MessageTransportException is only logged, leaving retVal empty.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popStringVal(); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // The rethrown IPCException is built from the info text alone. Example: an
                        // Exception reply naming java.io.IOException matches nothing here, so the
                        // method returns the empty string instead of throwing.
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getUserCacheLocation()

    /**
        <p>
        String getUserConfigFileLocation();
    */
    public String getUserConfigFileLocation()
    {
        // Same connection guard, message building and reply decoding as getUserCacheLocation; only
        // the method name sent differs.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method String getUserConfigFileLocation(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getUserConfigFileLocation");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Again the empty string is the result for a null reply, an unmatched exception name or a
        // failed pop.
        String retVal = ""; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popStringVal(); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // Only an exception reply naming IPCException is rethrown; any other name
                        // leaves retVal at its default.
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getUserConfigFileLocation()

    /**
        <p>
        com.bridelin.client.drive.service.config.user.IUserSettings getSettings();
    */
    public com.bridelin.client.drive.service.config.user.IUserSettings getSettings()
    {
        // Follows the getter pattern above, but the result is a remote interface rather than a
        // String.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method com.bridelin.client.drive.service.config.user.IUserSettings getSettings(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getSettings");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Null is the default here, so a null result can mean no reply, an exception reply with an
        // unrecognised name or a failed pop.
        com.bridelin.client.drive.service.config.user.IUserSettings retVal = null; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // popInterface receives the session and the IUserSettings class so the popped
                    // reference is resolved within this session as that interface; the explicit
                    // cast fixes the static type.
                    retVal = (com.bridelin.client.drive.service.config.user.IUserSettings)((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IUserSettings.class); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getSettings()

    /**
        <p>
        com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager();
    */
    public com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager()
    {
        // Same flow as getSettings, decoding a VolumeManager reference instead.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method com.bridelin.client.drive.service.volumemanager.VolumeManager getVolumeManager(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getVolumeManager");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Null is returned when no VolumeManager can be decoded from a ReturnValue reply, or when
        // the reply is null or an unmatched exception.
        com.bridelin.client.drive.service.volumemanager.VolumeManager retVal = null; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // Resolved against this session as a VolumeManager, as getSettings does for
                    // IUserSettings.
                    retVal = (com.bridelin.client.drive.service.volumemanager.VolumeManager)((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.volumemanager.VolumeManager.class); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getVolumeManager()

    /**
        <p>
        void stop() throws com.bridelin.client.drive.service.exception.ServiceException;
    */
    public void stop() throws com.bridelin.client.drive.service.exception.ServiceException
    {
        // Sends the call like the getters do, but checks only exception replies, because there is
        // no value to unpack.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method void stop(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("stop");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        // No result variable and no retMessable here: stop returns nothing, so only the reply type
        // and exception name matter.
        com.bridelin.client.ipc.transport.messages.Message returnMessage;

        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // Any reply not of type Exception, including null and ReturnValue, ends the call normally.
        if(returnMessage != null && returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) 
        {
            // exceptions
            if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
            {
                // The cast on the freshly built exception changes nothing at run time; the
                // IPCException carries only the remote info text.
                throw (com.bridelin.client.ipc.IPCException)new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
            }//if
            // ServiceException is the declared checked exception, rebuilt from the info text
            // alone. Unlike saveUserSettings, an exception reply naming any other type is not
            // rethrown here, so stop returns normally in that case.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.drive.service.exception.ServiceException")) 
            {
                throw (com.bridelin.client.drive.service.exception.ServiceException)new com.bridelin.client.drive.service.exception.ServiceException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
            }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if       
    }//stop()

    /**
        <p>
        void saveUserSettings() throws java.io.IOException,
        com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
    */
    public void saveUserSettings() throws java.io.IOException,
        com.bridelin.client.jconf.api.exception.StopLoadingStoringException
    {
        // Same guard and send sequence as stop; it differs in which exception names it rebuilds
        // and in its final fallback.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method void saveUserSettings(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("saveUserSettings");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage;

        try {
            // As in the other methods, interruption while waiting becomes an IPCException after
            // the recipient is released.
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }

        // The three accepted names are IPCException and the two declared checked exceptions,
        // IOException and StopLoadingStoringException. An exception reply naming any other type
        // is rethrown as IPCException.
        if(returnMessage != null && returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception) 
        {
            // exceptions
            if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) 
            {
                throw (com.bridelin.client.ipc.IPCException)new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
            }//if
            // The IOException is rebuilt with only the info text as its message, so any remote
            // cause is not attached.
            if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("java.io.IOException")) 
            {
                throw (java.io.IOException)new java.io.IOException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
            }//if
            if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.StopLoadingStoringException")) 
            {
                // StopLoadingStoringException is the second declared checked exception and is
                // rebuilt the same way.
                throw (com.bridelin.client.jconf.api.exception.StopLoadingStoringException)new com.bridelin.client.jconf.api.exception.StopLoadingStoringException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
            }//if
            // Reached only when none of the three names matched. Example: a reply naming
            // java.lang.IllegalStateException ends here as an IPCException carrying its info text.
            throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if       
    }//saveUserSettings()

    /**
        <p>
        String getUserDataDirLocation();
    */
    public String getUserDataDirLocation()
    {
        // Another String getter with the same flow as getUserCacheLocation.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method String getUserDataDirLocation(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getUserDataDirLocation");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // The empty-string default covers a null reply, an unmatched exception name and a failed
        // pop, as in the other String getters.
        String retVal = ""; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // A transport failure while popping is logged and the empty default is
                    // returned.
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popStringVal(); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getUserDataDirLocation()

    /**
        <p>
        String getCustomUserConfigDirLocation();
    */
    public String getCustomUserConfigDirLocation()
    {
        // Same String getter flow; only the method name differs.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method String getCustomUserConfigDirLocation(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getCustomUserConfigDirLocation");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Returned unchanged as an empty string whenever no String is decoded and no IPCException
        // is rethrown.
        String retVal = ""; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    retVal = ((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popStringVal(); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        // Exception replies naming other classes are not rethrown, so the method
                        // then returns the empty string.
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getCustomUserConfigDirLocation()

    /**
        <p>
        com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi();
    */
    public com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi()
    {
        // Interface getter with the same flow as getSettings, decoding a UserContextApi.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi getUserContextApi(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getUserContextApi");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Null stands for every case in which no UserContextApi could be decoded and no
        // IPCException was rethrown.
        com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi retVal = null; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // Resolved against this session as a UserContextApi; a
                    // MessageTransportException leaves the result null.
                    retVal = (com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi)((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.usercontextapi.UserContextApi.class); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        return retVal;
    }//getUserContextApi()

    /**
        <p>
        com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar();
    */
    public com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar()
    {
        // Interface getter that returns the same GuiCallbackRegistrar type that
        // GuiCallbackRegistrarServant wraps.
        if (!getIPCSession().isConnected())
            throw new com.bridelin.client.ipc.IPCException("Can\'t call method com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar getGuiRegistrar(). Client is not connected.");

        com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall = new com.bridelin.client.ipc.transport.messages.MessageMethodCall();
        methodCall.setMethodName("getGuiRegistrar");
        methodCall.setServantId(getIPCId());

        Long recipId = (Long)getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if (recipId != null) 
        {
            methodCall.setReceiverRecipientId(recipId);
        }//if
        
        com.bridelin.client.ipc.Recipient recipient = registerRecipientIPC();
        com.bridelin.client.ipc.transport.messages.Message returnMessage, retMessable=null;

        // Null is returned when the reply is null, an unmatched exception, or cannot be popped.
        com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar retVal = null; // initial ipcReturn value
        try {
            returnMessage = (com.bridelin.client.ipc.transport.messages.Message)recipient.sendMessage(methodCall);
        } catch(InterruptedException e) {
            Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, e);
            throw new com.bridelin.client.ipc.IPCException(e);
        } finally {
            unregisterRecipientIPC(recipient);
        }
            
        if(returnMessage != null) 
        {
            if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.ReturnValue) 
            {
                // build ret. val.
                try {
                    // Resolved against this session as a GuiCallbackRegistrar, so the caller gets
                    // that interface type back.
                    retVal = (com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar)((com.bridelin.client.ipc.transport.messages.MessageReturnValue)returnMessage).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRegistrar.class); // POP the ipcReturn value
                } catch(com.bridelin.client.ipc.transport.MessageTransportException mte) {
                    Logger.getLogger(com.bridelin.client.ipc.ProxyObject.class.getName()).log(Level.SEVERE, (String)null, mte);
                }
            } 
            else if(returnMessage.getType() == com.bridelin.client.ipc.transport.messages.MessageType.Exception)
                {
                    // check exception type to throw
                    if(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                        throw new com.bridelin.client.ipc.IPCException(((com.bridelin.client.ipc.transport.messages.MessageException)returnMessage).getInfo());
                    }//if
                
                }//if
        
        }//if
        
        if (getIPCId() == -1L) 
        {
            // no action for an unregistered proxy
        }//if 

        // Null here means no registrar was decoded, not that the remote side reported an
        // IPCException, which would have been thrown above.
        return retVal;
    }//getGuiRegistrar()


    
}//class UserHandlerProxy
