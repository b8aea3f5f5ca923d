package com.bridelin.client.jconf.impl.support;

import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Interface, command, that should executed on event or belong to an event.
 * These command objects are filtrated and routed by mass operations
 *  
 * 
 */
public interface IListenerNotificationCommand {
	boolean isBeforeListenerNotificationCommand();
	void execute() throws JConfException;
	/**
	 * The same command class is run in both atomic and non-atomic signalling passes.
	 */
	void setIsAtomic(boolean val);
	boolean isAtomic();
}
