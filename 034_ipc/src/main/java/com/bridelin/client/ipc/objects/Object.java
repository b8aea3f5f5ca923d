package com.bridelin.client.ipc.objects;

import com.bridelin.client.ipc.Remotable;

/**
 * Remotable counterpart of the basic object methods, backed by
 * the {@link com.bridelin.client.ipc.objects.proxies.ObjectProxy} and ObjectServant
 */
public interface Object extends Remotable {

    public String toString();

    public int hashCode();

    /**
     * The parameter is this package's Object, so this overloads java.lang.Object.equals rather
     * than overriding it.
     */
    public boolean equals(Object other);
}
