/*
 * Keeps the global file-operation listeners in one EventNotifier. Registration and removal go
 * straight to that notifier. The retriever side copies the current listeners into an array by
 * running a collecting executor over each of them.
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
 * Keeps the listeners of the file-operation events of all volumes.
 */
public class FsEventListenerManagerImpl implements FsEventListenerRegistrar, FsEventListenerRetriever {

    private final EventNotifier<FsEventListener> notifier = new EventNotifier<FsEventListener>();
    private static final Logger logger = Logger.getLogger(FsEventListenerManagerImpl.class.getName());

    public void registerFsEventListener(FsEventListener listener) {
        try {
            // If the add fails, a warning is logged and the exception is swallowed, so the
            // registering caller never sees an error.
            notifier.addListener(listener);
        } catch (EventNotifierException ex) {
            logger.log(Level.WARNING, "Failed to add the listener.", ex);
        }
    }

    public void unregisterFsEventListener(FsEventListener listener) {
        notifier.removeListener(listener);
    }

    public FsEventListener[] getFsEventListeners() {
        final List<FsEventListener> result = new ArrayList<FsEventListener>();
        // fireAll serves only as an iterator here: the executor adds each listener to the list
        // instead of delivering an event. The returned array is therefore a snapshot that later
        // registrations do not change.
        notifier.fireAll(new EventExecutorLoggingExceptions<FsEventListener>(logger) {

            public void run(FsEventListener l) {
                result.add(l);
            }
        });
        return result.toArray(new FsEventListener[result.size()]);
    }
}
