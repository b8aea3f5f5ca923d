package com.bridelin.client.ipc;

import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * To each connection is connected one RecipientList. This list has responsibility for creation of new Recipient instances for each of communication threads.
 * @see com.bridelin.client.ipc.Recipient
 */
public class RecipientList {

	/**
	 * Store recipients into hashtable, indexed by recipient id.
	 */
	private Hashtable<Long, Recipient> recipientStorage = new Hashtable<Long, Recipient>();

	/**
	 * Session instance.
	 */
	private Session session;

	/**
	 * Recipient id for creating new Recipient instance. It starts by 1.
	 */
	private AtomicLong recipientIdProgression = new AtomicLong(1);

	/**
	 * Stop flag.
	 */
	private volatile boolean stop = false;

	/**
	 * Constructor
	 * @param session Instance of used Session
	 */
	public RecipientList(Session session) {
		setSession(session);
	}

	/**
	 * Get current recipient id. Each call create new id.
	 */
	private Long getRecipientId() {
		// Ids start at 1, and each id is handed out once, even when several threads call at the
		// same time.
		return recipientIdProgression.getAndIncrement();
	}

	/**
	 * Creates new Recipient with a new id and stores it in the storage.
	 * @return Register new Recipient or get him if he is in collection.
	 */
	Recipient register() {
		// Each call draws a fresh id, so the lookup normally misses and a new Recipient is stored.
		Long id = this.getRecipientId();
		Recipient recipient = recipientStorage.get(id);

		if (recipient == null) {
			// The new Recipient is owned by the calling thread, so register must be called from
			// the thread that will send.
			recipient = new Recipient(this, id);
			recipientStorage.put(id, recipient);
		}

		return recipient;
	}

	/**
	 * Unregister Recipient from collection.
	 */
	void unregister(Recipient recipient) {
		// Removing an id that is not present does nothing.
		recipientStorage.remove(recipient.getId());
	}

	/**
	 * Return count of recipients in storage.
	 */
	public int getRecipientCount() {
		return recipientStorage.size();
	}

	/**
	 * Find and return the Recipient for Identification identical to the parameter.
	 * @param id ID of searching recipient.
	 * @return Recipient
	 */
	public Recipient findRecipient(Long id) {
		return recipientStorage.get(id);
	}

	/**
	 * @return the session
	 */
	public Session getSession() {
		return session;
	}

	/**
	 * @param session the session to set
	 */
	protected void setSession(Session session) {
		this.session = session;
	}

	/**
	 * Stop Recipient list. Waiting recipients stop waiting for further messages.
	 */
	public void stop() {
		// Waiting recipients see this only on their next loop check, after the current poll
		// returns or times out.
		stop = true;
	}

	/**
	 * Check if RecipientList is stopped.
	 */
	public boolean isStopped() {
		return stop;
	}
}
