/*
 * Pairs a reference with a plain integer count that starts at 1 unless given, and has no locking
 * of its own.
 */
package com.bridelin.client.ipc;

public class ReferenceCounter<T> {
    private T reference;
    private int counter;
    
    public ReferenceCounter(T reference) {
        this(reference, 1);
    }
    
    public ReferenceCounter(T reference, int counter) {
        setCounter(counter);
        setReference(reference);
    }
    
    public int getCounter() {
        return counter;
    }
    
    private void setCounter(int counter) {
        this.counter = counter;
    }
    
    public void increaseCounter() {
        this.increaseCounter(1);
    }
    
    public void increaseCounter(int increment) {
        // There is no overflow check; adding past Integer.MAX_VALUE wraps to a negative count.
        setCounter(getCounter() + increment);
    }
    
    public void decreaseCounter() {
        this.decreaseCounter(1);
    }
    
    public void decreaseCounter(int increment) {
        // Refuses to go below zero: with counter 2, decreaseCounter(2) leaves 0, but
        // decreaseCounter(3) throws and leaves 2 unchanged.
        if (getCounter() < increment) {
            throw new RuntimeException("Object doesn't have enought references to decrease");
        }
        
        setCounter(getCounter() - increment);
    }
    
    public T getReference() {
        return reference;
    }
    
    private void setReference(T reference) {
        this.reference = reference;
    }
}
