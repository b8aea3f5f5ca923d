package com.bridelin.client.drive.tools;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RWLock{
	
	public RWLock(){}
	
	public RWLock( boolean reentrant ){
		this.reentrant=reentrant;
	}
	
	public RWLock( int maxWaitingWriters ){
		if( maxWaitingWriters>1 )
			this.maxPendingWriters=maxWaitingWriters;
	}
	
       public RWLock( int maxWaitingWriters, boolean reentrant ){
		if( maxWaitingWriters>1 )
			this.maxPendingWriters=maxWaitingWriters;
		
		this.reentrant=reentrant;
	}

	
	/**
	 * All counters are read and changed only while holding this object's monitor.
	 */
	int readers=0;
	int pendingWriters=0;
	/**
	 * With the default of 1, new readers block as soon as one writer waits; constructor values of
	 * 1 or less keep it.
	 */
	int maxPendingWriters=1;
	int writing=0;
	boolean reentrant=false;
	Thread writeOwner=null;
	
	
	
	public synchronized void getReadLock(){
		//Note that it is possible to reach a situation where pendingWriters>0 but
		//writing==0.  That happens when a writing thread owns the lock, other threads
		//are waiting to obtain the lock, and the writing thread releases the lock and
		//notifies all of the other threads.  If another thread is scheduled to run
		//before all of the waiting writers, then such a condition exists.  So it is
		//not enough to just check that "writing" is 0.  We also need maxPendingWriters
		//number to prevent writer starvation.
		
		while( writing>0 || pendingWriters>=maxPendingWriters ){
			// In reentrant mode the thread holding the write lock may also take read locks.
			if( reentrant && writing>0 && writeOwner==Thread.currentThread() )
				break;
			try{
				notifyAll();
				wait();
			}catch( InterruptedException ex ){
                         // Interruption is logged and waiting resumes; the thread's interrupt
                         // status is not restored.
                         Logger.getLogger(RWLock.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
		readers++;
	}
	
	public synchronized void releaseReadLock(){
		readers--;
		if( readers==0 && pendingWriters>0 )
			notifyAll();
	}
	
	public synchronized void getWriteLock(){
		// Counted before waiting so arriving readers are held back while this writer waits.
		pendingWriters++;
		Thread writer=Thread.currentThread();
		while( readers>0 || writing>0 ){
			// A nested write is granted to the owner only while no read lock is held.
			if( readers==0 && writing>0 && reentrant && writer.equals(writeOwner) )
				break;
			try{
				notifyAll();
				wait();
			}catch( InterruptedException ex ){
                         Logger.getLogger(RWLock.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
			}
		}
		writeOwner=writer;
		pendingWriters--;
		// Counts nested write holds; writeOwner is cleared only when the count returns to 0.
		writing++;
	}
	
	public synchronized void releaseWriteLock(){
		writing--;
		if( writing==0 )
			writeOwner=null;
		notifyAll();
	}
	

}
