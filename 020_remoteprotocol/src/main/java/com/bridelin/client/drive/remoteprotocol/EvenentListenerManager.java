/*
 * Fans each EventListener callback out to every registered listener in registration order, so this
 * object can itself act as a single EventListener.
 */
package com.bridelin.client.drive.remoteprotocol;

import java.util.ArrayList;
import java.util.List;

public class EvenentListenerManager implements EventListener {

	private List<EventListener> eventListeners = new ArrayList<EventListener>();

	/**
	 * Every method locks this instance, so registration changes cannot interleave with a dispatch.
	 * Listeners run while the lock is held, and a listener added twice is called twice.
	 */
	public synchronized void registerListener(EventListener l) {
		eventListeners.add(l);
	}

	public synchronized void unregisterListener(EventListener l) {
		eventListeners.remove(l);
	}

	public synchronized void startOperation(Operation op) {
		for (EventListener el : eventListeners) {
			el.startOperation(op);
		}
	}

	public synchronized void progress(Operation op) {
		for (EventListener el : eventListeners) {
			el.progress(op);
		}
	}

	public synchronized void endOperation(Operation op) {
		for (EventListener el : eventListeners) {
			el.endOperation(op);
		}
	}
}
