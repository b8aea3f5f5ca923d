/*
 * Base type for objects that fill a ConflictDialog for a failed ResolvingFsEvent. Subclasses
 * decide whether an event is handled (isEventHandled) and which event types they cover
 * (isEventTypeSupported), and build the dialog in prepareDialogInternal. Callers use
 * prepareDialog, which always runs that building step on the Swing event dispatch thread and
 * blocks until it is done.
 */
package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.gui.statusmonitor.ResolvingEventQueue;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

public abstract class DialogDesigner {

	public abstract boolean isEventHandled(ResolvingFsEvent event);

	public abstract boolean isEventTypeSupported(ResolvingFsEvent event);

	protected abstract void prepareDialogInternal(
			final ConflictDialog dialog, final ResolvingFsEvent event,
			final boolean multipleEvents, final ResolvingEventQueue eventQueue);

	/**
	 * Runs prepareDialogInternal directly when already on the event dispatch thread. Otherwise it
	 * hands the work to that thread with invokeAndWait and waits, so the dialog is fully prepared
	 * when this returns normally.
	 */
	public void prepareDialog(final ConflictDialog dialog,
			final ResolvingFsEvent event, final boolean multipleEvents,
			final ResolvingEventQueue eventQueue) {
		if (SwingUtilities.isEventDispatchThread()) {
			prepareDialogInternal(dialog, event, multipleEvents, eventQueue);
		} else {
			try {
				// Any exception thrown inside prepareDialogInternal arrives wrapped in
				// InvocationTargetException. It is logged and its cause rethrown to the caller,
				// as on the event thread.
				SwingUtilities.invokeAndWait(new Runnable() {

					@Override
					public void run() {
						prepareDialogInternal(dialog, event, multipleEvents,
								eventQueue);
					}
				});
			} catch (InterruptedException ex) {
				// On interruption the wait is abandoned and, after logging, the method returns
				// normally; the queued task may still run later on the event thread.
				Logger.getLogger(DialogDesigner.class.getName()).log(
						Level.SEVERE, null, ex);
			} catch (InvocationTargetException ex) {
				Logger.getLogger(DialogDesigner.class.getName()).log(
						Level.SEVERE, null, ex);
				Throwable cause = ex.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error) {
					throw (Error) cause;
				}
				// Checked throwables cannot be rethrown as they are, so they are wrapped in a
				// RuntimeException.
				throw new RuntimeException(cause);
			}
		}
	}
}
