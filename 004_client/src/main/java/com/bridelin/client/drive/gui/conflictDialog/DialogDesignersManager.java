/*
 * Maps each event type to the DialogDesigner that builds its conflict dialog. A lazily created
 * single instance holds one designer per registered type and falls back to a generic designer for
 * every other type. Designers are created once and shared by all later lookups.
 */
package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

import java.util.HashMap;

public class DialogDesignersManager {

	private static DialogDesignersManager instance = null;

	/**
	 * Keyed by InternalFsEvent type codes; only delete, upload, enable versioning and disable
	 * versioning have entries.
	 */
	private HashMap<Integer, DialogDesigner> designers = new HashMap<Integer, DialogDesigner>();

	private DialogDesigner genericDesigner;

	private DialogDesignersManager() {
		designers.put(InternalFsEvent.TYPE_DELETE, new DeleteDialogDesigner());
		designers.put(InternalFsEvent.TYPE_UPLOAD, new UploadDialogDesigner());
		// Enabling and disabling versioning each get their own VersioningDialogDesigner instance.
		designers.put(InternalFsEvent.TYPE_ENABLEVERSIONING,
				new VersioningDialogDesigner());
		designers.put(InternalFsEvent.TYPE_DISABLEVERSIONING,
				new VersioningDialogDesigner());
		genericDesigner = new GenericDialogDesigner();
	}

	/**
	 * A failed lookup falls back to genericDesigner, so this never returns null. For example, a
	 * download event has no entry and gets the generic designer. Throws IllegalArgumentException
	 * for a null event.
	 */
	public DialogDesigner getDesigner(ResolvingFsEvent event) {

		if (event == null) {
			throw new IllegalArgumentException("event cannot be null");
		}

		DialogDesigner designer = designers.get(event.getType());

		if (designer == null) {
			designer = genericDesigner;
		}

		return designer;
	}

	/**
	 * @return the instance
	 */
	public static DialogDesignersManager getInstance() {

		// The first check skips locking once the instance exists. The second check, inside the
		// lock, stops two threads that both saw null from each building a manager.
		if (instance == null) {
			synchronized (DialogDesignersManager.class) {
				if (instance == null) {
					instance = new DialogDesignersManager();
				}
			}
		}

		return instance;
	}
}
