/*
 * Keeps the GUI callbacks registered by a client and hands out the one to use for a requested
 * callback type. When none of that type is registered, it falls back to a default implementation
 * built in the constructor. Intellink callbacks behave as a stack, while filesystem event
 * resolvers behave as a queue. Every method is synchronized on this instance, so registration and
 * lookup never see a list mid-change.
 */
package com.bridelin.client.drive.service.usermanager.guicallback;

import com.bridelin.client.drive.service.usermanager.UserHandlerImpl;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.GuiCallback;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.IntellinkGuiCallback;
import com.bridelin.client.drive.service.usermanager.guicallback.defaultimpl.FsEventResolverGuiCallbackDefaultImpl;
import com.bridelin.client.drive.service.usermanager.guicallback.defaultimpl.IntellinkGuiCallbackDefaultImpl;

import java.util.LinkedList;
import java.util.List;

public class GuiCallbackManagerImpl implements GuiCallbackRegistrar, GuiCallbackRetriever {

    private final UserHandlerImpl userHandler;
    private final IntellinkGuiCallbackDefaultImpl defaultITResolver;
    
    
    public GuiCallbackManagerImpl(UserHandlerImpl userHandler
    ) {
        this.userHandler = userHandler;
        // The default resolver gets the user handler so it can reach the user's error storage
        // path.
        this.defaultFsEventResolver = new FsEventResolverGuiCallbackDefaultImpl(userHandler);
        this.defaultITResolver = new IntellinkGuiCallbackDefaultImpl();
    }

    //<IntellinkGuiCallback, registering and managing methods>
    /**
     * Last registered callback implementation is used. If no implementation is registered, default one is used.
     */
    private final LinkedList<IntellinkGuiCallback> itCallbacks = new LinkedList<IntellinkGuiCallback>();
    @Override
    public synchronized void registerIntellinkGuiCallback(IntellinkGuiCallback callback) {
        // Adding at the front makes the newest registration the active one. Registering the same
        // callback twice leaves two entries, so it must be unregistered twice.
        this.itCallbacks.addFirst(callback);
    }

    @Override
    public synchronized boolean unregisterIntellinkGuiCallback(IntellinkGuiCallback callback) {
        // Only the currently active callback can be removed. Unregistering an older entry returns
        // false and leaves the list unchanged, so callbacks must be unregistered in reverse order
        // of registration.
        if (this.itCallbacks.isEmpty() || !this.itCallbacks.getFirst().equals(callback)) {
            return false;
        } else {
            this.itCallbacks.removeFirst();
            return true;
        }
    }
    // </IntellinkGuiCallback, registering and managing methods>

    // GuiCallbackRetriever implementation
    @Override
    public synchronized <T extends GuiCallback> T getCallbackIface(Class<T> callbackClass) {
        GuiCallback ret = null;
        // If `callbackClass` is assignable to neither interface, `ret` stays null and null is
        // returned. If it is assignable to both, the filesystem branch below runs second and its
        // result wins.
        if (IntellinkGuiCallback.class.isAssignableFrom(callbackClass)) {
            if (itCallbacks.isEmpty()) {
                ret = defaultITResolver;
            } else {
                ret = itCallbacks.get(0);
            }
        }
        if(FsEventResolverGuiCallback.class.isAssignableFrom(callbackClass)){
            if(fsEventResolvers.isEmpty()){
                ret = defaultFsEventResolver;
            }else{
                // Unlike the Intellink list, resolvers are appended at the end. Index 0 is
                // therefore the earliest registered resolver still present.
                ret = fsEventResolvers.get(0);
            }
        }
        return (T) ret;
    }

    //<FsEventResolverGuiCallback>
    private final List<FsEventResolverGuiCallback> fsEventResolvers = new LinkedList<FsEventResolverGuiCallback>();
    private final FsEventResolverGuiCallbackDefaultImpl defaultFsEventResolver;
    
    @Override
    public synchronized void registerFsEventResolverGuiCallback(FsEventResolverGuiCallback listener){
        fsEventResolvers.add(listener);
    }
    
    @Override
    public synchronized boolean unregisterFsEventResolverGuiCallback(FsEventResolverGuiCallback listener){
        // `List.remove` drops only the first equal entry and returns false if none matches.
        return fsEventResolvers.remove(listener);
    } 
    //</FsEventResolverGuiCallback>
}
