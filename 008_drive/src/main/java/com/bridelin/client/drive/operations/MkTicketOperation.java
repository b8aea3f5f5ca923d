/*
 * Requests a ticket for one node from the server and keeps the returned URL for getTicket. The
 * constructor resolves the node's remote resource, logging rather than throwing on protocol
 * errors. perform passes that resource and the TicketParams values to mkTicket and stores the
 * string it returns. finish only logs failures and does not notify the node, so the result is read
 * through getTicket. isBlockedBy lets reads, locks, attribute and versioning operations pass, and
 * it blocks on folder creation, rename, delete and copy touching the node's path or a path above
 * it.
 */
package com.bridelin.client.drive.operations;

import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.TicketParams;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.RemoteConnection;
import com.bridelin.client.drive.remoteprotocol.RemoteProtocolException;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MkTicketOperation extends RemoteOperationBase {

    /**
     * Remote resource for the node; it may stay null if resolving it in the constructor failed.
     */
    RemoteResource ri;
    TicketParams ticketParams;
    /**
     * Null until perform completes; mkTicket's return value is stored as is.
     */
    String ticketUrl = null;
    
    private static final Logger logger = Logger.getLogger(MkTicketOperation.class.getName());

    public MkTicketOperation(RemoteConnection connection,
            FsNode node,
            FsContext fsContext,
            TicketParams ticketParams) {

        super(connection, fsContext, node);
        type = RemoteQueue.OperationType.MKTICKET;
        this.ticketParams = ticketParams;

        // A cached resource is reused with its path refreshed to the node's current remote path;
        // otherwise one is fetched from the connection. Either failure is logged and not rethrown.
        ri = node.getResourceItem();
        if (ri == null) {
            try {
                ri = connection.getResource(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }
        else {
            try {
                ri.fixPath(node.getRemotePath());
            } catch (RemoteProtocolException ex) {
                logger.log(Level.SEVERE, ex.getMessage(), ex);
            }
        }

    }


    @Override
    protected boolean perform() throws RemoteProtocolException {

        // The timeout, readOnly and password fields of ticketParams come first, then the resource,
        // then unlimitedTimeuot; if the call throws, ticketUrl keeps its previous value.
        ticketUrl = connection.mkTicket(ticketParams.timeout, ticketParams.readOnly, ticketParams.password, ri, ticketParams.unlimitedTimeuot);
        return true;

    }


    @Override
    protected void finish(boolean result, Exception ex) {
        // Nothing happens on success or when no exception was given; the abort state is not
        // consulted, so the failure of an aborted operation is logged too.
        if (result || ex == null) {
        } else {
            logger.log(Level.SEVERE, ex.getMessage(), ex);
        }
    }

    @Override
    protected boolean isBlockedBy(OperationBase op) {

        //CHECKS BY PATH:
        //:op is UploadOperation (only a newly created node on the same path)
        //:op is MakeDirOperation
        //:op is RenameOperation
        //:op is DeleteOperation
        //:op is CopyOperation
        //
        //NEVER BLOCKED BY:
        //:op is GetFileOperation
        //:op is DirlistOperation
        //:op is GetAttributesOperation
        //:op is LockOperation
        //:op is UnlockOperation
        //:op is GetRemoteAttributesOperation
        //:op is ModifyRemoteAttributesOperation
        //:op is a ticket, intellilink, versioning or check in/out operation
        //:op is UpdateLockExtendedInfoOperation

        if (op instanceof GetFileOperation) {
            return false;
        } else if (op instanceof UploadOperation) {
            // An upload blocks only when its node is newly created and sits at exactly this node's
            // path.
            if (    op.getNode().isNewlyCreated()
                    && this.getNode().isEqualByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof DirlistOperation) {
            return false;
        } else if (op instanceof GetAttributesOperation) {
            return false;
        } else if (op instanceof LockOperation) {
            return false;
        } else if (op instanceof UnlockOperation) {
            return false;
        } else if (op instanceof MakeDirOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof RenameOperation) {
            // Rename blocks on both of its nodes: when this node equals either one, or lies
            // underneath either one, with the null check guarding only the existing node's
            // underneath test.
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((RenameOperation)op).getExistingNode())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((RenameOperation)op).getExistingNode() != null && this.getNode().isUnderneathByPath(((RenameOperation)op).getExistingNode()))) {
                return true;
            }
            return false;
        } else if (op instanceof DeleteOperation) {
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isUnderneathByPath(op.getNode())) {
                return true;
            }
            return false;
        } else if (op instanceof GetRemoteAttributesOperation) {
            return false;
        } else if (op instanceof ModifyRemoteAttributesOperation) {
            return false;
        } else if (op instanceof MkTicketOperation
                || op instanceof GetIntellilinkOperation
                || op instanceof EnableVersioningOperation
                || op instanceof DisableVersioningOperation
                || op instanceof CheckOutOperation
                || op instanceof CheckInOperation
                || op instanceof UndoCheckOutOperation
                || op instanceof GetVersionListOperation
                || op instanceof GetVersionOperation) {
            return false;
        } else if (op instanceof CopyOperation) {
            // Copy follows the rename pattern, using its source node and getDestination.
            if (this.getNode().isEqualByPath(op.getNode())
                    || this.getNode().isEqualByPath(((CopyOperation)op).getDestination())
                    || this.getNode().isUnderneathByPath(op.getNode())
                    || (((CopyOperation)op).getDestination() != null && this.getNode().isUnderneathByPath(((CopyOperation)op).getDestination()))) {
                return true;
            }
            return false;
        } else if (op instanceof UpdateLockExtendedInfoOperation) {
            return false;
        }

        // Operation types not tested above block by default.
        return true;
    }

    @Override
    String getDescription() {
        return "MKTICKET: " + getNode().getRemotePath();
    }

    /**
     * Returns null before a successful perform.
     */
    public String getTicket() {
        return ticketUrl;
    }

}
