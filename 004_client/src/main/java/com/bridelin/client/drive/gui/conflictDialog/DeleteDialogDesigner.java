package com.bridelin.client.drive.gui.conflictDialog;

import com.bridelin.client.drive.service.volumemanager.events.ResolvingFsEvent;

/**
 * Handles only failures whose status is not 17, whether or not the event was performed
 * synchronously.
 */
public class DeleteDialogDesigner extends GenericDialogDesigner {

    @Override
    public boolean isEventHandled(ResolvingFsEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        // status 17 means the node was not found
        return (event.finishedWithError() &&
                event.getStatus() != 17);
    }

    @Override
    public boolean isEventTypeSupported(ResolvingFsEvent event) {
        if (event == null) {
            throw new IllegalArgumentException("event cannot be null");
        }
        // Type 7 is the same key this designer is registered under in DialogDesignersManager.
        return event.getType() == 7;
    }
}
