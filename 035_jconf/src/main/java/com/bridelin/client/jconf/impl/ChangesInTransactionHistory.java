/*
 * Keeps a deque of transaction commands. Commands can be added at either end, and they are
 * committed one at a time from the head.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ITransactionCommand;

import java.util.LinkedList;

public class ChangesInTransactionHistory {
    /**
     * Index 0 is the next command to commit. addFirst pushes a command in front of it, and addLast
     * queues one behind all the others.
     */
    LinkedList<ITransactionCommand> history = new LinkedList<ITransactionCommand>();

    public synchronized void addFirst(ITransactionCommand head) {
        history.addFirst(head);
    }

    public synchronized ITransactionCommand getFirst() {
        return history.getFirst();
    }

    public boolean isEmpty() {
        return history.isEmpty();
    }

    public synchronized ITransactionCommand removeFirst() {
        return history.removeFirst();
    }

    /**
     * Commits only the head command and passes this history to it. With an empty history the
     * method does nothing. For example, with history [A, B], A is removed and then executed. If A
     * succeeds, the history holds B plus whatever A changed. If A throws, A is put back at the
     * front before the exception is rethrown.
     */
    public synchronized void commitChangesFromHistory() throws JConfException {
        if (isEmpty()) return;
        ITransactionCommand head = history.getFirst();
        history.removeFirst(); // removes reference before executing command, so during execution this command doesn't appear in history
        try {
            head.execute(this);
        } catch (JConfException jConfException) {
            history.addFirst(head);
            throw jConfException;
        }
    }

    synchronized void addLast(ITransactionCommand c) {
        history.addLast(c);
    }
}
