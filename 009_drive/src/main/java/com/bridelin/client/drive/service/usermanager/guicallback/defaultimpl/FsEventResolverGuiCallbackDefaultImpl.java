/*
 * Fallback used when no GUI resolver is registered for filesystem events. Only events whose type
 * is 1 are handled. They are saved aside into the user's error storage so their data is not lost.
 * Events of any other type are ignored without logging.
 */
package com.bridelin.client.drive.service.usermanager.guicallback.defaultimpl;

import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FsEventResolverGuiCallbackDefaultImpl extends AbstractDeafaultImpl implements FsEventResolverGuiCallback{

    /**
     * A single static generator is shared by every instance to make the saved file names unique.
     */
    private static Random     randomGen;
    private        UserHandlerImpl userHandler;
    
    static{
        randomGen = new Random();
    }
    
    
    public FsEventResolverGuiCallbackDefaultImpl(UserHandlerImpl userHandler) {
        this.userHandler = userHandler;
    }

    @Override
    public void eventNeedsResolving(ResolvingFsEvent event){
        // only events of type 1 are saved aside to the error storage
        if(event.getType() == 1){
            
            reportInvalidState(FsEventResolverGuiCallbackDefaultImpl.class.getName()
                + "::eventNeedsResolving");
            
            String errorStoragePath = this.userHandler.ensureAndGetErrorStoragePath();

            // A null storage path means nothing is saved, and no error is logged beyond the
            // earlier warning.
            if(errorStoragePath != null){
                errorStoragePath += "/" + event.getSourceNodeName();
                // `nextInt` can be negative. For example, storage "/u/err", node "a.txt" and value
                // -42 give "/u/err/a.txt.-42".
                errorStoragePath += "." + Integer.toString(randomGen.nextInt());
                boolean saveAsSuccess = event.saveAs(errorStoragePath);
                if(!saveAsSuccess){
                    Logger.getLogger(FsEventResolverGuiCallbackDefaultImpl.class.getName()).log(
                            Level.SEVERE, "Possible data loss: last chance \"saveAs\" action failed for fail: " + event.getSourceNodeName());
                }
            }
        }
    }      
}
