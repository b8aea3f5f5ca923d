/*
 * Base executor whose catchedException discards every listener exception, so fireAll just
 * continues.
 */
package com.bridelin.client.utils.eventnotifier;

public abstract class EventExecutorIgnoringExceptions<L> implements EventExecutor<L> {

    public void catchedException(Exception ex) {
    }

}
