package com.bridelin.client.jconf.impl.transaction;

import com.bridelin.client.jconf.impl.GenericNode;

/**
 * Each instance is related to a node in transaction;
 * This class fitted here for holding clones of GenericNode in transaction.
 */
class TransactionRecord {
    /**
     * Pairs a checked-out clone with its original. Both are fixed at construction.
     */
    private GenericNode clone;
    private GenericNode original;

    /**
     * The clone comes first and the original second.
     */
    public TransactionRecord(GenericNode clone, GenericNode original) {
        this.clone = clone;
        this.original = original;
    }

    public GenericNode getOriginal() {
        return original;
    }

    public GenericNode getClone() {
        return clone;
    }
}
