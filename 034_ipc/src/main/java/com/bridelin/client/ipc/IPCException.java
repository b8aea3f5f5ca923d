/*
 * Unchecked base exception for IPC failures; the other IPC exceptions extend it, and interrupted
 * waits are wrapped in it.
 */
package com.bridelin.client.ipc;

public class IPCException extends RuntimeException {

    public IPCException() {
    }

    public IPCException(String message) {
        super(message);
    }

    public IPCException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public IPCException(Throwable cause) {
        super(cause);
    }

}
