package com.bridelin.client.utils.gui.win;

import com.bridelin.client.utils.ClientUtilsException;
import com.bridelin.client.utils.SysUtils;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Routes native shutdown notifications to a single application listener, with thin wrappers over
 * the native shutdown calls.
 */
public class ShutdownUtils {
	public static class ApplicationShutdownEventsDispatcher {
		/**
		 * Holds at most one listener; null until addListener succeeds.
		 */
		ApplicationShutdownEvents listener;

		void addListener(ApplicationShutdownEvents l) throws ClientUtilsException {
			// A second registration throws rather than replacing the first listener.
			if(listener==null)
				listener=l;
			else 
				throw new ClientUtilsException("Only one shutdown listener can be registered.");
		}
		void removeListener(ApplicationShutdownEvents l) throws ClientUtilsException {
			// Compared by identity, so only the exact registered instance clears the slot.
			if(listener==l)
				listener=null;
			else
				throw new ClientUtilsException("Invalid listener."); 
		}
		/**
		 * Requires a registered listener; these calls forward to it unchanged.
		 */
		public boolean approveShutdown(Component c,int reason) {
			return listener.approveShutdown(c,reason);
		}

		public boolean shutdownApprovalResult(Component c, boolean approved,int reason) {
			return listener.shutdownApprovalResult(c,approved,reason);
		}

		public void runInContext(Component c, int context1, int context2) {
			listener.runInContext(c,context1,context2);      
		}
	}
	public interface ApplicationShutdownEvents {
		/**
		 * These are bit flags, so a reason may combine several of them; test them with a bitwise
		 * AND.
		 */
		public static final int REASON_CLOSE_APPLICATION       = 0x00000001;
		public static final int REASON_INFORM_USER             = 0x20000000;
		//Denotes that this is a critical shutdown attempt
		public static final int REASON_CRITICAL_SHUTDOWN       = 0x40000000;
		//Reason is OS logoff
		public static final int REASON_LOGOFF                  = 0x80000000;
		/**
		 * Runs code in the context of the given component.
		 * @param c the native component
		 * CONTEXT1 integer passed on creation of interrupt
		 * CONTEXT2 integer passed on creation of interrupt
		 */
		public void runInContext(Component c,int CONTEXT1, int CONTEXT2);

		/**
		 * Called to ask whether the request for the shutdown is acceptable.
		 * @param c the native component
		 * @param reason reason flags of the shutdown
		 * @return Whether shutdown can proceed.
		 * @see #runInContext(Component, int, int)
		 */
		public boolean approveShutdown(Component c,int reason);
		/**
		 * Called with a shutdown approval result (true/false).
		 * @param c the native component
		 * @param approved - approval result
		 * @param reason reason flags of the shutdown
		 * @return
		 * @see #approveShutdown(Component, int)
		 */
		public boolean shutdownApprovalResult(Component c,boolean approved,int reason);
	}

	private static final Logger logger = Logger.getLogger(ShutdownUtils.class.getName());

	private static native void registerApplicationShutdownN() throws ClientUtilsException;
	private static native void shutdownBlockReasonCreateN(Component c,String s) throws ClientUtilsException;
	private static native void shutdownBlockReasonDestroyN(Component c) throws ClientUtilsException;
	private static native void invokeInComponentContextN(Component c,int context1, int context2) throws ClientUtilsException;
	private static native int changeProcessShutdownPriorityN(int priority) throws ClientUtilsException;

	private static ApplicationShutdownEventsDispatcher dispatcher;
	static {
		// Load failures are only logged, so the class still initializes; native methods then throw
		// UnsatisfiedLinkError when they are called.
		try{
			SysUtils.tryToLoadLibrary();
		} catch(UnsatisfiedLinkError e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
		} catch(SecurityException e) {
			logger.log(Level.SEVERE, e.getMessage(),e);
		}
		dispatcher=new ApplicationShutdownEventsDispatcher();
	}
	
	static boolean registered=false;	       
	public static void addApplicationShutdownListener(ApplicationShutdownEvents l) throws ClientUtilsException {
		// The listener is stored before native registration, so the dispatcher has a target once
		// native events can arrive.
		registered=true;
		dispatcher.addListener(l);
		registerApplicationShutdownN();
	}

	public static int changeProcessShutdownPriority(int priority) throws ClientUtilsException
	{
		return changeProcessShutdownPriorityN(priority);
	}

	/**
	 * Java clients can specify a reason for blocking the shutdown.
	 * @param c the native component
	 * @param reason
	 */
	public static void shutdownBlockReasonCreate(Component c,String reason) throws ClientUtilsException { 
		shutdownBlockReasonCreateN(c,reason);
	}
	public static void shutdownBlockReasonDestroy(Component c) throws ClientUtilsException {
		shutdownBlockReasonDestroyN(c);
	}
	/**
    * Invokes code in the context of the native component.
    * @param c the native component
    * @param context1 integers to pass along
    * @param context2
	 */
	public static void invokeInComponentContext(Component c,int context1, int context2) throws ClientUtilsException  { 
		invokeInComponentContextN(c,context1,context2);
	}
}
