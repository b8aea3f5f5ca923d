package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;

/**
 * Base class for all the operations that involve
 * sending the requests to the remote server.
 */
public abstract class RemoteOperationBase
    extends OperationBase<RemoteQueue, RemoteQueue.OperationType> {

    /**
     * Constructor
     * @param connection
     * @param fsContext
     * @param originNode
     */
    protected RemoteOperationBase(RemoteConnection connection, FsContext fsContext, FsNode originNode) {
        super(connection, fsContext, originNode);
    }

    /**
     * Return the operation timeout. If returns 0 - timeout is disabled.
     * @return
     */
    @Override
    public long getTimeoutMS() {
        // By default remote operations run without a timeout. A subclass that needs one overrides
        // this with a positive value in milliseconds.
        return 0;
    }
}
