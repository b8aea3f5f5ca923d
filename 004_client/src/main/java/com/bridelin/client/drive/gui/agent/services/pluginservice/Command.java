package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptorConst;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The command item class. Every command item derived from this class.
 *
 */
public abstract class Command {
	private static final Logger logger = Logger.getLogger(Command.class.getName());

	/**
	 * Create a new user interface (UI) menu item descriptor with a specific context and UI control text.
	 *
	 * @param context The command context.
	 * @param text The UI control text.
	 *
	 * @return New UI menu item descriptor.
	 */
	public static UIControlDescriptor createUIControlDescriptor(CommandContext context, String text) {
		if (null == context) {
			throw new IllegalArgumentException("context cannot be null");
		}

		if (null == text) {
			throw new IllegalArgumentException("text cannot be null");
		}

		UIControlDescriptor item = new UIControlDescriptor();
		// 2: menu item control type
		item.Type = UIControlDescriptorConst.MIT_STRING;
		item.Text = text;
		item.commandContext = context;
		return(item);
	}

	/**
	 * Gets the identifier for the command.
	 * @return The identifier for the command.
	 */
	public abstract int getId();

	/**
	 * Runs the command described by context and returns a context carrying the resulting status.
	 */
	public abstract CommandContext invoke(CommandContext context);

	/**
	 * The thread is started in both modes; only the wait differs. After join, the status is Ok
	 * whatever the thread did, and an interrupt while waiting is logged and still ends in Ok.
	 */
	public static void runThreadSynchronouslyIfConfigured(Thread thread, CommandContextWrapper contextWrapper) {
		thread.start();
		// Only the exact string "true" enables waiting. A missing property means asynchronous,
		// with status Started.
		if("true".equals(contextWrapper.getProperty("cmd_synchronous"))){
			try {
				thread.join();
			} catch (InterruptedException ex) {
				logger.log(Level.WARNING, ex.getMessage(),ex);
			}finally{
				// the thread is no longer awaited, so the command is complete
				contextWrapper.setToOk();
			}
		}else{
			contextWrapper.setToStarted();
		}
	}
}
