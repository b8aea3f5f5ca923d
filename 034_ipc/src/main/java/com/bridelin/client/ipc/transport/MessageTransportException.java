package com.bridelin.client.ipc.transport;

/**
 * Data was not in the expected form when unpacking in marshall helper classes, or some error related to the transport has occurred (example: when using/accesing the Windows pipes).
 * 
 */
public class MessageTransportException extends Exception {
    
    /**
     * Creates message with description of the exeption.
     * @param message Description of the error
     */
    public MessageTransportException(String message) {
        super(message);
    }
    
    /**
     * Reraises the exception with a more generic exception.
     * @param e the Exception thrown
     */
    public MessageTransportException(Exception e) {
        // Only e's message and stack trace are kept, not e as the cause. The trace shows where e
        // was thrown, not where it was wrapped.
        super(e.getMessage());
        setStackTrace(e.getStackTrace());
    }
    
}
