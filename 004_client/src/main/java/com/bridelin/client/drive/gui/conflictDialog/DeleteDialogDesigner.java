package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.fs.api.InternalFsEvent;
import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

/**
 * Handles only failures other than a node not found, whether or not the event was performed
 * synchronously.
 */
public class DeleteDialogDesigner extends GenericDialogDesigner {

    @Override
    public boolean isEventHandled(ResolvingFsEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        return (event.finishedWithError() &&
                event.getStatus() != InternalFsEvent.STATUS_FINISHED_NOT_FOUND);
    }

    @Override
    public boolean isEventTypeSupported(ResolvingFsEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        // The delete type is the same key this designer is registered under in DialogDesignersManager.
        return event.getType() == InternalFsEvent.TYPE_DELETE;
    }
}
