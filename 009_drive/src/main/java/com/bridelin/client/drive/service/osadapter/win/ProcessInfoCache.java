/*
 * Caches process names by process id and counts the open references to each id, so that entries
 * which are unused and idle can be dropped. onOpen and onClose adjust a node's count only for ids
 * already cached by setProcessName. cleanUpCounter counts nodes whose references have dropped to
 * zero, and cleanUpTimer records when that counter last rose from zero. cleanup scans the map only
 * when such a node exists and that timer is older than the threshold. The cache methods are
 * synchronized, and node methods are called here only from them.
 */
package com.bridelin.client.drive.service.osadapter.win;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 *
 * thread safe
 *
 */
class ProcessInfoCache {

    class ProcessInfoNode {
        Long processId;
        String processName;
        Date lastAccess;
        AtomicInteger refs;
        boolean cleanupInProgress;

        ProcessInfoNode(Long processId, String processName) {
            this.processId = processId;
            this.processName = processName;
            refs = new AtomicInteger(0);
            cleanupInProgress = false;
        }

        void accessed() {
            lastAccess = Calendar.getInstance().getTime();
        }

        boolean retiredSince(Date threshold) {
            // A node that was set but never read or referenced has a null lastAccess and is never
            // retired. A node with live references is kept regardless of its age.
            return refs.get() == 0 && lastAccess != null && lastAccess.before(threshold);
        }

        long getProcessId() {
            accessed();
            return processId;
        }

        String getProcessName() {
            accessed();
            return processName;
        }

        int addRef() {
            int refCount = refs.getAndIncrement();
            // Reviving a node from zero while it is marked for cleanup takes it back out of the
            // counter. cleanupInProgress stays true, so a later drop to zero counts the node
            // again.
            if ((refCount == 0) && cleanupInProgress) {
                cleanUpCounter.getAndDecrement();
            }
            accessed();
            return refCount;
        }

        /**
         * Each drop to zero adds to cleanUpCounter and marks the node as in cleanup. Only the node
         * that raises the counter from 0 starts cleanUpTimer.
         */
        int releaseRef() {
            int refCount = refs.decrementAndGet();
            if (refCount == 0) {
                int cleanUp = cleanUpCounter.getAndIncrement();
                if (cleanUp == 0) {
                    cleanUpTimer = Calendar.getInstance().getTime();
                }
                cleanupInProgress = true;
            }
            accessed();
            return refCount;
        }
    }

    Map<Long, ProcessInfoNode> pidCache = new HashMap<Long, ProcessInfoNode>(20);

    AtomicInteger cleanUpCounter = new AtomicInteger(0);
    Date cleanUpTimer;

    /**
     * Remove nodes that are not used and were not accessed since olderThanInMs ago.
     *
     * @param olderThanInMs - age in milliseconds after which an unused node is removed
     */
    synchronized void cleanup(long olderThanInMs) {
        // For example, olderThanInMs 60000 puts the threshold one minute before now, so
        // unreferenced nodes last touched before then are removed.
        Date threshold = new Date(Calendar.getInstance().getTime().getTime() - olderThanInMs);

        if (cleanUpCounter.get() > 0 && cleanUpTimer != null && cleanUpTimer.before(threshold)) {
            Iterator<Map.Entry<Long, ProcessInfoNode>> it = pidCache.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Long, ProcessInfoNode> entry = it.next();
                ProcessInfoNode procInfo = entry.getValue();
                Long key = entry.getKey();
                if (procInfo.retiredSince(threshold)) {
                    it.remove();
                    // Removing a counted node brings the counter back down, so scans stop once
                    // every counted node is gone.
                    if (procInfo.cleanupInProgress) {
                        cleanUpCounter.getAndDecrement();
                    }
                }
            }
        }
    }

    synchronized String getProcessName(long processId) {
        String processName = null;
        ProcessInfoNode node = pidCache.get(new Long(processId));
        if (node != null) {
            processName = node.getProcessName();
        }
        return processName;
    }

    synchronized void setProcessName(long processId, String processName) {
        // replaces any existing entry for the process id
        ProcessInfoNode node = new ProcessInfoNode(processId, processName);
        // The fresh node starts with a reference count of 0, so earlier opens on this id are no
        // longer counted.
        pidCache.put(processId, node);
    }

    synchronized void onOpen(long processId) {
        ProcessInfoNode node = pidCache.get(new Long(processId));
        if (node != null) {
            node.addRef();
        }
    }

    /**
     * Ids that are not in the cache are ignored.
     */
    synchronized void onClose(long processId) {
        ProcessInfoNode node = pidCache.get(new Long(processId));
        if (node != null) {
            node.releaseRef();
        }
    }
}
