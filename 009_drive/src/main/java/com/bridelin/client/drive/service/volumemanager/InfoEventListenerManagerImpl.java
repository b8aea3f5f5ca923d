/*
 * Keeps the global info-event listeners in one EventNotifier. Register and unregister calls go
 * straight to that notifier. InfoEventBridge calls getInfoEventListeners on every event to reach
 * these listeners after a volume's own listeners.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.utils.eventnotifier.EventExecutorLoggingExceptions;
import com.bridelin.client.utils.eventnotifier.EventNotifier;
import com.bridelin.client.utils.eventnotifier.EventNotifierException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps the listeners of the info events of all volumes.
 */
public class InfoEventListenerManagerImpl implements InfoEventListenerRegistrar, InfoEventListenerRetriever {

    private final EventNotifier<InfoEventListener> notifier = new EventNotifier<InfoEventListener>();
    private static final Logger logger = Logger.getLogger(InfoEventListenerManagerImpl.class.getName());

    public void registerInfoEventListener(InfoEventListener listener) {
        try {
            // If the add fails, a warning is logged and the exception is swallowed, so the
            // registering caller never sees an error.
            notifier.addListener(listener);
        } catch (EventNotifierException ex) {
            logger.log(Level.WARNING, "Failed to add the listener.", ex);
        }
    }

    public void unregisterInfoEventListener(InfoEventListener listener) {
        notifier.removeListener(listener);
    }

    public InfoEventListener[] getInfoEventListeners() {
        final List<InfoEventListener> result = new ArrayList<InfoEventListener>();
        // fireAll serves only as an iterator: each listener is added to the list instead of
        // receiving an event. The caller gets a snapshot array that later registrations do not
        // change.
        notifier.fireAll(new EventExecutorLoggingExceptions<InfoEventListener>(logger) {

            public void run(InfoEventListener l) {
                result.add(l);
            }
        });
        return result.toArray(new InfoEventListener[result.size()]);
    }
}
