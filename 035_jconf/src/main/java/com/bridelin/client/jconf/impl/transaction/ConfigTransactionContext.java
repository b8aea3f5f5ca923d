/*
 * Holds one transaction's state: its strategy, command history, after-listener accumulator and
 * cloning flag. A thread-local slot names the context the current thread is working in, and a
 * non-null slot is the only test for a started transaction. A static ReentrantLock, shared by all
 * contexts, lets ConfigTransaction serialize the checkout phase.
 */
package com.bridelin.client.jconf.impl.transaction;

import com.bridelin.client.jconf.impl.AfterListenerTransactionAccumulator;
import com.bridelin.client.jconf.impl.ChangesInTransactionHistory;
import com.bridelin.client.jconf.impl.support.IListenerNotificationCommand;
import com.bridelin.client.jconf.impl.transaction.transactionstrategy.DefaultTransactionStrategy;
import com.bridelin.client.jconf.impl.transaction.transactionstrategy.DummyTransactionStrategy;
import com.bridelin.client.jconf.impl.transaction.transactionstrategy.ITransactionStrategy;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A class that contains transaction related things of current thread.
 * It is used the transaction status and controlling.
 */
public class ConfigTransactionContext {
    /**
     * Reentrant, so a thread may lock again but must unlock as many times.
     */
    private static Lock transactionLock = new ReentrantLock();

    static void lockTransactionExclusive() {
        transactionLock.lock();
    }

    static void unlockTransactionExclusive() {
        transactionLock.unlock();
    }

    /**
     * Defaults to DefaultTransactionStrategy; the constructor may replace it.
     */
    private ITransactionStrategy strategy = new DefaultTransactionStrategy();

    private ChangesInTransactionHistory transactionCmdHistory = new ChangesInTransactionHistory();

    private AfterListenerTransactionAccumulator afterListenerAcc;

    private boolean isCloningForTransaction = false;

    /**
     * A thread that never set a context reads null, which counts as not started.
     */
    private static ThreadLocal<ConfigTransactionContext> configTransaction = new ThreadLocal<ConfigTransactionContext>() {
        @Override
        protected synchronized ConfigTransactionContext initialValue() {
            return null;
        }
    };

    static public ConfigTransactionContext getThreadsConfigTransactionContext() {
        return configTransaction.get();
    }

    static void setSlidingThreadsConfigTransactionContext(ConfigTransactionContext slidingContext) {
        configTransaction.set(slidingContext);
    }

    /**
     * For example, dummyStrategy installs a DummyTransactionStrategy, and defaultStrategy installs
     * a new DefaultTransactionStrategy.
     */
    ConfigTransactionContext(ConfigTransaction.TransactionType type) {
        switch (type) {
        case defaultStrategy:
            strategy = new DefaultTransactionStrategy();
            break;
        case dummyStrategy:
            strategy = new DummyTransactionStrategy();
            break;
        }
    }

    public ITransactionStrategy getStrategy() {
        return strategy;
    }

    public ChangesInTransactionHistory getTransactionCmdHistory() {
        return transactionCmdHistory;
    }

    /**
     * Requires setAfterListenerTransactionAccumulator to have been called first, as commitChanges
     * does before replaying history.
     */
    public void addAfterListenerForNotifLater(IListenerNotificationCommand cmd) {
        afterListenerAcc.addCommand(cmd);
    }

    public boolean isCloningForTransaction() {
        return isCloningForTransaction;
    }

    public void setCloningForTransaction(boolean val) {
        isCloningForTransaction = val;
    }

    public void setAfterListenerTransactionAccumulator(AfterListenerTransactionAccumulator accumulator) {
        afterListenerAcc = accumulator;
    }

    public AfterListenerTransactionAccumulator getAfterListenerTransactionAccumulator() {
        return afterListenerAcc;
    }

    /**
     * Checks only the calling thread's slot, so another thread's transaction is not seen here.
     */
    public static boolean isTransactionStarted() {
        return ConfigTransactionContext.getThreadsConfigTransactionContext() != null;
    }
}
