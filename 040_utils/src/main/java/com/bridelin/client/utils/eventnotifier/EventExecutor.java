/*
 * Callback that EventNotifier.fireAll applies to each listener, routing thrown Exceptions to
 * catchedException.
 */
package com.bridelin.client.utils.eventnotifier;

public interface EventExecutor<L> {
    void run(L listener);
    void catchedException(Exception e);
}
