/*
 * Builds failure dialogs for enabling and disabling versioning. It keeps the generic text layout
 * and buttons and changes only the detail for the forbidden status. DialogDesignersManager routes
 * both versioning types here.
 */
package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

public class VersioningDialogDesigner extends GenericDialogDesigner {

	@Override
	protected String getDetailedFailedEventDescription(ResolvingFsEvent event) {
		String ret = null;

		// For versioning events, the forbidden status gets a versioning-specific message in place of
		// the generic insufficient permissions text.
		if (event.getStatus() == InternalFsEvent.STATUS_FINISHED_FORBIDDEN) {
			ret = Resources.getString(StringId.msgErrorEnableVersioning);
		} else {
			ret = super.getDetailedFailedEventDescription(event);
		}

		return ret;
	}

	@Override
	public boolean isEventTypeSupported(ResolvingFsEvent event) {
		if (event == null) {
			throw new IllegalArgumentException("event cannot be null");
		}

		// True for exactly the two types registered for this class in DialogDesignersManager;
		// every other type returns false.
		return event.getType() == InternalFsEvent.TYPE_ENABLEVERSIONING
				|| event.getType() == InternalFsEvent.TYPE_DISABLEVERSIONING;
	}
}
