package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

public class UploadDialogDesigner extends GenericDialogDesigner {

	@Override
	protected String getDetailedFailedEventDescription(ResolvingFsEvent event) {
		String ret = null;

		// For uploads, a not found status is reported with the insufficient permissions message
		// rather than the not found message. All other statuses use the generic mapping.
		if (event.getStatus() == InternalFsEvent.STATUS_FINISHED_NOT_FOUND) {
			ret = Resources.getString(
					StringId.msgInsufficientPermissions);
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

		return (event.getType() == InternalFsEvent.TYPE_UPLOAD);
	}
}
