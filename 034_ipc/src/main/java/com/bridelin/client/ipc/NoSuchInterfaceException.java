package com.bridelin.client.ipc;

/**
 * When Remote Class Factory does not find the correspondent interface for the remote class, this exception is raised.
 * @see com.bridelin.client.ipc.IPCException
 * @see com.bridelin.client.ipc.NoMethodForInvocationException
 */
public class NoSuchInterfaceException extends IPCException {

    /**
     * Unchecked, like IPCException, so callers are not forced to declare or catch it.
     */
    public NoSuchInterfaceException() {
    }

    public NoSuchInterfaceException(String msg) {
        super(msg);
    }
}
