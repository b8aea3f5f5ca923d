/*
 * Keeps a node's listeners of one kind in a list whose mutating and copying methods lock on the
 * storage itself. `listenerType` is carried into every clone and every ListenerInfo it creates.
 * Deep clones copy the listener references, while template clones ask each listener for its own
 * template copy.
 */
package com.bridelin.client.jconf.impl.support;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IListenerInfo;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ListenerInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * Support class for storing list, that has unmodifiable elements only. It
 * ensures safe element writings and element remove by thread-safe methods
 * 
 * 
 * @param <T>
 *            The type of array elements to read. Greater flexibility for lists
 *            of listeners
 */

public class ListenerStorage<T> implements ICloneable<ListenerStorage<T>>, ITemplateCloneable<ListenerStorage<T>> {
    private LinkedList<T> list = new LinkedList<T>();

    private int listenerType;

    public ListenerStorage(int listenerType) {
        this.listenerType = listenerType;
    }

    public synchronized void add(T listener) {
        list.add(listener);
    }

    public synchronized void remove(T listener) throws ForbiddenActionJConfException {
        // Listeners marked IStrongConstraintListener cannot be removed; the exception is thrown
        // before the list changes.
        if ((listener != null) && (listener instanceof IStrongConstraintListener)) {
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.listenerCanNotBeRemoved, "The listener can not be removed, because it is of type IStrongConstraintListener");
        }
        // Adding does not check for duplicates, and this removes only the first equal element; a
        // listener that is not present is silently ignored.
        list.remove(listener);
    }

    public synchronized T[] toArray(T[] array) {
        return list.toArray(array);
    }

    public synchronized Object[] toArray() {
        return list.toArray();
    }

    public int size() {
        return list.size();
    }

    public ListenerStorage<T> deepClone(IGenericNode node) throws JConfException {
        ListenerStorage<T> clone = new ListenerStorage<T>(listenerType);
        // The loop walks a snapshot from the synchronized `toArray`, so it never holds this
        // storage's lock while filling the clone.
        for (Object listener : toArray()) {
            clone.add((T) listener);
        }
        return clone;

    }

    public ListenerStorage<T> cloneForTemplatePurposes(IGenericNode node) throws JConfException {
        ListenerStorage<T> clone = new ListenerStorage<T>(listenerType);
        for (Object listener : toArray()) {
            // Every listener must be ITemplateCloneable. The first one that is not aborts the
            // clone with InternalErrorJConfException, and each template copy is made with a null
            // node.
            if (!(listener instanceof ITemplateCloneable<?>)) {
                throw new InternalErrorJConfException(InternalErrorJConfException.canNotTemplateClone, "Listener is not template cloneable");
            }
            clone.add(((ITemplateCloneable<T>) listener).cloneForTemplatePurposes(null));
        }
        return clone;
    }

    public synchronized List<IListenerInfo> getListenersInfo(IGenericNode owner) {
        List<IListenerInfo> l = new LinkedList<IListenerInfo>();
        for (Object object : list) {
            l.add(new ListenerInfo(object, owner, listenerType));
        }
        return l;
    }
}
