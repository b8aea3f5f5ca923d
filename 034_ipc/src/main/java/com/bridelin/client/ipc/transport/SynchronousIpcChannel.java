/*
 * A blocking channel used by SynchronousMessageReaderSender, which reads exact header and payload
 * sizes through readFully.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;

public interface SynchronousIpcChannel {
    public void readFully(byte[] buff) throws IPCException;
    public void write(byte[] buff) throws IPCException;
    /**
     * Closes the channel.
     *
     * @throws com.bridelin.client.ipc.IPCException
     */
    public void close() throws IPCException;
}
