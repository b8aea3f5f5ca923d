package com.bridelin.client.ipc;

/**
 * This exception is thrown when a servant for a remote object was not found, or it is not in ServantManager list.
 * @see com.bridelin.client.ipc.IPCException
 * @see com.bridelin.client.ipc.ServantManager
 * @see com.bridelin.client.ipc.NoProxyObjectException
 */
public class NoServantException extends IPCException {

    /**
     * Extends IPCException, so handlers for IPCException also receive this. The no-argument form
     * carries no message.
     */
    public NoServantException() {
    }

    public NoServantException(String msg) {
        super(msg);
    }

}
