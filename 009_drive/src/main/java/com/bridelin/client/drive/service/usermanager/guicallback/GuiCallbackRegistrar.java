package com.bridelin.client.drive.service.usermanager.guicallback;

import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.ipc.Remotable;

/**
 * This interface serves as registrar for GUI callback interfaces. Note that using these interfaces obviously
 * means that GUI must be present to serve any call focused to this interfaces
 * 
 */
public interface GuiCallbackRegistrar extends Remotable {    
     
    /**
     * Register iface which is used for callbacks required during
     * intellink processing such as credentials request and volume selection dialogs.
     * @param callback
     */
    public void registerIntellinkGuiCallback(IntellinkGuiCallback callback);
    
    
    /**
     * Unregister Intellink dialogs callback
     * @param callback
     * @return true if the callback was unregistered
     */
    public boolean unregisterIntellinkGuiCallback(IntellinkGuiCallback callback);
    
    //FsEventResolverGuiCallback
    public void registerFsEventResolverGuiCallback(FsEventResolverGuiCallback listener);
    
    /**
     * Returns true if the listener was registered and has now been removed. The next remaining
     * resolver, or the default, then takes over.
     */
    public boolean unregisterFsEventResolverGuiCallback(FsEventResolverGuiCallback listener);

    
}
