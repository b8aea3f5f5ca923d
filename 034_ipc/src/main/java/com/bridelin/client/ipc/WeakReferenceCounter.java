package com.bridelin.client.ipc;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * This class allows for WeakReference to an object, counting references
 * Used for keeping track of references to proxies for objects that are referenced in both sides
 * 
 * @param <T>
 */
public class WeakReferenceCounter<T extends ProxyObject> extends WeakReference<T> {
    /**
     * Starts at 1, counting the reference that created this wrapper.
     */
    private int counter = 1;
    private Long id;
    
    public WeakReferenceCounter(T referent) {
        this(referent, null);
    }

    public WeakReferenceCounter(T referent, ReferenceQueue<? super T> q) {
        super(referent, q);
        // The id is read once here, so getId() still works after the referent has been cleared.
        setId(referent.getIPCId());
    }
    
    public synchronized boolean increaseCounter() {
        return increaseCounter(1);
    }
    
    /** Increases the counter
     * @param count amount to add
     * @return  returns whether it was successful increasing it (if it wasn't successful it means that it was null or enqueued)
     */
    public synchronized boolean increaseCounter(int count) {
        // If the weak reference is cleared, but the counter was not decreased to 0 yet, we should return false
        if(this.get() != null && !this.isEnqueued()) {
            // The count only grows while the referent is still reachable and not enqueued.
            // Otherwise it is left unchanged and false is returned.
            this.counter += count;
            return true;
        } else {
            return false;
        }
    }
    
    public synchronized int getCounter() {
        return this.counter;
    }

    private void setId(Long id) {
        this.id = id;
    }
    public Long getId(){
        return id;
    }
}
