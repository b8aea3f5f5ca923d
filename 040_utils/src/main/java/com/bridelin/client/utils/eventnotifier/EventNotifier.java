/*
 * Keeps an ordered list of listeners, free of equal duplicates, and applies an executor to each.
 * fireAll holds the monitor only while fetching the next entry, so listeners run unlocked and may
 * add or remove listeners, even from nested fireAll calls. While any fireAll is active, removal
 * nulls the slot instead of shifting the list, keeping running indexes valid. The last fireAll to
 * finish compacts the nulls out.
 */
package com.bridelin.client.utils.eventnotifier;

import java.util.ArrayList;
import java.util.Iterator;

public class EventNotifier<L> {

    ArrayList<L> listeners = new ArrayList<L>();

    /**
     * Count of fireAll calls in progress across threads and nesting; nonzero means the list must
     * not shift.
     */
    int notifyAllCounter = 0;

    /**
     * Set when a slot was nulled during notification, so gatherList has work to do.
     */
    boolean needGather = false;

    public synchronized void addListener(L listener) throws EventNotifierException {
        if (listener == null){
            throw new EventNotifierException("Listener cannot be null.");
        }
        // A listener added during fireAll is appended and still reached by that pass.
        int index = listeners.indexOf(listener);
        if (index < 0){
            listeners.add(listener);
        }else{
            throw new EventNotifierException("Listener is already added.");
        }
    }


    /**
     * Removes null references from listeners (caused by removeListener while notifying)
     */
    synchronized private void gatherList() {
        if (needGather){
            // remove all nulled listeners
            Iterator<L> iter = listeners.iterator();
            while (iter.hasNext()) {
                if (iter.next() == null) {
                    iter.remove();
                }
            }
            needGather = false;
        }
    }

    public synchronized void removeListener(L listener) {
        if (notifyAllCounter == 0){
            listeners.remove(listener);
        }else{
            int index = listeners.indexOf(listener);
            if (index >= 0) {
                needGather = true;
                listeners.set(index, null);
            }
        }
    }

    public void fireAll(EventExecutor<L> eventExecutor){
        // increase notify counter
        int index;
        boolean continueNotify;
        L listener;
        synchronized (this) {
            notifyAllCounter++;
            index = 0;
            continueNotify = true;
            listener = null;
        }
        while (continueNotify) {
            synchronized (this) {
                // Size is re-read on every step; nulled slots are skipped below.
                if (index < listeners.size()) {
                    listener = listeners.get(index);
                    index++;
                } else {
                    listener = null;
                    continueNotify = false;
                }
            }
            if (listener != null) {
                try {
                    eventExecutor.run(listener);
                } catch (Exception ex) {
                    eventExecutor.catchedException(ex);
                }
            }
        }
        synchronized (this) {
            // decrease notify counter
            notifyAllCounter--;
            // Only the outermost pass compacts, since inner or parallel passes still rely on
            // indexes.
            if (notifyAllCounter == 0) {
                gatherList();
            }
        }
    }
}
