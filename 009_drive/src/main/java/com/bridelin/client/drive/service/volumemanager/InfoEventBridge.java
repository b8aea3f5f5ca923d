/*
 * Turns the internal info events of one drive-core volume into InfoEventImpl values. Each event
 * goes first to this bridge's own listeners, then to the global listeners fetched from the
 * retriever. enableBridge attaches an anonymous internal listener to the volume and disableBridge
 * detaches it; both methods are synchronized on the bridge. Listener adds and removals are not
 * synchronized and rely on the copy-on-write list instead.
 */
package com.bridelin.client.drive.service.volumemanager;

import com.bridelin.client.drive.fs.FsVolume;
import com.bridelin.client.drive.fs.api.FileLockedInfoEvent;
import com.bridelin.client.drive.fs.api.InternalInfoEvent;
import com.bridelin.client.drive.fs.api.InternalInfoEventListener;
import com.bridelin.client.drive.fs.api.ServerTimeLagInfoEvent;
import com.bridelin.client.drive.fs.api.Volume;
import com.bridelin.client.drive.fs.api.VolumeOpCounterChangedEventBase;
import com.bridelin.client.drive.fs.api.VolumeRemoteOpCounterChangedEvent;
import com.bridelin.client.drive.service.volumemanager.events.InfoEvent;
import com.bridelin.client.drive.service.volumemanager.events.InfoEventImpl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Passes the info events of a volume to the volume's listeners, then to the global ones.
 * Types: 1 server time lag {difference}, 2 pending counters {kind (0 remote, 1 postponed),
 * operations, remote count, postponed count}, 3 file locked {file name, lock owner}, 9999 other.
 */
public class InfoEventBridge implements InfoEventSource {

    private final InfoEventListenerRetriever globalListeners;
    /**
     * Each for-each in eventFired walks a snapshot of this list, so a listener may add or remove
     * listeners while an event is being delivered.
     */
    private final List<InfoEventListener> listeners = new CopyOnWriteArrayList<InfoEventListener>();
    private FsVolume volume;
    private InternalInfoEventListener internalListener;
    private static final Logger logger = Logger.getLogger(InfoEventBridge.class.getName());

    public InfoEventBridge(InfoEventListenerRetriever globalListeners) {
        this.globalListeners = globalListeners;
    }

    /**
     * Starts passing the events of the volume. A repeated call replaces the earlier one.
     */
    public synchronized void enableBridge(Volume vol) {
        disableBridge();
        // A Volume that is not an FsVolume fails this cast with ClassCastException, and by then
        // the earlier bridge has already been disabled.
        volume = (FsVolume) vol;
        internalListener = new InternalInfoEventListener() {

            public void fireEvent(InternalInfoEvent ev) {
                eventFired(ev);
            }
        };
        // Registered only after both fields are set, so disableBridge finds and unregisters
        // exactly this listener instance.
        volume.registerEventListener(internalListener);
    }

    public synchronized void disableBridge() {
        // A null volume means the bridge is not enabled, so a repeated call, or a call before
        // enableBridge, does nothing.
        if (volume != null) {
            volume.unregisterEventListener(internalListener);
            volume = null;
            internalListener = null;
        }
    }

    public void addInfoEventListener(InfoEventListener el) {
        listeners.add(el);
    }

    public boolean removeInfoEventListener(InfoEventListener el) {
        return listeners.remove(el);
    }

    private void eventFired(InternalInfoEvent ev) {
        FsVolume vol = ev.getVolume();
        // The volume name is null when the event carries no volume; only the counter branch below
        // reads vol directly.
        String volumeName = vol != null ? vol.getName() : null;
        InfoEvent event;
        if (ev instanceof ServerTimeLagInfoEvent) {
            // Type 1 with priority 1; the time difference is the only long value, so a difference
            // of 5 gives longData {5}.
            event = new InfoEventImpl(1, 1, volumeName, null,
                new long[] {((ServerTimeLagInfoEvent) ev).getDifference()});
        } else if (ev instanceof VolumeOpCounterChangedEventBase) {
            // 0 for the remote-counter subclass and 1 for any other counter event.
            long kind = ev instanceof VolumeRemoteOpCounterChangedEvent ? 0 : 1;
            // The last two counts are read from the volume at delivery time, not carried by the
            // event. For example, a remote change of 3 operations on a volume with 4 remote and 2
            // postponed operations gives {0, 3, 4, 2}.
            event = new InfoEventImpl(2, 0, volumeName, null,
                new long[] {kind, ((VolumeOpCounterChangedEventBase) ev).getOperations(),
                    vol.getRemoteOpCount(), vol.getPostponeOpCount()});
        } else if (ev instanceof FileLockedInfoEvent) {
            FileLockedInfoEvent fl = (FileLockedInfoEvent) ev;
            // Type 3 with priority 2 is the only type that carries string data.
            event = new InfoEventImpl(3, 2, volumeName,
                new String[] {fl.getFileName(), fl.getLockOwnerDisplayName()}, null);
        } else {
            // Any other internal event becomes type 9999 with no data, so listeners still hear of
            // it.
            event = new InfoEventImpl(9999, 0, volumeName, null, null);
        }
        for (InfoEventListener l : listeners) {
            notifyListener(l, event);
        }
        // Global listeners are fetched again for every event, so a new global registration takes
        // effect from the next event.
        for (InfoEventListener l : globalListeners.getInfoEventListeners()) {
            notifyListener(l, event);
        }
    }

    private void notifyListener(InfoEventListener l, InfoEvent event) {
        try {
            l.eventFired(event);
        } catch (RuntimeException ex) {
            logger.log(Level.SEVERE, "Listener has thrown unexpected exception.", ex);
        }
    }
}
