/*
 * Relays events of one volume: enableBridge registers an internal listener on the volume. Each
 * event it receives is wrapped, as a resolving or a plain event, together with the volume handler.
 * The wrapped event goes first to this bridge's own listeners and then to the global ones. An
 * event that needs resolving is then also handed, on a new thread, to the current user's resolver
 * GUI callback. Listener exceptions are logged, so one failing listener does not keep the others
 * from the event.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.fs.api.InternalFsEventListener;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.service.ServiceImpl;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.guicallback.GuiCallbackRetriever;
import com.bridelin.client.drive.service.usermanager.guicallback.callbacks.FsEventResolverGuiCallback;
import com.bridelin.client.drive.service.volumemanager.events.FsEvent;
import com.bridelin.client.drive.service.volumemanager.events.FsEventImpl;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEventImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Passes the file-operation events of a started volume to the volume's listeners, then to the
 * global ones. An event that needs resolving also goes to the user's conflict resolver.
 */
public class FsEventBridge implements FsEventSource {

    private final FsEventListenerRetriever globalListeners;
    private final VolumeHandlerImpl handler;
    /**
     * Copy-on-write, so listeners can be added or removed while an event is being delivered,
     * without locking.
     */
    private final List<FsEventListener> listeners = new CopyOnWriteArrayList<FsEventListener>();
    /**
     * Set and cleared together with internalListener, under this object's monitor.
     */
    private FsVolume volume;
    private InternalFsEventListener internalListener;
    private static final Logger logger = Logger.getLogger(FsEventBridge.class.getName());

    public FsEventBridge(FsEventListenerRetriever globalListeners, VolumeHandlerImpl handler) {
        this.globalListeners = globalListeners;
        this.handler = handler;
    }

    /**
     * Starts passing the events of the volume. A repeated call replaces the earlier one.
     */
    public synchronized void enableBridge(Volume vol) {
        // Without unregistering first, the earlier volume would keep firing its events into this
        // bridge.
        disableBridge();
        volume = (FsVolume) vol;
        internalListener = new InternalFsEventListener() {

            public void fireEvent(InternalFsEvent ev) {
                eventFired(ev);
            }
        };
        volume.registerEventListener(internalListener);
    }

    /**
     * Does nothing when not enabled, so it may be called repeatedly.
     */
    public synchronized void disableBridge() {
        if (volume != null) {
            volume.unregisterEventListener(internalListener);
            volume = null;
            internalListener = null;
        }
    }

    public void addFsEventListener(FsEventListener listener) {
        listeners.add(listener);
    }

    public boolean removeFsEventListener(FsEventListener listener) {
        return listeners.remove(listener);
    }

    private void eventFired(InternalFsEvent ev) {
        FsEvent event;
        // Only a resolvable event is wrapped as a resolving event, and only that wrapper later
        // goes to the resolver.
        if (ev.isResolvable()) {
            event = new ResolvingFsEventImpl(ev, handler);
        } else {
            event = new FsEventImpl(ev, handler);
        }
        for (FsEventListener l : listeners) {
            notifyListener(l, event);
        }
        // Global listeners are fetched anew for each event.
        for (FsEventListener l : globalListeners.getFsEventListeners()) {
            notifyListener(l, event);
        }
        // Resolving starts only after every listener has received the event.
        if (event instanceof ResolvingFsEventImpl) {
            final ResolvingFsEventImpl resolving = (ResolvingFsEventImpl) event;
            // Off the queue's thread: a resolution (the default saves aside) queues operations and
            // waits for them, whose events the queue cannot fire while it still fires this one.
            new Thread(new Runnable() {

                public void run() {
                    resolve(resolving);
                }
            }).start();
        }
    }

    /**
     * Both service and runtime failures are logged here, since this thread has no caller to report
     * them to.
     */
    private void resolve(ResolvingFsEventImpl event) {
        try {
            ((GuiCallbackRetriever) ServiceImpl.getInstance().getUsers().getCurrentUser().getGuiRegistrar()).
                getCallbackIface(FsEventResolverGuiCallback.class).eventNeedsResolving(event);
        } catch (ServiceException ex) {
            logger.log(Level.SEVERE, "Event could not be passed for resolving.", ex);
        } catch (RuntimeException ex) {
            logger.log(Level.SEVERE, "Event could not be passed for resolving.", ex);
        }
    }

    /**
     * Catches only RuntimeException, so errors still reach the code that fires the event.
     */
    private void notifyListener(FsEventListener l, FsEvent event) {
        try {
            l.eventFired(event);
        } catch (RuntimeException ex) {
            logger.log(Level.SEVERE, "Listener has thrown unexpected exception.", ex);
        }
    }
}
