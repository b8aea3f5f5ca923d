package com.bridelin.client.drive.gui.exception;

import com.bridelin.client.drive.service.exception.ServiceException;

/**
 * This Exception is thrown when we are unable to retrieve or store user data.
 */
public class UserDataXdngGuiException extends XdngGuiException {

    public UserDataXdngGuiException(String message, Exception cause) {
        super(message, cause);
    }

    /**
     * With only a cause, the message becomes the cause's toString(), as Throwable does.
     */
    public UserDataXdngGuiException(ServiceException cause) {
        super(cause);
    }
}
