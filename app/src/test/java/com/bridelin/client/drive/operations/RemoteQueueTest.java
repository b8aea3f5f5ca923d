/*
 * Checks that the remote error's exception type selects the finished status of the failed
 * operation's event, with a precondition failure, insufficient storage and a timeout each mapped
 * to its own InternalFsEvent status.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.TimeoutException;
import com.bridelin.client.drive.remoteprotocol.webdav.InsufficientStorageException;
import com.bridelin.client.drive.remoteprotocol.webdav.PreconditionFailedException;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Method;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RemoteQueueTest {

    @Test
    void failedOperationsGetTheEventStatusOfTheirRemoteError() throws Exception {
        // The mapping method is reached by reflection, looked up by name with its
        // RemoteProtocolException parameter.
        Method status = RemoteQueue.class.getDeclaredMethod("getEventStatusFromRemoteProtocolException", RemoteProtocolException.class);
        // Allows the call even if the method is not public.
        status.setAccessible(true);
        // A bare queue is enough, since only the mapping is exercised.
        RemoteQueue queue = new RemoteQueue();
        assertEquals(InternalFsEvent.STATUS_FINISHED_PRECONDITION_FAILED, status.invoke(queue, new PreconditionFailedException("/a")));
        assertEquals(InternalFsEvent.STATUS_FINISHED_INSUFFICIENT_STORAGE, status.invoke(queue, new InsufficientStorageException("/a")));
        assertEquals(InternalFsEvent.STATUS_FINISHED_TIMEOUT_EXPIRED, status.invoke(queue, new TimeoutException("/a", null)));
    }
}
