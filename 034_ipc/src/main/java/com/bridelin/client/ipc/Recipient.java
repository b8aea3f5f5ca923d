package com.bridelin.client.ipc;

import com.bridelin.client.ipc.tasks.MethodCallTask;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Recipient is a kind of virtual address of the thread. It is stored into the RecipientList with the unique identification. This unique identification is given into the Message as a sender id. When the response is send back,
 * the receiver just look into the RecepientList for the recipient with the particular ID. This Recipient instance has internal message queue, and the message is processed by the thread that owns the recipient.
 * Callbacks arriving while waiting for a response are executed in the waiting thread.
 */
public class Recipient {
    /**
     * Poll timeout per wait, in WAITING_TIMEOUT_UNIT. A timeout alone does not end sendMessage;
     * the wait continues until the list is stopped.
     */
    public static long WAITING_TIMEOUT = 15;
	public static final TimeUnit WAITING_TIMEOUT_UNIT = TimeUnit.SECONDS;
	private Long id;
    private BlockingQueue<Message> receivedMessages = new LinkedBlockingQueue<Message>();
    private Thread owner;
    private RecipientList recipientList;
	/**
	 * Depth of nested callbacks currently running in the owner thread. It is used only in log
	 * output.
	 */
	private int stackSize = 0;
    
    
    public Recipient(RecipientList recipientList, long id) {
        this(recipientList, new Long(id));
    }
    
    public Recipient(RecipientList recipientList, Long id) {
        setId(id);
		setRecipientList(recipientList);
        // The creating thread becomes the owner, and only it may call sendMessage.
        setOwner(Thread.currentThread());
    }
    
    public Long getId() {
        return id;
    }
    
    private void setId(Long id) {
        this.id = id;
    }
    

	/**
	 * Sends the message and waits for the response, executing callbacks received meanwhile.
	 * @param message
	 * @throws InterruptedException
	 */
    public Message sendMessage(Message message) throws InterruptedException  {
        // Replies land in this recipient's queue, and only the owner thread drains it.
        if (!isOwner()) { // if the thread is not the owner of the recipient
            throw new IPCException("This thread is not owner of the recipient");
        }

        Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Recipient (" + getId() + ") is preparing for sending message");

        // wait for the response message and proceed callbacks
        Message receivedMessage = null;

		// The sender id must be set before the message leaves, or the reply cannot be routed back
		// to this recipient.
		synchronized(this) {
			// set id of the sender and send request
			message.setSenderRecipientId(getId());   

			Logger.getLogger(Recipient.class.getName()).log(Level.INFO, message + " is passed to communication layer");
			getRecipientList().getSession().sendMessage(message);
		} // synchronize end

        // A poll that times out just loops again. The wait ends on a reply, an exception message,
        // another message type, or a stopped list.
        while(!getRecipientList().isStopped()) {
            // wait for the response message.

            try {
                Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Thread '" + Thread.currentThread().getName() + "' (" + Thread.currentThread().getId() + ") is going to wait for response message");
                receivedMessage = receivedMessages.poll(WAITING_TIMEOUT, WAITING_TIMEOUT_UNIT);
                Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Thread '" + Thread.currentThread().getName() + "' (" + Thread.currentThread().getId() + ") is awake and ready to recive message");
            } catch (InterruptedException ex) {
                throw ex;
            }

			if (receivedMessage != null) {
				// switch by the message type
				switch (receivedMessage.getType()) {
					case ReturnValue:
						// if ReturnValue was recived then finish loop
						Logger.getLogger(Recipient.class.getName()).log(Level.INFO, receivedMessage + " recived");

						// Any message still queued here is not read by this call.
						if (!receivedMessages.isEmpty()) {
							Logger.getLogger(Recipient.class.getName()).log(Level.SEVERE, "Response message queue of recipient is not empty");
						}

						return receivedMessage;

					// The callback runs synchronously in this waiting thread before polling
					// resumes. A reply arriving meanwhile stays queued until then.
					case MethodCall:
						// if callback was recived, proceed it and wait for response message
						stackSize++;
						Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Callback message recived (stack size " + stackSize + ") in thread (" + Thread.currentThread().getId() + ") ");
						makeCallBack((MessageMethodCall)receivedMessage);
						stackSize--;
						Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Callback message done (stack size " + stackSize + ") in thread (" + Thread.currentThread().getId() + ") ");
						break;
					case Exception:
						// if Exception was recived then finish loop
						Logger.getLogger(Recipient.class.getName()).log(Level.INFO, receivedMessage + " recived");
						return receivedMessage;
					// Any other message type also ends the wait and is returned to the caller as
					// is.
					default:
						return receivedMessage;
				}
			} // if
		} // while

		throw new IPCException("No message recived. Recipient is closed, timeout reached.");
    }

    /**
     * When someone wants to pass response or callback message for the recipient
     * then he must acces this method to pass the message. The mesaage is then put
     * into the queue of the recipient, where sendMessage method is waiting for it.
     * @param message
     */
    public void acceptMessage(Message message) {
        Logger.getLogger(Recipient.class.getName()).log(Level.INFO, "Recipient (" + getId() + ") is accepting response message");
        // The queue is unbounded, so the delivering thread does not wait on it.
        receivedMessages.add(message);
    }
    
    ///////////////////////////////////////////////////////////////////////////
    private Thread getOwner() {
        return owner;
    }
    
    ///////////////////////////////////////////////////////////////////////////
    private void setOwner(Thread owner) {
        this.owner = owner;
    }
    
    public boolean isOwner() {
        return getOwner() == Thread.currentThread();
    }

	/**
	 * Get RecipetList that manage the Recipient
	 */
	public RecipientList getRecipientList() {
		return recipientList;
	}

	/**
	 * Set RecipentList for this recipient
	 * @param recipientList
	 */
	protected void setRecipientList(RecipientList recipientList) {
		this.recipientList = recipientList;
	}

	/**
	 * Execute callback in thread
	 * @param message Method call message that contain information about remote call to the local object
	 */
	protected void makeCallBack(MessageMethodCall message) {
		(new MethodCallTask(getRecipientList().getSession(), message)).run();
	}
}
