/*
 * Queues listener-notification commands and runs them later, in the order they were added. Both
 * methods are synchronized on the accumulator.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.support.IListenerNotificationCommand;

import java.util.LinkedList;
import java.util.Queue;

public class AfterListenerTransactionAccumulator {
    /**
     * A FIFO queue, so notifications are delivered in the order the changes were queued.
     */
    private Queue<IListenerNotificationCommand> listenersToNotifyQueue = new LinkedList<IListenerNotificationCommand>();
    boolean in = false;

    /**
     * Runs every queued command on the calling thread. If one command throws JConfException, the
     * commands after it are not run for that call. Iteration does not remove commands, so they
     * stay queued after notification.
     */
    public synchronized void notifyListeners() throws JConfException {
    	in = true;
        for (IListenerNotificationCommand iCommand : listenersToNotifyQueue) {
            iCommand.execute();
        }
        in = false;
    }

    public synchronized void addCommand(IListenerNotificationCommand listenersNotificationsWrappedInCommand) {
        if (in){
            int asdfgh = 6;
        }
        listenersToNotifyQueue.add(listenersNotificationsWrappedInCommand);
    }
}
