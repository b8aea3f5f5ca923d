package com.bridelin.client.drive.service.volumemanager.exception;

import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Vetoes a change of a volume's settings while the volume is started.
 */
public class VolumeIsAlreadyStartedException extends JConfException {

    public VolumeIsAlreadyStartedException() {
    }
}
