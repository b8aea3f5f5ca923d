/*
 * Service exception signalling a busy volume, holding nothing beyond the message and cause it
 * forwards to ServiceException.
 */
package com.bridelin.client.drive.service.exception;

/**
 *
 * Service exception signalling that the volume is busy.
 *
 */
public class VolumeBusyServiceException extends ServiceException{

    public VolumeBusyServiceException(String message) {
        super(message);
    }

    public VolumeBusyServiceException(Throwable cause) {
        super(cause);
    }

    public VolumeBusyServiceException(String message, Throwable cause) {
        super(message, cause);
    }

  
}
