package com.bridelin.client.utils.eventnotifier;

/**
 * Checked error thrown by addListener for a null or already added listener.
 */
public class EventNotifierException extends Exception {
    public EventNotifierException() {
    }

    public EventNotifierException(String msg){
        super(msg);
    }

}
