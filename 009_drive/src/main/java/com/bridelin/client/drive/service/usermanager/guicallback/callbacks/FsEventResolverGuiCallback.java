package com.bridelin.client.drive.service.usermanager.guicallback.callbacks;

import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

/**
 * Registered through GuiCallbackRegistrar. Only one resolver, the active one, receives each event.
 */
public interface FsEventResolverGuiCallback extends GuiCallback{
    
    /**
     * Called when a filesystem event needs resolving.
     * @param event 
     */
    public void eventNeedsResolving(ResolvingFsEvent event);
  
    
}
