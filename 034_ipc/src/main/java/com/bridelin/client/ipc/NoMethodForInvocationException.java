package com.bridelin.client.ipc;

/**
 * If the method call is not served, this exception is raised.
 * @see com.bridelin.client.ipc.IPCException
 * @see com.bridelin.client.ipc.NoProxyObjectException
 */
public class NoMethodForInvocationException extends IPCException {

    /**
     * Extends IPCException, so callers catching IPCException also catch this.
     */
    public NoMethodForInvocationException() {
    }

    public NoMethodForInvocationException(String msg) {
        super(msg);
    }

}
