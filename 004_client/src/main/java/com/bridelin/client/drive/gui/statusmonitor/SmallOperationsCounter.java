package com.bridelin.client.drive.gui.statusmonitor;

import java.util.NoSuchElementException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Internal class represents a circular buffer operate with timestamps of events
 * 
 * Events are small, it means operation size (number of files sent/received) less 
 * minimal size in bytes (default 100k), also it means that they are not displayed in
 * progress dialog
 */
final class SmallOperationsCounter {
	private static final Logger logger = Logger.getLogger(SmallOperationsCounter.class.getName()); 

	private static final int MAX_OPERATION_COUNT = 100;
	private static final int DEFAULT_OPERATION_COUNT = 10;
	private static final int DEFAULT_SAMPLE_INTERVAL = 3; // seconds
	private static final int DEFAULT_DISMISS_EXPIRATION_TIME = 30;

	/**
	 * One slot is always left empty so that a full buffer (write one step behind read) can be told
	 * apart from an empty one (write == read).
	 */
	private long [] circularBuffer;
	/**
	 * This holds seconds. Callers multiply by 1000L, so the product is computed
	 * as a long.
	 */
	private int sampleIntervalInSeconds;

	private int readPointer;
	private int writePointer;
	private boolean enabled;
	private int dismissExpirationTime;
	
	public SmallOperationsCounter()
	{
		setOperationCount(DEFAULT_OPERATION_COUNT);
		setSampleInterval(DEFAULT_SAMPLE_INTERVAL);
		setDismissExpirationTime(DEFAULT_DISMISS_EXPIRATION_TIME);
		setEnabled(true);
	}

	/**
	 * Set number of operations we are interested too.
	 * 
	 * At this time they are small ops (no progress window)
	 * 
	 * @param numberOfOperations number of operations we are interested too
	 */
	public void setOperationCount(int numberOfOperations)
	{
		// Set default sample size if wrong number specified 
		int count = (numberOfOperations > 0) ? numberOfOperations : DEFAULT_OPERATION_COUNT;
		// set a comfortable upper limit
		count = (count < MAX_OPERATION_COUNT) ? count : MAX_OPERATION_COUNT;
		// create buffer including room for circular effect
		circularBuffer = new long[count+1];
		// reset cursors
		readPointer = 0;
		// Resetting both pointers empties the counter and discards all earlier timestamps.
		writePointer = 0;
	}
	
	/**
	 * Sets size of sample interval.
	 * 
	 * Tracked operation should be performed in this interval to be shown 
	 * to user
	 * 
	 * @param sampleIntervalInSeconds sample interval in seconds
	 */
	public void setSampleInterval(int sampleIntervalInSeconds)
	{
		this.sampleIntervalInSeconds = (sampleIntervalInSeconds > 0) ? sampleIntervalInSeconds : DEFAULT_SAMPLE_INTERVAL;
	}

	/**
	 * Enable/disable counter. 
	 * 
	 * @param enabled whether to enable or disable queue
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	/**
	 * Check whether queue is enabled
	 * @return true - if enabled, otherwise false
	 */
	public boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * Set expiration time of the dismiss state.
	 * After this operation counter will exit dismissed state
	 * 
	 * @param expirationTime dismiss state expiration time after 
	 * which SmallEventsCounter should exit it's dismissed state
	 */
	public void setDismissExpirationTime(int expirationTime)
	{
		dismissExpirationTime = (expirationTime > 0) ? expirationTime : DEFAULT_DISMISS_EXPIRATION_TIME;
	}

	/**
	 * Get expiration time of the dismiss state.
	 * After this operation counter should exit dismissed state
	 * 
	 * @returns dismiss state expiration time after 
	 * which SmallEventsCounter should exit it's dismissed state
	 */
	public int getDismissExpirationTime()
	{
		return dismissExpirationTime;
	}
	
	
	/**
	 * Puts new element in circular buffer
	 * 
	 * @param timeStamp Timestamp of operation added
	 */ 
	private void enqueue(long timeStamp)
	{
		// When full, the oldest timestamp is dropped to make room, so the buffer always keeps the
		// newest entries.
		if(isFull())
		{
			readPointer = step(readPointer);
		}
		circularBuffer[writePointer] = timeStamp;
		writePointer = step(writePointer);
	}
	
	/**
	 * Returns oldest element without removing it
	 * 
	 * @returns Timestamp of oldest operation
	 * @throws NoSuchElementException if buffer is empty 
	 */
	private long peek() throws NoSuchElementException
	{
		if(isEmpty())
		{
			throw new NoSuchElementException();
		}

		return circularBuffer[readPointer];
	}
	
	/**
	 * Removes element from buffer
	 * 
	 * @returns true if buffer was empty and nothing was removed
	 */
	private boolean remove()
	{
		boolean empty = isEmpty();
		
		if(!empty)
		{
			readPointer = step(readPointer);
		}
		
		return empty;
	}
	
	/**
	 * Helper func - used in enqueue/dequeue to "make a step" with read and write pointers in circular buffer
	 * 
	 * @param pointer - pointer which should be stepped
	 * @returns next position in circular buffer
	 */
	private int step(int pointer)
	{
		return (pointer + 1) % circularBuffer.length;
	}
	
	/**
	 * Add timestamp of current operation.
	 * 
	 * @returns true if buffer became full
	 */
	public boolean add()
	{
		// Timestamps older than the sample interval are dropped before the new one is added. A
		// true result therefore means "capacity" operations fell within the last interval. With
		// the defaults, that is the 10th operation within 3 seconds.
		long now = System.currentTimeMillis();
		
		// flush oldest events
		flush(now - sampleIntervalInSeconds * 1000L);
		
		// add new update
		enqueue(now);
		
		return isFull();
	}
	
	/**
	 * Flush all events with timestamp less than given limit
	 * 
	 * @param limit timestamp
	 */
	private void flush(long limit)
	{
		try
		{
			// The isEmpty check runs first, so peek is never reached on an empty buffer.
			while((false == isEmpty()) && peek() < limit)
			{
				remove();
			}
		}
		catch(NoSuchElementException ex)
		{
			logger.log(Level.INFO, "SmallOperationsCounter in empty");
		}
	}
	
	/**
	 * Flush events with timestamp less than now minus sample interval  
	 */
	public void flush()
	{
		if(false == isEmpty())
		{
			long limit = System.currentTimeMillis() - sampleIntervalInSeconds * 1000L;
			flush(limit);
		}
	}
	
	/**
	 * Clear the counter
	 */
	public void clear()
	{
		// Clearing only moves the read pointer. The stored values are left in place and later
		// overwritten.
		readPointer = writePointer;
	}
	
	public boolean isEmpty()
	{
		return writePointer == readPointer;
	}
	
	public boolean isFull()
	{
		return step(writePointer) == readPointer;
	}
	
	/**
	 * Returns number of elements in counter
	 */
	public int length()
	{
		int tmp;
		
		// Handles wrap-around. Example: 11 slots, read 8, write 3 gives 3 + 11 - 8 = 6 elements.
		if(readPointer > writePointer)
		{
			tmp = writePointer + circularBuffer.length;
		}
		else
		{
			tmp = writePointer;
		}
		
		return tmp - readPointer;
	}
	
	/**
	 * Returns capacity of counter
	 */
	public int capacity()
	{
		// One slot is reserved, so capacity is one less than the array length.
		return circularBuffer.length - 1;
	}
}
