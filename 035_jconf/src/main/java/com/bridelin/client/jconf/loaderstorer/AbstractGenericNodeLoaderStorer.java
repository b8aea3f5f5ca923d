/*
 * Shared error-reporting base for loaders and storers: listeners are kept in registration order,
 * and notifyAboutError offers each error to them until one returns true, throwing
 * StopLoadingStoringException when none does, including when no listener is registered.
 */
package com.bridelin.client.jconf.loaderstorer;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.api.loadstore.IStopLoadingExceptionTag;

import java.util.LinkedList;

public abstract class AbstractGenericNodeLoaderStorer {

    protected LinkedList<ILoaderStorerErrorListener> errorListeners = new LinkedList<ILoaderStorerErrorListener>();

    public void addErrorHandler(ILoaderStorerErrorListener listener) {
        errorListeners.add(listener);
    }

    /**
     * Returns a new array in registration order; changing it does not alter the listener list.
     */
    public ILoaderStorerErrorListener[] getErrorHandlers() {
        ILoaderStorerErrorListener[] handlers = new ILoaderStorerErrorListener[errorListeners.size()];
        return errorListeners.toArray(handlers);
    }

    public static class StopLoadingExceptionTag implements IStopLoadingExceptionTag {

        int errorCode;
        private Object info;

        public StopLoadingExceptionTag(int errorCode, Object info) {
            this.errorCode = errorCode;
            this.info = info;
        }

        public Object getInfo() {
            return info;
        }

        @Override
        public String toString() {
            // Code and info are joined without a separator, so code 3 with info "x" gives "3x";
            // null info gives just "3".
            return "" + errorCode + (info != null ? info.toString() : "");
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setInfo(Object info) {
            this.info = info;
        }
    }

    public void notifyAboutError(int errorCode, Object info) throws StopLoadingStoringException {
        boolean handled = false;
        // The loop stops at the first listener that returns true, so later listeners never see
        // that error.
        for (ILoaderStorerErrorListener iLoaderStorerErrorListener : errorListeners) {
            handled = iLoaderStorerErrorListener.errorFound(errorCode, info);
            if (handled) {
                break;
            }
        }
        if (!handled) {
            // A Throwable info becomes the exception's cause; any other info is passed as its
            // string form.
            StopLoadingStoringException e = null;
            if (info instanceof Throwable) {
                e = new StopLoadingStoringException(errorCode, (Throwable) info);
            } else {
                e = new StopLoadingStoringException(errorCode, info.toString());
            }
            throw e;
        }
    }
}
