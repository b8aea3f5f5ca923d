package com.bridelin.client.drive.service.volumemanager.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.FsEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.InfoEventListenerRegistrar;
import com.bridelin.client.drive.service.volumemanager.VolumeHandler;
import com.bridelin.client.drive.service.volumemanager.VolumeManager;
import com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.utils.credentials.publ.CredentialsCallback;

/**
* Servant object for VolumeManagerServant designed to be used with IPC communication system,
* to be instantiated on the server side.
*/
public class VolumeManagerServant<T extends VolumeManager> extends Servant<VolumeManager>

{
    /**
     * Creates new Servant for VolumeManagerServant object.
     *
     * @param session IPC session which will be associated with the VolumeManagerServant object being wrapped.
     * @param volumeManager VolumeManager object used to process incoming messages.
     * @param id OID that this object will be accessible with. Messages to this object must be sent to this id.
     */
    public VolumeManagerServant(Session session, VolumeManager volumeManager, Long id)
    {
        // The id given here is the OID that incoming messages must be addressed to. Every call
        // that invoke dispatches below ends up on the VolumeManager wrapped here.
        super(session, volumeManager, id);

    }

    /**
     * Finds and returns VolumeHandler of the volume with the directory name specified by volumeIdentifier
     * @param volumeIdentifier Directory name of the volume.
     * @return VolumeHandler which wraps volume with specified name, null if no such volume exists.
     */
    public VolumeHandler findVolumeByName(String volumeIdentifier)
    {
        // Each public method only forwards to the wrapped manager, so null, empty and not-found
        // behaviour is whatever VolumeManager does. invoke calls these methods, not the manager
        // directly, so a subclass overriding one of them changes what IPC callers get.
        return getIPCWrappedObject().findVolumeByName(volumeIdentifier);
    }

    /**
     * Finds and returns VolumeHandler of the volume with the description name specified by volumeIdentifier
     * @param volumeIdentifier Description name of the volume.
     * @return VolumeHandler which wraps volume with specified name, null if no such volume exists.
     */
    public VolumeHandler findVolumeByDesc(String volumeIdentifier)
    {
        return getIPCWrappedObject().findVolumeByDesc(volumeIdentifier);
    }

    /**
     * Finds and returns VolumeHandler of the volume which has specified system path.
     * @param systemVolumePath full system path of the volume.
     * @return VolumeHandler of the volume which has specified system path.
     */
    public VolumeHandler findVolumeBySystemPath(String systemVolumePath)
    {
        return getIPCWrappedObject().findVolumeBySystemPath(systemVolumePath);
    }

    /**
     * Finds and returns VolumeHandlers of the volumes with the description name specified by volumeIdentifier
     * @param volumeIdentifier Description name of the volume.
     * @return Array of VolumeHandlers of all volumes with specified name. If no such volumes exist 0 size array is returned.
     */
    public VolumeHandler[] findVolumesByDescription(String volumeIdentifier)
    {
        return getIPCWrappedObject().findVolumesByDescription(volumeIdentifier);
    }

    /**
     * Finds and returns VolumeHandlers of the volumes with the description values matching specified regex filter.
     * Case insensitive filter
     * @param volumeIdentifierMatchFilter regex filter for matching with volume description.
     * @return Array of VolumeHandlers of all volumes that match the specified regex. If there are no such volumes, 0 size array is returned.
     */
    public VolumeHandler[] findVolumesByRegExDescription(String volumeIdentifierMatchFilter)
    {
        return getIPCWrappedObject().findVolumesByRegExDescription(volumeIdentifierMatchFilter);
    }

    /**
     * Lists all volumes.
     * @return Array of VolumeHandlers of all volumes.
     */
    public VolumeHandler[] list()
    {
        return getIPCWrappedObject().list();
    }

    /**
     * Creates non-existant volume in a system.
     * @return VolumeHandler of a created volume.
     * @exception ServiceException
     *
     */
    public VolumeHandler createVolume() throws ServiceException
    {
        return getIPCWrappedObject().createVolume();
    }

    /**
     * Removes specified volume from a system. Volume specified by volume parameter will be unmounted
     * if neccessary and removed from system.
     * @param volume Volume that should be removed.
     * @exception ServiceException
     *
     */
    public void removeVolume(VolumeHandler volume) throws ServiceException
    {
        getIPCWrappedObject().removeVolume(volume);
    }

    /**
     * Adds specified listener to the list of volume manager listeners.
     * @param listener Volume manager listener.
     */
    public void addListener(VolumeManagerEventListener listener)
    {
        getIPCWrappedObject().addListener(listener);
    }

    /**
     * Removes specified listener from a list of volume manager listeners.
     * @param listener Volume manager listener.
     */
    public void removeListener(VolumeManagerEventListener listener)
    {
        getIPCWrappedObject().removeListener(listener);
    }

    /**
     * Lists currently registered volume manager listeners.
     * @return All registered volume manager listeners, or an empty array if no listeners registered.
     */
    public VolumeManagerEventListener[] listListeners()
    {
        return getIPCWrappedObject().listListeners();
    }

    /**
     * Returns instance of file system event manager.
     * @return Instance of file system event manager.
     */
    public FsEventListenerRegistrar getFsEventListenerManager()
    {
        return getIPCWrappedObject().getFsEventListenerManager();
    }

    /**
     * Returns instance of info listener manager.
     * @return instance of info listener manager.
     */
    public InfoEventListenerRegistrar getInfoEventListenerManager()
    {
        return getIPCWrappedObject().getInfoEventListenerManager();
    }

    /**
     *Clears the previously mounted but currently unmounted Volume Handlers cache. Note that all the Volume Handlers stored in the cache should be notified that they are no longer valid, however if some operations are still active or scheduled, current Volume Handler will still remain valid(stored separatelly), and will be cleared from cache only after there are no further operations queued.
     * @exception ServiceException
     *
     */
    public void clearUnmountedTreesCache() throws ServiceException
    {
        getIPCWrappedObject().clearUnmountedTreesCache();
    }

    /**
     * The callback is passed on unchanged. Over IPC it arrives as an interface popped through this
     * session in invoke.
     */
    public void setCredentialsCallback(CredentialsCallback credsCallback)
    {
        getIPCWrappedObject().setCredentialsCallback(credsCallback);
    }


    /**
     * Returns the wrapped manager typed as T, so a subclass bound to a narrower VolumeManager type
     * can reach its extra methods through this accessor.
     */
    public T getIPCWrappedObject()
    {
    /* Unchecked cast of the wrapped VolumeManager to the servant's type parameter. */
    return (T) super.getIPCWrappedObject();
    }
    /**
     * Dispatches one IPC method call by its wire name. A name is the method name plus "_" and the
     * fully qualified type of each parameter, for example
     * "removeVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler". Calls without
     * parameters use the bare name, such as "list". Every branch returns, so at most one runs.
     */
    public Message invoke(MessageMethodCall call)
    {
        // One return-value message is built up front. Branches push their result into its args,
        // and void calls send it back with no args.
        MessageReturnValue mrv = new MessageReturnValue();
        
        // res stays mrv unless a catch replaces it, so any failure returns an error message
        // instead of the return value.
        Message res = mrv;
        if(call.getMethodName().equals("findVolumeByName_string"))
        {
            try
            {
                // Arguments are popped in declaration order. An exception while popping is
                // reported by the catch below in the same way as one from the call itself.
                java.lang.String volumeIdentifier_1 = (java.lang.String)call.getArgs().popStringVal();

                VolumeHandler returninvocresult = findVolumeByName(volumeIdentifier_1 );
                // The handler is pushed as an interface bound to this session, not as a by-value
                // structure. A null result for a missing volume is handed to pushInterface as is.
                mrv.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                // Every Throwable becomes the reply instead of escaping invoke, including failures
                // while decoding arguments or encoding the result.
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("findVolumeByDesc_string"))
        {
            try
            {
                java.lang.String volumeIdentifier_2 = (java.lang.String)call.getArgs().popStringVal();

                VolumeHandler returninvocresult = findVolumeByDesc(volumeIdentifier_2 );
                mrv.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("findVolumeBySystemPath_string"))
        {
            try
            {
                java.lang.String systemVolumePath_3 = (java.lang.String)call.getArgs().popStringVal();

                VolumeHandler returninvocresult = findVolumeBySystemPath(systemVolumePath_3 );
                mrv.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("findVolumesByDescription_string"))
        {
            try
            {
                java.lang.String volumeIdentifier_4 = (java.lang.String)call.getArgs().popStringVal();

                VolumeHandler[] returninvocresult = findVolumesByDescription(volumeIdentifier_4 );
                // Arrays go through pushInterfaceArray. An empty array from the manager is pushed
                // as is, with no special case here.
                mrv.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("findVolumesByRegExDescription_string"))
        {
            try
            {
                java.lang.String volumeIdentifierMatchFilter_5 = (java.lang.String)call.getArgs().popStringVal();

                VolumeHandler[] returninvocresult = findVolumesByRegExDescription(volumeIdentifierMatchFilter_5 );
                mrv.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("list"))
        {
            try
            {
                VolumeHandler[] returninvocresult = list();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), VolumeHandler.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("createVolume"))
        {
            try
            {
                // The inner catch must stay inside the outer one. ServiceException gets a reply
                // naming its declared type; without this catch the outer Throwable catch would
                // report it through getMessageForIPCException instead.
                try
                {
                    VolumeHandler returninvocresult = createVolume();
                    mrv.getArgs().pushInterface(getIPCSession(), VolumeHandler.class, returninvocresult);
                }
                catch(ServiceException ex)
                {
                    MessageException me = new MessageException();
                    // The type travels as a literal fully qualified class name, repeated in all
                    // three ServiceException branches, so moving or renaming the class means
                    // changing every copy. Only the message text is carried, not the cause.
                    me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    me.setInfo(ex.getMessage());
                    
                    res = me;
                }
                
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        // The parameter part of the wire name is a fully qualified interface name, so moving
        // VolumeHandler changes the name callers must send.
        if(call.getMethodName().equals("removeVolume_com.bridelin.client.drive.service.volumemanager.VolumeHandler"))
        {
            try
            {
                try
                {
                    // The volume arrives as an interface resolved through this session, not as a
                    // copied structure.
                    com.bridelin.client.drive.service.volumemanager.VolumeHandler volume_6 = (com.bridelin.client.drive.service.volumemanager.VolumeHandler)call.getArgs().popInterface(getIPCSession(), VolumeHandler.class);

                    removeVolume(volume_6 );
                }
                catch(ServiceException ex)
                {
                    MessageException me = new MessageException();
                    me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    me.setInfo(ex.getMessage());
                    
                    res = me;
                }
                
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("addListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener"))
        {
            try
            {
                com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener listener_7 = (com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener)call.getArgs().popInterface(getIPCSession(), VolumeManagerEventListener.class);

                // Void call: once addListener returns, the reply is the empty mrv built above.
                addListener(listener_7 );
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("removeListener_com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener"))
        {
            try
            {
                com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener listener_8 = (com.bridelin.client.drive.service.volumemanager.VolumeManagerEventListener)call.getArgs().popInterface(getIPCSession(), VolumeManagerEventListener.class);

                removeListener(listener_8 );
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("listListeners"))
        {
            try
            {
                VolumeManagerEventListener[] returninvocresult = listListeners();
                mrv.getArgs().pushInterfaceArray(getIPCSession(), VolumeManagerEventListener.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("getFsEventListenerManager"))
        {
            try
            {
                FsEventListenerRegistrar returninvocresult = getFsEventListenerManager();
                mrv.getArgs().pushInterface(getIPCSession(), FsEventListenerRegistrar.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("getInfoEventListenerManager"))
        {
            try
            {
                InfoEventListenerRegistrar returninvocresult = getInfoEventListenerManager();
                mrv.getArgs().pushInterface(getIPCSession(), InfoEventListenerRegistrar.class, returninvocresult);
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        // This call takes no arguments and returns nothing, but it declares ServiceException, so
        // it gets the same two-level catch as createVolume and removeVolume.
        if(call.getMethodName().equals("clearUnmountedTreesCache"))
        {
            try
            {
                try
                {
                    clearUnmountedTreesCache();
                }
                catch(ServiceException ex)
                {
                    MessageException me = new MessageException();
                    me.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    me.setInfo(ex.getMessage());
                    
                    res = me;
                }
                
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        if(call.getMethodName().equals("setCredentialsCallback_com.bridelin.client.utils.credentials.publ.CredentialsCallback"))
        {
            try
            {
                // The callback is popped as an interface through this session before it is set on
                // the manager.
                com.bridelin.client.utils.credentials.publ.CredentialsCallback credsCallback_9 = (com.bridelin.client.utils.credentials.publ.CredentialsCallback)call.getArgs().popInterface(getIPCSession(), CredentialsCallback.class);

                setCredentialsCallback(credsCallback_9 );
            }
            catch(Throwable ex)
            {
                res = getMessageForIPCException(ex);
            }
            
            return res;
        
        }
        
        // Names not matched above are left to Servant.invoke.
        return super.invoke(call);
    }
}
