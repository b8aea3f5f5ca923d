package com.bridelin.client.drive.gui.statusmonitor;

import com.bridelin.client.drive.gui.conflictDialog.ConflictDialog;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Resolves conflicting file-system events one at a time through the shared conflict dialog.
 * Events that arrive while one is being resolved wait in the queue.
 */
public class ResolvingEventQueue {

	public enum ResolutionType {
		OVERWRITE, RETRY, SAVE_AS, DISCARD, ABORT
	}

	private final LinkedList<ResolvingFsEvent> queue = new LinkedList<ResolvingFsEvent>();
	private ResolvingFsEvent current = null;

	/**
	 * Returns the dialog for the event when nothing is being resolved; otherwise queues the event
	 * and returns null.
	 */
	public synchronized ConflictDialog resolve(ResolvingFsEvent e) {
		if (current != null) {
			queue.add(e);
			return null;
		}
		return showNext(e);
	}

	/**
	 * Applies the resolution to the event, and to every queued event when applyToAll is set.
	 * Returns the dialog to keep showing: the one of a failed event, or of the next queued event;
	 * null when nothing is left.
	 */
	public synchronized ConflictDialog performAction(ResolvingFsEvent e, File savePath, ResolutionType type, boolean applyToAll) {
		if (!apply(e, savePath, type, applyToAll)) {
			ConflictDialog.resolveFailed(applyToAll, e.getSourceNodeName(), type);
			return ConflictDialog.createDialog(e, !queue.isEmpty(), this);
		}
		if (applyToAll) {
			Iterator<ResolvingFsEvent> it = queue.iterator();
			while (it.hasNext()) {
				ResolvingFsEvent queued = it.next();
				it.remove();
				if (!apply(queued, savePath, type, true)) {
					current = queued;
					ConflictDialog.resolveFailed(true, queued.getSourceNodeName(), type);
					return ConflictDialog.createDialog(queued, !queue.isEmpty(), this);
				}
			}
		}
		return showNext(queue.poll());
	}

	private ConflictDialog showNext(ResolvingFsEvent next) {
		ConflictDialog dialog = null;
		current = next;
		// An event no designer handles shows no dialog; the next one is taken instead.
		while (current != null && (dialog = ConflictDialog.createDialog(current, !queue.isEmpty(), this)) == null) {
			current = queue.poll();
		}
		return dialog;
	}

	private static boolean apply(ResolvingFsEvent e, File savePath, ResolutionType type, boolean toFolder) {
		switch (type) {
			case OVERWRITE:
				return e.overwrite();
			case RETRY:
				return e.retry();
			case SAVE_AS:
				File target = toFolder ? new File(savePath, e.getSourceNodeName()) : savePath;
				return e.saveAs(target.getAbsolutePath());
			case DISCARD:
				e.discard();
				return true;
			case ABORT:
				e.abort();
				return true;
		}
		return false;
	}
}
