/*
 * Groups GenericNodes into a transaction: callers add nodes, start it, read the checked-out clones
 * by path, then commit or abort. Its operations are synchronized and begin by installing this
 * object's saved context as the calling thread's ConfigTransactionContext. The transaction
 * wrappers end by saving the thread's context back and clearing the thread slot, so work can
 * continue later on another thread. A non-null saved context is what marks the transaction as
 * started. Commit signals going-to-change and has-changed listeners around replaying the recorded
 * command history, then fires the deferred after-listeners.
 */
package com.bridelin.client.jconf.impl.transaction;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.impl.AfterListenerTransactionAccumulator;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.ListenerPart;
import com.bridelin.client.jconf.impl.support.visitors.INodeVisitor;
import com.bridelin.client.jconf.impl.support.visitors.UnrefCloneVisitor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of transaction.
 */
public class ConfigTransaction implements IConfigTransaction {
    public enum TransactionType {
        defaultStrategy, dummyStrategy;

        /**
         * For example, 2 returns dummyStrategy, while 0 or 3 throws IllegalArgumentJConfExcpetion.
         */
        public static TransactionType mapIntToTransactionType(int transactionType)
                throws IllegalArgumentJConfExcpetion {
            if (transactionType == 1) {
                return defaultStrategy;
            } else if (transactionType == 2) {
                return dummyStrategy;
            } else {
                throw new IllegalArgumentJConfExcpetion("Unknown transaction type constant: " + transactionType);
            }
        }
    }

    /**
     * Filled by add before start. Being a HashSet, adding the same node twice keeps one entry.
     */
    private Set<GenericNode> nodeSet; // to be checked out to the transaction
    /**
     * Keys are the strings node.getPath(null) returns, so get must be called with that same form.
     * A second node with an equal path replaces the first record.
     */
    private Map<String, TransactionRecord> transactionMap; // fullPartOfPath to TransactionRecord map
    /**
     * Carried between calls; null means this transaction is not started.
     */
    private ConfigTransactionContext slidingConfigTransactionContext;

    public ConfigTransaction() {
        nodeSet = new HashSet<GenericNode>();
        transactionMap = new HashMap<String, TransactionRecord>();
        slidingConfigTransactionContext = null;
    }

    /**
     * After this, ConfigTransactionContext.isTransactionStarted on this thread reflects this
     * transaction's state.
     */
    synchronized public void slidingTransactionProlog() {
        ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(slidingConfigTransactionContext);
    }

    /**
     * Reads the thread's context back, which startTransaction may have replaced, before clearing
     * the slot so the thread does not stay inside the transaction once the call ends.
     */
    synchronized public void slidingTransactionEpilog() {
        slidingConfigTransactionContext = ConfigTransactionContext.getThreadsConfigTransactionContext();
        ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(null);
    }

    /**
     * Requires a started context. startTransaction calls it while holding the exclusive lock with
     * the cloning flag set. It installs the saved context but leaves clearing the thread slot to
     * its caller's epilog.
     */
    synchronized public void addNodesToTransactionMap() throws ForbiddenActionJConfException,
            InternalErrorJConfException, JConfException {
        slidingTransactionProlog();
        if (!ConfigTransactionContext.isTransactionStarted())
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionNotStarted,
                    "One can not add new nodes to transaction unless it is started.");

        for (GenericNode node : nodeSet) {
            GenericNode clone = node.checkOut();
            transactionMap.put(node.getPath(null), new TransactionRecord(clone, node));
        }
        // Runs only after every node has been checked out, clearing the clone reference in each
        // original's sub-tree.
        unrefClonesFromOrig();
    }

    /**
     * A StopLoadingStoringException from any sub-tree stops the loop and is rethrown as an
     * internal error.
     */
    private void unrefClonesFromOrig() throws InternalErrorJConfException, JConfException {
        INodeVisitor visitor = new UnrefCloneVisitor();
        for (GenericNode node : nodeSet) {
            try {
                node.visit(visitor);
            } catch (StopLoadingStoringException ex) {
                throw new InternalErrorJConfException(InternalErrorJConfException.internalError,
                        "Unref clones failed\n" + ex.toString());
            }
        }
    }

    /**
     * Returns the clone, not the original, so changes made through it stay on the copy until
     * commit. A path that was never recorded fails with code 8002.
     */
    synchronized public GenericNode get(String path) throws JConfException {
        slidingTransactionProlog();
        try {
            if (!ConfigTransactionContext.isTransactionStarted())
                throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionNotStarted,
                        "One can not get nodes from transaction object unless it is started.");

            TransactionRecord rec = transactionMap.get(path);
            if (rec == null)
                throw new IllegalArgumentJConfExcpetion(8002, "Node with path " + path + " is not in transaction. ");

            return rec.getClone();
        } finally {
            slidingTransactionEpilog();
        }
    }

    synchronized public void startTransaction(int transactionType) throws JConfException {
        slidingTransactionProlog();
        try {
            if (ConfigTransactionContext.isTransactionStarted())
                throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionStarted, "A transaction can not be started twice.");

            ConfigTransaction.TransactionType transactionTypeObj = ConfigTransaction.TransactionType
                    .mapIntToTransactionType(transactionType);
            // Installed before the lock is taken, so isTransactionStarted is true inside
            // addNodesToTransactionMap.
            initThreadsConfigTransactionContext(transactionTypeObj);

            // The lock is static and shared by all transactions, so only one checks out its nodes
            // at a time. The finally block clears the cloning flag and releases the lock even when
            // checkout throws.
            ConfigTransactionContext.lockTransactionExclusive();
            try {
                ConfigTransactionContext.getThreadsConfigTransactionContext().setCloningForTransaction(true);
                addNodesToTransactionMap();
            } finally {
                ConfigTransactionContext.getThreadsConfigTransactionContext().setCloningForTransaction(false);
                ConfigTransactionContext.unlockTransactionExclusive();
            }
        } finally {
            slidingTransactionEpilog();
        }
    }

    /**
     * A null type clears both the saved and the thread context. Otherwise a fresh context with the
     * chosen strategy is stored in both places.
     */
    private void initThreadsConfigTransactionContext(TransactionType enumType) {
        if (enumType == null) {
            // null is allowed here. Assume it as unset a transaction.
            slidingConfigTransactionContext = null;
            ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(slidingConfigTransactionContext);
            return;
        }

        slidingConfigTransactionContext = new ConfigTransactionContext(enumType);
        ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(slidingConfigTransactionContext);
    }

    synchronized public void commitChanges() throws JConfException {
        slidingTransactionProlog();
        if (!ConfigTransactionContext.isTransactionStarted())
            throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionNotStarted,
                    "One can not commit any changes unless the transaction is started.");

        // Created before the history is replayed and attached to the context, so listeners fired
        // during the replay can queue notifications for later.
        AfterListenerTransactionAccumulator afterListenerTransactionAccumulator = new AfterListenerTransactionAccumulator();
        try {
            /* Notify about to change listeners */
            for (TransactionRecord rec : transactionMap.values()) {
                GenericNode orig = rec.getOriginal();
                GenericNode clone = rec.getClone();
                orig.getListenerPart().signal(new ListenerPart.SignalSectionIsGoingToBeChangedCommand(orig, clone));
            }

            ConfigTransactionContext.getThreadsConfigTransactionContext().setAfterListenerTransactionAccumulator(
                    afterListenerTransactionAccumulator);

            /* Apply all changes to original nodes */
            ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory()
                    .commitChangesFromHistory();

            /* Notify about changed listeners */
            for (TransactionRecord rec : transactionMap.values()) {
                GenericNode orig = rec.getOriginal();
                GenericNode clone = rec.getClone();
                orig.getListenerPart().signal(new ListenerPart.SignalSectionHasBeenChangedCommand(orig, clone));
            }
        } finally {
            // Dropping the saved context ends the transaction, so the epilog reads null back. The
            // queued after-listeners then fire after this block, with no transaction context on
            // the thread.
            slidingConfigTransactionContext = null;
            ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(null);
            slidingTransactionEpilog();
        }

        // *********** outside of the set transaction context ***************************
        afterListenerTransactionAccumulator.notifyListeners();
    }

    /**
     * Only allowed before start. The node must be a GenericNode, or the cast throws
     * ClassCastException.
     */
    synchronized public void add(IGenericNode node) throws ForbiddenActionJConfException {
        slidingTransactionProlog();
        try {
            if (ConfigTransactionContext.isTransactionStarted())
                throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionStarted,
                        "One can not add new nodes to transaction if it has already started.");

            nodeSet.add((GenericNode) node);
        } finally {
            slidingTransactionEpilog();
        }
    }

    /**
     * Drops the context in the finally block, even when the not-started check throws. The recorded
     * command history is never replayed.
     */
    synchronized public void abortTransaction() throws ForbiddenActionJConfException {
        slidingTransactionProlog();
        try {
            if (!ConfigTransactionContext.isTransactionStarted())
                throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionNotStarted,
                        "One can not abort transaction unless it is already started.");
        } finally {
            slidingConfigTransactionContext = null;
            ConfigTransactionContext.setSlidingThreadsConfigTransactionContext(slidingConfigTransactionContext);
            slidingTransactionEpilog();
        }
    }
}
