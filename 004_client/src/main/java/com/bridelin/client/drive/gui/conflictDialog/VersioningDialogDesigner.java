package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

public class VersioningDialogDesigner extends GenericDialogDesigner {

	@Override
	protected String getDetailedFailedEventDescription(ResolvingFsEvent event) {
		String ret = null;

		// For versioning events, status 15 gets a versioning-specific message in place of the
		// generic insufficient permissions text.
		if (event.getStatus() == 15) {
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

		// Matches both keys this designer is registered under in DialogDesignersManager.
		return event.getType() == 14
				|| event.getType() == 15;
	}
}
