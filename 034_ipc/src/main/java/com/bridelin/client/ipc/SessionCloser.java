package com.bridelin.client.ipc;

import com.bridelin.client.ipc.transport.messages.MessageClose;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Answers a peer's close request on its own thread in run, and carries out a locally started close
 * in close, polling every closeCheckPeriod for outstanding work.
 */
public class SessionCloser extends Thread {
	//default server wait for responce
	private static long maxCloseWaitTime = 5000; //miliseconds
	// period for checking if server responded
	private static long closeCheckPeriod = 500; //miliseconds
	private Session session = null;
	private MessageClose inMessage = null;
	
	public SessionCloser(String name, Session session) {
		super(name);
		
		this.session = session;
	}

	public void setMessage(MessageClose msg) {
		inMessage = msg;
	}
	
	@Override
	public void run() {
		//close request message must be set
		if (inMessage == null) {
			IPCException ex = new IPCException("Close message was not set before closing");
			Logger.getLogger(Session.class.getName()).log(Level.SEVERE, null, ex);
			throw ex;
		}
		session.setState(Session.SessionState.CLOSING);
		// The wait limit comes from the peer's request, set by its close(maxWaitTime).
		long maxWaitTime = inMessage.getMaxCloseTimeout();
		long waitTime = 0;
		//wait for cleaning up
		// session will receive release messages (counters of objects) and other response messages
		while (waitTime < maxWaitTime	//wait for responce
				&& (session.getRecipientList().getRecipientCount() != 0	//all invoked methods repliaed
				|| ! session.isAllTasksFinished()) )	//all tasks finished
		{
			try {
				Thread.sleep(closeCheckPeriod);
				waitTime += closeCheckPeriod;
			} catch (InterruptedException ex) {
				// An interrupt ends the wait at once instead of retrying.
				waitTime = maxWaitTime;
				Logger.getLogger(Session.class.getName()).log(Level.WARNING, "Waiting for tasks end interrupted", ex);
			}
		}
		
		// send close response
		MessageClose response = new MessageClose();
		// Sent while still CLOSING, which sendMessage allows for Close messages; setting CLOSED
		// first would make it throw.
		session.sendMessage(response );
		// close session
		session.setState(Session.SessionState.CLOSED);
		session.stopReading();
		IPCException ex = null;
		if ((session.getRecipientList().getRecipientCount() != 0) || (!session.isAllTasksFinished()) ) {
			ex = new IPCException("Session closed before all tasks ends.");
			Logger.getLogger(Session.class.getName()).log(Level.WARNING, null, ex);
		}
		
		// stop runs even when work is left; the exception is thrown only after cleanup.
		session.stop();
		
		if (ex != null)
			throw ex;
	}

	public void close() {
		close(maxCloseWaitTime);
	}
	
	/**
	 * Only an OPEN session sends a close request. On a CLOSED session this does nothing, and any
	 * other state throws.
	 */
	public synchronized void close(long maxWaitTime) {
		if (session.getState() == Session.SessionState.OPEN) {
			session.setState(Session.SessionState.CLOSING);
			
			MessageClose mess = new MessageClose();
			// Tells the peer how long to wait for its own work before replying.
			mess.setMaxCloseTimeout(maxWaitTime);
			//send close message
			session.sendMessage(mess);
			//wait until all other side tasks ends and responce recived
			long waitTime = 0;
			// after receiving closing response session sets state CLOSED in messageRead()
			//wait for cleaning up
			while (waitTime < maxWaitTime	//wait for responce
					&& session.getState() != Session.SessionState.CLOSED		//receive closing responce
					&& (session.getRecipientList().getRecipientCount() != 0	//all invoked methods repliaed
					|| ! session.isAllTasksFinished()) )	//all tasks finished
			{
				try {
					Thread.sleep(closeCheckPeriod);
					// Waiting is counted in sleep steps: with 5000 ms and 500 ms steps, at most 10
					// checks are made.
					waitTime += closeCheckPeriod;
				} catch (InterruptedException ex) {
					waitTime = maxWaitTime;
					Logger.getLogger(Session.class.getName()).log(Level.WARNING, "Waiting for close message response interrupted", ex);
				}
			}
			// close session
			session.setState(Session.SessionState.CLOSED);
			session.stopReading();
			session.closeConnection();
			IPCException ex = null;
			if ((session.getRecipientList().getRecipientCount() != 0) && (!session.isAllTasksFinished()) ) {
				ex = new IPCException("Close timeout");
			}
			session.stop();

			if (ex != null)
				throw ex;
		} else if (session.getState() != Session.SessionState.CLOSED) {
			throw new IPCException("Cannot close, session not open");
		}
	}
}
